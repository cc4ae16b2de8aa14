/*
 * Shows one mall item: a picture carousel, title, bean count, struck-through reference price,
 * stock, and a web view with either the item detail or the exchange instructions. The item and a
 * display type come from the launching intent. init binds the views, and initEvents makes the
 * presenter the click and tab listener and fills the page from that item. initBeanData is public
 * and accepts a replacement item. Types 1 and 2 add a countdown block driven by
 * TimeCountDownPicker, whose state changes switch the button and request fresh data, and a Handler
 * runnable turns the carousel every five seconds.
 */
package com.alvatix.find.activity;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatix.find.R;
import com.alvatix.find.adapter.MyViewPageAdapter;
import com.alvatix.find.presenter.GoodsDetailPresenter;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.utils.DrawableUtil;
import com.alvatix.yinuo.misc.utils.PrefUtils;
import com.alvatix.yinuo.misc.utils.SizeUtil;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.view.PullRefreshLayout;
import com.alvatix.yinuo.misc.view.RadioLayoutGroup;
import com.alvatix.yinuo.model.find.MallGoodsDetailModel;
import com.alvatix.yinuo.utils.BuryPointType;
import com.alvatix.yinuo.utils.CountlyUtils;
import com.alvatix.yinuo.utils.TimeCountDownPicker;
import com.alvatix.yinuo.utils.WebViewSettingUtil;

import java.util.ArrayList;

/**
 * 商品详情页面
 */

public class GoodsDetailActivity extends BaseActivity<GoodsDetailActivity, GoodsDetailPresenter> {

    private ViewPager mViewPager;   // 头部的轮播图
    private WebView mWebView;
    /**
     * Shared by reference with mViewPagerAdapter, so it is cleared and refilled in place rather
     * than replaced; onDestroy nulls it to end the carousel loop.
     */
    private ArrayList<String> mGoodsUrls = new ArrayList<>();  // 商品的图片url
    private MyViewPageAdapter mViewPagerAdapter;   // 商品图片的适配器
    private Handler mHandler = new Handler();   // 实现轮播图自动定时切换

    /**
     * Recreated on each initBeanData call for types 1 and 2, with the previous one stopped first;
     * stopped again in onDestroy.
     */
    private TimeCountDownPicker picker;//计算时间的帮助类


    private PullRefreshLayout mRefreshLayout;   // 下拉刷新控件

    private LinearLayout mLlNuoCount, mLlPrice, mLlLimit1, mLlLimit2;

    private TextView mTvTitle, mTvDay, mTvHour, mTvMin, mTvSecond;

    private TextView mCurrentNumberView;  // 显示当前轮播到哪一页
    private TextView mAllNumberView;   //显示总页数
    private TextView mGoodsTitleTextView;   // 显示商品标题
    private TextView mNuoDouCountTextView;  // 显示所需诺豆
    private TextView mPriceTextView;  // 显示商品单价
    private TextView mLessCountTextView;   //显示商品剩余库存

    /**
     * Bound only when type is 1 or 2; otherwise they stay null, which is why every use is
     * null-checked.
     */
    private TextView mNuoDouCount, mPrice;
    private Button mConformButton;   // 兑换按钮
    private RadioLayoutGroup mRadioGroup;   // 选择按钮
    private LinearLayout mLlBanner;

    /**
     * Starts as the intent's "bean" extra and is replaced by any non-null item passed to
     * initBeanData.
     */
    private MallGoodsDetailModel mGoodsBean;

    /**
     * Read from the intent's "type" extra, 0 when absent; 1 and 2 select the timed-sale layout,
     * any other value the plain exchange layout.
     */
    private int type;


