/*
 * Draws the view's bitmap as a circle inside a square view, with an optional filled ring behind it
 * as a border. onMeasure fixes the side length, the center and the inner radius.
 * setBorderWidthColor changes the border and recomputes the radius from the stored center. onDraw
 * builds a shader that scales the bitmap so its shorter side spans the inner circle's diameter,
 * then paints the ring and the image circle.
 */
package com.alvatix.yinuo.misc.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class CircleImage extends AppCompatImageView {
    private Paint mPaint;
    private Paint mBorderPaint = new Paint();
    private int mBorderWidth;
    private int mRadius;
    private int mCenterX;
    private int mBorderColor;
    /**
     * Factor from bitmap pixels to view pixels, recomputed on every draw from the current radius
     * and bitmap.
     */
    private float mScale;


    public CircleImage(Context context) {
        this(context, null);
    }

    public CircleImage(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImage(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBorderPaint.setAntiAlias(true);

    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int size = getMeasuredWidth();
        // Height is forced to equal the measured width, so the view is always square and both
        // radius and center come from the width. For example, width 101 gives center 50 and
        // radius 50 less the border width.
        mRadius = size / 2 - mBorderWidth;
        mCenterX = size / 2;
        setMeasuredDimension(MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY));
    }

    @Override
    @SuppressLint("DrawAllocation")
    protected void onDraw(Canvas canvas) {
        mPaint = new Paint();
        Drawable drawable = getDrawable();
        if (drawable instanceof BitmapDrawable) {
            // Only a BitmapDrawable is drawn as a circle; other drawables use the default drawing.
            BitmapDrawable bmpDrawable = (BitmapDrawable) drawable;
            Bitmap bitmap = bmpDrawable.getBitmap();
            BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            // Scaling the shorter side to the diameter makes the bitmap cover the whole circle and
            // crops the longer side. For example, radius 50 and a 200x400 bitmap give 100 / 200 =
            // 0.5, so the bitmap becomes 100x200. The scale is applied around the origin, so the
            // image starts at the view's top-left corner and the overflow of the longer side falls
            // past the circle's far edge.
            mScale = mRadius * 2.0f / Math.min(bitmap.getHeight(), bitmap.getWidth());
            Matrix matrix = new Matrix();
            matrix.setScale(mScale, mScale);
            bitmapShader.setLocalMatrix(matrix);
            mPaint.setShader(bitmapShader);
            // The ring is a full circle of radius mCenterX drawn under the image circle, so only a
            // band as wide as mBorderWidth shows around it.
            if (mBorderWidth > 0)
                canvas.drawCircle(mCenterX, mCenterX, mCenterX, mBorderPaint);
            canvas.drawCircle(mCenterX, mCenterX, mRadius, mPaint);

        } else
            super.onDraw(canvas);
    }

    public void setBorderWidthColor(int borderWidth, int borderColor) {
        this.mBorderWidth = borderWidth;
        this.mBorderColor = borderColor;
        // The center comes from the last measure pass. Before the first measure mCenterX is 0, so
        // the radius set here stays negative until onMeasure recomputes it.
        mRadius = mCenterX - this.mBorderWidth;
        mBorderPaint.setColor(borderColor);
        postInvalidate();

    }
}
