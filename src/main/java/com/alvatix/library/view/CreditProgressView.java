/*
 * Draws a square animated badge whose side is a fixed dimension resource. Outward in, it draws a
 * ring of dots in three groups, two opposite 95° wedges turning one way, two turning the other
 * way, and two filled concentric circles. While started, each onDraw advances the shared angle
 * mCurrentArc by one degree and calls invalidate again, so the spin speed follows the frame rate.
 * onStart and onStop only set the flag that keeps this redraw loop going.
 */
package com.alvatix.library.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.alvatix.library.R;

public class CreditProgressView extends View {
    /**
     * Ring slot size in degrees; 360/3 gives 120 slots.
     */
    private int everyArc = 3 ;
    //弧形的个数

    private int allArc = 360 /everyArc;

    private RectF mOutRectF;

    private Paint mOutArcPaint;
    //g外边的所有白点

    /**-----------------------------------第二部分分割线*/
    private int mCurrentArc = 0;

    private RectF mOutKeRectF;
    private RectF mUnderSecondRectF;

    private Paint mUnderFirstPaint;
    private Paint mUnderSecondPaint;
    private Paint mUnderThirdPaint;
    private Paint mUnderFourPaint;

    private final int mArcHeight;
    private final int mUnderSecondWidth;

    private final int mThirdRadios;
    private final int mFourRadios;

    private int mHeight;

    private boolean isStart ;
    public CreditProgressView(Context context) {
        this(context,null);
    }

    public CreditProgressView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CreditProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int strokeWidth = context.getResources().getDimensionPixelSize(R.dimen.credit_stroke_width);
        mHeight = context.getResources().getDimensionPixelSize(R.dimen.credit_progress_height);
        setLayerType(LAYER_TYPE_SOFTWARE,null);

        mOutArcPaint = new Paint();
        mOutArcPaint.setAntiAlias(true);
        mOutArcPaint.setColor(Color.parseColor("#4CFFFFFF"));
        mOutArcPaint.setStyle(Paint.Style.STROKE);
        mOutArcPaint.setStrokeWidth(strokeWidth);
        mOutArcPaint.setStrokeCap(Paint.Cap.ROUND);
        // Inset by half the stroke, so strokes on the dot ring stay inside the mHeight square.
        mOutRectF = new RectF(strokeWidth/2,strokeWidth/2,mHeight - strokeWidth/2,mHeight-strokeWidth/2);

        //得到中心的两个弧的尺寸信息
        mArcHeight = context.getResources().getDimensionPixelSize(R.dimen.credit_progress_center_height);
        // Centres the square: with mHeight 200 and mArcHeight 120, the offset is 40 and the rect
        // spans 40..160.
        int mArcOffset = (mHeight - mArcHeight)/2;
        mOutKeRectF = new RectF(mArcOffset,mArcOffset,mArcHeight+mArcOffset,mArcHeight+mArcOffset);

        mUnderSecondWidth = context.getResources().getDimensionPixelSize(R.dimen.credit_progress_second_center_height);
        int mSecondOffset = (mHeight - mUnderSecondWidth)/2;
        mUnderSecondRectF = new RectF(mSecondOffset,mSecondOffset, mUnderSecondWidth + mSecondOffset, mUnderSecondWidth + mSecondOffset);

        mUnderFirstPaint = new Paint();
        mUnderFirstPaint.setColor(Color.parseColor("#4CFFFFFF"));
        mUnderFirstPaint.setAntiAlias(true);

        mUnderSecondPaint = new Paint();
        mUnderSecondPaint.setAntiAlias(true);
        mUnderSecondPaint.setColor(Color.parseColor("#26FFFFFF"));

        mThirdRadios = context.getResources().getDimensionPixelSize(R.dimen.credit_progress_third_radios);
        mUnderThirdPaint = new Paint();
        mUnderThirdPaint.setAntiAlias(true);
        mUnderThirdPaint.setColor(Color.parseColor("#66FFFFFF"));

        mFourRadios = context.getResources().getDimensionPixelSize(R.dimen.credit_progress_four_radios);
        mUnderFourPaint = new Paint();
        mUnderFourPaint.setAntiAlias(true);
        mUnderFourPaint.setColor(Color.WHITE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's specs and is always mHeight by mHeight.
        setMeasuredDimension(MeasureSpec.makeMeasureSpec(mHeight,MeasureSpec.EXACTLY),MeasureSpec.makeMeasureSpec(mHeight,MeasureSpec.EXACTLY));
    }

    @Override
    protected void onDraw(Canvas canvas){
        super.onDraw(canvas);
        for(int index = 0;index<allArc;index++){
            //构建角度是3 的小弧度，共360/3 个，只在三个区间内隔一个画一个
            if(index%2==0&&((index>3&&index<37)||(index>43&&index<77)||(index>83&&index<117))){
                // Even indices 4..36, 44..76 and 84..116 give 17 dots each, 51 in all. Gaps near
                // indices 0, 40 and 80 fall at 90°, 210° and 330° plus the spin, 120° apart. A
                // 0.1° sweep with a round cap shows as a dot.
                canvas.drawArc(mOutRectF,mCurrentArc+90+everyArc*index,0.1f,false,mOutArcPaint);
            }
        }
        //最底层
        canvas.drawArc(mOutKeRectF,mCurrentArc+60,95f,true,mUnderFirstPaint);
        // Canvas angles grow clockwise from 3 o'clock, so adding mCurrentArc turns these wedges
        // clockwise; the second one is offset by 180° to sit opposite the first.
        canvas.drawArc(mOutKeRectF,mCurrentArc+60+180,95f,true,mUnderFirstPaint);
        //第二层
        canvas.drawArc(mUnderSecondRectF,-mCurrentArc,95f,true,mUnderSecondPaint);
        // Subtracting mCurrentArc makes this pair turn counter-clockwise against the layer below.
        canvas.drawArc(mUnderSecondRectF,-mCurrentArc+180,95f,true,mUnderSecondPaint);
        //第三层
        canvas.drawCircle(mHeight/2,mHeight/2,mThirdRadios,mUnderThirdPaint);
        //第四层
        canvas.drawCircle(mHeight/2,mHeight/2,mFourRadios,mUnderFourPaint);

        if(isStart){
            mCurrentArc+=1;
            // Wraps only past 360, so 361 becomes 1; 360 itself is kept, which draws the same as
            // 0.
            if(mCurrentArc>360){
                mCurrentArc = mCurrentArc%360;
            }
            invalidate();
        }
    }

    public void onStart() {
        isStart = true;
        invalidate();
    }
    /**
     * Nothing is invalidated here; the loop stops because the next onDraw sees the flag cleared,
     * and the current angle is kept for a later onStart.
     */
    public void onStop() {
        isStart = false;
    }
}
