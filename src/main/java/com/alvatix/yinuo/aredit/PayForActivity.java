/*
 * Runs a checkout screen that starts from an amount passed in the launching intent under "money".
 * It shows that amount as a default package beside server-supplied packages, and lets the user
 * lower the price with NuoDou points and at most one voucher. Public methods take in packages and
 * vouchers (setPackData, setData, setCheckData), switch the base price when a package is picked
 * (setCheckItem), and expose the chosen deductions through getters. Changes to the base price, the
 * NuoDou toggle or the voucher recompute mCurrentMoney as base minus both deductions, floored at
 * zero, and rewrite the top and bottom price labels. An EventBus "finishPay" message closes the
 * screen.
 */
package com.alvatix.yinuo.aredit;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatix.library.dialog.DialogUtils;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.aredit.adapter.PayAllowanceAdapter;
import com.alvatix.yinuo.aredit.presenter.PayForPresenter;
import com.alvatix.yinuo.main.presenter.UserManager;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.bean.MessageEvent;
import com.alvatix.yinuo.misc.utils.DrawableUtil;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.utils.ToastUtil;
import com.alvatix.yinuo.misc.view.RadioLayout;
import com.alvatix.yinuo.model.credit.PackModel;
import com.alvatix.yinuo.model.usercenter.AllowancesModel;
import com.alvatix.yinuo.usercenter.adapter.UserBuyPackageAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the RadioLayout touch callback so the NuoDou toggle only flips after eligibility
 * checks, and the voucher adapter's check callback so a pick in the dialog lands in setCheckData.
 */
