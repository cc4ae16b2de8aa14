/*
 * Exposes native operations to JavaScript under the module name "NativeMethod". Two entry points
 * start the face-check or Alipay activity after making sure MainApplication.handler holds a
 * MyHandler, which later relays their results back as events. startDownloadApk saves the URL in a
 * static field, then an AsyncTask streams the file into the cache, emits "progress" events, and on
 * success opens the system installer. checkVersion reports whether the device is on API 24 or
 * later, the same boundary installApp uses to choose between a content URI and a file URI.
 */
package com.alvatix.yinuo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.JSApplicationIllegalArgumentException;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class NativeMethodModule extends ReactContextBaseJavaModule {
    private final ReactContext reactContext;
    /**
     * Field initialisers run after super(reactContext), so getReactApplicationContext() already
     * returns the context here.
     */
    private final String FILE_PATH = getReactApplicationContext().getCacheDir() + "//AutoUpdate//";
    private final String FILE_NAME = FILE_PATH + "ynxy.apk";
    /**
     * Static, so every instance of the module shares it; the download task reads it when
     * doInBackground starts.
     */
    private static String apkPath;


    public NativeMethodModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = getReactApplicationContext();
    }

    @Override
    public String getName() {
        return "NativeMethod";
    }

    @ReactMethod
    public void startFaceCheck() {
        // Created only when absent, so the first module context to call in stays bound to the
        // handler that the activities report to.
        if (MainApplication.handler == null) {
            MainApplication.handler = new MyHandler(getReactApplicationContext());
        }
        try {
            Activity currentActivity = getCurrentActivity();
            // With no foreground activity nothing starts and JavaScript gets no error or event.
            if (null != currentActivity) {
                Intent intent = new Intent(currentActivity, OfflineFaceLivenessActivity.class);
                currentActivity.startActivity(intent);
            }
        } catch (Exception e) {
            // Any failure while starting the activity is rethrown to the bridge as an
            // illegal-argument error carrying the original message.
            throw new JSApplicationIllegalArgumentException("页面出错: " + e.getMessage());
        }
    }

    @ReactMethod
    public void startAliPay(String orderInfo) {
        System.out.println("orderInfo" + orderInfo);
        if (MainApplication.handler == null) {
            MainApplication.handler = new MyHandler(getReactApplicationContext());
        }
        try {
            Activity currentActivity = getCurrentActivity();
            if (null != currentActivity) {
                Intent intent = new Intent(currentActivity, EnsurePayActivity.class);
                intent.putExtra("orderInfo", orderInfo);
                currentActivity.startActivity(intent);
            }
        } catch (Exception e) {
            throw new JSApplicationIllegalArgumentException("页面出错: " + e.getMessage());
        }
    }

    @ReactMethod
    public void startDownloadApk(String apkPath) {
        NativeMethodModule.apkPath = apkPath;
        downloadAsyncTask downloadAsyncTask = new downloadAsyncTask();
        downloadAsyncTask.execute();
    }

    @ReactMethod
    public void checkVersion() {
        WritableMap map = Arguments.createMap();
        // API 24 and above reports "1", lower levels "2"; the same boundary picks the FileProvider
        // branch in installApp.
        if (Build.VERSION.SDK_INT >= 24) {
            map.putString("android_version", "1");
        } else {
            map.putString("android_version", "2");
        }
        sendEvent(reactContext, "android_version", map);
    }

    private class downloadAsyncTask extends AsyncTask<Void, Integer, Integer> {
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Integer doInBackground(Void... unused) {
            int len;
            byte[] buffer = new byte[8192];
            URL url;
            FileOutputStream fos = null;
            InputStream is = null;
            HttpURLConnection conn = null;
            try {
                url = new URL(apkPath);
                conn = (HttpURLConnection) url.openConnection();
                is = conn.getInputStream();
                // This is -1 when the server sends no length; then no progress is published and
                // the loop runs until the stream ends.
                long fileLength = conn.getContentLength();
                File file_path = new File(FILE_PATH);
                if (!file_path.exists()) {
                    file_path.mkdirs();
                }
                File file = new File(FILE_NAME);
                fos = new FileOutputStream(file);
                long readLength = 0;
                while ((len = is.read(buffer)) != -1)  //核心方法
                {
                    fos.write(buffer, 0, len);
                    readLength += len;
                    if (fileLength > 0) {
                        // The float cast keeps the ratio from truncating to zero: 250,000 of
                        // 1,000,000 bytes gives 0.25 × 100 = 25, while 8,192 of 1,000,000 gives
                        // 0.8192, cast down to 0.
                        int curProgress = (int) (((float) readLength / fileLength) * 100);
                        publishProgress(curProgress);
                    }
                    // Stops as soon as the declared length is reached instead of waiting for read
                    // to return -1.
                    if (fileLength > 0 && readLength >= fileLength) {
                        fos.flush();
                        // 下载完毕通知安装
                        return 1;
                    }
                }
                // 流已读完
                fos.flush();
                return 1;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // This finally block closes the file, stream and connection on every path,
                // including both early returns.
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (conn != null)
                    conn.disconnect();
            }
            // Reached only after an exception; null tells onPostExecute to skip installation.
            return null;
        }

        /**
         * Runs on the main thread after each publishProgress, forwarding the percentage to
         * JavaScript as a string.
         */
        @Override
        protected void onProgressUpdate(Integer... values) {
            WritableMap map = Arguments.createMap();
            map.putString("progress", String.valueOf(values[0]));
            sendEvent(reactContext, "progress", map);
            System.out.println("progress" + values[0]);
        }

        @Override
        protected void onPostExecute(Integer integer) {
            // A non-null result means the body was written out, so the installer can open the
            // file.
            if (integer != null) {
                installApp();
            }
        }
    }

    private void sendEvent(ReactContext reactContext,
                           String eventName,
                           WritableMap params) {
        reactContext
                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit(eventName, params);
    }

    private void installApp() {
        try {
            Activity currentActivity = getCurrentActivity();
            File file = new File(FILE_NAME);
            if (null != currentActivity) {
                Intent i = new Intent();
                i.setAction(Intent.ACTION_VIEW);
                // From Android N the file is shared through FileProvider with a read grant on the
                // content URI; getUriForFile throws if no provider matches the authority, which
                // ends in the catch below.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    i.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Uri contentUri = FileProvider.getUriForFile(MainApplication.appContext, "com.alvatix.yinuo.fileprovider", file);
                    i.setDataAndType(contentUri, "application/vnd.android.package-archive");
                } else {
                    // The installer reads the file from the app's own cache, where no other app can write.
                    file.setReadable(true, false);
                    i.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                }
                // addFlags comes after setFlags, which replaces all flags; in the other order
                // FLAG_ACTIVITY_NEW_TASK would be lost.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                currentActivity.startActivity(i);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Failures, such as a missing file or provider, show a short toast instead of reaching
            // JavaScript.
            Toast.makeText(reactContext, "安装失败: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }
}
