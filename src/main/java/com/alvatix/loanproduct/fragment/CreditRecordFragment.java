/*
 * Shows the user's credit card application records in a paged vertical list with an empty-state
 * view. init binds the list to a CreditRecordAdapter over mDatas and asks CreditRecordPresenter
 * for the first page, and load-more requests further pages. The presenter hands each response to
 * setCreditModel, which resets or extends mDatas and passes both the list and the empty view to
 * the adapter.
 */
package com.alvatix.loanproduct.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvatix.loanproduct.R;
import com.alvatix.loanproduct.adapter.CreditRecordAdapter;
import com.alvatix.loanproduct.presenter.CreditRecordPresenter;
import com.alvatix.yinuo.misc.base.BaseFragment;
import com.alvatix.yinuo.model.loanproduct.CreditCardRecordModel;
import com.alvatix.yinuo.model.usercenter.PageBean;

import java.util.ArrayList;

/**
 * 申请记录页面
 */

public class CreditRecordFragment extends BaseFragment<CreditRecordFragment, CreditRecordPresenter> {
    private View rootView;
    private View mEmptyView;
    private RecyclerView mRecyclerView;
    private ArrayList<CreditCardRecordModel.ListBean> mDatas = new ArrayList<>();
    private CreditRecordAdapter mAdapter;

    public static CreditRecordFragment newInstance() {
        Bundle bundle = new Bundle();
        CreditRecordFragment fragment = new CreditRecordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected CreditRecordPresenter createPresenter() {
        return new CreditRecordPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // init runs on every call, even when the cached view is reused, so each time a new adapter
        // is built over the same mDatas and the request is repeated.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_recyclerview, null);
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        init();
        return rootView;
    }

    private void init() {
        mRecyclerView = rootView.findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));
        mAdapter = new CreditRecordAdapter(getActivity(), mDatas);
        mRecyclerView.setAdapter(mAdapter);
        setLoadMoreRecyclerView(mRecyclerView);
        mEmptyView = rootView.findViewById(R.id.ll_empty);
        //网络请求
        if (mPresenter != null) {
            mPresenter.getUserCardApplyList(pageNum, pageSize);
        }
    }

    @Override
    protected void onLoadMore(RecyclerView recyclerView) {
        // Requests the page given by the inherited pageNum and pageSize.
        if (mPresenter != null) {
            mPresenter.getUserCardApplyList(pageNum, pageSize);
        }
    }

    public void setCreditModel(CreditCardRecordModel entity) {
        if (entity == null) {
            return;
        }
        // A response without page info is ignored, leaving the list unchanged.
        PageBean pageBean = entity.getPage();
        if (pageBean != null) {
            // A current page of 1 or 0 both count as the first page and replace the list; later
            // pages append to it.
            if (pageBean.getCurrentPage() == 1 || pageBean.getCurrentPage() == 0) {
                mDatas.clear();
            }
            mMaxPage = pageBean.getTotalPage();
            mDatas.addAll(entity.getList());
            // Both the empty layout and the list are handed to the adapter along with the refresh.
            mAdapter.notifyEmptyAll(mEmptyView, mRecyclerView);
        }
    }
}