    @Override
    protected GoodsDetailPresenter createPresenter() {
        return new GoodsDetailPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail);
    }

    @Override
    protected void init() {
        type = getIntent().getIntExtra("type", 0);
        mGoodsBean = (MallGoodsDetailModel) getIntent().getSerializableExtra("bean");
        // The "bean" extra must be present, because its name and tag ids are read here for the
        // behaviour statistic and a missing extra throws.
        CountlyUtils.userBehaviorStatistics(BuryPointType.FIND_GOODS_IN, mGoodsBean.getGoodsName(), mGoodsBean.getTagIds());
        FrameLayout flImage = ((FrameLayout) findViewById(R.id.fl_image));
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) flImage.getLayoutParams();
        // The image frame's height is set to the width value from SizeUtil, so the carousel area
        // follows that width.
        params.height = SizeUtil.getWidth(this);
        flImage.setLayoutParams(params);

        mViewPager = ((ViewPager) findViewById(R.id.vp_goods_image));
        // The adapter holds mGoodsUrls itself, so later clear and add calls on that list reach it
        // once notifyDataSetChanged runs.
        mViewPagerAdapter = new MyViewPageAdapter(this, mGoodsUrls);
        mViewPager.setAdapter(mViewPagerAdapter);
        mRefreshLayout = ((PullRefreshLayout) findViewById(R.id.layout_refresh));
        mRefreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh asks the presenter to reload; the spinner stops only when
                // onComplete is called.
                if (mPresenter != null) {
                    mPresenter.getData();
                }
            }
        });
        mLlNuoCount = (LinearLayout) findViewById(R.id.ll_nuo_count);
        mLlPrice = (LinearLayout) findViewById(R.id.ll_price);
        mLlLimit1 = (LinearLayout) findViewById(R.id.ll_limt1);
        mLlLimit2 = (LinearLayout) findViewById(R.id.ll_limt2);
        mTvTitle = (TextView) findViewById(R.id.tv_tt);
        mTvDay = (TextView) findViewById(R.id.tv_day);
        mTvHour = (TextView) findViewById(R.id.tv_hour);
        mTvMin = (TextView) findViewById(R.id.tv_min);
        mTvSecond = (TextView) findViewById(R.id.tv_second);

        mCurrentNumberView = (TextView) findViewById(R.id.tv_number);
        mAllNumberView = (TextView) findViewById(R.id.tv_all);
        mGoodsTitleTextView = (TextView) findViewById(R.id.tv_goods_title);
        mNuoDouCountTextView = (TextView) findViewById(R.id.tv_nuo_dou_count);
        mPriceTextView = (TextView) findViewById(R.id.tv_price);
        mLessCountTextView = (TextView) findViewById(R.id.tv_less_count);
        mConformButton = (Button) findViewById(R.id.btn_conform);
        mRadioGroup = (RadioLayoutGroup) findViewById(R.id.radio);
        mWebView = (WebView) findViewById(R.id.web_view);
        mLlBanner = (LinearLayout) findViewById(R.id.ll_banner);
        mLlBanner.setBackground(DrawableUtil.getShapeDrawable(getResources().getDimensionPixelSize(R.dimen.cancel_margin_top)
                , getResources().getColor(R.color.color_ccc)));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Pages are zero-based and the counter is one-based, so position 0 shows "1".
                mCurrentNumberView.setText(1 + position + "");
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Only the timed-sale types show the limit block and bind the second price and bean views.
        if (type == 1 || type == 2) {
            LinearLayout mLlLimit = (LinearLayout) findViewById(R.id.ll_limit_item);
            mPrice = ((TextView) findViewById(R.id.tv_price_));
            mNuoDouCount = ((TextView) findViewById(R.id.tv_nuo_dou_count_));
            mLlLimit.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initEvents() {
        // setFlags replaces the whole flag set with strike-through, which drops anti-aliasing, so
        // it is turned back on right after.
        mPriceTextView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        mPriceTextView.getPaint().setAntiAlias(true);
        if (mPrice!=null){
            mPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            mPrice.getPaint().setAntiAlias(true);
        }
        mConformButton.setBackground(DrawableUtil.getGradientDrawable(DrawableUtil.getShapeDrawable(getResources().getDimensionPixelSize(R.dimen.find_goods_detail_button_round)
                , getResources().getColor(R.color.transparent))
                , GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor("#f54a14"), Color.parseColor("#fa9e38")}));

        // The presenter handles both the button click and the tab change.
        mConformButton.setOnClickListener(mPresenter);
        mRadioGroup.setOnCheckedChangeListener(mPresenter);

        // Null keeps the bean read in init, so the page is filled from the intent before any
        // reload.
        initBeanData(null);
    }


    /**
     * 填充数据
     *
     * @param goodsBean
     */
    public void initBeanData(MallGoodsDetailModel goodsBean) {
        // A null argument keeps the current bean; if there is still none, nothing is drawn.
        if (goodsBean != null) {
            mGoodsBean = goodsBean;
        }

        if (mGoodsBean == null) {
            return;
        }
        // Timed-sale types hide the plain bean and price rows, and the countdown state decides the
        // button instead of stock alone.
        if (type == 1 || type == 2) {
            mLlNuoCount.setVisibility(View.GONE);
            mLlPrice.setVisibility(View.GONE);
            long nowTime = mGoodsBean.getNowTime();
            long startTime = mGoodsBean.getStartTime();
            long endTime = mGoodsBean.getEndTime();
            // The previous picker is stopped before the field is overwritten, because once
            // replaced it can no longer be reached to stop it.
            if (picker != null) {
                picker.stopTime();
            }
            picker = new TimeCountDownPicker(startTime, nowTime, endTime, System.currentTimeMillis(), new TimeCountDownPicker.OnTimeCountDownListener() {
                @Override
                public void onTimeCountDown(TimeCountDownPicker.TimeCountModel timeCountModel, int isStart) {
                    // A reload happens on the first tick and whenever isStart differs from the
                    // value stored under the "isStart" preference, which all items share. Example:
                    // the first tick reports 0, stores 0 and reloads; a later tick reporting 1
                    // differs from the stored 0, so it stores 1 and reloads again; further ticks
                    // reporting 1 skip this block.
                    if (isFirst || PrefUtils.getInt("isStart", -1) != isStart) {
                        PrefUtils.putInt("isStart", isStart);
                        if (mPresenter != null) {
                            mPresenter.getData();
                        }
                        isFirst = false;
                        isFirst1 = true;
                    }
                    // State 1 is the running sale: the button is enabled only while stock is above
                    // zero, and otherwise shows a sold-out label on grey.
                    if (isStart == 1) {
                        mLlLimit2.setVisibility(View.VISIBLE);
                        if (mGoodsBean.getStockAmount() <= 0) {
                            mConformButton.setText("已抢空");
                            mConformButton.setEnabled(false);
                            mConformButton.setBackground(DrawableUtil.getShapeDrawable(getResources().getDimensionPixelSize(R.dimen.find_goods_detail_button_round)
                                    , getResources().getColor(R.color.color_ccc)));
                        } else {
                            mConformButton.setEnabled(true);
                            mConformButton.setText("立即抢购");
                            mConformButton.setBackground(DrawableUtil.getGradientDrawable(DrawableUtil.getShapeDrawable(getResources().getDimensionPixelSize(R.dimen.find_goods_detail_button_round)
                                    , getResources().getColor(R.color.transparent))
                                    , GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor("#f54a14"), Color.parseColor("#fa9e38")}));
                        }

                        mLlLimit1.setBackgroundColor(getResources().getColor(R.color.color_yellow));
                        mLlLimit2.setBackgroundColor(getResources().getColor(R.color.color_fee));
                        mTvTitle.setText("正在抢购中...");
                        // Day, hour, minute and second come from the picker's model on every tick.
                        mTvDay.setText(timeCountModel.getDay());
                        mTvHour.setText(timeCountModel.getHour());
                        mTvMin.setText(timeCountModel.getM());
                        mTvSecond.setText(timeCountModel.getS());
                    } else if (isStart == 2) {
                        mLlLimit1.setBackgroundColor(getResources().getColor(R.color.color_yellow));
                        mLlLimit2.setVisibility(View.GONE);
                        mConformButton.setText("已结束");
                        mConformButton.setEnabled(false);
                        mConformButton.setBackground(DrawableUtil.getShapeDrawable(getResources().getDimensionPixelSize(R.dimen.find_goods_detail_button_round)
                                , getResources().getColor(R.color.color_ccc)));
                        // isFirst1, set by each reload above, allows one more reload on reaching
                        // this state, so a change into state 2 requests data from both places in
                        // the same tick.
                        if (mPresenter != null && isFirst1) {
                            mPresenter.getData();
                            isFirst1 = false;
                        }
                    } else {
                        // Any other state shows the sale as not yet started: the countdown uses
                        // grey tones and the button stays disabled even when stock remains.
                        mLlLimit2.setVisibility(View.VISIBLE);
                        mConformButton.setText("立即抢购");
                        mConformButton.setEnabled(false);
                        mConformButton.setBackground(DrawableUtil.getShapeDrawable(getResources().getDimensionPixelSize(R.dimen.find_goods_detail_button_round)
                                , getResources().getColor(R.color.color_ccc)));
                        mLlLimit1.setBackgroundColor(getResources().getColor(R.color.color_ccc));
                        mLlLimit2.setBackgroundColor(getResources().getColor(R.color.color_f5));
                        mTvTitle.setText("距离开抢");
                        mTvDay.setText(timeCountModel.getDay());
                        mTvHour.setText(timeCountModel.getHour());
                        mTvMin.setText(timeCountModel.getM());
                        mTvSecond.setText(timeCountModel.getS());
                    }
                }

            });

        } else {
            // Plain exchange: the button follows stock only and is grey and disabled at zero or
            // below.
            mLlNuoCount.setVisibility(View.VISIBLE);
            mLlPrice.setVisibility(View.VISIBLE);
            if (mGoodsBean.getStockAmount() <= 0) {
                mConformButton.setText("已兑完");
                mConformButton.setEnabled(false);
                mConformButton.setBackground(DrawableUtil.getShapeDrawable(getResources().getDimensionPixelSize(R.dimen.find_goods_detail_button_round)
                        , getResources().getColor(R.color.color_ccc)));
            } else {
                mConformButton.setEnabled(true);
                mConformButton.setText("立即兑换");
                mConformButton.setBackground(DrawableUtil.getGradientDrawable(DrawableUtil.getShapeDrawable(getResources().getDimensionPixelSize(R.dimen.find_goods_detail_button_round)
                        , getResources().getColor(R.color.transparent))
                        , GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor("#f54a14"), Color.parseColor("#fa9e38")}));
            }
        }


        // The text fields are refreshed for every type; the second price and bean views exist only
        // for types 1 and 2.
        mGoodsTitleTextView.setText(StringUtils.formatString(mGoodsBean.getGoodsName()));
        mNuoDouCountTextView.setText(StringUtils.formatString(StringUtils.formatInteger(mGoodsBean.getNdAmount())));
        if (mNuoDouCount != null) {
            mNuoDouCount.setText(StringUtils.formatString(StringUtils.formatInteger(mGoodsBean.getNdAmount())));
        }
        mPriceTextView.setText(getResources().getString(R.string.rmb_details, StringUtils.formatString(mGoodsBean.getReferencePrice())));
        if (mPrice != null) {
            mPrice.setText(getResources().getString(R.string.rmb_details, StringUtils.formatString(mGoodsBean.getReferencePrice())));
        }
        mLessCountTextView.setText(getResources().getString(R.string.less_count, StringUtils.formatString(mGoodsBean.getStockAmount())));

        // Empty picture URLs are skipped, so the carousel holds zero to three images; with only
        // the first and third present the total reads "/2" and the counter "1".
        mGoodsUrls.clear();
        addUrl(mGoodsBean.getFirstPicUrl());
        addUrl(mGoodsBean.getSecondPicUrl());
        addUrl(mGoodsBean.getThirdPicUrl());
        mAllNumberView.setText("/" + mGoodsUrls.size());
        if (mGoodsUrls.size() > 0) {
            mCurrentNumberView.setText("1");
        } else {
            // With no pictures the counter reads "0" next to "/0".
            mCurrentNumberView.setText("0");
        }
        mViewPagerAdapter.notifyDataSetChanged();
        // The carousel runnable reposts itself, so it is started only once; posting it on every
        // refill would stack several timers.
        if (!isBannerStart) {
            mHandler.postDelayed(runnable, 5000);
            isBannerStart = true;
        }


        // The web view follows whichever tab is checked, so a refill keeps the current tab.
        if (mRadioGroup.getCheckViewId() == R.id.radio_one) {
            WebViewSettingUtil.loadData(mWebView, StringUtils.formatString(mGoodsBean.getGoodsDetail()));
        } else {
            WebViewSettingUtil.loadData(mWebView, StringUtils.formatString(mGoodsBean.getExchangeInstructions()));
        }
    }

    private void addUrl(String fileUrl) {
        // Only non-empty URLs are kept, in first, second, third order.
        if (!StringUtils.isEmpty(fileUrl)) {
            mGoodsUrls.add(fileUrl);
        }
    }

    /**
     * Set once the carousel runnable has first been posted.
     */
    private boolean isBannerStart;
    /**
     * True until the first countdown tick has triggered a reload.
     */
    private boolean isFirst = true;
    /**
     * Set after each countdown reload; lets the ended state reload once more, then cleared there.
     */
    private boolean isFirst1 = false;

    @Override
    protected void onDestroy() {
        // Stops the countdown before the activity goes.
        if (picker != null) {
            picker.stopTime();
        }
        super.onDestroy();
        // With the pager and list null, the next carousel run skips both the page change and the
        // repost, which ends the loop.
        mViewPager = null;
        mGoodsUrls = null;
    }

    // 轮播头部
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (mViewPager != null && mGoodsUrls != null) {
                // Advances one page and wraps to the first: with three images, current item 2
                // gives 3, which equals the size, so the page becomes 0.
                int page = mViewPager.getCurrentItem() + 1;
                if (page == mGoodsUrls.size()) {
                    page = 0;
                }
                mViewPager.setCurrentItem(page);
                // Reposts itself every five seconds for as long as the pager and list exist.
                mHandler.postDelayed(runnable, 5000);
            }

        }
    };

    public void onComplete() {
        if (mRefreshLayout != null) {
            // Stops the pull-to-refresh spinner.
            mRefreshLayout.setRefreshing(false);
        }
    }

    public void setCheckLayout(int id) {
        // Tab 0 shows the item detail and tab 1 the exchange instructions; other ids are ignored,
        // and mGoodsBean must be set.
        switch (id) {
            case 0:
                WebViewSettingUtil.loadData(mWebView, StringUtils.formatString(mGoodsBean.getGoodsDetail()));
                break;
            case 1:
                WebViewSettingUtil.loadData(mWebView, StringUtils.formatString(mGoodsBean.getExchangeInstructions()));
                break;
            default:
                break;
        }
    }

    public int getGoodsId() {
        // Returns 0 when no item is held.
        if (mGoodsBean != null) {
            return mGoodsBean.getId();
        }
        return 0;
    }

    public int getType() {
        return type;
    }

    public MallGoodsDetailModel getBean() {
        return mGoodsBean;
    }
}
