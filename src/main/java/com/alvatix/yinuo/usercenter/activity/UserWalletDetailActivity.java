/*
 * Shows the wallet transaction history page by page, using UserNuoDouTaskAdapter in its
 * USER_WALLET mode. initEvents requests the first page and turns on load-more. onLoadMore requests
 * further pages with the inherited pageNum and pageSize. setUserWalletDetailData clears the shared
 * list only when page 1 arrives. It then appends the page's rows, records the total page count in
 * mMaxPage and lets the adapter choose between the list and the no-data layout.
 */
package com.alvatix.yinuo.usercenter.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import com.alvatix.yinuo.R;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.model.usercenter.UserWalletDetailModel;
import com.alvatix.yinuo.usercenter.adapter.UserNuoDouTaskAdapter;
import com.alvatix.yinuo.usercenter.presenter.UserWalletDetailPresenter;

import java.util.ArrayList;

/**
 * @Description: 我的钱包详情
 */

public class UserWalletDetailActivity extends BaseActivity<UserWalletDetailActivity, UserWalletDetailPresenter> {

    private LinearLayout mWalletDetailNoData;
    private RecyclerView mRecyclerView;
    private UserNuoDouTaskAdapter mAdapter;
    /**
     * Passed to the adapter in init, so updates must change this list rather than replace it.
     */
    private ArrayList<UserWalletDetailModel.DataBean> mWalletDetails = new ArrayList<>();

    @Override
    protected UserWalletDetailPresenter createPresenter() {
        return new UserWalletDetailPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_wallet_detail);
    }

    @Override
    protected void init() {
        super.init();
        mWalletDetailNoData = (LinearLayout) findViewById(R.id.ll_user_wallet_no_data);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_user_wallet);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Draws a vertical divider between rows.
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mAdapter = new UserNuoDouTaskAdapter(this, UserNuoDouTaskAdapter.Type.USER_WALLET, mWalletDetails);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        if (mPresenter != null) {
            mPresenter.getUserWalletList(pageNum, pageSize);
        }
        // Load-more is enabled after the first request has been sent.
        setLoadMoreRecyclerView(mRecyclerView);
    }

    @Override
    protected void onLoadMore(RecyclerView recyclerView) {
        if (mPresenter != null) {
            mPresenter.getUserWalletList(pageNum, pageSize);
        }
    }

    public void setUserWalletDetailData(UserWalletDetailModel model) {
        // A null model, or a model without page info, changes nothing; the list and the empty view
        // stay as they were.
        if (model != null && model.getPage() != null) {
            UserWalletDetailModel.PageBean page = model.getPage();
            // Only page 1 resets the list. For example, page 3 of 4 appends to the rows of pages 1
            // and 2.
            if (page.getCurrentPage() == 1) {
                mWalletDetails.clear();
            }
            mMaxPage = page.getTotalPage();
            mWalletDetails.addAll(model.getData());
            // Hands both the no-data layout and the list to the adapter, which shows one of them
            // based on the refilled list.
            mAdapter.notifyEmptyAll(mWalletDetailNoData, mRecyclerView);
        }
    }
}
