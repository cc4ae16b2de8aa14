/*
 * Tests drive the goods mall through Robolectric against TestBackend. setUp starts the backend,
 * builds the mall activity and waits until its sections list has five rows and the head row's
 * nested tag list has four. Each test clicks a section title, a tag or a goods row, takes the next
 * activity with Screens.open, and checks its titles, texts, visibilities and the detail button
 * against the data the backend answers. goodsOf and button reach into the type screen's list and
 * the detail screen, so the tests stay short.
 */
package com.alvatix.find.activity;

import static com.alvatix.yinuo.Screens.open;
import static com.alvatix.yinuo.Screens.row;
import static com.alvatix.yinuo.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.alvatix.find.R;
import com.alvatix.yinuo.TestBackend;
import com.alvatix.yinuo.misc.view.TitleBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The mall, the goods of a type or tag, and a goods' detail, each opened from the one before.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsMallTest {

    /**
     * A fresh mall for each test, built in setUp once the backend is running.
     */
    private GoodsMarketActivity mall;
    /**
     * The mall's outer list: row 0 is the head holding the tag list, rows 1 to 3 are the goods
     * types, and row 4 is the foot.
     */
    private RecyclerView sections;

    @Before
    public void setUp() throws Exception {
        // Started before the mall is built, so the mall's first loads already have the backend to
        // answer them.
        TestBackend.start();
        mall = Robolectric.buildActivity(GoodsMarketActivity.class).setup().get();
        sections = mall.findViewById(R.id.recycler_view);
        // head, three goods types, foot; the tags in the head
        TestBackend.await(() -> sections.getAdapter().getItemCount() == 5
                && ((RecyclerView) row(sections, 0).findViewById(R.id.recycler_view)).getAdapter().getItemCount() == 4);
    }

    /**
     * A type screen's list holds its goods list as row 1, and the cast assumes that row is itself
     * a RecyclerView.
     */
    private static RecyclerView goodsOf(RecyclerView typeScreenList) {
        return (RecyclerView) row(typeScreenList, 1);
    }

    /**
     * btn_conform on the detail screen: its text and enabled state tell whether the goods can be
     * exchanged, rushed, or is gone.
     */
    private static Button button(GoodsDetailActivity screen) {
        return screen.findViewById(R.id.btn_conform);
    }

    @Test
    public void theMallShowsItsTagsAndEachTypeWithItsGoods() {
        // The tags sit in a RecyclerView nested in the head row; tag 0 is the new-arrivals tag and
        // tag 3 is the rush tag.
        RecyclerView tags = row(sections, 0).findViewById(R.id.recycler_view);
        assertEquals("新品上架", text(row(tags, 0), R.id.tv_title));
        assertEquals("限时抢购", text(row(tags, 3), R.id.tv_title));
        // Row 2 is the second goods type, because row 0 is the head.
        View section = row(sections, 2);
        assertEquals("生活家居", text(section, R.id.tv_item_title));
        assertEquals("保温杯", text(row(section.findViewById(R.id.recycler_view), 0), R.id.tv_title));
        // The goods row shows its price in points, 120 for this cup.
        assertEquals("120", text(row(section.findViewById(R.id.recycler_view), 0), R.id.tv_nuo_dou_count));
    }

    @Test
    public void aTypeListsItsGoodsAndAGoodsOpensItsDetail() throws Exception {
        // Clicking the section's title bar, not one of its goods, opens the type screen for that
        // whole type.
        row(sections, 2).findViewById(R.id.ll_item_title).performClick();
        GoodsMarketTypeActivity type = open(mall);
        RecyclerView list = type.findViewById(R.id.recycler_view);
        // The type's goods arrive after the screen opens, so the test waits for them before
        // asserting.
        TestBackend.await(() -> goodsOf(list).getAdapter().getItemCount() > 0);

        assertEquals("生活家居", ((TitleBar) type.findViewById(R.id.title)).getTitle());
        assertEquals(3, goodsOf(list).getAdapter().getItemCount());
        assertEquals("四件套床品", text(row(goodsOf(list), 1), R.id.tv_title));

        // The first goods of the type is the same cup the mall showed, so the detail repeats its
        // 120 price and adds its stock of 30.
        row(goodsOf(list), 0).performClick();
        GoodsDetailActivity detail = open(type);
        assertEquals("保温杯", text(detail.getWindow().getDecorView(), R.id.tv_goods_title));
        assertEquals("120", text(detail.getWindow().getDecorView(), R.id.tv_nuo_dou_count));
        assertEquals("剩余30件", text(detail.getWindow().getDecorView(), R.id.tv_less_count));
        assertEquals("/2", text(detail.getWindow().getDecorView(), R.id.tv_all));
        assertEquals("立即兑换", button(detail).getText().toString());
        // Stock is left, so the exchange button is enabled.
        assertTrue(button(detail).isEnabled());
    }

    @Test
    public void theRushTagCountsDownAndItsGoodsCanBeRushed() throws Exception {
        RecyclerView tags = row(sections, 0).findViewById(R.id.recycler_view);
        // Tag 3 opens the same type screen class, but in its rush form.
        row(tags, 3).performClick();
        GoodsMarketTypeActivity rush = open(mall);
        RecyclerView list = rush.findViewById(R.id.recycler_view);
        // Waits for both the three rush goods and the countdown bar, since they can arrive at
        // different times.
        TestBackend.await(() -> goodsOf(list).getAdapter().getItemCount() == 3
                && rush.findViewById(R.id.ll_limit_time).getVisibility() == View.VISIBLE);

        assertEquals("正在抢购中", text(rush.getWindow().getDecorView(), R.id.tv_tt));
        assertEquals("抢购中", text(row(goodsOf(list), 0), R.id.tv_tag));

        row(goodsOf(list), 0).performClick();
        GoodsDetailActivity detail = open(rush);
        // The detail button only turns into the rush label after the rush state loads, so the test
        // waits for that rather than reading it at once.
        TestBackend.await(() -> "立即抢购".equals(button(detail).getText().toString()) && button(detail).isEnabled());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_limit_item).getVisibility());
        // The rush price sits in its own view, tv_nuo_dou_count_ with a trailing underscore, and
        // shows 30 where the normal price would be.
        assertEquals("30", text(detail.getWindow().getDecorView(), R.id.tv_nuo_dou_count_));
        assertEquals("正在抢购中...", text(detail.getWindow().getDecorView(), R.id.tv_tt));
    }

    @Test
    public void goodsOutOfStockCannotBeExchangedOrRushed() throws Exception {
        // Row 1 is the first goods type, whose fourth goods is out of stock.
        row(sections, 1).findViewById(R.id.ll_item_title).performClick();
        GoodsMarketTypeActivity type = open(mall);
        RecyclerView list = type.findViewById(R.id.recycler_view);
        TestBackend.await(() -> goodsOf(list).getAdapter().getItemCount() == 4);
        row(goodsOf(list), 3).performClick();
        GoodsDetailActivity soldOut = open(type);
        assertEquals("智能手环", text(soldOut.getWindow().getDecorView(), R.id.tv_goods_title));
        // A sold-out goods keeps its detail page but shows the sold-out label and a disabled
        // button.
        assertEquals("已兑完", button(soldOut).getText().toString());
        assertFalse(button(soldOut).isEnabled());

        // The mall is still live, so its rush tag can be clicked again without rebuilding it.
        row((RecyclerView) row(sections, 0).findViewById(R.id.recycler_view), 3).performClick();
        GoodsMarketTypeActivity rush = open(mall);
        RecyclerView rushList = rush.findViewById(R.id.recycler_view);
        // Row 2 of the rush list is the rushed-out goods, tagged as such in the list before its
        // detail is opened.
        TestBackend.await(() -> goodsOf(rushList).getAdapter().getItemCount() == 3
                && "已抢空".equals(text(row(goodsOf(rushList), 2), R.id.tv_tag)));
        row(goodsOf(rushList), 2).performClick();
        GoodsDetailActivity rushedOut = open(rush);
        // The rushed-out label is set after loading, so it is awaited before the button is
        // checked.
        TestBackend.await(() -> "已抢空".equals(button(rushedOut).getText().toString()));
        assertFalse(button(rushedOut).isEnabled());
    }
}
