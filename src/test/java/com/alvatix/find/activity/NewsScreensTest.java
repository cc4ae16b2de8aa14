/*
 * Tests open the news and activity screens against TestBackend. Each screen is built with
 * Robolectric and checked once its RecyclerView fills. withType builds the intent the presenters
 * use, with a "type" extra. The hot-news tests store a device number in the "regId" preference,
 * which enables the not-interested option and ties the hidden news to that device; tearDown resets
 * it.
 */
package com.alvatix.find.activity;

import static com.alvatix.yinuo.Screens.row;
import static com.alvatix.yinuo.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.alvatix.find.R;
import com.alvatix.yinuo.Screens;
import com.alvatix.yinuo.TestBackend;
import com.alvatix.yinuo.misc.utils.PrefUtils;
import com.alvatix.yinuo.misc.view.TitleBar;
import com.alvatix.yinuo.usercenter.activity.WebViewActivity;
import com.alvatix.yinuo.utils.Config;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The news lists, a news article, the hot news with "not interested", and the activities.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsScreensTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
    }

    /** The preferences outlive the test (MyApplicationWrapper keeps the first context). */
    @After
    public void tearDown() {
        PrefUtils.putString("regId", "");
    }

    /** As FindNewPresenter and HotInfoPresenter open it: IntentUtil.startActivity(context, cls, type). */
    private static Intent withType(Class<?> screen, int type) {
        // The "type" extra picks the news category for a list and the article for a detail screen.
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("type", type);
    }

    @Test
    public void aNewsListShowsTheFirstPageOfItsTypeUnderItsTitle() throws Exception {
        // Type 29 is the category whose title is checked below.
        FindListActivity screen = Robolectric.buildActivity(FindListActivity.class, withType(FindListActivity.class, 29)).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        TestBackend.await(() -> list.getAdapter().getItemCount() > 0);

        assertEquals("攻略干货", ((TitleBar) screen.findViewById(R.id.title)).getTitle());
        // Exactly 10 rows, one page, with the first and last rows checked.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("新手如何挑选第一张信用卡", text(row(list, 0), R.id.tv_title));
        assertEquals("车贷申请需要准备哪些材料", text(row(list, 9), R.id.tv_title));
    }

    @Test
    public void anArticleShowsItsTextAndCountsTheRead() throws Exception {
        // The same article is opened twice, so the second screen's read count must be one more
        // than the first's.
        FindDetailActivity first = Robolectric.buildActivity(FindDetailActivity.class, withType(FindDetailActivity.class, 5)).setup().get();
        TestBackend.await(() -> !text(first.getWindow().getDecorView(), R.id.tv_read_count).isEmpty());
        FindDetailActivity second = Robolectric.buildActivity(FindDetailActivity.class, withType(FindDetailActivity.class, 5)).setup().get();
        TestBackend.await(() -> !text(second.getWindow().getDecorView(), R.id.tv_read_count).isEmpty());

        View page = second.getWindow().getDecorView();
        assertEquals("多家银行下调消费贷利率", text(page, R.id.tv_detail_title));
        assertEquals("亿诺快讯", text(page, R.id.tv_author));
        // Strips the read suffix before parsing, so for example "41阅读" gives 41 and the second
        // screen must show "42阅读".
        int reads = Integer.parseInt(text(first.getWindow().getDecorView(), R.id.tv_read_count).replace("阅读", ""));
        assertEquals((reads + 1) + "阅读", text(page, R.id.tv_read_count));
    }

    @Test
    public void newsMarkedNotInterestedLeavesTheHotNewsOfThisDevice() throws Exception {
        // A device number is stored before the screen opens, so the not-interested option is
        // available.
        PrefUtils.putString("regId", "device-hot");
        HotInfoActivity screen = Robolectric.buildActivity(HotInfoActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view_hot);
        TestBackend.await(() -> list.getAdapter().getItemCount() == 10);
        View first = row(list, 0);
        String title = text(first, R.id.tv_title);

        // The three-dot button opens the row's panel, and the not-interested entry is inside it.
        first.findViewById(R.id.fl_san_dian).performClick();
        assertEquals(View.VISIBLE, first.findViewById(R.id.ll_dialog).getVisibility());
        first.findViewById(R.id.ll_unlike).performClick();
        // The row is dropped, so a different title moves to row 0.
        TestBackend.await(() -> !text(row(list, 0), R.id.tv_title).equals(title));

        // A new screen for the same device must leave the dropped news out of its first 10 rows.
        HotInfoActivity again = Robolectric.buildActivity(HotInfoActivity.class).setup().get();
        RecyclerView listAgain = again.findViewById(R.id.recycler_view_hot);
        TestBackend.await(() -> listAgain.getAdapter().getItemCount() == 10);
        for (int i = 0; i < 10; i++) {
            assertNotEquals(title, text(row(listAgain, i), R.id.tv_title));
        }
    }

    @Test
    public void scrollingToTheEndOfTheHotNewsAddsTheNextPage() throws Exception {
        HotInfoActivity screen = Robolectric.buildActivity(HotInfoActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view_hot);
        TestBackend.await(() -> list.getAdapter().getItemCount() == 10);
        String first = text(row(list, 0), R.id.tv_title);
        // Scrolling far past the end reaches the bottom of the list, which asks for the next page.
        list.scrollBy(0, 100000);
        TestBackend.await(() -> list.getAdapter().getItemCount() == 20);
        // The first row is unchanged, so the next page is appended and the first page is not
        // replaced.
        assertEquals(first, text(row(list, 0), R.id.tv_title));
    }

    @Test
    public void theActivitiesShowAndTheEndedOneIsVeiled() throws Exception {
        ActivityListActivity screen = Robolectric.buildActivity(ActivityListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // Five activities, with the fifth already ended.
        TestBackend.await(() -> list.getAdapter().getItemCount() == 5);

        assertEquals("新用户注册送100诺豆", text(row(list, 0), R.id.tv_title));
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.ll_no_click).getVisibility());
        assertEquals("双十一诺豆狂欢节", text(row(list, 4), R.id.tv_title));
        // Only the ended activity shows the ll_no_click veil.
        assertEquals(View.VISIBLE, row(list, 4).findViewById(R.id.ll_no_click).getVisibility());
    }

    @Test
    public void anActivityOpensItsPageFromTheBackend() throws Exception {
        ActivityListActivity screen = Robolectric.buildActivity(ActivityListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        TestBackend.await(() -> list.getAdapter().getItemCount() == 5);
        row(list, 0).performClick();
        WebViewActivity page = Screens.open(screen);
        // The URL the web view last loaded is the page the activity row opened.
        String url = shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(Config.BASE_URL));
        // Fetching that URL from the backend gives a page naming the activity.
        assertTrue(TestBackend.get(url).contains("新用户注册送100诺豆"));
    }

    @Test
    public void theNotInterestedOptionNeedsADeviceNumber() throws Exception {
        HotInfoActivity screen = Robolectric.buildActivity(HotInfoActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view_hot);
        TestBackend.await(() -> list.getAdapter().getItemCount() > 0);
        // With no device number stored, the not-interested option is hidden.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.ll_unlike).getVisibility());

        PrefUtils.putString("regId", "device-other");
        // After a device number is stored, the same row shows the option without the screen being
        // rebuilt.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.ll_unlike).getVisibility());
        assertTrue(row(list, 0).findViewById(R.id.ll_top).getVisibility() == View.VISIBLE);
    }
}
