/*
 * Checks MainActivity's tab switching under Robolectric. Each test starts a fresh backend and main
 * screen in setUp, drives taps or an incoming intent, and reads the open tab as the ViewPager's
 * current page. The second test takes the intent MixManager starts and hands it back to the same
 * activity as a new intent.
 */
package com.alvatix.yinuo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.alvatix.loanproduct.fragment.LoanRecommendationFragment;
import com.alvatix.yinuo.misc.view.RadioLayoutGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    /**
     * The open tab is the ViewPager's current page index, with 0 being the home tab the launcher
     * shows.
     */
    private int tab() {
        return ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem();
    }

    @Test
    public void theLauncherOpensOnHomeAndEachTabOpensWhenTapped() {
        assertEquals(0, tab());
        // Tapped in this order, tab i should land on page i + 1, and the last tap (home) wraps
        // back to 0 through the modulo; idling the main looper lets any posted page change run
        // before the check.
        int[] tabs = {R.id.tab_loan, R.id.tab_find, R.id.tab_me, R.id.tab_home};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals((i + 1) % 4, tab());
        }
    }

    @Test
    public void theMixListenerOpensTheLoanTabOnItsCreditCardPage() {
        // The call only starts an intent; delivering that intent through controller.newIntent
        // makes the running activity handle it as onNewIntent rather than as a new screen.
        MixManager.getInstance().startMainActivity(main, 1, 1);
        Intent intent = shadowOf(main).getNextStartedActivity();
        controller.newIntent(intent);
        ShadowLooper.idleMainLooper();

        assertEquals(1, tab());
        // The loan page is found among the fragment manager's fragments; the loop returns on the
        // first match, whose radio group must have position 1 checked.
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof LoanRecommendationFragment) {
                assertEquals(1, ((RadioLayoutGroup) page.getView().findViewById(R.id.radio_content)).getCheckPositon());
                return;
            }
        }
        throw new AssertionError("no loan tab");
    }
}
