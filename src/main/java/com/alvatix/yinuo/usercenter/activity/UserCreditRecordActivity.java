/*
 * Lists the user's submitted credit records, filtered by a status taken from the selected tab,
 * with pull-to-refresh and load-more paging. Every request goes through getListData, which sends
 * pageNum, pageSize and status to the presenter. Tab changes, pull refresh, refreshData and a new
 * intent set pageNum back to 1 before requesting. setReportData takes each page of results and
 * onComplete stops the refresh animation. The "type" extra decides whether back closes the screen
 * or opens MainActivity.
 */
package com.alvatix.yinuo.usercenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.alvatix.yinuo.MainActivity;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.view.PullRefreshLayout;
import com.alvatix.yinuo.misc.view.RadioLayoutGroup;
import com.alvatix.yinuo.misc.view.TitleBar;
import com.alvatix.yinuo.model.usercenter.ReportModel;
import com.alvatix.yinuo.usercenter.adapter.UserCreditRecordAdapter;
import com.alvatix.yinuo.usercenter.presenter.UserCreditRecordPresenter;
import com.alvatix.yinuo.utils.IntentUtil;

import java.util.ArrayList;

/**
 * 用户中心 - 提交授信记录
 */
public class UserCreditRecordActivity extends BaseActivity<UserCreditRecordActivity, UserCreditRecordPresenter> {

    private TitleBar titleBar;
    private RecyclerView mRecyclerView;
    private LinearLayout mRecordNoData;
    private PullRefreshLayout mRefreshLayout;
    private ProgressBar mProgressBar;
    private RadioLayoutGroup mRadioGroup;
    private UserCreditRecordAdapter mAdapter;
    private ArrayList<ReportModel.ListBean> mReports = new ArrayList<>();
    /**
     * The status sent with every request equals the index of the selected tab and starts at 0.
     */
    private int status = 0;
    private int mType;//1 时返回直接关闭页面

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_credit_record);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        //刷新数据
        mRadioGroup.setCheckItem(0);
        status = 0;
        pageNum = 1;
        getListData();
    }

    @Override
    protected void init() {
        mType = getIntent().getIntExtra("type", 0);
        titleBar = (TitleBar) findViewById(R.id.title);
        // With type 1 the back arrow only closes this screen. Otherwise it opens MainActivity
        // through IntentUtil with the value 3. onBackPressed follows the same rule.
        titleBar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mType == 1) {
                    finish();
                } else {
                    IntentUtil.startActivity(getContext(), MainActivity.class, 3);
                }
            }
        });
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_credit_record);
        mRecordNoData = (LinearLayout) findViewById(R.id.ll_record_no_data);
        mRefreshLayout = (PullRefreshLayout) findViewById(R.id.layout_refresh);
        mProgressBar = (ProgressBar) findViewById(R.id.progress_bar);

        findViewById(R.id.font_search).setOnClickListener(mPresenter);//跳转搜索
        mRefreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                getListData();
            }
        });

        mRadioGroup = (RadioLayoutGroup) findViewById(R.id.radio);
        // The new tab index becomes the status, and the list reloads from page 1.
        mRadioGroup.setOnCheckedChangeListener(new RadioLayoutGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(int oldIndex, int newIndex) {
                status = newIndex;
                pageNum = 1;
                getListData();
            }
        });
    }

    @Override
    protected void initEvents() {

        //设置RecyclerView
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter is built over mReports, the list that setReportData fills. The first page is
        // requested only after load-more has been set up.
        mAdapter = new UserCreditRecordAdapter(this, mReports);
        mRecyclerView.setAdapter(mAdapter);

        setLoadMoreRecyclerView(mRecyclerView);
        getListData();
    }

    @Override
    protected void onLoadMore(RecyclerView recyclerView) {
        getListData();
    }

    @Override
    protected UserCreditRecordPresenter createPresenter() {
        return new UserCreditRecordPresenter();
    }

    @Override
    public void onBackPressed() {
        if (mType == 1) {
            finish();
        } else {
            IntentUtil.startActivity(getContext(), MainActivity.class, 3);
        }
    }

    /**
     * 设置用户授信记录数据
     */
    public void setReportData(ReportModel reportModel) {
        if (reportModel != null && reportModel.getPage() != null) {

            ReportModel.PageBean page = reportModel.getPage();

            // A current page of 0 is handled like page 1. pageNum is reset and the old rows are
            // dropped before the new ones are added.
            if (page.getCurrentPage() == 1 || page.getCurrentPage() == 0) {
                pageNum = 1;
                mReports.clear();
            }
            mMaxPage = page.getTotalPage();
            mReports.addAll(reportModel.getList());

            mAdapter.notifyEmptyAll(mRecordNoData, mRecyclerView);
        }
    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        pageNum = 1;
        getListData();
    }

    private void getListData() {
        if (mPresenter != null) {
            mPresenter.getReportList(pageNum, pageSize, status);
        }
    }

    public int getStatus() {
        return status;
    }

    /**
     * Ends the pull-to-refresh animation. The null check covers a call made before init has found
     * the layout.
     */
    public void onComplete() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    public ProgressBar getmProgressBar() {
        return mProgressBar;
    }

}
