/*
 * Drives the bookkeeping entry screen, which can pick a lending date through three linked wheels,
 * pick a repayment type from one wheel, or submit the entered bill. Picks go back to
 * KeepAccountActivity through its setters, while submission takes the parameter map the activity's
 * checkInput builds and posts it with newUserBill. The year, month and day lists are shared
 * between the date dialog and its listeners. The isSubmit flag is shared between the click handler
 * and the request callbacks so that only one submission runs at a time.
 */
package com.alvatix.yinuo.home.presenter;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.alvatix.library.dialog.DialogUtils;
import com.alvatix.library.view.WheelView;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.home.activity.KeepAccountActivity;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.misc.utils.SizeUtil;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.utils.ToastUtil;
import com.alvatix.yinuo.utils.ApiService;
import com.britera.internet.BaseResponse;
import com.britera.internet.DataObserver;
import com.britera.internet.InternetUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;

public class KeepAccountPresenter extends BasePresenter<KeepAccountActivity> implements View.OnClickListener {
    /**
     * Year and month labels for the wheels, filled on the first date dialog and kept for later
     * ones.
     */
    private ArrayList<String> years = new ArrayList<>();
    private ArrayList<String> months = new ArrayList<>();
    /**
     * Day labels shared by the date dialog, its wheel listener and its confirm handler, which
     * reads this list at the day wheel's position.
     */
    private ArrayList<String> dates = new ArrayList<>();
    private boolean isSubmit;

    @Override
    public void getData() {

    }

    /**
     * 选择时间
     */
    private void showDateDialog() {
        if (getView() == null) {
            return;
        }
        // These lists are filled only when empty, so reopening the dialog adds no duplicates and
        // the year range stays fixed from the first opening.
        if (years.size() == 0) {
            int year = Calendar.getInstance().get(Calendar.YEAR);
            // With Y as the current year this yields Y-10 through Y+1, twelve labels, so Y sits at
            // index 10, which is the size-2 selected below.
            for (int i = year - 10; i <= year + 1; i++) {
                years.add(i + "");
            }
        }
        if (months.size() == 0) {
            for (int i = 1; i <= 12; i++) {
                months.add(i + "");
            }
        }
        Calendar c = Calendar.getInstance();
        final int year = c.get(Calendar.YEAR);//当前年
        final int month = c.get(Calendar.MONTH) + 1;//当前月
        final int day = c.get(Calendar.DATE);//当前日
        // Calendar months are zero-based, so the one-based month names the next month, and day 0
        // rolls back to the last day of the current one. Example: in March, month is 3, Calendar
        // month 3 is April, and day 0 gives March 31, so dateNumber is 31.
        c.set(year, month, 0);
        final int dateNumber = c.get(Calendar.DATE);//当前月的天数

        View contentView = LayoutInflater.from(getView()).inflate(R.layout.dialog_accounting_date, null);
        final WheelView yearView = contentView.findViewById(R.id.year);
        yearView.setOffset(3);//上下&左右偏移量(3-2-1-单项-0-单项-1-2-3)
        yearView.setItems(years);
        yearView.setSeletion(years.size() - 2);//设置选中项，当前年在当前选中项
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) yearView.getLayoutParams();
        // Each of the three wheels gets a third of the width that SizeUtil.getWidth reports.
        param.width = SizeUtil.getWidth(getView().getContext()) / 3;//设置每项宽度
        yearView.setLayoutParams(param);

        final WheelView monthView = contentView.findViewById(R.id.month);
        monthView.setOffset(3);
        monthView.setItems(months);
        // The month and day wheels open on today: month m maps to index m-1 and day d to index
        // d-1.
        monthView.setSeletion(month - 1);
        LinearLayout.LayoutParams param1 = (LinearLayout.LayoutParams) monthView.getLayoutParams();
        param1.width = SizeUtil.getWidth(getView().getContext()) / 3;
        monthView.setLayoutParams(param1);

