/*
 * Tests the me tab's settings, profile and about screens against TestBackend; each test starts
 * logged in on tab 3. item clicks a me-tab entry and opens the screen that click starts. The
 * settings test puts a file in the cache, clears the cache and logs out. The profile test feeds a
 * picture through the chooser and album results, then fetches the user info again to find the
 * uploaded avatar as a data URI. The about test opens both agreements and fetches each loaded URL
 * to compare its page title.
 */
package com.alvatix.yinuo.usercenter.activity;

import static com.alvatix.yinuo.Screens.started;
import static com.alvatix.yinuo.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.alvatix.library.image.ChooseImageDialog;
import com.alvatix.library.image.ImageUtil;
import com.alvatix.library.image.SelectPicActivity;
import com.alvatix.yinuo.MainActivity;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.Screens;
import com.alvatix.yinuo.TestBackend;
import com.alvatix.yinuo.login.RegisterActivity;
import com.alvatix.yinuo.main.presenter.UserCenterPresenter;
import com.alvatix.yinuo.main.presenter.UserManager;
import com.alvatix.yinuo.misc.utils.PrefUtils;
import com.alvatix.yinuo.utils.Config;
import com.alvatix.yinuo.utils.IntentUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;

/**
 * Settings (cache, log out), the profile with its avatar, and the about page with its agreements.
 */
@RunWith(RobolectricTestRunner.class)
public class UserSettingTest {

    /** A picture of one pixel, as a PNG file holds it. */
    private static final String PIXEL = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==";

    private int uid;
    /**
     * The me tab opened in setUp; item uses it to reach every screen.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        uid = TestBackend.login();
        main = Screens.tab(3);
    }

    /**
     * T is inferred from the caller's variable, so the click must start an activity of that type.
     */
    private <T extends Activity> T item(int id) throws Exception {
        main.findViewById(id).performClick();
        return Screens.open(main);
    }

    /**
     * Reads the whole body as one string: the \A delimiter matches only at the input's start, so
     * next() returns everything to the end, and an empty body makes it throw
     * NoSuchElementException.
     */
    private static String get(String url) throws Exception {
        try (Scanner in = new Scanner(new URL(url).openStream(), "UTF-8")) {
            return in.useDelimiter("\\A").next();
        }
    }

    @Test
    public void theCacheIsClearedAndLoggingOutLeavesTheMeTabLoggedOut() throws Exception {
        // 4096 bytes in the cache directory make the shown cache size non-zero before clearing.
        File cached = new File(main.getCacheDir(), "pages.tmp");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }
        UserSettingActivity settings = item(R.id.item_setting);
        // The login-password entry starts the register screen with type 1; it is only started, not
        // opened.
        settings.findViewById(R.id.fl_login_password).performClick();
        Intent password = started(settings);
        assertEquals(RegisterActivity.class.getName(), password.getComponent().getClassName());
        assertEquals(1, password.getIntExtra("type", 0));
        // 0K is the text for an empty cache, so the file must be counted first.
        assertNotEquals("0K", text(settings, R.id.tv_cache));

        settings.findViewById(R.id.ll_clear).performClick();
        // Clearing finishes on the main looper; running it for a second lets the work complete
        // before the size is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("0K", text(settings, R.id.tv_cache));
        assertFalse(cached.exists());

        settings.findViewById(R.id.tv_exit).performClick();
        // Logging out removes the saved token and the user info held in memory.
        assertNull(PrefUtils.getString("token", null));
        assertNull(UserManager.getInstance().getUserInfoModel());
        Intent home = started(settings);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The home intent asks for tab 0; a new tab 3 then shows the logged-out layout.
        assertEquals(0, home.getIntExtra(IntentUtil.TYPE, -1));
        MainActivity loggedOut = Screens.tab(3);
        TestBackend.await(() -> loggedOut.findViewById(R.id.ll_no_login).getVisibility() == View.VISIBLE);
    }

    @Test
    public void theProfileShowsTheVerifiedUserAndTakesANewAvatar() throws Exception {
        UserDetailActivity profile = item(R.id.layout_header);
        // The phone number is masked, keeping its first three and last four digits.
        assertEquals("138****8000", text(profile, R.id.tv_phone_number));
        assertEquals("张三", text(profile, R.id.tv_card));
        // With a verified identity, the card row cannot be clicked.
        assertFalse(profile.findViewById(R.id.fl_card).isClickable());

        // a picture chosen from the album, through the chooser and the picture list
        File picture = new File(profile.getFilesDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(Base64.getDecoder().decode(PIXEL));
        }
        profile.findViewById(R.id.iv_head).performClick();
        Intent chooser = shadowOf(profile).getNextStartedActivity();
        assertEquals(ChooseImageDialog.class.getName(), chooser.getComponent().getClassName());
        // Answering the chooser with ACTION_CHOOSE_IMAGE and max 1 makes the profile start the
        // album for one picture.
        shadowOf(profile).receiveResult(chooser, ImageUtil.ACTION_CHOOSE_IMAGE, new Intent().putExtra("max", 1));
        Intent album = shadowOf(profile).getNextStartedActivity();
        assertEquals(SelectPicActivity.class.getName(), album.getComponent().getClassName());
        ArrayList<String> chosen = new ArrayList<>();
        chosen.add(picture.getAbsolutePath());
        // The album returns the chosen paths under data, and the profile uploads the picture; the
        // toast marks the end of the upload.
        shadowOf(profile).receiveResult(album, Activity.RESULT_OK, new Intent().putExtra("data", chosen));
        TestBackend.await(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));

        // the user's info now answers the uploaded picture
        UserManager.getInstance().clearModel();
        new UserCenterPresenter().getUserDetail(uid, null);
        TestBackend.await(() -> UserManager.getInstance().getUserInfoModel() != null);
        String icon = UserManager.getInstance().getUserInfoModel().getUser().getIcon();
        // The icon must be a PNG or JPEG data URI with at least 20 base64 characters, which allows
        // the upload to be re-encoded.
        assertTrue(icon.matches("data:image/(png|jpeg);base64,[A-Za-z0-9+/=]{20,}"));
    }

    @Test
    public void theAboutPageShowsTheVersionAndOpensTheAgreementsFromTheBackend() throws Exception {
        UserAboutActivity about = item(R.id.item_about);
        assertEquals("当前版本 V1.0", text(about, R.id.tv_version));

        // Each row holds a view id name, the expected title, and the protocol number that ends the
        // URL.
        String[][] agreements = {{"fl_privacy_policy", "隐私条款", "11"}, {"fl_disclaimer", "免责声明", "10"}};
        for (String[] agreement : agreements) {
            // Ids are looked up by name, so one loop can click both rows.
            about.findViewById(about.getResources().getIdentifier(agreement[0], "id", about.getPackageName())).performClick();
            WebViewActivity page = Screens.open(about);
            assertNotNull(UserMessageTest.withText(page.findViewById(R.id.title), agreement[1]));
            ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.web_view));
            // The page loads BASE_URL plus yn/app/protocol/ and the number, e.g. ending in
            // protocol/11 for 隐私条款.
            assertEquals(Config.BASE_URL + "yn/app/protocol/" + agreement[2], web.getLastLoadedUrl());
            // Fetching the same URL checks that the backend serves HTML whose title matches the
            // agreement.
            assertTrue(get(web.getLastLoadedUrl()).contains("<title>" + agreement[1] + "</title>"));
        }
    }
}
