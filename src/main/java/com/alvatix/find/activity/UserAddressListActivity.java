/*
 * Lists the user's saved addresses in a vertical, paged RecyclerView. Each onResume resets paging
 * to page 1 with size 10 and asks the presenter for that page. onLoadMore asks again with the
 * inherited pageNum. setData takes each page, then clears or appends and updates mMaxPage for the
 * base class's paging. Item taps and the confirm button go to the presenter.
 */
package com.alvatix.find.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alvatix.find.R;
import com.alvatix.find.adapter.UserAddressAdapter;
import com.alvatix.find.presenter.UserAddressListPresenter;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.model.find.UserAddressListModel;
import com.alvatix.yinuo.model.find.UserAddressModel;
import com.alvatix.yinuo.model.usercenter.PageBean;

import java.util.ArrayList;

/**
 * 收货地址管理页面
 */

public class UserAddressListActivity extends BaseActivity<UserAddressListActivity, UserAddressListPresenter> {
    private RecyclerView mRecyclerView;
    private UserAddressAdapter mAdapter;

    /**
     * The adapter holds this same list, so setData changes it in place and then tells the adapter
     * to refresh.
     */
    private ArrayList<UserAddressModel> mDatas = new ArrayList<>();

    @Override
    protected UserAddressListPresenter createPresenter() {
        return new UserAddressListPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_list);
    }

    @Override
    protected void init() {
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new UserAddressAdapter(this, mDatas);
        mRecyclerView.setAdapter(mAdapter);
        setLoadMoreRecyclerView(mRecyclerView);
        mAdapter.setOnRecyclerViewItemClick(mPresenter);
    }

    @Override
    protected void initEvents() {
        findViewById(R.id.btn_conform).setOnClickListener(mPresenter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paging is reset every time the screen becomes visible, so the list reloads from the
        // first page.
        pageNum = 1;
        pageSize = 10;
        if (mPresenter != null) {
            mPresenter.getUserAddressList(pageNum, pageSize);
        }
    }


    @Override
    protected void onLoadMore(RecyclerView recyclerView) {
        super.onLoadMore(recyclerView);
        if (mPresenter != null) {
            mPresenter.getUserAddressList(pageNum, pageSize);
        }
    }

    public void setData(UserAddressListModel data) {
        if (data == null) {
            return;
        }
        // A response without page info is ignored entirely, including its list.
        PageBean pageBean = data.getPage();
        if (pageBean != null) {
            // Page 0 or 1 replaces the list, and later pages append to it. For example, the page-1
            // reload in onResume clears the old rows, so entries are not duplicated.
            if (pageBean.getCurrentPage() == 1 || pageBean.getCurrentPage() == 0) {
                mDatas.clear();
            }
            mMaxPage = pageBean.getTotalPage();
            mDatas.addAll(data.getList());
            mAdapter.notifyDataSetChanged();
        }
    }
}
