/*
 * A vertical ticker that cycles through a list of strings. Three stacked slots, each a FrameLayout
 * holding a TextView, sit in an inner vertical layout. That layout is sized to three times this
 * view's height and shifted up by one height, so only the middle slot shows. To change text, the
 * new string goes into the bottom slot (up) or the top slot (down), and the inner layout is
 * translated by one height. When that animation ends, the string is copied into the middle slot as
 * the layout snaps back. startAutoScroll repeats this on a posted runnable until stopAutoScroll or
 * detach.
 */
package com.alvatix.yinuo.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class UpDownTextView extends LinearLayout {
    OnTextScrollListener onTextScrollListener;
    /**
     * Index 0 is the slot above the visible one, 1 is the visible slot and 2 is the slot below.
     */
    private FrameLayout[] mFrameLayout = new FrameLayout[3];
    private TextView[] textViews = new TextView[3];
    private LinearLayout llayout;
    private Context mContext;
    private List<String> mTextList;
    /**
     * The index is advanced before each change, so starting at 0 with three strings the ticker
     * shows 1, 2, 0, 1 and so on.
     */
    private int currentIndex = 0;
    private int animMode = ANIM_MODE_UP;
    /**
     * String being scrolled in; the animation listener copies it into the middle slot when the
     * move ends.
     */
    private String curText = null;

    /**
     * 向上滚动动画
     */
    private TranslateAnimation animationUp;
    /**
     * 向下滚动动画
     */
    private TranslateAnimation animationDown;
    /**
     * 动画时间
     */
    private int mAnimTime = 500;
    /**
     * 字停留时间
     */
    private int mStillTime = 3500;


    public static final int ANIM_MODE_UP = 0;
    public static final int ANIM_MODE_DOWN = 1;


    /**
     * Each tick wraps the index modulo the list size, animates to that string and reposts itself
     * after mStillTime plus mAnimTime. For example, 3500 + 500 gives a change every 4000 ms, with
     * the text still for 3500 ms. A null or empty list stops the loop.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (mTextList == null || mTextList.size() == 0) {
                stopAutoScroll();
                return;
            }
            currentIndex++;
            currentIndex = currentIndex % mTextList.size();

            switch (animMode) {
                case ANIM_MODE_UP:
                    setTextUpAnim(mTextList.get(currentIndex));
                    break;
                case ANIM_MODE_DOWN:
                    setTextDownAnim(mTextList.get(currentIndex));
                    break;
                default:
                    break;
            }
            postDelayed(runnable, mStillTime + mAnimTime);
            if (onTextScrollListener != null) {
                onTextScrollListener.onTextScroll();
            }
        }
    };
    private Animation.AnimationListener listener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // The translation does not persist, so once it ends the layout is back at its offset
            // and the middle slot must already hold the new string.
            setText(curText);
        }
    };
    /**
     * Keeps the runnable from being posted twice by repeated starts.
     */
    private boolean isRunning = false;

    public UpDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        if (!isInEditMode()) {
            initViews();
        }
    }

    private void initViews() {
        llayout = new LinearLayout(mContext);
        llayout.setOrientation(LinearLayout.VERTICAL);
        this.addView(llayout);
        for (int i = 0; i < 3; i++) {
            addText(i);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAutoScroll();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!isInEditMode()) {
            // Posted so the slot sizes are applied after the current layout pass, using the new
            // getHeight().
            post(new Runnable() {
                @Override
                public void run() {
                    setViewsHeight();
                }
            });
        }
    }

    /**
     * Example with a height of 40: each slot becomes 40 tall, the inner layout becomes 3 × 40 =
     * 120 tall with a top margin of -40, so the middle slot covers 0 to 40.
     */
    private void setViewsHeight() {

        for (FrameLayout fl : mFrameLayout) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) fl.getLayoutParams();
            params.height = getHeight();
            params.width = getWidth();
            fl.setLayoutParams(params);
        }

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llayout.getLayoutParams();
        params.height = getHeight() * llayout.getChildCount();

        params.setMargins(0, -getHeight(), 0, 0);
        llayout.setLayoutParams(params);
    }

    @Override
    public void setGravity(int gravity) {
        // Can be called from the LinearLayout constructor, before this class's field initializers
        // have run, when textViews is still null.
        if (textViews == null) {
            return;
        }
        for (TextView tv : textViews) {
            tv.setGravity(gravity);
        }
    }

    public void setTextSize(int size) {
        for (TextView tv : textViews) {
            // Sizes are taken in raw pixels, not sp.
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }

    public void setTextColor(@ColorInt int color) {
        for (TextView tv : textViews) {
            tv.setTextColor(color);
        }
    }

    /**
     * Each slot's TextView starts GONE and is shown the first time setTextVisible writes to it.
     */
    private void addText(final int position) {
        FrameLayout fl = new FrameLayout(mContext);
        llayout.addView(fl);
        mFrameLayout[position] = fl;
        TextView tv = new TextView(mContext);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams
                .WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_VERTICAL;
        fl.addView(tv, params);
        tv.setVisibility(GONE);
        textViews[position] = tv;
    }

    /**
     * Shows text in the middle slot with no animation and also updates curText.
     */
    public void setText(String curText) {
        this.curText = curText;
        setTextVisible(textViews[1], curText);
    }

    /**
     * Posting with no delay makes the first change happen at once; with a null or empty list, the
     * flag set just above is cleared again by stopAutoScroll.
     */
    public void startAutoScroll() {
        if (!isRunning) {
            isRunning = true;
            if (mTextList == null || mTextList.size() == 0) {
                stopAutoScroll();
                return;
            }
            this.post(runnable);
        }

    }

    public void stopAutoScroll() {
        if (isRunning) {
            isRunning = false;
            this.removeCallbacks(runnable);
        }
    }

    /**
     * The bottom slot gets the string, and the layout moves up one height so that slot slides into
     * view.
     */
    public void setTextUpAnim(String text) {
        this.curText = text;
        setTextVisible(textViews[2], curText);
        up();
    }

    public void setTextDownAnim(String text) {
        this.curText = text;
        setTextVisible(textViews[0], curText);
        down();
    }


    /**
     * Same effect as setAnimTime; the duration is reapplied on each up or down, so a change
     * applies from the next move.
     */
    public void setDuring(int time) {
        this.mAnimTime = time;
    }

    /**
     * clearAnimation cancels a move still in progress. The translation distance is fixed when the
     * animation is first created, so it keeps the height from that moment.
     */
    private void up() {
        llayout.clearAnimation();
        if (animationUp == null) {
            animationUp = new TranslateAnimation(0, 0, 0, -getHeight());
        }
        animationUp.setDuration(mAnimTime);
        llayout.startAnimation(animationUp);
        animationUp.setAnimationListener(listener);
    }

    public void down() {
        llayout.clearAnimation();
        if (animationDown == null) {
            animationDown = new TranslateAnimation(0, 0, 0, getHeight());
        }
        animationDown.setDuration(mAnimTime);
        llayout.startAnimation(animationDown);
        animationDown.setAnimationListener(listener);
    }


    public int getAnimTime() {
        return mAnimTime;
    }

    public void setAnimTime(int mAnimTime) {
        this.mAnimTime = mAnimTime;
    }

    public int getStillTime() {
        return mStillTime;
    }

    public void setStillTime(int mStillTime) {
        this.mStillTime = mStillTime;
    }

    public List<String> getTextList() {
        return mTextList;
    }

    /**
     * The list is kept by reference, and each tick reads its current size.
     */
    public void setTextList(List<String> mTextList) {
        this.mTextList = mTextList;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * The next tick shows the string after this index, wrapped to the list size.
     */
    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public int getAnimMode() {
        return animMode;
    }

    /**
     * Any value other than ANIM_MODE_UP or ANIM_MODE_DOWN makes ticks advance the index without
     * changing the text.
     */
    public void setAnimMode(int animMode) {
        this.animMode = animMode;
    }

    public void setSingleLine() {
        for (TextView tv : textViews) {
            tv.setSingleLine();
            tv.setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    public void setTextBackground(Drawable drawable) {
        for (TextView tv : textViews) {
            tv.setBackground(drawable);
        }
    }

    public void setTextPadding(int padding) {
        for (TextView tv : textViews) {
            tv.setPadding(padding, padding, padding, padding);
        }
    }

    private void setTextVisible(TextView tv, String text) {
        if (tv.getVisibility() == View.GONE) {
            tv.setVisibility(View.VISIBLE);
        }
        tv.setText(text);
    }


    public void setOnTextScrollListener(OnTextScrollListener listener) {
        this.onTextScrollListener = listener;
    }

    /**
     * Called once per auto-scroll tick, after that tick's animation has started.
     */
    public interface OnTextScrollListener {
        void onTextScroll();
    }


}
