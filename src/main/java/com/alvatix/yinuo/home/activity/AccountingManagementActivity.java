/*
 * Lists the user's bills with a month filter, a summary of kept amount and count, and swipe menus
 * for edit and delete. Loading goes through the presenter's getList, using the page counter and
 * page size from the base class; onResume, setYearMonth, setDelete and onLoadMore all call it.
 * setData receives each page, clearing the list on page 1 or 0 and appending otherwise. searchYear
 * and searchMonth hold the filter so reloads keep the period shown, and adapterPosition links a
 * menu click to the later setDelete callback.
 */
package com.alvatix.yinuo.home.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alvatix.yinuo.R;
import com.alvatix.yinuo.home.adapter.AccountingManagementAdapter;
import com.alvatix.yinuo.home.presenter.AccountingManagementPresenter;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.model.home.AccountingManagementModel;
import com.alvatix.yinuo.utils.IntentUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;

public class AccountingManagementActivity extends BaseActivity<AccountingManagementActivity, AccountingManagementPresenter> {
    private LinearLayout mDateSelect;
    private TextView mTvYear;
    private TextView mTvMonth;
    private TextView mKeepAmount;
    private TextView mKeepAccount;
    private SwipeMenuRecyclerView mDetailRecyclerView;
    /**
     * Backing list owned here and shared with the adapter, so every change must be followed by a
     * notify call.
     */
    private ArrayList<AccountingManagementModel.ListBean> mData = new ArrayList<>();
    private AccountingManagementAdapter mAdapter;
    private Button mButton;
    private LinearLayout mAccoutingList;
    private LinearLayout mLlEmpty;
    /**
     * year and month hold what the date labels show; they start at the current month and are
     * exposed through getYear and getMonth.
     */
    private int year;
    private int month;
    /**
     * The period the list is loaded for: 0, 0 (all bills) until a month is picked on the date
     * wheels, then that year and month for every reload and further page.
     */
    private int searchYear;
    private int searchMonth;
    /**
     * Row index of the last swipe menu click; setDelete relies on it.
     */
    private int adapterPosition;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accounting_management);

    }

    @Override
    protected AccountingManagementPresenter createPresenter() {
        return new AccountingManagementPresenter();
    }

    @Override
    protected void init() {
        mDateSelect = (LinearLayout) findViewById(R.id.accounting_date);
        mDateSelect.setOnClickListener(mPresenter);
        mTvYear = (TextView) findViewById(R.id.tv_accounting_year);
        mTvMonth = (TextView) findViewById(R.id.tv_accounting_month);
        mKeepAmount = (TextView) findViewById(R.id.tv_keep_amount);
        mKeepAccount = (TextView) findViewById(R.id.tv_keep_account);
        mDetailRecyclerView = (SwipeMenuRecyclerView) findViewById(R.id.accouting_recyclerview);
        mButton = (Button) findViewById(R.id.bt_accounting_once);
        mButton.setOnClickListener(mPresenter);
        mAccoutingList = (LinearLayout) findViewById(R.id.ll_accouting_list);
        mLlEmpty = (LinearLayout) findViewById(R.id.ll_empty);
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(calendar.YEAR);
        // Calendar counts months from 0, hence the plus one.
        month = calendar.get(calendar.MONTH) + 1;
        mTvYear.setText(year + "年");
        mTvMonth.setText(month + "月");
        mDetailRecyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
        mDetailRecyclerView.setSwipeMenuItemClickListener(mMenuItemClickListener);
        mDetailRecyclerView.setSwipeItemClickListener(mSwipeItemClickListener);
        mAdapter = new AccountingManagementAdapter(this, mData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mDetailRecyclerView.setLayoutManager(linearLayoutManager);
        mDetailRecyclerView.setAdapter(mAdapter);
        // Shows the empty view in place of the list, since no data has loaded yet.
        mAdapter.notifyEmptyAll(mLlEmpty, mDetailRecyclerView);
        setLoadMoreRecyclerView(mDetailRecyclerView);

    }

    public void setYearMonth(String year, String month) {
        // The labels carry a unit suffix that is removed before parsing, so "7月" becomes 7.
        this.year = StringUtils.formatInteger(year.replace("年", ""));
        mTvYear.setText(year);
        this.month = StringUtils.formatInteger(month.replace("月", ""));
        mTvMonth.setText(month);
        searchYear = this.year;
        searchMonth = this.month;
        // A new period restarts paging from page 1, and setData then clears the old rows.
        pageNum = 1;
        if (mPresenter != null) {
            mPresenter.getList(pageNum, pageSize, this.year, this.month);
        }

    }

    /**
     * Removes the row picked in the last menu click, so adapterPosition must still point at it. It
     * then reloads page 1 for the period the list shows.
     */
    public void setDelete() {
        Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
        // The row is removed locally at once; the page-1 reload below then replaces the whole
        // list.
        mData.remove(adapterPosition);
        mAdapter.notifyEmptyAll(mLlEmpty, mDetailRecyclerView);
        if (mPresenter != null) {
            pageNum = 1;
            mPresenter.getList(pageNum, pageSize, searchYear, searchMonth);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter != null) {
            // Each resume reloads page 1, so the list is rebuilt after returning from the edit or
            // detail screen.
            pageNum = 1;
            mPresenter.getList(pageNum, pageSize, searchYear, searchMonth);
        }

    }

    /**
     * Like onResume, further pages use the period of page 1.
     */
    @Override
    protected void onLoadMore(RecyclerView recyclerView) {
        if (null != mPresenter) {
            mPresenter.getList(pageNum, pageSize, searchYear, searchMonth);
        }
    }


    // 创建菜单：
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {

        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            // Both buttons share the width from dimensions, and the order they are added in sets
            // the positions the click listener checks: 0 is edit, 1 is delete.
            int width = getResources().getDimensionPixelSize(R.dimen.swipe_button_width);

            // MATCH_PARENT 自适应高度，保持和Item一样高
            SwipeMenuItem updateItem = new SwipeMenuItem(AccountingManagementActivity.this).setBackground(R.color.color_inquiriy_view)
                    .setText("编辑").setTextColor(Color.WHITE).setWidth(width).setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(updateItem);
            SwipeMenuItem closeItem = new SwipeMenuItem(AccountingManagementActivity.this).setBackground(R.color.red).setText("删除").setTextColor(Color.WHITE).setWidth(width).setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(closeItem);

        }
    };

    /**
     * 菜单项的点击监听。
     */
    SwipeMenuItemClickListener mMenuItemClickListener = menuBridge -> {
        menuBridge.closeMenu();

        // Kept in a field so the later delete result can remove the same row.
        adapterPosition = menuBridge.getAdapterPosition(); // RecyclerView的Item的position。
        switch (menuBridge.getPosition()) { // 菜单在RecyclerView的Item中的Position。

            case 0:
                Bundle bundle = new Bundle();
                // 给相应的条目设置值
                bundle.putSerializable("bean", (Serializable) mData.get(adapterPosition));
                IntentUtil.startActivity(AccountingManagementActivity.this, KeepAccountActivity.class, bundle);
                break;

            case 1:
                // Only the id is sent here; the row is removed later, in setDelete.
                mPresenter.deleteAccounting(StringUtils.formatString(mData.get(adapterPosition).getId()));
                break;

        }
    };

    private SwipeItemClickListener mSwipeItemClickListener = new SwipeItemClickListener() {
        @Override
        public void onItemClick(View itemView, int position) {
            // Opens the detail screen with the tapped row's id.
            IntentUtil.startActivity(AccountingManagementActivity.this, BillDetailsActivity.class, mAdapter.getItem(position).getId());
        }
    };


    public void setData(AccountingManagementModel accountingManagementModel) {
        if (accountingManagementModel != null) {
            // The summary labels update from every response, whatever its page.
            mKeepAmount.setText(StringUtils.formatString(accountingManagementModel.getKeepAmount()));
            mKeepAccount.setText(StringUtils.formatString(accountingManagementModel.getKeepAccount()));
        }
        if (accountingManagementModel != null && accountingManagementModel.getPage() != null) {
            AccountingManagementModel.PageBean page = accountingManagementModel.getPage();
            // Page 1 or 0 starts a fresh list; any other page appends, which is how load-more
            // grows it.
            if (page.getCurrentPage() == 1 || page.getCurrentPage() == 0) {
                mData.clear();

            }
            // mMaxPage, from the base class, records the total page count for load-more.
            mMaxPage = page.getTotalPage();
            if (accountingManagementModel.getList() != null) {
                mData.addAll(accountingManagementModel.getList());
            }
            mAdapter.notifyEmptyAll(mLlEmpty, mDetailRecyclerView);
            // The list container is hidden when no rows remain.
            if (mData.size() == 0) {
                mAccoutingList.setVisibility(View.GONE);
            } else {
                mAccoutingList.setVisibility(View.VISIBLE);
            }
        }

    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }
}
