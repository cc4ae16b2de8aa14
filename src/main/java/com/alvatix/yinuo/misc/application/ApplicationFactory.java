/*
 * Static entry points for app start-up: hand the application Context to the MyApplicationWrapper
 * singleton, set up the UMeng analytics SDK for a phone with automatic page tracking and
 * uncaught-exception capture, and tell it when the process is killed.
 */
package com.alvatix.yinuo.misc.application;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class ApplicationFactory {

    public static MyApplicationWrapper CreateApplicationContext(Context application) {
        return MyApplicationWrapper.getInstance(application);
    }

    public static void initUMeng(Context context) {
        //初始化sdk
        UMConfigure.init(context, UMConfigure.DEVICE_TYPE_PHONE, null);
        //设置页面自动统计
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        MobclickAgent.setCatchUncaughtExceptions(true);
    }

    public static void destoryUMeng(Context context) {
        MobclickAgent.onKillProcess(context);
    }
}
