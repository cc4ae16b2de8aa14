/*
 * Lists the billing records of one housing fund or social security report in a vertical
 * RecyclerView, with a header that shows the record count. init reads the id and tag extras, and
 * initEvents sets the title and builds the adapter over mDatas. The adapter also receives the tag,
 * so it can tell which kind of record it shows. setData later refills that same list and notifies
 * the adapter.
 */
package com.alvatix.yinuo.credit.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alvatix.yinuo.R;
import com.alvatix.yinuo.credit.adapter.ApproveDetailAdapter;
import com.alvatix.yinuo.credit.presenter.ApproveDetailPresenter;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.view.TitleBar;
import com.alvatix.yinuo.model.usercenter.ReportDetailModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 公积金/社保明细
 */

public class ApproveDetailActivity extends BaseActivity<ApproveDetailActivity, ApproveDetailPresenter> {

    private TextView mTvNumber;
    private RecyclerView mRecyclerView;
    private ApproveDetailAdapter mApproveDetailAdapter;
    /**
     * Owned by this activity and shared with ApproveDetailAdapter, so it is refilled in place
     * rather than reassigned.
     */
    private List<ReportDetailModel.ReportDataBean.DataBean.BillRecordBean> mDatas = new ArrayList<>();
    private int id;
    private int tag;
    private TitleBar mTitleBar;

    @Override
    protected ApproveDetailPresenter createPresenter() {
        return new ApproveDetailPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accumulation_detail);
    }

    @Override
    protected void init() {
        super.init();
        id = getIntent().getIntExtra("id", 0);
        tag = getIntent().getIntExtra("tag", 0);
        mTvNumber = (TextView) findViewById(R.id.tv_number);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mTitleBar = (TitleBar) findViewById(R.id.title);
    }

    @Override
    protected void initEvents() {
        if (tag == 2) {
            mTitleBar.setTitle("社保明细");
        } else {
            mTitleBar.setTitle("公积金明细");
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Because setData calls notifyDataSetChanged on this adapter, data must not be delivered
        // before initEvents has created it.
        mApproveDetailAdapter = new ApproveDetailAdapter(getActivity(), mDatas, tag);
        mRecyclerView.setAdapter(mApproveDetailAdapter);
    }

    public int getId() {
        return id;
    }

    public void setData(ReportDetailModel data) {
        // Runs before the null checks, so a response without bill records empties the backing
        // list.
        mDatas.clear();
        if (data != null && data.getReportData() != null && data.getReportData().getData() != null && data.getReportData().getData().getBillRecord() != null) {
            if (tag == 2) {
                // The count is the size of the list as returned, e.g. 12 records gives
                // "社保明细（显示最近12条记录）".
                mTvNumber.setText("社保明细（显示最近" + data.getReportData().getData().getBillRecord().size() + "条记录）");
            } else {
                mTvNumber.setText("公积金明细（显示最近" + data.getReportData().getData().getBillRecord().size() + "条记录）");
            }

            mDatas.addAll(data.getReportData().getData().getBillRecord());
            mApproveDetailAdapter.notifyDataSetChanged();
        }
    }
}
