/*
 * Displays two sections of a loaded report, the user's commonly used addresses and their
 * consumption records, each in its own vertical RecyclerView. init attaches the two adapters to
 * field lists that start empty. setData then refills those same list objects and notifies the
 * adapters, or shows an empty-state text when a section is null. getId exposes the "id" extra so a
 * caller can request the report.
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
import com.alvatix.yinuo.credit.adapter.TaoBaoConsumptionAdapter;
import com.alvatix.yinuo.credit.adapter.TaoBaoStatisticalAdapter;
import com.alvatix.yinuo.credit.presenter.TaoBaoDetailPresenter;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.model.credit.TaoBaoModel;

import java.util.ArrayList;
import java.util.List;

public class TaoBaoDetailActivity extends BaseActivity<TaoBaoDetailActivity, TaoBaoDetailPresenter> {
    private LinearLayout mLlStatistical;
    private TextView mStatistical;
    private LinearLayout mLlConsumption;
    private TextView mConsumption;
    //用户常用地址数据
    private List<TaoBaoModel.BodyBean.DataBean.CommonlyUsedAddresssBean> mStatisticalData = new ArrayList<>();
    //用户消费数据
    private List<TaoBaoModel.BodyBean.DataBean.PetitionerConsumptionInfoBean> mConsumptionData = new ArrayList<>();
    private TaoBaoConsumptionAdapter mConsumptionAdapter;
    private RecyclerView mConsumptionRecyclerview;
    private TaoBaoStatisticalAdapter mStatisticalAdapter;
    private RecyclerView mStatisticalRecyclerview;
    /**
     * Report id from the "id" extra, 0 when absent; read through getId.
     */
    private int mReportId;

    @Override
    protected TaoBaoDetailPresenter createPresenter() {
        return new TaoBaoDetailPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_taobao_detail);
    }

    @Override
    protected void init() {
        mLlStatistical = (LinearLayout) findViewById(R.id.ll_statistics);
        mStatistical = (TextView) findViewById(R.id.tv_statistics);
        mLlConsumption = (LinearLayout) findViewById(R.id.ll_consumption);
        mConsumption = (TextView) findViewById(R.id.tv_consumption);
        mReportId = getIntent().getIntExtra("id", 0);

        //用户常用收货地址信息展示适配器
        mStatisticalAdapter = new TaoBaoStatisticalAdapter(this, mStatisticalData);
        //用户常用收货地址信息展示
        mStatisticalRecyclerview = (RecyclerView) findViewById(R.id.taobao_detail_statistical_recyclerview);
        //设置LinearLayoutManager为列表展示方式
        LinearLayoutManager fullyLinearLayoutManager = new LinearLayoutManager(this);
        fullyLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mStatisticalRecyclerview.setLayoutManager(fullyLinearLayoutManager);
        // Nested scrolling is turned off only for the address list; the consumption list keeps the
        // default.
        mStatisticalRecyclerview.setNestedScrollingEnabled(false);
        //设置适配器
        mStatisticalRecyclerview.setAdapter(mStatisticalAdapter);

        //用户消费信息展示适配器
        mConsumptionAdapter = new TaoBaoConsumptionAdapter(this, mConsumptionData);
        //用户消费信息展示
        mConsumptionRecyclerview = (RecyclerView) findViewById(R.id.taobao_detail_consumption_recyclerview);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mConsumptionRecyclerview.setLayoutManager(mLinearLayoutManager);
        //设置适配器
        mConsumptionRecyclerview.setAdapter(mConsumptionAdapter);
    }

    /**
     * Requires getBody() and getData() to be non-null; only the two section lists are
     * null-checked. Each section is handled on its own, so one can show rows while the other shows
     * its placeholder.
     */
    public void setData(TaoBaoModel taoBaoModel) {
        //用户常用地址信息
        if (taoBaoModel.getBody().getData().getCommonlyUsedAddresss() != null) {
            // Clearing and then adding into the same list object lets the adapter pick up the new
            // rows on notify; repeated calls replace rows rather than append them.
            mStatisticalData.clear();
            mStatisticalData.addAll(taoBaoModel.getBody().getData().getCommonlyUsedAddresss());
            mStatisticalAdapter.notifyDataSetChanged();
        } else {
            // A null section swaps the list container for the placeholder text, and nothing here
            // switches it back. An empty but non-null list takes the first branch instead and
            // shows zero rows.
            mStatistical.setVisibility(View.VISIBLE);
            mLlStatistical.setVisibility(View.GONE);
        }
        //用户消费信息
        if (taoBaoModel.getBody().getData().getPetitionerConsumptionInfo() != null) {
            mConsumptionData.clear();
            mConsumptionData.addAll(taoBaoModel.getBody().getData().getPetitionerConsumptionInfo());
            mConsumptionAdapter.notifyDataSetChanged();
        } else {
            mConsumption.setVisibility(View.VISIBLE);
            mLlConsumption.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the stored report id, not a view id.
     */
    public int getId() {
        return mReportId;
    }
}
