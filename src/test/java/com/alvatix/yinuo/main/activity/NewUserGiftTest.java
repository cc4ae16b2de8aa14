/*
 * Checks what a freshly registered account sees first: the ads dialog on the home tab and the
 * four-row new-user gift list. newUser registers and logs in by calling ApiService through
 * InternetUtil directly rather than through the screens. call turns each request into its answer
 * synchronously by waiting on a list that its observer fills. The uid is stored in PrefUtils and
 * the user detail is loaded before any screen opens, after which the test reads the ads dialog and
 * the gift screen.
 */
package com.alvatix.yinuo.main.activity;

import static com.alvatix.yinuo.Screens.count;
import static com.alvatix.yinuo.Screens.row;
import static com.alvatix.yinuo.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;

import com.alvatix.yinuo.R;
import com.alvatix.yinuo.Screens;
import com.alvatix.yinuo.TestBackend;
import com.alvatix.yinuo.main.presenter.UserCenterPresenter;
import com.alvatix.yinuo.misc.utils.PrefUtils;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.utils.ApiService;
import com.britera.internet.BaseResponse;
import com.britera.internet.DataObserver;
import com.britera.internet.InternetUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.Response;

/**
 * A new user's first start: the ads dialog after the first login, and the new-user gift package.
 */
@RunWith(RobolectricTestRunner.class)
public class NewUserGiftTest {

    private static final String PHONE = "13900002222";

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
    }

    /**
     * call waits until onNext or onError has added an answer, then returns the data of the first
     * one read as a BaseResponse.
     */
    private static Object call(Observable<? extends Response<? extends BaseResponse>> request) throws InterruptedException {
        List<Object> answers = new ArrayList<>();
        // The raw cast lets an observable of any response type be handed to subscribe.
        InternetUtil.subscribe((Observable) request, new DataObserver<Object>() {
            @Override
            public void onNext(Object o) {
                answers.add(o);
            }

            @Override
            public void onError(Throwable e) {
                answers.add(e);
            }
        }, false);
        TestBackend.await(() -> !answers.isEmpty());
        return ((BaseResponse) answers.get(0)).getData();
    }

    /** Registers a new account (captcha, SMS code) and logs it in as the app does; its uid. */
    private static int newUser() throws Exception {
        ApiService api = InternetUtil.create(ApiService.class);
        // A recorded SMS code means this phone number was already registered earlier in the run,
        // so only the login below is repeated.
        if (TestBackend.smsCode(PHONE) == null) {
            Map<String, Object> send = new HashMap<>();
            send.put("phone", PHONE);
            send.put("codeType", "1");
            // As on the screens, the captcha ticket is solved from the verify URL that the API
            // returns for android before a code of type 1 is sent.
            send.put("ticket", TestBackend.solveCaptcha((String) call(api.getVerifyUrl("android"))));
            call(api.sendMessageCode(InternetUtil.getRequestBody(send)));
            Map<String, Object> register = new HashMap<>();
            register.put("phone", PHONE);
            register.put("code", TestBackend.smsCode(PHONE));
            register.put("pwd", "abc12345");
            call(api.register(InternetUtil.getRequestBody(register)));
        }
        Map<String, Object> login = new HashMap<>();
        login.put("username", PHONE);
        login.put("password", "abc12345");
        // The uid field of the login data is read as an int with formatInteger.
        int uid = StringUtils.formatInteger(((Map) call(api.userLogin(InternetUtil.getRequestBody(login)))).get("uid"));
        PrefUtils.putInt("uid", uid);
        List<Object> done = new ArrayList<>();
        // The callback runs once the user detail is loaded, and waiting on it keeps the home tab
        // from opening before that request has completed.
        new UserCenterPresenter().getUserDetail(uid, () -> done.add(uid));
        TestBackend.await(() -> !done.isEmpty());
        return uid;
    }

    @Test
    public void aFirstLoginShowsTheAdsAndTheGiftPackageListsTheWelcomeGifts() throws Exception {
        int uid = newUser();
        Screens.tab(0);
        // dialogView is used here to reach the ads dialog by its banner view; the latest dialog is
        // then that ads dialog.
        Screens.dialogView(R.id.banner_ads);
        Dialog ads = ShadowDialog.getLatestDialog();
        ads.findViewById(R.id.rl_close).performClick();
        assertFalse(ads.isShowing());

        NewUserGiftPackageActivity gifts = Robolectric.buildActivity(NewUserGiftPackageActivity.class).setup().get();
        RecyclerView list = gifts.findViewById(R.id.recycler_view);
        // The gift list loads from the backend, so its count of 4 rows is awaited before rows 1 to
        // 3 are read.
        TestBackend.await(() -> count(list) == 4);
        assertEquals("新人注册补贴", text(row(list, 1), R.id.tv_name));
        assertEquals("无限制", text(row(list, 2), R.id.tv_end_time));
        assertEquals("100", text(row(list, 3), R.id.tv_red_num));
        assertEquals("新人注册送诺豆", text(row(list, 3), R.id.tv_name));
        // seen once, so the ads are not shown to this user again
        assertTrue(PrefUtils.getBoolean("isShowNewUser" + uid, false));
    }
}
