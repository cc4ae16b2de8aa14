/*
 * Shows a shopping-platform account report. It has two lists, frequent addresses and monthly
 * spending, each in its own RecyclerView, plus six money amounts. init reads the report id, binds
 * the views and builds each adapter from one of the two list fields. setData later refills those
 * same list objects in place and calls notifyDataSetChanged on the matching adapter. For that
 * reason the list fields are never reassigned. When a list is null, setData shows its empty-state
 * text and hides its title row instead.
 */
package com.alvatix.yinuo.credit.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatix.yinuo.R;
import com.alvatix.yinuo.credit.adapter.JingDongConsumptionAdapter;
import com.alvatix.yinuo.credit.adapter.JingDongStatisticalAdapter;
import com.alvatix.yinuo.credit.presenter.JingDongDetailPresenter;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.model.credit.JingDongModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 京东报告详情
 */
public class JingDongDetailAcitivity extends BaseActivity<JingDongDetailAcitivity, JingDongDetailPresenter> {

    /**
     * Passed to mStatisticalAdapter in init. setData clears and refills this same instance, then
     * notifies that adapter.
     */
    private List<JingDongModel.BodyBean.DataBean.CommonlyUsedAddresssBean> mStatisticalData = new ArrayList<>();

    /**
     * Passed to mConsumptionAdapter in init. It is refilled in place by setData in the same way as
     * the address list.
     */
    private List<JingDongModel.BodyBean.DataBean.JdMonthCostInfosBean> mConsumptionData = new ArrayList<>();

    private JingDongStatisticalAdapter mStatisticalAdapter;
    private JingDongConsumptionAdapter mConsumptionAdapter;

    /**
     * Report id from the intent extra "id", or 0 when the extra is absent.
     */
    private int mReportId; //报告Id

    /**
     * init view
     */
    private RecyclerView mStatisticalRecyclerview; //常用地址统计
    private RecyclerView mConsumptionRecyclerview; //每月消费情况

    private LinearLayout mLlStatistical; //常用地址统计标题
    private TextView mStatistical; //常用地址统计为空
    private LinearLayout mLlConsumption; //每月消费情况标题
    private TextView mConsumption; //每月消费情况为空

    private TextView mBaiTiaoTotalAmount; //白条总额度
    private TextView mBaiTiaoAvaAmount; //白条可用额度
    private TextView mTotalAssets; //总资产
    private TextView mFundAssets; //理财金余额（基金）
    private TextView mVaultAssets; //理财金余额（小金库）
    private TextView mWalletAmount; //京东钱包余额


    @Override
    protected JingDongDetailPresenter createPresenter() {
        return new JingDongDetailPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jingdong_detail);
    }

    @Override
    protected void init() {
        // Defaults to 0 when no "id" extra was supplied.
        mReportId = getIntent().getIntExtra("id", 0);

        mBaiTiaoTotalAmount = findViewById(R.id.tv_baitiao_total_amount);
        mBaiTiaoAvaAmount = findViewById(R.id.tv_baitiao_ava_amount);
        mTotalAssets = findViewById(R.id.tv_total_assets);
        mFundAssets = findViewById(R.id.tv_fund_assets);
        mVaultAssets = findViewById(R.id.tv_vault_assets);
        mWalletAmount = findViewById(R.id.tv_wallet_amount);

        mLlStatistical = findViewById(R.id.ll_statistical);
        mStatistical = findViewById(R.id.tv_statistical);
        mLlConsumption = findViewById(R.id.ll_consumption);
        mConsumption = findViewById(R.id.tv_consumption);

        mStatisticalRecyclerview = findViewById(R.id.jingdong_detail_statistical_recyclerview);
        mConsumptionRecyclerview = findViewById(R.id.jingdong_detail_consumption_recyclerview);

        //常用地址统计
        mStatisticalAdapter = new JingDongStatisticalAdapter(this, mStatisticalData);
        // Vertical linear layout for the address list. Nested scrolling is turned off so this
        // RecyclerView does not take part in nested scrolling with its parent.
        LinearLayoutManager statisticalLinearLayoutManager = new LinearLayoutManager(this);
        statisticalLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mStatisticalRecyclerview.setLayoutManager(statisticalLinearLayoutManager);
        mStatisticalRecyclerview.setNestedScrollingEnabled(false);
        mStatisticalRecyclerview.setAdapter(mStatisticalAdapter);

        //每月消费情况
        mConsumptionAdapter = new JingDongConsumptionAdapter(this, mConsumptionData);
        // The monthly-spending list is set up the same way as the address list: vertical, with
        // nested scrolling off.
        LinearLayoutManager consumptionLinearLayoutManager = new LinearLayoutManager(this);
        consumptionLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mConsumptionRecyclerview.setLayoutManager(consumptionLinearLayoutManager);
        mConsumptionRecyclerview.setNestedScrollingEnabled(false);
        mConsumptionRecyclerview.setAdapter(mConsumptionAdapter);
    }


    /**
     * Only the two lists are null-checked. The model, its body, data, finance data and each of the
     * six amount objects are dereferenced directly, so they must all be non-null.
     */
    public void setData(JingDongModel body) {
        //常用地址统计
        if (body.getBody().getData().getCommonlyUsedAddresss() != null) {
            // Clearing before addAll makes repeated calls replace rather than append. For example,
            // two calls with 3 addresses each leave 3 rows, not 6.
            mStatisticalData.clear();
            mStatisticalData.addAll(body.getBody().getData().getCommonlyUsedAddresss());
            mStatisticalAdapter.notifyDataSetChanged();
        } else {
            // Reached only when the list is null. A non-null but empty list goes through the
            // branch above and leaves the title visible with no rows.
            mStatistical.setVisibility(View.VISIBLE);
            mLlStatistical.setVisibility(View.GONE);
        }

        //每月消费情况
        if (body.getBody().getData().getJdMonthCostInfos() != null) {
            mConsumptionData.clear();
            mConsumptionData.addAll(body.getBody().getData().getJdMonthCostInfos());
            mConsumptionAdapter.notifyDataSetChanged();
        } else {
            mConsumption.setVisibility(View.VISIBLE);
            mLlConsumption.setVisibility(View.GONE);
        }

        //京东信息
        //白条总额度
        mBaiTiaoTotalAmount.setText(body.getBody().getData().getFinanceData().getBaitiaoTotalAmount().getAmount());
        //白条可用额度
        mBaiTiaoAvaAmount.setText(body.getBody().getData().getFinanceData().getBaitiaoAvaAmount().getAmount());
        //总资产
        mTotalAssets.setText(body.getBody().getData().getFinanceData().getTotalAssets().getAmount());
        //理财金余额（基金） 转入基金的余额
        mFundAssets.setText(body.getBody().getData().getFinanceData().getFundAssets().getAmount());
        //理财金余额（小金库） 转入小金库的余额
        mVaultAssets.setText(body.getBody().getData().getFinanceData().getVaultAssets().getAmount());
        //京东钱包余额
        mWalletAmount.setText(body.getBody().getData().getFinanceData().getWalletAmount().getAmount());
    }

    public int getId() {
        return mReportId;
    }
}
