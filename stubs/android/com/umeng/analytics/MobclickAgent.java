// Stand-in for the Umeng analytics SDK (com.umeng.analytics, not the real library): nothing is
// collected or sent; calls are only logged.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/**
 * Analytics settings and process events.
 */
public class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    /**
     * How page views are counted.
     */
    public enum PageMode {
        AUTO
    }

    public static void setPageCollectionMode(PageMode mode) {
        Log.d(TAG, "page collection mode (stand-in): " + mode);
    }

    /**
     * Does not install an exception handler.
     */
    public static void setCatchUncaughtExceptions(boolean enable) {
        Log.d(TAG, "catch uncaught exceptions (stand-in): " + enable);
    }

    public static void onKillProcess(Context context) {
        Log.d(TAG, "kill process (stand-in)");
    }
}
