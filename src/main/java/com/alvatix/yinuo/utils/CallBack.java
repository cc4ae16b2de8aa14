/*
 * Declares one no-argument callback method to signal completion.
 */
package com.alvatix.yinuo.utils;

public interface CallBack {
    void onCallBack();
}
