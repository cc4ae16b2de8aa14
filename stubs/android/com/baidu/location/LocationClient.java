// Stand-in for the Baidu location SDK (com.baidu.location, not the real library). It stands for
// the device's positioning: start() reports one fixed location to the registered listeners. The
// place is read from the system properties baidu.location.city and baidu.location.district
// (default 上海市, 浦东新区).
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Reports a fix through the registered listeners, on the main thread, shortly after start() or
 * restart(), for as long as the client is started.
 */
public class LocationClient {
    private static final String TAG = "LocationClient";

    private final List<BDAbstractLocationListener> mListeners = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private LocationClientOption mOption = new LocationClientOption();
    private boolean mStarted;

    private final Runnable mReport = new Runnable() {
        @Override
        public void run() {
            BDLocation location = locate();
            Log.d(TAG, "location: " + location.getAddrStr());
            for (BDAbstractLocationListener listener : new ArrayList<>(mListeners)) {
                if (!mStarted) {
                    return;
                }
                listener.onReceiveLocation(location);
            }
        }
    };

    /**
     * @param context the application context (not needed by the stand-in)
     */
    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        mListeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        mOption = option;
    }

    public boolean isStarted() {
        return mStarted;
    }

    public void start() {
        mStarted = true;
        mHandler.removeCallbacks(mReport);
        mHandler.post(mReport);
    }

    public void restart() {
        start();
    }

    public void stop() {
        mStarted = false;
        mHandler.removeCallbacks(mReport);
    }

    private BDLocation locate() {
        if (!mOption.isNeedAddress()) {
            return new BDLocation(null, null, null);
        }
        String city = System.getProperty("baidu.location.city", "上海市");
        String district = System.getProperty("baidu.location.district", "浦东新区");
        return new BDLocation(city, district, "中国" + city + district);
    }
}
