/*
 * Draws a horizontal slider made of a grey rounded track, a themed fill and a thumb bitmap, and
 * turns taps and drags into a whole-number step index. setMinMax divides the range into equal
 * steps and fixes the pixel width of one step, which both onDraw and the touch handling use to
 * convert between steps and x positions. Touches snap to the nearest step, and only a change of
 * step triggers a redraw and a call to the registered OnSeekChangeListener with the step index and
 * step size.
 */
package com.alvatix.loanproduct.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.alvatix.loanproduct.R;
import com.alvatix.yinuo.misc.utils.SizeUtil;

/**
 * description:计算器自定义滚动条
 */
public class CalculatorSeekBar extends View {
    private int mProgress;
    /**
     * Pixel width of one step: the track length mAllWidth divided by mMaxProgress.
     */
    private float mEveryWidth;
    /**
     * X of the last ACTION_DOWN; moves are measured against it, and ACTION_UP resets it to 0.
     */
    private float mLastX;
    private OnSeekChangeListener onSeekChangeListener;
    private Paint mBackPaint;
    private RectF mBackRect;
    private Paint mProgressPaint;
    private RectF mProgressRect;
    Bitmap mSeekBitmap;
    private RectF mBitmapRectF;
    private int mWidth;
    private int mHeight;
    private int leftPadding;
    private int mProgressHeight;
    private int roundWidth;
    /**
     * Track length in pixels between the left and right paddings.
     */
    private int mAllWidth;
    /**
     * Number of steps from mMin to mMax; mProgress runs from 0 up to this value.
     */
    int mMaxProgress;
    int mMin = 0;
    int mMax = 100;
    int mEverySeek = 1;

    public CalculatorSeekBar(Context context) {
        this(context, null);
    }

    public CalculatorSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalculatorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // All geometry is fixed here from SizeUtil.getWidth rather than from the measured view
        // width, so the rectangles and the step width assume that width.
        mWidth = SizeUtil.getWidth(context);
        mHeight = getResources().getDimensionPixelSize(R.dimen.dialog_product_calculator_seek_bar_layout_height);
        leftPadding = getResources().getDimensionPixelSize(R.dimen.dialog_product_calculator_left_padding);
        mProgressHeight = getResources().getDimensionPixelSize(R.dimen.dialog_product_calculator_seek_bar_height);
        roundWidth = getResources().getDimensionPixelSize(R.dimen.user_center_wallet_round_5);
        mSeekBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_slider);
        mAllWidth = mWidth - leftPadding * 2;
        mBackPaint = new Paint();
        mBackPaint.setColor(getResources().getColor(R.color.color_eee));
        mBackPaint.setStyle(Paint.Style.FILL);
        mBackPaint.setAntiAlias(true);
        mProgressPaint = new Paint();
        mProgressPaint.setColor(getResources().getColor(R.color.color_theme));
        mProgressPaint.setStyle(Paint.Style.FILL);
        mProgressPaint.setAntiAlias(true);
        // The track is mProgressHeight tall and vertically centred in mHeight; the progress
        // rectangle starts as a copy, and onDraw changes only its right edge.
        mBackRect = new RectF(leftPadding, (mHeight - mProgressHeight) / 2, mWidth - leftPadding, (mHeight - mProgressHeight) / 2 + mProgressHeight);
        mProgressRect = new RectF(leftPadding, (mHeight - mProgressHeight) / 2, mWidth - leftPadding, (mHeight - mProgressHeight) / 2 + mProgressHeight);
        // The thumb is a square mHeight on each side; onDraw recentres it horizontally on the
        // current step.
        mBitmapRectF = new RectF(leftPadding, 0, leftPadding + mHeight, mHeight);
        // Default range is 0 to 100 in steps of 1, i.e. 100 steps, starting full.
        setMinMax(0, 100, 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRoundRect(mBackRect, roundWidth, roundWidth, mBackPaint);
        mProgressRect.right = leftPadding + mProgress * mEveryWidth;
        canvas.drawRoundRect(mProgressRect, roundWidth, roundWidth, mProgressPaint);
        // The thumb centre sits on the fill's right edge, so half the thumb overhangs the track at
        // step 0 and at the last step.
        mBitmapRectF.left = leftPadding + mProgress * mEveryWidth - mHeight / 2;
        mBitmapRectF.right = leftPadding + mProgress * mEveryWidth + mHeight / 2;
        canvas.drawBitmap(mSeekBitmap, null, mBitmapRectF, null);

    }

    /**
     * 设置最大值最小值
     *
     * @param min       最小值
     * @param max       最大值
     * @param everySeek 每次增长多少
     */
    public void setMinMax(int min, int max, int everySeek) {
        mMax = max;
        mMin = min;
        mEverySeek = everySeek;
        // Integer division drops any remainder: setMinMax(0, 100, 3) gives 33 steps, so the top
        // step stands for 99, not 100; everySeek must be non-zero.
        mMaxProgress = (mMax - mMin) / mEverySeek;
        mEveryWidth = (float) mAllWidth / (float) mMaxProgress;
        // Any previous position is discarded and the slider starts at the last step.
        mProgress = mMaxProgress;
        invalidate();

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                getSeekProgress(mLastX);
                break;
            case MotionEvent.ACTION_MOVE:
                // mLastX is not updated on move, so this 10-pixel threshold only filters jitter
                // around the press point; once the finger is more than 10 px away, every move
                // event reseeks.
                if (Math.abs(mLastX - event.getX()) > 10) {
                    getSeekProgress(event.getX());
                }
                break;
            case MotionEvent.ACTION_UP:
                mLastX = 0;
                break;
        }
        // Returning true for every event keeps the view receiving the rest of the gesture after
        // ACTION_DOWN.
        return true;
    }

    private void getSeekProgress(float x) {
        float tempX = x - leftPadding;
        int progress = 0;
        // Touches left of the track clamp to step 0 and touches right of it to the last step.
        if (tempX <= 0) {
            progress = 0;
        } else if (tempX > mAllWidth) {
            progress = mMaxProgress;
        } else {
            // Rounds to the nearest step: with mEveryWidth 6 and tempX 10, the floor is step 1, x1
            // is 4 and x2 is -2, and since 4 > 2 the result becomes step 2; at exactly half a step
            // it stays on the lower one.
            progress = (int) (tempX / mEveryWidth);
            float x1 = tempX - progress * mEveryWidth;
            float x2 = tempX - (progress + 1) * mEveryWidth;
            if (x1 > -x2) {
                progress += 1;
            }
        }

        // Skipping an unchanged step keeps drags within one step from firing redundant redraws and
        // listener calls.
        if (mProgress == progress) {
            return;
        }
        mProgress = progress;
        postInvalidate();
        if (null != onSeekChangeListener) {
            // progress is a step index counted from mMin, not the value itself; the value it
            // stands for is mMin + progress * everySeek.
            onSeekChangeListener.onSeek(mProgress, mEverySeek);
        }

    }


    /**
     * 设置滚动条滚动监听
     *
     * @param onSeekChangeListener 监听方法
     */
    public void setOnSeekChangeListener(OnSeekChangeListener onSeekChangeListener) {
        this.onSeekChangeListener = onSeekChangeListener;
    }

    /**
     * 获取当前计算
     *
     * @return 当前计算
     */
    public int getProgress() {
        return mProgress;
    }


    /**
     * 接口监听滚动执行
     */
    public interface OnSeekChangeListener {
        void onSeek(int progress, int everySeek);
    }

    public int getEverySeek() {
        return mEverySeek;
    }

    public int getMin() {
        return mMin;
    }
}
