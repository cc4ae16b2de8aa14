/*
 * Shows a paged, vertical list of loan products fetched by the presenter. init builds the
 * RecyclerView over the shared mData list, registers it with the base class's load-more handling
 * and asks for the first page. onLoadMore asks for further pages using the inherited pageNum and
 * pageSize. setData merges each response into mData.
 */
package com.alvatix.yinuo.usercenter.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alvatix.loanproduct.adapter.LoanBrowseAdapter;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.model.loanproduct.LoanProductModel;
import com.alvatix.yinuo.model.usercenter.PageBean;
import com.alvatix.yinuo.usercenter.presenter.UserCreditScoreLoanListPresenter;

import java.util.ArrayList;

/**
 * @desc 信用分列表
 */

public class UserCreditScoreLoanListActivity extends BaseActivity<UserCreditScoreLoanListActivity, UserCreditScoreLoanListPresenter> {
    private RecyclerView mRecyclerView;
    /**
     * The adapter is given this same list instance, so the list is changed in place and the
     * adapter notified rather than the list being replaced.
     */
    private ArrayList<LoanProductModel.ListBean> mData=new ArrayList<>();
    private LoanBrowseAdapter mAdapter;
    @Override
    protected UserCreditScoreLoanListPresenter createPresenter() {
        return new UserCreditScoreLoanListPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_credit_score_loan_list);
    }

    @Override
    protected void init() {
        mRecyclerView= (RecyclerView) findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        mAdapter = new LoanBrowseAdapter(this, mData, 3);
        mRecyclerView.setAdapter(mAdapter);
        setLoadMoreRecyclerView(mRecyclerView);
        if (mPresenter!=null) {
            mPresenter.getData(pageNum, pageSize);
        }
    }

    @Override
    protected void onLoadMore(RecyclerView recyclerView) {
        super.onLoadMore(recyclerView);
        if (mPresenter!=null) {
            mPresenter.getData(pageNum, pageSize);
        }
    }
    public void setData(LoanProductModel model) {
        // A null response is ignored and the current list stays on screen.
        if (model == null) {
            return;
        }
        PageBean pageBean = model.getPage();
        if (pageBean != null) {
            // A page number of 1 or 0 marks a fresh load, so old rows are dropped. For example,
            // page 1 with 10 items leaves exactly those 10, and page 2 then appends after them.
            if (pageBean.getCurrentPage() == 1 || pageBean.getCurrentPage()==0) {
                mData.clear();
            }
            // The total page count goes into the base class's mMaxPage for its paging.
            mMaxPage = pageBean.getTotalPage();
            // When the response has no page object, nothing is added, even if it carries a list.
            mData.addAll(model.getList());
            mAdapter.notifyDataSetChanged();
        }
    }
}
