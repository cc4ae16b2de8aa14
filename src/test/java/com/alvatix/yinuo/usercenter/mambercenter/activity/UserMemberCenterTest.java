/*
 * Robolectric tests for the member center, reached from main tab 3 with a user logged in. They
 * check the level, growth progress and task buttons, then the rights menu and its detail page.
 * They also cover the carousel of six levels and how the detail row scrolls to the chosen right.
 * shows() and webText() read what is on screen: the text views of a view tree, and the HTML the
 * detail page loaded.
 */
package com.alvatix.yinuo.usercenter.mambercenter.activity;

import static com.alvatix.yinuo.Screens.count;
import static com.alvatix.yinuo.Screens.open;
import static com.alvatix.yinuo.Screens.row;
import static com.alvatix.yinuo.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alvatix.yinuo.MainActivity;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.Screens;
import com.alvatix.yinuo.TestBackend;
import com.alvatix.yinuo.misc.view.TitleBar;
import com.alvatix.yinuo.usercenter.activity.UserWalletTest;
import com.alvatix.yinuo.usercenter.mambercenter.adapter.UserMemberLevelAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The member center: the user's level and growth, the member levels and the rights of each.
 */
@RunWith(RobolectricTestRunner.class)
public class UserMemberCenterTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        // Every screen here shows the logged-in user's level, so login must come right after the
        // backend starts.
        TestBackend.login();
    }

    /** Whether a text view under the root shows the text. */
    private static boolean shows(View root, String text) {
        // Breadth-first walk with a list used as a queue. The whole text must match exactly, so
        // "成长值 100-500" is not found inside a longer text.
        List<View> views = new ArrayList<>();
        views.add(root);
        while (!views.isEmpty()) {
            View view = views.remove(0);
            if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
                return true;
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    views.add(((ViewGroup) view).getChildAt(i));
                }
            }
        }
        return false;
    }

    private static String webText(UserMemberLevelDetailActivity detail) {
        WebView web = detail.findViewById(R.id.web_view);
        // Gives "" until HTML has been loaded, so awaiting contains() on it cannot throw a
        // NullPointerException.
        return shadowOf(web).getLastLoadDataWithBaseURL() == null ? "" : shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    private static UserMemberCenterActivity center() throws Exception {
        MainActivity main = Screens.tab(3);
        main.findViewById(R.id.ll_member_system).performClick();
        return open(main);
    }

    @Test
    public void theCenterShowsTheLevelAndOpensTheRightsOfIt() throws Exception {
        UserMemberCenterActivity center = center();
        assertEquals("白银会员", text(center, R.id.tv_level));
        assertEquals("120/500升级", text(center, R.id.tv_progress));
        // 120 of 500 growth points: 120 / 500 × 100 = 24.
        assertEquals(24, ((ProgressBar) center.findViewById(R.id.pb_detail_progress)).getProgress());
        assertEquals("138****8000", text(center, R.id.tv_name));
        RecyclerView tasks = center.findViewById(R.id.recycler_view);
        // Task states load after the screen opens; row 3 is done and row 1 still offers its task.
        TestBackend.await(() -> "已完成".equals(text(row(tasks, 3), R.id.btn_conform)));
        assertEquals("做任务", text(row(tasks, 1), R.id.btn_conform));

        // 专属客服 (the first item) once the rights of the level came
        TestBackend.await(() -> {
            // The click starts nothing until the level's rights have arrived, so it is repeated on
            // every poll. peek does not consume the started intent, so open() below can still take
            // it.
            center.findViewById(R.id.ll_item_1).performClick();
            return shadowOf(center).peekNextStartedActivity() != null;
        });
        UserMemberLevelDetailActivity detail = open(center);
        // Runs main-looper work posted up to 300 ms ahead, before the HTML is awaited.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        TestBackend.await(() -> webText(detail).contains("专属客服：工作日"));
        // the rights of 白银 in the row, between a blank item at each end
        assertEquals(3 + 2, count(detail.findViewById(R.id.banner_level_menu)));

        // The title bar's right text opens the rules screen.
        UserWalletTest.clickRightText(center);
        UserMemberCenterRuleActivity rule = open(center);
        assertEquals("会员规则", ((TitleBar) rule.findViewById(R.id.title)).getTitle());
    }

    @Test
    public void theLevelsShowTheirGrowthAndTheRightsOfEachLevel() throws Exception {
        UserMemberCenterActivity center = center();
        center.findViewById(R.id.ll_item_4).performClick();
        UserMemberLevelActivity levels = open(center);
        View banner = levels.findViewById(R.id.banner_level);
        TestBackend.await(() -> shows(banner, "成长值 100-500"));
        for (String level : new String[]{"普通", "白银", "黄金", "铂金", "钻石", "至尊"}) {
            assertTrue(level, shows(banner, level));
        }

        // the user's level (白银) is shown first, with its three rights
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        RecyclerView menu = levels.findViewById(R.id.recycler_view);
        // The user's level card comes up first, and its three rights fill the menu: row 0 is
        // exclusive service and row 2 is free query.
        TestBackend.await(() -> count(menu) == 3 && "免费查询".equals(text(row(menu, 2), R.id.tv_text)));
        assertEquals("专属客服", text(row(menu, 0), R.id.tv_text));
        // to 普通 and back to 白银 once 普通's rights came: they are not for the card shown
        ViewPager cards = levels.findViewById(R.id.bannerViewPager);
        // Switching to card 1 requests that level's rights; the 300 ms sleep lets its answer
        // arrive after switching back to card 2. The count must stay 3, so a late answer may not
        // replace the menu of the card shown.
        cards.setCurrentItem(1);
        Thread.sleep(300);
        cards.setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        assertEquals(3, count(menu));

        row(menu, 2).performClick();
        UserMemberLevelDetailActivity detail = open(levels);
        // The detail page gets the rights as a serializable "list" extra.
        assertNotNull(detail.getIntent().getSerializableExtra("list"));
        // the row scrolls, frame by frame, until the chosen right is in the middle of its three slots
        RecyclerView row = detail.findViewById(R.id.banner_level_menu);
        LinearLayoutManager layout = (LinearLayoutManager) row.getLayoutManager();
        // Each poll advances the main looper by 16 ms, about one frame. The menu's row 2 is
        // adapter item 3 after the leading blank, and it is centred when position 2 is the first
        // fully visible item in three slots.
        TestBackend.await(() -> {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            return row.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && layout.findFirstCompletelyVisibleItemPosition() == 2;
        });
        assertEquals("免费查询", ((UserMemberLevelAdapter) row.getAdapter()).getItem(3).getTitle());
    }
}
