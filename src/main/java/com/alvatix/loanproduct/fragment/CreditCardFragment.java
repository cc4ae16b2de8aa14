/*
 * Builds a credit card screen from a hot-bank pager, a banner, a category grid and a paged list of
 * recommended cards, with the layout chosen by the type argument. init wires every view and
 * registers the CreditCardPresenter on each one as its refresh, page-change and item-click
 * listener, then asks it for the first data. The presenter answers through the public setters,
 * which fill the shared lists and notify the adapters. Type 0 shows the top area with an
 * auto-playing banner, while any other type hides it. The bank pager splits banks into pages of
 * eight, with one indicator dot per page.
 */
package com.alvatix.loanproduct.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.alvatix.loanproduct.R;
import com.alvatix.loanproduct.adapter.BankPagerAdapter;
import com.alvatix.loanproduct.adapter.CreditCardAdapter;
import com.alvatix.loanproduct.adapter.CreditCardRecommendAdapter;
import com.alvatix.loanproduct.presenter.CreditCardPresenter;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.base.BaseFragment;
import com.alvatix.yinuo.misc.utils.PrefUtils;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.view.PullRefreshLayout;
import com.alvatix.yinuo.model.home.BankModel;
import com.alvatix.yinuo.model.home.CreditCardModel;
import com.alvatix.yinuo.model.loanproduct.LoanProductTitleModel;
import com.alvatix.yinuo.model.main.BannerModel;
import com.alvatix.yinuo.utils.BannerClick;
import com.alvatix.yinuo.utils.BuryPointType;
import com.alvatix.yinuo.utils.CountlyUtils;
import com.alvatix.yinuo.view.GlideImageLoader;
import com.youth.banner.Banner;

import java.util.ArrayList;

/**
 * 口子贷款和口子信用卡之间通用类
 */

public class CreditCardFragment extends BaseFragment<CreditCardFragment, CreditCardPresenter> {
    /**
     * Kept across view recreation so the inflated tree and its data survive; onCreateView detaches
     * it from any old parent before returning it again.
     */
    private View rootView;

    private RecyclerView mCreditCardRecommend;
    private CreditCardRecommendAdapter recommendAdapter;
    private ArrayList<CreditCardModel.ListBean> mCardData = new ArrayList<>();

    private RecyclerView mTitleRecyclerView;
    //信用卡标题
    private ArrayList<LoanProductTitleModel.ListBean> mLoanTitleList = new ArrayList<>();
    private CreditCardAdapter mCardTitleAdapter;

    //银行菜单栏
    private BankPagerAdapter mBankPagerAdapter;
    /**
     * Holds one inner list per pager page, each with at most eight banks, and is rebuilt by
     * setBankList.
     */
    private ArrayList<ArrayList<BankModel.ListBean>> mBankData = new ArrayList<>();
    private ViewPager mBankViewPager;
    private TextView mBankTitleTextView;


    private Banner mBannerView;
    private BannerClick mBannerClick;
    private ArrayList<BannerModel> bannerModels = new ArrayList<>();

    //页数
    private int page;
    //点
    private LinearLayout mLinPoint;
    private ImageView[] mImageviews;

    private View mTopLayout;
    private PullRefreshLayout mRefreshView;

    /**
     * Read from the "type" argument in init; 0 selects the full layout with the banner and the
     * hot-bank title.
     */
    private int mType;

    @Override
    protected CreditCardPresenter createPresenter() {
        return new CreditCardPresenter();
    }

