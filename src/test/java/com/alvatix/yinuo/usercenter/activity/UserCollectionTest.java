/*
 * Collects a news article from FindDetailActivity, checks that it heads the collection reached
 * from the me tab, opens it from there, uncollects it, and checks that it is gone. collection()
 * walks from tab 3 to the collection and waits until the list has rows or the empty view shows.
 * toggle() waits for the article title before tapping collect, then waits for the given toast. The
 * steps must run in this order, since removal starts from the collection's first row.
 */
package com.alvatix.yinuo.usercenter.activity;

import static com.alvatix.yinuo.Screens.count;
import static com.alvatix.yinuo.Screens.row;
import static com.alvatix.yinuo.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.alvatix.find.activity.FindDetailActivity;
import com.alvatix.yinuo.MainActivity;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.Screens;
import com.alvatix.yinuo.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The user's collection: the news collected on the find screens, removed again from its article.
 */
@RunWith(RobolectricTestRunner.class)
public class UserCollectionTest {

    /**
     * This is the title of the article opened with type 8; both helpers and the assertions match
     * rows and screens against it.
     */
    private static final String TITLE = "小额贷款公司监管再加强";

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        TestBackend.login();
    }

    private static UserCollectionActivity collection() throws Exception {
        MainActivity main = Screens.tab(3);
        main.findViewById(R.id.item_collection).performClick();
        UserCollectionActivity screen = Screens.open(main);
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // Either a filled list or the empty view ends the wait, because after the article is
        // removed the collection may hold nothing.
        TestBackend.await(() -> list.getAdapter().getItemCount() > 0 || screen.findViewById(R.id.ll_empty).isShown());
        return screen;
    }

    /** Taps the article's collect button and waits for its answer. */
    private static void toggle(FindDetailActivity article, String answer) throws InterruptedException {
        // Waiting for the title first means the collect tap acts on the loaded article, and the
        // second wait ties the outcome to its toast.
        TestBackend.await(() -> TITLE.equals(text(article, R.id.tv_detail_title)));
        article.findViewById(R.id.fl_collect).performClick();
        TestBackend.await(() -> answer.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aCollectedArticleIsListedFirstAndLeavesOnceRemoved() throws Exception {
        // as the find lists open an article: its id as the type
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FindDetailActivity.class).putExtra("type", 8);
        FindDetailActivity read = Robolectric.buildActivity(FindDetailActivity.class, intent).setup().get();
        // Collecting must answer 收藏成功; a differing toast leaves the wait unfinished.
        toggle(read, "收藏成功");

        UserCollectionActivity screen = collection();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        assertEquals(TITLE, text(row(list, 0), R.id.tv_title));
        assertEquals("亿诺快讯", text(row(list, 0), R.id.tv_author));
        // the reads counted, this one's among them
        assertEquals(text(read, R.id.tv_read_count), text(row(list, 0), R.id.tv_read_count) + "阅读");

        // Opening the article from the collection's row, rather than by intent, also checks that
        // the row leads to the right article.
        row(list, 0).performClick();
        FindDetailActivity article = Screens.open(screen);
        toggle(article, "取消收藏");

        RecyclerView after = collection().findViewById(R.id.recycler_view);
        // Every row is checked, so the article fails the test wherever it might still be listed.
        for (int i = 0; i < count(after); i++) {
            assertNotEquals(TITLE, text(row(after, i), R.id.tv_title));
        }
    }
}
