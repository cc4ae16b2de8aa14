package com.alvatix.yinuo.misc.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.v4.widget.NestedScrollView;
import android.view.View;

import com.alvatix.yinuo.misc.view.TitleBar;

/**
 * Status bar helpers: its height, the dark/light icon mode and the title bar that follows a
 * scroll view.
 */
public class StatusBarUtil {

    /**
     * StatusBarLightMode result: dark status bar icons are set.
     */
    private static final int TYPE_LIGHT = 1;
    /**
     * StatusBarLightMode result: the system cannot draw dark icons (before Android 6.0), so the
     * status bar keeps its own color and white icons.
     */
    private static final int TYPE_UNSUPPORTED = 2;

    /**
     * Status bar height in pixels from the system dimension, or 0 when there is none.
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    /**
     * Switches the activity's status bar to dark icons for the app's light title bars.
     *
     * @return 1 when done, 2 when the system cannot do it (BaseActivity then leaves the window alone)
     */
    public static int StatusBarLightMode(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setLightStatusBar(activity, true);
            return TYPE_LIGHT;
        }
        return TYPE_UNSUPPORTED;
    }

    /**
     * dark true gives dark icons (for a white title bar), false white icons (for a transparent
     * one over a picture). Does nothing without an activity or before Android 6.0.
     */
    public static void setLightStatusBar(Activity activity, boolean dark) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        int visibility = decorView.getSystemUiVisibility();
        if (dark) {
            visibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            visibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(visibility);
    }

    /**
     * Makes the title bar follow the scroll position: at the top it is transparent with white
     * content (setScrollNormal); while the content moves under it by less than the bar's height it
     * fades in with alpha scrollY / height (setAlpha); past that it is solid white (setBackWhite).
     * The status bar icons follow, dark from alpha 0.5 on. Each move also reports its direction:
     * onScrollUp when the content moves up (scrollY grows), onScrollDown when it moves back.
     */
    public static void setScrollChanges(final Activity activity, NestedScrollView scrollView, final TitleBar titleBar,
                                        final OnScrollChangesListener listener) {
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int height = titleBar.getHeight();
                if (scrollY <= 0) {
                    titleBar.setNormal();
                    setLightStatusBar(activity, false);
                    listener.setScrollNormal();
                } else if (scrollY < height) {
                    float alpha = (float) scrollY / height;
                    titleBar.setAlpha(alpha);
                    setLightStatusBar(activity, alpha >= 0.5f);
                    listener.setAlpha(alpha);
                } else {
                    titleBar.setBackWhite();
                    setLightStatusBar(activity, true);
                    listener.setBackWhite();
                }
                if (scrollY > oldScrollY) {
                    listener.onScrollUp();
                } else if (scrollY < oldScrollY) {
                    listener.onScrollDown();
                }
            }
        });
    }

    public interface OnScrollChangesListener {
        /**
         * 标题栏渐变中
         */
        void setAlpha(float alpha);

        /**
         * 回到顶部, 标题栏透明
         */
        void setScrollNormal();

        /**
         * 标题栏白色背景
         */
        void setBackWhite();

        void onScrollUp();

        void onScrollDown();
    }
}
