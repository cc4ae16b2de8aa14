/*
 * Loads the current user's paged bookkeeping records from ApiService and passes successful results
 * to the activity through setData. The list can be narrowed to one month, which is sent as a
 * "year-month" string. Clicks open a year-month picker, whose choice goes back through
 * setYearMonth, or start KeepAccountActivity to add a record. Deleting posts the record id and
 * calls setDelete on success. Tapping a list item opens BillDetailsActivity with that item's id.
 * Response callbacks re-check getView() because a response can arrive after the activity is gone,
 * and network errors are dropped without feedback.
 */
package com.alvatix.yinuo.home.presenter;

import android.view.View;

import com.alvatix.library.dialog.DialogUtils;
import com.alvatix.library.dialog.OnDatePickListener;
import com.alvatix.library.recycler.OnRecyclerViewItemClickListener;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.home.activity.AccountingManagementActivity;
import com.alvatix.yinuo.home.activity.BillDetailsActivity;
import com.alvatix.yinuo.home.activity.KeepAccountActivity;
import com.alvatix.yinuo.main.presenter.UserManager;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.model.home.AccountingManagementModel;
import com.alvatix.yinuo.utils.ApiService;
import com.alvatix.yinuo.utils.IntentUtil;
import com.britera.internet.BaseResponse;
import com.britera.internet.DataObserver;
import com.britera.internet.InternetUtil;

import io.reactivex.Observable;
import retrofit2.Response;

/***
 * 记账管理
 */

public class AccountingManagementPresenter extends BasePresenter<AccountingManagementActivity> implements View.OnClickListener, OnRecyclerViewItemClickListener {
    @Override
    public void getData() {

    }

    /**
     * 记账管理数据
     */
    public void getList(int pageNum, int pageSize, int yearTime, int monthTime) {
        Observable<Response<BaseResponse<AccountingManagementModel>>> observable;
        // The date filter is left out only when year and month are both zero, and then the
        // overload without a date string is used.
        if(yearTime == 0 && monthTime == 0){
            observable = InternetUtil.create(ApiService.class).
                    getAccountingList(pageNum, pageSize, UserManager.getInstance().getUserId() + "");
        }else{
            String monthText;
            // Pads single-digit months so the server gets a two-digit month: year 2023 with month
            // 3 becomes "2023-03", while month 11 stays "11" and gives "2023-11".
            if(monthTime < 10){
                monthText = "0" + monthTime;
            }else{
                monthText = "" + monthTime;
            }
            observable = InternetUtil.create(ApiService.class).
                    getAccountingList(pageNum, pageSize, yearTime + "-" + monthText, UserManager.getInstance().getUserId() + "");
        }
        InternetUtil.subscribe(observable, new DataObserver<BaseResponse<AccountingManagementModel>>(){

            @Override
            public void onNext(BaseResponse<AccountingManagementModel> accountingManagementModelBaseResponse) {
                // Returns early if the activity has been released, so a late response never
                // touches a dead view.
                if (accountingManagementModelBaseResponse == null || getView() == null)
                    return;
                // A response that is not successful is dropped without a toast, and the list keeps
                // its previous contents.
                if (accountingManagementModelBaseResponse.isSuccess()) {
                   getView().setData(accountingManagementModelBaseResponse.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        }, false);
    }

    @Override
    public void onClick(View view) {
        if (getView() == null)
            return;
        switch (view.getId()) {
            case R.id.accounting_date:
                // Opens a year-month picker, and the chosen year and month strings go unchanged to
                // setYearMonth, which handles the reload.
                DialogUtils.showDateDialog(getView(), -10, 1, DialogUtils.DateType.YEAR_MONTH, new OnDatePickListener() {
                    @Override
                    public void onSelect(String year, String month, String day) {
                        getView().setYearMonth(year, month);
                    }
                });
                break;
            case R.id.bt_accounting_once:
                IntentUtil.startActivity(getView(), KeepAccountActivity.class);
                break;
        }
    }

    /**
     * 数据删除
     */
    public void deleteAccounting(String id) {
        // Sends the record id as given, and the activity is told through setDelete only after the
        // server reports success.
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).deleteAccounting(id), new DataObserver<BaseResponse>(){

            @Override
            public void onNext(BaseResponse accountingManagementModelBaseResponse) {
                if (accountingManagementModelBaseResponse == null || getView() == null)
                    return;
                if (accountingManagementModelBaseResponse.isSuccess()) {
                    getView().setDelete();
                }
            }
            @Override
            public void onError(Throwable e) {
            }
        }, false);
    }

    @Override
    public void onItemClick(Object item, int pos) {
        if (getView() == null)
            return;
        // The cast expects each adapter item to be an AccountingManagementModel.ListBean; any
        // other item type throws ClassCastException here.
        IntentUtil.startActivity(getView(), BillDetailsActivity.class,((AccountingManagementModel.ListBean) item).getId());
    }
}
