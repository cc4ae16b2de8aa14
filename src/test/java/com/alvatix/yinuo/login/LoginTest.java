/*
 * Exercises login and registration through the real screens under Robolectric, against the test
 * backend. setUp builds the main activity, lets IntentUtil.checkLogin turn the visitor away and
 * builds LoginActivity from the intent that refusal started, so each test begins where the app
 * sends a visitor. passCaptcha is shared by the SMS-login and registration flows: it waits for the
 * verify popup, feeds the page's script interface a solved ticket and hands the popup's result
 * back to the calling screen. A login counts as successful when the screen finishes and a token is
 * stored in PrefUtils.
 */
package com.alvatix.yinuo.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import com.alvatix.yinuo.MainActivity;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.TestBackend;
import com.alvatix.yinuo.main.presenter.UserManager;
import com.alvatix.yinuo.misc.utils.PrefUtils;
import com.alvatix.yinuo.model.usercenter.UserVerifyModel;
import com.alvatix.yinuo.utils.IntentUtil;
import com.alvatix.yinuo.utils.RequestUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private LoginActivity login;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        // as the app opens it for a screen that needs a logged-in user
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // For a visitor checkLogin answers false and starts the login screen, whose intent the
        // next line pops.
        assertFalse(IntentUtil.checkLogin(main));
        Intent intent = shadowOf(main).getNextStartedActivity();
        login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    private void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Answers the captcha popup the screen opened, as a person would, and hands the ticket back. */
    static void passCaptcha(Activity screen) throws Exception {
        Intent popupIntent;
        // Other activities may be started for a result before the popup, so each one is discarded
        // until the started class is VerifyPopupActivity; the await blocks until something has
        // been started.
        do {
            TestBackend.await(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
            popupIntent = shadowOf(screen).getNextStartedActivityForResult().intent;
        } while (!popupIntent.getComponent().getClassName().equals(VerifyPopupActivity.class.getName()));
        VerifyPopupActivity popup = Robolectric.buildActivity(VerifyPopupActivity.class, popupIntent).setup().get();
        WebView page = popup.findViewById(R.id.web_view);
        // The page's script reaches the app through an interface registered as captcha; only an
        // Object comes back, so onTicket is looked up and called by reflection, as the script
        // would call it.
        Object captcha = shadowOf(page).getJavascriptInterface("captcha");
        Method onTicket = captcha.getClass().getMethod("onTicket", String.class);
        // The ticket is solved by the backend from the jsurl extra that the screen put into the
        // popup's intent.
        onTicket.invoke(captcha, TestBackend.solveCaptcha(popupIntent.getStringExtra("jsurl")));
        TestBackend.await(popup::isFinishing);
        // The popup's result code and data are passed back with receiveResult so the calling
        // screen can carry on and request the SMS code.
        shadowOf(screen).receiveResult(popupIntent, shadowOf(popup).getResultCode(), shadowOf(popup).getResultIntent());
    }

    @Test
    public void logInByPasswordKeepsTheTokenForLaterRequests() throws Exception {
        type(login, R.id.et_phone_num, "13800138000");
        type(login, R.id.et_password, "yinuo123");
        login.findViewById(R.id.btn_login).performClick();
        TestBackend.await(login::isFinishing);

        // The follow-up request for the user's verify details is the check that the stored token
        // works: its callback must receive a UserVerifyModel.
        assertNotNull(PrefUtils.getString("token", null));
        assertEquals("13800138000", UserManager.getInstance().getUserInfoModel().getUser().getName());
        List<Object> details = new ArrayList<>();
        RequestUtil.getUserInfoVerilt(UserManager.getInstance().getUserId(), details::add);
        TestBackend.await(() -> !details.isEmpty());
        assertTrue(details.get(0) instanceof UserVerifyModel);
    }

    @Test
    public void logInBySmsCodePassesTheCaptchaFirst() throws Exception {
        login.findViewById(R.id.tv_chage_login).performClick();
        type(login, R.id.et_phone_num1, "13800138000");
        login.findViewById(R.id.tv_get_msg_code).performClick();
        passCaptcha(login);
        // The backend records the sent code for each phone number, so the test waits for it to
        // appear and types it in as a user would.
        TestBackend.await(() -> TestBackend.smsCode("13800138000") != null);
        type(login, R.id.et_msg_code, TestBackend.smsCode("13800138000"));
        login.findViewById(R.id.btn_login).performClick();
        TestBackend.await(login::isFinishing);

        assertNotNull(PrefUtils.getString("token", null));
    }

    @Test
    public void aWrongPasswordOrAnEmptyPhoneIsRefused() throws Exception {
        login.findViewById(R.id.btn_login).performClick();
        // An empty phone number is refused on the screen, so the toast is read at once; the wrong
        // password needs a server round trip, hence the await below.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        type(login, R.id.et_phone_num, "13800138000");
        type(login, R.id.et_password, "wrong1");
        login.findViewById(R.id.btn_login).performClick();
        TestBackend.await(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));

        // A refused login must leave no token behind and keep the screen open.
        assertNull(PrefUtils.getString("token", null));
        assertFalse(login.isFinishing());
    }

    @Test
    public void aNewAccountRegisteredWithAnSmsCodeLogsIn() throws Exception {
        login.findViewById(R.id.ll_register).performClick();
        Intent registerIntent = shadowOf(login).getNextStartedActivity();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, registerIntent).setup().get();
        type(register, R.id.et_phone_num, "13900001111");
        register.findViewById(R.id.tv_get_msg_code).performClick();
        passCaptcha(register);
        TestBackend.await(() -> TestBackend.smsCode("13900001111") != null);
        type(register, R.id.et_msg_code, TestBackend.smsCode("13900001111"));
        type(register, R.id.et_password, "abc12345");
        register.findViewById(R.id.btn_register).performClick();
        TestBackend.await(register::isFinishing);

        // Login is pressed below without anything typed, so the credentials have to come from the
        // registration result passed back here.
        shadowOf(login).receiveResult(registerIntent, shadowOf(register).getResultCode(), shadowOf(register).getResultIntent());
        login.findViewById(R.id.btn_login).performClick();
        TestBackend.await(login::isFinishing);
        assertEquals("13900001111", UserManager.getInstance().getUserInfoModel().getUser().getName());
    }
}
