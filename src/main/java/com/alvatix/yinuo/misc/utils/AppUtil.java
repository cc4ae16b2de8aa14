package com.alvatix.yinuo.misc.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import com.alvatix.yinuo.misc.bean.PhoneType;

/**
 * Facts about the installed app and the device, and the system SMS screen.
 */
public class AppUtil {

    /**
     * versionCode of the installed app, 0 if it cannot be read.
     */
    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    /**
     * versionName of the installed app (what the about page shows), "" if it cannot be read.
     */
    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : StringUtils.formatString(info.versionName);
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.e("AppUtil", e);
            return null;
        }
    }

    /**
     * Value of a meta-data entry of the application in the manifest (e.g. the channel), null when
     * it is not there.
     */
    public static String getAppMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData == null || !metaData.containsKey(key)) {
                return null;
            }
            return String.valueOf(metaData.get(key));
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.e("AppUtil", e);
            return null;
        }
    }

    /**
     * Operator of the SIM card, from its MCC+MNC code; OTHER when there is no SIM or the operator
     * is unknown.
     */
    public static PhoneType getOperatorType(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (manager == null) {
            return null;
        }
        String operator = StringUtils.formatString(manager.getSimOperator());
        switch (operator) {
            case "46000":
            case "46002":
            case "46004":
            case "46007":
            case "46008":
                return PhoneType.CHINA_MOBILE;
            case "46001":
            case "46006":
            case "46009":
                return PhoneType.CHINA_UNICOM;
            case "46003":
            case "46005":
            case "46011":
                return PhoneType.CHINA_TELECOM;
            default:
                return PhoneType.OTHER;
        }
    }

    /**
     * Opens the SMS app with the number and text filled in; the user sends it.
     */
    public static void doSendSMSTo(Context context, String phone, String message) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone));
        intent.putExtra("sms_body", message);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
