/*
 * Checks the home tab of the main activity against the backend's feed, for a visitor and for a
 * logged-in user. home waits until the loan and credit card lists each hold three rows and a tool
 * mark is visible, so the feed has loaded before anything is read. The visitor test clicks tiles
 * and expects the login screen for the guarded ones and the target screen for the others. The user
 * test logs in through TestBackend before the tab opens and expects the same guarded tiles to lead
 * to their own screens.
 */
package com.alvatix.yinuo.main.fragments;

import static com.alvatix.yinuo.Screens.count;
import static com.alvatix.yinuo.Screens.row;
import static com.alvatix.yinuo.Screens.started;
import static com.alvatix.yinuo.Screens.text;
import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alvatix.yinuo.MainActivity;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.Screens;
import com.alvatix.yinuo.TestBackend;
import com.alvatix.yinuo.home.activity.BusinessInquiriyActivity;
import com.alvatix.yinuo.home.activity.IntelligentLoanActivity;
import com.alvatix.yinuo.login.LoginActivity;
import com.alvatix.yinuo.usercenter.activity.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The home tab: its feed from the stand-in (banners, loans, credit cards, the marks on the tools),
 * the header for visitors and users, and the tiles with their login guards.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
    }

    private static View home(MainActivity main) throws InterruptedException {
        View page = Screens.page(main, HomeFragment.class).getView();
        RecyclerView loans = page.findViewById(R.id.recycler_loan_recommendation);
        RecyclerView cards = page.findViewById(R.id.recycler_credit_card);
        // The lists and the mark may fill at different times, so all three conditions are awaited
        // together rather than one of them.
        TestBackend.await(() -> count(loans) == 3 && count(cards) == 3
                && page.findViewById(R.id.iv_loan_management_tag).getVisibility() == View.VISIBLE);
        return page;
    }

    @Test
    public void aVisitorSeesTheFeedAndTheGuardedTilesAskForLogin() throws Exception {
        MainActivity main = Screens.tab(0);
        View page = home(main);
        assertEquals(View.VISIBLE, page.findViewById(R.id.banner_activity).getVisibility());
        // the marks the stand-in sets: the first tool is marked, the second not
        assertEquals(View.GONE, page.findViewById(R.id.iv_business_template_tag).getVisibility());
        assertEquals("招商银行Young卡", text(row(page.findViewById(R.id.recycler_credit_card), 0), R.id.tv_title));
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_no_login).getVisibility());

        page.findViewById(R.id.rl_ic_recommend).performClick();
        assertEquals(LoginActivity.class.getName(), started(main).getComponent().getClassName());
        row(page.findViewById(R.id.recycler_credit_card), 0).performClick();
        assertEquals(LoginActivity.class.getName(), started(main).getComponent().getClassName());
        // a loan category opens its product list
        RecyclerView categories = page.findViewById(R.id.recycler_view_recommend);
        TestBackend.await(() -> count(categories) == 4);
        assertEquals("新口子", text(row(categories, 0), R.id.tv_title));
        row(categories, 0).performClick();
        // The first category puts type 1 into its intent; 0 is the fallback, so an intent without
        // the extra fails this check.
        assertEquals(1, started(main).getIntExtra("type", 0));
        page.findViewById(R.id.rl_business_inquiry).performClick();
        assertEquals(BusinessInquiriyActivity.class.getName(), started(main).getComponent().getClassName());

        // 办信用卡 switches to the loan tab's credit card page
        page.findViewById(R.id.rl_credit_card).performClick();
        // The pager switch is only seen after the main looper has run its pending work.
        ShadowLooper.idleMainLooper();
        assertEquals(1, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
    }

    @Test
    public void aUserSeesTheLimitAndTheGuardedTilesOpen() throws Exception {
        // Logging in before the tab opens lets the page build in its logged-in state, with the
        // visitor header hidden and the limit shown.
        TestBackend.login();
        MainActivity main = Screens.tab(0);
        View page = home(main);
        assertEquals(View.GONE, page.findViewById(R.id.ll_no_login).getVisibility());
        // The limit the backend reports for the seed user is shown with two decimals.
        assertEquals("5000.00", text(page, R.id.tv_score_3));

        page.findViewById(R.id.rl_ic_recommend).performClick();
        assertEquals(IntelligentLoanActivity.class.getName(), started(main).getComponent().getClassName());
        row(page.findViewById(R.id.recycler_credit_card), 0).performClick();
        // For a user, the card row opens a web page instead of the login screen.
        assertEquals(WebViewActivity.class.getName(), started(main).getComponent().getClassName());
    }
}
