/*
 * Shows the user's estimated credit limit as a pie chart against the total of ten fixed
 * verification types. It also shows two lists: the verifications that are done and those that are
 * not. init sums each type's money into mAllMoney and sets up both adapters over lists kept in
 * this activity. setData animates the chart and writes the limit back into the shared user info.
 * setListData splits the types into the two lists and orders the pending ones. An EventBus
 * message, or a stored preference, can hide the credit card button, and the scroll position swaps
 * the header colours.
 */
package com.alvatix.loanproduct.acitivity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatix.loanproduct.R;
import com.alvatix.loanproduct.adapter.EstimatedLimitAdapter;
import com.alvatix.loanproduct.presenter.EstimatedLimitPresenter;
import com.alvatix.loanproduct.utils.EsData;
import com.alvatix.loanproduct.view.EstimatedLimitItemView;
import com.alvatix.loanproduct.view.PieChartView;
import com.alvatix.yinuo.MixManager;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.bean.MessageEvent;
import com.alvatix.yinuo.misc.utils.PrefUtils;
import com.alvatix.yinuo.misc.utils.StatusBarUtil;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.model.loanproduct.EstimatedLimitModel;
import com.alvatix.yinuo.model.loanproduct.EstimatedLimitNewModel;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EstimatedLimitActivity extends BaseActivity<EstimatedLimitActivity,EstimatedLimitPresenter> {

    private TextView mAllMoneyTextView;
    private ImageView mTipImageView;
    private PieChartView mPieChartView;
    private View mBtnCreditCard;
    private TextView mDaiMoneyTextView;

    /**
     * The order of these types sets the pie chart total in init and the order of the items in both
     * lists built by setListData.
     */
    private EstimatedLimitItemView.Type[] mAllTypes = new EstimatedLimitItemView.Type[]{
            EstimatedLimitItemView.Type.BANK_CARD_VERIFY,
            EstimatedLimitItemView.Type.FUND_VERIFY,
            EstimatedLimitItemView.Type.SHE_BAO_VERIFY,
            EstimatedLimitItemView.Type.NAME_VERIFY,
            EstimatedLimitItemView.Type.MMO_VERIFY,
            EstimatedLimitItemView.Type.TB_VERIFY,
            EstimatedLimitItemView.Type.CHSI_VERIFY,
            EstimatedLimitItemView.Type.PERSION_INFO_VERIFY,
            EstimatedLimitItemView.Type.WORK_VERIFY,
            EstimatedLimitItemView.Type.EMERGENCY_CONTACT_VERIFY};

    private RecyclerView mHaveRecyclerView;
    private EstimatedLimitAdapter mHaveAdapter;
    private ArrayList<EsData> mHaveDataList = new ArrayList<>();
    private View mNoViewLayout;
    private View mHaveViewLayout;

    private EstimatedLimitAdapter mNoAdapter;
    private RecyclerView mNoRecyclerView;

    private ArrayList<EsData> mNoDataList = new ArrayList<>();
    /**
     * init overwrites this with the sum over mAllTypes before setData subtracts from it, so the
     * 37500 start value is never used for display.
     */
    private int mAllMoney = 37500;
    private ImageView mHelpImageView;
    private LinearLayout mLlTop;
    private NestedScrollView mScrollView;

    @Override
    protected EstimatedLimitPresenter createPresenter() {
        return new EstimatedLimitPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_estimated_limit);
        // Registered here so that Event receives messages on the main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void init() {
        StatusBarUtil.setLightStatusBar(this,false);
        mNoViewLayout = findViewById(R.id.ll_no_layout);
        mHaveViewLayout = findViewById(R.id.ll_have_layout);
        mAllMoneyTextView = (TextView) findViewById(R.id.tv_all_money);
        mTipImageView = (ImageView) findViewById(R.id.iv_tip);
        // The tip icon is tinted a fixed grey with SRC_IN, which keeps only its shape.
        mTipImageView.setColorFilter(Color.parseColor("#88929e"), PorterDuff.Mode.SRC_IN);
        mPieChartView = (PieChartView) findViewById(R.id.view_pie_chart);
        mAllMoney= 0;
        // Each type's money string is converted to an int and added up; for example, types worth
        // 5000, 3000 and 2000 would give a total of 10000.
        for (int i = 0; i < mAllTypes.length; i++) {
            mAllMoney += StringUtils.formatInteger(mAllTypes[i].getMoney());
        }
        mPieChartView.setAll(mAllMoney);
        mBtnCreditCard = findViewById(R.id.btn_credit_card);
        mHaveRecyclerView = (RecyclerView) findViewById(R.id.recycler_view_have);
        // Both adapters wrap lists that this activity owns. setListData rewrites those lists in
        // place, then asks each adapter to refresh. The boolean separates the "have" list from the
        // "no" list.
        mHaveAdapter = new EstimatedLimitAdapter(this,true,mHaveDataList);
        mHaveRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mHaveRecyclerView.setAdapter(mHaveAdapter);
        mDaiMoneyTextView = (TextView) findViewById(R.id.tv_dai_money);

        mNoRecyclerView = (RecyclerView) findViewById(R.id.recycler_view_no);
        mNoRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mNoAdapter = new EstimatedLimitAdapter(this,false,mNoDataList);
        mNoRecyclerView.setAdapter(mNoAdapter);

        findViewById(R.id.btn_credit_card).setOnClickListener(mPresenter);
        findViewById(R.id.btn_credit_money).setOnClickListener(mPresenter);

        // The credit card button shows unless the preference has been stored as false; it defaults
        // to true when missing.
        if(!PrefUtils.getBoolean("isShowCredit",true)){
            mBtnCreditCard.setVisibility(View.GONE);
        }

        mScrollView = (NestedScrollView) findViewById(R.id.scrollView);
        mLlTop = (LinearLayout) findViewById(R.id.ll_top);
        // mHelpImageView and mLlTop are only assigned around and after this call, so the two
        // header overrides below null-check them.
        setTitleScrollChanges(mScrollView);

        findViewById(R.id.fl_help).setOnClickListener(mPresenter);
        mHelpImageView = (ImageView) findViewById(R.id.iv_help);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Re-fetches through the presenter whenever this activity is brought back by a new Intent.
        getData();
    }

    public void getData(){
        if(mPresenter != null){
            mPresenter.getData();
        }
    }

    /**
     * Needs a user credit and a report definition. The pending amount is the total minus the
     * credit limit; for example, 37500 minus 12000 shows "25500" in es_dai_money.
     */
    public void setData(EstimatedLimitModel model){
        if(model != null && model.getUserCredit() != null && model.getReportDefine() != null){
            mPieChartView.start(StringUtils.formatInteger(model.getUserCredit().getCreditLimit()));
            mDaiMoneyTextView.setText(getResources().getString(R.string.es_dai_money,(mAllMoney-StringUtils.formatInteger(model.getUserCredit().getCreditLimit())) + ""));
            mAllMoneyTextView.setText(StringUtils.formatString(model.getUserCredit().getCreditLimit()));
            if(MixManager.getInstance().getUserInfoModel() != null){
                // The limit is also copied into the shared user info model, so other screens
                // reading it see the new value.
                MixManager.getInstance().getUserInfoModel().getCredit().setCreditLimit(StringUtils.formatString(model.getUserCredit().getCreditLimit()));
            }
        }
    }

    /**
     * Both lists are rebuilt from scratch on each call. Each type takes the status of the first
     * entry with the same score type, or 2 when no entry matches.
     */
    public void setListData(ArrayList<EstimatedLimitNewModel> list){
        mHaveDataList.clear();
        mNoDataList.clear();
        ArrayList<EsData> noIscheckingList = new ArrayList<>();
        ArrayList<EsData> noStartList = new ArrayList<>();

        for (int i = 0; i < mAllTypes.length; i++) {
            int status = 2;
            String reportId = null;
            boolean isStart = false;
            // break stops at the first match, so duplicate score types after it are ignored.
            // reportId is only replaced when the entry carries one.
            for (int j = 0; j < list.size(); j++) {
                if(mAllTypes[i].getNewEsType() == list.get(j).getScoreType()){
                    status = StringUtils.formatInteger(list.get(j).getStatus());
                    if(list.get(j).getReportId() != null){
                        reportId = list.get(j).getReportId();
                    }
                    if(StringUtils.formatInteger(status) == 1){
                        mHaveDataList.add(new EsData(mAllTypes[i],StringUtils.formatString(StringUtils.formatInteger(list.get(j).getCreditLimit())),status,reportId));
                        isStart = true;
                    }else if(StringUtils.formatInteger(status) == -1){
                        noIscheckingList.add(new EsData(mAllTypes[i],"",status));
                        isStart = true;
                    }else if(StringUtils.formatInteger(status) == 0){
                        noStartList.add(new EsData(mAllTypes[i],"",status));
                        isStart = true;
                    }

                    break;
                }
            }
            // types without a match or with another status go to the end of the list
            if(!isStart){
                // Types with no match, or with a status other than 1, -1 or 0, are added here in
                // mAllTypes order.
                mNoDataList.add(new EsData(mAllTypes[i],"",status));
            }
        }


        // Inserting at index 0 twice puts the status-0 items first, then the status -1 items, then
        // the rest. For example, A=0, B=-1 and C with no match give the order A, B, C.
        if(!noIscheckingList.isEmpty()){
            mNoDataList.addAll(0,noIscheckingList);
        }

        if(!noStartList.isEmpty()){
            mNoDataList.addAll(0,noStartList);
        }

        // Each adapter is refreshed and given the container layout of its own list.
        mHaveAdapter.notifyEmptyAll(null,mHaveViewLayout);
        mNoAdapter.notifyEmptyAll(null,mNoViewLayout);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
         // Only the "isShowCredit" message is handled, and its object must be a Boolean. false
         // hides the button; true does not show it again.
         if("isShowCredit".equals(event.getMessage())){
             if(!(boolean) event.getObject()){
                 mBtnCreditCard.setVisibility(View.GONE);
             }
         }
    }

    /**
     * Restores the white help icon and the shadow background on the top bar.
     */
    @Override
    protected void setHeadViewNormal() {
        if (mHelpImageView != null) {
            mHelpImageView.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
        }

        if (mLlTop != null) {
            mLlTop.setBackground(getResources().getDrawable(R.drawable.ic_shadow_background));
        }
    }

    /**
     * Uses a black help icon on a plain white top bar, in contrast to setHeadViewNormal.
     */
    @Override
    protected void setHeadViewShow() {
        if (mHelpImageView != null) {
            mHelpImageView.setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_IN);
        }
        if (mLlTop != null) {
            mLlTop.setBackgroundColor(Color.WHITE);
        }
    }
}
