/*
 * Shows paged search results for credit reports. init reads the search parameters from the intent
 * extras, sets up a vertical list with load-more, and requests page 1. The presenter is asked for
 * a page with the keyword, report type, query type, pageNum and pageSize. Each page comes back
 * through setReportData, which clears the list for a first page and appends for later pages. The
 * paging fields pageNum, pageSize and mMaxPage are shared with the base class.
 */
package com.alvatix.yinuo.usercenter.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alvatix.yinuo.R;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.model.usercenter.ReportModel;
import com.alvatix.yinuo.usercenter.adapter.UserCreditRecordAdapter;
import com.alvatix.yinuo.usercenter.presenter.UserCreditRecordSearchDetailPresenter;

import java.util.ArrayList;

public class UserCreditRecordSearchDetailActivity extends BaseActivity<UserCreditRecordSearchDetailActivity, UserCreditRecordSearchDetailPresenter> {
    private String mQueryType;
    private String mKeyword;
    private String mReportType;
    private RecyclerView mRecyclerView;
    private UserCreditRecordAdapter mAdapter;
    /**
     * The adapter holds this same list object, so it must be cleared and filled in place, never
     * replaced.
     */
    private ArrayList<ReportModel.ListBean> mReports = new ArrayList<>();
    private View mRecordNoData;

    @Override
    protected UserCreditRecordSearchDetailPresenter createPresenter() {
        return new UserCreditRecordSearchDetailPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycler_view);
    }

    @Override
    protected void init() {
        setTitleText("搜索结果");

        mReportType = getIntent().getStringExtra("reportType");
        mQueryType = getIntent().getStringExtra("queryType");
        mKeyword = getIntent().getStringExtra("keyword");

        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new UserCreditRecordAdapter(this, mReports);
        mRecyclerView.setAdapter(mAdapter);
        // Registers the list with the base class so that scrolling near the end calls onLoadMore.
        setLoadMoreRecyclerView(mRecyclerView);
        mRecordNoData = findViewById(R.id.ll_empty);
        refreshData();
    }

    @Override
    protected void onLoadMore(RecyclerView recyclerView) {
        // The base handler runs first, so getListData uses whatever pageNum that handler leaves.
        super.onLoadMore(recyclerView);
        getListData();
    }

    public void refreshData() {
        // Resetting to 1 before the request makes the response's current page 1, which clears the
        // old results in setReportData.
        pageNum = 1;
        getListData();
    }

    private void getListData() {
        if (mPresenter != null) {
            mPresenter.getListData(mKeyword, mReportType, mQueryType, pageNum, pageSize);
        }
    }

    public void setReportData(ReportModel model) {
        // A null model or a missing page block is dropped, and the list stays as it was.
        if (model == null || model.getPage() == null) {
            return;
        }
        ReportModel.PageBean pageBean = model.getPage();
        // A current page of 0 is treated the same as 1, so either one starts a fresh list; any
        // other page is appended to the items already shown.
        if (pageBean.getCurrentPage() == 1 || pageBean.getCurrentPage() == 0) {
            pageNum = 1;
            mReports.clear();
        }

        // The total page count is stored for the base class's load-more paging.
        mMaxPage = pageBean.getTotalPage();
        mReports.addAll(model.getList());
        // Refreshes the list and toggles between the list and the empty-state view according to
        // whether mReports has items.
        mAdapter.notifyEmptyAll(mRecordNoData, mRecyclerView);
    }
}