        //先把日子添加进去
        // Built on each open with the day count of the current month, which the wheels open on;
        // picking another year or month rebuilds it below.
        dates.clear();
        for (int i = 1; i <= dateNumber; i++) {
            dates.add(i + "");
        }
        final WheelView dateView = contentView.findViewById(R.id.date);
        dateView.setOffset(3);
        dateView.setItems(dates);
        dateView.setSeletion(day - 1);
        LinearLayout.LayoutParams param2 = (LinearLayout.LayoutParams) dateView.getLayoutParams();
        param2.width = SizeUtil.getWidth(getView().getContext()) / 3;
        dateView.setLayoutParams(param2);
        // The day wheel holds the days of the picked month, February's by the picked year; a
        // picked day past the month's end moves to its last day.
        WheelView.OnWheelViewListener dayCount = new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item, WheelView wheelView) {
                Calendar picked = Calendar.getInstance();
                // The same zero-day trick runs on the picked labels, so a leap year with month
                // label 2 gives 29 days and a common year gives 28.
                picked.set(StringUtils.formatInteger(yearView.getSeletedItem()), StringUtils.formatInteger(monthView.getSeletedItem()), 0);
                dates.clear();
                for (int i = 1; i <= picked.get(Calendar.DATE); i++) {
                    dates.add(i + "");
                }
                dateView.setItems(dates);
                dateView.setSeletion(dateView.getSeletedIndex());
            }
        };
        // Only year and month changes rebuild the day list, and turning the day wheel changes no
        // list.
        yearView.setOnWheelViewListener(dayCount);
        monthView.setOnWheelViewListener(dayCount);

        // On confirm the dialog closes first, then the view gets the year, month and day labels
        // read from the shared lists at each wheel's current index.
        DialogUtils.showConformDialog(getView().getActivity(), contentView, Gravity.BOTTOM, true, new DialogUtils.OnConformButtonClickListener() {
            @Override
            public void onConformButtonClick(Dialog dialog) {
                dialog.cancel();
                if (getView() != null) {
                    getView().setCheckYearMonth(years.get(yearView.getSeletedIndex()), months.get(monthView.getSeletedIndex()),dates.get(dateView.getSeletedIndex()));
                }
            }
        }, null);
    }

    /**
     * 提交网络请求
     */
    private void submit(HashMap<String, String> params) {
        if (getView() == null) {
            return;
        }
        getView().showProgressDialog("正在提交，请稍后...");
        // The flag is raised before the request starts, so onClick ignores a second confirm tap
        // while the call runs.
        isSubmit = true;
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).newUserBill(InternetUtil.getRequestBody(params)), new DataObserver<BaseResponse>() {
            @Override
            public void onNext(BaseResponse response) {
                if (getView() != null) {
                    getView().dismissProgressDialog();
                }
                // On success the entry screen closes, otherwise the server message is toasted and
                // the screen stays open for correction. A null response only dismisses the
                // progress dialog.
                if (response != null && getView() != null) {
                    if (response.isSuccess()) {
                        getView().finish();
                    } else {
                        ToastUtil.showToast(StringUtils.formatString(response.getErrMsg()));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (getView() != null) {
                    getView().dismissProgressDialog();
                }
                // The flag is reset on both error and completion, so the user can tap confirm
                // again after a failed call.
                isSubmit = false;
            }

            @Override
            public void onComplete() {
                super.onComplete();
                isSubmit = false;
            }
        }, false);
    }

    @Override
    public void onClick(View v) {
        if (getView() == null) {
            return;
        }
        switch ((v.getId())) {
            case R.id.btn_conform://确定
                if (isSubmit) {
                    return;
                }
                // checkInput returns an Object, and only a HashMap of request fields leads to
                // submission; any other result stops here.
                Object object = getView().checkInput();
                if (object instanceof HashMap) {
                    HashMap<String, String> params = (HashMap<String, String>) object;
                    submit(params);
                }
                break;
            case R.id.ll_repayment:
                showChooseRepaymentDialog();
                break;
            case R.id.ll_lending_time:
                showDateDialog();
                break;
        }
    }

    /**
     * 选择还款方式
     */
    private void showChooseRepaymentDialog() {
        if (getView() == null) {
            return;
        }
        View contentView = LayoutInflater.from(getView()).inflate(R.layout.dialog_choose_nuo_dou, null);
        final WheelView repaymentView = contentView.findViewById(R.id.nuo_dou);
        repaymentView.setOffset(3);//上下&左右偏移量(3-2-1-单项-0-单项-1-2-3)
        // Choices come from the repayment_type string array, and the confirm handler passes both
        // the chosen text and its index to the view.
        repaymentView.setItems(Arrays.asList(getView().getResources().getStringArray(R.array.repayment_type)));
        DialogUtils.showConformDialog(getView().getActivity(), contentView, Gravity.BOTTOM, true, new DialogUtils.OnConformButtonClickListener() {
            @Override
            public void onConformButtonClick(Dialog dialog) {
                dialog.cancel();
                if (getView() != null) {
                    getView().setCheckRepayment(repaymentView.getSeletedItem(), repaymentView.getSeletedIndex());
                }
            }
        }, null);
    }
}
