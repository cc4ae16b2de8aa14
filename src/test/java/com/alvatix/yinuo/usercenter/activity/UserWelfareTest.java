/*
 * Robolectric tests walk the welfare screen, reached from main tab 3, into its red packet and
 * allowance lists. Each test runs against a backend that setUp starts and logs into. The tests
 * check badge counts, row texts and which views show on each list tab, and the wallet balance
 * before and after a red packet is received. receive() calls the receive API directly, without the
 * screen, so the refusals for a used, expired or unknown packet can be read as messages.
 */
package com.alvatix.yinuo.usercenter.activity;

import static com.alvatix.yinuo.Screens.count;
import static com.alvatix.yinuo.Screens.open;
import static com.alvatix.yinuo.Screens.row;
import static com.alvatix.yinuo.Screens.text;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alvatix.yinuo.MainActivity;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.Screens;
import com.alvatix.yinuo.TestBackend;
import com.alvatix.yinuo.main.presenter.UserManager;
import com.alvatix.yinuo.misc.view.RadioLayoutGroup;
import com.alvatix.yinuo.utils.ApiService;
import com.britera.internet.BaseResponse;
import com.britera.internet.DataObserver;
import com.britera.internet.InternetUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The welfare screen with its red packets (received into the wallet) and allowances.
 */
@RunWith(RobolectricTestRunner.class)
public class UserWelfareTest {

    /**
     * Id of the user setUp logged in; the wallet balance is read for this id before and after
     * receiving.
     */
    private int uid;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        // The backend must be started before login, and the id login returns is the one whose
        // balance the assertions compare.
        uid = TestBackend.login();
    }

    /**
     * Clicks the welfare item on main tab 3, then takes the screen that click started through
     * open, typed by the return type.
     */
    private static UserWelfareActivity welfare() throws Exception {
        MainActivity main = Screens.tab(3);
        main.findViewById(R.id.item_welfare).performClick();
        return open(main);
    }

    @Test
    public void aRedPacketIsReceivedIntoTheWalletOnce() throws Exception {
        BigDecimal before = UserWalletTest.balance(uid);
        UserWelfareActivity welfare = welfare();
        // Both counters load on their own, so the wait holds until the red packet count is 3 and
        // the allowance count is 2.
        TestBackend.await(() -> "3".equals(text(welfare, R.id.tv_red_packet)) && "2".equals(text(welfare, R.id.tv_di_kou)));
        TestBackend.await(() -> welfare.findViewById(R.id.view_red_packet).getVisibility() == View.VISIBLE);
        assertEquals("3", text(welfare, R.id.view_red_packet));

        welfare.findViewById(R.id.fl_red_packet).performClick();
        UserRedPacketActivity packets = open(welfare);
        RecyclerView list = packets.findViewById(R.id.welfare_recycler_view);
        // Three unreceived packets are listed; row 0 is the 5.00 registration packet and row 2 has
        // no time limit.
        TestBackend.await(() -> count(list) == 3);
        assertEquals("5.00", text(row(list, 0), R.id.tv_red_num));
        assertEquals("新用户注册红包", text(row(list, 0), R.id.tv_red_name));
        assertEquals("无限制", text(row(list, 2), R.id.tv_red_time));

        row(list, 0).findViewById(R.id.tv_use_red).performClick();
        TestBackend.await(() -> count(list) == 2);
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        // BigDecimal.equals compares scale as well as value, so the balance must come back with
        // the scale of before, e.g. 100.00 + 5 = 105.00.
        assertEquals(before.add(new BigDecimal("5")), UserWalletTest.balance(uid));

        // received: the used tag and the audit mark, no button
        RadioLayoutGroup tabs = packets.findViewById(R.id.red_radio_group);
        // Tab 1 lists received packets; the packet just received is among its two rows, with its
        // button gone and the status image shown.
        tabs.setCheckItem(1);
        TestBackend.await(() -> count(list) == 2);
        assertEquals(View.VISIBLE, packets.findViewById(R.id.tv_used_tag).getVisibility());
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.tv_use_red).getVisibility());
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.img_red_status).getVisibility());

        // expired: neither
        tabs.setCheckItem(2);
        // Tab 2 lists expired packets, which show no receive button.
        TestBackend.await(() -> count(list) == 1);
        assertEquals("签到活动红包", text(row(list, 0), R.id.tv_red_name));
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.tv_use_red).getVisibility());
    }

    /** Receives a red packet as UserRedPacketPresenter asks for it; answers the refusal's message. */
    private static String receive(String id) throws InterruptedException {
        // Sends the same id and uid pair the presenter sends, with uid taken from the logged-in
        // UserManager.
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("uid", UserManager.getInstance().getUserId() + "");
        List<BaseResponse> got = new ArrayList<>();
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).receviceRedPacket(InternetUtil.getRequestBody(map)), new DataObserver<BaseResponse>() {
            @Override
            public void onNext(BaseResponse response) {
                got.add(response);
            }

            // Errors record nothing, so only an actual response ends the wait below.
            @Override
            public void onError(Throwable e) {
            }
        }, false);
        TestBackend.await(() -> !got.isEmpty());
        // Null means success; otherwise the refusal message is returned for the caller to compare.
        return got.get(0).isSuccess() ? null : got.get(0).getErrMsg();
    }

    @Test
    public void aRedPacketIsNotReceivedTwiceNorOnceExpired() throws Exception {
        BigDecimal before = UserWalletTest.balance(uid);
        // Id 4 is already received, id 5 has expired and id 99 does not exist, and none of these
        // may change the balance.
        assertEquals("红包已领取", receive("4"));
        assertEquals("红包已过期", receive("5"));
        assertEquals("红包不存在", receive("99"));
        assertEquals(before, UserWalletTest.balance(uid));
    }

    @Test
    public void theAllowancesAreListedByState() throws Exception {
        UserWelfareActivity welfare = welfare();
        welfare.findViewById(R.id.fl_di_kou).performClick();
        UserAllowanceActivity allowances = open(welfare);
        RecyclerView list = allowances.findViewById(R.id.allowance_recycler_view);
        TestBackend.await(() -> count(list) == 2);
        // Row 0 of the first tab shows the amount, the name, the 1000 minimum and an expiry text
        // ending in the expiry word.
        assertEquals("50", text(row(list, 0), R.id.tv_allowances_num));
        assertEquals("新人贴息券", text(row(list, 0), R.id.tv_allowances_name));
        assertEquals("满1000元可用", text(row(list, 0), R.id.tv_limit));
        assertEquals(true, text(row(list, 0), R.id.tv_allowances_time).endsWith("到期"));

        RadioLayoutGroup tabs = allowances.findViewById(R.id.allowance_radio_group);
        tabs.setCheckItem(1);
        TestBackend.await(() -> count(list) == 1);
        assertEquals("签到贴息券", text(row(list, 0), R.id.tv_allowances_name));
        tabs.setCheckItem(2);
        // Tab 1 also had one row, so the wait checks the name too; count == 1 alone would pass
        // before tab 2's data replaced tab 1's.
        TestBackend.await(() -> count(list) == 1 && "老用户回馈贴息券".equals(text(row(list, 0), R.id.tv_allowances_name)));
    }
}
