/*
 * Opens WebViewActivity on an activity page as a logged-in user, then opens the share dialog by
 * calling startShare on the page's "APP" JavaScript interface through reflection, as the page's
 * script would. The tests tap the WeChat, QQ and Qzone targets with and without a QQ package in
 * the shadow package manager. They also check that a share count is pushed back into the page as a
 * javascript: refresh URL. Finally they feed WeChat replies, built with the SDK's MMessageActV2,
 * into WXEntryActivity. setUp logs in before building the page, and each test gets a fresh page.
 */
package com.alvatix.yinuo.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.webkit.WebView;

import com.alvatix.yinuo.R;
import com.alvatix.yinuo.Screens;
import com.alvatix.yinuo.TestBackend;
import com.alvatix.yinuo.usercenter.activity.WebViewActivity;
import com.alvatix.yinuo.utils.Config;
import com.alvatix.yinuo.utils.IntentUtil;
import com.alvatix.yinuo.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    /**
     * Built anew in setUp; share() and the count test read the shadow of its web view.
     */
    private WebViewActivity page;
    private ShadowWebView web;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        TestBackend.login();
        // an activity's page, as the activity list opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra(IntentUtil.TYPE, 20).putExtra("url", Config.BASE_URL + "activity/sign");
        // setup() runs the activity through create, start and resume, so its views exist before
        // the web view is looked up.
        page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // The shadow records the JavaScript interfaces added to the view and the URLs it loads,
        // both of which these tests read.
        web = shadowOf((WebView) page.findViewById(R.id.web_view));
    }

    /** The share dialog as the page's script opens it: window.APP.startShare(json). */
    private ShareDialogActivity share() throws Exception {
        // Activity id "2" is the default; the count test passes its own id so its count starts
        // from nothing.
        return share("2");
    }

    private ShareDialogActivity share(String activityId) throws Exception {
        Object app = web.getJavascriptInterface("APP");
        // setAccessible lets invoke reach the method even when the interface object's class is not
        // public.
        Method startShare = app.getClass().getMethod("startShare", String.class);
        startShare.setAccessible(true);
        // The JSON carries title, content, link and image URLs, built on Config.BASE_URL, and the
        // activity id and type.
        startShare.invoke(app, "{\"title\":\"每日签到赢好礼\",\"content\":\"签到领诺豆\",\"linkUrl\":\"" + Config.BASE_URL
                + "activity/sign\",\"imgUrl\":\"" + Config.BASE_URL + "activity/2.png\",\"activityId\":\"" + activityId + "\",\"activityType\":\"1\"}");
        // The returned screen is whatever the page started, typed as the share dialog by the
        // return type.
        return Screens.open(page);
    }

    @Test
    public void sharingToWeChatOrQQSaysThatTheAppIsMissing() throws Exception {
        ShareDialogActivity share = share();
        share.findViewById(R.id.ll_wechat).performClick();
        // No WeChat package is installed, so the tap only shows the missing-app toast and the
        // dialog stays open.
        TestBackend.await(() -> ShadowToast.showedToast("您尚未安装微信"));
        assertFalse(share.isFinishing());

        share = share();
        share.findViewById(R.id.ll_qqyou).performClick();
        // The QQ message is read straight after the click with no wait, so that toast must be
        // shown synchronously.
        assertEquals("您尚未安装QQ", ShadowToast.getTextOfLatestToast());
        assertFalse(share.isFinishing());
    }

    @Test
    public void sharingAnActivityIsCountedAndItsPageShowsTheCount() throws Exception {
        // an activity that no other test shares
        share("5").findViewById(R.id.ll_qqyou).performClick();
        // Even with QQ missing the share of activity 5 is counted, and the page is told through a
        // loaded javascript: refresh URL. String.valueOf covers the null before any URL is loaded.
        // A count of 1 shows this activity had no earlier share.
        TestBackend.await(() -> String.valueOf(web.getLastLoadedUrl()).startsWith("javascript: refresh("));
        assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().contains("\"shareCount\":1"));
    }

    @Test
    public void withQQOnTheDeviceAQzoneShareGoesToTheSdkAndItsAnswerClosesTheDialog() throws Exception {
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        // Registering a package named com.tencent.mobileqq makes QQ appear installed, so the Qzone
        // tap gets past the missing-app toast.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(qq);

        ShareDialogActivity share = share();
        share.findViewById(R.id.ll_qqzone).performClick();
        // the stand-in answers that QQ's service is not reachable
        TestBackend.await(share::isFinishing);
    }

    /** The answer WeChat sends back to the app's WXEntryActivity after a share. */
    private static Intent fromWeChat(int errCode) {
        // The reply is a SendMessageToWX.Resp carrying the given error code, written into a Bundle
        // for the SDK to send.
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // The SDK sends from this context, so overriding the package name makes the message appear
        // to come from WeChat.
        Context weChat = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        };
        MMessageActV2.Args args = new MMessageActV2.Args();
        // Targeting the app's own package makes the SDK start the app's entry activity, whose
        // intent is taken from the application's started list.
        args.targetPkgName = "com.alvatix.yinuo";
        args.bundle = bundle;
        // send must report success, otherwise no intent would have been started for the next line
        // to take.
        assertTrue(MMessageActV2.send(weChat, args));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
    }

    @Test
    public void weChatsAnswerIsShownByTheEntryScreen() {
        // Each failing code pairs with the toast the entry screen must show; every entry screen
        // must finish after handling its reply.
        Object[][] answers = {
                {BaseResp.ErrCode.ERR_USER_CANCEL, "操作取消"},
                {BaseResp.ErrCode.ERR_AUTH_DENIED, "发送被拒绝"},
                {BaseResp.ErrCode.ERR_SENT_FAILED, "发送返回"},
        };
        for (Object[] answer : answers) {
            Intent intent = fromWeChat((Integer) answer[0]);
            assertEquals(WXEntryActivity.class.getName(), intent.getComponent().getClassName());
            assertTrue(Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get().isFinishing());
            assertEquals(answer[1], ShadowToast.getTextOfLatestToast());
        }
        // Resetting clears the toast count, so the success reply can be checked to show no toast
        // at all.
        ShadowToast.reset();
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(BaseResp.ErrCode.ERR_OK)).setup().get().isFinishing());
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
