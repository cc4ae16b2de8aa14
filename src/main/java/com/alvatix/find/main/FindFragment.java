/*
 * Builds a discovery screen whose view is inflated and wired once, then reused each time
 * onCreateView runs again. Clicks on the entry rows and on adapter items all go to the presenter,
 * and the presenter fetches data: getData on view creation and on pull-to-refresh, and sign
 * status, the goods page and hot info on each resume. The presenter sends results back through the
 * public setters. These fill the two scrolling headline views, the horizontal goods list with its
 * countdown, the vertical hot list and the banner click data, and onComplete ends the refresh. The
 * countdown picker is replaced on every goods update and stopped on destroy.
 */
package com.alvatix.find.main;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvatix.find.R;
import com.alvatix.find.adapter.FindGoodsAdapter;
import com.alvatix.find.adapter.FindItemAdapter;
import com.alvatix.find.presenter.FindNewPresenter;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.base.BaseFragment;
import com.alvatix.yinuo.misc.utils.DrawableUtil;
import com.alvatix.yinuo.misc.utils.PrefUtils;
import com.alvatix.yinuo.misc.utils.StatusBarUtil;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.view.PullRefreshLayout;
import com.alvatix.yinuo.model.find.ActivityModel;
import com.alvatix.yinuo.model.find.MallGoodsDetailModel;
import com.alvatix.yinuo.model.find.MallGoodsModel;
import com.alvatix.yinuo.model.main.BannerModel;
import com.alvatix.yinuo.model.main.NewsListModel;
import com.alvatix.yinuo.utils.BannerClick;
import com.alvatix.yinuo.utils.BuryPointType;
import com.alvatix.yinuo.utils.CountlyUtils;
import com.alvatix.yinuo.utils.TimeCountDownPicker;
import com.alvatix.yinuo.view.GlideImageLoader;
import com.alvatix.yinuo.view.UpDownTextView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import java.util.ArrayList;

/**
 * 发现Fragment
 */
public class FindFragment extends BaseFragment<FindFragment, FindNewPresenter> {
    /**
     * Cached across view recreation; a non-null value means init has already run, so views,
     * adapters and listeners are built only once per fragment instance.
     */
    private View rootView;
    private UpDownTextView mNoticeTipView;
    private UpDownTextView mNoticeLayoutView;
    private View mLlSign;
    private LinearLayout mLlXsrm,
            mLlGlgh,
            mLlNdsc,
            mLlRmhd;
    private LinearLayout mLlLimitTime;
    /**
     * Indexed by getCheckNewsId using the headline view's current index, so its order must match
     * the title list given to mNoticeLayoutView.
     */
    private ArrayList<NewsListModel.ListBean> mData = new ArrayList<>();
    /**
     * Handed to mHotAdapter by reference, so it is cleared and refilled in place and never
     * reassigned.
     */
    private ArrayList<NewsListModel.ListBean> mHotData = new ArrayList<>();
    private RecyclerView mRecyclerView;
    private RecyclerView mRecyclerViewHot;
    private FindGoodsAdapter mAdapter;
    private FindItemAdapter mHotAdapter;
    private View mSignRedView;
    private PullRefreshLayout mRefreshLayout;
    /**
     * Shared by reference with FindGoodsAdapter; setGoodsModelData mutates it in place and then
     * notifies the adapter.
     */
    private ArrayList<MallGoodsDetailModel> mGoodsData = new ArrayList<>();
    private Banner mBannerView;
    private BannerClick mBannerClick;
    private TextView mTvTitle, mTvDay, mTvHour, mTvMin, mTvSecond;
    /**
     * Current countdown; null before the first goods update, after an empty goods update and after
     * destroy.
     */
    private TimeCountDownPicker picker;
    /**
     * These three times are copied from the first goods item only and drive one countdown for the
     * whole list.
     */
    private long nowTime;
    private long startTime;
    private long endTime;
    private ArrayList<BannerModel> bannerModels = new ArrayList<>();
    /**
     * isFirst forces the very first countdown callback to push its status to the adapter; it is a
     * field, so later pickers rely only on the stored preference. isFirst1 is set on every status
     * push and allows one list refetch when the status becomes 2.
     */
    private boolean isFirst = true;
    private boolean isFirst1 = false;

    @Override
    public String getTextTitle() {
        return "发现";
    }

    @Override
    protected FindNewPresenter createPresenter() {
        return new FindNewPresenter();
    }

