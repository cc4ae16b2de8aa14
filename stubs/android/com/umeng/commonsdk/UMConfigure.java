// Stand-in for the Umeng common SDK (com.umeng.commonsdk, not the real library): nothing is sent
// anywhere; calls are only logged.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

/**
 * SDK set-up.
 */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    /**
     * @param deviceType DEVICE_TYPE_PHONE
     * @param pushSecret the push secret, or null without push
     */
    public static void init(Context context, int deviceType, String pushSecret) {
        Log.d("UMConfigure", "init (stand-in), device type " + deviceType);
    }
}
