/*
 * Draws a hit-count table as one custom view: a centered total line, a blue header band, then one
 * row per "name:count" entry. setData stores the entries and the total, then asks for a new layout
 * and a redraw, because the height depends on the entry count. onMeasure fixes the row height and
 * splits the width into a 60% left column and a 30% right column. onDraw places each text with the
 * two centering helpers, which return positions inside one row; onDraw shifts those by the row
 * index times the row height.
 */
package com.alvatix.yinuo.credit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.alvatix.yinuo.R;
import com.alvatix.yinuo.misc.utils.StringUtils;

import java.util.List;

public class RiskReportItemDetailView extends View {
    /**
     * Default text until setData replaces it with the same prefix followed by the total.
     */
    private String title = "总命中数：3";
    private String detail = "详情";
    private String times = "次数";
    private Paint mPaint;
    private Paint mWhitePaint;
    private Paint mBluePaint;
    private Paint mRedPaint;
    private int mWidth;
    /**
     * Height of every row; the view is this many pixels times (entries + 2) tall.
     */
    private int mEachItemHeight;
    private RectF mRectf;
    /**
     * Set in onMeasure: for a width of 1000, leftWidth is 600 and rightWidth 300, so the right
     * column spans x 700 to 1000 and the 10% between the columns stays empty.
     */
    private int leftWidth;
    private int rightWidth;
    /**
     * Each entry is expected as "name:count"; onDraw splits it on the colon.
     */
    private List<String> mPlatformDetail;
    private int leftMargin;

    public void setData(List<String> datas, int all, String detail) {
        mPlatformDetail = datas;
        this.title = "总命中数：" + all;
        this.detail = detail;
        // requestLayout is needed because the height grows with the list; a redraw alone would
        // clip the new rows.
        requestLayout();
        postInvalidate();
    }

    public RiskReportItemDetailView(Context context) {
        this(context, null);
    }

    public RiskReportItemDetailView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RiskReportItemDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint = new Paint();
        mPaint.setTypeface(Typeface.DEFAULT_BOLD);
        // mPaint and mRedPaint get the same color and size; only mPaint is bold, and it draws the
        // title and the count column.
        mPaint.setColor(context.getResources().getColor(R.color.risk_report_item_header_red));
        mPaint.setAntiAlias(true);
        mPaint.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.text_size_littler));

        mRedPaint = new Paint();
        mRedPaint.setColor(context.getResources().getColor(R.color.risk_report_item_header_red));
        mRedPaint.setAntiAlias(true);
        mRedPaint.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.text_size_littler));
        mEachItemHeight = getResources().getDimensionPixelSize(R.dimen.credit_report_item_detail_height);

        // mBluePaint only fills the header band, so it gets no text size.
        mBluePaint = new Paint();
        mBluePaint.setAntiAlias(true);
        mBluePaint.setColor(context.getResources().getColor(R.color.risk_report_item_header_blue));


        mWhitePaint = new Paint();
        mWhitePaint.setAntiAlias(true);
        mWhitePaint.setColor(context.getResources().getColor(R.color.white));
        mWhitePaint.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.text_size_littler));

        leftMargin = context.getResources().getDimensionPixelSize(R.dimen.credit_report_item_detail_text_left_margin);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Reloads the row height if the constructor's value was zero.
        if (mEachItemHeight == 0) {
            mEachItemHeight = getResources().getDimensionPixelSize(R.dimen.credit_report_item_detail_height);
        }
        mWidth = MeasureSpec.getSize(widthMeasureSpec);
        leftWidth = mWidth * 6 / 10;
        rightWidth = mWidth * 3 / 10;

        // With no entries the view still takes two rows, for the title and the header band.
        if (mPlatformDetail == null || mPlatformDetail.size() == 0) {
            setMeasuredDimension(widthMeasureSpec, MeasureSpec.makeMeasureSpec(mEachItemHeight * 2, MeasureSpec.EXACTLY));
        } else {
            setMeasuredDimension(widthMeasureSpec, MeasureSpec.makeMeasureSpec(mEachItemHeight * (mPlatformDetail.size() + 2), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The band rectangle is built once, from the first measured width and row height.
        if (mRectf == null) {
            mRectf = new RectF(0, mEachItemHeight, mWidth, mEachItemHeight * 2);
        }
        canvas.drawRect(mRectf, mBluePaint);

        if (!StringUtils.isEmpty(title)) {
            canvas.drawText(title, getCenterTitleStartX(title, mWidth, mPaint), getCenterTitleStartY(title, mPaint), mPaint);
        }
        // The header texts sit in row 1, so the row-relative Y from the helper is shifted down by
        // one row height.
        canvas.drawText(detail, getCenterTitleStartX(detail, leftWidth, mWhitePaint), mEachItemHeight + getCenterTitleStartY(detail, mWhitePaint), mWhitePaint);
        canvas.drawText(times, (mWidth - rightWidth) + getCenterTitleStartX(times, rightWidth, mWhitePaint), mEachItemHeight + getCenterTitleStartY(times, mWhitePaint), mWhitePaint);

        if (mPlatformDetail != null) {
            for (int i = 0; i < mPlatformDetail.size(); i++) {
                // Splits on every colon and draws only the first two parts; an entry with fewer
                // parts leaves its row blank but keeps its height.
                String[] split = mPlatformDetail.get(i).split(":");
                if (split != null && split.length >= 2) {

                    // Entry i lands in row 2 + i, below the title and header; the name is
                    // left-aligned at leftMargin rather than centered.
                    canvas.drawText(split[0], leftMargin, mEachItemHeight * (2 + i) + getCenterTitleStartY(split[0], mRedPaint), mRedPaint);
                    canvas.drawText(split[1], (mWidth - rightWidth) + getCenterTitleStartX(split[1], rightWidth, mPaint), mEachItemHeight * (2 + i) + getCenterTitleStartY(split[1], mPaint), mPaint);

                }

            }
        }

    }

    private int getCenterTitleStartX(String text, int width, Paint paint) {
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        int textWidth = rect.width();
        // Can go negative when the text is wider than the span; a width of 300 and a text width of
        // 120 give 90.
        return (width - textWidth) / 2;
    }

    private int getCenterTitleStartY(String text, Paint paint) {
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        int textWidth = rect.width();
        int textHeight = rect.height();
        // The baseline is half the row height plus half the text height, which roughly centers the
        // glyphs: a 40 px row and 14 px text give 27, measured from the top of the row.
        return mEachItemHeight / 2 + textHeight / 2;
    }
}
