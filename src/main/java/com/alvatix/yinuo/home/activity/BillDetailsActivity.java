/*
 * Shows the instalments of one bill as a list. init reads the bill id from the intent and hands
 * the adapter's item clicks to the presenter. getId exposes the id as text, and setBillDetailData
 * and setDataStatus take results back into the list.
 */
package com.alvatix.yinuo.home.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alvatix.yinuo.R;
import com.alvatix.yinuo.home.adapter.BillDetailsAdapter;
import com.alvatix.yinuo.home.presenter.BillDetailsPresenter;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.model.home.BillDetailsModel;

import java.util.ArrayList;

public class BillDetailsActivity extends BaseActivity<BillDetailsActivity, BillDetailsPresenter> {
    private int mId;
    private RecyclerView mRecyclerView;
    private ArrayList<BillDetailsModel.ListBean> mData = new ArrayList<>();
    private BillDetailsAdapter mAdapter;
    private View mEmptyView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycler_layout);
    }

    @Override
    protected BillDetailsPresenter createPresenter() {
        return new BillDetailsPresenter();
    }

    @Override
    protected void init() {

        // The id arrives as an int extra under "type" and is 0 when absent.
        mId = getIntent().getIntExtra("type", 0);
        setTitleText("账单详情");
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new BillDetailsAdapter(this, mData);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnRecyclerViewItemClick(mPresenter);
        mEmptyView = findViewById(R.id.ll_empty);

    }

    public String getId() {
        // Returned as text rather than as an int.
        return mId + "";
    }

    public void setBillDetailData(BillDetailsModel billDetailsModel) {
        // A response without a list leaves the current rows and bill count unchanged; otherwise
        // the rows are replaced, not appended.
        if (billDetailsModel.getList() != null) {
            mAdapter.setBillCount(billDetailsModel.getBillCount());
            mData.clear();
            mData.addAll(billDetailsModel.getList());
            mAdapter.notifyEmptyAll(mEmptyView, mRecyclerView);
        }
    }

    public void setDataStatus(int position) {
        // Positions past the end are ignored; otherwise the row's status is set to the repaid text
        // and the list is redrawn without a reload.
        if (mData != null && mData.size() > position) {
            mData.get(position).setStatus("已还");
            mAdapter.notifyEmptyAll(mEmptyView,mRecyclerView);
        }
    }
}
