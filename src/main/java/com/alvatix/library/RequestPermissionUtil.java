package com.alvatix.library;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions: each request method checks what is already granted and asks the user for
 * the rest. The answer comes to the activity's onRequestPermissionsResult, which may pass it on to
 * onRequestPermissionsResult here.
 */
public class RequestPermissionUtil {

    private static final int REQUEST_CAMERA = 1001;
    private static final int REQUEST_CONTACTS = 1002;
    private static final int REQUEST_CALL_PHONE = 1003;

    /**
     * Camera and storage, for taking pictures and picking them from the device.
     *
     * @return true when all were already granted; otherwise they are requested
     */
    public static boolean requestCameraRuntimePermissions(Activity activity) {
        return request(activity, REQUEST_CAMERA, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Reading contacts, for picking one from the address book.
     *
     * @return true when already granted; otherwise it is requested and the caller should wait
     */
    public static boolean requestContactPermissions(Activity activity) {
        return request(activity, REQUEST_CONTACTS, Manifest.permission.READ_CONTACTS);
    }

    /**
     * Calls the number when phone calls are allowed; otherwise asks for that permission, and the
     * user calls again once it is granted.
     */
    public static void call(Activity activity, String phone) {
        if (request(activity, REQUEST_CALL_PHONE, Manifest.permission.CALL_PHONE)) {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
            activity.startActivity(intent);
        }
    }

    /**
     * Tells the user, with a toast, when something asked for was refused.
     */
    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                String message;
                switch (requestCode) {
                    case REQUEST_CAMERA:
                        message = "未获得相机和存储权限，请在设置中开启";
                        break;
                    case REQUEST_CONTACTS:
                        message = "未获得通讯录权限，请在设置中开启";
                        break;
                    case REQUEST_CALL_PHONE:
                        message = "未获得拨打电话权限，请在设置中开启";
                        break;
                    default:
                        message = "未获得所需权限，请在设置中开启";
                        break;
                }
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }

    /**
     * Requests the permissions not granted yet.
     *
     * @return true when every one was already granted
     */
    private static boolean request(Activity activity, int requestCode, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        return false;
    }
}