public class PayForActivity extends BaseActivity<PayForActivity, PayForPresenter>
        implements RadioLayout.OnTouchCheckListener, PayAllowanceAdapter.OnCheckListener {
    /**
     * Read and written only through getStatus and setStatus here.
     */
    private String status = "1";
    private TextView mTvNuoDouAllowance,//el抵扣诺豆
            mTvAllowanceNum,//el代金券数量/抵扣金额
            mTvAlreadyDiscount,//el已减金额
            mTvPayAmountOfMoney;//el实付金额
    private RadioLayout mRlAllowance; // 诺豆抵扣选择
    private LinearLayout mLlAllowanceNum, //ll选择抵扣
            mLlDiscountRule;//ll规则抵扣

    private int mAllowanceNum = 0; // 代金券数量
    private RecyclerView mMealRecyclerView;
    private Button mConformButton;//bt 支付按钮
    private Dialog mAllowancedialog;//代金券选择弹窗
    private TextView mSelectNum;//弹窗中已选代金券数量
    private ArrayList<AllowancesModel> mDatas = new ArrayList<>(); // 代金卷数据集合
    /**
     * Last list handed to setData, kept so setCheckItem can recount eligible vouchers against a
     * new package price.
     */
    private ArrayList<AllowancesModel> mTempDatas = new ArrayList<>();
    private double mTotalDiscount; // 诺豆 和 代金卷总共抵扣金额
    private double mAllowanceMoney; // 代金券抵扣的金额
    private double mNuoDouMoney; // 诺豆抵扣的金额
    /**
     * mAllMoney is the base price of the current selection; mCurrentMoney is what remains after
     * NuoDou and voucher deductions, never below zero.
     */
    private double mAllMoney, mCurrentMoney;
    private AllowancesModel mAllowanceModer; //选择的代金券的Model
    private String mAllowanceId; // 选择的代金券的 父ID

    /**
     * Holds the chosen voucher's getId; reset to an empty string when no voucher is chosen.
     */
    private String inTradeNo; // 选择的代金券的 ID

    /**
     * Stays 0 while the NuoDou toggle is off; set by setmAllMoney when it is on.
     */
    private int mNuoDouNumber = 0;// 诺豆数量

    private UserBuyPackageAdapter mPackAdapter;//对接的Adapter
    private ArrayList<PackModel> mPackModels = new ArrayList<>();//ml选择套餐列表
    private PackModel mDefaultItemModel;//ml第一个选择套餐model
    private PackModel mDefaultLastItemModel;//ml最后一个选择套餐model
    private TextView mAllowanceTagView;//代金券标识
    public static final int FIRST_ID = -1717986919;//id标识位
    private TextView mBottomPayAmountOfMoneyTextView, mBottomAlreadyDiscountTextView;//底部消费文字变化，第一个是钱数，第二个是折扣
    /**
     * The two views swap visibility in setCheckItem depending on whether the chosen package allows
     * deductions.
     */
    private View mAllowanceView,mNoAllowanceView;//el选择抵扣键是否展示
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregister in onDestroy, so the "finishPay" event
        // reaches only a live instance.
        setContentView(R.layout.activity_pay_for);
        //注册eb
        EventBus.getDefault().register(this);
    }

    @Override
    protected void init() {
        // Falls back to 0 when the intent carries no "money" extra.
        mAllMoney = getIntent().getDoubleExtra("money", 0);
        mCurrentMoney = mAllMoney;
        mConformButton = (Button) findViewById(R.id.btn_conform);
        mMealRecyclerView = (RecyclerView) findViewById(R.id.recycler_view_meal);
        GridLayoutManager gdm = new GridLayoutManager(this, 3);
        mMealRecyclerView.setLayoutManager(gdm);
        mPackAdapter = new UserBuyPackageAdapter(this, mPackModels);
        mMealRecyclerView.setAdapter(mPackAdapter);
        mPackAdapter.setOnRecyclerViewItemClick(mPresenter);

        mRlAllowance = (RadioLayout) findViewById(R.id.rl_allowance);
        mLlAllowanceNum = (LinearLayout) findViewById(R.id.ll_allowance_num);
        mLlDiscountRule = (LinearLayout) findViewById(R.id.ll_discount_rule);
        mTvNuoDouAllowance = (TextView) findViewById(R.id.tv_nuo_dou_allowance);
        mTvNuoDouMoney = (TextView) findViewById(R.id.tv_nuo_dou_money);
        mTvAllowanceNum = (TextView) findViewById(R.id.tv_allowances_num);
        mTvAlreadyDiscount = (TextView) findViewById(R.id.tv_already_discount);
        mTvPayAmountOfMoney = (TextView) findViewById(R.id.tv_pay_amount_of_money);
        mTvNuoDouAllowance.setText(getResources().getString(R.string.nuo_dou_allowance, "0"));
        mAllowanceTagView = (TextView) findViewById(R.id.tv_allowance_tag);
        mAllowanceTagView.setBackground(DrawableUtil.getShapeDrawable(getResources().getDimensionPixelSize(R.dimen.radio_2), Color.parseColor("#fedeca")));
        mBottomAlreadyDiscountTextView = (TextView) findViewById(R.id.tv_already_discount_bottom);
        mBottomPayAmountOfMoneyTextView = (TextView) findViewById(R.id.tv_pay_amount_of_money_bottom);
        // The list is rebuilt from scratch with a first item standing for the passed amount (id
        // -1, count 1, deductions allowed) and a last item flagged as "more". setPackData later
        // inserts server packages between them.
        mPackModels.clear();
        mDefaultItemModel = new PackModel();
        mDefaultItemModel.setId(-1);
        mDefaultItemModel.setPackCount("1");
        mDefaultItemModel.setPackAmount("" + mAllMoney);
        mDefaultItemModel.setUseWelfare(true);
        mPackModels.add(mDefaultItemModel);
        mDefaultLastItemModel = new PackModel();
        mDefaultLastItemModel.setMore(true);
        mPackModels.add(mDefaultLastItemModel);
        // Marks position 0 as selected, so getCurrentModel starts out as the default amount item.
        mPackAdapter.resetOtherCheck(0);
        mAllowanceView = findViewById(R.id.ll_have_di);
        mNoAllowanceView = findViewById(R.id.tv_no_di);
    }

    @Override
    protected void initEvents() {
        getResources().getDimensionPixelSize(R.dimen.user_center_recharge_item_radio_width);
        mConformButton.setOnClickListener(mPresenter);
        mRlAllowance.setOnTouchCheckListener(this);
        mLlAllowanceNum.setOnClickListener(mPresenter);
        mLlDiscountRule.setOnClickListener(mPresenter);
        // Fills the price and discount labels once, with the toggle off and no voucher, before any
        // user action.
        setmAllMoney();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance takes the new amount (init reads it from the new intent), rebuilds the
        // package list, then clears the voucher state before asking the presenter for a fresh list.
        setIntent(intent);
        mAllMoney = intent.getDoubleExtra("money", 0);
        mCurrentMoney = mAllMoney;
        //初始化
        this.init();
        this.initEvents();
        // The label is reset again because init only sets it on first layout fields and the old
        // toggle state may have changed it.
        mTvNuoDouAllowance.setText(getResources().getString(R.string.nuo_dou_allowance, "0"));
        //折扣券初始化
        setData(new ArrayList<AllowancesModel>());
        setCheckData(null);
        if (mPresenter != null) {
            mPresenter.getAllowanceList();
        }
    }

    @Override
    protected PayForPresenter createPresenter() {
        return new PayForPresenter();
    }

    //选择使用诺豆
    @Override
    public void onTouchChecked(int checkedStatus) {
        //选中诺豆，但是无法抵扣，则进行提示，不走选择流程
        if (getNuodous() == 0 || !mPackAdapter.getCurrentModel().isUseWelfare()) {
            mTvNuoDouAllowance.setText("不可抵扣诺豆");
            ToastUtil.showToast("不可抵扣诺豆");
        }
        //当前诺豆账户不足以抵扣
        else  if (UserManager.getInstance().getUserInfoModel().getWallet().getNdAmount() < getNuodous()) {
            mTvNuoDouAllowance.setText("没有足够诺豆抵扣");
            ToastUtil.showToast("没有足够诺豆抵扣");
        }
        //正常选择诺豆
        else {
            if (mRlAllowance.isChecked()) {
                mRlAllowance.setChecked(false);
            }else {
                mRlAllowance.setChecked(true);
            }
            // Recomputes with the new toggle state so mNuoDouMoney and mNuoDouNumber follow it.
            setmAllMoney();
        }

    }

    //处理选择代金卷之后的数据
    public void setData(ArrayList<AllowancesModel> datas) {
        if (datas != null) {
            // The reference is kept as is, not copied, so setCheckItem later recounts from this
            // same list.
            mTempDatas = datas;
            mAllowanceNum = datas.size();
            //如果有可以使用的
            if (mAllowanceNum == 0) {
                // On an empty list mDatas keeps its previous contents; only the label changes.
                mTvAllowanceNum.setText("暂无可用");
            } else {
                //复位数据
                mDatas.clear();
                //更新数据
                mDatas.addAll(datas);
                //筛选小于之前输入的金额的
                int temp = 0;
                // Counts vouchers whose limit, parsed as an integer, does not exceed the base
                // price. With mAllMoney 99.5, a limit of "100" is not counted but "99" is. The
                // full list still goes into mDatas for the dialog.
                for (int i = 0; i < datas.size(); i++) {
                    if (StringUtils.formatInteger(datas.get(i).getLimit()) <= mAllMoney) {
                        temp++;
                    }
                }
                if (temp == 0) {
                    mTvAllowanceNum.setText("暂无可用");
                } else {
                    mTvAllowanceNum.setText(getResources().getString(R.string.allowance_num, StringUtils.formatString(Integer.valueOf(temp))));
                }
            }
        }
        // Refreshes the NuoDou label and totals, since a new base price from setCheckItem also
        // changes the NuoDou requirement.
        mTvNuoDouAllowance.setText(getResources().getString(R.string.nuo_dou_allowance, StringUtils.formatString(Integer.valueOf(getNuodous()))));
        setmAllMoney();
    }

    //设置顶部总金额
    private void setmAllMoney() {
        if (mRlAllowance.isChecked()) {
            // getNuodous always returns a multiple of 10, so this integer division is exact. For
            // example 100 points deducts 10.
            mNuoDouMoney = StringUtils.formatDouble(getNuodous() / 10);
            // Example: base 125 with the toggle on gives 10 off; a 20 voucher leaves 95. A 200
            // voucher would give -85, which the next check floors to 0.
            mCurrentMoney = StringUtils.formatDouble(StringUtils.decimalFormat(mAllMoney - mNuoDouMoney - mAllowanceMoney));
            if (mCurrentMoney < 0) {
                mCurrentMoney = 0;
            }
            mTvPayAmountOfMoney.setText(getResources().getString(R.string.amount_of_money, StringUtils.formatString(Double.valueOf(mCurrentMoney))));
            mBottomPayAmountOfMoneyTextView.setText(getResources().getString(R.string.amount_of_money, StringUtils.formatString(Double.valueOf(mCurrentMoney))));
            mNuoDouNumber = getNuodous();
            mTvNuoDouMoney.setText("-￥" + StringUtils.decimalFormat(Double.valueOf(mNuoDouMoney)));
            mTotalDiscount = mNuoDouMoney + mAllowanceMoney;
            mTvAlreadyDiscount.setText("￥" + StringUtils.decimalFormat(Double.valueOf(mTotalDiscount)));
            mBottomAlreadyDiscountTextView.setText("￥" + StringUtils.decimalFormat(Double.valueOf(mTotalDiscount)));
        } else {
            // With the toggle off, both NuoDou values are zeroed so setCheckData, which reads
            // mNuoDouMoney, does not subtract a stale amount.
            mNuoDouNumber = 0;
            mNuoDouMoney = 0;
            mCurrentMoney = StringUtils.formatDouble(StringUtils.decimalFormat(mAllMoney - mNuoDouMoney - mAllowanceMoney));
            if (mCurrentMoney < 0) {
                mCurrentMoney = 0;
            }
            mTvNuoDouMoney.setText("-￥" + StringUtils.decimalFormat(Integer.valueOf(0)));
            mTvPayAmountOfMoney.setText(getResources().getString(R.string.amount_of_money, StringUtils.formatString(Double.valueOf(mCurrentMoney))));
            mBottomPayAmountOfMoneyTextView.setText(getResources().getString(R.string.amount_of_money, StringUtils.formatString(Double.valueOf(mCurrentMoney))));
            mTotalDiscount = mNuoDouMoney + mAllowanceMoney;
            mTvAlreadyDiscount.setText("￥" + StringUtils.decimalFormat(Double.valueOf(mTotalDiscount)));
            mBottomAlreadyDiscountTextView.setText("￥" + StringUtils.decimalFormat(Double.valueOf(mTotalDiscount)));
        }
    }

    public double getAllMoney() {
        return mAllMoney;
    }

    /**
     * 获取诺豆数量
     *
     * @return
     */
    private int getNuodous() {
        ArrayList<Double> price = new ArrayList<>();
        //获取可使用诺豆金额
        int nuodous = (int) (getAllMoney()* 8 / 100);
        //诺豆向下取整
        return (nuodous) * 10;
    }

    /**
     * 选择代金券
     */
    public void showAllowanceDialog() {
        //判断是否是可以代金券代金
        if (!this.mPackAdapter.getCurrentModel().isUseWelfare()){
            ToastUtil.showToast("该套餐不能使用优惠券");
            return;
        }
        if (getmDatas() != null) {
            View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_allowance_list, null);
            mSelectNum = (TextView) dialogView.findViewById(R.id.tv_select_allowance_num);
            //将数据显示正确的数据
            if (mAllowanceModer == null) {
                mSelectNum.setText(getResources().getString(R.string.pay_allowance_num, StringUtils.formatString(Integer.valueOf(0))));
            } else if (mAllowanceModer.isCheck()) {
                mSelectNum.setText(getResources().getString(R.string.pay_allowance_num, StringUtils.formatString(Integer.valueOf(1))));
            } else {
                mSelectNum.setText(getResources().getString(R.string.pay_allowance_num, StringUtils.formatString(Integer.valueOf(0))));
            }

            RecyclerView recyclerView = (RecyclerView) dialogView.findViewById(R.id.allowance_recycler_view);
            // The adapter gets the current base price along with this activity as its check
            // listener, so picks come back through setCheckData.
            PayAllowanceAdapter adapter = new PayAllowanceAdapter(this, getmDatas(), this,mAllMoney);
            FrameLayout tv_dialog_close = (FrameLayout) dialogView.findViewById(R.id.tv_dialog_close);
            LinearLayoutManager llm = new LinearLayoutManager(this);
            llm.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(llm);
            recyclerView.setAdapter(adapter);
            // The dialog reference is kept so setCheckData can close it once a voucher is chosen.
            mAllowancedialog = DialogUtils.showDialog(this, dialogView, Gravity.BOTTOM, true, 1);
            tv_dialog_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mAllowancedialog != null && mAllowancedialog.isShowing()) {
                        mAllowancedialog.cancel();
                    }
                }
            });
        }
    }

    @Override
    public void setCheckData(AllowancesModel check) {
        // A non-null voucher that is not flagged as checked is handled like null: the deduction is
        // removed.
        mAllowanceModer = check;
        if ((mAllowanceModer != null) && mAllowanceModer.isCheck()) {
            inTradeNo = StringUtils.formatString(check.getId());
            mAllowanceId = StringUtils.formatString(check.getCid());
            mAllowanceMoney = StringUtils.formatDouble(check.getAmount());
            // Uses the current mNuoDouMoney, which setmAllMoney keeps at 0 while the toggle is
            // off, so both deductions stay consistent.
            mCurrentMoney = StringUtils.formatDouble(StringUtils.decimalFormat(mAllMoney - mNuoDouMoney - mAllowanceMoney));
            if (mCurrentMoney < 0) {
                mCurrentMoney = 0;
            }
            // mSelectNum is null until the dialog has been opened once.
            if (mSelectNum != null) {
                mSelectNum.setText(getResources().getString(R.string.pay_allowance_num, StringUtils.formatString(Integer.valueOf(1))));
            }
            mAllowanceMoney = StringUtils.formatDouble(mAllowanceModer.getAmount());
            mTvAllowanceNum.setText("-￥" + StringUtils.decimalFormat(Double.valueOf(mAllowanceMoney)));
            mTotalDiscount = mNuoDouMoney + mAllowanceMoney;
            mTvAlreadyDiscount.setText("￥" + StringUtils.decimalFormat(Double.valueOf(mTotalDiscount)));
            mBottomAlreadyDiscountTextView.setText("￥" + StringUtils.decimalFormat(Double.valueOf(mTotalDiscount)));
            mTvPayAmountOfMoney.setText(getResources().getString(R.string.amount_of_money, StringUtils.formatString(Double.valueOf(mCurrentMoney))));
            mBottomPayAmountOfMoneyTextView.setText(getResources().getString(R.string.amount_of_money, StringUtils.formatString(Double.valueOf(mCurrentMoney))));
            // Closing the dialog here makes a single pick final; the user reopens it to change the
            // choice.
            if (mAllowancedialog != null && mAllowancedialog.isShowing()) {
                mAllowancedialog.cancel();
            }
        } else {
            //设置为空，不使用抵扣券
            inTradeNo = "";
            mAllowanceId = "";
            mAllowanceMoney = 0;
            mCurrentMoney = StringUtils.formatDouble(StringUtils.decimalFormat(mAllMoney - mNuoDouMoney - mAllowanceMoney));
            if (mCurrentMoney < 0) {
                mCurrentMoney = 0;
            }
            if (mSelectNum != null) {
                mSelectNum.setText(getResources().getString(R.string.pay_allowance_num, StringUtils.formatString(Integer.valueOf(0))));
            }
            // The label shows mAllowanceNum, the size of the last list given to setData, rather
            // than the limit-filtered count that setData shows.
            mTvAllowanceNum.setText(getResources().getString(R.string.allowance_num, StringUtils.formatString(Integer.valueOf(mAllowanceNum))));
            mAllowanceMoney = 0;
            mTotalDiscount = mNuoDouMoney + mAllowanceMoney;
            mTvAlreadyDiscount.setText("￥" + StringUtils.decimalFormat(Double.valueOf(mTotalDiscount)));
            mBottomAlreadyDiscountTextView.setText("￥" + StringUtils.decimalFormat(Double.valueOf(mTotalDiscount)));
            mTvPayAmountOfMoney.setText(getResources().getString(R.string.amount_of_money, StringUtils.formatString(Double.valueOf(mCurrentMoney))));
            mBottomPayAmountOfMoneyTextView.setText(getResources().getString(R.string.amount_of_money, StringUtils.formatString(Double.valueOf(mCurrentMoney))));
        }
    }

    /**
     * 是否选中诺豆
     *
     * @return
     */
    public boolean isChecked() {
        return mRlAllowance.isChecked();
    }

    public int getNuoDouNumber() {
        return mNuoDouNumber;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getmAllowanceNum() {
        return mAllowanceNum;
    }

    /**
     * 给代金券弹窗返回数据
     *
     * @return
     */
    public ArrayList<AllowancesModel> getmDatas() {
        return mDatas;
    }

    public void setmDatas(ArrayList<AllowancesModel> mDatas) {
        this.mDatas = mDatas;
    }

    public AllowancesModel getmAllowanceModer() {
        return mAllowanceModer;
    }

    public String getInTradeNo() {
        return inTradeNo;
    }

    public double getmAllowanceMoney() {
        return mAllowanceMoney;
    }

    public String getAllowanceId() {
        return mAllowanceId;
    }

    public double getCurrentMoney() {
        return mCurrentMoney;
    }

    /**
     * 设置套餐选择的数据
     */
    public void setPackData(ArrayList<PackModel> packDatas) {
        // Server packages always sit between the default amount item and the "more" item.
        if (packDatas != null) {//如果数据不为空，则更新数据
            mPackModels.clear();
            mPackModels.add(mDefaultItemModel);
            mPackModels.addAll(packDatas);
            mPackModels.add(mDefaultLastItemModel);
        } else {//则重置数据，去掉一开始默认的套餐之外的其他套餐
            mPackModels.clear();
            mPackModels.add(mDefaultItemModel);
            mPackModels.add(mDefaultLastItemModel);
        }
        //直接显示默认的选中项
        if (mPackModels.size() > 0) {
            mPackAdapter.resetOtherCheck(0);
        } else {
            mPackAdapter.notifyDataSetChanged();
        }
    }

    public void setCheckItem(int position) {
        mPackAdapter.resetOtherCheck(position);
        // The chosen package's amount becomes the new base price for every later deduction
        // calculation.
        mAllMoney = StringUtils.formatDouble(mPackAdapter.getCurrentModel().getPackAmount());
        //判断选择的套餐能否使用代金券，不能则还原
        if (!mPackAdapter.getCurrentModel().isUseWelfare()){
            // The toggle is switched off and prices recomputed first, so no NuoDou deduction
            // survives on a package that disallows it.
            if (this.mRlAllowance.isChecked()){
                this.mRlAllowance.setChecked(false);
                setmAllMoney();
            }
            setCheckData(null);
            mTvAllowanceNum.setText("暂无可用");
            mTvNuoDouMoney.setText("该套餐不可使用诺豆抵扣");
            mTvNuoDouAllowance.setText("不可抵扣诺豆");
            mNoAllowanceView.setVisibility(View.VISIBLE);
            mAllowanceView.setVisibility(View.GONE);
            // For such packages, the "already discounted" labels show the package's report price
            // minus its amount instead of deductions. This overwrites what setCheckData(null) just
            // wrote.
            String momey = StringUtils.decimalFormat(StringUtils.formatDouble(mPackAdapter.getCurrentModel().getReportPackPrice()) -StringUtils.formatDouble(mPackAdapter.getCurrentModel().getPackAmount()));
            mTvAlreadyDiscount.setText("￥" + momey);
            mBottomAlreadyDiscountTextView.setText("￥" + momey);
        }else {
            // Check flags and the chosen voucher are reset so that no voucher stays marked or
            // deducted against a price it may no longer qualify for.
            for (AllowancesModel m : mDatas){
                if (m.isCheck()){
                    m.setCheck(false);
                }
            }
            setCheckData(null);
            //可以使用代金券金额，更新数据
            setData(mTempDatas);
            mAllowanceView.setVisibility(View.VISIBLE);
            mNoAllowanceView.setVisibility(View.GONE);
        }

    }

    public PackModel getCurrentModel(){
       return this.mPackAdapter.getCurrentModel();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        if (event != null && "finishPay".equals(event.getMessage())) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy, matching the registration in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Shows the NuoDou deduction as "-￥" plus the amount, or a notice when the chosen package
     * disallows NuoDou.
     */
    private TextView mTvNuoDouMoney;
}
