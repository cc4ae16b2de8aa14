package com.alvatix.yinuo;

import android.app.Activity;

import com.alvatix.yinuo.misc.application.ApplicationFactory;
import com.alvatix.yinuo.misc.utils.PrefUtils;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.utils.ApiService;
import com.alvatix.yinuo.utils.Config;
import com.britera.internet.BaseResponse;
import com.britera.internet.DataObserver;
import com.britera.internet.HeadStatusCodeListener;
import com.britera.internet.InternetUtil;
import com.britera.internet.ResponseManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.Backend;

/**
 * Starts the stand-in backend once for the test JVM on the port Config.BASE_URL names, and points
 * the app's request layer at it through a HeadStatusCodeListener that records what it hears.
 */
public class TestBackend implements HeadStatusCodeListener {

    private static Backend backend;
    public static final TestBackend LISTENER = new TestBackend();

    public String token;
    public final List<String> messages = new ArrayList<>();
    public final List<Integer> codes = new ArrayList<>();

    public static void start() throws Exception {
        if (backend == null) {
            backend = new Backend().start(java.net.URI.create(Config.BASE_URL).getPort());
        }
        ApplicationFactory.CreateApplicationContext(RuntimeEnvironment.getApplication());
        LISTENER.token = null;
        LISTENER.messages.clear();
        LISTENER.codes.clear();
        ResponseManager.getInstance().setListener(LISTENER);
    }

    /**
     * Logs the seed user in the way LoginPresenter does; the listener keeps the token and the uid
     * goes into the preferences. Returns the uid.
     */
    public static int login() throws InterruptedException {
        Map<String, Object> params = new HashMap<>();
        params.put("username", "13800138000");
        params.put("password", "yinuo123");
        List<Object> answers = new ArrayList<>();
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).userLogin(InternetUtil.getRequestBody(params)), new DataObserver<Object>() {
            @Override
            public void onNext(Object o) {
                answers.add(o);
            }

            @Override
            public void onError(Throwable e) {
                answers.add(e);
            }
        }, false);
        await(() -> !answers.isEmpty() && LISTENER.token != null);
        int uid = StringUtils.formatInteger(((Map) ((BaseResponse) answers.get(0)).getData()).get("uid"));
        PrefUtils.putInt("uid", uid);
        return uid;
    }

    /** Runs the main looper until the condition holds (requests answer on the main thread). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no answer in time");
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    @Override
    public void onHttpBack(Activity activity, int httpStatusCode, String token, String message) {
        if (token != null) {
            this.token = token;
        }
        codes.add(httpStatusCode);
        messages.add(message);
    }

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public String getRegId() {
        return "";
    }

    @Override
    public String getTokenKey() {
        return "Authorization";
    }

    @Override
    public String getChannel() {
        return "test";
    }

    @Override
    public String getBaseUrl() {
        return Config.BASE_URL;
    }

    @Override
    public String getCountlyURL() {
        return Config.BASE_URL;
    }

    @Override
    public String getCountlyKey() {
        return "test";
    }

    @Override
    public String getMechanism() {
        return "";
    }
}
