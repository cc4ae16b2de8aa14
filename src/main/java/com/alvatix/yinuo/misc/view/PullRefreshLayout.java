/*
 * Wraps SwipeRefreshLayout so callers register a listener of its own nested type instead of the
 * support library's. The constructor installs one fixed support listener that turns the spinner on
 * and forwards to the callback stored in mOnRefreshListener.
 */
package com.alvatix.yinuo.misc.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

public class PullRefreshLayout extends SwipeRefreshLayout{

    /**
     * Holds the nested-type listener; it stays null until setOnRefreshListener below is called.
     */
    private OnRefreshListener mOnRefreshListener;

    public interface OnRefreshListener {
        void onRefresh();
    }

    public PullRefreshLayout(@NonNull Context context) {
        this(context, null);
    }

    public PullRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The argument is the support library's listener type, so this call reaches the inherited
        // setter, not the overload below that stores mOnRefreshListener.
        setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner stays visible until the caller calls setRefreshing(false).
                setRefreshing(true);
                // If no callback has been set, a pull only shows the spinner.
                if (mOnRefreshListener != null)
                    mOnRefreshListener.onRefresh();
            }
        });
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
    }

    @Override
    public boolean isRefreshing() {
        return super.isRefreshing();
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        super.setRefreshing(refreshing);
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.mOnRefreshListener = onRefreshListener;
    }


}
