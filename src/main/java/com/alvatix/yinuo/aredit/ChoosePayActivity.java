/*
 * Shows a payment screen for buying a package, driven by a PayChooseModel passed in the intent
 * under the key "bean". init reads the model, decides whether it is a single one-time pack and,
 * only when it is not, fills the package list shown by ChoosePayMealAdapter; initEvents then shows
 * the amount and hands button clicks to ChoosePayPresenter. The public getters expose the model's
 * trade number, amounts, pack ids and the chosen payment method. Leaving by the back key or the
 * title back button goes through a confirm dialog.
 */
package com.alvatix.yinuo.aredit;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alvatix.library.dialog.DialogUtils;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.aredit.adapter.ChoosePayMealAdapter;
import com.alvatix.yinuo.aredit.presenter.ChoosePayPresenter;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.utils.DrawableUtil;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.view.FontIcon;
import com.alvatix.yinuo.misc.view.RadioLayoutGroup;
import com.alvatix.yinuo.model.credit.PackModel;
import com.alvatix.yinuo.model.credit.PayChooseModel;

import java.util.ArrayList;

/**
 * 描述：购买套餐界面
 */
public class ChoosePayActivity extends BaseActivity<ChoosePayActivity, ChoosePayPresenter> {

    private PayChooseModel mPayChooseModel;
    private RadioLayoutGroup mLayoutGroup;

    private Button mConformButton;
    private TextView mMoneyTextView;
    private TextView mMoneyBottomTextView;
    /**
     * True only when the model lists exactly one pack whose pack count is the string "1"; in that
     * case the package list section stays hidden.
     */
    private boolean isOnce = false;

    private View mClickViewLayout;
    private View mClickView;
    private TextView mClickTextView;
    private FontIcon mClickIconView;
    private ChoosePayMealAdapter mAdapter;
    /**
     * Copy of the model's pack list for the adapter; stays empty when init returns early, which
     * then hides the expand toggle in initEvents.
     */
    private ArrayList<PackModel> mDatas = new ArrayList<>();
    private RecyclerView mRecyclerView;
    /**
     * Whether the adapter currently shows all packs; flipped by reSetRecyclerViewHeight and reset
     * to false in initEvents.
     */
    private boolean isExpend = false;

