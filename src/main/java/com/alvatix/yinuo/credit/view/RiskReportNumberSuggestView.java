/*
 * Shows a numeric score inside a colored ring, with a recommendation label beneath it. setScore
 * maps the score to one of three bands, recolors both paints and redraws. The band index picks
 * both the label from details and the color from colors, so the two arrays must keep the same
 * length and order. The view is forced square, using the height it is given.
 */
package com.alvatix.yinuo.credit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.alvatix.yinuo.R;

public class RiskReportNumberSuggestView extends View {
    /**
     * Band index shared by details and colors; it stays 0 until setScore runs.
     */
    private int mChoosePosition = 0;
    private String score = "0";
    private int mStrokeWidth;
    private Paint mStrokePaint;
    private Paint mTextPaint;
    private int mScoreTextTopMargin;
    private final int mDetailTextTopMargin;
    private int mHeight;
    private String[] details = {"建议通过", "建议审核", "建议拒绝"};
    private int[] colors = {R.color.risk_report_item_header_green, R.color.risk_report_item_header_yellow, R.color.risk_report_item_header_red};
    private Context mContext;

    public RiskReportNumberSuggestView(Context context) {
        this(context, null);
    }

    public RiskReportNumberSuggestView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RiskReportNumberSuggestView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mScoreTextTopMargin = context.getResources().getDimensionPixelSize(R.dimen.credit_report_item_detail_circle_score_top_margin);
        mDetailTextTopMargin = context.getResources().getDimensionPixelSize(R.dimen.credit_report_item_detail_circle_detail_top_margin);
        mStrokeWidth = context.getResources().getDimensionPixelSize(R.dimen.credit_report_item_detail_circle_width);
        mStrokePaint = new Paint();
        mStrokePaint.setAntiAlias(true);
        mStrokePaint.setColor(context.getResources().getColor(R.color.risk_report_item_header_red));
        mStrokePaint.setStrokeWidth(mStrokeWidth);
        mStrokePaint.setStyle(Paint.Style.STROKE);


        mTextPaint = new Paint();
        mTextPaint.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.text_size_max));
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(context.getResources().getColor(R.color.risk_report_item_header_red));

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mHeight = MeasureSpec.getSize(heightMeasureSpec);
        // The width is taken from the height, so the ring fits a square.
        setMeasuredDimension(MeasureSpec.makeMeasureSpec(mHeight, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(mHeight, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The radius leaves half the stroke inside the bounds: a height of 200 and a stroke of 10
        // give radius 95, so the outer edge reaches 100.
        canvas.drawCircle(mHeight / 2, mHeight / 2, (mHeight - mStrokeWidth) / 2, mStrokePaint);
        // Both lines use fixed baselines from dimensions, not the measured height, and share one
        // paint and text size.
        canvas.drawText(score, getCenterTitleStartX(score, mHeight, mTextPaint), mScoreTextTopMargin, mTextPaint);
        canvas.drawText(details[mChoosePosition], getCenterTitleStartX(details[mChoosePosition], mHeight, mTextPaint), mDetailTextTopMargin, mTextPaint);
    }

    private int getCenterTitleStartX(String text, int width, Paint paint) {
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        int textWidth = rect.width();
        return (width - textWidth) / 2;
    }

    public void setScore(int score) {
        this.score = score + "";
        // Below 20 is band 0, 20 to 79 is band 1, and 80 and up is band 2; negative scores fall
        // into band 0, and 55, for example, gives band 1.
        if (score < 20) {
            mChoosePosition = 0;
        } else if (score < 80) {
            mChoosePosition = 1;
        } else {
            mChoosePosition = 2;
        }
        // Ring and text take the band's color together; the colors array holds resource ids, so
        // each is resolved here.
        mStrokePaint.setColor(mContext.getResources().getColor(colors[mChoosePosition]));
        mTextPaint.setColor(mContext.getResources().getColor(colors[mChoosePosition]));
        postInvalidate();

    }
    /**
     * Lets callers read the band chosen by the last setScore.
     */
    public int getChoosePosition(){
        return mChoosePosition;
    }
}
