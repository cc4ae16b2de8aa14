/*
 * Process-wide holder of a Context: getInstance creates the single wrapper from its first non-null
 * argument, and getApplicationContext then reads the stored Context statically.
 */
package com.alvatix.yinuo.misc.application;

import android.content.Context;

public class MyApplicationWrapper {
    private static MyApplicationWrapper instance;
    private static Context mContext;

    protected static MyApplicationWrapper getInstance(Context application) {
        // With no instance yet, a null argument returns null; once created, later arguments are
        // ignored, so the first Context given stays stored.
        if (instance == null && application != null) {
            synchronized (MyApplicationWrapper.class) {
                if (instance == null) {
                    instance = new MyApplicationWrapper(application);
                }
            }
        }
        return instance;
    }

    protected MyApplicationWrapper(Context application) {
        mContext = application;
    }

    public static Context getApplicationContext() {
        return mContext;
    }
}
