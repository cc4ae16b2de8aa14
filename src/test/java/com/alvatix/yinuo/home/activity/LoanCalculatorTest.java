/*
 * Drives the loan calculator through its real screens under Robolectric, with the test backend
 * started first. setUp opens the main activity on tab 3, clicks the fragment's calculator item and
 * takes the activity that click launched. Each test types the amount, term and rate, then
 * calculate picks a method on the wheel dialog, confirms it, presses calculate and waits for the
 * result block to show. details opens the schedule dialog and returns its list, and the assertions
 * compare totals and the first and last rows with figures worked from the inputs.
 */
package com.alvatix.yinuo.home.activity;

import static com.alvatix.yinuo.Screens.count;
import static com.alvatix.yinuo.Screens.row;
import static com.alvatix.yinuo.Screens.spin;
import static com.alvatix.yinuo.Screens.text;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alvatix.library.view.WheelView;
import com.alvatix.yinuo.MainActivity;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.Screens;
import com.alvatix.yinuo.TestBackend;
import com.alvatix.yinuo.main.fragments.UserCenterFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The loan calculator, opened from the me tab: the repayment schedule the stand-in computes for
 * the amount, term, yearly rate and method typed in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoanCalculatorTest {

    private LoanCalculatorActivity screen;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        MainActivity main = Screens.tab(3);
        Screens.page(main, UserCenterFragment.class).getView().findViewById(R.id.item_loan_calculator).performClick();
        screen = Screens.open(main);
    }

    private void type(int id, String value) {
        ((EditText) screen.findViewById(id)).setText(value);
    }

    /** Picks the method on its wheel (0 等额本息, 1 按月付息，到期还本, 2 一次性还本付息) and calculates. */
    private void calculate(int method) throws InterruptedException {
        screen.findViewById(R.id.ll_repayment_method).performClick();
        spin((WheelView) Screens.dialogView(R.id.repayment_method), method);
        // Confirming closes the picker with the wheel's choice, so that choice is set before the
        // calculate button is pressed.
        Screens.dialog().findViewById(R.id.btn_conform).performClick();
        screen.findViewById(R.id.bt_loan_calculator).performClick();
        // The result arrives asynchronously, so the wait on the information block keeps the reads
        // that follow from seeing empty fields.
        TestBackend.await(() -> screen.findViewById(R.id.ll_loan_information).getVisibility() == View.VISIBLE);
    }

    /** The schedule the detail link shows. */
    private RecyclerView details() throws InterruptedException {
        screen.findViewById(R.id.tv_query_detailed).performClick();
        return (RecyclerView) Screens.dialogView(R.id.repayment_detailed_recyclerview);
    }

    @Test
    public void equalInstalmentsShowTheMonthlyAmountAndTheTotals() throws Exception {
        // an empty amount is refused before anything is sent
        screen.findViewById(R.id.bt_loan_calculator).performClick();
        assertEquals("贷款金额为空，请填写", ShadowToast.getTextOfLatestToast());

        type(R.id.et_loan_amount, "12000");
        type(R.id.et_loan_period, "12");
        type(R.id.et_loan_rate, "12");
        calculate(0);
        assertEquals("等额本息", text(screen, R.id.tv_repayment_method));
        // 12% a year is 1% a month, so the level payment on 12000 over 12 months is about 1066.19;
        // the first month's interest is 1% of 12000, or 120.00, which leaves 946.19 of principal,
        // as the first row shows.
        assertEquals("1066.19", text(screen, R.id.tv_monthly_repayment));
        assertEquals("794.23", text(screen, R.id.tv_total_repayment_interest));
        // The total is twelve unrounded payments, about 1066.1854 × 12 = 12794.225, which rounds
        // to 12794.23 rather than 12 × 1066.19 = 12794.28; the interest is that total less 12000.
        assertEquals("12794.23", text(screen, R.id.tv_total_repayment));
        RecyclerView rows = details();
        assertEquals(12, count(rows));
        assertEquals("946.19", text(row(rows, 0), R.id.tv_repayment_principal));
        assertEquals("120.00", text(row(rows, 0), R.id.tv_repayment_interest));
    }

    @Test
    public void theOtherMethodsPayThePrincipalAtTheEnd() throws Exception {
        type(R.id.et_loan_amount, "12000");
        type(R.id.et_loan_period, "12");
        type(R.id.et_loan_rate, "12");
        // interest every month, the principal with the last
        calculate(1);
        // Interest-only months have no single monthly figure, so that row is hidden for this
        // method.
        assertEquals(View.GONE, screen.findViewById(R.id.ll_monthly_repayment).getVisibility());
        // 1% of 12000 is 120.00 a month, and 12 months of it gives 1440.00.
        assertEquals("1440.00", text(screen, R.id.tv_total_repayment_interest));
        RecyclerView rows = details();
        assertEquals(12, count(rows));
        assertEquals("0.00", text(row(rows, 0), R.id.tv_repayment_principal));
        assertEquals("12000.00", text(row(rows, 11), R.id.tv_repayment_principal));

        // all at once at the end: one payment; with no interest the total is the amount
        type(R.id.et_loan_rate, "0");
        calculate(2);
        assertEquals("0.00", text(screen, R.id.tv_total_repayment_interest));
        assertEquals("12000.00", text(screen, R.id.tv_total_repayment));
        rows = details();
        assertEquals(1, count(rows));
        // The single payment falls at the end of the whole 12-month term.
        assertEquals("12", text(row(rows, 0), R.id.tv_repayment_period));
    }
}
