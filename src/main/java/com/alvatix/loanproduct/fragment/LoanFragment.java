/*
 * Shows the loan product list screen: a paged, pull-to-refresh list of products, a grid of
 * product-type titles, and a filter panel with money bounds and term choices. LoanPresenter is the
 * listener for clicks, radio changes, title item clicks and refresh, and it fills the screen back
 * through setCheckData, setListData, setTitleList and setRefreshComplete. The filter values it
 * reads come from getMinMoney, getMaxMoney, getLoanDeadline and getCurrentCity. The fragment
 * registers with EventBus in onCreate and unregisters in onDestroy, so a city chosen elsewhere
 * resets paging and reloads the list.
 */
package com.alvatix.loanproduct.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.Gson;
import com.alvatix.loanproduct.R;
import com.alvatix.loanproduct.adapter.CreditCardAdapter;
import com.alvatix.loanproduct.adapter.LoanBrowseAdapter;
import com.alvatix.loanproduct.adapter.LoanCheckAdapter;
import com.alvatix.loanproduct.presenter.LoanPresenter;
import com.alvatix.yinuo.MixManager;
import com.alvatix.yinuo.misc.base.BaseFragment;
import com.alvatix.yinuo.misc.bean.MessageEvent;
import com.alvatix.yinuo.misc.utils.PrefUtils;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.view.PullRefreshLayout;
import com.alvatix.yinuo.misc.view.RadioLayoutGroup;
import com.alvatix.yinuo.model.loanproduct.LoanProductModel;
import com.alvatix.yinuo.model.loanproduct.LoanProductTitleModel;
import com.alvatix.yinuo.model.loanproduct.SysModel;
import com.alvatix.yinuo.model.usercenter.PageBean;
import com.alvatix.yinuo.utils.BuryPointType;
import com.alvatix.yinuo.utils.CountlyUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 贷款
 */
public class LoanFragment extends BaseFragment<LoanFragment, LoanPresenter> {
    /**
     * Inflated once and reused across view re-creations, so every view field below keeps pointing
     * into this same tree.
     */
    private View rootView;
    private RecyclerView mRecyclerView;
    private RecyclerView mTitleRecyclerView;
    private RecyclerView mCheckRecyclerView;
    private LoanBrowseAdapter mAdapter;
    private LoanCheckAdapter mCheckLoanCheckAdapter;
    private CreditCardAdapter mTitleCardAdapter;
    /**
     * Term options shown by the check grid. The adapter holds this list, so it is changed in place
     * with clear and addAll, never replaced.
     */
    private ArrayList<SysModel> mData = new ArrayList<>();
    private EditText mMinMoneyEditText;
    private EditText mMaxMoneyEditText;
    /**
     * Backing list of the product adapter, appended to page by page and cleared when page 0 or 1
     * arrives.
     */
    private ArrayList<LoanProductModel.ListBean> mLoanProductList = new ArrayList<>();
    /**
     * Backing list of the title grid, first filled from the cached JSON in init and later replaced
     * by setTitleList.
     */
    private ArrayList<LoanProductTitleModel.ListBean> mLoanTitleList = new ArrayList<>();
    private CoordinatorLayout mCoordinatorView;
    private AppBarLayout mAppbarLayout;
    private RadioLayoutGroup mRadioGroup;
    private RadioLayoutGroup mCheckRadioGroup;
    private PullRefreshLayout mSwipeRefreshLayout;
    private View mShaixuanView;
    private View mPaixuView;
    private View mEmptyView;

    @Override
    protected LoanPresenter createPresenter() {
        return new LoanPresenter();
    }

    public static LoanFragment newInstance() {
        Bundle args = new Bundle();
        LoanFragment fragment = new LoanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is built once. On later calls the cached tree is detached from its old parent
        // first, because a View that still has a parent cannot be added to a new container.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_loan, null);
            init();
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        // Runs on every view creation, not only the first, so data is requested again each time
        // the page's view is rebuilt.
        if (mPresenter != null) {
            mPresenter.getData();
        }
        return rootView;
    }


