/*
 * Draws up to seven sign-in days in a row as circles joined by lines, with a "+amount" label
 * inside the first six, a tinted bitmap inside the seventh and a date or "today" label under each.
 * Its colours depend on whether the day is signed. setData stores the list and posts a redraw.
 * onMeasure records the size, and initWidth then derives the circle, gap and bitmap sizes once.
 * onDraw positions every shape through the getXxxX/getXxxY helpers, all built on getCircleX. The
 * public query methods read the same list, and setTodaySign changes today's entry in place and
 * redraws.
 */
package com.alvatix.yinuo.usercenter.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.alvatix.yinuo.R;
import com.alvatix.yinuo.model.usercenter.SignDayModel;

import java.util.List;

public class SignDayView extends View {

    private Context mContext;
    private Paint mCirclePaint;
    private Paint mCircleContentPaint;
    private Paint mLinePaint;
    private Paint mTextPaint;
    private Paint mFullCirclePaint;
    private Paint mFullLinePaint;
    private Paint mFullTextPaint;
    private Paint mCircleBottomTextPaint;
    private Paint mBitmapPaint;

    /**
     * Circle diameter in pixels. It stays 0 until initWidth has run with a known width, and onDraw
     * draws nothing while it is 0.
     */
    private int mCircleWidth;
    /**
     * Width of each of the six connecting lines between the seven circles, derived from the view
     * width in initWidth.
     */
    private int mLineWidth;
    /**
     * Written as a side effect of getCircleTextX and read by getCircleTextY. drawText evaluates
     * its x argument first, so the height is current when y is computed.
     */
    private int mCircleTextHeight;
    /**
     * Twice the date text height, written by getCircleBottomTextX and read by getCircleBottomTextY
     * in the same order as the circle text.
     */
    private int mCircleBottomTextHeight;
    private int mWidth;
    private int mHeight;
    private int mStrokeWidth;
    private int mBitmapWidth;

    /**
     * Held by reference, not copied: setTodaySign changes the beans of the caller's list.
     */
    private List<SignDayModel.SignDaysBean> mSignDays;
    /**
     * The source rectangle is created on the first draw of the seventh item and reused afterwards.
     * Its size comes from the bitmap decoded on that draw.
     */
    private Rect mImageRect;
    /**
     * The destination rectangle is also fixed at its first computed position, so later size
     * changes do not move the bitmap.
     */
    private RectF mImageRectF;

    public SignDayView(Context context) {
        this(context, null);
    }

    public SignDayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignDayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    /**
     * Signed days use the "full" paints: a theme-colour fill, a theme line and white text.
     * Unsigned days use a light fill, a stroked outline, a grey line and theme text. The initWidth
     * call here returns at once, because mWidth is still 0.
     */
    private void init() {
        mFullCirclePaint = new Paint();
        mFullCirclePaint.setColor(mContext.getResources().getColor(R.color.color_theme));
        mFullCirclePaint.setAntiAlias(true);

        mCirclePaint = new Paint();
        mCirclePaint.setAntiAlias(true);
        mCirclePaint.setStrokeWidth(mContext.getResources().getDimensionPixelSize(R.dimen.stroke_width));
        mCirclePaint.setStyle(Paint.Style.STROKE);
        mCirclePaint.setColor(mContext.getResources().getColor(R.color.sign_days_stroke));

        mCircleContentPaint = new Paint();
        mCircleContentPaint.setAntiAlias(true);
        mCircleContentPaint.setColor(mContext.getResources().getColor(R.color.color_f5));

        mLinePaint = new Paint();
        mLinePaint.setAntiAlias(true);
        // Connecting lines are twice as thick as the circle outline.
        mLinePaint.setStrokeWidth(mContext.getResources().getDimensionPixelSize(R.dimen.stroke_width) * 2);
        mLinePaint.setColor(mContext.getResources().getColor(R.color.color_eee));

        mFullLinePaint = new Paint();
        mFullLinePaint.setAntiAlias(true);
        mFullLinePaint.setStrokeWidth(mContext.getResources().getDimensionPixelSize(R.dimen.stroke_width) * 2);
        mFullLinePaint.setColor(mContext.getResources().getColor(R.color.color_theme));

        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(mContext.getResources().getColor(R.color.color_theme));
        mTextPaint.setTextSize(mContext.getResources().getDimensionPixelSize(R.dimen.text_size_littler));

        mCircleBottomTextPaint = new Paint();
        mCircleBottomTextPaint.setAntiAlias(true);
        mCircleBottomTextPaint.setColor(mContext.getResources().getColor(R.color.color_theme));
        mCircleBottomTextPaint.setTextSize(mContext.getResources().getDimensionPixelSize(R.dimen.text_size_littler));

        mFullTextPaint = new Paint();
        mFullTextPaint.setAntiAlias(true);
        mFullTextPaint.setColor(mContext.getResources().getColor(R.color.white));
        mFullTextPaint.setTextSize(mContext.getResources().getDimensionPixelSize(R.dimen.text_size_littler));

        mBitmapPaint = new Paint();
        mBitmapPaint.setAntiAlias(true);

        initWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Stores the raw spec sizes rather than the measured dimensions chosen by super.onMeasure.
        mWidth = MeasureSpec.getSize(widthMeasureSpec);
        mHeight = MeasureSpec.getSize(heightMeasureSpec);
        
        initWidth();
    }

