/*
 * Shows a paged, vertical list of loan products of one type, chosen by the "type" extra and titled
 * by the "title" extra. init builds the list and asks the presenter for the first page. Each
 * load-more event asks again, using the base class's pageNum and pageSize, and setListData
 * receives every page.
 */
package com.alvatix.loanproduct.acitivity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alvatix.loanproduct.R;
import com.alvatix.loanproduct.adapter.LoanBrowseAdapter;
import com.alvatix.loanproduct.presenter.LoanProductPresenter;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.model.loanproduct.LoanProductModel;
import com.alvatix.yinuo.model.usercenter.PageBean;

import java.util.ArrayList;

/**
 * 借款产品列表
 */

public class LoanProductActivity extends BaseActivity<LoanProductActivity, LoanProductPresenter> {
	private RecyclerView mRecyclerView;
	private LoanBrowseAdapter mAdapter;
	/**
	 * Shared with the adapter; setListData changes it in place so the adapter sees the new items.
	 */
	private ArrayList<LoanProductModel.ListBean> mLoanProductList = new ArrayList<LoanProductModel.ListBean>();
	private int mProductType;

	@Override protected LoanProductPresenter createPresenter() {
		return new LoanProductPresenter();
	}

	@Override protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recycler_view);
	}

	@Override
	protected void init() {
		mProductType = getIntent().getIntExtra("type", 0); //获取产品类型
		setTitleText(getIntent().getStringExtra("title"));
		mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
		mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
		mAdapter = new LoanBrowseAdapter(this, mLoanProductList);
		mRecyclerView.setAdapter(mAdapter);
		setLoadMoreRecyclerView(mRecyclerView);

		if (mPresenter != null) {
			mPresenter.getLoanProductList(mProductType, pageNum, pageSize);
		}
	}

	@Override
	protected void onLoadMore(RecyclerView recyclerView) {
		super.onLoadMore(recyclerView);

		if (mPresenter != null) {
			mPresenter.getLoanProductList(mProductType, pageNum, pageSize);
		}
	}

	public void setListData(LoanProductModel model) {
		if (model == null) {
			return;
		}

		PageBean data = model.getPage();
		if (data != null) {
			// A current page of 1 or 0 marks a fresh first page, so the old items are cleared and
			// not appended to.
			if (data.getCurrentPage() == 1 || data.getCurrentPage() == 0) {
				mLoanProductList.clear();
			}
			// The total page count goes into the inherited mMaxPage.
			mMaxPage = data.getTotalPage();
			mLoanProductList.addAll(model.getList());
			// Passes the adapter both the ll_empty view and the list so it can refresh them
			// together.
			mAdapter.notifyEmptyAll(findViewById(R.id.ll_empty), mRecyclerView);
		}
	}
}
