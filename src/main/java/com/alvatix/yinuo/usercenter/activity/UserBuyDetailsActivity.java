/*
 * A paged list of purchase records. init sets up the list and registers load-more. initEvents asks
 * the presenter for the first page, and onLoadMore asks for later pages with the inherited pageNum
 * and pageSize. setPackBuyData either replaces or appends the list, records the total page count
 * and refreshes the views.
 */
package com.alvatix.yinuo.usercenter.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import com.alvatix.yinuo.R;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.model.usercenter.PackBuyModel;
import com.alvatix.yinuo.usercenter.adapter.UserBuyDetailsAdapter;
import com.alvatix.yinuo.usercenter.presenter.UserBuyDetailsPresenter;

import java.util.ArrayList;

/**
 * 购买记录
 */
public class UserBuyDetailsActivity extends BaseActivity<UserBuyDetailsActivity, UserBuyDetailsPresenter> {
    private LinearLayout mEmptyView;
    private RecyclerView mRecyclerView;
    private UserBuyDetailsAdapter mAdapter;//适配器
    private ArrayList<PackBuyModel.ListBean> mData = new ArrayList<>();


    @Override
    protected UserBuyDetailsPresenter createPresenter() {
        return new UserBuyDetailsPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_buy_details);
    }

    @Override
    protected void init() {
        mEmptyView = findViewById(R.id.ll_empty);
        mRecyclerView = findViewById(R.id.recycler_view_buy_details);
        // A vertical list that is not reversed.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayout.VERTICAL, false));
        mAdapter = new UserBuyDetailsAdapter(this, mData);
        mRecyclerView.setAdapter(mAdapter);
        // Registers the list with the base class's load-more handling, which the onLoadMore
        // override below relies on.
        setLoadMoreRecyclerView(mRecyclerView);
    }

    @Override
    protected void initEvents() {
        if (mPresenter != null) {
            mPresenter.getPackBuyList(pageNum, pageSize);
        }
    }


    @Override
    protected void onLoadMore(RecyclerView recycler) {
        // The base method runs first, so the request uses pageNum as the base class leaves it.
        super.onLoadMore(recycler);
        if (mPresenter != null) {
            mPresenter.getPackBuyList(pageNum, pageSize);
        }

    }

    public void setPackBuyData(PackBuyModel model) {
        // A null model or a missing page leaves the current list as it is.
        if (model == null || model.getPage() == null) {
            return;
        }
        PackBuyModel.PageBean page = model.getPage();
        // Page 1 or 0 clears the list so that a refresh replaces it; any later page is appended.
        if (page.getCurrentPage() == 1 || page.getCurrentPage() == 0) {
            mData.clear();
        }
        // Stored in the inherited mMaxPage, which holds the total number of pages.
        mMaxPage = page.getTotalPage();
        mData.addAll(model.getList());

        // Called after every page with both the empty layout and the list view.
        mAdapter.notifyEmptyAll(mEmptyView, mRecyclerView);


    }

}
