/*
 * Checks a car loan end to end with a logged-in test backend. The detail screen opened for product
 * 2 hides the work form and shows the car form. The base and car forms are filled through
 * ProductDetailTest's fill helper, and the application submitted from the detail then appears in
 * the loan records with its car fields. Because detail and fill come from ProductDetailTest,
 * changes to how they open screens also affect this test.
 */
package com.alvatix.loanproduct.acitivity;

import static com.alvatix.yinuo.Screens.count;
import static com.alvatix.yinuo.Screens.dialogView;
import static com.alvatix.yinuo.Screens.row;
import static com.alvatix.yinuo.Screens.text;
import static com.alvatix.loanproduct.acitivity.ProductDetailTest.detail;
import static com.alvatix.loanproduct.acitivity.ProductDetailTest.fill;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.alvatix.loanproduct.R;
import com.alvatix.yinuo.Screens;
import com.alvatix.yinuo.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CarLoanTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        TestBackend.login();
    }


    @Test
    public void aCarLoanNeedsTheBaseAndCarFormsAndShowsTheCarInItsApplication() throws Exception {
        // detail passes cooperation type 2 and the product url as extras; the name check waits for
        // the product to load from the backend.
        ActivityController<ProductDetailActivity> controller = detail(2, "car");
        ProductDetailActivity detail = controller.get();
        TestBackend.await(() -> "亿诺车贷".equals(text(detail, R.id.tv_product_name)));
        assertEquals(View.GONE, detail.findViewById(R.id.es_detail_work).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.es_detail_other_car).getVisibility());

        fill(detail, R.id.es_detail_base, input -> ((EditText) input.findViewById(R.id.et_money)).setText("100000"));
        fill(detail, R.id.es_detail_other_car, input -> {
            ((EditText) input.findViewById(R.id.et_car_money)).setText("150000");
            // what the date and city pickers hand back
            input.setYearMonthDate("2018", "3", "15");
            input.setCityData("上海市浦东新区");
        });
        // The detail is paused and resumed, as when the user returns from the form screens, before
        // the test waits for the apply label.
        controller.pause().resume();
        Button apply = detail.findViewById(R.id.btn_conform);
        TestBackend.await(() -> "立即申请".equals(apply.getText().toString()));
        // ll_show inside the car row becomes visible once that form has been saved.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.es_detail_other_car).findViewById(R.id.ll_show).getVisibility());

        apply.performClick();
        // Only waits for the submit dialog holding iv_img to appear; ProductDetailTest checks that
        // dialog's text.
        dialogView(R.id.iv_img);

        LoanRecordActivity records = Robolectric.buildActivity(LoanRecordActivity.class).setup().get();
        RecyclerView applied = records.findViewById(R.id.apply_record_recycler_view);
        // Records load from the backend, so row 0 is read only after the list has a row.
        TestBackend.await(() -> count(applied) > 0);
        assertEquals("亿诺车贷", text(row(applied, 0), R.id.tv_product_name));
        row(applied, 0).performClick();
        ApplyLoanDetailActivity application = Screens.open(records);
        TestBackend.await(() -> application.findViewById(R.id.ll_car).getVisibility() == View.VISIBLE);
        assertEquals("张三", text(application, R.id.tv_name));
        assertEquals("13800138000", text(application, R.id.tv_phone));
        assertEquals("100000", text(application, R.id.tv_need_money));
        assertEquals("150000", text(application, R.id.tv_price));
        // The year, month and day strings set in the car form come back joined with dashes, with
        // the month padded to two digits.
        assertEquals("2018-03-15", text(application, R.id.tv_start_time));
        assertEquals("上海市浦东新区", text(application, R.id.tv_city));
    }
}
