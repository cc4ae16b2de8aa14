/*
 * Lists credit report query records for the report type passed in the intent extra "reportType",
 * loading them page by page. initEvents asks the presenter for the first page. onLoadMore asks for
 * the next page with the same type and the inherited pageNum and pageSize. Results arrive in
 * setReportData, which resets the shared mData list on page 1 or 0, appends the rows, stores the
 * total page count in mMaxPage and updates the empty view and the query button. refreshData
 * restarts from page 1.
 */
package com.alvatix.yinuo.usercenter.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.alvatix.yinuo.R;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.utils.DrawableUtil;
import com.alvatix.yinuo.model.usercenter.ReportModel;
import com.alvatix.yinuo.usercenter.adapter.UserCreditRecordAdapter;
import com.alvatix.yinuo.usercenter.presenter.UserUseDetailsPresenter;

import java.util.ArrayList;

public class UserUseDetailsActivity extends BaseActivity<UserUseDetailsActivity, UserUseDetailsPresenter> {


    private Button mQueryBtn;
    private RecyclerView mRecyclerView;
    private LinearLayout mEmptyView;
    private UserCreditRecordAdapter mAdapter;
    /**
     * May be null when the intent lacks the extra; getReportType turns that into "".
     */
    private String mReportType;
    /**
     * Shared with the adapter by reference, so it is cleared and appended to, never reassigned.
     */
    private ArrayList<ReportModel.ListBean> mData = new ArrayList<>();
    private Button mQueryNoDataBtn;

    @Override
    protected UserUseDetailsPresenter createPresenter() {
        return new UserUseDetailsPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_use_details);
    }

    @Override
    protected void init() {
        mReportType = getIntent().getStringExtra("reportType");
        mQueryBtn = (Button) findViewById(R.id.btn_query);
        mQueryNoDataBtn = (Button) findViewById(R.id.btn_query_no_data);
        mEmptyView = (LinearLayout) findViewById(R.id.ll_empty);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view_use_details);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new UserCreditRecordAdapter(this, mData);
        mRecyclerView.setAdapter(mAdapter);
        // Gives the no-data button a blue shape background whose radius comes from the radio_3
        // dimension.
        mQueryNoDataBtn.setBackground(DrawableUtil.getShapeDrawable(getResources().getDimensionPixelSize(R.dimen.radio_3), getResources().getColor(R.color.color_blue)));
        setLoadMoreRecyclerView(mRecyclerView);
    }

    @Override
    protected void initEvents() {
        mQueryBtn.setOnClickListener(mPresenter);
        mQueryNoDataBtn.setOnClickListener(mPresenter);
        if (mPresenter != null) {
            mPresenter.getReportList(mReportType, pageNum, pageSize);
        }
    }

    @Override
    protected void onLoadMore(RecyclerView recyclerView) {
        super.onLoadMore(recyclerView);
        if (mPresenter != null) {
            mPresenter.getReportList(mReportType, pageNum, pageSize);
        }
    }

    public void refreshData() {
        // Resetting to page 1 means the next setReportData call clears the old rows before adding
        // new ones.
        pageNum = 1;
        if (mPresenter != null){
            mPresenter.getReportList(mReportType, pageNum, pageSize);
        }
    }
    public String getReportType() {
        return TextUtils.isEmpty(mReportType) ? "" : mReportType;
    }

    public void setReportData(ReportModel data) {
        if (data != null && data.getPage() != null) {
            ReportModel.PageBean page = data.getPage();
            // A current page of 1 or 0 is treated as a fresh first page. For example, page 2 of 5
            // appends to the rows already shown.
            if (page.getCurrentPage() == 1 || page.getCurrentPage() == 0) {
                mData.clear();
            }
            // Stored in the inherited mMaxPage for the load-more logic.
            mMaxPage = page.getTotalPage();
            mData.addAll(data.getList());
            mAdapter.notifyEmptyAll(mEmptyView, mRecyclerView);
        }
        // Runs even when data or its page is null, so the button follows whatever rows are already
        // held. For example, a null reply after two loaded pages keeps the button visible.
        if (mAdapter.getItemCount() > 0) {
            mQueryBtn.setVisibility(View.VISIBLE);
        } else {
            mQueryBtn.setVisibility(View.GONE);
        }
    }
}