    public static FindFragment newInstance() {
        FindFragment fragment = new FindFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A view can have only one parent, so a reused rootView is detached from its old container
        // before being returned again; otherwise adding it would throw.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_new_find, null);
            init();
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        // Runs on every onCreateView, including when the cached view is reused.
        if (mPresenter != null) {
            mPresenter.getData();
        }
        return rootView;
    }

    private void init() {
        //调整header的高度，避免状态栏
        View headerView = rootView.findViewById(R.id.view_offset_header);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) headerView.getLayoutParams();
        // The header spacer takes exactly the status bar height, so content starts below the bar.
        params.height = StatusBarUtil.getStatusBarHeight(getContext());
        headerView.setLayoutParams(params);
        //公告
        mNoticeTipView = rootView.findViewById(R.id.tv_notice_tag);
        mNoticeTipView.setTextColor(getResources().getColor(R.color.color_credit));
        mNoticeTipView.setTextSize(getResources().getDimensionPixelSize(R.dimen.text_size_normal));
        mNoticeTipView.setTextPadding(getResources().getDimensionPixelSize(R.dimen.find_red_radio_point_width));
        mNoticeLayoutView = rootView.findViewById(R.id.tv_notice);
        mNoticeLayoutView.setTextColor(getResources().getColor(R.color.color_title));
        mNoticeLayoutView.setTextSize(getResources().getDimensionPixelSize(R.dimen.text_size_normal));
        mNoticeLayoutView.setSingleLine();
        mLlSign = rootView.findViewById(R.id.ll_sign);//签到
        mLlXsrm = rootView.findViewById(R.id.ll_xsrm);//新手入门
        mLlGlgh = rootView.findViewById(R.id.ll_glgh);//鸾路工会
        mLlNdsc = rootView.findViewById(R.id.ll_ndsc);//鸾都商城
        mLlRmhd = rootView.findViewById(R.id.ll_rmhd);//热门活动
        //红点
        int radius = getResources().getDimensionPixelSize(R.dimen.find_red_radio_point_width);
        mSignRedView = rootView.findViewById(R.id.view_red_point);
        mSignRedView.setBackground(DrawableUtil.getShapeDrawable(radius, getResources().getColor(R.color.find_sign_red_background)));
        RelativeLayout.LayoutParams redPointParams = (RelativeLayout.LayoutParams) mSignRedView.getLayoutParams();
        // Offsets the dot by its own radius; for example, with radius 4 and find_padding 12, the
        // left and bottom margins become -4 and the right margin 8.
        redPointParams.leftMargin = redPointParams.bottomMargin = -radius;
        redPointParams.rightMargin = getResources().getDimensionPixelSize(R.dimen.find_padding) - radius;
        mSignRedView.setLayoutParams(redPointParams);
        //添加点击事件
        mLlSign.setOnClickListener(mPresenter);
        mLlXsrm.setOnClickListener(mPresenter);
        mLlGlgh.setOnClickListener(mPresenter);
        mLlNdsc.setOnClickListener(mPresenter);
        mLlRmhd.setOnClickListener(mPresenter);
        rootView.findViewById(R.id.ll_notice).setOnClickListener(mPresenter);
        rootView.findViewById(R.id.ll_hot).setOnClickListener(mPresenter);
        rootView.findViewById(R.id.ll_limit_time).setOnClickListener(mPresenter);
        //初始化刷新回调
        mRefreshLayout = rootView.findViewById(R.id.layout_refresh);
        // Pull-to-refresh reruns getData; the spinner stays until onComplete is called.
        mRefreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mPresenter != null) {
                    mPresenter.getData();
                }
            }
        });
        //限时 RecyclerView
        mRecyclerView = rootView.findViewById(R.id.recycler_view);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new FindGoodsAdapter(getActivity(), mGoodsData,
                0, 1);
        mAdapter.setOnRecyclerViewItemClick(mPresenter);
        mRecyclerView.setAdapter(mAdapter);
        // Hooks the goods list into the base class's load-more handling, which ends in the
        // onLoadMore override below.
        setLoadMoreRecyclerView(mRecyclerView);
        //热门 RecyclerViews
        mRecyclerViewHot = rootView.findViewById(R.id.recycler_view_hot);
        mRecyclerViewHot.setLayoutManager(new LinearLayoutManager(getActivity()));
        mHotAdapter = new FindItemAdapter(getActivity(), mHotData, 1);
        mHotAdapter.setOnRecyclerViewItemClick(mPresenter);
        mRecyclerViewHot.setAdapter(mHotAdapter);
        //Banner
        mBannerView = rootView.findViewById(R.id.find_banner);
        mBannerView.setBannerStyle(BannerConfig.NOT_INDICATOR);
        mBannerClick = new BannerClick(mBannerView, (BaseActivity) getActivity(), null);
        mBannerView.setOnBannerListener(mBannerClick);
        // The banner advances every 4500 ms.
        mBannerView.setDelayTime(4500);
        mBannerView.setImageLoader(new GlideImageLoader(GlideImageLoader.Type.FIND, R.layout.item_find_banner));
        //限时倒计时
        mTvTitle = rootView.findViewById(R.id.tv_tt);
        mTvDay = rootView.findViewById(R.id.tv_day);
        mTvHour = rootView.findViewById(R.id.tv_hour);
        mTvMin = rootView.findViewById(R.id.tv_min);
        mTvSecond = rootView.findViewById(R.id.tv_second);
        // ll_limit is the countdown row shown or hidden by the picker, separate from the clickable
        // ll_limit_time.
        mLlLimitTime = rootView.findViewById(R.id.ll_limit);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes sign status, the goods page and hot info each time the fragment resumes; on
        // first display this follows the getData call from onCreateView.
        if (mPresenter != null) {
            mPresenter.getSignStatus();
            mPresenter.getListData(pageNum, pageSize);
            mPresenter.getHotInfo();
        }
    }

    @Override
    protected void onLoadMore(RecyclerView recyclerView) {
        super.onLoadMore(recyclerView);
        if (mPresenter != null) {
            mPresenter.getListData(pageNum, pageSize);
        }
    }

    /**
     * 设置签到状态
     */
    public void setIsShow(boolean isShow) {
        // Expects init to have run, because mSignRedView is used without the null check that
        // setDefaultStatus makes.
        if (isShow) {
            mSignRedView.setVisibility(View.VISIBLE);
        } else {
            mSignRedView.setVisibility(View.GONE);
        }
    }

    /**
     * 设置为默认状态，默认为不显示
     */
    public void setDefaultStatus() {
        if (mSignRedView != null) {
            mSignRedView.setVisibility(View.GONE);
        }
    }

    /**
     * 加载完成
     */
    public void onComplete() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
        }

    }

    /**
     * set 头条数据
     */
    public void setNewsData(NewsListModel model) {
        // A null model or list leaves mData empty, and both scrollers then get empty lists.
        mData.clear();
        if (model != null && model.getList() != null) {
            mData.addAll(model.getList());
        }
        ArrayList<String> list = new ArrayList<>();
        // The title list and the tag list are built in the same order, so entry i of each belongs
        // to the same item.
        for (int i = 0; i < mData.size(); i++) {
            list.add(mData.get(i).getTitle());
        }

        ArrayList<String> list1 = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            // An item whose typeId formats to 10 gets the "案例" tag; every other value, including
            // one that does not format to 10, gets "知识".
            if (StringUtils.formatInteger(mData.get(i).getTypeId()) == 10) {
                list1.add("案例");
            } else {
                list1.add("知识");
            }
        }
        mNoticeTipView.setTextList(list1);
        mNoticeTipView.setTextBackground(DrawableUtil.getShapeDrawable(getResources().getDimensionPixelSize(R.dimen.find_goods_detail_button_round),
                getResources().getColor(R.color.transparent), getResources().getDimensionPixelSize(R.dimen.stroke_width), getResources().getColor(R.color.color_credit)));
        mNoticeLayoutView.setTextList(list);
        // Scrolling starts only after both text lists and the tag background are set.
        mNoticeTipView.startAutoScroll();
        mNoticeLayoutView.startAutoScroll();

    }

    /**
     * 获得当前显示头条的id
     */
    public int getCheckNewsId() {
        // Falls back to 0 when the view is missing or the index is past the end; for example, with
        // 3 items and index 3, the size check fails and 0 is returned.
        if (mNoticeLayoutView != null && mData != null && mData.size() > mNoticeLayoutView.getCurrentIndex()) {
            return mData.get(mNoticeLayoutView.getCurrentIndex()).getId();
        } else {
            return 0;
        }
    }

    /**
     * set goods data
     */
    public void setGoodsModelData(final MallGoodsModel model) {
        mGoodsData.clear();
        // An empty result notifies the adapter of the cleared list and stops and drops the picker,
        // so no callback updates the countdown row.
        if (model == null || model.getList() == null || model.getList().isEmpty()) {
            mAdapter.notifyDataSetChanged();
            if (picker != null) {
                picker.stopTime();
                picker = null;
            }
            return;
        }
        nowTime = model.getList().get(0).getNowTime();
        startTime = model.getList().get(0).getStartTime();
        endTime = model.getList().get(0).getEndTime();
        // Stops the previous picker before replacing it, so two countdowns never update the same
        // views.
        if (picker != null){
            picker.stopTime();
        }
        picker = new TimeCountDownPicker(startTime, nowTime, endTime, System.currentTimeMillis(), new TimeCountDownPicker.OnTimeCountDownListener() {
            @Override
            public void onTimeCountDown(TimeCountDownPicker.TimeCountModel countModel, int isStart) {
                // The last pushed status is saved under "isStartF", so ticks with an unchanged
                // status skip the full notifyDataSetChanged.
                if (isFirst || PrefUtils.getInt("isStartF", -1) != isStart) {
                    mAdapter.setStatus(isStart);
                    mAdapter.notifyDataSetChanged();
                    isFirst = false;
                    isFirst1 = true;
                    PrefUtils.putInt("isStartF", isStart);
                }
                // Status 1 shows the row with a yellow "正在抢购中" title and the countdown, 2 hides
                // the row, and any other value shows the countdown under "距离开抢".
                if (isStart == 1) {
                    mLlLimitTime.setVisibility(View.VISIBLE);
                    mTvTitle.setText("正在抢购中");
                    mTvTitle.setTextColor(getActivity().getResources().getColor(R.color.color_yellow));
                    mTvDay.setText(countModel.getDay());
                    mTvHour.setText(countModel.getHour());
                    mTvMin.setText(countModel.getM());
                    mTvSecond.setText(countModel.getS());
                } else if (isStart == 2) {
                    mLlLimitTime.setVisibility(View.GONE);
                    // Limits the refetch to once per status push. For example, when the status
                    // changes from 1 to 2, that callback pushes the status, sets isFirst1,
                    // refetches the list and clears the flag, and later ticks at 2 do neither.
                    if (mPresenter != null && isFirst1) {
                        mPresenter.getListData(pageNum,pageSize);
                        isFirst1 = false;
                    }
                } else {
                    mLlLimitTime.setVisibility(View.VISIBLE);
                    mTvTitle.setText("距离开抢");
                    mTvDay.setText(countModel.getDay());
                    mTvHour.setText(countModel.getHour());
                    mTvMin.setText(countModel.getM());
                    mTvSecond.setText(countModel.getS());
                }
            }
        });
        // The goods are added only after the picker exists, then the adapter redraws with the new
        // list.
        mGoodsData.addAll(model.getList());
        mAdapter.notifyDataSetChanged();
    }

    /**
     * set hot data
     */
    public void setNewsHotData(NewsListModel model) {
        // A null model or list leaves the hot list empty but still notifies the adapter.
        mHotData.clear();
        if (model != null && model.getList() != null) {
            mHotData.addAll(model.getList());
        }
        mHotAdapter.notifyDataSetChanged();
    }

    /**
     * 设置Banner数据
     *
     * @param bannerData 数据
     */
    public void setBannerData(ArrayList<ActivityModel.ListBean> bannerData) {
        // A null argument keeps the previous banner models unchanged.
        if (bannerData != null) {
            if (bannerModels != null) {
                bannerModels.clear();
            } else {
                bannerModels = new ArrayList<>();
            }
            for (int i = 0; i < bannerData.size(); i++) {
                BannerModel item = new BannerModel();
                item.setImg(bannerData.get(i).getRecommendUrl());
                item.setTitle(bannerData.get(i).getTitle());
                item.setLinkUrl(bannerData.get(i).getLinkUrl());
                bannerModels.add(item);
            }
            //只有一条数据时复制一条
            if (bannerModels.size() == 1) {
                // The added entry is the same BannerModel instance, not a separate object.
                bannerModels.add(bannerModels.get(0));
            }
            // The listener is set again after the click data is replaced.
            mBannerClick.setBannerData(bannerModels);
            mBannerView.setOnBannerListener(mBannerClick);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the picker here prevents countdown callbacks from reaching views after the
        // fragment is destroyed.
        if (picker != null){
            picker.stopTime();
            picker = null;
        }
    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();
        // Records the FIND_IN event each time the base class reports the fragment as visible to
        // the user.
        CountlyUtils.userBehaviorStatistics(BuryPointType.FIND_IN);
    }
}
