/*
 * Checks, under Robolectric, that tapping each stored notification on the user message screen
 * starts the activity and "type" extra that ROUTES gives for its push type. The test builds a JSON
 * list with one notification per ROUTES row, writes it to preferences, opens the message screen on
 * its notifications tab, and taps the rows in order. Row i of the list is compared with ROUTES[i],
 * so the table order must match the list order. The shown helper taps by type and backs the
 * extra-value checks and the logged-out checks.
 */
package com.alvatix.yinuo.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.alvatix.yinuo.R;
import com.alvatix.yinuo.Screens;
import com.alvatix.yinuo.TestBackend;
import com.alvatix.yinuo.misc.utils.PrefUtils;
import com.alvatix.yinuo.usercenter.activity.UserMessageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PushRoutingTest {

    /** Push type, the screen a tap on it opens, and that screen's "type" extra (-1: none). */
    private static final Object[][] ROUTES = {
            {0, "com.alvatix.yinuo.usercenter.activity.WebViewActivity", 20},
            {1, "com.alvatix.yinuo.MainActivity", 0},
            {2, "com.alvatix.yinuo.MainActivity", 1},
            {3, "com.alvatix.yinuo.MainActivity", 2},
            {4, "com.alvatix.yinuo.MainActivity", 3},
            {5, null, -1},
            {6, "com.alvatix.yinuo.MainActivity", 1},
            {7, "com.alvatix.yinuo.home.activity.CreditCardActivity", 1},
            {8, "com.alvatix.yinuo.home.activity.AccountingManagementActivity", -1},
            {9, "com.alvatix.loanproduct.acitivity.EstimatedLimitActivity", -1},
            {10, "com.alvatix.yinuo.home.activity.IntelligentLoanActivity", -1},
            {11, "com.alvatix.yinuo.main.activity.CreditActivity", -1},
            {12, "com.alvatix.yinuo.credit.activity.PreRiskReportActivity", 2},
            {13, "com.alvatix.yinuo.credit.activity.PreRiskReportActivity", 3},
            {14, "com.alvatix.yinuo.credit.activity.PreRiskReportActivity", 4},
            {16, "com.alvatix.yinuo.usercenter.activity.UserNuoDouActivity", -1},
            {17, "com.alvatix.find.activity.ActivityListActivity", -1},
            {18, "com.alvatix.find.activity.GoodsMarketActivity", -1},
            {19, "com.alvatix.yinuo.usercenter.activity.UserMessageActivity", -1},
            {20, "com.alvatix.yinuo.usercenter.activity.UserCreditScoreActivity", -1},
            {21, "com.alvatix.yinuo.usercenter.activity.UserCreditRecordActivity", 1},
            {22, "com.alvatix.loanproduct.acitivity.LoanRecordActivity", -1},
            {23, "com.alvatix.yinuo.home.activity.CreditCardActivity", 1},
            {24, "com.alvatix.yinuo.usercenter.activity.UserMallOrderActivity", 1},
            {25, "com.alvatix.yinuo.usercenter.mambercenter.activity.UserMemberCenterActivity", -1},
            {26, "com.alvatix.yinuo.usercenter.activity.UserWelfareActivity", -1},
            {27, "com.alvatix.yinuo.usercenter.activity.UserWalletActivity", -1},
            {28, "com.alvatix.yinuo.usercenter.activity.UserFeedBackActivity", -1},
            {29, "com.alvatix.loanproduct.acitivity.LoanProductActivity", 1},
            {30, "com.alvatix.loanproduct.acitivity.LoanProductActivity", 2},
            {31, "com.alvatix.loanproduct.acitivity.LoanProductActivity", 3},
            {32, "com.alvatix.loanproduct.acitivity.LoanProductActivity", 4},
            {33, "com.alvatix.find.activity.FindListActivity", 22},
            {34, "com.alvatix.find.activity.FindListActivity", 23},
            {35, null, -1},
    };

    @Before
    public void setUp() throws Exception {
        // The backend is started before login, and both run before every test. The id that login
        // returns is not needed here.
        TestBackend.start();
        TestBackend.login();
    }

    /** The message screen as the "me" tab opens it, on its notifications tab. */
    private static RecyclerView notifications(String json) {
        // The JSON is stored before the activity is built, so it is already in preferences when
        // setup() drives the activity's lifecycle.
        PrefUtils.putString("notification_list_key", json);
        UserMessageActivity messages = Robolectric.buildActivity(UserMessageActivity.class).setup().get();
        // Opening the notifications tab makes the recycler view list the stored notifications.
        messages.findViewById(R.id.rl_notification).performClick();
        return messages.findViewById(R.id.recycler_view);
    }

    @Test
    public void eachNotificationOpensTheScreenItsTypeNames() {
        StringBuilder json = new StringBuilder("[");
        for (Object[] route : ROUTES) {
            // A comma goes before every entry but the first, because the builder already holds "["
            // (length 1). Route 0 gives {"type":0,"title":"通知0","linkUrl":"<BASE_URL>h5/guide"}.
            // Every entry shares that link.
            json.append(json.length() > 1 ? "," : "").append("{\"type\":").append(route[0])
                    .append(",\"title\":\"通知").append(route[0]).append("\",\"linkUrl\":\"").append(Config.BASE_URL).append("h5/guide\"}");
        }
        RecyclerView list = notifications(json.append("]").toString());
        // Every route must appear as exactly one row. Type 15 has no row, so the list and ROUTES
        // both have 35 entries.
        assertEquals(ROUTES.length, Screens.count(list));

        for (int i = 0; i < ROUTES.length; i++) {
            Screens.row(list, i).performClick();
            Intent opened = Screens.started((Activity) list.getContext());
            String what = "type " + ROUTES[i][0];
            // A null screen, as for types 5 and 35, means the tap must start nothing.
            if (ROUTES[i][1] == null) {
                assertNull(what, opened);
                continue;
            }
            assertEquals(what, ROUTES[i][1], opened.getComponent().getClassName());
            // The extra is read with a default of -1, so a table value of -1 means the intent has
            // no "type" extra.
            assertEquals(what, ROUTES[i][2], opened.getIntExtra(IntentUtil.TYPE, -1));
        }
        // Type 6 opens the same screen and type as type 2, plus a "child" extra of 1. The default
        // of 0 would fail the check if that extra were missing.
        assertEquals(1, shown(list, 6).getIntExtra("child", 0));
        // Type 0 opens the web view, which carries the notification's linkUrl as its "url" extra.
        assertEquals(Config.BASE_URL + "h5/guide", shown(list, 0).getStringExtra("url"));

        // logged out, a notification for the user's own pages asks for login first
        PrefUtils.putString("token", null);
        assertEquals("com.alvatix.yinuo.login.LoginActivity", shown(list, 27).getComponent().getClassName());
        // Type 17 is the contrast case: with no token it still opens its own screen directly, with
        // no login step.
        assertEquals("com.alvatix.find.activity.ActivityListActivity", shown(list, 17).getComponent().getClassName());
    }

    /** Taps the notification of the type and returns what it opened. */
    private static Intent shown(RecyclerView list, int type) {
        for (int i = 0; i < ROUTES.length; i++) {
            // ROUTES[i][0] is an Integer and type is autoboxed, so equals compares values. Types
            // are unique in ROUTES, so at most one row is tapped.
            if (ROUTES[i][0].equals(type)) {
                Screens.row(list, i).performClick();
            }
        }
        return Screens.started((Activity) list.getContext());
    }
}
