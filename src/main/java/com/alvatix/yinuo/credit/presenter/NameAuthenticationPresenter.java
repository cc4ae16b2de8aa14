/*
 * Runs a real-name check. The submit button validates name, ID number and phone, then userVerify
 * sends them with the user id as a request body. The isVerifying flag blocks a second request
 * while one is pending and is cleared when a reply or error arrives. On success the optional
 * callback is told first, then the view is marked verified; the progress dialog is closed in
 * onError or onComplete.
 */
package com.alvatix.yinuo.credit.presenter;

import android.os.Bundle;
import android.view.View;

import com.google.gson.internal.LinkedTreeMap;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.credit.activity.NameAuthenticationActivity;
import com.alvatix.yinuo.main.presenter.UserManager;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.utils.ToastUtil;
import com.alvatix.yinuo.usercenter.activity.WebViewActivity;
import com.alvatix.yinuo.utils.ApiService;
import com.alvatix.yinuo.utils.CreditCallBack;
import com.alvatix.yinuo.utils.IntentUtil;
import com.britera.internet.BaseResponse;
import com.britera.internet.DataObserver;
import com.britera.internet.InternetUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class NameAuthenticationPresenter extends BasePresenter<NameAuthenticationActivity> implements View.OnClickListener {

    /**
     * Set when a request is sent and cleared in onNext or onError, whichever runs first.
     */
    private boolean isVerifying;
    private File mTempImageFile;

    @Override
    public void getData(){

    }

    @Override
    public void onClick(View v) {
        if(getView()==null){
            return;
        }
        switch (v.getId()) {
            case R.id.tv_agreement:
                Bundle bundle = new Bundle();
                bundle.putInt("title", R.string.name_authentication_agreement_title);
                bundle.putInt("type", 3);
                IntentUtil.startActivity(getView(), WebViewActivity.class, bundle);
                break;
            case R.id.bt_name_authentication_submit:
                // Fields are checked in the order name, ID number, phone, and the first empty one
                // shows its prompt and ends the click.
                if (StringUtils.isEmpty(getView().getRealName())) {
                    ToastUtil.showToast(R.string.please_input_real_name);
                    return;
                }

                if (StringUtils.isEmpty(getView().getCard())) {
                    ToastUtil.showToast(R.string.please_input_real_card);
                    return;
                }

                if (StringUtils.isEmpty(getView().getPhoneNum())) {
                    ToastUtil.showToast(R.string.please_input_real_phone_number);
                    return;
                }

                // The click path passes no callback, so a success only updates the view.
                userVerify(getView().getCard(), getView().getRealName(), getView().getPhoneNum(), null);
                break;
        }
    }



    /**
     * On success, callBack is told before the view check, so a caller still hears of the success
     * after the view has gone.
     */
    public void userVerify(String certNo, String name, String mobile, final CreditCallBack callBack) {
        if(getView()!=null){
            getView().showProgressDialog("正在验证身份，请稍后");
        }
        // Only one verification may be in flight, so a call made while one is pending returns
        // without sending.
        if(isVerifying){
            return;
        }
        isVerifying=true;
        Map<String, String> map = new HashMap<>();
        map.put("certNo", certNo);
        map.put("name", name);
        map.put("mobile", mobile);
        map.put("uid", UserManager.getInstance().getUserId() + "");
        // The map is turned into the request body by InternetUtil.getRequestBody before calling
        // the service.
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).userVerifyThree(InternetUtil.getRequestBody(map)), new DataObserver<BaseResponse<LinkedTreeMap<String, String>>>() {
            @Override
            public void onNext(BaseResponse<LinkedTreeMap<String, String>> value) {
                isVerifying=false;
                // A successful reply notifies the callback and the view. A failed reply toasts the
                // server's message, and a null reply toasts a generic failure.
                if (value != null && value.isSuccess()) {
                    if (callBack != null) {
                        callBack.onCallBack(value);
                    }
                    if(getView()==null)return;
                    ToastUtil.showToast("认证成功");
                    if(getView()!=null){
                        getView().setVerifySuccess();
                    }
                } else if (value != null) {
                    ToastUtil.showToast(value.getErrMsg());
                } else {
                    ToastUtil.showToast("认证失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast("认证失败");
                isVerifying=false;
                if(getView()!=null){
                    getView().dismissProgressDialog();
                }
            }

            @Override
            public void onComplete() {
                // After a normal reply the dialog is closed here, since onNext never closes it.
                super.onComplete();
                if(getView()!=null){
                    getView().dismissProgressDialog();
                }
            }
        }, false);
    }

}
