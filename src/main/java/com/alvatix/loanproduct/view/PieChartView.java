/*
 * Draws a circular progress ring on a pale shadowed disc and animates its sweep from zero to a
 * share of a full turn. setAll stores the total, and start(max) turns max over that total into a
 * target angle and restarts the animation; onDraw then advances one frame per draw and invalidates
 * itself until the target is reached. Paints and geometry are built in init from onMeasure, so
 * nothing is drawn before the first measure, and a rotation matrix makes angle 0 point to the top.
 */
package com.alvatix.loanproduct.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import com.alvatix.loanproduct.R;

/**
 * description:饼状图
 */
public class PieChartView extends View {

    private Paint mOutPaint;
    private int mWidth;
    private int mHeight;
    private Matrix mMatrix;
    private Paint mCenterPaint;
    private Paint mBacPaint;
    private int mOutRadios;
    private RectF mOutRectF;
    /**
     * These dimension fields are resolved from the view's resources during construction, before
     * the constructor body runs.
     */
    private int mTopPadding = getResources().getDimensionPixelSize(R.dimen.pie_chart_view_padding_top);

    private int mCenterRadios = getResources().getDimensionPixelSize(R.dimen.pie_chart_view_center_radios);

    private int mTopProgressRadios = getResources().getDimensionPixelSize(R.dimen.pie_chart_view_top_center_radios);
    private int mCenterProgressRadios = getResources().getDimensionPixelSize(R.dimen.pie_chart_view_center_progress_radios);
    private int mProgressStrokeWidth = getResources().getDimensionPixelSize(R.dimen.pie_chart_view_center_radios_stroke);
    private Paint mProgressPaint;
    private int mStrockWidth;
    /**
     * Starts at 360 so a full ring is shown until start is called.
     */
    private double currentArc = 360;

    public PieChartView(Context context) {
        this(context, null);
    }

    public PieChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mHeight = MeasureSpec.getSize(heightMeasureSpec);
        mWidth = MeasureSpec.getSize(widthMeasureSpec);
        init();
    }

    private void init() {
        mOutPaint = new Paint();
        mOutPaint.setAntiAlias(true);
        mStrockWidth = getResources().getDimensionPixelSize(R.dimen.stroke_width);
        // A shadow layer on non-text drawing renders only in software, so the software layer is
        // needed for mBacPaint's shadow.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        SweepGradient sweepGradient = new SweepGradient(mWidth / 2, mHeight / 2, new int[]{Color.parseColor("#2874fe"), Color.parseColor("#3a7fff"), Color.parseColor("#2874fe")}, null);
        mOutPaint.setShader(sweepGradient);
        mOutPaint.setStyle(Paint.Style.STROKE);
        mOutPaint.setStrokeWidth(mProgressStrokeWidth);
        mOutPaint.setStrokeCap(Paint.Cap.ROUND);
        // The background disc leaves mTopPadding to the top and bottom edges, room for its shadow
        // of the same radius.
        mOutRadios = mHeight / 2 - mTopPadding;
        mOutRectF = new RectF(mWidth / 2 - mHeight / 2, 0, mWidth / 2 + mHeight / 2, mHeight);
        mProgressRectF = new RectF(mWidth / 2 - mCenterProgressRadios, mHeight / 2 - mCenterProgressRadios, mWidth / 2 + mCenterProgressRadios, mHeight / 2 + mCenterProgressRadios);
        mMatrix = new Matrix();
        // Rotating -90 degrees about the centre moves angle 0 from the 3 o'clock position to 12
        // o'clock, so the arc grows clockwise from the top.
        mMatrix.postRotate(-90, mWidth / 2, mHeight / 2);
        mBacPaint = new Paint();
        mBacPaint.setAntiAlias(true);
        mBacPaint.setColor(Color.parseColor("#f7f7fa"));
        mBacPaint.setShadowLayer(mTopPadding, 0, 0, Color.parseColor("#f7f7fa"));
        mCenterPaint = new Paint();
        mCenterPaint.setAntiAlias(true);
        mCenterPaint.setColor(Color.WHITE);
        mProgressPaint = new Paint();
        mProgressPaint.setAntiAlias(true);
        mProgressPaint.setColor(Color.parseColor("#eff3ff"));
        oval = new RectF();
    }

    private RectF oval;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mHeight > 0) {
            canvas.concat(mMatrix);
            canvas.drawCircle(mWidth / 2, mHeight / 2, mOutRadios, mBacPaint);
            canvas.drawCircle(mWidth / 2, mHeight / 2, mCenterProgressRadios - mStrockWidth, mProgressPaint);
            // The oval radius is mCenterRadios plus half the stroke, so the stroke, centred on the
            // oval, spans outward from mCenterRadios by one stroke width, and the white centre
            // disc drawn next meets its inner edge.
            oval.set(mWidth / 2 - mCenterRadios - mProgressStrokeWidth / 2, mHeight / 2 - mCenterRadios - mProgressStrokeWidth / 2, mWidth / 2 + mCenterRadios + mProgressStrokeWidth / 2, mHeight / 2 + mCenterRadios + mProgressStrokeWidth / 2);
            // Starting at currentArc with a sweep of -currentArc covers the same span as 0 to
            // currentArc, i.e. currentArc degrees clockwise from the top.
            canvas.drawArc(oval, (float) currentArc, (float) -currentArc, false, mOutPaint);
            canvas.drawCircle(mWidth / 2, mHeight / 2, mCenterRadios, mCenterPaint);
        }
        if (isStart) {
            // Each draw advances one frame; the animation stops on the first draw after the arc
            // reaches or passes mMaxArc, and the arc is not clamped, so a target of 100 ends at
            // frame 27 with about 105 degrees.
            if (currentArc < mMaxArc) {
                mCurrentPaintCounts++;
                currentArc = getCurrentArc(mCurrentPaintCounts);
            } else {
                isStart = false;
            }
            // Invalidating from onDraw drives the animation one frame per draw, including the last
            // draw that clears isStart.
            invalidate();
        }
    }

    private int mCurrentPaintCounts;

    public void start(int max) {
        // setAll must supply the total first: with setAll(200), start(50) gives 50 * 360 / 200 =
        // 90 degrees.
        mMaxArc = (int) ((double) (max * 360) / mMax);
        currentArc = 0;
        mCurrentPaintCounts = 0;
        isStart = true;
        invalidate();
    }

    public double getCurrentArc(double paintCounts) {
        // Quadratic ease-in over 50 frames: frame 25 gives 0.5 squared times 360 = 90 degrees, and
        // frame 50 a full 360.
        double v = paintCounts / 50d;
        return Math.pow(v, 2) * 360;
    }

    private boolean isStart;
    private RectF mProgressRectF;
    private int mMaxArc;
    private int mMax;

    public void setAll(int max) {
        // Total that start divides by to scale its max into degrees.
        mMax = max;
    }
}
