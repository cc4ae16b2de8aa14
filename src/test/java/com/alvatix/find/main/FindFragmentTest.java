/*
 * Tests the find tab of MainActivity against TestBackend. Screens.tab opens the main screen on tab
 * 2 and Screens.page fetches its FindFragment. The tests check the fragment's hot-news and rush
 * lists, then follow two of its links: the hot-news header, checked by the intent it starts, and
 * the beginners' guide, followed into its WebViewActivity and the page the backend serves.
 */
package com.alvatix.find.main;

import static com.alvatix.yinuo.Screens.row;
import static com.alvatix.yinuo.Screens.started;
import static com.alvatix.yinuo.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.alvatix.yinuo.Screens;
import com.alvatix.yinuo.MainActivity;
import com.alvatix.find.R;
import com.alvatix.find.activity.HotInfoActivity;
import com.alvatix.yinuo.TestBackend;
import com.alvatix.yinuo.usercenter.activity.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FindFragmentTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
    }

    @Test
    public void theFindTabShowsHotNewsAndTheRunningRushSale() throws Exception {
        MainActivity main = Screens.tab(2);
        View page = Screens.page(main, FindFragment.class).getView();
        RecyclerView hot = page.findViewById(R.id.recycler_view_hot);
        RecyclerView rush = page.findViewById(R.id.recycler_view);
        // Three hot news rows, three rush goods, and the visible countdown bar can load
        // separately, so all are awaited together.
        TestBackend.await(() -> hot.getAdapter().getItemCount() == 3 && rush.getAdapter().getItemCount() == 3
                && page.findViewById(R.id.ll_limit).getVisibility() == View.VISIBLE);

        assertEquals("征信报告上的逾期记录会保留多久？", text(row(hot, 0), R.id.tv_title));
        assertEquals("品牌雨伞", text(row(rush, 0), R.id.tv_title));
        assertEquals("抢购中", text(row(rush, 0), R.id.tv_tag));
        // The third rush goods is rushed out and carries that tag, as on the mall's rush screen.
        assertEquals("已抢空", text(row(rush, 2), R.id.tv_tag));
        assertEquals("正在抢购中", text(page, R.id.tv_tt));

        page.findViewById(R.id.ll_hot).performClick();
        // Only the intent started by the main screen is checked; the hot-news screen is not built.
        assertEquals(HotInfoActivity.class.getName(), started(main).getComponent().getClassName());
    }

    @Test
    public void theBeginnersGuideOpensAPageOfTheBackend() throws Exception {
        MainActivity main = Screens.tab(2);
        Screens.page(main, FindFragment.class).getView().findViewById(R.id.ll_xsrm).performClick();
        // The guide entry opens a WebViewActivity from the main screen.
        WebViewActivity page = Screens.open(main);
        String url = shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
        // The backend's page at the loaded URL contains the guide's title.
        assertTrue(TestBackend.get(url).contains("新手入门"));
    }
}
