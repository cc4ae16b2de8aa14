/*
 * Tests DialogUtils' choice and date dialogs on an empty AppCompatActivity. Each test opens a
 * dialog, takes it as Robolectric's latest dialog, acts on its views, and records the callback's
 * answers as strings in picked. The assertions then check the answer and whether the dialog
 * closed.
 */
package com.alvatix.library.dialog;

import static com.alvatix.yinuo.Screens.spin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alvatix.library.R;
import com.alvatix.library.view.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogUtilsTest {

    private AppCompatActivity activity;
    /**
     * A new test instance is made for each test, so picked starts empty every time.
     */
    private final List<String> picked = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(AppCompatActivity.class);
    }

    /**
     * Idling the main looper runs work posted by the click, such as the callback or the dismiss,
     * before the test asserts.
     */
    private void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void tappingARowOfTheListAnswersWithItsPositionAndText() {
        DialogUtils.showChooseDataNoConformDialog(activity, new CharSequence[]{"已婚", "未婚", "离异"}, "未婚",
                (index, item, wheel) -> picked.add(index + ":" + item + ":" + wheel));
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.recycler_view);
        // A RecyclerView creates its row views only in layout, so without this measure and layout
        // getChildAt would find no child to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(2).performClick();

        // The list dialog answers with the row's index and text, and passes null as the wheel.
        assertEquals("2:离异:null", picked.get(0));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theWheelDialogAnswersWithTheChosenItemOnConfirm() {
        DialogUtils.showChooseDataDialog(activity, new String[]{"1年", "2年", "3年"},
                (index, item, wheel) -> picked.add(index + ":" + item));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((WheelView) dialog.findViewById(R.id.wheel_view)).setSeletion(1);
        click(dialog, R.id.btn_conform);

        assertEquals("1:2年", picked.get(0));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theDatePickerAnswersWithYearMonthAndDay() {
        // The answer joins the year, month and day strings, so month index 1 comes out as "2月".
        DialogUtils.showDateDialog(activity, -10, 0, DialogUtils.DateType.YEAR_MONTH_DATE,
                (year, month, day) -> picked.add(year + month + day));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((WheelView) dialog.findViewById(R.id.month)).setSeletion(1);
        click(dialog, R.id.btn_conform);

        assertEquals(Calendar.getInstance().get(Calendar.YEAR) + "年2月1日", picked.get(0));
    }

    @Test
    public void theDayWheelEndsOnTheLastDayOfTheChosenMonth() {
        DialogUtils.showDateDialog(activity, 2016, 2024, DialogUtils.DateType.YEAR_MONTH_DATE, null);
        // The first dialog's year wheel is spun 4 places; only the second dialog is checked below.
        spin(ShadowDialog.getLatestDialog().findViewById(R.id.year), 4);
        DialogUtils.showDateDialog(activity, 2023, 2023, DialogUtils.DateType.YEAR_MONTH_DATE, null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        WheelView day = dialog.findViewById(R.id.date);
        // Month index 5 is the sixth month, which has 30 days.
        spin(dialog.findViewById(R.id.month), 5);
        // Asking for day index 30 ends on the last day the wheel holds.
        spin(day, 30);
        assertEquals("30日", day.getSeletedItem());
        spin(dialog.findViewById(R.id.month), 1);
        spin(day, 30);
        // Month index 1 in 2023, not a leap year, ends at day 28.
        assertEquals("28日", day.getSeletedItem());
    }

    @Test
    public void cancellingTheWheelDialogAnswersNothing() {
        DialogUtils.showChooseDataDialog(activity, new String[]{"1年", "2年"}, (index, item, wheel) -> picked.add(item));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancel closes the dialog without calling back.
        click(dialog, R.id.btn_cancel);

        assertFalse(dialog.isShowing());
        assertEquals(0, picked.size());
    }
}