    /**
     * The type goes into the arguments bundle so that it is still available when the system
     * recreates the fragment.
     */
    public static CreditCardFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        CreditCardFragment fragment = new CreditCardFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // init runs only on first inflation, so listeners and requests are not set up again when
        // the cached view is reused.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_credit_card, null);
            init();
        } else {
            // A view can have only one parent, so it is removed from the previous container before
            // being returned for the new one.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    private void init() {
        mType = getArguments().getInt("type", 0);
        mRefreshView = rootView.findViewById(R.id.layout_refresh);
        // mPresenter serves as the listener for refresh, bank page changes and the item clicks of
        // all three adapters.
        mRefreshView.setOnRefreshListener(mPresenter);
        mBankViewPager = rootView.findViewById(R.id.vp_bank);
        mLinPoint = rootView.findViewById(R.id.lin_point);
        mBankViewPager.addOnPageChangeListener(mPresenter);
        mBankPagerAdapter = new BankPagerAdapter(getActivity(), mBankData);
        mBankViewPager.setAdapter(mBankPagerAdapter);
        mBankPagerAdapter.setOnRecyclerViewItemClickListener(mPresenter);
        mBankTitleTextView = rootView.findViewById(R.id.tv_credit_card_query);
        mBannerView = rootView.findViewById(R.id.card_banner);
        mBannerClick = new BannerClick(mBannerView, (BaseActivity) getActivity(), bannerModels);
        mBannerView.setOnBannerListener(mBannerClick);
        mTopLayout = rootView.findViewById(R.id.ll_top);
        if (getType() == 0) {
            mBannerView.setDelayTime(4500);
            mBannerView.setImageLoader(new GlideImageLoader(GlideImageLoader.Type.OTHER));
            mBannerView.start();
            mBankTitleTextView.setText(R.string.hot_bank);
            mTopLayout.setVisibility(View.VISIBLE);
        } else {
            mTopLayout.setVisibility(View.GONE);
            mBankTitleTextView.setText(R.string.credit_card_query);
        }
        mCreditCardRecommend = rootView.findViewById(R.id.credit_card_recommend_recyclerview);
        recommendAdapter = new CreditCardRecommendAdapter(getActivity(), mCardData);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mCreditCardRecommend.setLayoutManager(manager);
        mCreditCardRecommend.setAdapter(recommendAdapter);
        recommendAdapter.setOnRecyclerViewItemClick(mPresenter);
        //口子页面
        mTitleRecyclerView = rootView.findViewById(R.id.recycler_title);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
        mTitleRecyclerView.setLayoutManager(layoutManager);
        // A category list cached as JSON under the "getCarTypeList" preference is shown at once;
        // with nothing cached, the grid stays hidden until setTitleList supplies data.
        if (StringUtils.isEmpty(PrefUtils.getString("getCarTypeList", ""))) {
            mTitleRecyclerView.setVisibility(View.GONE);
        } else {
            mTitleRecyclerView.setVisibility(View.VISIBLE);
            mLoanTitleList.clear();
            // Parsed with Gson into LoanProductTitleModel and copied into the list that the title
            // adapter below is built on.
            mLoanTitleList.addAll(new Gson().fromJson(StringUtils.formatString(PrefUtils.getString("getCarTypeList", "")), LoanProductTitleModel.class).getList());
        }
        mCardTitleAdapter = new CreditCardAdapter(getActivity(), mLoanTitleList);
        mCardTitleAdapter.setOnRecyclerViewItemClick(mPresenter);
        mTitleRecyclerView.setAdapter(mCardTitleAdapter);
        //上拉加载
        setLoadMoreRecyclerView(mCreditCardRecommend);
        //网络请求
        if (mPresenter != null) {
            // Loads the banner and category data, then the first page of recommended cards, using
            // the paging fields inherited from BaseFragment.
            mPresenter.getData();
            mPresenter.getCreditCardList(pageNum, pageSize, null);
        }
    }

    @Override
    protected void onLoadMore(RecyclerView recyclerView) {
        // The base handler runs before the request, so any paging state it updates is used by the
        // request.
        super.onLoadMore(recyclerView);
        if (mPresenter != null) {
            mPresenter.getCreditCardList(pageNum, pageSize, null);
        }
    }

    public void setBankList(BankModel entity) {
        // Eight banks per page, rounded up: 19 banks give ceil(2.375) = 3 pages, and an empty list
        // gives 0 pages and no dots.
        page = (int) Math.ceil(entity.getList().size() / 8f);
        mImageviews = new ImageView[page];
        // Old dots are removed before initPoint adds a new set sized to the new page count.
        mLinPoint.removeAllViews();
        initPoint();
        mBankData.clear();
        ArrayList<BankModel.ListBean> itemData = null;
        for (int i = 0; i < entity.getList().size(); i++) {
            // j is the slot within the current page. Slot 0 starts a new page list, and a page is
            // stored when it reaches slot 7 or holds the last bank. With 19 banks, pages close at
            // indices 7, 15 and 18 and hold 8, 8 and 3 banks.
            int j = i % 8;
            if (j == 0) {
                itemData = new ArrayList<>();
            }
            itemData.add(entity.getList().get(i));
            if (i == (entity.getList().size() - 1) || j == 7) {
                mBankData.add(itemData);
            }
        }
        mBankPagerAdapter.notifyDataSetChanged();
    }

    public void setCreditCardData(CreditCardModel entity) {
        if (entity != null && entity.getPage() != null) {
            CreditCardModel.PageBean pageBean = entity.getPage();
            // Page 1 marks a fresh load, so the old cards are dropped; later pages are appended to
            // the existing list.
            if (pageBean.getCurrentPage() == 1) {
                mCardData.clear();
            }
            // mMaxPage, declared in the base fragment, records the total page count from the
            // response for load-more handling.
            mMaxPage = pageBean.getTotalPage();
            mCardData.addAll(entity.getList());
            recommendAdapter.notifyDataSetChanged();
        }
    }

    public int getType() {
        return mType;
    }

    /**
     * Null data is ignored, so the banner keeps its current content.
     */
    public void setBannerData(ArrayList<BannerModel> data) {
        if (data != null) {
            mBannerClick.setBannerData(data);
        }
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Highlights the dot at currentPosition and resets all the others; the loop relies on page
     * matching the length of mImageviews.
     */
    public void setPointColor(int currentPosition) {
        for (int i = 0; i < page; i++) {
            if (i == currentPosition) {
                mImageviews[i].setImageResource(R.drawable.ic_point_selected);
            } else {
                mImageviews[i].setImageResource(R.drawable.ic_point_nomal);
            }
        }
    }

    public void initPoint() {
        // Each dot is a square sized by a single dimension, which is also used as its left and
        // right margin; the first dot starts highlighted to match the first page.
        for (int i = 0; i < page; i++) {
            ImageView imageView = new ImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.browse_record_button_circular),
                    getResources().getDimensionPixelSize(R.dimen.browse_record_button_circular));
            params.setMargins(getResources().getDimensionPixelSize(R.dimen.browse_record_button_circular),
                    0, getResources().getDimensionPixelSize(R.dimen.browse_record_button_circular), 0);
            imageView.setLayoutParams(params);
            if (i == 0) {
                imageView.setImageResource(R.drawable.ic_point_selected);
            } else {
                imageView.setImageResource(R.drawable.ic_point_nomal);
            }
            mLinPoint.addView(imageView);
            mImageviews[i] = imageView;
        }
    }

    /**
     * 口子分类
     */
    public void setTitleList(LoanProductTitleModel entity) {
        // The list is cleared first, so a null or empty response both empties the grid and hides
        // it.
        mLoanTitleList.clear();
        if (entity == null || entity.getList() == null || entity.getList().isEmpty()) {
            mTitleRecyclerView.setVisibility(View.GONE);
        } else {
            mLoanTitleList.addAll(entity.getList());
            mTitleRecyclerView.setVisibility(View.VISIBLE);
        }
        mCardTitleAdapter.notifyDataSetChanged();
    }

    public void setRefreshComplete(boolean isTrue) {
        if (mRefreshView != null) {
            // Passing true stops the refresh indicator; passing false shows it.
            mRefreshView.setRefreshing(isTrue ? false : true);
        }
    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();
        // Only the type 0 screen reports an entry event to analytics each time it becomes visible
        // to the user.
        if (getType() == 0) {
            CountlyUtils.userBehaviorStatistics(BuryPointType.PRODUCT_CREDIT_CARD_IN);
        }
    }

    @Override
    public String getTextTitle() {
        return "信用卡";
    }
}
