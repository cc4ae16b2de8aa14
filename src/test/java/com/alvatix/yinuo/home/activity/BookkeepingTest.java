/*
 * Exercises the bill-keeping screens under Robolectric, each test starting from the list screen
 * that setUp opens from the me tab once its count of kept bills has loaded. keep fills and submits
 * the add form through its wheel dialogs and then resumes the list, so tests wait on keptCount,
 * the list's count label, to see the change. Bills are opened or deleted through rows made real by
 * shown, which lays the list out and finds the clickable view inside each swipe row. The tests
 * cover a bill's monthly repayment rows and their marking, deletion from the swipe menu, the
 * lending day wheel and the totals filtered by month.
 */
package com.alvatix.yinuo.home.activity;

import static com.alvatix.yinuo.Screens.count;
import static com.alvatix.yinuo.Screens.row;
import static com.alvatix.yinuo.Screens.spin;
import static com.alvatix.yinuo.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alvatix.library.view.WheelView;
import com.alvatix.yinuo.MainActivity;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.Screens;
import com.alvatix.yinuo.TestBackend;
import com.alvatix.yinuo.main.fragments.UserCenterFragment;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/**
 * Bookkeeping from the me tab: bills kept with their terms, listed with their totals, and their
 * repayments marked.
 */
@RunWith(RobolectricTestRunner.class)
public class BookkeepingTest {

