/*
 * Checks RequestUtil calls against the test backend. Each test hands a callback that appends
 * answers to a list, then waits with TestBackend.await until the list, or the listener log,
 * reaches the expected size before asserting. The tests cover fetching banners by type, the type
 * 11 banner coming back empty on a second request, a refused request reaching the response
 * listener without reaching the callback, and saved verification details being read back.
 */
package com.alvatix.yinuo.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alvatix.yinuo.TestBackend;
import com.alvatix.yinuo.model.home.BannerTypeModer;
import com.alvatix.yinuo.model.usercenter.UserVerifyModel;

import com.britera.internet.HeadStatusCodeListener;
import com.britera.internet.ResponseManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RequestUtilTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
    }

    @Test
    public void bannersOfOneTypeReachTheCallback() throws Exception {
        List<Object> answers = new ArrayList<>();
        RequestUtil.getBanner(3, answers::add);
        // Answers arrive asynchronously, so the test waits on a condition rather than asserting at
        // once.
        TestBackend.await(() -> !answers.isEmpty());

        BannerTypeModer banners = (BannerTypeModer) answers.get(0);
        assertEquals(3, banners.getType());
        assertEquals(2, banners.getList().size());
        assertEquals("新用户专享低息贷款", banners.getList().get(0).getTitle());
    }

    @Test
    public void theAdsBannerStopsOnceShownAsOftenAsItMay() throws Exception {
        List<Object> answers = new ArrayList<>();
        RequestUtil.getBanner(11, answers::add);
        TestBackend.await(() -> answers.size() == 1);
        // The second request is made only after the first answer arrives, so answer 0 and answer 1
        // are in request order.
        RequestUtil.getBanner(11, answers::add);
        TestBackend.await(() -> answers.size() == 2);

        assertEquals(1, ((BannerTypeModer) answers.get(0)).getList().size());
        assertTrue(((BannerTypeModer) answers.get(1)).getList().isEmpty());
    }

    @Test
    public void aRefusedRequestReportsItsMessageToTheListener() throws Exception {
        // The app's own listener is kept so the proxy can forward every call to it.
        HeadStatusCodeListener app = ResponseManager.getInstance().getListener();
        List<String> heard = new ArrayList<>();
        ResponseManager.getInstance().setListener((HeadStatusCodeListener) Proxy.newProxyInstance(app.getClass().getClassLoader(),
                new Class[]{HeadStatusCodeListener.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onHttpBack")) {
                        // For onHttpBack, args[1] and args[3] are joined with a space, giving for
                        // example "401 请先登录".
                        heard.add(args[1] + " " + args[3]);
                    }
                    // Forwarding every method keeps the app's own handling of the response
                    // unchanged.
                    return method.invoke(app, args);
                }));
        List<Object> answers = new ArrayList<>();
        // No login happens in this test, since setUp only starts the backend, so the request is
        // refused.
        RequestUtil.getUserInfoVerilt(1, answers::add);
        // The test waits on the listener log, not the answers, because the callback is expected
        // never to fire.
        TestBackend.await(() -> !heard.isEmpty());

        assertEquals("401 请先登录", heard.get(0));
        assertTrue(answers.isEmpty());
    }

    @Test
    public void detailsSavedByTheUserComeBack() throws Exception {
        // The id that login returns is needed to read the details back for the same user.
        int uid = TestBackend.login();
        List<Object> answers = new ArrayList<>();
        Map<String, String> details = new HashMap<>();
        details.put("education", "本科");
        RequestUtil.userInfoVerilt(details, answers::add);
        // The read starts only after the save has answered, so it sees the saved value.
        TestBackend.await(() -> answers.size() == 1);
        RequestUtil.getUserInfoVerilt(uid, answers::add);
        TestBackend.await(() -> answers.size() == 2);

        assertEquals("本科", ((UserVerifyModel) answers.get(1)).getEducation());
    }
}
