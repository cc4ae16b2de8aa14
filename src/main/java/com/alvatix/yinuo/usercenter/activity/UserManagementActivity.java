/*
 * Paged list of report grants in one of two modes picked by the "type" extra: 0 for the management
 * page, anything else for the management-record page. In this class the mode only sets the title,
 * and it is exposed to the presenter through getType. init builds the list with dividers and asks
 * for the first page. onLoadMore and onNewIntent ask again. setReportGrantData merges each
 * response and updates the empty view.
 */
package com.alvatix.yinuo.usercenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alvatix.yinuo.R;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.model.usercenter.ReportGrantModel;
import com.alvatix.yinuo.usercenter.adapter.UserManagementAdapter;
import com.alvatix.yinuo.usercenter.presenter.UserManagementPresenter;

import java.util.ArrayList;

public class UserManagementActivity extends BaseActivity<UserManagementActivity, UserManagementPresenter> {
    private RecyclerView mRecyclerView;
    private View mEmptyView;
    /**
     * The adapter holds this same list instance, so it is changed in place and then notified.
     */
    private ArrayList<ReportGrantModel.ListBean> mReportGrants = new ArrayList<>();
    private UserManagementAdapter mAdapter;
    // mType类型 0代表管理页面，其他代表管理记录页面
    private int mType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycler_layout);
        // The mode is read in onCreate so the title matches it; a missing extra gives the
        // management page.
        mType = getIntent().getIntExtra("type", 0);
        if (mType == 0) {
            setTitleText(R.string.management);
        } else {
            setTitleText(R.string.management_record);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The reload starts again from page 1; the list is only replaced when the response
        // reports page 1.
        super.onNewIntent(intent);
        // 刷新数据
        pageNum = 1;
        // The new intent's extras are not read, so mType keeps the value from onCreate.
        if (mPresenter != null)
            mPresenter.getReportGrantList(pageNum, pageSize);
    }

    @Override
    protected void init() {
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mEmptyView = findViewById(R.id.ll_empty);
        mAdapter = new UserManagementAdapter(this, mReportGrants);
        // Taps on list items go to the presenter.
        mAdapter.setOnRecyclerViewItemClick(mPresenter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRecyclerView.setAdapter(mAdapter);
        setLoadMoreRecyclerView(mRecyclerView);
        if (mPresenter != null)
            mPresenter.getReportGrantList(pageNum, pageSize);
    }

    @Override
    protected void onLoadMore(RecyclerView recyclerView) {
        if (mPresenter != null) {
            // Asks for whatever page pageNum currently holds.
            mPresenter.getReportGrantList(pageNum, pageSize);
        }
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected UserManagementPresenter createPresenter() {
        return new UserManagementPresenter();
    }

    public int getType() {
        return mType;
    }

    /**
     * 获取授权列表
     *
     * @param reportBaseModel 基础数据
     */
    public void setReportGrantData(ReportGrantModel reportBaseModel) {
        // A null response or one without a page object leaves the list unchanged.
        if (reportBaseModel == null || reportBaseModel.getPage() == null) {
            return;
        }
        ReportGrantModel.PageBean pageBean = reportBaseModel.getPage();
        // Only page 1 clears the list here, so a response reporting page 0 appends, unlike the
        // other list screens.
        if (pageBean.getCurrentPage() == 1) {
            mReportGrants.clear();
        }
        // The total page count goes into the base class's mMaxPage for its paging.
        mMaxPage = pageBean.getTotalPage();
        mReportGrants.addAll(reportBaseModel.getList());
        // The adapter is given the empty view and the list so it can handle the empty state as
        // well as refreshing the rows.
        mAdapter.notifyEmptyAll(mEmptyView, mRecyclerView);
    }
}
