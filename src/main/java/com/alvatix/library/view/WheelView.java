package com.alvatix.library.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel picker: a column of rows that scrolls up and down, with the selected row in the middle
 * between two lines. The offset is how many rows show above and below it (offset 3 shows 7 rows),
 * so the view is always 2 * offset + 1 rows tall. When a scroll ends the wheel settles on the
 * nearest row, selects it and tells the listener; setSeletion selects without telling.
 * <p>
 * Two kinds of index: getSeletedIndex and setSeletion count from the first item (0), while the
 * listener's selectedIndex counts the offset's empty rows too (offset 3: the first item is 3).
 */
public class WheelView extends ScrollView {

    public interface OnWheelViewListener {
        /**
         * @param selectedIndex index of the row, counting the offset's empty rows above the items
         * @param item          text of the selected item
         * @param wheelView     the wheel
         */
        void onSelected(int selectedIndex, String item, WheelView wheelView);
    }

    private static final int ITEM_HEIGHT_DP = 40;
    private static final int TEXT_SIZE_SP = 16;
    private static final int COLOR_SELECTED = 0xFF333333;
    private static final int COLOR_NORMAL = 0xFFBBBBBB;
    private static final int COLOR_LINE = 0xFFE6E6E6;
    /**
     * How often, in milliseconds, a released wheel is checked for having stopped.
     */
    private static final int SCROLL_CHECK_DELAY = 50;

    private final LinearLayout mContainer;
    private final Paint mLinePaint = new Paint();
    private final int mItemHeight;
    private List<String> mItems = new ArrayList<>();
    private int mOffset = 1;
    /**
     * Selected row, counting the offset's empty rows.
     */
    private int mSelectedIndex = 1;
    /**
     * Set when the scroll must move to the selection at the next layout.
     */
    private boolean mScrollPending;
    private int mLastScrollY;
    private OnWheelViewListener mOnWheelViewListener;

    private final Runnable mScrollCheck = new Runnable() {
        @Override
        public void run() {
            int y = getScrollY();
            if (y != mLastScrollY) {
                mLastScrollY = y;
                postDelayed(this, SCROLL_CHECK_DELAY);
                return;
            }
            int position = Math.round((float) y / mItemHeight);
            position = Math.max(0, Math.min(position, mItems.size() - 1));
            if (y != position * mItemHeight) {
                smoothScrollTo(0, position * mItemHeight);
            }
            int index = position + mOffset;
            if (index != mSelectedIndex) {
                mSelectedIndex = index;
                refreshRows(mSelectedIndex);
                if (mOnWheelViewListener != null) {
                    mOnWheelViewListener.onSelected(mSelectedIndex, getSeletedItem(), WheelView.this);
                }
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mItemHeight = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ITEM_HEIGHT_DP,
                getResources().getDisplayMetrics()));
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setWillNotDraw(false);
        mLinePaint.setColor(COLOR_LINE);
        mLinePaint.setStrokeWidth(Math.max(1, mItemHeight / 40));
        mContainer = new LinearLayout(context);
        mContainer.setOrientation(LinearLayout.VERTICAL);
        addView(mContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * @param offset rows shown above and below the selected one; set it before the items
     */
    public void setOffset(int offset) {
        mOffset = offset;
        buildRows();
    }

    public int getOffset() {
        return mOffset;
    }

    /**
     * Shows these items (a copy is kept) and selects the first.
     */
    public void setItems(List<String> items) {
        mItems = new ArrayList<>(items);
        buildRows();
    }

    /**
     * Selects the item at this position, counted from 0, without telling the listener. A
     * position outside the items selects the nearest one.
     */
    public void setSeletion(int position) {
        position = Math.max(0, Math.min(position, mItems.size() - 1));
        mSelectedIndex = position + mOffset;
        refreshRows(mSelectedIndex);
        mScrollPending = true;
        requestLayout();
    }

    /**
     * @return position of the selected item, counted from 0
     */
    public int getSeletedIndex() {
        return mSelectedIndex - mOffset;
    }

    /**
     * @return the selected item, or "" when there are no items
     */
    public String getSeletedItem() {
        int position = mSelectedIndex - mOffset;
        return position < mItems.size() ? mItems.get(position) : "";
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        mOnWheelViewListener = listener;
    }

    /**
     * One row per item, with offset empty rows before and after so that the first and last items
     * can reach the middle.
     */
    private void buildRows() {
        mContainer.removeAllViews();
        int rows = mItems.size() + mOffset * 2;
        for (int i = 0; i < rows; i++) {
            int position = i - mOffset;
            TextView row = new TextView(getContext());
            row.setGravity(Gravity.CENTER);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP);
            row.setSingleLine(true);
            row.setEllipsize(TextUtils.TruncateAt.END);
            row.setText(position >= 0 && position < mItems.size() ? mItems.get(position) : "");
            mContainer.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mItemHeight));
        }
        mSelectedIndex = mOffset;
        refreshRows(mSelectedIndex);
        mScrollPending = true;
        requestLayout();
    }

    /**
     * Draws the row in the middle darker than the others.
     */
    private void refreshRows(int middle) {
        for (int i = 0; i < mContainer.getChildCount(); i++) {
            ((TextView) mContainer.getChildAt(i)).setTextColor(i == middle ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(mItemHeight * (mOffset * 2 + 1), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (mScrollPending) {
            mScrollPending = false;
            scrollTo(0, (mSelectedIndex - mOffset) * mItemHeight);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        refreshRows(mOffset + Math.round((float) t / mItemHeight));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(mScrollCheck);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mLastScrollY = getScrollY();
            removeCallbacks(mScrollCheck);
            postDelayed(mScrollCheck, SCROLL_CHECK_DELAY);
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The canvas follows the scroll, so the lines are placed from the scroll position.
        float top = getScrollY() + mOffset * mItemHeight;
        float bottom = top + mItemHeight;
        canvas.drawLine(0, top, getWidth(), top, mLinePaint);
        canvas.drawLine(0, bottom, getWidth(), bottom, mLinePaint);
    }
}
