// Stand-in for the Tencent QQ open SDK (com.tencent.tauth, not the real library). QQ sharing is
// a sign-in service of Tencent's: this build has no access to it, so no share ever reaches QQ.
// isQQInstalled asks the device whether the QQ app is there; a share request is answered with an
// error through the listener.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Entry point of the QQ SDK for one app id.
 */
public class Tencent {
    private static final String TAG = "Tencent";
    private static final String QQ_PACKAGE = "com.tencent.mobileqq";
    /**
     * The code the real SDK gives when a share cannot be handed to QQ.
     */
    private static final int ERROR_UNAVAILABLE = -6;

    private final String mAppId;

    private Tencent(String appId) {
        mAppId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    /**
     * Whether the QQ app is installed on this device.
     */
    public boolean isQQInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(QQ_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Shares to a QQ friend; reports an error to the listener on the main thread.
     */
    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        unavailable("shareToQQ", params, listener);
    }

    /**
     * Shares to Qzone; reports an error to the listener on the main thread.
     */
    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        unavailable("shareToQzone", params, listener);
    }

    /**
     * Hands an activity result to the SDK. This stand-in never starts a QQ screen, so no result is
     * its own: it always answers false and calls nothing.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    private void unavailable(String what, Bundle params, final IUiListener listener) {
        Log.d(TAG, what + " not sent (stand-in, app " + mAppId + "): " + params);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new UiError(ERROR_UNAVAILABLE, "QQ分享不可用", "no QQ service in this build"));
            }
        });
    }
}
