/*
 * Checks the card application records page of CreditCardActivity with a logged-in backend. The
 * first load fills ten rows, each with its bank and a status text. Scrolling to the last row loads
 * the next page, which adds two rows for twelve in all.
 */
package com.alvatix.loanproduct.fragment;

import static com.alvatix.yinuo.Screens.count;
import static com.alvatix.yinuo.Screens.row;
import static com.alvatix.yinuo.Screens.text;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.alvatix.yinuo.home.activity.CreditCardActivity;
import com.alvatix.yinuo.Screens;
import com.alvatix.loanproduct.R;
import com.alvatix.yinuo.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CreditRecordTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        TestBackend.login();
    }


    @Test
    public void theCardApplicationsShowTheirStateAndPageOnScrolling() throws Exception {
        CreditRecordFragment records = Screens.page(Robolectric.buildActivity(CreditCardActivity.class).setup().get(), CreditRecordFragment.class);
        RecyclerView list = records.getView().findViewById(R.id.recycler_view);
        TestBackend.await(() -> count(list) == 10);
        assertEquals("招商银行", text(row(list, 0), R.id.tv_title));
        assertEquals("提交中", text(row(list, 0), R.id.tv_status));
        assertEquals("审核完成", text(row(list, 1), R.id.tv_status));

        // Scrolling to position 9, the last of the first ten rows, triggers the next page; the
        // test then waits for the list to grow to twelve.
        list.scrollToPosition(9);
        TestBackend.await(() -> count(list) == 12);
        assertEquals("工商银行", text(row(list, 11), R.id.tv_title));
    }
}