    /**
     * The bill list screen opened in setUp; keep and every test read and click it.
     */
    private AccountingManagementActivity list;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        TestBackend.login();
        MainActivity main = Screens.tab(3);
        Screens.page(main, UserCenterFragment.class).getView().findViewById(R.id.item_accounting_management).performClick();
        list = Screens.open(main);
        // keptCount parses this label as a number, so setUp waits until it holds text.
        TestBackend.await(() -> !text(list, R.id.tv_keep_account).isEmpty());
    }

    /**
     * Sets the field's text directly rather than typing it key by key.
     */
    private static void type(KeepAccountActivity form, int id, String value) {
        ((EditText) form.findViewById(id)).setText(value);
    }

    private static void confirm() {
        // Clicks confirm on the latest dialog, whichever wheel dialog is open.
        Screens.dialog().findViewById(R.id.btn_conform).performClick();
    }

    /**
     * Keeps a bill of the amount for 12 months at 12% a year, paid in equal instalments, lent
     * today or (with a month index, 0 for January) in that month of this year.
     */
    private void keep(String name, String amount, Integer month) throws Exception {
        list.findViewById(R.id.bt_accounting_once).performClick();
        KeepAccountActivity form = Screens.open(list);
        type(form, R.id.et_bill_name, name);
        type(form, R.id.et_loan_amount, amount);
        form.findViewById(R.id.ll_repayment).performClick();
        // The repayment way is chosen on a wheel inside a dialog; entry 0 is turned to and
        // confirmed before the next field is filled.
        spin((WheelView) Screens.dialogView(R.id.nuo_dou), 0);
        confirm();
        type(form, R.id.tv_loan_period, "12");
        type(form, R.id.et_borrowing_rates, "12");
        form.findViewById(R.id.ll_lending_time).performClick();
        // Without a month the lending time dialog is confirmed as it opens.
        if (month != null) {
            spin((WheelView) Screens.dialogView(R.id.month), month);
        }
        confirm();
        type(form, R.id.et_remind_day, "3");
        form.findViewById(R.id.btn_conform).performClick();
        // The form finishes once the bill is kept; calling the list's onResume by hand does what
        // returning to it would, and its refresh is what callers then wait for through keptCount.
        TestBackend.await(form::isFinishing);
        list.onResume();
    }

    /** Row i as the swipe list shows it (it hands on clicks of shown rows only). */
    private static View shown(RecyclerView list, int i) {
        // findViewHolderForAdapterPosition has no holder until the list is laid out, so it is
        // measured and laid out at a fixed 480 by 800 first.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // the row's own view sits inside the swipe layout, beside the menus
        return clickable(list.findViewHolderForAdapterPosition(i).itemView);
    }

    private static View clickable(View view) {
        // Depth-first: the view itself if it has a click listener, else the first such view among
        // its children in order, else null.
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) view).getChildCount(); k++) {
                View found = clickable(((ViewGroup) view).getChildAt(k));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private int keptCount() {
        // Throws if the label does not hold a whole number.
        return Integer.parseInt(text(list, R.id.tv_keep_account));
    }

    @Test
    public void aKeptBillIsListedAndItsRepaymentsCanBeMarked() throws Exception {
        int before = keptCount();
        // the amount is required
        list.findViewById(R.id.bt_accounting_once).performClick();
        // The add form submitted with nothing filled in is refused for the missing amount.
        KeepAccountActivity empty = Screens.open(list);
        empty.findViewById(R.id.btn_conform).performClick();
        assertEquals("请输入借款金额", ShadowToast.getTextOfLatestToast());

        keep("花呗", "12000", null);
        // The new bill is the list's first row.
        TestBackend.await(() -> keptCount() == before + 1);
        RecyclerView bills = list.findViewById(R.id.accouting_recyclerview);
        assertEquals("花呗", text(row(bills, 0), R.id.tv_accounting_name));
        assertEquals("12000", text(row(bills, 0), R.id.tv_accounting_count));

        shown(bills, 0).performClick();
        BillDetailsActivity detail = Screens.open(list);
        RecyclerView rows = detail.findViewById(R.id.recycler_view);
        // Twelve months give twelve repayment rows, each due at first.
        TestBackend.await(() -> count(rows) == 12);
        assertEquals("待还", text(row(rows, 0), R.id.tv_status));
        // 946.19 is the first month's principal for 12000 over 12 months at 12% a year, 1% a
        // month, in equal instalments: the instalment is 1066.19 and the first month's interest
        // 120. Any grouping comma is removed before comparing.
        assertEquals("946.19", text(row(rows, 0), R.id.tv_ben_jin).replace(",", ""));

        // Tapping the status opens a dialog; its positive button marks the first instalment
        // repaid.
        row(rows, 0).findViewById(R.id.fl_change_status).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.await(() -> text(row(rows, 0), R.id.tv_status).equals("已还"));
        // the stand-in keeps it: the bill opened again shows it repaid, the next one still due
        BillDetailsActivity again = Robolectric.buildActivity(BillDetailsActivity.class, detail.getIntent()).setup().get();
        RecyclerView rows2 = again.findViewById(R.id.recycler_view);
        TestBackend.await(() -> count(rows2) == 12);
        assertEquals("已还", text(row(rows2, 0), R.id.tv_status));
        assertEquals("待还", text(row(rows2, 1), R.id.tv_status));
    }

    @Test
    public void aBillSwipedAwayIsDeleted() throws Exception {
        int before = keptCount();
        keep("网贷", "2000", null);
        TestBackend.await(() -> keptCount() == before + 1);
        RecyclerView bills = list.findViewById(R.id.accouting_recyclerview);
        // the row's menu open, as a swipe to the left leaves it: 编辑, 删除
        shown(bills, 0);
        // The row's item view is the swipe layout itself; opening its right menu with duration 0
        // and then calling computeScroll leaves it open at once.
        SwipeMenuLayout swiped = (SwipeMenuLayout) bills.findViewHolderForAdapterPosition(0).itemView;
        swiped.smoothOpenRightMenu(0);
        swiped.computeScroll();
        ((ViewGroup) swiped.findViewById(com.yanzhenjie.recyclerview.swipe.R.id.swipe_right)).getChildAt(1).performClick();
        // The toast and the count back at its old value show the bill is gone, and no remaining
        // row keeps its name.
        TestBackend.await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && keptCount() == before);
        for (int i = 0; i < count(bills); i++) {
            assertNotEquals("网贷", text(row(bills, i), R.id.tv_accounting_name));
        }
    }

    @Test
    public void theLendingDayWheelHoldsTheDaysOfTheMonthPicked() throws Exception {
        list.findViewById(R.id.bt_accounting_once).performClick();
        KeepAccountActivity form = Screens.open(list);
        form.findViewById(R.id.ll_lending_time).performClick();
        // February is picked, then index 30 on the day wheel, past the last day of any February.
        spin((WheelView) Screens.dialogView(R.id.month), Calendar.FEBRUARY);
        spin((WheelView) Screens.dialogView(R.id.date), 30);
        confirm();
        // The day is set to 1 before the month so that a 29th, 30th or 31st today cannot roll the
        // date into March; getActualMaximum then gives 28 or 29 for this year's February, and the
        // shown date must end with it, as in -2-28.
        Calendar february = Calendar.getInstance();
        february.set(Calendar.DATE, 1);
        february.set(Calendar.MONTH, Calendar.FEBRUARY);
        assertTrue(text(form, R.id.tv_lending_time).endsWith("-2-" + february.getActualMaximum(Calendar.DATE)));
    }

    @Test
    public void theTotalsAddUpTheBillsOfTheMonthChosen() throws Exception {
        int before = keptCount();
        // Calendar months count from 0. With May (4) as now, the first bill goes to November (10)
        // and the second to August (7); % 12 wraps past December.
        int month = Calendar.getInstance().get(Calendar.MONTH);
        int other = (month + 6) % 12;
        keep("借呗", "3000", other);
        keep("白条", "5000", (month + 3) % 12);
        TestBackend.await(() -> keptCount() == before + 2);

        // only the bills lent in the month chosen on the date wheels
        list.findViewById(R.id.accounting_date).performClick();
        // Picking the first bill's month on the list's own date dialog filters the list: one bill,
        // 3000, and a month label starting with 11 for November in the example.
        spin((WheelView) Screens.dialogView(R.id.month), other);
        confirm();
        TestBackend.await(() -> keptCount() == 1);
        assertEquals("3000", text(list, R.id.tv_keep_amount));
        assertTrue(text(list, R.id.tv_accounting_month).startsWith(String.valueOf(other + 1)));
        // back from keeping another bill of that month, the list still shows that month only
        keep("京东", "1000", other);
        // After the third bill the count must come to exactly 2, the two bills of that month, not
        // all three kept.
        TestBackend.await(() -> keptCount() > 1);
        assertEquals(2, keptCount());
    }
}
