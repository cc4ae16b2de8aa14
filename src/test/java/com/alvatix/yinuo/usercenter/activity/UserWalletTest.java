/*
 * Tests the wallet against TestBackend. A withdrawal lowers the balance by its amount and heads
 * the bills, and a recharge leaves the balance unchanged because neither payment completes. A
 * withdrawal is refused when it exceeds the balance or is zero, and a third decimal is not taken.
 * Balances are compared as BigDecimal values read from the backend wallet, so amounts like 10.5
 * are exact. wallet() reaches the wallet from the me tab. The withdrawal and recharge forms are
 * both UserRechargeActivity and are told apart by their title. clickRightText is also used by the
 * NuoDou test.
 */
package com.alvatix.yinuo.usercenter.activity;

import static com.alvatix.yinuo.Screens.open;
import static com.alvatix.yinuo.Screens.row;
import static com.alvatix.yinuo.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alvatix.yinuo.MainActivity;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.Screens;
import com.alvatix.yinuo.TestBackend;
import com.alvatix.yinuo.main.presenter.UserManager;
import com.alvatix.yinuo.misc.view.TitleBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The wallet: its balance, a withdrawal with its bill, and a recharge that the payment never
 * completes.
 */
@RunWith(RobolectricTestRunner.class)
public class UserWalletTest {

    private int uid;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        uid = TestBackend.login();
    }

    /** The balance as the user info answers it now. */
    static BigDecimal balance(int uid) throws InterruptedException {
        return new BigDecimal(Screens.wallet(uid).getCurrentAmount());
    }

    /** Clicks the title bar's right text (e.g. 明细), as the user taps it. */
    public static void clickRightText(Activity screen) {
        TitleBar title = screen.findViewById(R.id.title);
        List<View> views = new ArrayList<>();
        views.add(title);
        // views works as a queue: remove(0) takes the oldest view and children are added at the
        // end, so the nearer views are tried first.
        while (!views.isEmpty()) {
            View view = views.remove(0);
            if (view instanceof TextView && view.getVisibility() == View.VISIBLE && view.hasOnClickListeners()
                    && !((TextView) view).getText().toString().equals(title.getTitle())) {
                view.performClick();
                return;
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    views.add(((ViewGroup) view).getChildAt(i));
                }
            }
        }
        throw new AssertionError("no right text");
    }

    /**
     * Opens the wallet from a new me tab, so it shows the balance after login.
     */
    private static UserWalletActivity wallet() throws Exception {
        MainActivity main = Screens.tab(3);
        main.findViewById(R.id.item_wallet).performClick();
        return open(main);
    }

    @Test
    public void aWithdrawalTakesTheMoneyFromTheBalanceAndShowsInTheBills() throws Exception {
        BigDecimal before = balance(uid);
        UserWalletActivity wallet = wallet();
        // The screen shows the amount exactly as the user info's text, with no formatting.
        assertEquals(UserManager.getInstance().getUserInfoModel().getWallet().getCurrentAmount(), text(wallet, R.id.tv_balance));

        wallet.findViewById(R.id.tv_expressive_button).performClick();
        UserRechargeActivity draw = open(wallet);
        assertEquals("提现", ((TitleBar) draw.findViewById(R.id.title)).getTitle());
        // toPlainString avoids exponent notation, e.g. 1E+2, which the screen text would not
        // contain.
        assertTrue(text(draw, R.id.tv_can_money).contains(before.toPlainString()));
        ((EditText) draw.findViewById(R.id.et_money)).setText("10.5");
        ((EditText) draw.findViewById(R.id.et_zhifubao_name)).setText("13800138000@alipay.com");
        draw.findViewById(R.id.btn_submit).performClick();
        // The form finishes once the backend accepts; the success screen it started is opened
        // next.
        TestBackend.await(draw::isFinishing);

        UserRechargeSuccessActivity done = open(draw);
        assertEquals("¥10.5", text(done, R.id.tv_money));
        // E.g. if before is 100.00, subtracting 10.5 gives 89.50, and since equals compares scale,
        // the backend must answer 89.50.
        assertEquals(before.subtract(new BigDecimal("10.5")), balance(uid));

        // The bills open from the wallet screen, which is still behind the success screen.
        clickRightText(wallet);
        UserWalletDetailActivity bills = open(wallet);
        RecyclerView list = bills.findViewById(R.id.recycler_user_wallet);
        // Waits on the adapter count; row 0 is the newest bill.
        TestBackend.await(() -> list.getAdapter().getItemCount() > 0);
        assertEquals("提现到支付宝", text(row(list, 0), R.id.tv_title));
        assertEquals("-10.5", text(row(list, 0), R.id.tv_take_task));
    }

    @Test
    public void aRechargeGoesToThePaymentWhichNeverPaysSoTheBalanceStays() throws Exception {
        BigDecimal before = balance(uid);
        UserWalletActivity wallet = wallet();
        wallet.findViewById(R.id.tv_recharge_button).performClick();
        UserRechargeActivity recharge = open(wallet);
        assertEquals("充值", ((TitleBar) recharge.findViewById(R.id.title)).getTitle());

        ((EditText) recharge.findViewById(R.id.et_money)).setText("20");
        recharge.findViewById(R.id.btn_submit).performClick();
        // The first submit uses the preselected payment method, which ends cancelled, shown as a
        // toast.
        TestBackend.await(() -> "支付取消".equals(ShadowToast.getTextOfLatestToast()));

        // The other method fails before paying, because its app is not installed.
        recharge.findViewById(R.id.radio_weixin).performClick();
        recharge.findViewById(R.id.btn_submit).performClick();
        TestBackend.await(() -> "您尚未安装微信".equals(ShadowToast.getTextOfLatestToast()));

        // Neither failure closes the form, and the backend balance is unchanged.
        assertFalse(recharge.isFinishing());
        assertEquals(before, balance(uid));
    }

    @Test
    public void aWithdrawalIsRefusedBeyondTheBalanceOrWithAWrongAmount() throws Exception {
        BigDecimal before = balance(uid);
        UserWalletActivity wallet = wallet();
        wallet.findViewById(R.id.tv_expressive_button).performClick();
        UserRechargeActivity draw = open(wallet);
        EditText money = draw.findViewById(R.id.et_money);
        ((EditText) draw.findViewById(R.id.et_zhifubao_name)).setText("13800138000@alipay.com");

        // more than two decimals, pasted into the empty field, are not taken
        money.setText("10.555");
        assertEquals("", money.getText().toString());

        // One more than the balance is refused with 可提现余额不足, which arrives later, hence the wait.
        money.setText(before.add(BigDecimal.ONE).toPlainString());
        draw.findViewById(R.id.btn_submit).performClick();
        TestBackend.await(() -> "可提现余额不足".equals(ShadowToast.getTextOfLatestToast()));

        // Zero is rejected at once on the screen, so no wait is needed.
        money.setText("0");
        draw.findViewById(R.id.btn_submit).performClick();
        assertEquals("输入金额错误，请重新输入", ShadowToast.getTextOfLatestToast());

        // 全部提现 fills in the whole balance
        draw.findViewById(R.id.tv_get_all).performClick();
        // 全部提现 copies the user info's amount text as it is.
        assertEquals(UserManager.getInstance().getUserInfoModel().getWallet().getCurrentAmount(), money.getText().toString());
        assertFalse(draw.isFinishing());
        // None of the refused attempts changed the backend balance.
        assertEquals(before, balance(uid));
    }
}
