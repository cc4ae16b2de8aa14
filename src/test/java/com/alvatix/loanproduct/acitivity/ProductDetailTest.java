/*
 * Checks the product detail's apply flow with a logged-in test backend, and provides the helpers
 * that CarLoanTest also uses. detail builds the screen with a product's extras. fill clicks a form
 * row, opens the InputInformationActivity it starts, runs the test's Form callback, then saves and
 * waits for that screen to finish. choose picks a row from a field's choice dialog. The test fills
 * the base, work and other forms, submits, follows the application into the loan records and its
 * detail, and then applies again to see that a product can be applied for only once.
 */
package com.alvatix.loanproduct.acitivity;

import static com.alvatix.yinuo.Screens.count;
import static com.alvatix.yinuo.Screens.dialogView;
import static com.alvatix.yinuo.Screens.row;
import static com.alvatix.yinuo.Screens.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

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
public class ProductDetailTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        TestBackend.login();
    }


    /** The product detail as a product row opens it (LoanBrowseAdapter). */
    static ActivityController<ProductDetailActivity> detail(int id, String productUrl) {
        // cooperationType is fixed at 2 here; LoanRecordTest builds its own intent for type 1.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ProductDetailActivity.class);
        intent.putExtra("type", id);
        intent.putExtra("cooperationType", 2);
        intent.putExtra("productUrl", productUrl);
        // setup runs create, start and resume; the controller is returned so tests can later pause
        // and resume the screen.
        return Robolectric.buildActivity(ProductDetailActivity.class, intent).setup();
    }

    /** Opens the form of a row of the detail, lets the test fill it in, and submits it. */
    static void fill(ProductDetailActivity detail, int row, Form form) throws Exception {
        detail.findViewById(row).performClick();
        // Screens.open takes the activity that the row click started, so fill works only for rows
        // that start InputInformationActivity.
        InputInformationActivity input = Screens.open(detail);
        form.fill(input);
        input.findViewById(R.id.btn_conform).performClick();
        // Saving is asynchronous, so the next fill or assertion waits until the form screen is
        // finishing.
        TestBackend.await(input::isFinishing);
    }

    interface Form {
        /**
         * Allowed to throw so that callbacks can call choose, which waits for a dialog.
         */
        void fill(InputInformationActivity input) throws Exception;
    }

    /** Picks a choice of a form field the way its choice dialog does. */
    static void choose(InputInformationActivity input, int field, int choice) throws InterruptedException {
        // Clicking the field opens its choice dialog; dialogView finds that dialog's list, and
        // choice is a row index in it.
        input.findViewById(field).performClick();
        row((RecyclerView) dialogView(R.id.recycler_view), choice).performClick();
    }

    @Test
    public void applyingForAProductPutsItInTheLoanRecords() throws Exception {
        ActivityController<ProductDetailActivity> controller = detail(1, "xqb");
        ProductDetailActivity detail = controller.get();
        TestBackend.await(() -> "亿诺钱包".equals(text(detail, R.id.tv_product_name)));
        Button apply = detail.findViewById(R.id.btn_conform);
        // Before the forms are filled, the button asks the user to complete their profile.
        assertEquals("完善资料", apply.getText().toString());

        fill(detail, R.id.es_detail_base, input -> {
            assertEquals("张三", text(input, R.id.et_name));
            // The base form arrives prefilled from the logged-in profile, with the id number
            // masked.
            assertEquals("310101********1234", text(input, R.id.et_id_card));
            ((EditText) input.findViewById(R.id.et_money)).setText("8000");
        });
        fill(detail, R.id.es_detail_work, input -> {
            // Each index is a row position in the field's dialog; the labels these choices produce
            // are checked on the application detail below.
            choose(input, R.id.fl_get_money, 2);
            choose(input, R.id.fl_work_type, 0);
            choose(input, R.id.fl_work_year, 3);
            choose(input, R.id.fl_money_type, 0);
            input.findViewById(R.id.radio_shebao_have).performClick();
        });
        fill(detail, R.id.es_detail_other, input -> {
            choose(input, R.id.fl_house_type, 1);
            choose(input, R.id.fl_car_type, 0);
            choose(input, R.id.fl_age_type, 0);
            choose(input, R.id.fl_live_type, 2);
        });
        // Paused and resumed, as when returning from the forms, and then the test waits for the
        // button to switch to the apply label.
        controller.pause().resume();
        TestBackend.await(() -> "立即申请".equals(apply.getText().toString()));

        apply.performClick();
        // Applying opens a dialog; dialogView waits for the view with iv_img, which is read here
        // as a TextView.
        assertEquals("申请已提交\n请留意审核结果", ((TextView) dialogView(R.id.iv_img)).getText().toString());

        LoanRecordActivity records = Robolectric.buildActivity(LoanRecordActivity.class).setup().get();
        RecyclerView applied = records.findViewById(R.id.apply_record_recycler_view);
        TestBackend.await(() -> count(applied) > 0);
        assertEquals("亿诺钱包", text(row(applied, 0), R.id.tv_product_name));
        // The amount typed into the base form is what the record shows as the applied quota.
        assertEquals("8000", text(row(applied, 0), R.id.tv_apply_quota));

        row(applied, 0).performClick();
        ApplyLoanDetailActivity application = Screens.open(records);
        // img_top_ing becomes visible once the application detail has loaded, so its fields are
        // read only after that.
        TestBackend.await(() -> application.findViewById(R.id.img_top_ing).getVisibility() == View.VISIBLE);
        assertEquals("亿诺钱包", text(application, R.id.tv_apply_product));
        assertEquals("8000", text(application, R.id.tv_apply_amount));
        assertEquals("5000-10000元", text(application, R.id.tv_range));
        assertEquals("3年以上", text(application, R.id.tv_worktime));
        assertEquals("有", text(application, R.id.tv_siFlag));
        assertEquals("无", text(application, R.id.tv_creditCard));
        assertEquals("有房无贷款", text(application, R.id.tv_houseLoan));

        // once per product
        apply.performClick();
        // A second apply for the same product shows the already-applied dialog instead of
        // submitting again.
        assertEquals("您已申请过亿诺钱包，请在借款记录中查看进度", ((TextView) dialogView(R.id.tv_dialog_title)).getText().toString());
    }
}
