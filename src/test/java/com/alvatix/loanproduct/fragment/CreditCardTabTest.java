/*
 * Checks the credit card fragment inside CreditCardActivity for both values of the type extra.
 * open builds the activity, takes its CreditCardFragment page and waits until the bank pager has
 * pages and at least one page view. bank reads the name in one row of the grid on a pager child
 * view, and dot reads which drawable resource an indicator dot was created from. With type 0 the
 * fragment shows banks, page dots, recommended cards and categories; with type 1 it hides the top
 * area and lists the query banks.
 */
package com.alvatix.loanproduct.fragment;

import static com.alvatix.yinuo.Screens.count;
import static com.alvatix.yinuo.Screens.row;
import static com.alvatix.yinuo.Screens.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alvatix.yinuo.home.activity.CreditCardActivity;
import com.alvatix.yinuo.Screens;
import com.alvatix.loanproduct.R;
import com.alvatix.yinuo.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class CreditCardTabTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
    }

    private static View open(int type) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreditCardActivity.class).putExtra("type", type);
        CreditCardFragment tab = Screens.page(Robolectric.buildActivity(CreditCardActivity.class, intent).setup().get(), CreditCardFragment.class);
        View page = tab.getView();
        ViewPager banks = page.findViewById(R.id.vp_bank);
        // The pager's adapter and its page views fill asynchronously; without this wait, bank
        // would find no child to read.
        TestBackend.await(() -> banks.getAdapter().getCount() > 0 && banks.getChildCount() > 0);
        return page;
    }

    /** Bank i of the bank grid page shown in the pager's child view. */
    private static String bank(ViewPager banks, int child, int i) {
        // child indexes the pager's laid-out child views, and each of those views holds its own
        // bank grid.
        RecyclerView grid = banks.getChildAt(child).findViewById(R.id.recycler_view);
        return text(row(grid, i), R.id.tv_text);
    }

    private static int dot(LinearLayout dots, int i) {
        // Robolectric's shadow records the resource id the dot's drawable was loaded from, so a
        // dot's state is compared by resource.
        return Shadows.shadowOf(((ImageView) dots.getChildAt(i)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theCardTabShowsBanksInPagesOfEightAndRecommendedCards() throws Exception {
        View page = open(0);
        ViewPager banks = page.findViewById(R.id.vp_bank);
        LinearLayout dots = page.findViewById(R.id.lin_point);
        assertEquals("热门银行", text(page, R.id.tv_credit_card_query));
        assertEquals(2, banks.getAdapter().getCount());
        // The dot count matches the page count.
        assertEquals(2, dots.getChildCount());
        assertEquals("招商银行", bank(banks, 0, 0));

        banks.setCurrentItem(1);
        // After moving to page 1, only dot 1 uses the selected drawable.
        assertEquals(R.drawable.ic_point_nomal, dot(dots, 0));
        assertEquals(R.drawable.ic_point_selected, dot(dots, 1));

        RecyclerView cards = page.findViewById(R.id.credit_card_recommend_recyclerview);
        RecyclerView categories = page.findViewById(R.id.recycler_title);
        // Recommended cards and categories load separately from the banks, so the test waits for
        // at least ten cards and for the category list to show.
        TestBackend.await(() -> count(cards) >= 10 && categories.getVisibility() == View.VISIBLE);
        assertEquals("招商银行Young卡", text(row(cards, 0), R.id.tv_recommend_name));
        assertEquals("最高额度：5万", text(row(cards, 0), R.id.tv_recommend_quota));
        assertEquals("我的信用卡", text(row(categories, 0), R.id.tv_text));
    }

    @Test
    public void theProgressQueryListsOnlyTheBanksOfTheirOwn() throws Exception {
        View page = open(1);
        ViewPager banks = page.findViewById(R.id.vp_bank);
        assertEquals(View.GONE, page.findViewById(R.id.ll_top).getVisibility());
        assertEquals("办卡进度查询", text(page, R.id.tv_credit_card_query));
        assertEquals(2, banks.getAdapter().getCount());
        banks.setCurrentItem(1);
        // Waits until the pager has laid out the second page's view as well, so child 1 exists.
        TestBackend.await(() -> banks.getChildCount() == 2);
        RecyclerView second = banks.getChildAt(1).findViewById(R.id.recycler_view);
        // The second page holds two banks.
        assertEquals(2, count(second));
        assertEquals("广发银行", bank(banks, 1, 1));
    }
}
