// Stand-in for the com.youth.banner 1.4 library (not the real library): a small looping,
// self-advancing banner over a ViewPager, with the members this app calls.
package com.youth.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;
import com.youth.banner.view.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the items given to setImages, one page each, through the image loader. start() builds
 * the pages and plays them: every delay time the next page slides in, and after the last comes
 * the first again. The pager holds one page more at each end (a copy of the last item before the
 * first and a copy of the first after the last), so item i sits at pager index i + 1; positions
 * given to the listeners are item indexes. Tapping a page reports its item to the
 * OnBannerListener; touching the banner holds the play until the finger lifts.
 */
public class Banner extends RelativeLayout implements ViewPager.OnPageChangeListener {
    private static final String TAG = "Banner";

    private final BannerViewPager mViewPager;
    private final LinearLayout mIndicator;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<View> mPages = new ArrayList<>();

    private List<?> mImages = new ArrayList<>();
    private ImageLoaderInterface mImageLoader;
    private OnBannerListener mBannerListener;
    private ViewPager.OnPageChangeListener mPageChangeListener;
    private int mBannerStyle = BannerConfig.CIRCLE_INDICATOR;
    private int mDelayTime = 2000;
    /**
     * Number of items shown by the last start().
     */
    private int mCount;
    /**
     * Item last reported to the page change listener; -1 after start().
     */
    private int mSelectedPosition = -1;
    private boolean mAutoPlay;

    private final Runnable mAutoPlayTask = new Runnable() {
        @Override
        public void run() {
            int item = mViewPager.getCurrentItem();
            // On the copy of the first item: go to the real one first, without animation.
            if (item >= mCount + 1) {
                mViewPager.setCurrentItem(1, false);
                item = 1;
            }
            mViewPager.setCurrentItem(item + 1);
            mHandler.postDelayed(this, mDelayTime);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new BannerViewPager(context);
        // The real library's pager has this id from its own resources; here it comes from the
        // app's, where callers look it up.
        mViewPager.setId(getResources().getIdentifier("bannerViewPager", "id", context.getPackageName()));
        mViewPager.addOnPageChangeListener(this);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mIndicator = new LinearLayout(context);
        mIndicator.setOrientation(LinearLayout.HORIZONTAL);
        mIndicator.setGravity(Gravity.CENTER);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        indicatorParams.addRule(ALIGN_PARENT_BOTTOM);
        indicatorParams.addRule(CENTER_HORIZONTAL);
        indicatorParams.bottomMargin = dp(8);
        addView(mIndicator, indicatorParams);
    }

    /**
     * @param bannerStyle BannerConfig.NOT_INDICATOR or BannerConfig.CIRCLE_INDICATOR; applied by
     *                    the next start()
     */
    public void setBannerStyle(int bannerStyle) {
        mBannerStyle = bannerStyle;
    }

    /**
     * @param transformer a page transformer class with a public no-argument constructor
     */
    public void setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            mViewPager.setPageTransformer(true, transformer.newInstance());
        } catch (Exception e) {
            Log.e(TAG, "cannot make page transformer " + transformer, e);
        }
    }

    public void setOffscreenPageLimit(int limit) {
        mViewPager.setOffscreenPageLimit(limit);
    }

    /**
     * @param delayTime milliseconds each page stays before the next slides in
     */
    public void setDelayTime(int delayTime) {
        mDelayTime = delayTime;
    }

    public void setImageLoader(ImageLoaderInterface imageLoader) {
        mImageLoader = imageLoader;
    }

    /**
     * @param images the items, handed one by one to the image loader's displayImage; shown by the
     *               next start()
     */
    public void setImages(List<?> images) {
        mImages = images;
    }

    public void setOnBannerListener(OnBannerListener listener) {
        mBannerListener = listener;
    }

    /**
     * Told of page changes with item indexes.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mPageChangeListener = listener;
    }

    /**
     * Builds the pages from the current items, shows the first item and starts playing. May be
     * called again after new items are set.
     */
    public void start() {
        mHandler.removeCallbacks(mAutoPlayTask);
        mCount = mImages.size();
        mSelectedPosition = -1;
        mPages.clear();
        if (mCount > 0) {
            for (int i = 0; i <= mCount + 1; i++) {
                final int position = toRealPosition(i);
                View page = mImageLoader.createImageView(getContext());
                mImageLoader.displayImage(getContext(), mImages.get(position), page);
                page.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mBannerListener != null) {
                            mBannerListener.OnBannerClick(position);
                        }
                    }
                });
                mPages.add(page);
            }
        }
        createIndicator();
        mViewPager.setAdapter(new BannerPagerAdapter());
        if (mCount > 0) {
            mViewPager.setCurrentItem(1, false);
        }
        startAutoPlay();
    }

    /**
     * Plays: moves to the next page every delay time while there is more than one item.
     */
    public void startAutoPlay() {
        mAutoPlay = true;
        schedule();
    }

    public void stopAutoPlay() {
        mAutoPlay = false;
        mHandler.removeCallbacks(mAutoPlayTask);
    }

    private void schedule() {
        mHandler.removeCallbacks(mAutoPlayTask);
        if (mAutoPlay && mCount > 1) {
            mHandler.postDelayed(mAutoPlayTask, mDelayTime);
        }
    }

    /**
     * Pager index to item index: pager 0 is the last item, pager count + 1 the first.
     */
    private int toRealPosition(int position) {
        int real = (position - 1) % mCount;
        return real < 0 ? real + mCount : real;
    }

    private void createIndicator() {
        mIndicator.removeAllViews();
        if (mBannerStyle != BannerConfig.CIRCLE_INDICATOR || mCount < 2) {
            mIndicator.setVisibility(GONE);
            return;
        }
        mIndicator.setVisibility(VISIBLE);
        int size = dp(6);
        for (int i = 0; i < mCount; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.leftMargin = dp(3);
            params.rightMargin = dp(3);
            mIndicator.addView(dot, params);
        }
        selectIndicator(0);
    }

    private void selectIndicator(int position) {
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? 0xFFFFFFFF : 0x80FFFFFF);
            mIndicator.getChildAt(i).setBackground(dot);
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mPageChangeListener != null && mCount > 0) {
            mPageChangeListener.onPageScrolled(toRealPosition(position), positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (mCount == 0) {
            return;
        }
        int real = toRealPosition(position);
        // Moving from a copy at either end to the real page of the same item is no new selection.
        if (real == mSelectedPosition) {
            return;
        }
        mSelectedPosition = real;
        selectIndicator(real);
        if (mPageChangeListener != null) {
            mPageChangeListener.onPageSelected(real);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Once a copy at either end is reached, the real page of that item takes its place.
        if (state == ViewPager.SCROLL_STATE_IDLE && mCount > 0) {
            int item = mViewPager.getCurrentItem();
            if (item == 0) {
                mViewPager.setCurrentItem(mCount, false);
            } else if (item == mCount + 1) {
                mViewPager.setCurrentItem(1, false);
            }
        }
        if (mPageChangeListener != null) {
            mPageChangeListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            mHandler.removeCallbacks(mAutoPlayTask);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            schedule();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mAutoPlayTask);
        super.onDetachedFromWindow();
    }

    /**
     * Hands out the pages built by start(); each view is added when its page comes near.
     */
    private class BannerPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mPages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = mPages.get(position);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
