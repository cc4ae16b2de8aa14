/*
 * Shows a paged, vertically scrolling list of activity entries. init binds a RecyclerView to an
 * adapter over mData and sends item clicks to the presenter. initEvents registers load-more on the
 * list and asks the presenter for the first page using the inherited pageNum and pageSize, and
 * onLoadMore asks again. The presenter hands each page back through setListData, which fills
 * mData.
 */
package com.alvatix.find.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alvatix.find.R;
import com.alvatix.find.adapter.ActivityAdapter;
import com.alvatix.find.presenter.ActivityListPresenter;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.model.find.ActivityModel;
import com.alvatix.yinuo.model.usercenter.PageBean;

import java.util.ArrayList;

/**
 * @description: 活动列表的activity
 */
public class ActivityListActivity extends BaseActivity<ActivityListActivity, ActivityListPresenter> {
    private ActivityAdapter mAdapter;
    private RecyclerView mRecyclerView;
    /**
     * The adapter holds this same list instance, so it is cleared and appended in place and never
     * reassigned.
     */
    private ArrayList<ActivityModel.ListBean> mData = new ArrayList<>();

    @Override protected ActivityListPresenter createPresenter() {
        return new ActivityListPresenter();
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity_list);
    }

    @Override protected void init() {
        super.init();
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ActivityAdapter(this, mData);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnRecyclerViewItemClick(mPresenter);

    }

    @Override protected void initEvents() {
        setLoadMoreRecyclerView(mRecyclerView);
        // The guard skips the request when the base class has no presenter.
        if (mPresenter != null) {
            mPresenter.getActivityList(pageNum, pageSize);
        }
    }

    @Override protected void onLoadMore(RecyclerView mRecyclerView) {
        super.onLoadMore(mRecyclerView);
        if (mPresenter != null) {
            mPresenter.getActivityList(pageNum, pageSize);
        }
    }

    /**
     * A response with no page info is dropped, leaving the list as it was. Page 0 or 1 replaces
     * the list and any other page appends to it: page 1 with 10 items gives 10 rows, then page 2
     * with 10 items gives 20. mMaxPage takes the total page count for the inherited load-more
     * logic.
     */
    public void setListData(ActivityModel activityModel) {
        PageBean page = activityModel.getPage();
        if (page != null) {

            if (page.getCurrentPage() == 1 || page.getCurrentPage() == 0) {
                mData.clear();
            }
            mMaxPage = page.getTotalPage();
            mData.addAll(activityModel.getList());
            mAdapter.notifyDataSetChanged();
        }
    }
}
