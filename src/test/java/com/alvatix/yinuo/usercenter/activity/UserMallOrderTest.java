/*
 * Checks that a goods-mall exchange costs its points and then appears in the order list, in the
 * order detail and in the points bills, all against TestBackend under Robolectric. The helper
 * exchange sends the app's three backend calls in sequence: goods list, new address, then the
 * exchange itself. It collects every answer in one list, so the list's size tells which call has
 * answered. The test reads the wallet before and after, walks from the me tab to the order list
 * and its detail, switches to the cancelled tab to see the empty view, and queries the bills API
 * directly. setUp must run first, since it starts the backend and logs in.
 */
package com.alvatix.yinuo.usercenter.activity;

import static com.alvatix.yinuo.Screens.count;
import static com.alvatix.yinuo.Screens.open;
import static com.alvatix.yinuo.Screens.wallet;
import static com.alvatix.yinuo.Screens.row;
import static com.alvatix.yinuo.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alvatix.yinuo.MainActivity;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.Screens;
import com.alvatix.yinuo.TestBackend;
import com.alvatix.yinuo.misc.view.RadioLayoutGroup;
import com.alvatix.yinuo.model.find.MallGoodsDetailModel;
import com.alvatix.yinuo.model.find.MallGoodsModel;
import com.alvatix.yinuo.model.find.UserAddressModel;
import com.alvatix.yinuo.model.usercenter.SignDetailModel;
import com.alvatix.yinuo.utils.ApiService;
import com.alvatix.yinuo.utils.RequestUtil;
import com.britera.internet.BaseResponse;
import com.britera.internet.DataObserver;
import com.britera.internet.InternetUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The mall orders: an exchange made in the goods mall shows in the order list and its detail,
 * and the points it spent in the NuoDou bills.
 */
@RunWith(RobolectricTestRunner.class)
public class UserMallOrderTest {

