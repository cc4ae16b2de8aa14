/*
 * Help-and-feedback hub: six fixed entry rows, all handled by the presenter's click listener,
 * above a paged list of NewsListModel items. init finds the rows, builds the list and asks for the
 * first page with the inherited pageNum and pageSize. onLoadMore asks for further pages.
 * setListData merges the presenter's responses, replacing the list on page 0 or 1 and appending
 * otherwise.
 */
package com.alvatix.yinuo.usercenter.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import com.alvatix.yinuo.R;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.model.main.NewsListModel;
import com.alvatix.yinuo.model.usercenter.PageBean;
import com.alvatix.yinuo.usercenter.adapter.UserHelpBackAdapter;
import com.alvatix.yinuo.usercenter.presenter.UserHelpBackPresenter;

import java.util.ArrayList;

/**
 * description: 新用户帮助与反馈页面
 **/
public class UserHelpBackActivity
        extends BaseActivity<UserHelpBackActivity, UserHelpBackPresenter> {
    private LinearLayout mLlCheckProblem;
    private LinearLayout mLlLoanProblem;
    private LinearLayout mLlCardProblem;
    private LinearLayout mLlAccountProblem;
    private LinearLayout mLlContactService;
    private LinearLayout mLlProblemBack;
    private RecyclerView mRecyclerView;
    /**
     * The adapter holds this same list instance, so it is changed in place and then notified.
     */
    private ArrayList<NewsListModel.ListBean> mData = new ArrayList<>();
    private UserHelpBackAdapter mAdapter;

    @Override
    protected UserHelpBackPresenter createPresenter() {
        return new UserHelpBackPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_user_feed_back);
    }

    @Override
    protected void init() {
        mLlCheckProblem = (LinearLayout) findViewById(R.id.ll_check_problem);
        mLlLoanProblem = (LinearLayout) findViewById(R.id.ll_loan_problem);
        mLlCardProblem = (LinearLayout) findViewById(R.id.ll_card_problem);
        mLlAccountProblem = (LinearLayout) findViewById(R.id.ll_account_problem);
        mLlContactService = (LinearLayout) findViewById(R.id.ll_contact_service);
        mLlProblemBack = (LinearLayout) findViewById(R.id.ll_problem_back);
        mAdapter = new UserHelpBackAdapter(this, mData);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        setLoadMoreRecyclerView(mRecyclerView);
        // Taps on list items go to the same presenter as the entry rows.
        mAdapter.setOnRecyclerViewItemClick(mPresenter);
        setLoadMoreRecyclerView(mRecyclerView);
        // The first request uses pageNum and pageSize as the base class currently holds them.
        if (mPresenter != null) {
            mPresenter.getListData(pageNum, pageSize);
        }
    }

    @Override
    protected void onLoadMore(RecyclerView recyclerView) {
        super.onLoadMore(recyclerView);
        if (mPresenter != null) {
            mPresenter.getListData(pageNum, pageSize);
        }
    }

    @Override
    protected void initEvents() {
        // Uses the rows found in init, so it needs init to have run first.
        mLlCheckProblem.setOnClickListener(mPresenter);
        mLlLoanProblem.setOnClickListener(mPresenter);
        mLlCardProblem.setOnClickListener(mPresenter);
        mLlAccountProblem.setOnClickListener(mPresenter);
        mLlContactService.setOnClickListener(mPresenter);
        mLlProblemBack.setOnClickListener(mPresenter);
    }

    /**
     * @param listModel 消息列表
     */
    public void setListData(NewsListModel listModel) {
        // A null response leaves the list unchanged.
        if (listModel == null) {
            return;
        }
        PageBean pageBean = listModel.getPage();
        if (pageBean != null) {
            // Page 1 or 0 starts the list over; any higher page appends. For example, page 2 adds
            // its items after those of page 1.
            if (pageBean.getCurrentPage() == 1 || pageBean.getCurrentPage() == 0) {
                mData.clear();
            }
            // The total page count goes into the base class's mMaxPage for its paging.
            mMaxPage = pageBean.getTotalPage();
            // A response without a page object is dropped, even if it has a list.
            mData.addAll(listModel.getList());
            mAdapter.notifyDataSetChanged();
        }
    }
}
