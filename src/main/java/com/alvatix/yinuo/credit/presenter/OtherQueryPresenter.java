/*
 * Presenter for the OtherQueryLoginActivity screen, which collects card details for a credit-card
 * or bank-card check. getData loads the user's stored verification record, but only when the
 * view's tag is 1. onClick checks each visible input row in a fixed order, then the agreement box,
 * and sends one of two approval requests depending on the view's type. Both the load and the
 * submission answer through onCallBack, which tells them apart by the runtime type of the result.
 */
package com.alvatix.yinuo.credit.presenter;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.alvatix.yinuo.MixManager;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.credit.activity.OtherQueryLoginActivity;
import com.alvatix.yinuo.main.presenter.UserManager;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.misc.bean.MessageEvent;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.utils.ToastUtil;
import com.alvatix.yinuo.model.usercenter.UserVerifyModel;
import com.alvatix.yinuo.usercenter.activity.WebViewActivity;
import com.alvatix.yinuo.utils.CreditCallBack;
import com.alvatix.yinuo.utils.IntentUtil;
import com.alvatix.yinuo.utils.RequestUtil;
import com.britera.internet.BaseResponse;

import org.greenrobot.eventbus.EventBus;

public class OtherQueryPresenter extends BasePresenter<OtherQueryLoginActivity> implements View.OnClickListener, CreditCallBack {

    @Override
    public void getData() {
        // With no view attached there is nothing to read the tag from or to fill, so no request is
        // started.
        if (getView() == null) return;
        // Only tag 1 fetches the stored record; any other tag leaves the form as the activity
        // built it.
        if (getView().getTag() == 1) {
            RequestUtil.getUserInfoVerilt(UserManager.getInstance().getUserId(), this);
        }

    }

    public void getGraphicalCode() {
        if (getView() == null) return;
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the tapped view's id; ids not listed here fall through and do nothing.
        switch (view.getId()) {
            case R.id.fl_close:
                getView().getmLlTip().setVisibility(View.GONE);
                break;
            case R.id.bt_credit_submit:
                // A field is required only while its row is VISIBLE, so rows the activity hid are
                // skipped. The first empty visible field shows its prompt and returns, so one tap
                // gives at most one prompt. Rows are checked in the order 1, 2, 3, 4, 7, 5, 6.
                if (getView().getmLinearLayout1().getVisibility() == View.VISIBLE && StringUtils.isEmpty(getView().getmEtName().getText().toString())) {
                    ToastUtil.showToast("请输入真实姓名");
                    return;
                }

                if (getView().getmLinearLayout2().getVisibility() == View.VISIBLE && StringUtils.isEmpty(getView().getmEtIdentityCard().getText().toString())) {
                    Toast.makeText(getView(), "请输入身份证号", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (getView().getmLinearLayout3().getVisibility() == View.VISIBLE && StringUtils.isEmpty(getView().getmEtPhoneNum().getText().toString())) {
                    Toast.makeText(getView(), "请输入手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (getView().getmLinearLayout4().getVisibility() == View.VISIBLE && StringUtils.isEmpty(getView().getmEtCreditCard().getText().toString())) {
                    Toast.makeText(getView(), "请输入名下信用卡号", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (getView().getmLinearLayout7().getVisibility() == View.VISIBLE && StringUtils.isEmpty(getView().getmEtBankCard().getText().toString())) {
                    Toast.makeText(getView(), "请输入名下银联卡号", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (getView().getmLinearLayout5().getVisibility() == View.VISIBLE && StringUtils.isEmpty(getView().getmEtSafeNum().getText().toString())) {
                    Toast.makeText(getView(), "请输入卡背面三位安全码", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (getView().getmLinearLayout6().getVisibility() == View.VISIBLE && StringUtils.isEmpty(getView().getmEtValid().getText().toString())) {
                    Toast.makeText(getView(), "请输入信用卡四位有效期", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The agreement check runs only after every visible field has passed, so its
                // prompt never hides a missing-field prompt.
                if (!getView().isAgree()) {
                    Toast.makeText(getView(), "请同意授权查询服务协议", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Type 1 sends the credit card number, security code, user id and validity; type 2
                // sends the bank card number and user id. Any other type passes validation but
                // sends nothing. The user id here comes from MixManager, while getData takes it
                // from UserManager.
                switch (getView().getType()) {
                    case 1:
                        RequestUtil.postCreditApprove(getView().getmEtCreditCard().getText().toString(), getView().getmEtSafeNum().getText().toString(),
                                MixManager.getInstance().getUserId(), getView().getmEtValid().getText().toString(), this);
                        break;
                    case 2:
                        RequestUtil.postBankApprove(getView().getmEtBankCard().getText().toString(), MixManager.getInstance().getUserId(), this);
                        break;
                }

                break;
            case R.id.ll_check_agreement:
                // Opens WebViewActivity with the agreement's title resource and type 3 in the
                // bundle keys "title" and "type".
                Bundle bundle = new Bundle();
                bundle.putInt("title", R.string.authorization_agreement);
                bundle.putInt("type", 3);
                IntentUtil.startActivity(getView(), WebViewActivity.class, bundle);
                break;
        }

    }

    @Override
    public void onCallBack(Object data) {
        // Drops null results and results that arrive after the view has gone.
        if (getView() == null || data == null) return;
        // A UserVerifyModel can only be the answer to the getData lookup, so it fills the form.
        if (data instanceof UserVerifyModel) {
            UserVerifyModel verifyModel = (UserVerifyModel) data;
            getView().setData(verifyModel);
        } else {
            // Any other result is cast to BaseResponse as the answer to a submission; a different
            // type would throw ClassCastException here.
            BaseResponse baseResponse = (BaseResponse) data;
            if (baseResponse.isSuccess()) {
                ToastUtil.showToast(baseResponse.getDesc());
                // The "approve" event is posted before the screen finishes, so EventBus
                // subscribers are told of the approval even though this screen closes.
                EventBus.getDefault().post(new MessageEvent("approve"));
                getView().finish();
            } else {
                // On failure the screen stays open with the entered values, so the user can
                // correct them and submit again.
                ToastUtil.showToast(baseResponse.getErrMsg());
            }
        }
    }
}
