package com.alvatix.library.recycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays the items out left to right in rows, like words in a paragraph: an item that does not fit
 * in what is left of the row starts the next one. Each row is as tall as its tallest item. The
 * rows scroll vertically when they do not all fit. Meant for short lists such as tags: every item
 * is laid out, none is recycled while scrolling.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    private final boolean mAutoMeasure;
    /**
     * How far the rows are scrolled up, in pixels.
     */
    private int mScrollOffset;
    /**
     * Height of all rows, paddings included.
     */
    private int mContentHeight;

    /**
     * @param autoMeasure true lets a wrap_content RecyclerView take the height of its rows
     */
    public FlowLayoutManager(Context context, boolean autoMeasure) {
        mAutoMeasure = autoMeasure;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return mAutoMeasure;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        if (getItemCount() == 0) {
            mScrollOffset = 0;
            mContentHeight = 0;
            return;
        }
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int width = getDecoratedMeasuredWidth(child) + params.leftMargin + params.rightMargin;
            int height = getDecoratedMeasuredHeight(child) + params.topMargin + params.bottomMargin;
            // A new row, unless this is the first item of the row (an item wider than the row
            // gets a row of its own).
            if (x + width > right && x > left) {
                x = left;
                y += rowHeight;
                rowHeight = 0;
            }
            layoutDecoratedWithMargins(child, x, y, x + width, y + height);
            x += width;
            rowHeight = Math.max(rowHeight, height);
        }
        mContentHeight = y + rowHeight + getPaddingBottom();

        // Keeps the scroll within the new content, then moves the rows to it.
        int scroll = mScrollOffset;
        mScrollOffset = 0;
        scroll = Math.max(0, Math.min(scroll, mContentHeight - getHeight()));
        offsetChildrenVertical(-scroll);
        mScrollOffset = scroll;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxOffset = Math.max(0, mContentHeight - getHeight());
        int target = Math.max(0, Math.min(mScrollOffset + dy, maxOffset));
        int consumed = target - mScrollOffset;
        offsetChildrenVertical(-consumed);
        mScrollOffset = target;
        return consumed;
    }
}
