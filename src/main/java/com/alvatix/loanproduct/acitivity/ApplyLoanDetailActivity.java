/*
 * Shows the detail of one loan application. init reads the product name, time, amount, URL and
 * cooperation type from the launching Intent and binds the views. setData then picks a layout from
 * the loan history status. Status 3 fills the alternate header and builds a recommendation list
 * over mLoanDatas, which setRecommendData later refills. Other statuses fill the main header plus
 * either a car panel or a wallet panel, chosen by isCar. Clicks on mIvImmCheck go to the
 * presenter.
 */
package com.alvatix.loanproduct.acitivity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatix.loanproduct.R;
import com.alvatix.loanproduct.adapter.LoanBrowseAdapter;
import com.alvatix.loanproduct.presenter.ApplyLoanDetailPresenter;
import com.alvatix.loanproduct.view.InformationTextView;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.model.loanproduct.ApplyResultModel;
import com.alvatix.yinuo.model.loanproduct.LoanProductModel;

import java.util.ArrayList;
import java.util.List;

public class ApplyLoanDetailActivity extends BaseActivity<ApplyLoanDetailActivity, ApplyLoanDetailPresenter> {

    /**
     * Intent extras read once in init; setData shows the name, time and amount unchanged, and the
     * product URL only decides between the car and wallet panels.
     */
    private String mProductUrl;
    private String mProducttName;
    private String mCreatTime;
    private String mApplyAmount;

    private LinearLayout mLlApplyLoan;
    private LinearLayout mLlApplyLoanNo;
    private TextView mImgTop;
    private ImageView mImgTopIng;
    private TextView mTvApplyProduct;
    private TextView mTvApplyTime;
    private TextView mTvApplyAmount;
    private LinearLayout mLlWallet;

    //未申请or被拒
    private TextView mTvApplyProduct1;
    private TextView mTvApplyTime1;
    private TextView mTvApplyAmount1;
    private RecyclerView mRecyclerView;
    private LoanBrowseAdapter mBottomAapter;

    private InformationTextView mTvRange;
    private InformationTextView mTvType;
    private InformationTextView mTvWorktime;
    private InformationTextView mTvSalaryPayment;
    private TextView mTvSiFlag;
    private TextView mTvCreditCard;
    private TextView mTvWldFlag;
    private InformationTextView mTvHouseLoan;
    private InformationTextView mTvCarLoan;
    private InformationTextView mTvLifePolicy;
    private InformationTextView mTvLiveTime;

    private LinearLayout mLlCar;
    private TextView mTvName;
    private TextView mTvPhone;
    private TextView mTvIdcard;
    private TextView mTvNeedMoney;
    private TextView mTvStartTime;
    private TextView mTvPrice;
    private TextView mTvCity;
    private ImageView mIvImmCheck;
    private int mCooperationType;

    /**
     * The same list object is handed to the recommendation adapter built in setData, so
     * setRecommendData refills it in place and the adapter sees the new items.
     */
    private ArrayList<LoanProductModel.ListBean> mLoanDatas = new ArrayList<>();

