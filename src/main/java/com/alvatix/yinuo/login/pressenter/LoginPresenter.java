/*
 * Drives the login screen: onClick dispatches taps by view id, and the one mutable field,
 * isUserLogin, picks password login or SMS-code login for the mode toggle, the login button and
 * the analytics events. Each network call goes through InternetUtil with a DataObserver whose
 * onNext ignores null responses, and most handlers also stop when getView() is null. On success,
 * both login paths store the uid, pass this presenter as the CallBack to
 * UserCenterPresenter.getUserDetail so that onCallBack finishes the activity, and separately fetch
 * the user-center badge counts. The SMS path needs a code first: kaptchaCode fetches a
 * verification URL for the view's popup, and sendMessageCode, which is public and not called here,
 * sends the phone plus a ticket.
 */
package com.alvatix.yinuo.login.pressenter;

import android.os.Bundle;
import android.view.View;

import com.google.gson.internal.LinkedTreeMap;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.login.LoginActivity;
import com.alvatix.yinuo.login.RegisterActivity;
import com.alvatix.yinuo.main.presenter.UserCenterPresenter;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.misc.bean.MessageEvent;
import com.alvatix.yinuo.misc.utils.PrefUtils;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.utils.ToastUtil;
import com.alvatix.yinuo.usercenter.activity.WebViewActivity;
import com.alvatix.yinuo.utils.ApiService;
import com.alvatix.yinuo.utils.BuryPointType;
import com.alvatix.yinuo.utils.CallBack;
import com.alvatix.yinuo.utils.CountlyUtils;
import com.alvatix.yinuo.utils.CreditCallBack;
import com.alvatix.yinuo.utils.IntentUtil;
import com.britera.internet.BaseResponse;
import com.britera.internet.DataObserver;
import com.britera.internet.InternetUtil;
import com.britera.internet.ResponseManager;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LoginPresenter extends BasePresenter<LoginActivity> implements View.OnClickListener,CallBack {

    /**
     * True while the account/password layout is shown and false while the SMS layout is shown; it
     * starts true and only the tv_chage_login case flips it.
     */
    private boolean isUserLogin=true;

    /**
     * Left empty, so no request is made when data loading is triggered; requests here start from
     * onClick or from the public methods.
     */
    @Override
    public void getData() {
    }

    /**
     * Requests the graphic-verification URL and, on success with a non-null URL, hands it to the
     * view's gotoVerifyPopupActivity; a failed response toasts the server message and a transport
     * error toasts a generic network-error text.
     */
    private void kaptchaCode() {
        CountlyUtils.userBehaviorStatisticsOnClick("获取图形验证码",0);
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).getVerifyUrl("4"), new DataObserver<BaseResponse<String>>() {
            @Override
            public void onNext(BaseResponse<String> data) {
                if (data == null) {
                    return;
                }
                // Checked after the null-response check so that a reply arriving after the view is
                // detached does nothing at all.
                if (getView()==null){
                    return;
                }
                if (data.isSuccess()){
                    String url = data.getData();
                    if (url!=null){
                        getView().gotoVerifyPopupActivity(url);
                    }
                }else{
                    ToastUtil.showToast(StringUtils.formatString(data.getErrMsg()));
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast("网络异常，请稍后重试");
            }
        }, false);
    }

    /**
     * Password login: posts username and password, and on success runs the same follow-up sequence
     * as SmsLogin.
     */
    public void login(String phone,String pwd){
        Map<String, Object> params = new HashMap<>();
        params.put("username", phone);
        params.put("password", pwd);
        // Written before the request is sent, so both values stay stored even when the login then
        // fails.
        PrefUtils.putString(LoginActivity.PHONE_KEY, phone);
        PrefUtils.putString(LoginActivity.PWD_KEY, pwd);
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).userLogin(InternetUtil.getRequestBody(params)), new DataObserver<BaseResponse<LinkedTreeMap<String, Object>>>() {
            @Override
            public void onNext(BaseResponse<LinkedTreeMap<String, Object>> data) {
                if (data == null) {
                    return;
                }
                if (getView()==null){
                    return;
                }
                if (data.isSuccess()){
                    ToastUtil.showToast("登录成功");
                    // The uid comes from the "uid" entry of the response map via
                    // StringUtils.formatInteger; it is saved under "uid" and also passed directly
                    // to both follow-up calls.
                    int uid=StringUtils.formatInteger(data.getData().get("uid"));
                    PrefUtils.putInt("uid", uid);
                    UserCenterPresenter userCenterPresenter=new UserCenterPresenter();
                    // Passing this presenter as the CallBack means the screen closes through
                    // onCallBack when the user-detail call reports back, not directly after the
                    // success toast.
                    userCenterPresenter.getUserDetail(uid,LoginPresenter.this);
                    // The badge reply arrives as a plain Object, so each step below checks the
                    // type before casting.
                    userCenterPresenter.getUserRedPointAll(uid, new CreditCallBack() {
                        @Override
                        public void onCallBack(Object data) {
                            if (data==null){
                                return;
                            }
                            if (data instanceof BaseResponse){
                                BaseResponse baseResponse= (BaseResponse) data;
                                if (baseResponse.getData()!=null&&baseResponse.getData() instanceof LinkedTreeMap){
                                    // Adds the three counters; for example myReport 2, mallOrder 0
                                    // and myWelfare 1 give 3, which is posted. A total of 0 posts
                                    // nothing, so no event is sent to clear an earlier badge.
                                    int num=StringUtils.formatInteger(((LinkedTreeMap)baseResponse.getData()).get("myReport"))
                                            +StringUtils.formatInteger(((LinkedTreeMap)baseResponse.getData()).get("mallOrder"))
                                            +StringUtils.formatInteger(((LinkedTreeMap)baseResponse.getData()).get("myWelfare"));
                                    if (num>0){
                                        // The count is boxed and posted on the default EventBus
                                        // under the "userCenterPoint" key.
                                        MessageEvent userCenterPoint = new MessageEvent("userCenterPoint",Integer.valueOf(num));
                                        EventBus.getDefault().post(userCenterPoint);
                                    }
                                }
                            }
                        }
                    });
                }else{
                    ToastUtil.showToast(StringUtils.formatString(data.getErrMsg()));
                }
            }
            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast("网络异常，请稍后重试");
            }
        }, false);

    }

    @Override
    public void onClick(View v) {
        // Returning here when no view is attached lets each case below call getView() without its
        // own check.
        if (getView()==null){
            return;
        }
        Bundle bundle;
        switch (v.getId()) {
            // Validates only the SMS-layout phone field, then starts the graphic check instead of
            // requesting an SMS directly.
            case R.id.tv_get_msg_code:
                if (getView() != null) {
                    if (!StringUtils.isPhoneNum(getView().getSmsPhone())) {
                        ToastUtil.showToast(R.string.please_input_real_phone_number);
                        return;
                    }
                    kaptchaCode();
                }
                break;
            case R.id.tv_chage_login:
                // The event is chosen from the mode before the flip: it logs password-to-SMS when
                // isUserLogin was still true, and SMS-to-password otherwise.
                if(isUserLogin){
                    CountlyUtils.userBehaviorStatistics(BuryPointType.LOGIN_PASSWORD_SMS_LOGIN_IN);
                }else{
                    CountlyUtils.userBehaviorStatistics(BuryPointType.LOGIN_SMS_PASSWORD_IN);
                }
                isUserLogin=!isUserLogin;
                    // After the flip, the toggle label names the other mode. In password mode it
                    // offers SMS login and the SMS layout is hidden; the reverse happens in SMS
                    // mode.
                    if (isUserLogin){
                        getView().getmTvChageLogin().setText("短信验证码登录");
                        getView().getmLlUserLogin().setVisibility(View.VISIBLE);
                        getView().getmLlMobileLogin().setVisibility(View.GONE);
                    }else {
                        getView().getmTvChageLogin().setText("账号密码登录");
                        getView().getmLlMobileLogin().setVisibility(View.VISIBLE);
                        getView().getmLlUserLogin().setVisibility(View.GONE);
                    }
                getView().updatName();
                break;
            case R.id.btn_login:
                // Reads only the fields of the visible mode: getPhone and getPassword in password
                // mode, getSmsPhone and getMsgCode in SMS mode. The first failed check toasts and
                // returns before any request.
                if(isUserLogin){
                    CountlyUtils.userBehaviorStatistics(BuryPointType.LOGIN_PASSWORD_LOGIN_IN);
                    if (!StringUtils.isPhoneNum(getView().getPhone())) {
                        ToastUtil.showToast("请输入正确的手机号");
                        return;
                    }
                    if (StringUtils.isEmpty(getView().getPassword())) {
                        ToastUtil.showToast("请输入密码");
                        return;
                    }
                    login(getView().getPhone(),getView().getPassword());
                }else{
                    CountlyUtils.userBehaviorStatistics(BuryPointType.LOGIN_SMS_LOGIN_IN);
                    if (!StringUtils.isPhoneNum(getView().getSmsPhone())) {
                        ToastUtil.showToast(R.string.please_input_real_phone_number);
                        return;
                    }
                    if (StringUtils.isEmpty(getView().getMsgCode())) {
                        ToastUtil.showToast(R.string.please_input_msg_code);
                        return;
                    }
                    // The channel code comes from the ResponseManager singleton, not from the app
                    // metadata.
                    SmsLogin(getView().getSmsPhone(),getView().getMsgCode(), ResponseManager.getInstance().getChannel());
                }
                break;
            // Both links open RegisterActivity for a result with a "type" extra of 0 from the
            // register link or 2 from the forgot-password link. Only the register event depends on
            // the current mode.
            case R.id.ll_register:
                if(isUserLogin){
                    CountlyUtils.userBehaviorStatistics(BuryPointType.LOGIN_PASSWORD_REG_IN);
                }else{
                    CountlyUtils.userBehaviorStatistics(BuryPointType.LOGIN_SMS_REG_IN);
                }
                bundle = new Bundle();
                bundle.putInt("type", 0);//注册类型
                IntentUtil.startActivityForResult(getView(), RegisterActivity.class, bundle);
                break;
            case R.id.tv_forget_password:
                CountlyUtils.userBehaviorStatistics(BuryPointType.LOGIN_PASSWORD_FORGET_IN);
                bundle = new Bundle();
                bundle.putInt("type", 2);//忘记密码类型
                IntentUtil.startActivityForResult(getView(), RegisterActivity.class, bundle);
                break;
            case R.id.ll_webview://服务网协议文本
                bundle = new Bundle();
                // The title is passed as a string resource id stored in an int extra, not as text.
                bundle.putInt("title", R.string.reg_agreement_data);//注册协议
                bundle.putInt("type", 0);
                IntentUtil.startActivity(getView(), WebViewActivity.class, bundle);
                break;
        }
    }

    /**
     * Posts mobile, verifyCode and channelCode to smsLogin; the success handling repeats the uid,
     * user-detail and badge steps of login.
     */
    private void  SmsLogin(String phone,String verifyCode,String channelCode){
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("verifyCode", verifyCode);
        params.put("channelCode", channelCode);
        PrefUtils.putString(LoginActivity.PHONE_KEY, phone);
        // Writes an empty string to PWD_KEY, so a password saved by an earlier password login is
        // replaced.
        PrefUtils.putString(LoginActivity.PWD_KEY, "");
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).smsLogin(InternetUtil.getRequestBody(params)), new DataObserver<BaseResponse<LinkedTreeMap<String, Object>>>() {
            @Override
            public void onNext(BaseResponse<LinkedTreeMap<String, Object>> data) {
                if (data == null) {
                    return;
                }
                if (getView()==null){
                    return;
                }
                if (data.isSuccess()){
                    ToastUtil.showToast("登录成功");
                    int uid=StringUtils.formatInteger(data.getData().get("uid"));
                    PrefUtils.putInt("uid", uid);
                    UserCenterPresenter userCenterPresenter=new UserCenterPresenter();
                    userCenterPresenter.getUserDetail(uid,LoginPresenter.this);
                    userCenterPresenter.getUserRedPointAll(uid, new CreditCallBack() {
                        @Override
                        public void onCallBack(Object data) {
                            if (data==null){
                                return;
                            }
                            if (data instanceof BaseResponse){
                                BaseResponse baseResponse= (BaseResponse) data;
                                if (baseResponse.getData()!=null&&baseResponse.getData() instanceof LinkedTreeMap){
                                    // Same three-counter sum as in login: it posts only when the
                                    // total is above zero.
                                    int num=StringUtils.formatInteger(((LinkedTreeMap)baseResponse.getData()).get("myReport"))
                                            +StringUtils.formatInteger(((LinkedTreeMap)baseResponse.getData()).get("mallOrder"))
                                            +StringUtils.formatInteger(((LinkedTreeMap)baseResponse.getData()).get("myWelfare"));
                                    if (num>0){
                                        MessageEvent userCenterPoint = new MessageEvent("userCenterPoint",Integer.valueOf(num));
                                        EventBus.getDefault().post(userCenterPoint);
                                    }
                                }
                            }
                        }
                    });
                }else{
                    ToastUtil.showToast(StringUtils.formatString(data.getErrMsg()));
                }
            }
            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast("网络异常，请稍后重试");
            }
        }, false);
    }

    /**
     * Posts phone and ticket to sendLoginMessageCode. On success it calls the view's
     * getCodeSuccess only if a view is attached, while a failed response is toasted even when no
     * view is attached.
     */
    public void sendMessageCode(String phone, String ticket) {
        final Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("ticket", ticket);
        CountlyUtils.userBehaviorStatisticsOnClick("获取短信验证码",0);
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).sendLoginMessageCode(InternetUtil.getRequestBody(params)), new DataObserver<BaseResponse>() {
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
                ToastUtil.showToast("网络异常，请稍后重试");
            }
        }, false);
    }

    /**
     * CallBack entry reached through getUserDetail in both login paths; it finishes the login
     * activity only if it is still attached.
     */
    @Override
    public void onCallBack() {
        if(getView()!=null){
            getView().finish();
        }
    }
}
