package com.alvatix.yinuo;

import com.alvatix.yinuo.main.presenter.UserCenterPresenter;
import com.alvatix.yinuo.main.presenter.UserManager;
import com.alvatix.yinuo.misc.application.MyApplicationWrapper;
import com.alvatix.yinuo.misc.utils.PrefUtils;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.utils.ApiService;
import com.alvatix.yinuo.utils.Config;
import com.britera.internet.BaseResponse;
import com.britera.internet.DataObserver;
import com.britera.internet.InternetUtil;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.function.BooleanSupplier;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ly.count.android.sdk.Countly;

import backend.Backend;

/**
 * Runs the stand-in backend for each test on the port Config.BASE_URL names (where the
 * app's MainApplication points its requests), and logs the seed user in as the app does.
 */
public class TestBackend {

    /**
     * A fresh stand-in for each test, so no test sees what another stored; it listens on the port
     * Config.BASE_URL names.
     */
    public static void start() throws Exception {
        // JVM-wide: Robolectric loads this class anew in each of its sandboxes
        Object running = System.getProperties().get("yinuo.backend");
        if (running != null) {
            ((Runnable) running).run();
        } else {
            Logger.getLogger("backend").addHandler(new Handler() {
                @Override
                public void publish(LogRecord record) {
                    Matcher sms = Pattern.compile("SMS code for (\\d+): (\\d+)").matcher(record.getMessage());
                    if (sms.find()) {
                        // kept JVM-wide, like the backend itself
                        System.setProperty("yinuo.sms." + sms.group(1), sms.group(2));
                    }
                }

                @Override
                public void flush() {
                }

                @Override
                public void close() {
                }
            });
        }
        System.getProperties().keySet().removeIf(key -> String.valueOf(key).startsWith("yinuo.sms."));
        Backend backend = new Backend().start(java.net.URI.create(Config.BASE_URL).getPort());
        System.getProperties().put("yinuo.backend", (Runnable) backend::stop);
        // each test has a new application: the base's static context, Countly and the session
        // follow it, and the program's start runs again with them
        new MyApplicationWrapper(RuntimeEnvironment.getApplication()) {
        };
        Countly.sharedInstance().halt();
        RuntimeEnvironment.getApplication().onCreate();
        UserManager.getInstance().clearModel();
        // a new EventBus, as at the program's start: screens of earlier tests, never destroyed,
        // stay off it
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /**
     * Logs the seed user in the way LoginPresenter does: the app keeps the token, the uid goes into
     * the preferences and the user's info into UserManager. Returns the uid.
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
        await(() -> !answers.isEmpty());
        int uid = StringUtils.formatInteger(((Map) ((BaseResponse) answers.get(0)).getData()).get("uid"));
        PrefUtils.putInt("uid", uid);
        new UserCenterPresenter().getUserDetail(uid, () -> answers.add(uid));
        await(() -> answers.size() == 2);
        return uid;
    }

    /**
     * Solves the stand-in's captcha page at the given address as a person would (reading the code
     * it shows) and returns the ticket that the page hands to the app.
     */
    public static String solveCaptcha(String jsurl) throws Exception {
        String page = get(jsurl);
        Matcher code = Pattern.compile("id=\"code\">(\\d+)<").matcher(page);
        Matcher id = Pattern.compile("verify\\?id=([^&]+)&").matcher(page);
        code.find();
        id.find();
        String answer = get(jsurl.replace("page", "verify") + "?id=" + id.group(1) + "&code=" + code.group(1));
        return answer.replaceAll(".*\"data\":\"([^\"]+)\".*", "$1");
    }

    /** The page at the address, as a web screen loads it. */
    public static String get(String url) throws Exception {
        try (Scanner in = new Scanner(new URL(url).openStream(), "UTF-8")) {
            return in.useDelimiter("\\A").next();
        }
    }

    /** The SMS code the stand-in last sent to the phone, as its log tells it. */
    public static String smsCode(String phone) {
        return System.getProperty("yinuo.sms." + phone);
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
}