    private void initWidth() {
        // Runs its body once: it needs a known width, and a nonzero circle or line width means
        // sizing is already done.
        if (mContext == null || mWidth == 0 || mCircleWidth != 0 || mLineWidth != 0) {
            return;
        }
        
        mCircleWidth = mContext.getResources().getDimensionPixelSize(R.dimen.user_center_nuo_dou_sign_day_width);
        mStrokeWidth = mContext.getResources().getDimensionPixelSize(R.dimen.stroke_width);
        // Seven circles, six gaps and one stroke margin on each side fill the width. For example,
        // width 700, stroke 2 and circle 60 give (700 - 4 - 420) / 6 = 46.
        mLineWidth = (mWidth - mStrokeWidth * 2 - mCircleWidth * 7) / 6;
        mBitmapWidth = mContext.getResources().getDimensionPixelSize(R.dimen.user_center_nuo_dou_sign_bitmap_width);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        initWidth();
        
        // An empty list, or sizing not yet done, leaves the view blank.
        if (mSignDays == null || mSignDays.size() <= 0 || mCircleWidth <= 0) {
            return;
        }

        for (int i = 0; i < mSignDays.size(); i++) {
            // Entries past the seventh are skipped.
            if (i < 7) {
                SignDayModel.SignDaysBean sign = mSignDays.get(i);
                boolean isSigned = sign.isSigned();
                // The line to the left of each circle after the first is coloured by this day's
                // state, and it is drawn before the circle so the circle covers its ends.
                if (i > 0) {
                    canvas.drawLine(getLineStartX(i), mCircleWidth / 2 + mStrokeWidth, getLineEndX(i),
                            mCircleWidth / 2 + mStrokeWidth, getLinePaint(isSigned));
                }
                // Fill pass first, then the outline pass below. For a signed day both passes use
                // the same full paint.
                canvas.drawCircle(getCircleX(i), mCircleWidth / 2 + mStrokeWidth, mCircleWidth / 2,
                        getCirclePaint(isSigned, true));
                canvas.drawCircle(getCircleX(i), mCircleWidth / 2 + mStrokeWidth, mCircleWidth / 2,
                        getCirclePaint(isSigned, false));
                // Indices 0 to 5 show the amount as text, and index 6 shows the bitmap.
                if (i < 6) {
                    String curText = "+" + sign.getNdAmount();
                    canvas.drawText(curText, getCircleTextX(curText, i, isSigned), getCircleTextY(), getCircleTextPaint(isSigned));
                } else {
                    // The drawable is decoded again on every draw of the seventh item.
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.ic_surprise);
                    if(mImageRect==null){
                     mImageRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());//包含原始图片的矩形
                    }
                    if(mImageRectF==null){
                        mImageRectF = new RectF(getBitmapX(i),getBitmapY(),getBitmapX(i)+mBitmapWidth,
                                getBitmapY() +mBitmapWidth);//屏幕上显示图片的矩形
                    }
                    // SRC_IN recolours the bitmap's opaque pixels: white on a signed, theme-filled
                    // circle, theme colour on an unsigned one.
                    int color = isSigned ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.color_theme);
                    PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
                    mBitmapPaint.setColorFilter(porterDuffColorFilter);


                    canvas.drawBitmap(bitmap,mImageRect,mImageRectF, mBitmapPaint);
                }
                // Today's entry shows the localized "today" string instead of its date.
                String date = sign.isToday() ? mContext.getResources().getString(R.string.today) : sign.getDate();
                canvas.drawText(date, getCircleBottomTextX(date, i), getCircleBottomTextY(),
                        mCircleBottomTextPaint);
            }
        }
    }

    public void setData(List<SignDayModel.SignDaysBean> signDays) {
        this.mSignDays = signDays;
        // postInvalidate queues the redraw, so it can also be called off the UI thread.
        postInvalidate();
    }

    private int getCircleX(int index) {
        // Center x of circle index. With circle 60, gap 46 and stroke 2, index 2 gives 30 + 92 +
        // 120 + 2 = 244.
        return mCircleWidth / 2 + mLineWidth * index + index * mCircleWidth + mStrokeWidth;
    }

    private int getLineStartX(int index) {
        // Starts at the right edge of the previous circle. Index 1 gives 60 + 0 + 2 = 62, the
        // right edge of circle 0, whose center is at 32.
        return mCircleWidth * index + mLineWidth * (index - 1) + mStrokeWidth;
    }

    private int getLineEndX(int index) {
        return getLineStartX(index) + mLineWidth;
    }

    private int getCircleTextX(String text, int index, boolean isSigned) {
        Rect bounds = new Rect();
        getCircleTextPaint(isSigned).getTextBounds(text, 0, text.length(), bounds);
        int textWidth = bounds.width();
        mCircleTextHeight = bounds.height();
        // Centers the text horizontally on the circle.
        return getCircleX(index) - textWidth / 2;
    }

    private int getCircleTextY() {
        // Places the baseline half a text height below the circle center, which roughly centers
        // the text vertically.
        return mCircleWidth / 2 + mStrokeWidth + mCircleTextHeight / 2;
    }

    private int getCircleBottomTextX(String date, int index) {
        Rect bounds = new Rect();
        mCircleBottomTextPaint.getTextBounds(date, 0, date.length(), bounds);
        int textWidth = bounds.width();
        mCircleBottomTextHeight = bounds.height() * 2;
        return getCircleX(index) - textWidth / 2;
    }

    private int getCircleBottomTextY() {
        // Sits below the circle's bottom, leaving a gap of two stroke widths plus twice the text
        // height.
        return mCircleWidth + mStrokeWidth + mCircleBottomTextHeight + mStrokeWidth * 2;
    }

    private int getBitmapX(int index) {
        return getCircleX(index) - mBitmapWidth / 2;
    }

    private int getBitmapY() {
        // Centers the square bitmap vertically on the circle.
        return mCircleWidth / 2 - mBitmapWidth /2 + mStrokeWidth;
    }

    /**
     * isFull picks the fill paint rather than the outline paint. This only matters for unsigned
     * days.
     */
    private Paint getCirclePaint(boolean isSigned, boolean isFull) {
        if (isSigned) {
            return mFullCirclePaint;
        }
        return isFull ? mCircleContentPaint : mCirclePaint;
    }

    private Paint getLinePaint(boolean isSigned) {
        if (isSigned) {
            return mFullLinePaint;
        }
        return mLinePaint;
    }

    private Paint getCircleTextPaint(boolean isSigned) {
        if (isSigned) {
            return mFullTextPaint;
        }
        return mTextPaint;
    }

    /**
     * Returns today's amount only while today is unsigned. It returns 0 when today is signed,
     * missing or the list is null.
     */
    public int getTodaySign() {
        if (mSignDays == null) {
            return 0;
        }

        for (SignDayModel.SignDaysBean sign : mSignDays) {
            if (sign.isToday() && !sign.isSigned()) {
                return sign.getNdAmount();
            }
        }

        return 0;
    }

    /**
     * Uses the first entry marked today. It returns false when there is none.
     */
    public boolean isTodaySign() {
        if (mSignDays == null) {
            return false;
        }

        for (SignDayModel.SignDaysBean sign : mSignDays) {
            if (sign.isToday()) {
                return sign.isSigned();
            }
        }

        return false;
    }

    /**
     * Counts the days after today within a seven-day row. For example, today at index 4 gives 2.
     */
    public int getLastSignDay() {
        if (mSignDays == null) {
            return 0;
        }

        for (int i = 0; i < mSignDays.size(); i++) {
            if (mSignDays.get(i).isToday()) {
                return 6 - i;
            }
        }

        return 0;
    }

    /**
     * Only the first entry marked today is changed. The redraw is posted even when the list is
     * null.
     */
    public void setTodaySign(boolean isSigned) {
        if (mSignDays != null) {
            for (SignDayModel.SignDaysBean sign : mSignDays) {
                if (sign.isToday()) {
                    sign.setSigned(isSigned);
                    break;
                }
            }
        }

        postInvalidate();
    }
}
