/*
 * Checks the loan tab of MainActivity. setUp opens tab 1, takes its LoanRecommendationFragment and
 * the view of that fragment's first child fragment, and waits for the first ten products, so every
 * test starts from that loaded list. The tests cover the product type list opening
 * LoanProductActivity, the radio button that switches the tab's pager, the amount and term filter,
 * sorting by amount, and loading the next page on scroll. names reads the product name of every
 * row present, for order checks.
 */
package com.alvatix.loanproduct.fragment;

import static com.alvatix.yinuo.Screens.count;
import static com.alvatix.yinuo.Screens.row;
import static com.alvatix.yinuo.Screens.text;
import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alvatix.yinuo.MainActivity;
import com.alvatix.loanproduct.R;
import com.alvatix.loanproduct.acitivity.LoanProductActivity;
import com.alvatix.yinuo.Screens;
import com.alvatix.yinuo.TestBackend;
import com.alvatix.yinuo.misc.view.TitleBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoanTabTest {

    private MainActivity main;
    private LoanRecommendationFragment tab;
    private View loans;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        main = Screens.tab(1);
        tab = Screens.page(main, LoanRecommendationFragment.class);
        // The product list lives in the tab's first child fragment, and the tests reach its views
        // through loans.
        loans = tab.getChildFragmentManager().getFragments().get(0).getView();
        list = loans.findViewById(R.id.recycler_view);
        // The list loads from the backend, so each test begins only after ten rows are shown.
        TestBackend.await(() -> count(list) == 10);
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < count(list); i++) {
            names.add(text(row(list, i), R.id.tv_product_name));
        }
        return names;
    }

    @Test
    public void theLoanTabListsProductsAndItsTypesAndHoldsTheCardTab() throws Exception {
        assertEquals("亿诺钱包", text(row(list, 0), R.id.tv_product_name));
        assertEquals("50000", text(row(list, 0), R.id.tv_max_amount));
        RecyclerView types = loans.findViewById(R.id.recycler_view_title);
        TestBackend.await(() -> types.getVisibility() == View.VISIBLE);
        assertEquals("新口子", text(row(types, 0), R.id.tv_text));

        // a type opens its own list
        row(types, 3).performClick();
        // Clicking type row 3 starts a LoanProductActivity from MainActivity, which lists four
        // products for that type under its title.
        LoanProductActivity typeList = Screens.open(main);
        RecyclerView products = typeList.findViewById(R.id.recycler_view);
        TestBackend.await(() -> count(products) == 4);
        assertEquals("大额低息", ((TitleBar) typeList.findViewById(R.id.title)).getTitle());
        assertEquals("亿诺车贷", text(row(products, 0), R.id.tv_product_name));
        assertEquals("工薪贷", text(row(products, 3), R.id.tv_product_name));

        tab.getView().findViewById(R.id.radio_two).performClick();
        // radio_two moves the tab's pager to page 1.
        assertEquals(1, ((ViewPager) tab.getView().findViewById(R.id.view_pager)).getCurrentItem());
    }

    @Test
    public void theFilterKeepsProductsOfTheAmountAndTerm() throws Exception {
        // rl_4 opens the filter panel; the test waits for its six term choices to load before
        // picking one.
        loans.findViewById(R.id.rl_4).performClick();
        RecyclerView terms = loans.findViewById(R.id.recycler_view_check);
        TestBackend.await(() -> count(terms) == 6);
        ((EditText) loans.findViewById(R.id.et_min_money)).setText("20000");
        row(terms, 5).performClick();
        // A minimum of 20000 together with term row 5 leaves four products, and confirming also
        // hides the filter panel.
        loans.findViewById(R.id.btn_conform).performClick();

        TestBackend.await(() -> count(list) == 4);
        assertEquals(View.GONE, loans.findViewById(R.id.view_shaixuan).getVisibility());
        assertEquals(List.of("亿诺车贷", "白领贷", "宜人周转", "工薪贷"), names());
    }

    @Test
    public void sortingByAmountPutsTheHighestFirst() throws Exception {
        loans.findViewById(R.id.rl_1).performClick();
        // rl_1 opens the sort options and rl_first_3 picks one; the wait ends when the
        // highest-amount product reaches the top.
        loans.findViewById(R.id.rl_first_3).performClick();
        TestBackend.await(() -> "亿诺车贷".equals(names().get(0)));
        assertEquals(List.of("亿诺车贷", "白领贷", "工薪贷", "亿诺钱包", "宜人周转"), names().subList(0, 5));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws Exception {
        // Scrolling far past the end reaches the last row, which loads the next page.
        list.scrollBy(0, 100000);
        // the located city (上海市) leaves out 京城速贷, which only Beijing is offered
        TestBackend.await(() -> count(list) == 13);
        assertEquals("好借点", text(row(list, 12), R.id.tv_product_name));
    }
}
