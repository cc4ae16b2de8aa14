/*
 * Lists the storage and phone-state permissions and checks at runtime whether a given permission
 * is missing.
 */
package com.alvatix.yinuo.utils;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;

import com.alvatix.yinuo.misc.application.MyApplicationWrapper;

public class PermissionUtil {
    public static String[] PERMISSION = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
    };

    /**
     * 权限是否缺失
     * @param permission
     * @return
     */
    public static boolean isLacksOfPermission(String permission) {
        // Stays false below Android M, where permissions are granted at install time, so only M
        // and later can report a lack. True means the application context was denied the
        // permission.
        boolean isLacksOfPermission = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(MyApplicationWrapper.getApplicationContext(), permission) == PackageManager.PERMISSION_DENIED) {
                isLacksOfPermission = true;
            }
        }
        return isLacksOfPermission;
    }


}