    @Override
    protected ChoosePayPresenter createPresenter() {
        return new ChoosePayPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_pay);
    }

    @Override
    protected void init() {
        super.init();
        mPayChooseModel = (PayChooseModel) getIntent().getSerializableExtra("bean");
        // A missing model is a hard error, since initEvents and every getter read it without
        // checks.
        if (mPayChooseModel == null) {
            throw new RuntimeException("阁下没有传入PayChooseModel");
        }
        mLayoutGroup = findViewById(R.id.radio_group);
        mConformButton = findViewById(R.id.btn_conform);
        // Example: a list of one pack with count "1" sets isOnce; one pack with count "3", or two
        // packs, leaves it false.
        if (mPayChooseModel != null && mPayChooseModel.getList() != null
                && mPayChooseModel.getList().size() == 1
                && "1".equals(mPayChooseModel
                .getList().get(0).getPackCount())) {
            isOnce = true;
        }
        mMoneyTextView = findViewById(R.id.tv_money);
        mMoneyBottomTextView = findViewById(R.id.tv_pay_amount_of_money_bottom);
        setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackDialog();
            }
        });
        mClickViewLayout = findViewById(R.id.ll_no_once);
        mClickView = findViewById(R.id.ll_click);
        mClickTextView = findViewById(R.id.tv_click_type);
        mClickIconView = findViewById(R.id.tv_click_icon);

        mRecyclerView = findViewById(R.id.recycler_view);

        // Shows the package list section only for a non-empty list that is not a one-time pack;
        // otherwise it returns before the list, layout manager and adapter are set up, leaving
        // mAdapter null.
        if (mPayChooseModel != null && mPayChooseModel.getList() != null
                && !mPayChooseModel.getList().isEmpty() && !isOnce) {
            mClickViewLayout.setVisibility(View.VISIBLE);
        } else {
            mClickViewLayout.setVisibility(View.GONE);
            return;
        }
        mDatas.addAll(mPayChooseModel.getList());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new ChoosePayMealAdapter(this, mDatas);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        // Relies on init having set mPayChooseModel; the same amount fills both the top and bottom
        // money labels.
        mMoneyTextView.setText(getResources().getString(R.string.amount_of_money
                , mPayChooseModel.getCurrentMoney()));
        mMoneyBottomTextView.setText(getResources().getString(R.string.amount_of_money
                , mPayChooseModel.getCurrentMoney()));
        // The confirm button and the expand toggle both use the presenter as click listener, so
        // the presenter handles both clicks.
        mConformButton.setOnClickListener(mPresenter);

        mClickView.setOnClickListener(mPresenter);

        // The expand toggle appears only for three or more packs; with two or fewer, or an empty
        // list after an early return, it is hidden.
        if (mDatas.size() > 2) {
            mClickView.setVisibility(View.VISIBLE);
        } else {
            mClickView.setVisibility(View.GONE);
        }
        isExpend = false;
    }

    public String getInTradeNo() {
        return mPayChooseModel.getInTradeNo();
    }

    public int getNuoDouNumber() {
        return StringUtils.formatInteger(mPayChooseModel.getNuoDouNumber());
    }

    public String getAllowanceId() {
        return mPayChooseModel.getAllowanceId();
    }

    public boolean isChooseZhifubao() {
        return mLayoutGroup.getCheckViewId() == R.id.radio_zhifubao;
    }

    public Button getConformButton() {
        return mConformButton;
    }

    public boolean isChooseWeiXin() {
        return mLayoutGroup.getCheckViewId() == R.id.radio_weixin;
    }

    public double getCurrentMoney() {
        return StringUtils.formatDouble(mPayChooseModel.getCurrentMoney());
    }

    public String getReportType() {
        return mPayChooseModel.getReportType();
    }

    public String getQueryType() {
        return mPayChooseModel.getQueryTypes();
    }

    public boolean isOnce() {
        return isOnce;
    }

    /**
     * Joins the ids of packs with a positive id, comma-separated, skipping the rest; for ids 3, 0
     * and 7 the result is "3,7", and a list with no positive ids gives no ids at all.
     */
    public String getPackIds() {
        ArrayList<PackModel> list = mPayChooseModel.getList();
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            PackModel packModel = list.get(i);
            if (packModel.getId() > 0) {
                if (ids.length() != 0) {
                    ids.append(",");
                }
                ids.append(packModel.getId());
            }
        }
        return ids.toString();
    }

    public PayChooseModel getBean() {
        return mPayChooseModel;
    }

    @Override
    public void onBackPressed() {
        onBackDialog();
    }

    private void onBackDialog() {
        // Half the close button height is used as corner radius, so buttons of that height get
        // fully rounded ends.
        int radius = getResources().getDimensionPixelSize(R.dimen.dialog_close_button_height_all) / 2;
        DialogUtils.showCancelConfirmDialog(this, "温馨提示", "确定要取消支付？", "您将会错过超值优惠套餐！",
                "确认离开", "继续支付",
                getResources().getColor(R.color.white), getResources().getColor(R.color.white)
                , DrawableUtil.getShapeDrawable(radius, getResources().getColor(R.color.color_ccc)),
                DrawableUtil.getShapeDrawable(radius, getResources().getColor(R.color.color_theme))
                , new DialogUtils.OnCancelButtonClickListener() {
                    // The leave button finishes the activity; the continue button does nothing
                    // here, so the user stays on the payment screen.
                    @Override
                    public void onCancelButtonClick(Dialog dialog) {
                        finish();
                    }
                }, new DialogUtils.OnConformButtonClickListener() {
                    @Override
                    public void onConformButtonClick(Dialog dialog) {
                    }
                });
    }

    /**
     * Flips the expanded state, tells the adapter, and swaps the toggle label and arrow icon to
     * match; it needs mAdapter, which init creates only when the list is shown.
     */
    public void reSetRecyclerViewHeight() {
        isExpend = !isExpend;
        mAdapter.setExpend(isExpend);
        if (isExpend) {
            mClickTextView.setText("收起");
            mClickIconView.setIconResource(R.drawable.ic_font_up);
        } else {
            mClickTextView.setText("展开");
            mClickIconView.setIconResource(R.drawable.ic_font_down);
        }
    }
}
