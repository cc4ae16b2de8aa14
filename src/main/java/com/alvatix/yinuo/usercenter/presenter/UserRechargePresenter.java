/*
 * Drives the wallet top-up and withdrawal screen. onClick validates the amount typed into the
 * view's money field. It then uses the view's type either to start a payment or to send a
 * withdrawal request. Both payment routes, Alipay through PayUtil and WXPay, get this presenter as
 * their CreditCallBack, so onCallBack is where a finished payment arrives. A successful withdrawal
 * and a completed payment end the same way: they open UserRechargeSuccessActivity with type, name
 * and money extras and finish the current screen.
 */
package com.alvatix.yinuo.usercenter.presenter;

import android.os.Bundle;
import android.view.View;

import com.google.gson.internal.LinkedTreeMap;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.main.presenter.UserManager;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.utils.ToastUtil;
import com.alvatix.yinuo.model.main.UserInfoModel;
import com.alvatix.yinuo.usercenter.activity.UserRechargeActivity;
import com.alvatix.yinuo.usercenter.activity.UserRechargeSuccessActivity;
import com.alvatix.yinuo.utils.ApiService;
import com.alvatix.yinuo.utils.CreditCallBack;
import com.alvatix.yinuo.utils.IntentUtil;
import com.alvatix.yinuo.utils.PayUtil;
import com.alvatix.yinuo.utils.WXPay;
import com.britera.internet.BaseResponse;
import com.britera.internet.DataObserver;
import com.britera.internet.InternetUtil;

import java.util.HashMap;
import java.util.Map;

public class UserRechargePresenter extends BasePresenter<UserRechargeActivity> implements View.OnClickListener, CreditCallBack {

    @Override
    public void getData() {

    }

    /**
     * Asks the server to create an Alipay top-up order for the current user. Only a successful
     * response's data, formatted as a string, goes to PayUtil, along with the amount and this
     * presenter as the completion callback. A failed response shows the server's error message,
     * and network errors are ignored.
     */
    private void payByZhifubao(final String amount) {
        Map map = new HashMap();
        map.put("amount", amount);
        map.put("uid", UserManager.getInstance().getUserId() + "");
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).userWalletChargeAlipay(InternetUtil.getRequestBody(map)), new DataObserver<BaseResponse>() {
            @Override
            public void onNext(BaseResponse baseResponse) {
                // The response can arrive after the screen is gone, so the view is never touched
                // unless it is still attached.
                if (baseResponse != null && getView() != null) {
                    if (baseResponse.isSuccess()) {
                        PayUtil.getInstance().zhifubaoPay(StringUtils.formatString(baseResponse.getData()), amount, getView().getActivity(), UserRechargePresenter
                                .this);
                    } else {
                        ToastUtil.showToast(baseResponse.getErrMsg());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        }, false);
    }

    /**
     * Posts amount, payee account and user id as a withdrawal request. The success screen is
     * opened here directly, because no payment SDK is involved that would call onCallBack.
     */
    private void getMoney(final String amount, final String payeeAccount) {
        Map map = new HashMap();
        map.put("amount", amount);
        map.put("payeeAccount", payeeAccount);
        map.put("uid", UserManager.getInstance().getUserId() + "");
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).userWalletDrawCrash(InternetUtil.getRequestBody(map)), new DataObserver<BaseResponse>() {
            @Override
            public void onNext(BaseResponse baseResponse) {
                if (baseResponse != null && getView() != null) {
                    if (baseResponse.isSuccess()) {
                        // These are the same three extras that onCallBack builds, so the success
                        // screen reads one layout: name is the payee account and money is the
                        // amount as typed.
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", getView().getType());
                        bundle.putString("name", payeeAccount);
                        bundle.putString("money", amount);
                        IntentUtil.startActivity(getView(), UserRechargeSuccessActivity.class, bundle);
                        // Finishing the form means leaving the success screen does not return to
                        // it.
                        getView().finish();
                    } else {
                        ToastUtil.showToast(baseResponse.getErrMsg());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        }, false);
    }

    @Override
    public void onClick(View v) {
        if (getView() == null) {
            return;
        }

        switch (v.getId()) {
            case R.id.fl_detail:
                if (getView() != null) {
                    getView().changeInput(true);
                }
                break;
            case R.id.tv_get_all:
                if (getView() != null) {
                    UserInfoModel userInfoModel = UserManager.getInstance().getUserInfoModel();
                    // Fills the amount field with the user's whole current wallet balance and puts
                    // the cursor after the last character.
                    getView().getMoneyEditText().setText(StringUtils.formatString(userInfoModel.getWallet().getCurrentAmount()));
                    getView().getMoneyEditText().setSelection(getView().getMoneyEditText().getText().toString().length());
                }
                break;
            case R.id.btn_submit:
                // The checks run in order and the first failure wins: empty text, then text that
                // StringUtils.formatDouble turns into 0, then text StringUtils.isMoney rejects.
                // Only input that passes all three reaches the type branch.
                if (StringUtils.isEmpty(getView().getMoneyEditText().getText().toString())) {
                    ToastUtil.showToast("请输入金额");
                    return;
                } else if (0 == StringUtils.formatDouble(getView().getMoneyEditText().getText().toString())) {
                    ToastUtil.showToast("输入金额错误，请重新输入");
                } else if (!StringUtils.isMoney(getView().getMoneyEditText().getText().toString())) {
                    ToastUtil.showToast("输入金额错误，请重新输入");
                } else if (getView().getType() == 0) {
                    if (getView().isCheckZhifubao()) {
                        payByZhifubao(getView().getMoneyEditText().getText().toString());
                    } else {
                        WXPay.getInstance().startPay(getView().getMoneyEditText().getText().toString(), UserRechargePresenter.this);
                    }
                } else {
                    // Any type other than 0 is a withdrawal, and it needs a non-empty Alipay
                    // account from the view.
                    if (StringUtils.isEmpty(getView().getZhifubaoName())) {
                        ToastUtil.showToast("请输入支付宝帐号");
                        return;
                    }
                    getMoney(getView().getMoneyEditText().getText().toString(), getView().getZhifubaoName());
                }
                break;
        }
    }

    /**
     * Called when PayUtil or WXPay reports a finished payment. obj is cast to a Gson LinkedTreeMap
     * whose "name" and "money" entries become extras; an object of any other class fails the cast.
     */
    @Override
    public void onCallBack(Object obj) {
        if (getView() != null) {
            ToastUtil.showToast("支付成功");
            Bundle bundle = new Bundle();
            bundle.putInt("type", getView().getType());
            LinkedTreeMap map = (LinkedTreeMap) obj;
            bundle.putString("name", StringUtils.formatString(map.get("name")));
            bundle.putString("money", StringUtils.formatString(map.get("money")));
            IntentUtil.startActivity(getView(), UserRechargeSuccessActivity.class, bundle);
            getView().finish();
        }
    }
}
