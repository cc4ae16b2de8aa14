/*
 * Builds and shows bottom-anchored and centered dialogs for an Activity: a generic sized dialog, a
 * confirm/cancel wrapper, wheel pickers for year-month(-day) and for year-month-day-hour-minute, a
 * single-list chooser, and titled two-button prompts. Every variant inflates a layout and then
 * goes through showDialog. showDialog creates a Dialog with R.style.DialogStyle, applies gravity
 * and size to its window and shows it. The picker methods build label lists such as "3月" or "15日"
 * and load them into WheelView instances. They chain wheel listeners so that changing an upper
 * wheel resets the lower ones, and they report the selected label strings on confirm. getDateNum
 * and dayLabels keep the day wheel at the right length by parsing the year and month labels back
 * into numbers.
 */
package com.alvatix.library.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatix.library.R;
import com.alvatix.library.RequestPermissionUtil;
import com.alvatix.library.recycler.OnRecyclerViewItemClickListener;
import com.alvatix.library.view.WheelView;
import com.alvatix.yinuo.misc.utils.DrawableUtil;
import com.alvatix.yinuo.misc.utils.SizeUtil;
import com.alvatix.yinuo.misc.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

public class DialogUtils {

    /**
     * Labels of the months with 30 days, compared as exact strings in getDateNum; they must match
     * the "N月" form built by the pickers, with no leading zero.
     */
    private static String[] pingMonth = {"4月", "6月", "9月", "11月"};// 平月

