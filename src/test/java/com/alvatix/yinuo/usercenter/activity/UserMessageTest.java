/*
 * Tests the message flow from the me tab's red point to reading one message and marking all of
 * them read, against TestBackend with four messages. A message read in the detail screen reports
 * back through an activity result, which clears its unread tag in the list. A new list instance
 * then shows the same state, so that state comes from the backend. Marking all read goes through a
 * confirm dialog. Pausing and resuming the main activity then lets the me tab drop its red point.
 * withText is also used by the settings test to find title-bar texts.
 */
package com.alvatix.yinuo.usercenter.activity;

import static com.alvatix.yinuo.Screens.count;
import static com.alvatix.yinuo.Screens.row;
import static com.alvatix.yinuo.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvatix.yinuo.MainActivity;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.Screens;
import com.alvatix.yinuo.TestBackend;
import com.alvatix.yinuo.utils.IntentUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The user's messages: the red point on the me tab, reading one, marking all read.
 */
@RunWith(RobolectricTestRunner.class)
public class UserMessageTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        TestBackend.login();
    }

    /** The view under root that shows the text (e.g. a title bar's right text). */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Visibility of row i's unread tag: VISIBLE while unread, GONE once read.
     */
    private static int unreadTag(RecyclerView list, int i) {
        return row(list, i).findViewById(R.id.iv_tag).getVisibility();
    }

    @Test
    public void aReadMessageStaysReadAndAllCanBeMarkedRead() throws Exception {
        // TYPE 3 opens MainActivity on the me tab; the controller is kept so the activity can be
        // paused and resumed at the end.
        ActivityController<MainActivity> tab = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra(IntentUtil.TYPE, 3)).setup();
        MainActivity main = tab.get();
        // The red point shows only after the unread messages have loaded, hence the wait.
        TestBackend.await(() -> main.findViewById(R.id.view_message_red_point).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.item_my_message).performClick();
        UserMessageActivity messages = Screens.open(main);
        RecyclerView list = messages.findViewById(R.id.recycler_view);
        TestBackend.await(() -> count(list) == 4);
        assertEquals("账户安全提醒", text(row(list, 0), R.id.tv_title));
        assertEquals(View.VISIBLE, unreadTag(list, 0));

        // The started intent is taken rather than opened, so the result can be fed back to the
        // list by hand.
        row(list, 0).findViewById(R.id.ll_all).performClick();
        Intent detailIntent = shadowOf(messages).getNextStartedActivity();
        UserMessageDetailActivity detail = Robolectric.buildActivity(UserMessageDetailActivity.class, detailIntent).setup().get();
        assertEquals("账户安全提醒", text(detail, R.id.tv_item_title));
        assertEquals("    亿诺工作人员不会向您索要密码或验证码，请勿向他人透露，谨防诈骗。", text(detail, R.id.tv_detail));
        // The detail sets its result only after a backend answer; waiting for it keeps a null
        // result from being passed on.
        TestBackend.await(() -> shadowOf(detail).getResultIntent() != null);
        // Delivering the result to the list with the original intent is what hides row 0's tag.
        shadowOf(messages).receiveResult(detailIntent, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        assertEquals(View.GONE, unreadTag(list, 0));

        // opened again, the list still knows which one was read
        UserMessageActivity again = Robolectric.buildActivity(UserMessageActivity.class).setup().get();
        RecyclerView againList = again.findViewById(R.id.recycler_view);
        TestBackend.await(() -> count(againList) == 4);
        assertEquals(View.GONE, unreadTag(againList, 0));
        assertEquals(View.VISIBLE, unreadTag(againList, 1));

        // The title's right text 全部已读 opens a confirm dialog, and btn_conform confirms it.
        withText(again.findViewById(R.id.title), "全部已读").performClick();
        Screens.dialogView(R.id.btn_conform).performClick();
        TestBackend.await(() -> unreadTag(againList, 1) == View.GONE);
        // Row 3, the last of the four, is checked too, so every row is now read.
        assertEquals(View.GONE, unreadTag(againList, 3));

        // back on the me tab, its red point is gone
        tab.pause().resume();
        // Pausing and resuming the main activity lets it load the messages again; the wait gives
        // that load time to hide the red point.
        TestBackend.await(() -> main.findViewById(R.id.view_message_red_point).getVisibility() == View.GONE);
    }
}
