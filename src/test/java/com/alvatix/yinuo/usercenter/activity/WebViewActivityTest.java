/*
 * Tests drive the JavaScript bridge that WebViewActivity registers under the name APP. call()
 * builds a fresh page from an intent and invokes a bridge method by reflection, as a page script
 * would. The intent comes from the about screen's privacy link, or from the login screen's
 * agreement link. The checks cover four behaviours. Each jump name opens the screen JUMPS maps it
 * to and finishes the page. startShare passes its JSON fields on as extras. Only the app's own URL
 * gets uid and Authorization appended. When logged out, a jump opens the login screen and leaves
 * the page open.
 */
package com.alvatix.yinuo.usercenter.activity;

import static com.alvatix.yinuo.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.alvatix.find.activity.ActivityListActivity;
import com.alvatix.find.activity.GoodsMarketActivity;
import com.alvatix.loanproduct.acitivity.EstimatedLimitActivity;
import com.alvatix.yinuo.MainActivity;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.Screens;
import com.alvatix.yinuo.TestBackend;
import com.alvatix.yinuo.credit.activity.NameAuthenticationActivity;
import com.alvatix.yinuo.home.activity.IntelligentLoanActivity;
import com.alvatix.yinuo.login.LoginActivity;
import com.alvatix.yinuo.main.activity.CreditActivity;
import com.alvatix.yinuo.main.activity.NewUserGiftPackageActivity;
import com.alvatix.yinuo.share.ShareDialogActivity;
import com.alvatix.yinuo.utils.Config;
import com.alvatix.yinuo.utils.IntentUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;

/**
 * The web screen's page calls into the app (window.APP): each jump opens the screen it names.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    /** Each jump a page may ask for and the screen it opens. */
    private static final Object[][] JUMPS = {
            {"qd", UserNuoDouActivity.class},
            {"toNuoDou", UserNuoDouActivity.class},
            {"toNuoDouDetail", UserNuoDouDetailActivity.class},
            {"rz", NameAuthenticationActivity.class},
            {"toDk", MainActivity.class},
            {"toCreaditCard", MainActivity.class},
            {"toDataCheck", CreditActivity.class},
            {"toRedPackage", UserRedPacketActivity.class},
            {"toAllowance", UserAllowanceActivity.class},
            {"toWelfare", UserWelfareActivity.class},
            {"toWallet", UserWalletActivity.class},
            {"toNewUser", NewUserGiftPackageActivity.class},
            {"toEstimatedLimit", EstimatedLimitActivity.class},
            {"toIntelligentLoan", IntelligentLoanActivity.class},
            {"toGoodsMall", GoodsMarketActivity.class},
            {"toHotActivity", ActivityListActivity.class},
    };

    /** The agreement page as the about screen opens it. */
    private Intent pageIntent;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
    }

    /**
     * Stores the intent the privacy policy click started; the first test needs it before any call.
     */
    private void openAboutPage() throws Exception {
        MainActivity main = Screens.tab(3);
        main.findViewById(R.id.item_about).performClick();
        UserAboutActivity about = Screens.open(main);
        about.findViewById(R.id.fl_privacy_policy).performClick();
        pageIntent = started(about);
    }

    /** Calls the page's bridge as the page's script would: window.APP.method(argument). */
    private static WebViewActivity call(Intent intent, String method, String argument) throws Exception {
        // setup() runs create, start and resume, so the web view and its APP interface exist
        // before the bridge is read.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // Returns the object the activity registered with addJavascriptInterface under "APP".
        Object app = shadowOf((WebView) page.findViewById(R.id.web_view)).getJavascriptInterface("APP");
        // getMethod only finds public methods taking one String. setAccessible is needed because
        // invoke would also refuse a public method of a non-public class.
        Method bridge = app.getClass().getMethod(method, String.class);
        bridge.setAccessible(true);
        // An exception inside the bridge arrives wrapped in InvocationTargetException and fails
        // the test.
        bridge.invoke(app, argument);
        return page;
    }

    @Test
    public void eachJumpOfThePageOpensItsScreenAndClosesThePage() throws Exception {
        // The user must be logged in here; the last test shows that a logged-out jump goes to
        // login instead.
        TestBackend.login();
        openAboutPage();
        for (Object[] jump : JUMPS) {
            // Each jump gets a new page built from the same intent, since a successful jump
            // finishes the page.
            WebViewActivity page = call(pageIntent, "startActivity", (String) jump[0]);
            Intent next = started(page);
            // The jump name is the failure message, so a mismatch names the entry that broke.
            assertEquals((String) jump[0], ((Class<?>) jump[1]).getName(), next.getComponent().getClassName());
            assertTrue(page.isFinishing());
            // Two entries also carry extras: toCreaditCard sets TYPE 1 and child 1, and rz sets
            // TYPE 13.
            if (jump[0].equals("toCreaditCard")) {
                // the loan tab on its credit card page
                assertEquals(1, next.getIntExtra(IntentUtil.TYPE, -1));
                assertEquals(1, next.getIntExtra("child", -1));
            } else if (jump[0].equals("rz")) {
                assertEquals(13, next.getIntExtra(IntentUtil.TYPE, -1));
            }
        }

        // startShare takes one JSON string; title and activityId reach ShareDialogActivity as
        // string extras.
        WebViewActivity shared = call(pageIntent, "startShare",
                "{\"title\":\"签到赢好礼\",\"content\":\"每天签到领诺豆\",\"linkUrl\":\"http://127.0.0.1/a\",\"activityId\":\"2\"}");
        Intent share = started(shared);
        assertEquals(ShareDialogActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("签到赢好礼", share.getStringExtra("title"));
        assertEquals("2", share.getStringExtra("activityId"));
    }

    @Test
    public void onlyTheAppsOwnPagesGetTheUserAndToken() throws Exception {
        TestBackend.login();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // A foreign URL started for result, with request code 33, must be loaded exactly as given.
        IntentUtil.startWebActivityForResult(host, 33, "https://loan.example/shandian");
        WebViewActivity lender = Robolectric.buildActivity(WebViewActivity.class, started(host)).setup().get();
        assertEquals("https://loan.example/shandian", shadowOf((WebView) lender.findViewById(R.id.web_view)).getLastLoadedUrl());
        IntentUtil.startWebActivityForResult(host, 33, Config.XSZY_URL);
        WebViewActivity own = Robolectric.buildActivity(WebViewActivity.class, started(host)).setup().get();
        String url = shadowOf((WebView) own.findViewById(R.id.web_view)).getLastLoadedUrl();
        // For Config.XSZY_URL the loaded URL must add "?uid=" and then "&Authorization="; the URL
        // is the failure message.
        assertTrue(url, url.startsWith(Config.XSZY_URL + "?uid=") && url.contains("&Authorization="));
    }

    @Test
    public void loggedOutAJumpOpensTheLoginAndKeepsThePage() throws Exception {
        // the registration agreement, as the login screen opens it
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // No login happens in this test, since setUp only starts the backend.
        login.findViewById(R.id.ll_webview).performClick();
        Intent agreement = started(login);
        WebViewActivity page = call(agreement, "startActivity", "toWallet");
        // The agreement the login screen opens is BASE_URL plus "yn/app/protocol/12".
        assertEquals(Config.BASE_URL + "yn/app/protocol/12", shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertEquals(LoginActivity.class.getName(), started(page).getComponent().getClassName());
        // The first started() read gave the login screen; a null on this second read shows the
        // jump started nothing else.
        assertNull(started(page));
        // Unlike a logged-in jump, the page stays open for the user's return.
        assertFalse(page.isFinishing());
    }
}
