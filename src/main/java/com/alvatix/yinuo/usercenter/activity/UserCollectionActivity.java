/*
 * Shows the user's collected items in a paged vertical list with dividers and loads the pages
 * through the presenter. initEvents requests the first page and onLoadMore requests later ones,
 * both with the inherited pageNum and pageSize. setCollectData takes each response and either
 * replaces or appends the items, then updates mMaxPage.
 */
package com.alvatix.yinuo.usercenter.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alvatix.yinuo.R;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.model.usercenter.CollectModel;
import com.alvatix.yinuo.usercenter.adapter.UserCollectionAdapter;
import com.alvatix.yinuo.usercenter.presenter.UserCollectionPresenter;

import java.util.ArrayList;

public class UserCollectionActivity extends BaseActivity<UserCollectionActivity, UserCollectionPresenter> {

    /**
     * The adapter is built with this list. A page-1 response replaces its contents and later pages
     * append to it.
     */
    private ArrayList<CollectModel.ListBean> mCollects = new ArrayList<>();

    private RecyclerView mRecyclerView;
    private UserCollectionAdapter mAdapter;
    private View mEmptyView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_recycler_layout);

        setTitleText(R.string.collection);

    }

    @Override
    protected void init() {
        //设置RecyclerView
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mEmptyView = findViewById(R.id.ll_empty);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mAdapter = new UserCollectionAdapter(this, mCollects);
        mRecyclerView.setAdapter(mAdapter);

        // The presenter receives the list's item clicks.
        mAdapter.setOnRecyclerViewItemClick(mPresenter);
    }

    @Override
    protected void initEvents() {

        setLoadMoreRecyclerView(mRecyclerView);
        if (mPresenter != null) {
            mPresenter.getCollectList(pageNum, pageSize);
        }
    }

    @Override
    protected void onLoadMore(RecyclerView recyclerView) {
        if (mPresenter != null) {
            mPresenter.getCollectList(pageNum, pageSize);
        }
    }

    @Override
    protected UserCollectionPresenter createPresenter() {

        return new UserCollectionPresenter();
    }

    /**
     * A null model or a model without page info is ignored. A page-1 response clears the earlier
     * items so a reload does not duplicate them. mMaxPage is then taken from totalPage and the new
     * items are appended. notifyEmptyAll is given both the empty view and the list.
     */
    public void setCollectData(CollectModel collectModel) {
        if (collectModel != null && collectModel.getPage() != null) {

            CollectModel.PageBean page = collectModel.getPage();

            if (page.getCurrentPage() == 1) {
                mCollects.clear();
            }
            mMaxPage = page.getTotalPage();
            mCollects.addAll(collectModel.getList());

            mAdapter.notifyEmptyAll(mEmptyView, mRecyclerView);
        }
    }
}