    /**
     * Id of the logged-in user, set by setUp from TestBackend.login and used for the wallet and
     * bills queries.
     */
    private int uid;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        uid = TestBackend.login();
    }

    /** Exchanges one goods to a new address, as the address form and GoodsPayPresenter send them. */
    private static void exchange(String goodsName, String receiver) throws InterruptedException {
        // One list for all three requests: each callback appends, so index 0 is the goods page, 1
        // the address answer and 2 the exchange answer, and waiting on the size keeps that order.
        List<Object> answers = new ArrayList<>();
        // Only page 1 with 20 goods is asked for, so the goods must be among those 20 for the
        // search below to find it.
        RequestUtil.getMallGoodsList(1, 20, null, null, answers::add);
        TestBackend.await(() -> !answers.isEmpty());
        MallGoodsDetailModel goods = null;
        // The whole page is scanned, so if two goods share the name, the later one is used.
        for (MallGoodsDetailModel item : ((MallGoodsModel) answers.get(0)).getList()) {
            if (item.getGoodsName().equals(goodsName)) {
                goods = item;
            }
        }
        Map<String, String> address = new HashMap<>();
        address.put("receiveName", receiver);
        address.put("receiveMobile", "13912345678");
        address.put("province", "上海市");
        address.put("city", "上海市");
        address.put("area", "徐汇区");
        address.put("address", "漕溪北路1号");
        // The address is saved as a non-default one.
        address.put("isDefault", "0");
        RequestUtil.userAddress(address, answers::add);
        TestBackend.await(() -> answers.size() == 2);
        // The exchange refers to this saved address by its id, so the address must be stored
        // before the order is sent.
        UserAddressModel saved = (UserAddressModel) ((BaseResponse) answers.get(1)).getData();

        Map<String, String> order = new HashMap<>();
        order.put("addressId", saved.getId() + "");
        // One unit, so the points charged equal one goods' price, which the test expects to be 60.
        order.put("amount", "1");
        order.put("goodsId", goods.getId() + "");
        // Read from UserManager because this method is static and cannot use the field; both
        // values come from the same login.
        order.put("uid", "" + uid());
        RequestUtil.userMallGoodsExchange(order, answers::add);
        TestBackend.await(() -> answers.size() == 3);
        // When the backend refuses the exchange, its error message becomes the assertion message.
        assertTrue(((BaseResponse) answers.get(2)).getErrMsg(), ((BaseResponse) answers.get(2)).isSuccess());
    }

    /**
     * The user id as the app itself holds it after login.
     */
    private static int uid() {
        return com.alvatix.yinuo.main.presenter.UserManager.getInstance().getUserId();
    }

    @Test
    public void anExchangeShowsAsTheNewestOrderWithItsDetail() throws Exception {
        // Points before the exchange, read from the backend wallet, so the 60-point cost is
        // checked as a difference, e.g. 200 before must give 140 after.
        int before = wallet(uid).getNdAmount();
        exchange("精品挂耳咖啡", "钱九");
        assertEquals(before - 60, wallet(uid).getNdAmount());

        // Tab 3 is the me tab, whose order item opens the order list.
        MainActivity main = Screens.tab(3);
        main.findViewById(R.id.item_goods_order).performClick();
        UserMallOrderActivity orders = open(main);
        RecyclerView list = orders.findViewById(R.id.my_goods_order);
        // The list loads asynchronously, and row 0 must be this exchange because the newest order
        // comes first.
        TestBackend.await(() -> count(list) > 0);
        View newest = row(list, 0);
        assertEquals("精品挂耳咖啡", text(newest, R.id.tv_goods_name));
        assertEquals("待发货", text(newest, R.id.tv_goods_order_status));
        assertEquals("60", text(newest, R.id.tv_goods_nuo_dou));

        newest.performClick();
        UserOrderDetailAcitivity detail = open(orders);
        // Waiting on the receiver's name means the detail's own request has answered before the
        // other fields are read.
        TestBackend.await(() -> "钱九".equals(text(detail, R.id.tv_name)));
        assertEquals("待发货", text(detail, R.id.tv_order_status));
        assertEquals("精品挂耳咖啡", text(detail, R.id.tv_goods_name));
        assertEquals("1", text(detail, R.id.tv_goods_num));
        assertEquals("60", text(detail, R.id.tv_order_pay_nuo_dou));
        // The address shows province, city, area and street joined with no separator, matching the
        // four fields sent in exchange.
        assertEquals("上海市上海市徐汇区漕溪北路1号", text(detail, R.id.tv_user_address));
        // The same order number in the list row and in the detail ties the detail to that order.
        assertEquals(text(newest, R.id.tv_goods_order_num), text(detail, R.id.tv_order_num));

        // no order is cancelled: that tab shows the empty view
        ((RadioLayoutGroup) orders.findViewById(R.id.goods_radio_group)).setCheckItem(3);
        // Item 3 of the radio group is the cancelled tab; the list reloads, so the wait for the
        // empty view must come before the count check.
        TestBackend.await(() -> orders.findViewById(R.id.ll_goods_order_no_data).getVisibility() == View.VISIBLE);
        assertEquals(0, count(list));

        // the points it spent, on top of the NuoDou bills
        List<SignDetailModel> got = new ArrayList<>();
        // Asks the bills API directly for page 1 with up to 50 entries; onNext collects each
        // answer into got.
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).getUserSignDetail(uid, 1, 50), new DataObserver<SignDetailModel>() {
            @Override
            public void onNext(SignDetailModel model) {
                got.add(model);
            }

            @Override
            public void onError(Throwable e) {
            }
        }, true);
        TestBackend.await(() -> !got.isEmpty());
        // The first entry of the first page is the newest bill; an exchange shows as a negative
        // amount, named after the goods.
        SignDetailModel.DataBean spent = got.get(0).getData().get(0);
        assertEquals("兑换精品挂耳咖啡", spent.getTaskName());
        assertEquals(-60, spent.getNdAmount());
    }
}