    private void init() {
        // The null checks keep one adapter and one item decoration on the check grid, so offsets
        // do not pile up if init runs again.
        if (mCheckLoanCheckAdapter == null) {
            mCheckLoanCheckAdapter = new LoanCheckAdapter(getActivity(), mData);
        }
        if (mCheckRecyclerView == null) {
            mCheckRecyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view_check);
            mCheckRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
            mCheckRecyclerView.setAdapter(mCheckLoanCheckAdapter);
            final int spaceWidth = getResources().getDimensionPixelSize(R.dimen.loan_check_detail_item_offset);
            // Every item gets spaceWidth on all four sides, so two neighbouring cells are 2 ×
            // spaceWidth apart. For example, 6px gives a 12px gap between cells and 6px at the
            // grid edge.
            mCheckRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.left = spaceWidth;
                    outRect.right = spaceWidth;
                    outRect.top = spaceWidth;
                    outRect.bottom = spaceWidth;
                }
            });
        }
        mCoordinatorView = (CoordinatorLayout) rootView.findViewById(R.id.layout_coordinator);
        mMinMoneyEditText = (EditText) rootView.findViewById(R.id.et_min_money);
        mMaxMoneyEditText = (EditText) rootView.findViewById(R.id.et_max_money);
        mRadioGroup = (RadioLayoutGroup) rootView.findViewById(R.id.radio_content);
        mCheckRadioGroup = (RadioLayoutGroup) rootView.findViewById(R.id.radio_check);
        // The presenter handles these clicks and tells them apart, so it must exist before init
        // runs.
        rootView.findViewById(R.id.btn_reset).setOnClickListener(mPresenter);
        rootView.findViewById(R.id.btn_conform).setOnClickListener(mPresenter);
        rootView.findViewById(R.id.iv_loan_jc).setOnClickListener(mPresenter);
        rootView.findViewById(R.id.iv_loan_xy).setOnClickListener(mPresenter);
        mShaixuanView = rootView.findViewById(R.id.view_shaixuan);
        mPaixuView = rootView.findViewById(R.id.ll_paixu);
        mPaixuView.setOnClickListener(mPresenter);
        mShaixuanView.setOnClickListener(mPresenter);
        mRadioGroup.setOnCheckedChangeListener(mPresenter);
        mCheckRadioGroup.setOnCheckedChangeListener(mPresenter);
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new LoanBrowseAdapter(getActivity(), mLoanProductList);
        mRecyclerView.setAdapter(mAdapter);
        setLoadMoreRecyclerView(mRecyclerView);
        mTitleRecyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view_title);
        // Shows titles straight away from the last cached type list before any network reply. With
        // no cache the grid stays hidden until setTitleList provides items.
        if (!StringUtils.isEmpty(PrefUtils.getString("getLoanProductTypeList", ""))) {
            mLoanTitleList.addAll(new Gson().fromJson(PrefUtils.getString("getLoanProductTypeList", ""), LoanProductTitleModel.class).getList());
            mTitleRecyclerView.setVisibility(View.VISIBLE);
        } else {
            mTitleRecyclerView.setVisibility(View.GONE);
        }
        mTitleRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mTitleCardAdapter = new CreditCardAdapter(getContext(), mLoanTitleList);
        mTitleRecyclerView.setAdapter(mTitleCardAdapter);
        mTitleCardAdapter.setOnRecyclerViewItemClick(mPresenter);
        mEmptyView = rootView.findViewById(R.id.ll_empty);
        //刷新控件
        mSwipeRefreshLayout = (PullRefreshLayout) rootView.findViewById(R.id.layout_refresh);
        mSwipeRefreshLayout.setOnRefreshListener(mPresenter);
        mAppbarLayout = (AppBarLayout) rootView.findViewById(R.id.appbar_layout);
        mAppbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the app bar is fully expanded and negative once it is
                // collapsing. Pull-to-refresh is allowed only at full expansion, so a downward
                // drag first re-expands the header instead of starting a refresh.
                if (verticalOffset >= 0) {
                    mSwipeRefreshLayout.setEnabled(true);
                } else {
                    mSwipeRefreshLayout.setEnabled(false);
                }
            }
        });
    }


    /**
     * 设置选择贷款期限数据
     */
    public void setCheckData(ArrayList<SysModel> data) {
        // A null list leaves the current options unchanged, while an empty list clears them.
        if (data != null) {
            this.mData.clear();
            this.mData.addAll(data);
            this.mCheckLoanCheckAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 重置筛选条件
     */
    public void resetCheck() {
        // Clears both money fields and unchecks every term option in place, leaving the option
        // list itself unchanged.
        mMinMoneyEditText.setText("");
        mMaxMoneyEditText.setText("");
        if (mData != null) {
            for (int i = 0; i < mData.size(); i++) {
                if (mData.get(i).isCheck()) {
                    mData.get(i).setCheck(false);
                }
            }
            mCheckLoanCheckAdapter.notifyDataSetChanged();
        }


    }

    /**
     * 显示筛选框
     */
    public void showShaixuan() {
        mShaixuanView.setVisibility(View.VISIBLE);
        mPaixuView.setVisibility(View.GONE);
    }

    /**
     * 显示排序
     */
    public void showPaixu() {
        mPaixuView.setVisibility(View.VISIBLE);
        mShaixuanView.setVisibility(View.GONE);
    }

    /**
     * 隐藏排序
     */
    public void hidePaixu() {
        mPaixuView.setVisibility(View.GONE);
    }


    /**
     * 隐藏筛选
     */
    public void hideShaixuan() {
        mShaixuanView.setVisibility(View.GONE);
    }

    /**
     * Joins the ids of the checked term options with commas. For example, if options with ids 3
     * and 12 are checked, the result is "3,12". If none are checked it is "", and with no options
     * at all it is null.
     */
    public String getLoanDeadline() {
        if (mData != null && !mData.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < mData.size(); i++) {
                if (mData.get(i).isCheck()) {
                    if (sb.length() > 0) {
                        sb.append(",");
                    }
                    sb.append(mData.get(i).getId());
                }
            }
            return sb.toString();
        }
        return null;
    }

    public String getMaxMoney() {
        return mMaxMoneyEditText.getText().toString();
    }

    public String getMinMoney() {
        return mMinMoneyEditText.getText().toString();
    }

    /**
     * 设置列表数据
     */
    public void setListData(LoanProductModel loanProductModel) {
        // A null model, or one with no page info, leaves the list untouched.
        if (loanProductModel == null) {
            return;
        }
        PageBean page = loanProductModel.getPage();
        if (page != null) {
            // Page 1, or 0, starts a fresh result set, so old rows are dropped. Any higher page is
            // appended for load-more.
            if (page.getCurrentPage() == 1 || page.getCurrentPage() == 0) {
                mLoanProductList.clear();
            }
            // Stored so the base class's load-more logic knows how many pages exist.
            mMaxPage = page.getTotalPage();
            mLoanProductList.addAll(loanProductModel.getList());
            mAdapter.notifyEmptyAll(mEmptyView, mRecyclerView);
        }
    }

    @Override
    protected void onLoadMore(RecyclerView recyclerView) {
        // The presenter fetches the next page, and the reply comes back through setListData, which
        // appends it.
        super.onLoadMore(recyclerView);
        if (mPresenter != null) {
            mPresenter.getListData();
        }
    }

    /**
     * 设置头部标题
     */
    public void setTitleList(LoanProductTitleModel loanProductTitleModel) {
        // Cleared first, so a null or empty model hides the grid and leaves no stale titles.
        mLoanTitleList.clear();
        if (loanProductTitleModel != null && loanProductTitleModel.getList() != null && !loanProductTitleModel.getList().isEmpty()) {
            mLoanTitleList.addAll(loanProductTitleModel.getList());
            mTitleRecyclerView.setVisibility(View.VISIBLE);
        } else {
            mTitleRecyclerView.setVisibility(View.GONE);
        }
        mTitleCardAdapter.notifyDataSetChanged();
    }

    /**
     * 滚动到顶部
     */
    public void scrollToTop() {
        // Adds up the heights of the header blocks above the list. Feeding this sum as a vertical
        // pre-scroll to the app bar's behavior collapses the header by that amount, as if the user
        // had dragged the list upward, so the list itself ends up at the top.
        int scrollTop = getResources().getDimensionPixelSize(R.dimen.loan_product_header_recommend_height)
                + getResources().getDimensionPixelSize(R.dimen.credit_banner_bottom_layout_height)
                + getResources().getDimensionPixelSize(R.dimen.misc_padding)
                + getResources().getDimensionPixelSize(R.dimen.estimated_limit_first_layout_second_layout_top_margin);

        ((CoordinatorLayout.LayoutParams) mAppbarLayout.getLayoutParams()).getBehavior()
                .onNestedPreScroll(mCoordinatorView, mAppbarLayout, mRecyclerView, 0, scrollTop, new int[]{0, 0}, 0);
    }


    /**
     * 获取当前城市名称
     */
    public String getCurrentCity() {
        // A city saved under "locationCity" is preferred. Without one, the logged-in user's area
        // is the fallback, or "" when there is no user.
        if (MixManager.getInstance().getUserInfoModel() != null && MixManager.getInstance().getUserInfoModel().getUser() != null) {
            return PrefUtils.getString("locationCity", StringUtils.formatString(MixManager.getInstance().getUserInfoModel().getUser().getArea()));
        } else {
            return PrefUtils.getString("locationCity", "");
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        // After a city is chosen, it is saved for getCurrentCity, paging restarts at 1 and the
        // first page is requested, so setListData clears the old rows.
        if (event.getMessage().equals("chooseCity")) {
            PrefUtils.putString("locationCity", (String) event.getObject());
            pageNum = 1;
            if (mPresenter != null) {
                mPresenter.getListData();
            }
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public String getTextTitle() {
        return "产品";
    }

    /**
     * Takes "complete" and passes its inverse, so true stops the spinner and false shows it.
     */
    public void setRefreshComplete(boolean isRefreshComplete) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(!isRefreshComplete);
        }
    }

    /**
     * Lets the presenter restart paging at the first page, for example before a refresh or a new
     * filter.
     */
    public void setResetPage() {
        pageNum = 1;
    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();
        CountlyUtils.userBehaviorStatistics(BuryPointType.PRODUCT_LOAN_IN);
    }

}
