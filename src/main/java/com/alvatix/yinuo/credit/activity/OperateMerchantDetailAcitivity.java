/*
 * Shows a telecom operator report through one RecyclerView whose adapter is built with six list
 * fields. init reads the report id and creates that adapter over the lists. setData copies each
 * report section into its list, capping four of them, and then notifies the adapter once. getId
 * returns the report id.
 */
package com.alvatix.yinuo.credit.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alvatix.yinuo.R;
import com.alvatix.yinuo.credit.adapter.OperateMerchantAdapter;
import com.alvatix.yinuo.credit.presenter.OperateMerchantDetailPresenter;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.model.credit.OperateMerchantModer;

import java.util.ArrayList;
import java.util.List;

/**
 * 运营商商户报告详情
 */
public class OperateMerchantDetailAcitivity extends BaseActivity<OperateMerchantDetailAcitivity, OperateMerchantDetailPresenter> {

    private RecyclerView mRecyclerView;
    private OperateMerchantAdapter mAdapter;

    /**
     * These six lists are the objects passed to OperateMerchantAdapter in init. setData appends
     * into these same instances and never replaces them.
     */
    private List<OperateMerchantModer.BodyBean.DataBean.MnoOneMonthCommonlyConnectMobilesBean> mOneMonthData = new ArrayList<>();
    private List<OperateMerchantModer.BodyBean.DataBean.MnoCommonlyConnectMobilesBean> mCommonlyConnectData = new ArrayList<>();
    private List<OperateMerchantModer.BodyBean.DataBean.MnoCommonlyConnectAreasBean> mCommonlyConnectAreasData = new ArrayList<>();
    private List<OperateMerchantModer.BodyBean.DataBean.MnoContactsCommonlyConnectAreasBean> mContactsAreasData = new ArrayList<>();
    private List<OperateMerchantModer.BodyBean.DataBean.MnoPeriodUsedInfosNewBean> mPeriodUsedInfosData = new ArrayList<>();
    private List<OperateMerchantModer.BodyBean.DataBean.MnoMonthUsedInfosBean> mMnoMonthUsedInfosData = new ArrayList<>();


    /**
     * Report id from the intent extra "id", or 0 when it is absent.
     */
    private int mReportId; //报告Id

    @Override
    protected OperateMerchantDetailPresenter createPresenter() {
        return new OperateMerchantDetailPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operate_merchant_detail);
    }

    @Override
    protected void init() {
        // Defaults to 0 when no "id" extra was supplied.
        mReportId = getIntent().getIntExtra("id", 0);

        mRecyclerView = findViewById(R.id.operate_merchant_recyclerview);
        mAdapter = new OperateMerchantAdapter(this, mOneMonthData, mCommonlyConnectData, mCommonlyConnectAreasData, mContactsAreasData, mPeriodUsedInfosData, mMnoMonthUsedInfosData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Nested scrolling is turned off so this RecyclerView does not take part in nested
        // scrolling with its parent.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(mAdapter);
    }

    //页面赋值
    public void setData(OperateMerchantModer body) {
        //近一月常用通话号码，最多10条
        for (int i = 0; i < body.getBody().getData().getMnoOneMonthCommonlyConnectMobiles().size(); i++) {
            // Every section list in the model is dereferenced, so each must be non-null. The loop
            // walks the whole list but adds only indexes 0 to 9. For example, 25 entries run 25
            // iterations and add 10. Nothing is cleared first, so a second call with those 25
            // entries leaves 20.
            if (i < 10)
                mOneMonthData.add(body.getBody().getData().getMnoOneMonthCommonlyConnectMobiles().get(i));
        }
        //常用通话号码，最多10条
        for (int i = 0; i < body.getBody().getData().getMnoCommonlyConnectMobiles().size(); i++) {
            // The same cap of 10 applies to the overall common-number list.
            if (i < 10)
                mCommonlyConnectData.add(body.getBody().getData().getMnoCommonlyConnectMobiles().get(i));
        }
        //常用通话地区，最多5条
        for (int i = 0; i < body.getBody().getData().getMnoCommonlyConnectAreas().size(); i++) {
            // Capped at indexes 0 to 4. For example, 8 areas add 5.
            if (i < 5)
                mCommonlyConnectAreasData.add(body.getBody().getData().getMnoCommonlyConnectAreas().get(i));
        }
        //联系人常用通话地区，最多5条
        for (int i = 0; i < body.getBody().getData().getMnoContactsCommonlyConnectAreas().size(); i++) {
            // The contacts' area list uses the same cap of 5.
            if (i < 5)
                mContactsAreasData.add(body.getBody().getData().getMnoContactsCommonlyConnectAreas().get(i));
        }


        //分周期通话记录
        mPeriodUsedInfosData.addAll(body.getBody().getData().getMnoPeriodUsedInfosNew());
        //分月通话
        mMnoMonthUsedInfosData.addAll(body.getBody().getData().getMnoMonthUsedInfos());

        // One notification after all six lists are filled refreshes the whole adapter. The two
        // period and month lists are added without any cap.
        mAdapter.notifyDataSetChanged();
    }


    /**
     * Returns the id read in init, or 0 if the extra was missing.
     */
    public int getId() {
        return mReportId;
    }



}
