/*
 * Handles one screen shared by registration, password change and forgotten password, which are
 * told apart by the view's getType() values 0, 1 and 2 in onClick's inner switch. The code button
 * first fetches a graphic-verification URL for the view's popup; sendMessageCode, which is public
 * and not called here, then requests an SMS code with a codeType derived from the same type. The
 * submit button checks the phone, the password and the code in a fixed order, then calls register
 * for type 0 or forgetPassword for types 1 and 2. Both report success to the view's setRegSuccess
 * with the submitted phone and password.
 */
package com.alvatix.yinuo.login.pressenter;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.google.gson.internal.LinkedTreeMap;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.login.LoginActivity;
import com.alvatix.yinuo.login.RegisterActivity;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.misc.utils.AppUtil;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.utils.ToastUtil;
import com.alvatix.yinuo.usercenter.activity.WebViewActivity;
import com.alvatix.yinuo.utils.ApiService;
import com.alvatix.yinuo.utils.CountlyUtils;
import com.alvatix.yinuo.utils.IntentUtil;
import com.britera.internet.BaseResponse;
import com.britera.internet.DataObserver;
import com.britera.internet.InternetUtil;

import java.util.HashMap;
import java.util.Map;

public class RegisterPresenter extends BasePresenter<RegisterActivity> implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Left empty; nothing is requested when data loading is triggered.
     */
    @Override
    public void getData() {

    }

    /**
     * On success with a non-null URL, opens the view's verification popup; a failed response
     * toasts the server message and a transport error toasts a failed-to-get-code text.
     */
    private void kaptchaCode() {
        CountlyUtils.userBehaviorStatisticsOnClick("获取图形验证码",0);
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).getVerifyUrl("4"), new DataObserver<BaseResponse<String>>() {
            @Override
            public void onNext(BaseResponse<String> data) {
                if (data == null) {
                    return;
                }
                if (getView() == null) {
                    return;
                }
                if (data.isSuccess()) {
                    String url = data.getData();
                    if (url != null) {
                        getView().gotoVerifyPopupActivity(url);
                    }
                } else {
                    ToastUtil.showToast(StringUtils.formatString(data.getErrMsg()));
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast("获取验证码失败");
            }
        }, false);
    }

    /**
     * Reads getType() before any null check, so this must only run while the view is attached. The
     * codeType mapping works as follows: type 0 sends "0", type 1 sends "2", and type 2 sends "2".
     */
    public void sendMessageCode(String phone, String ticket) {
        final Map<String, Object> params = new HashMap<>();
        // changing the password uses the forgot-password code type
        if (getView().getType() == 1) {
            params.put("codeType", "2");
        } else {
            params.put("codeType", getView().getType() + "");
        }
        params.put("phone", phone);
        params.put("ticket", ticket);
        CountlyUtils.userBehaviorStatisticsOnClick("获取短信验证码",0);
        // On success, getCodeSuccess is called only when a view is attached; a failed response
        // toasts the server message either way.
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).sendMessageCode(InternetUtil.getRequestBody(params)), new DataObserver<BaseResponse>() {
            @Override
            public void onNext(BaseResponse data) {
                if (data == null) {
                    return;
                }
                if (data.isSuccess()) {
                    if (getView() != null) {
                        getView().getCodeSuccess();
                    }
                } else {
                    ToastUtil.showToast(StringUtils.formatString(data.getErrMsg()));
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast("获取验证码失败");
            }
        }, false);
    }

    private void register(String verifyCode,String phone,String pwd) {
        // The registerSource is the app's "YINUO_CHANNEL" metadata read through
        // getView().getActivity(), so this also needs an attached view.
        String channelCode = AppUtil.getAppMetaData(getView().getActivity(), "YINUO_CHANNEL");
        Map<String, Object> params = new HashMap<>();
        params.put("code", verifyCode);
        params.put("phone", phone);
        params.put("pwd", pwd);
        params.put("registerSource", channelCode);
        params.put("device", "1");
        CountlyUtils.userBehaviorStatisticsOnClick("注册",0);
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).register(InternetUtil.getRequestBody(params)), new DataObserver<BaseResponse<LinkedTreeMap<String, Object>>>() {
            @Override
            public void onNext(BaseResponse<LinkedTreeMap<String, Object>> baseResponse) {
                if (baseResponse != null) {
                    if (baseResponse.isSuccess()) {
                        if (getView() != null) {
                            // The method parameters phone and pwd are captured, so setRegSuccess
                            // receives the submitted values even if the fields changed meanwhile.
                            getView().setRegSuccess(phone,pwd);
                        }
                        // The success event and toast fire even when the view has already been
                        // detached.
                        CountlyUtils.userBehaviorStatisticsOnClick("注册成功",0);
                        ToastUtil.showToast("注册成功");
                    } else {
                        ToastUtil.showToast(StringUtils.formatString(baseResponse.getErrMsg()));
                    }
                } else {
                    // Unlike the other handlers here, a null response is reported as a
                    // registration failure instead of being ignored.
                    ToastUtil.showToast("注册失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast("注册失败");
            }
        }, false);
    }

    /**
     * Serves both change-password (type 1) and forgotten-password (type 2) requests with the same
     * payload; only the toast wording depends on the type.
     */
    private void forgetPassword(String verifyCode,String phone,String pwd) {
        Map<String, Object> params = new HashMap<>();
        params.put("code", verifyCode);
        params.put("phone", phone);
        params.put("pwd", pwd);
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).forgetPassword(InternetUtil.getRequestBody(params)), new DataObserver<BaseResponse<LinkedTreeMap<String, Object>>>() {
            @Override
            public void onNext(BaseResponse<LinkedTreeMap<String, Object>> baseResponse) {
                if (baseResponse != null) {
                    if (baseResponse.isSuccess()) {
                        // Type 1 gets the change-password success text; any other type, or a
                        // detached view, gets the reset-password text.
                        if (getView() != null && getView().getType() == 1) {
                            ToastUtil.showToast("修改密码成功");
                        } else {
                            ToastUtil.showToast("重置密码成功");
                        }
                        if (getView() != null) {
                            getView().setRegSuccess(phone,pwd);
                        }
                    } else {
                        ToastUtil.showToast(StringUtils.formatString(baseResponse.getErrMsg()));
                    }
                } else {
                    // A null response and a transport error both toast a failure, with the same
                    // choice of wording as on success.
                    if (getView() != null && getView().getType() == 1) {
                        ToastUtil.showToast("修改密码失败");
                    } else {
                        ToastUtil.showToast("重置密码失败");
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (getView() != null && getView().getType() == 1) {
                    ToastUtil.showToast("修改密码失败");
                } else {
                    ToastUtil.showToast("重置密码失败");
                }
            }
        }, false);
    }

    private void updatePassword(String verifyCode,String phone,String pwd) {
        Map<String, Object> params = new HashMap<>();
        params.put("code", verifyCode);
        params.put("phone", phone);
        params.put("pwd", pwd);
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).forgetPassword(InternetUtil.getRequestBody(params)), new DataObserver<BaseResponse<LinkedTreeMap<String, Object>>>() {
            @Override
            public void onNext(BaseResponse<LinkedTreeMap<String, Object>> baseResponse) {
                if (baseResponse != null) {
                    if (baseResponse.isSuccess()) {
                        if (getView() != null) {
                            getView().setRegSuccess(phone,pwd);
                        }
                    } else {
                        ToastUtil.showToast(StringUtils.formatString(baseResponse.getErrMsg()));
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
        // Returning early here means the cases below can call getView() directly.
        if (getView() == null) {
            return;
        }
        Bundle bundle;
        switch (v.getId()) {
            case R.id.tv_get_msg_code:
                if (getView() != null) {
                    if (!StringUtils.isPhoneNum(getView().getPhoneNum())) {
                        ToastUtil.showToast(R.string.please_input_real_phone_number);
                        return;
                    }
                    kaptchaCode();
                }
                break;
            case R.id.btn_register:
                // The checks stop at the first failure: valid phone, non-empty password, length,
                // StringUtils.isPassword, then a non-empty code.
                if (!StringUtils.isPhoneNum(getView().getPhoneNum())) {
                    ToastUtil.showToast(R.string.please_input_real_phone_number);
                    return;
                }
                if (StringUtils.isEmpty(getView().getPhonePassword())) {
                    ToastUtil.showToast(R.string.please_input_password);
                    return;
                }
                // The bounds are inclusive: a 5-character password is rejected, and both 6 and 16
                // characters pass to the next check.
                if (getView().getPhonePassword().length()<6||getView().getPhonePassword().length()>16){
                    ToastUtil.showToast("密码必须是6到16位之间");
                    return;
                }
                if (!StringUtils.isPassword(getView().getPhonePassword())){
                    ToastUtil.showToast("密码必须是字母和数字组合");
                    return;
                }
                if (StringUtils.isEmpty(getView().getMsgCode())) {
                    ToastUtil.showToast(R.string.please_input_msg_code);
                    return;
                }
                // Types 1 and 2 fall through to forgetPassword; any other type passes validation
                // and then sends nothing.
                switch (getView().getType()) {
                    case 0://注册
                        register(getView().getMsgCode(),getView().getPhoneNum(),getView().getPhonePassword());
                        break;
                    case 1://修改密码
                    case 2://忘记密码
                        forgetPassword(getView().getMsgCode(),getView().getPhoneNum(),getView().getPhonePassword());
                        break;
                }
                break;
            case R.id.ll_login:
                // Starts LoginActivity with a plain startActivity; this screen is not finished
                // here.
                IntentUtil.startActivity(getView(), LoginActivity.class);
                break;
            case R.id.tv_register_agreement://服务网协议文本
                bundle = new Bundle();
                bundle.putInt("title", R.string.reg_agreement_data);//注册协议
                bundle.putInt("type", 0);
                IntentUtil.startActivity(getView(), WebViewActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.cb_eye:
                if (getView()!=null){
                    getView().checkPassword(isChecked);
                }
                break;
        }
    }
}
