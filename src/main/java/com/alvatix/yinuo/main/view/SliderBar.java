/*
 * Draws a vertical index bar of entries, A to Z followed by "#" by default, each centered
 * horizontally in its own equal-height slot, and reports which entry a touch falls on. onMeasure
 * records the size that both onDraw and onTouchEvent divide into slots. setTitles replaces the
 * entries, and drawing and hit-testing then use the new list.
 */
package com.alvatix.yinuo.main.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.alvatix.yinuo.R;
import com.alvatix.yinuo.misc.utils.LogUtil;

import java.util.ArrayList;

public class SliderBar extends View {

    private Paint mPaint;
    private int mWidth;
    private float mHeight;
    /**
     * Entries in top-to-bottom order; its size sets the slot count for both drawing and touch
     * mapping.
     */
    private ArrayList<String> mStrs = new ArrayList<>();
    private OnSliderBarCheckListener onSliderBarCheckListener;

    public SliderBar(Context context) {
        this(context, null);
    }

    public SliderBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SliderBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        for (char i = 'A'; i <= 'Z'; i++) {
            mStrs.add(String.valueOf(i));
        }
        mStrs.add("#");
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(getResources().getColor(R.color.color_theme));
        mPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.font_icon_size_little));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = MeasureSpec.getSize(widthMeasureSpec);
        mHeight = MeasureSpec.getSize(heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until onMeasure has recorded a nonzero size.
        if (mWidth > 0 && mHeight > 0) {
            for (int i = 0; i < mStrs.size(); i++) {
                // Each text baseline sits at the bottom of its slot: with a height of 540 and 27
                // entries, each slot is 20 px, so entry 0 is drawn at y 20 and "#" at y 540.
                canvas.drawText(mStrs.get(i),
                        getCenterTitleStartX(
                                mStrs.get(i),
                                mWidth,
                                mPaint
                        ),
                        (mHeight / mStrs.size() * (i + 1)),
                        mPaint);
            }
        }
    }

    /**
     * Returns the left x that centers the text: a width of 60 with text bounds 20 wide gives (60 -
     * 20) / 2 = 20, using integer division.
     */
    private int getCenterTitleStartX(String title, int width, Paint paint) {
        Rect rect = new Rect();
        paint.getTextBounds(title, 0, title.length(), rect);
        return ((width - rect.width()) / 2);
    }

    public interface OnSliderBarCheckListener {
        void onSliderTouched(int pos, String key);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        LogUtil.d("event:", event.getAction() + "");
        if (onSliderBarCheckListener != null) {
            // Maps the touch y to a slot index: with 20 px slots, y 105 gives 5, the letter F.
            // Positions below or above the bar are clamped to the last or first entry.
            int pos = (int) (event.getY() / (mHeight / mStrs.size()));
            if (pos >= mStrs.size()) {
                pos = mStrs.size() - 1;
            } else if (pos < 0) {
                pos = 0;
            }
            onSliderBarCheckListener.onSliderTouched(pos, mStrs.get(pos));
        }

        // Each event is consumed, so after a press the following moves keep reporting the entry
        // under the finger.
        return true;
    }

    public void setOnSliderBarCheckListener(OnSliderBarCheckListener onSliderBarCheckListener) {
        this.onSliderBarCheckListener = onSliderBarCheckListener;
    }

    /**
     * Copies the given entries into the existing list and schedules a redraw; postInvalidate may
     * be called off the UI thread.
     */
    public void setTitles(ArrayList<String> strs) {
        mStrs.clear();
        mStrs.addAll(strs);
        postInvalidate();
    }
}
