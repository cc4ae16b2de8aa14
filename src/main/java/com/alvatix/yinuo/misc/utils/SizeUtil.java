/*
 * Reads the screen's width and height in pixels from the display metrics of the given context's
 * resources.
 */
package com.alvatix.yinuo.misc.utils;

import android.content.Context;

/**
 * Screen size in pixels.
 */
public class SizeUtil {

    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
