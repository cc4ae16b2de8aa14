/*
 * Shows the user's loan records in two tabs, applications and browsing history, plus a
 * three-column grid of recommended products. The radio group and the item clicks of the
 * application and recommended lists go to the presenter. Switching tabs through setCheckPosition
 * resets that tab's page and asks the presenter for the list. getType, getPageNum and getPageSize
 * expose the current tab's query values. Results come back through setRecordData and
 * setRecommendData.
 */
package com.alvatix.loanproduct.acitivity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.alvatix.loanproduct.R;
import com.alvatix.loanproduct.adapter.LoanApplyAdapter;
import com.alvatix.loanproduct.adapter.LoanBrowseAdapter;
import com.alvatix.loanproduct.adapter.LoanRecommendAdapter;
import com.alvatix.loanproduct.presenter.LoanRecordPresenter;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.view.RadioLayoutGroup;
import com.alvatix.yinuo.model.loanproduct.LoanProductModel;

import java.util.ArrayList;

/**
 * 借款记录
 */

public class LoanRecordActivity extends BaseActivity<LoanRecordActivity, LoanRecordPresenter> {
	private RecyclerView mApplyRecord; //申请记录
	private RecyclerView mBrowseRecord; //浏览记录
	private LinearLayout mNoApplyRecord; //没有申请借款
	private RadioLayoutGroup mRadioGroup;
	private RecyclerView mRecommend; //推荐
	/**
	 * The request type last computed by getType: 3 for the application tab, 1 for the browse tab.
	 */
	private int mType;
	private LoanApplyAdapter mApplyAdapter;
	private LoanBrowseAdapter mBrowseAdapter;
	private LoanRecommendAdapter mRecommendAdapter;
	private ArrayList<LoanProductModel.ListBean> mApplyData = new ArrayList<LoanProductModel.ListBean>();
	private ArrayList<LoanProductModel.ListBean> mBrowseData = new ArrayList<LoanProductModel.ListBean>();
	private ArrayList<LoanProductModel.ListBean> mRecommendData = new ArrayList<LoanProductModel.ListBean>();
	private int pageSize = 10;
	/**
	 * One page number per tab, indexed by checkPosition.
	 */
	private int[] pageNum = {1, 1};
	private int checkPosition = 0;

	@Override protected LoanRecordPresenter createPresenter() {
		return new LoanRecordPresenter();
	}

	@Override protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_loan_record);
	}

	@Override protected void init() {
		super.init();
		mRadioGroup = (RadioLayoutGroup) findViewById(R.id.radio_group);
		mRadioGroup.setOnCheckedChangeListener(mPresenter);
		mApplyRecord = (RecyclerView) findViewById(R.id.apply_record_recycler_view);
		mBrowseRecord = (RecyclerView) findViewById(R.id.browse_record_recycler_view);
		mNoApplyRecord = (LinearLayout) findViewById(R.id.ll_no_apply_record);
		mRecommend = (RecyclerView) findViewById(R.id.recommend_recycler_view);

		LinearLayoutManager applyLayoutManager = new LinearLayoutManager(this);
		applyLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		mApplyRecord.setLayoutManager(applyLayoutManager);
		mApplyAdapter = new LoanApplyAdapter(this, mApplyData);
		mApplyAdapter.setOnRecyclerViewItemClick(mPresenter);
		mApplyRecord.setAdapter(mApplyAdapter);

		LinearLayoutManager browseLayoutManager = new LinearLayoutManager(this);
		browseLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		mBrowseRecord.setLayoutManager(browseLayoutManager);
		mBrowseAdapter = new LoanBrowseAdapter(this, mBrowseData);
		mBrowseRecord.setAdapter(mBrowseAdapter);

		GridLayoutManager recommendLayoutManager = new GridLayoutManager(this, 3);
		mRecommend.setLayoutManager(recommendLayoutManager);
		// Stops the grid from handling nested scrolling itself, which leaves scrolling to the
		// enclosing view.
		mRecommend.setNestedScrollingEnabled(false);
		mRecommendAdapter = new LoanRecommendAdapter(this, mRecommendData);
		mRecommendAdapter.setOnRecyclerViewItemClick(mPresenter);
		mRecommend.setAdapter(mRecommendAdapter);
	}

	/**
	 * Maps tab 0 to type 3 and tab 1 to type 1, and stores the result in mType, which
	 * setRecordData reads later.
	 */
	public int getType() {
		if (checkPosition == 0) {
			mType = 3;
		} else {
			mType = 1;
		}
		return mType;
	}

	/**
	 * Only the newly chosen tab's page is reset to 1 before the request, so the other tab keeps
	 * its page number.
	 */
	public void setCheckPosition(int checkPosition) {
		this.checkPosition = checkPosition;
		if (checkPosition == 0) {
			mApplyRecord.setVisibility(View.VISIBLE);
			mBrowseRecord.setVisibility(View.GONE);
		} else {
			mBrowseRecord.setVisibility(View.VISIBLE);
			mApplyRecord.setVisibility(View.GONE);
		}
		pageNum[this.checkPosition] = 1;
		if (mPresenter != null) {
			mPresenter.getLoanRecordList();
		}
	}

	public int getPageSize() {
		return pageSize;
	}

	@Override
	public int getPageNum() {
		return pageNum[checkPosition];
	}

	/**
	 * Both lists are cleared first, so a result replaces the shown records instead of adding to
	 * them. It branches on mType as last set by getType, and model.getList() must not be null.
	 * Example: mType 3 with 4 items fills mApplyData with 4, hides the browse list and hides the
	 * empty view.
	 */
	public void setRecordData(LoanProductModel model) {
		mApplyData.clear();
		mBrowseData.clear();
		mApplyAdapter.notifyDataSetChanged();
		mBrowseAdapter.notifyDataSetChanged();
		// An empty result hides the current tab's list and shows the no-record layout.
		if (model.getList().size() == 0) {
			if (mType == 1) {
				mBrowseRecord.setVisibility(View.GONE);
			} else if (mType == 3) {
				mApplyRecord.setVisibility(View.GONE);
			}
			mNoApplyRecord.setVisibility(View.VISIBLE);
		} else {
			switch (mType) {
				//申请记录
				case 3:
					mApplyData.addAll(model.getList());
					mApplyAdapter.notifyDataSetChanged();
					mBrowseRecord.setVisibility(View.GONE);
					mApplyRecord.setVisibility(View.VISIBLE);
					break;
				//浏览记录
				case 1:
					mApplyRecord.setVisibility(View.GONE);
					mBrowseRecord.setVisibility(View.VISIBLE);
					mBrowseData.addAll(model.getList());
					mBrowseAdapter.notifyDataSetChanged();
					break;
			}
			// The empty view is hidden for every non-empty result, whichever case ran.
			mNoApplyRecord.setVisibility(View.GONE);
		}
	}

	/**
	 * Replaces the grid contents; an empty result leaves the grid empty after the notify.
	 */
	public void setRecommendData(LoanProductModel model) {
		mRecommendData.clear();
		if (model.getList().size() != 0) {
			mRecommendData.addAll(model.getList());
		}
		mRecommendAdapter.notifyDataSetChanged();
	}
}
