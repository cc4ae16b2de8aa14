/*
 * Tests the daily sign-in for NuoDou points. It is reached from the me tab through the member
 * center's first task, adds today's reward to the wallet once and refuses a second try, both on
 * screen and at the backend. It also lists the sign-in in the bills. The reward is read from
 * SignDayView after it loads, so the test does not fix the amount; every expected balance is the
 * earlier balance plus that reward. finishTask sends the task request the presenter sends and
 * returns the refusal message, or null on success.
 */
package com.alvatix.yinuo.usercenter.activity;

import static com.alvatix.yinuo.Screens.count;
import static com.alvatix.yinuo.Screens.dialogView;
import static com.alvatix.yinuo.Screens.open;
import static com.alvatix.yinuo.Screens.wallet;
import static com.alvatix.yinuo.Screens.row;
import static com.alvatix.yinuo.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alvatix.yinuo.MainActivity;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.Screens;
import com.alvatix.yinuo.TestBackend;
import com.alvatix.yinuo.main.presenter.UserManager;
import com.alvatix.yinuo.usercenter.mambercenter.activity.UserMemberCenterActivity;
import com.alvatix.yinuo.usercenter.view.SignDayView;
import com.alvatix.yinuo.utils.ApiService;
import com.britera.internet.BaseResponse;
import com.britera.internet.DataObserver;
import com.britera.internet.InternetUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * NuoDou points: the daily sign-in of the member center's first task, and the points' bills.
 */
@RunWith(RobolectricTestRunner.class)
public class UserNuoDouTest {

    /**
     * Id of the logged-in user, set by setUp and used for the wallet reads.
     */
    private int uid;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        uid = TestBackend.login();
    }

    @Test
    public void theDailySignInGivesTodaysPointsOnceAndShowsInTheBills() throws Exception {
        // Points before signing in, read from the backend wallet.
        int before = wallet(uid).getNdAmount();
        MainActivity main = Screens.tab(3);
        main.findViewById(R.id.ll_member_system).performClick();
        UserMemberCenterActivity center = open(main);
        RecyclerView centerTasks = center.findViewById(R.id.recycler_view);
        // Row 0 of the member center is the sign-in task; its button opens the NuoDou screen.
        row(centerTasks, 0).findViewById(R.id.btn_conform).performClick();
        UserNuoDouActivity nuoDou = open(center);

        SignDayView days = nuoDou.findViewById(R.id.view_sign);
        RecyclerView tasks = nuoDou.findViewById(R.id.recycler_nuo_dou_task);
        // Waits for both the sign days, with today's reward above zero, and all four tasks before
        // reading either.
        TestBackend.await(() -> days.getTodaySign() > 0 && count(tasks) == 4);
        assertEquals("每日签到", text(row(tasks, 0), R.id.tv_user_title));
        assertEquals("去完成", text(row(tasks, 0), R.id.tv_user_take_task));
        assertEquals("立即签到", text(nuoDou, R.id.btn_sign));
        // Today's reward as the sign view shows it; every later number comes from it, e.g. a
        // reward of 5 on a balance of 100 must read +5诺豆 and 105.
        int reward = days.getTodaySign();

        nuoDou.findViewById(R.id.btn_sign).performClick();
        // The reward dialog is read right after the click, with no wait.
        assertEquals("+" + reward + "诺豆", ((TextView) dialogView(R.id.tv_nuo_dou_add)).getText().toString());
        assertEquals(before + reward, wallet(uid).getNdAmount());
        assertEquals(String.valueOf(before + reward), text(nuoDou, R.id.tv_nuo_dou_num));
        assertEquals("已签到", text(nuoDou, R.id.btn_sign));
        // The sign view and the days text are only read after a wait, since they update later than
        // the button.
        TestBackend.await(() -> days.isTodaySign() && !"0".equals(text(nuoDou, R.id.tv_sign_days)));

        // signed today: the screen and the backend refuse a second sign-in
        nuoDou.findViewById(R.id.btn_sign).performClick();
        // The screen refuses the second sign-in with the same text the backend uses below.
        assertEquals("今天已经签到过了", ShadowToast.getTextOfLatestToast());
        // The same sign-in task sent straight to the backend, with today's reward as the amount,
        // must be refused with that message and leave the balance unchanged.
        assertEquals("今天已经签到过了", finishTask(String.valueOf(reward), "102"));
        assertEquals(before + reward, wallet(uid).getNdAmount());

        // the bills, from the title's right text: the sign-in on top, beside the app's gift
        UserWalletTest.clickRightText(nuoDou);
        UserNuoDouDetailActivity bills = open(nuoDou);
        RecyclerView list = bills.findViewById(R.id.recycler_nuo_dou_detail);
        // More than one row is needed, since both the sign-in and the gift bill are expected.
        TestBackend.await(() -> count(list) > 1);
        boolean signed = false;
        boolean gift = false;
        // Every row is scanned, so the order of the bills does not matter; each flag only needs
        // one matching row.
        for (int i = 0; i < count(list); i++) {
            signed |= "每日签到".equals(text(row(list, i), R.id.tv_title)) && ("+" + reward + "诺豆").equals(text(row(list, i), R.id.tv_take_task));
            gift |= "APP专享礼包".equals(text(row(list, i), R.id.tv_title)) && "+20诺豆".equals(text(row(list, i), R.id.tv_take_task));
        }
        assertTrue(signed);
        assertTrue(gift);
    }

    /** Finishes a NuoDou task as UserNuoDouPresenter asks for it; answers the refusal's message. */
    private static String finishTask(String amount, String taskType) throws InterruptedException {
        // Request fields as the presenter sends them: amount, an empty openId, taskType and the
        // user id as text.
        Map<String, Object> map = new HashMap<>();
        map.put("amount", amount);
        map.put("openId", "");
        map.put("taskType", taskType);
        map.put("uid", UserManager.getInstance().getUserId() + "");
        List<BaseResponse> got = new ArrayList<>();
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).postUserNDTask(InternetUtil.getRequestBody(map)), new DataObserver<BaseResponse>() {
            @Override
            public void onNext(BaseResponse response) {
                got.add(response);
            }

            @Override
            public void onError(Throwable e) {
            }
        }, false);
        TestBackend.await(() -> !got.isEmpty());
        // Null when the backend accepts the task, otherwise its error message, so a second sign-in
        // returns the refusal text.
        return got.get(0).isSuccess() ? null : got.get(0).getErrMsg();
    }
}
