/*
 * Drives the me tab, which is tab 3 of MainActivity, under Robolectric against TestBackend, in a
 * logged-in and a logged-out state. setUp only starts the backend, and only the first test logs
 * in, so the second sees the logged-out layout. The logged-in test waits for the masked phone
 * number, checks the user's figures, then walks ITEMS. For each pair it clicks the view id and
 * compares the class of the last started intent with the expected activity. The logged-out test
 * checks that the no-login block replaces the header, that three items lead to LoginActivity, and
 * that the loan calculator opens directly.
 */
package com.alvatix.yinuo.main.fragments;

import static com.alvatix.yinuo.Screens.started;
import static com.alvatix.yinuo.Screens.text;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.alvatix.loanproduct.acitivity.LoanRecordActivity;
import com.alvatix.yinuo.MainActivity;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.Screens;
import com.alvatix.yinuo.TestBackend;
import com.alvatix.yinuo.home.activity.AccountingManagementActivity;
import com.alvatix.yinuo.home.activity.LoanCalculatorActivity;
import com.alvatix.yinuo.home.activity.CreditCardActivity;
import com.alvatix.yinuo.login.LoginActivity;
import com.alvatix.yinuo.usercenter.activity.UserAboutActivity;
import com.alvatix.yinuo.usercenter.activity.UserCollectionActivity;
import com.alvatix.yinuo.usercenter.activity.UserCreditRecordActivity;
import com.alvatix.yinuo.usercenter.activity.UserCreditScoreActivity;
import com.alvatix.yinuo.usercenter.activity.UserDetailActivity;
import com.alvatix.yinuo.usercenter.activity.UserHelpBackActivity;
import com.alvatix.yinuo.usercenter.activity.UserMallOrderActivity;
import com.alvatix.yinuo.usercenter.activity.UserMessageActivity;
import com.alvatix.yinuo.usercenter.activity.UserPackageActivity;
import com.alvatix.yinuo.usercenter.activity.UserSettingActivity;
import com.alvatix.yinuo.usercenter.activity.UserWalletActivity;
import com.alvatix.yinuo.usercenter.activity.UserWelfareActivity;
import com.alvatix.yinuo.usercenter.mambercenter.activity.UserMemberCenterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The me tab: the logged-in user's figures, and the screen each item opens.
 */
@RunWith(RobolectricTestRunner.class)
public class UserCenterTest {

    /** Each item of the me tab and the screen it opens. */
    private static final Object[][] ITEMS = {
            {R.id.layout_header, UserDetailActivity.class},
            {R.id.ll_score, UserCreditScoreActivity.class},
            {R.id.item_credit_record, UserCreditRecordActivity.class},
            {R.id.item_card_record, CreditCardActivity.class},
            {R.id.item_loan_supermarket, LoanRecordActivity.class},
            {R.id.item_wallet, UserWalletActivity.class},
            {R.id.ll_member_system, UserMemberCenterActivity.class},
            {R.id.item_vip_center, UserMemberCenterActivity.class},
            {R.id.item_accounting_management, AccountingManagementActivity.class},
            {R.id.item_loan_calculator, LoanCalculatorActivity.class},
            {R.id.item_my_message, UserMessageActivity.class},
            {R.id.item_collection, UserCollectionActivity.class},
            {R.id.item_my_package, UserPackageActivity.class},
            {R.id.item_goods_order, UserMallOrderActivity.class},
            {R.id.item_welfare, UserWelfareActivity.class},
            {R.id.item_feed_back, UserHelpBackActivity.class},
            {R.id.item_setting, UserSettingActivity.class},
            {R.id.item_about, UserAboutActivity.class},
    };

    @Before
    public void setUp() throws Exception {
        // Every test needs the backend running, but login is left to each test so the logged-out
        // case can skip it.
        TestBackend.start();
    }

    @Test
    public void theMeTabShowsTheUserAndEachItemOpensItsScreen() throws Exception {
        TestBackend.login();
        MainActivity main = Screens.tab(3);
        // The profile loads asynchronously, so the test waits for the masked phone number before
        // the fixed assertions below read the other fields.
        TestBackend.await(() -> "138*****000".equals(text(main, R.id.tv_phone_number)));

        assertEquals("650分", text(main, R.id.tv_score));
        assertEquals("信用\n良好", text(main, R.id.tv_score_status));
        assertEquals("白银会员", text(main, R.id.tv_vip));
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_header).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ll_no_login).getVisibility());
        // Each row is an Integer view id and an expected Class, held as Object, which is why both
        // are cast. The started intent is read right after each click, so each assertion checks
        // only that click. ll_member_system and item_vip_center both expect
        // UserMemberCenterActivity.
        for (Object[] item : ITEMS) {
            main.findViewById((Integer) item[0]).performClick();
            assertEquals(((Class<?>) item[1]).getName(), started(main).getComponent().getClassName());
        }
    }

    @Test
    public void loggedOutTheMeTabAsksToLogInAndItsItemsOpenTheLogin() throws Exception {
        MainActivity main = Screens.tab(3);
        // With no login the tab shows ll_no_login, so its appearing marks the logged-out layout as
        // loaded.
        TestBackend.await(() -> main.findViewById(R.id.ll_no_login).getVisibility() == View.VISIBLE);

        assertEquals(View.GONE, main.findViewById(R.id.layout_header).getVisibility());
        assertEquals("待评估", text(main, R.id.tv_score));
        // Each of these three views is clicked in turn, and every one must start LoginActivity
        // instead of its own screen.
        for (int id : new int[]{R.id.ll_no_login, R.id.item_my_message, R.id.item_setting}) {
            main.findViewById(id).performClick();
            assertEquals(LoginActivity.class.getName(), started(main).getComponent().getClassName());
        }
        // the calculator is the one item open to everyone
        main.findViewById(R.id.item_loan_calculator).performClick();
        // The calculator contrasts with the three items above: logged out, it still opens its own
        // activity.
        assertEquals(LoanCalculatorActivity.class.getName(), started(main).getComponent().getClassName());
    }
}
