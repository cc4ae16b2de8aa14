/*
 * Wraps one Baidu LocationClient, built on the application context with address lookup turned on,
 * to make one-shot location requests. getLocation checks that GPS is on, but only from Android M
 * up. It then starts the client, or restarts it if it is already running. The listener posts each
 * fix on the EventBus under the tag "location" and then stops the client, so each getLocation call
 * leads to at most one event.
 */
package com.alvatix.yinuo.utils;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import android.os.Build;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.alvatix.yinuo.misc.application.MyApplicationWrapper;
import com.alvatix.yinuo.misc.bean.MessageEvent;
import com.alvatix.yinuo.misc.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class LocationUtil {

    public LocationClient  mLocationClient = null;
    /**
     * Set by the field initializer, which runs before the constructor body, so it is ready when
     * the constructor registers it.
     */
    private MyLocationListener myListener = new MyLocationListener();

    private static LocationUtil mInstance = null;

    public static LocationUtil getInstance() {
        if (mInstance == null) {
            synchronized (LocationUtil.class) {
                if (mInstance == null) {
                    mInstance = new LocationUtil();
                }
            }
        }
        return mInstance;
    }

    public LocationUtil() {
        mLocationClient = new LocationClient(MyApplicationWrapper.getApplicationContext());
        mLocationClient.registerLocationListener( myListener );    //注册监听函数
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true);
        mLocationClient.setLocOption(option);
    }

    /**
     * Returns false, with a toast, only when the device runs Android M or later and the GPS
     * provider is off. Otherwise it returns true as soon as the client is started, before any fix
     * arrives.
     */
    public boolean getLocation(Activity mActivity) {
        LocationManager lm = (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            }else{
                ToastUtil.showToast("请打开GPS位置开关");
                return false;
            }
        }
        if(mLocationClient.isStarted()){
            mLocationClient.restart();
        }else{
            mLocationClient.start();
        }
        return true;
    }

    /**
     * An inner, not static, class so that it can stop the enclosing mLocationClient after each
     * fix.
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location){
            //此处的BDLocation为定位结果信息类，通过它的各种get方法可获取定位相关的全部结果
            String addr = location.getAddrStr() ;
            EventBus.getDefault().post(new MessageEvent("location",location));
            mLocationClient.stop();

        }

    }

}
