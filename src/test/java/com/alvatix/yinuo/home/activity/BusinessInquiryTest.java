/*
 * Runs the company search from the home tab under Robolectric against the test backend with a
 * logged-in user. open clicks the home page's entry, waits for the five hot searches and hands
 * back the search screen; search fills the box and presses Enter. The single test searches, opens
 * a result's detail, and then opens the screen again to find the word at the top of the recent
 * searches.
 */
package com.alvatix.yinuo.home.activity;

import static com.alvatix.yinuo.Screens.count;
import static com.alvatix.yinuo.Screens.row;
import static com.alvatix.yinuo.Screens.text;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.EditText;

import com.alvatix.yinuo.MainActivity;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.Screens;
import com.alvatix.yinuo.TestBackend;
import com.alvatix.yinuo.main.fragments.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Business inquiry from the home tab: search a company by a word of its name, see its detail, and
 * find the word again among the recent searches.
 */
@RunWith(RobolectricTestRunner.class)
public class BusinessInquiryTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        TestBackend.login();
    }

    private static BusinessInquiriyActivity open(MainActivity main) throws Exception {
        Screens.page(main, HomeFragment.class).getView().findViewById(R.id.rl_business_inquiry).performClick();
        BusinessInquiriyActivity screen = Screens.open(main);
        RecyclerView hot = screen.findViewById(R.id.hot_recyclerview);
        // The screen counts as ready once its hot list has an adapter and five rows; opening it a
        // second time for the recent searches waits the same way.
        TestBackend.await(() -> hot.getAdapter() != null && count(hot) == 5);
        return screen;
    }

    private static void search(BusinessInquiriyActivity screen, String word) {
        EditText box = screen.findViewById(R.id.et_search);
        box.setText(word);
        // Only a key-down Enter is sent; the screen's key handling, not a button, starts the
        // search.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    @Test
    public void aCompanyFoundByAWordOfItsNameShowsItsDetail() throws Exception {
        MainActivity main = Screens.tab(0);
        BusinessInquiriyActivity screen = open(main);
        // an empty search is refused
        search(screen, "");
        assertEquals("请输入要搜索的内容", ShadowToast.getTextOfLatestToast());

        search(screen, "诺信");
        RecyclerView found = screen.findViewById(R.id.result_recyclerview);
        // The word matches two companies; the first is checked by name and legal person.
        TestBackend.await(() -> count(found) == 2);
        assertEquals("上海诺信网络科技有限公司", text(row(found, 0), R.id.tv_item_company_name));
        assertEquals("李明", text(row(found, 0), R.id.tv_item_legal_person));

        row(found, 0).performClick();
        BusinessInquiriyDetailActivity detail = Screens.open(screen);
        // The detail fills in after loading, so the legal representative is awaited before the
        // other fields are read.
        TestBackend.await(() -> text(detail, R.id.tv_legal_representative).equals("李明"));
        assertEquals("1000万人民币", text(detail, R.id.tv_registered_capital));
        assertEquals("MA1H7ABC1", text(detail, R.id.tv_organization_code));
        assertEquals("上海市浦东新区张江路88号", text(detail, R.id.tv_register_address));

        // the word is the newest of the recent searches
        BusinessInquiriyActivity again = open(main);
        RecyclerView recent = again.findViewById(R.id.history_recyclerview);
        TestBackend.await(() -> recent.getAdapter() != null && count(recent) > 0);
        assertEquals("诺信", text(row(recent, 0), R.id.tv_keyword));
    }
}
