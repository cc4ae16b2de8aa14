/*
 * Stacks a blank view as tall as the status bar above a TitleBar in a vertical LinearLayout,
 * passing this view's XML attributes and style on so they configure the inner TitleBar.
 */
package com.alvatix.yinuo.misc.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.alvatix.yinuo.misc.utils.StatusBarUtil;

public class TitleBarWithStatusBar extends LinearLayout {

    private View mOffsetHeaderView;
    private TitleBar mTitleBar;

    public TitleBarWithStatusBar(Context context) {
        this(context, null);
    }

    public TitleBarWithStatusBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBarWithStatusBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The status bar offset sits above the title bar.
        setOrientation(VERTICAL);

        mOffsetHeaderView = new View(context);
        LayoutParams offsetParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                StatusBarUtil.getStatusBarHeight(context));
        addView(mOffsetHeaderView, offsetParams);

        // Added after setOrientation(VERTICAL), so the default params addView generates are
        // match-parent width and wrap-content height, and the TitleBar's own onMeasure fixes its
        // height.
        mTitleBar = new TitleBar(context, attrs, defStyleAttr);
        addView(mTitleBar);
    }

    @Override
    public void setAlpha(float alpha) {
        super.setAlpha(alpha);

    }

    /**
     * Only the inner bar uses the activity, for the back icon's finish and for status bar styling.
     */
    public void setBackUseActivity(Activity activity) {
        mTitleBar.setBackUseActivity(activity);
    }
}
