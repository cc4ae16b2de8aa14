/*
 * Loads the applied-loan result for a loan detail activity and, when the loan history status is 3,
 * also loads a recommended product list. getData chooses the car or money request from the view's
 * flags and sends no request for H5 views. onCallBack gives the result to the view and may chain
 * the recommendation request, whose nested callback passes on only a non-empty list. A click on
 * the check icon opens the credit screen class held by MixManager.
 */
package com.alvatix.loanproduct.presenter;

import android.view.View;

import com.alvatix.loanproduct.R;
import com.alvatix.loanproduct.acitivity.ApplyLoanDetailActivity;
import com.alvatix.yinuo.MixManager;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.model.loanproduct.ApplyResultModel;
import com.alvatix.yinuo.model.loanproduct.LoanProductModel;
import com.alvatix.yinuo.utils.CreditCallBack;
import com.alvatix.yinuo.utils.IntentUtil;
import com.alvatix.yinuo.utils.RequestUtil;
import com.britera.internet.BaseResponse;

public class ApplyLoanDetailPresenter extends BasePresenter<ApplyLoanDetailActivity> implements CreditCallBack, View.OnClickListener {

    @Override
    public void getData() {
        // A request is sent only when a view is attached and a user record with a user is loaded.
        if (getView() == null) {
            return;
        }
        if (MixManager.getInstance().getUserInfoModel() == null
                || MixManager.getInstance().getUserInfoModel().getUser() == null) {
            return;
        }
        int userId = MixManager.getInstance().getUserId();
        if (!getView().isH5()) {
            if (getView().isCar()) {
                RequestUtil.getApplyCarLoan(userId, this);
            } else {
                RequestUtil.getApplyMoneyLoan(userId, this);
            }
        }
    }

    @Override
    public void onCallBack(Object data) {
        if (getView() == null || data == null) {
            return;
        }
        // The payload is cast to BaseResponse without a type check, and the view receives the
        // model even when it is null.
        ApplyResultModel model = (ApplyResultModel) ((BaseResponse) data).getData();
        getView().setData(model);
        if (model != null && model.getLoanHistory() != null && model.getLoanHistory().getStatus() == 3) {
            RequestUtil.getLoanProductList(1, 0, 1, 3, new CreditCallBack() {
                @Override
                public void onCallBack(Object data) {
                    if (getView() == null) {
                        return;
                    }
                    // Each link of the response chain is checked, so only a non-empty
                    // LoanProductModel list reaches the view.
                    if (data == null || !(data instanceof BaseResponse)
                            || ((BaseResponse) data).getData() == null
                            || !(((BaseResponse) data).getData() instanceof LoanProductModel)
                            || ((LoanProductModel) ((BaseResponse) data).getData()).getList() == null
                            || ((LoanProductModel) ((BaseResponse) data).getData()).getList().isEmpty()) {
                        return;
                    }
                    getView().setRecommendData(((LoanProductModel) ((BaseResponse) data).getData()).getList());
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_imm_check) {
            IntentUtil.startActivity(getView(), MixManager.getInstance().getCreditClass());
        }
    }
}
