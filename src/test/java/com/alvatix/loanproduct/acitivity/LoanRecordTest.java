/*
 * Checks that viewing a product's detail puts it at the top of the browse records. The detail is
 * started with the extras a product row passes for product 13 with cooperation type 1. Once the
 * detail has loaded its data, the loan records screen is switched to its browse tab and must list
 * that product first. The two screens share state only through the logged-in test backend.
 */
package com.alvatix.loanproduct.acitivity;

import static com.alvatix.yinuo.Screens.count;
import static com.alvatix.yinuo.Screens.row;
import static com.alvatix.yinuo.Screens.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alvatix.loanproduct.R;
import com.alvatix.yinuo.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoanRecordTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        TestBackend.login();
    }


    @Test
    public void aViewedProductComesFirstInTheBrowseRecords() throws Exception {
        // as a product row opens the detail of a product that applies on its own web page
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class);
        intent.putExtra("type", 13);
        intent.putExtra("cooperationType", 1);
        intent.putExtra("productUrl", "https://loan.example/qingchun");
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        // Waits for the detail's data bean to load from the backend, so the records screen is
        // opened only after the view has happened.
        TestBackend.await(() -> detail.getDataBean() != null);

        LoanRecordActivity records = Robolectric.buildActivity(LoanRecordActivity.class).setup().get();
        // Switching to the browse tab shows the browse list and hides the apply list, as asserted
        // below.
        records.findViewById(R.id.rl_browse_record).performClick();
        RecyclerView browsed = records.findViewById(R.id.browse_record_recycler_view);
        TestBackend.await(() -> count(browsed) > 0);
        assertEquals(View.VISIBLE, browsed.getVisibility());
        assertEquals(View.GONE, records.findViewById(R.id.apply_record_recycler_view).getVisibility());
        assertEquals("青春借", text(row(browsed, 0), R.id.tv_product_name));
        // Row 0 is the product just viewed, with the maximum amount the backend gives it.
        assertEquals("5000", text(row(browsed, 0), R.id.tv_max_amount));
    }
}
