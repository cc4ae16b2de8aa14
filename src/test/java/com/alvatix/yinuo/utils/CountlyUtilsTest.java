package com.alvatix.yinuo.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alvatix.yinuo.MainActivity;
import com.alvatix.yinuo.TestBackend;
import com.alvatix.yinuo.usercenter.activity.UserMessageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import ly.count.android.sdk.Countly;

@RunWith(RobolectricTestRunner.class)
public class CountlyUtilsTest {

    /** The events the stand-in's Countly server received, as its log tells them. */
    private final List<String> received = Collections.synchronizedList(new ArrayList<>());
    private final Handler log = new Handler() {
        @Override
        public void publish(LogRecord record) {
            if (record.getMessage().startsWith("countly event ")) {
                received.add(record.getMessage().substring("countly event ".length()));
            }
        }

        @Override
        public void flush() {
        }

        @Override
        public void close() {
        }
    };

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        TestBackend.login();
        Logger.getLogger("backend").addHandler(log);
    }

    @After
    public void tearDown() {
        Logger.getLogger("backend").removeHandler(log);
    }

    private static String page(String title, String action) {
        return "页面行为 {\"action\":\"" + action + "\",\"page\":\"" + title + "\"}";
    }

    @Test
    public void fromTheProgramsStartPagesAndPointsReachCountly() throws Exception {
        // the launcher, under the app's name, then a page opened over it, then the app is left
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Robolectric.buildActivity(UserMessageActivity.class).setup().pause().stop().destroy();
        main.pause().stop();
        // the SDK sends what was recorded when the app's last screen stops (or, should its sender
        // be just finishing, with its next timer tick: the test asks for that at once)
        TestBackend.await(() -> {
            Countly.sharedInstance().doStoredRequests();
            return received.contains(page("我的消息", "启动"));
        });
        assertEquals(page("亿诺", "启动"), received.get(0));
        assertTrue(received.contains("消息中心页-站内信页曝光 {\"lv1Detail\":\"消息中心页\",\"lv2Detail\":\"站内信页曝光\",\"lv1\":31.0,\"lv2\":2.0}"));
    }
}
