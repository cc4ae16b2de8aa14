/*
 * Runs the home screen: it inflates the layout once and wires its clickable views, pull-to-refresh
 * and list item clicks to the presenter. The presenter then pushes data back through the public
 * setters: banners, the buoy image, loan products, credit cards, tool icons, notices and category
 * titles. These setters refill the backing lists and update views. The fragment listens on the
 * EventBus from onCreate to onDestroy, receiving city choices and credit-card visibility changes
 * on the main thread. onStart asks an existing presenter for data, and onResume rebuilds the
 * header for the logged-out or logged-in state. Cached tool icons and a saved credit-card flag are
 * applied during view setup, before fresh data arrives.
 */
package com.alvatix.yinuo.main.fragments;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.alvatix.loanproduct.adapter.LoanBrowseAdapter;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.main.adapter.HomeCreditCardAdapter;
import com.alvatix.yinuo.main.adapter.HomeRecommendTitleAdapter;
import com.alvatix.yinuo.main.presenter.HomeFragmentPresenter;
import com.alvatix.yinuo.main.presenter.UserManager;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.base.BaseFragment;
import com.alvatix.yinuo.misc.bean.MessageEvent;
import com.alvatix.yinuo.misc.utils.DrawableUtil;
import com.alvatix.yinuo.misc.utils.PrefUtils;
import com.alvatix.yinuo.misc.utils.StatusBarUtil;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.view.PullRefreshLayout;
import com.alvatix.yinuo.misc.view.TitleBar;
import com.alvatix.yinuo.model.home.AppSignCornerModel;
import com.alvatix.yinuo.model.home.CreditCardModel;
import com.alvatix.yinuo.model.loanproduct.LoanProductModel;
import com.alvatix.yinuo.model.loanproduct.LoanProductTitleModel;
import com.alvatix.yinuo.model.main.BannerModel;
import com.alvatix.yinuo.model.main.NewsListModel;
import com.alvatix.yinuo.model.main.UserInfoModel;
import com.alvatix.yinuo.utils.BannerClick;
import com.alvatix.yinuo.utils.BuryPointType;
import com.alvatix.yinuo.utils.CountlyUtils;
import com.alvatix.yinuo.utils.OnTabCheckListener;
import com.alvatix.yinuo.view.GlideImageLoader;
import com.alvatix.yinuo.view.UpDownTextView;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment<HomeFragment, HomeFragmentPresenter> {
    private View rootView;
    private RecyclerView mRecommendRecyclerView;
    private RecyclerView mLoanRecomendationRecyclerView;
    private RecyclerView mCreditCardRecyclerView;
    private LoanBrowseAdapter mHomeLoanRecommendationAdapter;
    private HomeCreditCardAdapter mHomeCreditCardAdapter;
    /**
     * The card, title and product lists are handed to their adapters once in init and later
     * cleared and refilled in place rather than replaced, so notifyDataSetChanged on the same
     * adapter shows the new rows.
     */
    private ArrayList<CreditCardModel.ListBean> mCreditCards = new ArrayList<>();
    private ArrayList<LoanProductTitleModel.ListBean> mLoanTitleDatas = new ArrayList<>();
    private HomeRecommendTitleAdapter mRecommendAdapter;
    private Handler mHandler = new Handler();
    private PullRefreshLayout mRefreshLayout;
    private ArrayList<BannerModel> bannerModels = new ArrayList<>();
    /**
     * Passed to BannerClick at construction; the activity banner's click handling works from this
     * list and the data later given to mBannerClick.
     */
    private ArrayList<BannerModel> bannerActivitys = new ArrayList<>();
    private ArrayList<LoanProductModel.ListBean> mLoanProductDatas = new ArrayList<>();
    private Banner mActivityBanner;
    private BannerClick mBannerClick;
    private TitleBar mTitleBar;
    private NestedScrollView mScrollView;
    private TextView mLocationCityTv;
    private View mTitleBackground;
    private View mNoLoginLayout;
    private View mNoScoreLayout;
    private ImageView mFirstImageView;
    private ImageView mSecondImageView;
    private ImageView mThirdImageView;
    private ImageView mFourImageView;
    private ImageView mLoanManagementTagView;
    private ImageView mBusinessTemplateTagView;
    private ImageView mCreditInquiryTagView;
    private ImageView mRecommendTagView;
    private TextView mHeadYuanTextView;
    private View mRlIcLoanManagement;
    private View mRlBusinessInquiries;
    private View mRlCreditCard;
    private RelativeLayout mRlLoanCalculator;
    private UpDownTextView mNoticeLayoutView;
    private LinearLayout mLlNotice;
    private LinearLayout mNoticeClose;
    /**
     * Null until setNewsNotice receives a model; getNowNoticeId indexes it by the scrolling notice
     * view's current position.
     */
    private ArrayList<NewsListModel.ListBean> mNewsNoticeList;
    private TextView mNoLoginCountTextView;
    private ImageView mHomeBuoyLogo;
    /**
     * Link of the first buoy entry from setBannerData, returned by getHomeBuoyUrl; stays null
     * until buoy data arrives.
     */
    private String mHomeBuoyUrl;
    private RelativeLayout mCreditCardMore;
    /**
     * Gates the scroll callbacks, so the buoy is only shown or hidden on scroll once setBannerData
     * has received buoy data.
     */
    private boolean isToShowBuoyLogo = false; // 默认是false
    private TextView mSoreTitleTextView;
    private TextView mScoreThreeTextView;
    /**
     * Set only by the one-argument constructor and read back through getListener; null when the
     * no-argument constructor was used.
     */
    private OnTabCheckListener listener;
    private ImageView mLocationIconView;
    private ImageView mMessageIconView;

    public HomeFragment() {
    }

    @SuppressLint("ValidFragment")
    public HomeFragment(OnTabCheckListener listener) {
        // newInstance is the factory around this constructor; the listener lives only in this
        // field.
        this.listener = listener;
    }

    public static HomeFragment newInstance(OnTabCheckListener listener) {
        return new HomeFragment(listener);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration covers the whole fragment lifetime, paired with the unregister in
        // onDestroy, so events can arrive while the view is being rebuilt.
        EventBus.getDefault().register(this);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept across view recreation; on reuse it must first leave its old
        // parent, because Android refuses to add a view that already has one. init runs on both
        // paths, so finders, adapters and listeners are set up again over the same lists.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_home, null);
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        init();
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Loads home data on each start when a presenter exists; the results come back through the
        // setters below.
        if (mPresenter != null) {
            mPresenter.getData();
        }
    }

    @Override
    protected HomeFragmentPresenter createPresenter() {
        return new HomeFragmentPresenter();
    }

    /**
     * Uses mPresenter as the refresh listener, the click listener and the item-click listener, so
     * it must be set before the view is created and must implement all three roles. Statements
     * that use views found earlier must stay after those lookups.
     */
    private void init() {
        mRlIcLoanManagement = rootView.findViewById(R.id.rl_ic_loan_management);
        mRefreshLayout = (PullRefreshLayout) rootView.findViewById(R.id.layout_refresh);
        mRefreshLayout.setOnRefreshListener(mPresenter);
        mRlIcLoanManagement.setOnClickListener(mPresenter);
        mRlBusinessInquiries = rootView.findViewById(R.id.rl_business_inquiry);
        mRlBusinessInquiries.setOnClickListener(mPresenter);
        mRlCreditCard = rootView.findViewById(R.id.rl_credit_card);
        mHomeBuoyLogo = rootView.findViewById(R.id.img_home_buoy_logo);
        mCreditCardMore = rootView.findViewById(R.id.rl_credit_card_more);
        mRlCreditCard.setOnClickListener(mPresenter);
        mSoreTitleTextView = rootView.findViewById(R.id.tv_score_title);
        rootView.findViewById(R.id.ll_score_three).setOnClickListener(mPresenter);
        rootView.findViewById(R.id.rl_credit_query).setOnClickListener(mPresenter);
        rootView.findViewById(R.id.rl_credit_inquiry).setOnClickListener(mPresenter);
        rootView.findViewById(R.id.rl_news_more).setOnClickListener(mPresenter);
        rootView.findViewById(R.id.rl_credit_card_more).setOnClickListener(mPresenter);
        rootView.findViewById(R.id.rl_ic_recommend).setOnClickListener(mPresenter);
        rootView.findViewById(R.id.iv_loan_jc).setOnClickListener(mPresenter);
        rootView.findViewById(R.id.iv_loan_xy).setOnClickListener(mPresenter);
        rootView.findViewById(R.id.fl_loan_query_all).setOnClickListener(mPresenter);
        mLocationCityTv = rootView.findViewById(R.id.tv_location_city);
        // Location priority here: the logged-in user's area if present, otherwise the saved
        // "locationCity". setLocationText may still replace either with a non-empty saved
        // "locationArea".
        if (UserManager.getInstance().getUserInfoModel() != null && UserManager.getInstance().getUserInfoModel().getUser() != null
            && UserManager.getInstance().getUserInfoModel().getUser().getArea() != null) { // 获取当前用户信息的area
            setLocationText(StringUtils.formatString(UserManager.getInstance().getUserInfoModel().getUser().getArea()));
        } else {
            setLocationText(PrefUtils.getString("locationCity", ""));
        }
        rootView.findViewById(R.id.rl_location).setOnClickListener(mPresenter);
        // 贷款列表推荐
        mHomeLoanRecommendationAdapter = new LoanBrowseAdapter(getActivity(), mLoanProductDatas, 4);
        mLoanRecomendationRecyclerView = rootView.findViewById(R.id.recycler_loan_recommendation);
        mLoanRecomendationRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mLoanRecomendationRecyclerView.setAdapter(mHomeLoanRecommendationAdapter);
        mLoanRecomendationRecyclerView.setFocusableInTouchMode(false);
        mLoanRecomendationRecyclerView.requestFocus();
        //信用卡列表首页
        mCreditCardRecyclerView = rootView.findViewById(R.id.recycler_credit_card);
        mCreditCardRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mHomeCreditCardAdapter = new HomeCreditCardAdapter(getActivity(), mCreditCards);
        mCreditCardRecyclerView.setAdapter(mHomeCreditCardAdapter);
        mHomeCreditCardAdapter.setOnRecyclerViewItemClick(mPresenter);
        mCreditCardRecyclerView.setFocusableInTouchMode(false);
        mCreditCardRecyclerView.requestFocus();
        mActivityBanner = rootView.findViewById(R.id.banner_activity);
        // The activity banner advances itself every 4500 ms.
        mActivityBanner.setDelayTime(4500);
        mActivityBanner.setImageLoader(new GlideImageLoader(GlideImageLoader.Type.NEW_HOME, R.layout.item_home_banner));
        // The cast requires the host activity to be a BaseActivity; any other host makes this line
        // throw ClassCastException.
        mBannerClick = new BannerClick(mActivityBanner, (BaseActivity) getActivity(), bannerActivitys);
        mActivityBanner.setOnBannerListener(mBannerClick);
        mTitleBackground = rootView.findViewById(R.id.ll_home_title);
        mNoLoginLayout = rootView.findViewById(R.id.ll_no_login);
        mNoScoreLayout = rootView.findViewById(R.id.ll_no_score);
        mNoLoginCountTextView = rootView.findViewById(R.id.tv_no_login_count);
        mScoreThreeTextView = rootView.findViewById(R.id.tv_score_3);
        mNoLoginLayout.setOnClickListener(mPresenter);
        rootView.findViewById(R.id.view_message).setOnClickListener(mPresenter);
        mLoanManagementTagView = rootView.findViewById(R.id.iv_loan_management_tag);
        mBusinessTemplateTagView = rootView.findViewById(R.id.iv_business_template_tag);
        mCreditInquiryTagView = rootView.findViewById(R.id.iv_credit_inquiry_tag);
        mRecommendTagView = rootView.findViewById(R.id.iv_recommend);
        mNoticeLayoutView = rootView.findViewById(R.id.tv_notice);
        mNoticeLayoutView.setTextColor(getResources().getColor(R.color.color_title));
        mNoticeLayoutView.setTextSize(getResources().getDimensionPixelSize(R.dimen.text_size_normal));
        mNoticeLayoutView.setSingleLine();
        mNoticeClose = (LinearLayout) rootView.findViewById(R.id.ll_notice_close);
        mNoticeClose.setOnClickListener(mPresenter);
        mLlNotice = (LinearLayout) rootView.findViewById(R.id.ll_notice);
        mLlNotice.setBackground(DrawableUtil.getShapeDrawable(getResources().getDimensionPixelSize(R.dimen.radio_2), Color.parseColor("#fbfafa")));
        // Hidden until setNewsNotice supplies a non-empty notice list.
        mLlNotice.setVisibility(View.GONE);
        mLlNotice.setOnClickListener(mPresenter);
        mHomeBuoyLogo.setOnClickListener(mPresenter);
        mHeadYuanTextView = rootView.findViewById(R.id.tv_yuan);
        mLocationIconView = rootView.findViewById(R.id.img_location); // 定位Icon
        mMessageIconView = rootView.findViewById(R.id.iv_message); // 消息Icon
        mScrollView = (NestedScrollView) rootView.findViewById(R.id.scrollView);
        mTitleBar = (TitleBar) rootView.findViewById(R.id.fragment_title_bar);
        mTitleBar.setBackUseActivity(getActivity());
        // The scroll callbacks recolor the location icon, city text and message icon: white in the
        // normal state, the title color once the bar turns white or fades. Scrolling down shows
        // the buoy and scrolling up hides it, but only when buoy data exists.
        StatusBarUtil.setScrollChanges(getActivity(), mScrollView, mTitleBar, new StatusBarUtil.OnScrollChangesListener() {
            @Override
            public void setScrollNormal() { // 正常状态
                mLocationIconView.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
                mLocationCityTv.setTextColor(getResources().getColor(R.color.white));
                mMessageIconView.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
            }

            @Override
            public void setBackWhite() { // 当背景颜色为白色的时候
                mLocationIconView.setColorFilter(getResources().getColor(R.color.color_title), PorterDuff.Mode.SRC_IN);
                mLocationCityTv.setTextColor(getResources().getColor(R.color.color_title));
                mMessageIconView.setColorFilter(getResources().getColor(R.color.color_title), PorterDuff.Mode.SRC_IN);
            }

            @Override
            public void setAlpha(final float alpha) {
                // The alpha value is not used; this callback applies the same colors as
                // setBackWhite.
                mLocationIconView.setColorFilter(getResources().getColor(R.color.color_title), PorterDuff.Mode.SRC_IN);
                mLocationCityTv.setTextColor(getResources().getColor(R.color.color_title));
                mMessageIconView.setColorFilter(getResources().getColor(R.color.color_title), PorterDuff.Mode.SRC_IN);
            }

            @Override
            public void onScrollDown() { // 显示浮标
                if (isToShowBuoyLogo) {
                    mHomeBuoyLogo.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onScrollUp() { // 隐藏浮标
                if (isToShowBuoyLogo) {
                    mHomeBuoyLogo.setVisibility(View.GONE);
                }
            }
        });
        // The corner radius is half the tool image size, so a square background of that size
        // becomes a circle.
        rootView.findViewById(R.id.view_alpha_bg).setBackground(DrawableUtil
            .getShapeDrawable(getResources().getDimensionPixelSize(R.dimen.home_convenient_tool_image_width_and_height) / 2,
                getResources().getColor(R.color.white)));
        mRecommendRecyclerView = rootView.findViewById(R.id.recycler_view_recommend);
        // Category titles scroll sideways, unlike the two vertical lists above.
        mRecommendRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mRecommendAdapter = new HomeRecommendTitleAdapter(getActivity(), mLoanTitleDatas);
        mRecommendRecyclerView.setAdapter(mRecommendAdapter);
        mRecommendAdapter.setOnRecyclerViewItemClick(mPresenter);
        mFirstImageView = rootView.findViewById(R.id.img_ic_loan_management);
        mSecondImageView = rootView.findViewById(R.id.bt_ic_business_template);
        mThirdImageView = rootView.findViewById(R.id.bt_ic_credit_inquiry);
        mFourImageView = rootView.findViewById(R.id.img_ic_recommend);
        mRecommendRecyclerView.setFocusableInTouchMode(false);
        mRecommendRecyclerView.requestFocus();
        // The cached JSON is read as an ordered list of corner models, so the tool icons appear
        // before the network data arrives. The order matters because setSignCornerModel maps by
        // position. Malformed JSON makes Gson throw here.
        String mCornerList = PrefUtils.getString("cacheCornerModel", ""); // 工具区域的缓存
        if (!StringUtils.isEmpty(mCornerList)) {
            ArrayList<AppSignCornerModel> signCornerModels = new Gson().fromJson(mCornerList, new TypeToken<ArrayList<AppSignCornerModel>>() {}.getType());
            setSignCornerModel(signCornerModels);
        }
        // 信用卡显示隐藏
        if (!PrefUtils.getBoolean("isShowCredit", true)) {
            mRlCreditCard.setVisibility(View.GONE);
            mCreditCardMore.setVisibility(View.GONE);
            mCreditCardRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * A non-empty saved "locationArea" always wins over the argument. For example, passing a
     * chosen city while an area is stored still shows the stored area.
     */
    private void setLocationText(String locationCity) {
        String mNowArea = PrefUtils.getString("locationArea", "");
        if (StringUtils.isEmpty(mNowArea)) {
            mLocationCityTv.setText(getLocationCity(locationCity));
        } else {
            mLocationCityTv.setText(getLocationCity(StringUtils.formatString(mNowArea)));
        }
    }

    /**
     * 监听用户选择的城市
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        // A city choice updates the label, subject to the stored area rule above, and asks the
        // presenter to load products for that city.
        if (event.getMessage().equals("chooseCity")) {
            setLocationText((String) event.getObject());
            if (mPresenter != null) {
                mPresenter.getCityProduct();
            }
        } else if ("isShowCredit".equals(event.getMessage()) && (Boolean) event.getObject() == false) {
            mRlCreditCard.setVisibility(View.GONE);
            mCreditCardMore.setVisibility(View.GONE);
            mCreditCardRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Labels longer than six characters are cut to their first six plus "...". For example, an
     * eight-character name becomes six characters and "...". An empty or null name shows the "城市"
     * placeholder.
     */
    private String getLocationCity(String city) {
        if (!StringUtils.isEmpty(city)) {
            if (city.length() > 6) {
                return city.substring(0, 6) + "...";
            }
            return city;
        }
        if (StringUtils.isEmpty(city)) {
            return "城市";
        }
        return city;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The header is rebuilt on every resume, so a login or logout done on another screen shows
        // up when returning.
        checkHeader();
    }

    public void checkHeader() {
        // The user counts as logged out when there is no user info model or the user id is 0.
        if (UserManager.getInstance().getUserInfoModel() == null || UserManager.getInstance().getUserId() == 0) {
            if (mNoLoginLayout != null) {
                mNoLoginLayout.setVisibility(View.VISIBLE);
            }

            if (mNoScoreLayout != null) {
                mNoScoreLayout.setVisibility(View.GONE);
            }

            if (mNoLoginCountTextView != null) {
                // Shows the counter from getMathDay instead of a credit figure.
                mNoLoginCountTextView.setText("" + getMathDay());
            }
        } else {
            if (mNoLoginLayout != null) {
                mNoLoginLayout.setVisibility(View.GONE);
            }

            if (mNoScoreLayout != null) {
                mNoScoreLayout.setVisibility(View.VISIBLE);
            }

            UserInfoModel.CreditBean creditBean = UserManager.getInstance().getUserInfoModel().getCredit();
            // Logged in: without a credit limit the header shows the range text with both labels
            // centred. With a limit it shows the amount and aligns both labels to the amount's
            // bottom edge.
            if (creditBean == null || StringUtils.isEmpty(creditBean.getCreditLimit())) {
                // 已登录，无额度
                if (mScoreThreeTextView != null) {
                    mScoreThreeTextView.setText("1000~100万");
                    mScoreThreeTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_24));
                }
                if (mSoreTitleTextView != null) {
                    mSoreTitleTextView.setText("额度\n范围");
                    setLayoutCenterParams(mSoreTitleTextView); // 控件居中
                }
                if (mHeadYuanTextView != null) {
                    setLayoutCenterParams(mHeadYuanTextView); // 控件居中
                }
            } else {
                if (mScoreThreeTextView != null) {
                    // The limit string is normalised by formatInteger, parsed to an Integer,
                    // formatted again, and given a ".00" suffix.
                    mScoreThreeTextView.setText(StringUtils.formatString(Integer.valueOf(StringUtils.formatInteger(creditBean.getCreditLimit()))) + ".00");
                    mScoreThreeTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_40));
                }
                if (mSoreTitleTextView != null) {
                    setTitleLayoutAlignBottomParams(mSoreTitleTextView); // 设置控件间对齐
                    mSoreTitleTextView.setText("可贷");
                }
                if (mHeadYuanTextView != null) {
                    setTitleLayoutAlignBottomParams(mHeadYuanTextView); // 设置控件间对齐
                }
            }
        }
    }

    /**
     * Reverses setTitleLayoutAlignBottomParams by dropping the bottom alignment and margin and
     * centring vertically. The two helpers undo each other, so the header can switch state on any
     * resume. The params object is edited in place.
     */
    private void setLayoutCenterParams(TextView mTextView) {
        RelativeLayout.LayoutParams mContentLayout = (RelativeLayout.LayoutParams) mTextView.getLayoutParams();
        mContentLayout.removeRule(RelativeLayout.ALIGN_BOTTOM);
        mContentLayout.bottomMargin = 0;
        mContentLayout.addRule(RelativeLayout.CENTER_VERTICAL);
    }

    /**
     * Anchors the label to the amount view's bottom with a fixed margin; mScoreThreeTextView must
     * be non-null here since its id is read.
     */
    private void setTitleLayoutAlignBottomParams(TextView mTextView) {
        RelativeLayout.LayoutParams mParams = (RelativeLayout.LayoutParams) mTextView.getLayoutParams();
        mParams.removeRule(RelativeLayout.CENTER_VERTICAL);
        mParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.home_head_layout_text_bottom_margin);
        mParams.addRule(RelativeLayout.ALIGN_BOTTOM, mScoreThreeTextView.getId());
    }

    /**
     * Counts the days from a fixed calendar day set in the code to now and returns 18000 + 9·d².
     * For example, d = 0 gives 18000 and d = 10 gives 18000 + 900 = 18900. The value grows with
     * the square of the day count.
     */
    private int getMathDay() {
        Calendar mContent = Calendar.getInstance();
        mContent.set(Calendar.YEAR, 2018);
        mContent.set(Calendar.MONTH, 11);
        mContent.set(Calendar.DATE, 11);
        Date mNowDate = new Date();
        int mDays = StringUtils.daysBetween(mContent.getTime(), mNowDate);
        return 18000 + mDays * 9 * mDays;
    }

    /**
     * 展示Banner数据
     */
    public void setBannerData(int type, ArrayList<BannerModel> datas) {
        // Type 8 data drives the floating buoy, and only its first entry is used. Null or empty
        // data hides the buoy and clears the flag, so later scrolls leave it hidden.
        if (type == 8) { // 浮标
            if (datas != null && datas.size() > 0) {
                mHomeBuoyUrl = datas.get(0).getLinkUrl();
                Glide.with(getActivity()).load(datas.get(0).getImg()).into(mHomeBuoyLogo);
                isToShowBuoyLogo = true; // 正常展示
                mHomeBuoyLogo.setVisibility(View.VISIBLE);
            } else {
                isToShowBuoyLogo = false;
                mHomeBuoyLogo.setVisibility(View.GONE);
            }
        } else {
            // Any other type makes the activity banner visible and hands the list, even if null or
            // empty, to BannerClick.
            mActivityBanner.setVisibility(View.VISIBLE);
            mBannerClick.setBannerData(datas);
        }
    }

    /**
     * A null list leaves the current products untouched, while an empty list clears them.
     */
    public void setLoanProductList(List<LoanProductModel.ListBean> datas) {
        if (datas != null) {
            mLoanProductDatas.clear();
            mLoanProductDatas.addAll(datas);
            mHomeLoanRecommendationAdapter.notifyDataSetChanged();
        }
    }

    public OnTabCheckListener getListener() {
        return listener;
    }

    /**
     * datas must be non-null: the list is cleared first, so a null argument makes addAll throw
     * after the old cards are already gone.
     */
    public void setCreditCardList(ArrayList<CreditCardModel.ListBean> datas) {
        mCreditCards.clear();
        mCreditCards.addAll(datas);
        mHomeCreditCardAdapter.notifyDataSetChanged();
    }

    /**
     * Positions map to views as follows: 0 loan management, 1 business template, 2 recommend, 3
     * credit inquiry. The third entry therefore goes to mFourImageView. Entries beyond the fourth
     * are ignored, and a shorter list leaves the remaining icons as they were.
     */
    public void setSignCornerModel(ArrayList<AppSignCornerModel> signCornerModels) {
        if (signCornerModels != null && !signCornerModels.isEmpty()) {
            for (int i = 0; i < signCornerModels.size(); i++) {
                switch (i) {
                    case 0:
                        checkVisible(signCornerModels.get(0), mLoanManagementTagView, mFirstImageView, R.color.transparent);
                        break;
                    case 1:
                        checkVisible(signCornerModels.get(1), mBusinessTemplateTagView, mSecondImageView, R.color.transparent);
                        break;
                    case 2:
                        checkVisible(signCornerModels.get(2), mRecommendTagView, mFourImageView, R.color.transparent);
                        break;
                    // 信用查询
                    case 3:
                        checkVisible(signCornerModels.get(3), mCreditInquiryTagView, mThirdImageView, R.color.transparent);
                        break;
                }
            }
        }
    }

    /**
     * The corner tag is shown and loaded only for status 1 and is otherwise hidden. The main icon
     * is always loaded, using id as its placeholder; every caller passes transparent.
     */
    private void checkVisible(AppSignCornerModel signCornerModel, ImageView view, ImageView signView, int id) {
        if (signCornerModel.getStatus() == 1) {
            view.setVisibility(View.VISIBLE);
            Glide.with(getActivity()).setDefaultRequestOptions(DrawableUtil.getOptions(R.color.transparent)).load(signCornerModel.getCornerSignUrl())
                .into(view);
        } else {
            view.setVisibility(View.GONE);
        }
        Glide.with(getActivity()).setDefaultRequestOptions(DrawableUtil.getOptions(id)).load(signCornerModel.getSignUrl()).into(signView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the registration made in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * A null model changes nothing, not even the notice visibility. A null or empty list hides the
     * notice strip. Otherwise the titles are copied in list order into the scrolling view and
     * auto-scroll starts.
     */
    public void setNewsNotice(NewsListModel newsNotice) {
        if (newsNotice != null) {
            mNewsNoticeList = newsNotice.getList();
            if (mNewsNoticeList == null || mNewsNoticeList.isEmpty()) {
                mLlNotice.setVisibility(View.GONE);
            } else {
                mLlNotice.setVisibility(View.VISIBLE);
                ArrayList<String> mStringNoticeList = new ArrayList<>();
                for (int i = 0; i < mNewsNoticeList.size(); i++) { // 循环将Title放入的Layout集合中
                    mStringNoticeList.add(mNewsNoticeList.get(i).getTitle());
                }
                mNoticeLayoutView.setTextList(mStringNoticeList);
                mNoticeLayoutView.startAutoScroll();
            }
        }
    }

    /**
     * Lets the presenter hide or re-show the notice strip without changing its list.
     */
    public void setNoticeIsShow(boolean isShow) { // 是否重新显示
        if (isShow) {
            mLlNotice.setVisibility(View.VISIBLE);
        } else {
            mLlNotice.setVisibility(View.GONE);
        }
    }

    /**
     * Precondition: isCanOpenDetail is true and the view's current index lies within the list;
     * otherwise this throws.
     */
    public int getNowNoticeId() {
        return mNewsNoticeList.get(mNoticeLayoutView.getCurrentIndex()).getId();
    }

    public boolean isCanOpenDetail() {
        return mNewsNoticeList != null && !mNewsNoticeList.isEmpty();
    }

    public String getHomeBuoyUrl() {
        return mHomeBuoyUrl;
    }

    @Override
    public String getTextTitle() {
        return "首页";
    }

    /**
     * The titles are always cleared, so a null model or null list leaves the title row empty after
     * the notify.
     */
    public void setLoanProductTitle(LoanProductTitleModel loanProductTitle) {
        mLoanTitleDatas.clear();
        if (loanProductTitle != null && loanProductTitle.getList() != null) {
            mLoanTitleDatas.addAll(loanProductTitle.getList());
        }
        mRecommendAdapter.notifyDataSetChanged();
    }

    /**
     * The saved "locationCity" comes first; the user's area is only the fallback value handed to
     * the preference lookup. This is the reverse of init, which puts the user's area ahead of the
     * saved city.
     */
    public String getCurrentCity() {
        // 有选择城市直接选择城市，否则老用户选择用户信息的城市
        return PrefUtils.getString("locationCity",
            UserManager.getInstance().getUserInfoModel() != null && UserManager.getInstance().getUserInfoModel().getUser() != null ? StringUtils
                .formatString(UserManager.getInstance().getUserInfoModel().getUser().getArea()) : "");
    }

    /**
     * The argument is inverted: true means loading has finished and stops the spinner, while false
     * keeps it spinning.
     */
    public void setRefreshComplete(boolean isRefresh) {
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(!isRefresh);
        }
    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();
        // Records a home-entry analytics event whenever the base fragment reports the page as
        // visible.
        CountlyUtils.userBehaviorStatistics(BuryPointType.HOME_IN);
    }
}
