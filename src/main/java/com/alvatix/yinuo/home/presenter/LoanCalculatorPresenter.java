/*
 * Handles the loan calculator screen. A calculate tap validates the form fields and asks the
 * server for a repayment schedule through getLoanInformation, a method tap opens a wheel of
 * repayment methods, and a details tap lists rows in a dialog. The schedule returned by the server
 * reaches the activity through setData, while the details dialog reads its rows from the
 * activity's getmDatas. No state is kept here apart from the last adapter built.
 */
package com.alvatix.yinuo.home.presenter;

import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.alvatix.library.dialog.DialogUtils;
import com.alvatix.library.view.WheelView;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.home.activity.LoanCalculatorActivity;
import com.alvatix.yinuo.home.adapter.RepaymentDetailedAdapter;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.utils.ToastUtil;
import com.alvatix.yinuo.model.home.LoanModel;
import com.alvatix.yinuo.utils.ApiService;
import com.britera.internet.BaseResponse;
import com.britera.internet.DataObserver;
import com.britera.internet.InternetUtil;

import java.util.ArrayList;

public class LoanCalculatorPresenter extends BasePresenter<LoanCalculatorActivity> implements View.OnClickListener {
    private RepaymentDetailedAdapter mDetailedAdapter;

    @Override
    public void getData() {

    }

    @Override
    public void onClick(View v) {
        if (getView() == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.bt_loan_calculator:
                if (getView() == null) return;
                // Checks run in the order amount, period, rate, repayment type, and only the first
                // failing one is toasted. A period whose formatInteger value is 0 is rejected as
                // well.
                if (StringUtils.isEmpty(getView().getLoanAmount())) {
                    Toast.makeText(getView(), "贷款金额为空，请填写", Toast.LENGTH_SHORT).show();
                } else if (StringUtils.isEmpty(getView().getLoanPeriod())) {
                    Toast.makeText(getView(), "贷款期数为空，请填写", Toast.LENGTH_SHORT).show();
                } else if (StringUtils.formatInteger(getView().getLoanPeriod()) == 0) {
                    Toast.makeText(getView(), "贷款期数输入有问题，请重新填写", Toast.LENGTH_SHORT).show();
                } else if (StringUtils.isEmpty(getView().getLendingRate())) {
                    Toast.makeText(getView(), "贷款利率为空，请填写", Toast.LENGTH_SHORT).show();
                } else if (StringUtils.isEmpty(getView().getRepaymentType())) {
                    Toast.makeText(getView(), "还款方式未选择", Toast.LENGTH_SHORT).show();
                } else {
                    // Period and repayment type are parsed with Integer.valueOf, so both must be
                    // plain integer strings, while rate and amount go to the server as text.
                    LoanCompute(getView().getLendingRate(), getView().getLoanAmount(), Integer.valueOf(getView().getLoanPeriod()),
                            Integer.valueOf(getView().getRepaymentType()));
                }
                break;
            case R.id.ll_repayment_method:
                View contentView = LayoutInflater.from(getView()).inflate(R.layout.dialog_repayment_method, null);
                final WheelView methodView = contentView.findViewById(R.id.repayment_method);
                methodView.setOffset(3);//上下&左右偏移量(3-2-1-单项-0-单项-1-2-3)
                // Wheel entries come from the activity's getMethod, and on confirm the chosen
                // text, not its index, goes to setRepaymentMethod.
                methodView.setItems(getView().getMethod());
                DialogUtils.showConformDialog(getView().getActivity(), contentView, Gravity.BOTTOM, true, new DialogUtils.OnConformButtonClickListener() {
                    @Override
                    public void onConformButtonClick(Dialog dialog) {
                        dialog.cancel();
                        getView().setRepaymentMethod(methodView.getSeletedItem());

                    }
                }, null);
                break;
            case R.id.tv_query_detailed:
                if (getView() == null) return;
                // Every tap builds a new adapter over the activity's getmDatas list and shows it
                // as a vertical list inside a centred dialog.
                mDetailedAdapter = new RepaymentDetailedAdapter(getView(), getView().getmDatas());
                View contentView1 = LayoutInflater.from(getView()).inflate(R.layout.dialog_repayment_detailed, null);
                RecyclerView detailedRecyclerview = contentView1.findViewById(R.id.repayment_detailed_recyclerview);
                LinearLayoutManager manager = new LinearLayoutManager(getView());
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                detailedRecyclerview.setLayoutManager(manager);
                detailedRecyclerview.setAdapter(mDetailedAdapter);
                DialogUtils.showDialog(getView().getActivity(), contentView1, Gravity.CENTER, true);
                break;
        }

    }

    private void LoanCompute(String lendingRate, String loanAmount, int loanPeriod, int repaymentType) {
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).getLoanInformation(lendingRate, loanAmount, loanPeriod, repaymentType), new DataObserver<BaseResponse<ArrayList<LoanModel>>>() {
            @Override
            public void onNext(BaseResponse<ArrayList<LoanModel>> response) {
                // A destroyed view or a null response is ignored. A success hands the LoanModel
                // rows to the view, and a failure response toasts its error message.
                if (getView() == null || response == null) {
                    return;
                }
                if (response.isSuccess()) {
                    getView().setData(response.getData());
                } else {
                    ToastUtil.showToast(StringUtils.formatString(response.getErrMsg()));
                }

            }

            @Override
            public void onError(Throwable e) {
                // Every transport error shows the same retry hint whatever its cause.
                ToastUtil.showToast("计算失败，请检查网络后重试");
            }
        }, false);
    }
}