    /**
     * Wraps contentView in the dialog_conform LinearLayout, appended after that layout's own
     * children, and shows the result. Returns the passed contentView, not the Dialog, so callers
     * reach the Dialog only through the listener callbacks.
     */
    public static View showConformDialog(final Activity activity, View contentView, int gravity, boolean canceledOnTouchOutside, final OnConformButtonClickListener onConformButtonClickListener, final OnCancelButtonClickListener onCancelButtonClickListener) {
        LinearLayout view = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.dialog_conform, null);
        view.addView(contentView);
        // The dialog must exist before the click handlers are built, because both handlers capture
        // it.
        final Dialog dialog = showDialog(activity, view, gravity, canceledOnTouchOutside);
        view.findViewById(R.id.btn_conform).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A supplied listener takes over entirely: the dialog stays open until the
                // listener closes it. A null listener makes the button just dismiss.
                if (onConformButtonClickListener != null) {
                    onConformButtonClickListener.onConformButtonClick(dialog);
                } else {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }
        });
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCancelButtonClickListener != null) {
                    onCancelButtonClickListener.onCancelButtonClick(dialog);
                } else {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }
        });
        return contentView;
    }

    /**
     * This overload and the next default to cancelable and full width. MATCH_PARENT is -1, so it
     * takes the width < 0 branch in the float overload.
     */
    public static Dialog showDialog(Activity activity, View contentView, int gravity) {
        return showDialog(activity, contentView, gravity, true, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public static Dialog showDialog(Activity activity, View contentView, int gravity, boolean canceledOnTouchOutside) {
        return showDialog(activity, contentView, gravity, canceledOnTouchOutside, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * The int width is widened to float and passed with height 0, so no height override is
     * applied.
     */
    public static Dialog showDialog(Activity activity, View contentView, int gravity, boolean canceledOnTouchOutside, int width) {
        return showDialog(activity, contentView, gravity, canceledOnTouchOutside, width, 0);
    }

    /**
     * width is read as a code: negative means match parent and 0 means wrap content. Exactly 1
     * gives full width with the height set to 70% of SizeUtil.getHeight. A value strictly between
     * 0 and 1 is a fraction of SizeUtil.getWidth, and anything larger is a pixel count. For
     * example, width 0.8 on a width of 1080 asks for 1080 * 0.8 = 864, converted by
     * StringUtils.formatInteger, while width 300 gives 300 px.
     */
    public static Dialog showDialog(Activity activity, View contentView, int gravity, boolean canceledOnTouchOutside, float width, float height) {
        Dialog dialog = new Dialog(activity, R.style.DialogStyle);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        // Back-key cancelling follows the same flag as outside touches, so passing false leaves
        // only the dialog's own controls or code to close it.
        dialog.setCancelable(canceledOnTouchOutside);
        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        // The attributes are changed on lp and then applied with setAttributes before show.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = gravity;
        if (width < 0) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (width == 0) {
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else if (width == 1) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = StringUtils.formatInteger(SizeUtil.getHeight(activity) * 0.7);
        } else if (width > 0 && width < 1) {
            lp.width = StringUtils.formatInteger(SizeUtil.getWidth(activity) * width);
        } else {
            lp.width = (int) width;
        }
        // height is a fraction of SizeUtil.getHeight, e.g. 0.5 gives half the screen height. This
        // runs after the width branch, so a positive height replaces the 70% height that width ==
        // 1 sets, while 0 or less leaves the height as it was.
        if (height > 0) {
            lp.height = StringUtils.formatInteger(SizeUtil.getHeight(activity) * height);
        }
        window.setAttributes(lp);
        dialog.show();
        return dialog;
    }


    /**
     * Decides whether showDateDialog shows the day wheel; YEAR_MONTH hides it and splits the width
     * between two wheels instead of three.
     */
    public enum DateType {
        YEAR_MONTH,// 仅年、月
        YEAR_MONTH_DATE;// 年、月、日
    }


    /**
     * 显示选择日期窗口
     *
     * @param activity          Activity
     * @param startYear         开始年份
     * @param endYear           结束年份
     * @param dateType          类型
     * @param datePickListener  选择事件
     */
    public static void showDateDialog(final Activity activity, int startYear, int endYear, DateType dateType, final OnDatePickListener datePickListener) {
        // A null activity makes the call a no-op, with no dialog and no callback.
        if (activity == null) {
            return;
        }
        // This is the initial split for three wheels; the switch below recomputes it for the
        // DateType.
        int totalWidth = SizeUtil.getWidth(activity);
        int blockWidth = totalWidth / 3;

        final ArrayList<String> yearList = new ArrayList<String>();
        final ArrayList<String> monthList = new ArrayList<String>();
        final ArrayList<String> dateList = new ArrayList<String>();
        if (yearList.size() == 0) {
            int currentYear = Calendar.getInstance().get(Calendar.YEAR);
            // Year bounds accept offsets: a negative startYear counts back from the current year,
            // and an endYear below 1000 counts forward from it. With current year Y, startYear -10
            // and endYear 0 give the labels Y年 down to (Y-10)年, 11 entries. A positive startYear
            // is used as an absolute year.
            if (startYear < 0) {
                startYear = currentYear + startYear;
            }
            int lastYear = endYear;
            if (endYear < 1000) {
                lastYear = currentYear + endYear;
            }
            // The list runs from lastYear down, so index 0 is the latest year; if startYear
            // exceeds lastYear the list stays empty.
            for (int i = lastYear; i >= startYear; i--) {
                String year = i + "年";
                yearList.add(year);
            }
        }
        if (monthList.size() == 0) {
            for (int i = 1; i <= 12; i++) {
                String month = i + "月";
                monthList.add(month);
            }
        }
        // The day wheel starts with 31 labels whatever the month is; it is only resized when the
        // month wheel fires its listener.
        if (dateList.size() == 0) {
            for (int i = 1; i <= 31; i++) {
                String date = i + "日";
                dateList.add(date);
            }
        }

        final Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        int currentDate = calendar.get(Calendar.DATE);

        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_accounting_date, null);

        final WheelView dateView = (WheelView) view.findViewById(R.id.date);
        // dateType must not be null, since a switch on a null enum reference throws
        // NullPointerException. The day wheel's visibility set here later decides whether that
        // wheel is configured and whether the confirm callback gets a day.
        switch (dateType) {
            case YEAR_MONTH:// 仅年、月
                totalWidth = SizeUtil.getWidth(activity);
                blockWidth = totalWidth / 2;
                dateView.setVisibility(View.GONE);
                break;
            case YEAR_MONTH_DATE:// 年、月、日
                dateView.setVisibility(View.VISIBLE);
                totalWidth = SizeUtil.getWidth(activity);
                blockWidth = totalWidth / 3;
                break;
        }


        final WheelView yearView = (WheelView) view.findViewById(R.id.year);
        yearView.setOffset(3);
        yearView.setItems(yearList);
        yearView.setSeletion(endYear);
        // Each wheel gets blockWidth pixels, so the visible wheels together span the width from
        // SizeUtil.getWidth. The cast requires the wheels to sit in a LinearLayout in the inflated
        // layout.
        LinearLayout.LayoutParams yearLayoutParams = (LinearLayout.LayoutParams) yearView.getLayoutParams();
        yearLayoutParams.width = blockWidth;
        yearView.setLayoutParams(yearLayoutParams);


        final WheelView monthView = (WheelView) view.findViewById(R.id.month);
        monthView.setOffset(3);
        monthView.setItems(monthList);
        monthView.setSeletion(currentMonth - 1);
        LinearLayout.LayoutParams monthLayoutParams = (LinearLayout.LayoutParams) monthView.getLayoutParams();
        monthLayoutParams.width = blockWidth;
        monthView.setLayoutParams(monthLayoutParams);
        // Changing the year sends month and day back to their first entries. The month items are
        // set again from monthList, which this method fills only once.
        yearView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item, WheelView wheelView) {
                monthView.setItems(monthList);
                monthView.setSeletion(0);
                dateView.setSeletion(0);
            }
        });
        // Rebuilds dateList in place from the selected year and month: 2月 gives 28 or 29 labels
        // and 4月 gives 30. The same list object is then handed to the day wheel again.
        monthView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String month, WheelView wheelView) {
                String tempItem = monthView.getSeletedItem();
                dateList.clear();
                dateList.addAll(DialogUtils.dayLabels(getDateNum(yearView.getSeletedItem(), tempItem)));
                dateView.setItems(dateList);
                dateView.setSeletion(0);
            }
        });
        // Only a visible day wheel is configured; in YEAR_MONTH mode it is left as the layout
        // defines it.
        if (dateView.getVisibility() == View.VISIBLE) {
            dateView.setOffset(3);
            dateView.setItems(dateList);
            // currentDate - 1 runs from 0 to 30, so it always indexes inside the 31-entry list
            // here.
            dateView.setSeletion(currentDate - 1);
            LinearLayout.LayoutParams dateLayoutParams = (LinearLayout.LayoutParams) dateView.getLayoutParams();
            dateLayoutParams.width = blockWidth;
            dateView.setLayoutParams(dateLayoutParams);
        }

        // The cancel listener is null, so the cancel button just dismisses. On confirm the
        // listener receives the label strings themselves, such as "3月" and "15日", with null for
        // the day in YEAR_MONTH mode, and the dialog is cancelled after the callback.
        showConformDialog(activity, view, Gravity.BOTTOM, true, new OnConformButtonClickListener() {
            @Override
            public void onConformButtonClick(Dialog dialog) {
                if (datePickListener != null) {
                    if (dateView.getVisibility() == View.VISIBLE) {
                        datePickListener.onSelect(yearView.getSeletedItem(), monthView.getSeletedItem(), dateView.getSeletedItem());
                    } else {
                        datePickListener.onSelect(yearView.getSeletedItem(), monthView.getSeletedItem(), null);
                    }
                }
                dialog.cancel();
            }
        }, null);
        // These calls run after the dialog is shown and override the earlier initial selections,
        // leaving the month and day wheels on their first entries.
        yearView.setSeletion(endYear);
        monthView.setSeletion(0);
        dateView.setSeletion(0);
    }

    /**
     * 显示选择日期窗口
     *
     * @param activity          Activity
     * @param startYear         开始年份
     * @param endYear           结束年份
     * @param redId             red_id
     * @param timePickListener  选择事件
     */
    public static void showDateAndTimeDialog(final Activity activity, int startYear, int endYear, final int redId, final OnTimePickListener timePickListener) {
        // A null activity makes the call a no-op, with no dialog and no callback.
        if (activity == null) {
            return;
        }
        int totalWidth = SizeUtil.getWidth(activity);
        // Five wheels share the screen width equally, so each block is a fifth of
        // SizeUtil.getWidth.
        int blockWidth = totalWidth / 5;

        final ArrayList<String> yearList = new ArrayList<String>();
        final ArrayList<String> monthList = new ArrayList<String>();
        final ArrayList<String> dateList = new ArrayList<String>();
        ArrayList<String> hourList = new ArrayList<String>();
        ArrayList<String> minuteList = new ArrayList<String>();
        // Same year bounds as showDateDialog: a negative startYear and an endYear below 1000 are
        // offsets from the current year, and the list is newest first.
        if (yearList.size() == 0) {
            int currentYear = Calendar.getInstance().get(Calendar.YEAR);
            if (startYear < 0) {
                startYear = currentYear + startYear;
            }
            int lastYear = endYear;
            if (endYear < 1000) {
                lastYear = currentYear + endYear;
            }
            for (int i = lastYear; i >= startYear; i--) {
                String year = i + "年";
                yearList.add(year);
            }
        }
        if (monthList.size() == 0) {
            for (int i = 1; i <= 12; i++) {
                String month = i + "月";
                monthList.add(month);
            }
        }
        if (dateList.size() == 0) {
            for (int i = 1; i <= 31; i++) {
                String date = i + "日";
                dateList.add(date);
            }
        }
        // Hours 0 to 23 and minutes 0 to 59 are labelled through StringUtils.frontCompWithZore
        // with length 2, so a list index equals its numeric value.
        if (hourList.size() == 0) {
            for (int i = 0; i <= 23; i++) {
                String hour = StringUtils.frontCompWithZore(i, 2);
                hourList.add(hour);
            }
        }
        if (minuteList.size() == 0) {
            for (int i = 0; i <= 59; i++) {
                String minute = StringUtils.frontCompWithZore(i, 2);
                minuteList.add(minute);
            }
        }

        // One Calendar snapshot supplies every initial selection, so all of them describe the same
        // moment.
        final Calendar calendar = Calendar.getInstance();
        final int currentYear = calendar.get(Calendar.YEAR);
        final int currentMonth = calendar.get(Calendar.MONTH) + 1;
        final int currentDate = calendar.get(Calendar.DATE);
        final int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        final int currentMinute = calendar.get(Calendar.MINUTE);

        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_select_time, null);

        final WheelView yearView = (WheelView) view.findViewById(R.id.year);
        yearView.setOffset(3);
        yearView.setItems(yearList);
        // Each initial selection is checked against its list size and falls back to index 0 when
        // out of range.
        if (endYear < yearList.size()) {
            yearView.setSeletion(endYear);
        } else {
            yearView.setSeletion(0);
        }
        LinearLayout.LayoutParams yearLayoutParams = (LinearLayout.LayoutParams) yearView.getLayoutParams();
        yearLayoutParams.width = blockWidth;
        yearView.setLayoutParams(yearLayoutParams);


        final WheelView monthView = (WheelView) view.findViewById(R.id.month);
        monthView.setOffset(3);
        monthView.setItems(monthList);
        if ((currentMonth - 1) < monthList.size()) {
            monthView.setSeletion(currentMonth - 1);
        } else {
            monthView.setSeletion(0);
        }
        LinearLayout.LayoutParams monthLayoutParams = (LinearLayout.LayoutParams) monthView.getLayoutParams();
        monthLayoutParams.width = blockWidth;
        monthView.setLayoutParams(monthLayoutParams);

        final WheelView dateView = (WheelView) view.findViewById(R.id.date);
        dateView.setOffset(3);
        // Unlike showDateDialog, the day list is sized up front from the initially selected year
        // and month labels. The bounds check below therefore covers a current day beyond that
        // month, e.g. day 29 against 28 February labels.
        dateList.clear();
        dateList.addAll(DialogUtils.dayLabels(getDateNum(yearView.getSeletedItem(), monthView.getSeletedItem())));
        dateView.setItems(dateList);
        if ((currentDate - 1) < dateList.size()) {
            dateView.setSeletion(currentDate - 1);
        } else {
            dateView.setSeletion(0);
        }
        LinearLayout.LayoutParams dateLayoutParams = (LinearLayout.LayoutParams) dateView.getLayoutParams();
        dateLayoutParams.width = blockWidth;
        dateView.setLayoutParams(dateLayoutParams);

        final WheelView hourView = (WheelView) view.findViewById(R.id.hour);
        hourView.setOffset(3);
        hourView.setItems(hourList);
        if (currentHour < hourList.size()) {
            hourView.setSeletion(currentHour);
        } else {
            hourView.setSeletion(0);
        }
        LinearLayout.LayoutParams hourLayoutParams = (LinearLayout.LayoutParams) hourView.getLayoutParams();
        hourLayoutParams.width = blockWidth;
        hourView.setLayoutParams(hourLayoutParams);

        final WheelView minuteView = (WheelView) view.findViewById(R.id.minute);
        minuteView.setOffset(3);
        minuteView.setItems(minuteList);
        if (currentMinute < minuteList.size()) {
            minuteView.setSeletion(currentMinute);
        } else {
            minuteView.setSeletion(0);
        }
        LinearLayout.LayoutParams minuteLayoutParams = (LinearLayout.LayoutParams) minuteView.getLayoutParams();
        minuteLayoutParams.width = blockWidth;
        minuteView.setLayoutParams(minuteLayoutParams);


        // The listeners form a cascade in which a change on any wheel resets every wheel to its
        // right to index 0. Year resets month, day, hour and minute. Month also rebuilds the day
        // list. Day resets hour and minute, and hour resets minute.
        yearView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item, WheelView wheelView) {
                monthView.setItems(monthList);
                monthView.setSeletion(0);
                dateView.setSeletion(0);
                hourView.setSeletion(0);
                minuteView.setSeletion(0);
            }
        });
        monthView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String month, WheelView wheelView) {
                String tempItem = monthView.getSeletedItem();
                // The day list is rebuilt for the selected month and uses the selected year
                // for February.
                dateList.clear();
                dateList.addAll(DialogUtils.dayLabels(getDateNum(yearView.getSeletedItem(), tempItem)));
                dateView.setItems(dateList);
                dateView.setSeletion(0);
                hourView.setSeletion(0);
                minuteView.setSeletion(0);
            }
        });
        dateView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item, WheelView wheelView) {
                hourView.setSeletion(0);
                minuteView.setSeletion(0);
            }
        });
        hourView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item, WheelView wheelView) {
                minuteView.setSeletion(0);
            }
        });

        // On confirm all five selected labels go to the listener, together with redId passed
        // through unchanged, and the dialog is then cancelled. The null cancel listener lets the
        // cancel button just dismiss.
        showConformDialog(activity, view, Gravity.BOTTOM, true, new OnConformButtonClickListener() {
            @Override
            public void onConformButtonClick(Dialog dialog) {
                if (timePickListener != null) {
                    timePickListener.onSelect(yearView.getSeletedItem(), monthView.getSeletedItem(), dateView.getSeletedItem(),
                            hourView.getSeletedItem(), minuteView.getSeletedItem(), redId);
                }
                dialog.cancel();
            }
        }, null);
    }

    /**
     * Returns a new list of day labels, "1日" through days + "日". For example, days = 29 gives 29
     * entries.
     */
    private static ArrayList<String> dayLabels(int days) {
        ArrayList<String> dateList1 = new ArrayList<String>();
        if (dateList1.size() == 0) {
            // A days value of 0 or less yields an empty list.
            for (int i = 1; i <= days; i++) {
                String date = i + "日";
                dateList1.add(date);
            }
        }
        return dateList1;
    }

    /**
     * Number of days in the month label for the year label, such as "2024年" and "2月". The year
     * label loses its one-character "年" suffix, and February follows the Gregorian rule.
     */
    private static int getDateNum(String yearItem, String monthItem) {
        // yearItem must be non-null with at least one character, since a null label throws
        // NullPointerException and an empty one makes substring(0, -1) throw
        // StringIndexOutOfBoundsException.
        int year = StringUtils.formatInteger(yearItem.substring(0, yearItem.length() - 1));
        if ("2月".equals(monthItem)) {
            return ((year % 4 == 0 && year % 100 != 0) || (year % 100 == 0 && year % 400 == 0)) ? 29 : 28;
        }
        // Month labels are matched as exact strings, so any label other than 2月 and the four in
        // pingMonth, including one outside 1 to 12, counts as 31 days.
        return Arrays.asList(pingMonth).contains(monthItem) ? 30 : 31;
    }

    /**
     * Single-wheel chooser over datas, where Arrays.asList gives a fixed-size list backed by that
     * array. The wheel listener serves as a result callback: on confirm it receives the selected
     * index, label and wheel once, and the dialog is then cancelled.
     */
    public static void showChooseDataDialog(Activity activity, String[] datas, final com.alvatix.library.view.WheelView.OnWheelViewListener onWheelViewListener) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_choose_data, null);
        final com.alvatix.library.view.WheelView mWheelView = (com.alvatix.library.view.WheelView) view.findViewById(R.id.wheel_view);
        mWheelView.setOffset(3);
        mWheelView.setItems(Arrays.asList(datas));
        showConformDialog(activity, view, Gravity.BOTTOM, true, new OnConformButtonClickListener() {
            @Override
            public void onConformButtonClick(Dialog dialog) {
                if (onWheelViewListener != null) {
                    onWheelViewListener.onSelected(mWheelView.getSeletedIndex(), mWheelView.getSeletedItem(), mWheelView);
                }
                dialog.cancel();
            }
        }, null);
    }

    /**
     * Shows datas as a bottom list in a RecyclerView with no confirm step; data goes to
     * ListDialogAdapter together with the options. A row tap reports the position and the item
     * converted by StringUtils.formatString, with a null WheelView, so listeners shared with the
     * wheel pickers must not dereference that argument. The dialog closes afterwards.
     */
    public static void showChooseDataNoConformDialog(Activity activity, CharSequence[] datas, String data, final com.alvatix.library.view.WheelView.OnWheelViewListener onWheelViewListener) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_choose_no_conform, null);
        final Dialog mDialog = showDialog(activity, view, Gravity.BOTTOM);
        RecyclerView mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        // A RecyclerView lays out no rows without a layout manager; this one is vertical and not
        // reversed.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        ListDialogAdapter listDialogAdapter = new ListDialogAdapter(activity, datas, data);
        mRecyclerView.setAdapter(listDialogAdapter);
        listDialogAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(Object data, int position) {
                if (onWheelViewListener != null) {
                    onWheelViewListener.onSelected(position, StringUtils.formatString(data), null);
                }
                mDialog.cancel();
            }
        });
        // Cancel closes without any callback. An outside touch or the back key also closes the
        // dialog, since this showDialog overload defaults to cancelable.
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.cancel();
            }
        });
    }

    /**
     * Centered, wrap-content prompt that shows content after a fixed prefix but passes callPhone
     * to RequestPermissionUtil.call, so the shown text and the number used come from separate
     * arguments.
     */
    public static void showConfirmDialog(final Activity activity, String content, final String callPhone) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_goods_confirm, null);
        final Dialog dialog = showDialog(activity, view, Gravity.CENTER, true, 0);
        TextView contentView = (TextView) view.findViewById(R.id.tv_content);
        // getDimensionPixelSize already returns pixels, so the unit must be COMPLEX_UNIT_PX;
        // passing the value as sp would scale it a second time.
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimensionPixelSize(R.dimen.text_size_normal));
        contentView.setText("拨打客服电话：" + content);

        Button btnOk = (Button) view.findViewById(R.id.btn_ok);
        btnOk.setText("确定");
        int btnOkRadius = activity.getResources().getDimensionPixelSize(R.dimen.find_goods_detail_button_round);
        int btnOkBgColor = activity.getResources().getColor(R.color.color_theme);

        // Eight radius values with only indices 4 and 5 set to btnOkRadius, passed with the theme
        // color to DrawableUtil.getShapeDrawable for the OK button background.
        float[] btnOkRadiusArray = new float[8];
        btnOkRadiusArray[0] = 0;
        btnOkRadiusArray[1] = 0;
        btnOkRadiusArray[2] = 0;
        btnOkRadiusArray[3] = 0;
        btnOkRadiusArray[4] = btnOkRadius;
        btnOkRadiusArray[5] = btnOkRadius;
        btnOkRadiusArray[6] = 0;
        btnOkRadiusArray[7] = 0;
        btnOk.setBackground(DrawableUtil.getShapeDrawable(btnOkBgColor, 0, 0, btnOkRadiusArray));
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                RequestPermissionUtil.call(activity, callPhone);
            }
        });

        Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);
        btnCancel.setText("取消");
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
    }

    /**
     * Confirm callback. In showConformDialog it replaces the default dismiss, so an implementation
     * there must close the dialog itself. In showCancelConfirmDialog and showCommonDialog it runs
     * after the dialog has been cancelled.
     */
    public interface OnConformButtonClickListener {
        void onConformButtonClick(Dialog dialog);
    }

    /**
     * Cancel counterpart with the same split: in showConformDialog it replaces the dismiss, and in
     * the two-button prompts it runs after the cancel.
     */
    public interface OnCancelButtonClickListener {
        void onCancelButtonClick(Dialog dialog);
    }

    /**
     * Centered prompt with a title, content, optional detail, a close control and two styled
     * buttons. The colors are color ints applied directly with setTextColor, and the drawables
     * become the button backgrounds. Both buttons cancel the dialog first and then call their
     * listener with it, so the listeners need not close it. The close control cancels with no
     * callback.
     */
    public static void showCancelConfirmDialog(final Activity activity, String title,
                                               CharSequence content, CharSequence detail,
                                               String leftContent, String rightContent,
                                               int leftColor,int rightColor,
                                               Drawable leftDrawable, Drawable rightDrawable,
                                               final OnCancelButtonClickListener cancelButtonClickListener,
                                               final OnConformButtonClickListener rightButtonClickListener){
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_cancel_confirm, null);
        final Dialog dialog = showDialog(activity, view, Gravity.CENTER, true, 0);
        TextView titleView = view.findViewById(R.id.tv_dialog_title);
        titleView.setText(title);
        TextView contentView = view.findViewById(R.id.tv_dialog_content);
        contentView.setText(content);
        // detail is shown only when StringUtils.isEmpty reports it non-empty; otherwise the detail
        // view keeps the visibility the layout gives it.
        if(!StringUtils.isEmpty(detail)){
            TextView detailView = view.findViewById(R.id.tv_dialog_detail);
            detailView.setText(detail);
            detailView.setVisibility(View.VISIBLE);
        }
        view.findViewById(R.id.fl_close).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // isShowing skips the cancel when the dialog is already closed.
                if(dialog != null && dialog.isShowing()){
                    dialog.cancel();
                }
            }
        });
        TextView leftView = view.findViewById(R.id.btn_cancel);
        leftView.setText(leftContent);
        leftView.setTextColor(leftColor);
        leftView.setBackground(leftDrawable);
        leftView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if(dialog != null && dialog.isShowing()){
                    dialog.cancel();
                }
                if(cancelButtonClickListener != null){
                    cancelButtonClickListener.onCancelButtonClick(dialog);
                }
            }
        });

        TextView rightView = view.findViewById(R.id.btn_conform);
        rightView.setText(rightContent);
        rightView.setTextColor(rightColor);
        rightView.setBackground(rightDrawable);
        rightView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if(dialog != null && dialog.isShowing()){
                    dialog.cancel();
                }
                if(rightButtonClickListener != null){
                    rightButtonClickListener.onConformButtonClick(dialog);
                }
            }
        });
    }

    /**
     * Same wiring as showCancelConfirmDialog, including cancel-before-callback on both buttons and
     * a close control with no callback. It inflates dialog_common instead, so only the layout
     * differs.
     */
    public static void showCommonDialog(final Activity activity, String title,
                                               CharSequence content, CharSequence detail,
                                               String leftContent, String rightContent,
                                               int leftColor,int rightColor,
                                               Drawable leftDrawable, Drawable rightDrawable,
                                               final OnCancelButtonClickListener cancelButtonClickListener,
                                               final OnConformButtonClickListener rightButtonClickListener){
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_common, null);
        final Dialog dialog = showDialog(activity, view, Gravity.CENTER, true, 0);
        TextView titleView = view.findViewById(R.id.tv_dialog_title);
        titleView.setText(title);
        TextView contentView = view.findViewById(R.id.tv_dialog_content);
        contentView.setText(content);
        // An empty detail leaves tv_dialog_detail as the layout defines it.
        if(!StringUtils.isEmpty(detail)){
            TextView detailView = view.findViewById(R.id.tv_dialog_detail);
            detailView.setText(detail);
            detailView.setVisibility(View.VISIBLE);
        }
        view.findViewById(R.id.fl_close).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if(dialog != null && dialog.isShowing()){
                    dialog.cancel();
                }
            }
        });
        TextView leftView = view.findViewById(R.id.btn_cancel);
        leftView.setText(leftContent);
        leftView.setTextColor(leftColor);
        leftView.setBackground(leftDrawable);
        leftView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if(dialog != null && dialog.isShowing()){
                    dialog.cancel();
                }
                if(cancelButtonClickListener != null){
                    cancelButtonClickListener.onCancelButtonClick(dialog);
                }
            }
        });

        TextView rightView = view.findViewById(R.id.btn_conform);
        rightView.setText(rightContent);
        rightView.setTextColor(rightColor);
        rightView.setBackground(rightDrawable);
        rightView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if(dialog != null && dialog.isShowing()){
                    dialog.cancel();
                }
                // The right listener runs after the cancel, so the dialog it receives is no longer
                // showing.
                if(rightButtonClickListener != null){
                    rightButtonClickListener.onConformButtonClick(dialog);
                }
            }
        });
    }

}