    @Override
    protected ApplyLoanDetailPresenter createPresenter() {
        return new ApplyLoanDetailPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_detail);
    }

    @Override
    protected void init() {
        // setData reads these fields, so its output is meaningful only after init has run.
        mProductUrl = getIntent().getStringExtra("productUrl");
        mProducttName = getIntent().getStringExtra("productName");
        mCreatTime = getIntent().getStringExtra("creatTime");
        mCooperationType = getIntent().getIntExtra("cooperationType",1);
        mApplyAmount = getIntent().getStringExtra("applyAmount");
        mLlApplyLoan = (LinearLayout) findViewById(R.id.ll_apply_loan);
        mLlApplyLoanNo = (LinearLayout) findViewById(R.id.ll_apply_loan_no);
        mImgTop = (TextView) findViewById(R.id.img_top);
        mImgTopIng = (ImageView) findViewById(R.id.img_top_ing);
        mTvApplyProduct = (TextView) findViewById(R.id.tv_apply_product);
        mTvApplyTime = (TextView) findViewById(R.id.tv_apply_time);
        mTvApplyAmount = (TextView) findViewById(R.id.tv_apply_amount);

        mTvApplyProduct1 = (TextView) findViewById(R.id.tv_product_name);
        mTvApplyTime1 = (TextView) findViewById(R.id.tv_apply_time1);
        mTvApplyAmount1 = (TextView) findViewById(R.id.tv_apply_amount1);
        mLlWallet = (LinearLayout) findViewById(R.id.ll_wallet);
        mTvRange = (InformationTextView) findViewById(R.id.tv_range);
        mTvType = (InformationTextView) findViewById(R.id.tv_type);
        mTvWorktime = (InformationTextView) findViewById(R.id.tv_worktime);
        mTvSalaryPayment = (InformationTextView) findViewById(R.id.tv_salaryPayment);
        mTvSiFlag = (TextView) findViewById(R.id.tv_siFlag);
        mTvCreditCard = (TextView) findViewById(R.id.tv_creditCard);
        mTvWldFlag = (TextView) findViewById(R.id.tv_wldFlag);
        mTvHouseLoan = (InformationTextView) findViewById(R.id.tv_houseLoan);
        mTvCarLoan = (InformationTextView) findViewById(R.id.tv_carLoan);
        mTvLifePolicy = (InformationTextView) findViewById(R.id.tv_lifePolicy);
        mTvLiveTime = (InformationTextView) findViewById(R.id.tv_liveTime);
        mLlCar = (LinearLayout) findViewById(R.id.ll_car);
        mTvName = (TextView) findViewById(R.id.tv_name);
        mTvPhone = (TextView) findViewById(R.id.tv_phone);
        mTvIdcard = (TextView) findViewById(R.id.tv_idcard);
        mTvNeedMoney = (TextView) findViewById(R.id.tv_need_money);
        mTvStartTime = (TextView) findViewById(R.id.tv_start_time);
        mTvPrice = (TextView) findViewById(R.id.tv_price);
        mTvCity = (TextView) findViewById(R.id.tv_city);
        mIvImmCheck = (ImageView) findViewById(R.id.iv_imm_check);
        // The presenter is the click listener, so taps on this image are handled there, not in
        // this activity.
        mIvImmCheck.setOnClickListener(mPresenter);
        // No layout manager or adapter is attached here; setData attaches both, and only for
        // status 3.
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
    }

    /**
     * The extra defaults to 1, so a caller that passes no cooperationType gets true here.
     */
    public boolean isH5(){
        return mCooperationType == 1;
    }

    public boolean isCar(){
        // Compared after lower-casing, so "Car" or "CAR" also select the car panel; any other URL
        // selects the wallet panel.
        return "car".equals(StringUtils.formatString(mProductUrl).toLowerCase());
    }

    /**
     * Does nothing when the model or its loan history is null. Otherwise it reads the status
     * twice: the first chain sets which header and layout are visible, and the second chooses
     * which set of fields to fill.
     */
    public void setData(ApplyResultModel model) {
        if (model != null) {
            if (model.getLoanHistory() != null) {
                // Status 1 shows the main layout with the image header; status 3 switches to the
                // alternate layout and leaves both header views as they were.
                if (model.getLoanHistory().getStatus() == 1) {
                    mLlApplyLoan.setVisibility(View.VISIBLE);
                    mLlApplyLoanNo.setVisibility(View.GONE);
                    mImgTopIng.setVisibility(View.VISIBLE);
                    mImgTop.setVisibility(View.GONE);
                } else if (model.getLoanHistory().getStatus() == 2) {
                    // status 2 keeps the current visibility
                } else if (model.getLoanHistory().getStatus() == 3) {
                    mLlApplyLoan.setVisibility(View.GONE);
                    mLlApplyLoanNo.setVisibility(View.VISIBLE);
                } else {
                    // Any other status, for example 0, shows the main layout with the text header
                    // mImgTop instead of the image mImgTopIng.
                    mLlApplyLoan.setVisibility(View.VISIBLE);
                    mLlApplyLoanNo.setVisibility(View.GONE);
                    mImgTopIng.setVisibility(View.GONE);
                    mImgTop.setVisibility(View.VISIBLE);
                }
                // Status 3 fills the "1"-suffixed views of the alternate layout; every other
                // status, including 2, fills the main views and one detail panel.
                if (model.getLoanHistory().getStatus() == 3) {
                    mTvApplyProduct1.setText(mProducttName);
                    mTvApplyTime1.setText(mCreatTime);
                    mTvApplyAmount1.setText(mApplyAmount);
                    // A new adapter over the shared mLoanDatas is built on every status-3 call,
                    // with mode 1. The list stays empty until setRecommendData fills it.
                    mBottomAapter = new LoanBrowseAdapter(this, mLoanDatas, 1);
                    mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                    mRecyclerView.setAdapter(mBottomAapter);
                } else {
                    mTvApplyProduct.setText(mProducttName);
                    mTvApplyTime.setText(mCreatTime);
                    mTvApplyAmount.setText(mApplyAmount);
                    // Exactly one of the car and wallet panels is made visible. When getLoanApply
                    // is null the panel still shows, but its fields keep whatever text they had.
                    if (isCar()) {
                        mLlCar.setVisibility(View.VISIBLE);
                        mLlWallet.setVisibility(View.GONE);
                        if (model.getLoanApply() != null) {
                            mTvName.setText(StringUtils.formatString(model.getLoanApply().getRealityName()));
                            mTvPhone.setText(StringUtils.formatString(model.getLoanApply().getMobile()));
                            mTvIdcard.setText(StringUtils.formatString(model.getLoanApply().getIdNumber()));
                            mTvNeedMoney.setText(StringUtils.formatString(model.getLoanApply().getLoanAmount()));
                            // The licence time is formatted as a day by formatDay before the usual
                            // formatString pass.
                            mTvStartTime.setText(StringUtils.formatString(StringUtils.formatDay(model.getLoanApply().getLicensTime())));
                            mTvPrice.setText(StringUtils.formatString(model.getLoanApply().getPrice()));
                            mTvCity.setText(StringUtils.formatString(model.getLoanApply().getCity()));
                        }
                    } else {
                        mLlCar.setVisibility(View.GONE);
                        mLlWallet.setVisibility(View.VISIBLE);
                        if (model.getLoanApply() != null) {
                            // The InformationTextView fields receive the raw values through
                            // setCheckId, not as display text.
                            mTvRange.setCheckId(model.getLoanApply().getIncomeRange());
                            mTvType.setCheckId(model.getLoanApply().getOccupationType());
                            mTvWorktime.setCheckId(model.getLoanApply().getWorkTime());
                            mTvSalaryPayment.setCheckId(model.getLoanApply().getSalaryPayment());
                            // These three flags go through yesNoLabel, so only 0 and 1 yield text.
                            mTvSiFlag.setText(yesNoLabel(model.getLoanApply().getSiFlag()));
                            mTvCreditCard.setText(yesNoLabel(model.getLoanApply().getCreditCard()));
                            mTvWldFlag.setText(yesNoLabel(model.getLoanApply().getWldFlag()));
                            mTvHouseLoan.setCheckId(model.getLoanApply().getHouseLoan());
                            mTvCarLoan.setCheckId(model.getLoanApply().getCarLoan());
                            mTvLifePolicy.setCheckId(model.getLoanApply().getLifePolicy());
                            mTvLiveTime.setCheckId(model.getLoanApply().getLiveTime());
                        }
                    }
                }
            }
        }
    }

    /**
     * mBottomAapter is only created in setData for status 3, so this call must come after it. The
     * list is replaced rather than appended to: clear and then addAll.
     */
    public void setRecommendData(List<LoanProductModel.ListBean> list) {
        mLoanDatas.clear();
        mLoanDatas.addAll(list);
        mBottomAapter.notifyDataSetChanged();
    }

    /**
     * Maps 1 to "有" and 0 to "无". Any other value, for example 2 or -1, keeps the empty default.
     */
    private String yesNoLabel(int flag){
        String label = "";
        if(1==flag){
            label = "有";
        }else if(0==flag){
            label = "无";
        }
        return label;
    }
}
