package com.alvatix.loanproduct.utils;

import static com.alvatix.yinuo.Screens.dialogView;
import static com.alvatix.yinuo.Screens.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.alvatix.loanproduct.R;
import com.alvatix.loanproduct.acitivity.ProductDetailActivity;
import com.alvatix.loanproduct.view.CalculatorSeekBar;
import com.alvatix.yinuo.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoanCalculatorDialogTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
    }

    /** The calculator of a product's detail, opened from its entry once the product has loaded. */
    private View calculator(int productId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class);
        intent.putExtra("type", productId);
        intent.putExtra("cooperationType", 2);
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        TestBackend.await(() -> detail.getDataBean() != null);
        detail.findViewById(R.id.fl_calculator).performClick();
        return dialogView(R.id.tv_result).getRootView();
    }

    @Test
    public void theTotalFollowsPeriodRepaymentTypeAndAmount() throws Exception {
        View dialog = calculator(1);
        // the highest amount over the first period (7 days) at 0.05% a day
        assertEquals("50000", text(dialog, R.id.tv_current_money));
        assertEquals("50175.0元", text(dialog, R.id.tv_result));
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.radio_three).getVisibility());

        // 6 months offer the monthly types; monthly interest on the whole amount comes to the same
        dialog.findViewById(100000 + 4).performClick();
        assertEquals("54500.0元", text(dialog, R.id.tv_result));
        dialog.findViewById(R.id.radio_two).performClick();
        assertEquals("54500.0元", text(dialog, R.id.tv_result));
        // equal instalments at 1.5% a month
        dialog.findViewById(R.id.radio_three).performClick();
        assertEquals("52657.56元", text(dialog, R.id.tv_result));

        // sliding to the start takes the lowest amount
        CalculatorSeekBar seekBar = dialog.findViewById(R.id.view_seek_bar);
        seekBar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals("1000", text(dialog, R.id.tv_current_money));
        assertEquals("1053.15元", text(dialog, R.id.tv_result));
        // a touch a quarter step past 20000 (step 38 of 98 over the track) takes the nearest, 20000
        int padding = dialog.getResources().getDimensionPixelSize(R.dimen.dialog_product_calculator_left_padding);
        float step = (dialog.getResources().getDisplayMetrics().widthPixels - 2 * padding) / 98f;
        seekBar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, padding + 38.25f * step, 0, 0));
        assertEquals("20000", text(dialog, R.id.tv_current_money));
        // 3 months hide the monthly types, so the daily interest applies again
        dialog.findViewById(100000 + 3).performClick();
        assertEquals("20900.0元", text(dialog, R.id.tv_result));
    }

    @Test
    public void aMonthlyRateIsSpreadOverThirtyDays() throws Exception {
        View dialog = calculator(2);
        assertEquals("参考月利率", text(dialog, R.id.tv_rate_title));
        // 300000 over 3 months at 0.8% a month
        assertEquals("307200.0元", text(dialog, R.id.tv_result));
    }
}
