/*
 * Tests exchange and rush purchases through the pay screen against TestBackend, as a user who logs
 * in before each test. The user id kept in uid lets wallet read the points balance before and
 * after a purchase. goods looks a goods up through the same RequestUtil list calls the screens
 * use, and pay opens GoodsPayActivity with the extras that the detail screen's presenter passes.
 * addAddress walks the address list and the address form. confirm clicks through the cost dialog.
 * Each purchase test adds a default address first and waits for the pay screen to load it before
 * buying.
 */
package com.alvatix.find.activity;

import static com.alvatix.yinuo.Screens.open;
import static com.alvatix.yinuo.Screens.wallet;
import static com.alvatix.yinuo.Screens.row;
import static com.alvatix.yinuo.Screens.started;
import static com.alvatix.yinuo.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alvatix.find.R;
import com.alvatix.find.adapter.UserAddressAdapter;
import com.alvatix.yinuo.TestBackend;
import com.alvatix.yinuo.misc.view.TitleBar;
import com.alvatix.yinuo.model.find.MallGoodsDetailModel;
import com.alvatix.yinuo.model.find.MallGoodsModel;
import com.alvatix.yinuo.model.find.UserAddressModel;
import com.alvatix.yinuo.utils.RequestUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Exchanging goods for points, rushing a rush goods, and the delivery addresses it needs.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsPayTest {

    /**
     * Id of the user logged in for this test; wallet(uid) reads that user's points.
     */
    private int uid;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        // The login runs before each test, so the address and pay screens act for a known user.
        uid = TestBackend.login();
    }

    /** Mall goods (rush false) or rush goods by name, as the lists answer them. */
    private static MallGoodsDetailModel goods(String name, boolean rush) throws InterruptedException {
        // Collects whatever the list call answers; the callback only adds to it.
        List<Object> answers = new ArrayList<>();
        if (rush) {
            // Page 1 of 20 items. The rush list and the mall list are separate calls, and the mall
            // list gets null for its two extra arguments.
            RequestUtil.getRushGoodsList(1, 20, answers::add);
        } else {
            RequestUtil.getMallGoodsList(1, 20, null, null, answers::add);
        }
        TestBackend.await(() -> !answers.isEmpty());
        // Only the first answer is read, as a MallGoodsModel, and only its first page is searched,
        // so a goods beyond the first 20 ends in the AssertionError below.
        for (MallGoodsDetailModel item : ((MallGoodsModel) answers.get(0)).getList()) {
            if (item.getGoodsName().equals(name)) {
                return item;
            }
        }
        throw new AssertionError("no goods " + name);
    }

    /** The pay screen as GoodsDetailPresenter opens it: the goods under "bean", its "type". */
    private static GoodsPayActivity pay(MallGoodsDetailModel goods, int type) {
        Bundle bundle = new Bundle();
        // The tests use type 0 for a mall exchange and type 2 for a rush.
        bundle.putInt("type", type);
        bundle.putSerializable("bean", goods);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsPayActivity.class).putExtras(bundle);
        // The activity is built straight from the intent, so no detail screen is needed.
        return Robolectric.buildActivity(GoodsPayActivity.class, intent).setup().get();
    }

    /** Fills the address form and saves it; the region is what the region picker answers. */
    private static void fill(UserAddressActivity form, String name, String phone, String detail, boolean makeDefault) {
        ((EditText) form.findViewById(R.id.et_name)).setText(name);
        ((EditText) form.findViewById(R.id.et_phone)).setText(phone);
        // Sets the region directly rather than spinning the picker wheels; UserAddressPickerTest
        // covers the wheels.
        form.setChooseCity("上海市", "上海市", "浦东新区");
        ((EditText) form.findViewById(R.id.et_detail)).setText(detail);
        // The radio is clicked only when its state differs from the wanted one, because each click
        // flips the form's default flag.
        if (makeDefault != form.isDefault()) {
            form.findViewById(R.id.radio).performClick();
        }
        form.findViewById(R.id.btn_conform).performClick();
    }

    /** Adds an address from the address list's button, as the user does; answers the saved one. */
    private static UserAddressModel addAddress(String name, boolean makeDefault) throws Exception {
        // The add button of the address list starts the form, and open takes that started form.
        UserAddressListActivity list = Robolectric.buildActivity(UserAddressListActivity.class).setup().get();
        list.findViewById(R.id.btn_conform).performClick();
        UserAddressActivity form = open(list);
        fill(form, name, "13912345678", "世纪大道100号", makeDefault);
        // The form finishes after a successful save, and its result intent carries the saved
        // address under "bean".
        TestBackend.await(form::isFinishing);
        return (UserAddressModel) shadowOf(form).getResultIntent().getSerializableExtra("bean");
    }

    private static Dialog dialogSaying(String content) throws InterruptedException {
        // Matches the newest dialog by the start of its content, since some messages continue past
        // the part the tests give.
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != null
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString().startsWith(content));
        return ShadowDialog.getLatestDialog();
    }

    private static void confirm(GoodsPayActivity screen, String cost) throws InterruptedException {
        screen.findViewById(R.id.btn_conform).performClick();
        // The prompt names the cost, for example 120 for two coffees at 60 each.
        Dialog confirm = dialogSaying("本次兑换，您需要支付" + cost + "诺豆");
        confirm.findViewById(R.id.btn_ok).performClick();
    }

    @Test
    public void theDefaultAddressIsChosenAndAnotherCanBeMadeDefault() throws Exception {
        // The first address is made the default and the second is not, so the test can later
        // switch the default to the second.
        addAddress("李雷", true);
        UserAddressModel other = addAddress("韩梅梅", false);
        GoodsPayActivity screen = pay(goods("精品挂耳咖啡", false), 0);
        TestBackend.await(() -> text(screen.getWindow().getDecorView(), R.id.tv_name).equals("李雷"));
        // The address line joins province, city, area and detail with no separators.
        assertEquals("地址：上海市上海市浦东新区世纪大道100号", text(screen.getWindow().getDecorView(), R.id.tv_default_location));

        // the address list, opened from the pay screen: the default first, with its tag
        screen.findViewById(R.id.ll_location).performClick();
        // The intent the pay screen launched is reused, so the list is built the way the pay
        // screen opened it and its pick can be handed back below.
        Intent toList = started(screen);
        UserAddressListActivity list = Robolectric.buildActivity(UserAddressListActivity.class, toList).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // At least the two addresses added above.
        TestBackend.await(() -> rows.getAdapter().getItemCount() >= 2);
        assertEquals("李雷", text(row(rows, 0), R.id.tv_name));
        assertEquals(View.VISIBLE, row(rows, 0).findViewById(R.id.tv_tag).getVisibility());
        // Rows are matched by id, because only the default's place (first) is fixed; if no row
        // matches, at stays -1 and the row lookup fails.
        int at = -1;
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            if (((UserAddressAdapter) rows.getAdapter()).getItem(i).getId() == other.getId()) {
                at = i;
            }
        }
        assertEquals(View.GONE, row(rows, at).findViewById(R.id.tv_tag).getVisibility());

        // edit the other one and make it the default
        row(rows, at).findViewById(R.id.btn_update).performClick();
        UserAddressActivity form = open(list);
        assertEquals("修改地址", ((TitleBar) form.findViewById(R.id.title)).getTitle());
        assertEquals("韩梅梅", ((EditText) form.findViewById(R.id.et_name)).getText().toString());
        form.findViewById(R.id.radio).performClick();
        form.findViewById(R.id.btn_conform).performClick();
        TestBackend.await(form::isFinishing);

        // A new pay screen loads the current default, which is now the second address.
        GoodsPayActivity again = pay(goods("精品挂耳咖啡", false), 0);
        TestBackend.await(() -> text(again.getWindow().getDecorView(), R.id.tv_name).equals("韩梅梅"));

        // picking a row of the list hands it back to the pay screen
        row(rows, at).performClick();
        assertTrue(list.isFinishing());
        // receiveResult delivers that result to the pay screen as if the list had returned to it.
        shadowOf(screen).receiveResult(toList, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        assertEquals("韩梅梅", text(screen.getWindow().getDecorView(), R.id.tv_name));
    }

    @Test
    public void anExchangeSpendsThePointsAndTakesTheGoodsFromStock() throws Exception {
        addAddress("王五", true);
        MallGoodsDetailModel coffee = goods("精品挂耳咖啡", false);
        // The balance is read before the purchase, so the test expects a drop of exactly the cost.
        int before = wallet(uid).getNdAmount();
        GoodsPayActivity screen = pay(coffee, 0);
        // isNewLocation turns false once the default address has loaded, and it has to load before
        // buying.
        TestBackend.await(() -> !screen.isNewLocation());
        // The count goes from 1 to 2, so the shown cost doubles to 120.
        screen.findViewById(R.id.btn_add).performClick();
        assertEquals("120", text(screen.getWindow().getDecorView(), R.id.tv_nuo_dou_count));

        confirm(screen, "120");
        dialogSaying("恭喜您,商品兑换成功!");
        assertEquals(before - 120, wallet(uid).getNdAmount());
        // The stock falls by the count bought, 2.
        assertEquals(coffee.getStockAmount() - 2, goods("精品挂耳咖啡", false).getStockAmount());
    }

    @Test
    public void anExchangeBeyondThePointsIsRefused() throws Exception {
        addAddress("赵六", true);
        int before = wallet(uid).getNdAmount();
        // These earphones cost 1000 points, more than the user has.
        GoodsPayActivity screen = pay(goods("蓝牙无线耳机", false), 0);
        TestBackend.await(() -> !screen.isNewLocation());

        confirm(screen, "1000");
        Dialog refused = dialogSaying("您的诺豆数量不够哦！快去赚一些吧~");
        // The refusal dialog's button becomes the earn-points action.
        assertEquals("赚诺豆", ((TextView) refused.findViewById(R.id.btn_ok)).getText().toString());
        // The refused exchange leaves the balance unchanged.
        assertEquals(before, wallet(uid).getNdAmount());
    }

    @Test
    public void aRushBuysOneAtTheRushPrice() throws Exception {
        addAddress("孙七", true);
        MallGoodsDetailModel umbrella = goods("品牌雨伞", true);
        int before = wallet(uid).getNdAmount();
        GoodsPayActivity screen = pay(umbrella, 2);
        TestBackend.await(() -> !screen.isNewLocation());
        // The rush screen disables the count field, so a rush buys exactly one.
        assertFalse(screen.findViewById(R.id.et_count).isEnabled());

        confirm(screen, "30");
        dialogSaying("恭喜您,商品兑换成功!");
        // The rush price of 30 is charged, not the normal price.
        assertEquals(before - 30, wallet(uid).getNdAmount());
        assertEquals(umbrella.getStockAmount() - 1, goods("品牌雨伞", true).getStockAmount());
    }

    @Test
    public void anAddressWithAnEmptyFieldIsRefusedAsTheFormChecks() throws Exception {
        // Built with no "bean" extra, the form opens in its add mode.
        UserAddressActivity form = Robolectric.buildActivity(UserAddressActivity.class).setup().get();
        assertEquals("新增地址", ((TitleBar) form.findViewById(R.id.title)).getTitle());
        // The checks run in a fixed order: name, phone format, region, detail, and each press
        // reports only the first field that fails.
        form.findViewById(R.id.btn_conform).performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_name)).setText("周八");
        ((EditText) form.findViewById(R.id.et_phone)).setText("1391234");
        form.findViewById(R.id.btn_conform).performClick();
        assertEquals("手机号格式不正确，请重输", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_phone)).setText("13912345678");
        form.findViewById(R.id.btn_conform).performClick();
        assertEquals("请选择地区", ShadowToast.getTextOfLatestToast());
        form.setChooseCity("浙江省", "杭州市", "西湖区");
        form.findViewById(R.id.btn_conform).performClick();
        assertEquals("请输入详细地址", ShadowToast.getTextOfLatestToast());
        // No check passed all the way, so the form never saves or finishes.
        assertFalse(form.isFinishing());
    }

    @Test
    public void theCountStaysBetweenOneAndTheStock() throws Exception {
        // No address is added, because only the count controls are exercised.
        GoodsPayActivity screen = pay(goods("四件套床品", false), 0);
        EditText count = screen.findViewById(R.id.et_count);
        // At count 1, subtracting is refused with a toast.
        screen.findViewById(R.id.btn_sub).performClick();
        assertEquals("不能再少了", ShadowToast.getTextOfLatestToast());
        // Typing 0 is corrected back to 1.
        count.setText("0");
        assertEquals("1", count.getText().toString());
        count.setText("8");
        // A count of 8 gives 7200, which is 900 points each.
        assertEquals("7200", text(screen.getWindow().getDecorView(), R.id.tv_nuo_dou_count));
        // At 8 the add is refused and the count stays at 8, the ceiling the test names as the
        // stock.
        screen.findViewById(R.id.btn_add).performClick();
        assertEquals("不能再多了", ShadowToast.getTextOfLatestToast());
        assertEquals("8", count.getText().toString());
    }
}
