/*
 * Checks the in-app update prompt against releases published to the test backend over plain HTTP.
 * release POSTs a JSON release to the app/release endpoint or DELETEs it, and the @After method
 * deletes after every test, so a published version does not carry over into later tests. Opening
 * tab 0 of the main activity triggers the version check. The tests then read the update dialog,
 * drive the download to completion and check the install intent, or check that no dialog appears
 * when nothing newer exists and that a forced release hides the close button.
 */
package com.alvatix.yinuo.main;

import static com.alvatix.yinuo.Screens.dialog;
import static com.alvatix.yinuo.Screens.dialogView;
import static com.alvatix.yinuo.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import com.alvatix.yinuo.MainActivity;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.Screens;
import com.alvatix.yinuo.TestBackend;
import com.alvatix.yinuo.misc.utils.PrefUtils;
import com.alvatix.yinuo.utils.Config;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class UpdateDialogTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
    }

    @After
    public void withdraw() throws Exception {
        release("DELETE", null);
    }

    /** Publishes a release on the stand-in (its publishing desk), or withdraws it with DELETE. */
    private static void release(String method, String json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(Config.BASE_URL + "app/release").openConnection();
        connection.setRequestMethod(method);
        if (json != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        // A non-200 answer fails the test here, before any screen is opened.
        assertEquals(200, connection.getResponseCode());
        connection.disconnect();
    }

    @Test
    public void aNewerReleaseOpensTheUpdateDialogAndItsApkIsDownloadedAndInstalled() throws Exception {
        // versionCode 2 is newer than the installed build, so the dialog opens; isForce false
        // keeps the close icon visible.
        release("POST", "{\"versionCode\":\"2\",\"isForce\":false,\"description\":\"修复了已知问题\"}");
        MainActivity main = Screens.tab(0);

        Button update = (Button) dialogView(R.id.btn_conform);
        assertEquals("修复了已知问题", text(dialog(), R.id.tv_detail));
        assertEquals(View.VISIBLE, dialog().findViewById(R.id.iv_close).getVisibility());
        update.performClick();
        // The button text changes once the download ends; idling the main looper for a second
        // afterwards lets the last progress update reach the bar, hence the 100.
        TestBackend.await(() -> "离开旧版本".equals(update.getText().toString()));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(100, ((ProgressBar) dialog().findViewById(R.id.pb_detail_progress)).getProgress());
        File apk = new File(Environment.getExternalStorageDirectory(), "yinuo/new-apk.apk");
        // The file holds what the backend serves for versionCode 2, which shows the right release
        // was fetched and written under external storage.
        assertEquals("yinuo apk, versionCode 2", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));

        update.performClick();
        Intent install = Screens.started(main);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The APK reaches the installer as a content URI from the app's provider, built from that
        // same external path.
        assertEquals("content://com.alvatix.yinuo.provider/external/yinuo/new-apk.apk", install.getDataString());
    }

    @Test
    public void onlyANewerVersionAsksAndAForcedOneCannotBeClosed() throws Exception {
        // the published version is the installed one: no dialog; from the second check on it says so
        Screens.tab(0);
        // isFirstCome turns false after the first check, and only later checks show the
        // already-latest toast, so the tab is opened twice.
        TestBackend.await(() -> !PrefUtils.getBoolean("isFirstCome", true));
        Screens.tab(0);
        TestBackend.await(() -> ShadowToast.showedToast("已经是最新版本了"));
        assertNull(dialog());

        release("POST", "{\"versionCode\":\"3\",\"isForce\":true,\"description\":\"必须更新\"}");
        Screens.tab(0);
        dialogView(R.id.btn_conform);
        // A forced release hides the close icon, so the dialog can only be left through the update
        // button.
        assertEquals(View.GONE, dialog().findViewById(R.id.iv_close).getVisibility());
    }
}
