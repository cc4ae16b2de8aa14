/*
 * Callback that reports a tab change as the old and new checked positions.
 */
package com.alvatix.yinuo.utils;

public interface OnTabCheckListener {
    void onTabCheck(int previousCheckPosition,int newCheckPosition);
}
