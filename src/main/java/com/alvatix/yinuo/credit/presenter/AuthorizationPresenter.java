/*
 * Drives a credential authorization form. onClick checks the form fields according to the integer
 * stored under the "type" preference. One of four request methods then builds a parameter map,
 * posts it through ApiService and, in its observer, either opens the next page and finishes the
 * view, or re-enables the submit control and prepares the view for another SMS-code,
 * twice-verification or image-code round. Presenter and view share state through the view's
 * setters (reqId, first, twice, school code and uuid), so data from a failed response flows into
 * the next submission. One 60-second CountDownTime, started by the SMS button and by
 * setInputSmsCode, locks the view's button and shows the seconds left.
 */
package com.alvatix.yinuo.credit.presenter;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import com.google.gson.internal.LinkedTreeMap;
import com.alvatix.loanproduct.acitivity.EstimatedLimitActivity;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.credit.activity.AuthorizationActivity;
import com.alvatix.yinuo.credit.activity.YYSResetServicePasswordActivity;
import com.alvatix.yinuo.main.presenter.UserManager;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.misc.utils.PrefUtils;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.utils.ToastUtil;
import com.alvatix.yinuo.usercenter.activity.UserCreditRecordActivity;
import com.alvatix.yinuo.usercenter.activity.UserCreditScoreActivity;
import com.alvatix.yinuo.usercenter.activity.UserManagementActivity;
import com.alvatix.yinuo.usercenter.activity.WebViewActivity;
import com.alvatix.yinuo.utils.ApiService;
import com.alvatix.yinuo.utils.BuryPointType;
import com.alvatix.yinuo.utils.CountlyUtils;
import com.alvatix.yinuo.utils.IntentUtil;
import com.britera.internet.BaseResponse;
import com.britera.internet.DataObserver;
import com.britera.internet.InternetUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Acts as the click listener for the view's controls. Every handler reads its input back from the
 * view at the moment of the click instead of caching it, so edits made after a failed request are
 * picked up by the next one.
 */
public class AuthorizationPresenter extends BasePresenter<AuthorizationActivity> implements View.OnClickListener {

    /**
     * Built once with the presenter, so the SMS button and setInputSmsCode reuse the same
     * instance: 60000 ms in total with a tick every 1000 ms. onTick turns the remaining time into
     * whole seconds for the button label.
     */
    private CountDownTime mTime = new CountDownTime(60000, 1000);

    /**
     * True only when the most recent trigger was the school image. The submit and SMS buttons
     * reset it to false before validation, and the schooling failure path reads it to decide
     * whether to show the server's error message.
     */
    private boolean isImgClick = false;

    /**
     * Overrides the BasePresenter hook with an empty body, because this presenter pulls everything
     * it needs from the view when a click happens.
     */
    @Override

    public void getData() {

    }

    /**
     * The first switch handles navigation and image clicks and returns. For the two buttons that
     * send a request it sets isSubmit and breaks out to the shared path. The second switch picks
     * the request by the stored type, and a type with no case sends nothing once the agreement
     * check passes.
     */
    @Override
    public void onClick(View v) {
        // Every branch below calls getView() repeatedly, so a detached view ends the click here.
        if (getView() == null) return;
        boolean isSubmit;
        switch (v.getId()) {
            case R.id.tv_forget_password://忘记服务密码
                IntentUtil.startActivity(getView(), YYSResetServicePasswordActivity.class);
                return;
            case R.id.view_close://关闭提示
                getView().closeTip();
                return;
            case R.id.ll_check_agreement://查看协议
                Bundle bundle = new Bundle();
                bundle.putInt("title", R.string.authorization_agreement);
                bundle.putInt("type", 3);
                IntentUtil.startActivity(getView(), WebViewActivity.class, bundle);
                return;
            case R.id.bt_credit_authorization_submit:
                // isSubmit only tightens the SMS-code and image-code checks. Both buttons
                // otherwise run the same validation and request.
                isSubmit = true;
                break;
            case R.id.bt_send_sms:
                // The countdown starts before the agreement and field checks, so it keeps running
                // even when one of those checks returns early.
                mTime.start();
                // The SMS button sends the same request as submit but never requires an SMS or
                // image code, because isSubmit is false.
                isSubmit = false;
                break;
            case R.id.iv_school_image:
                isImgClick = true;
                // Resends the schooling request with the current fields, skipping the agreement
                // and field checks. Its failure data can carry a new image code, which onNext
                // passes to setSchoolCode. isImgClick keeps that failure's message from appearing.
                SchoolingAuthorization(getView().getAccount(), getView().getPassword(), getView().getTransId(), getView().getSchool());
                return;
            default:
                return;
        }
        // Cleared here so schooling requests sent from the buttons show their error message,
        // unlike requests from the image tap.
        isImgClick = false;
        if (!getView().isAgree()) {
            ToastUtil.showToast("请同意查询服务条款");
            return;
        }
        // The stored type defaults to 0, which matches no case, so without a stored type nothing
        // is validated further or sent.
        int type = PrefUtils.getInt("type", 0);
        switch (type) {
            case 9://淘宝验证
                if (StringUtils.isEmpty(getView().getAccount())) {
                    Toast.makeText(getView(), "账号不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtils.isEmpty(getView().getPassword())) {
                    Toast.makeText(getView(), "密码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // An empty SMS code blocks the request only on submit and only after isFirst turns
                // false, which setInputSmsCode does once the server has asked for a code. The
                // first submit therefore goes out without a code.
                if (isSubmit && StringUtils.isEmpty(getView().getSmsCode())) {
                    if (!getView().isFirst()) {
                        Toast.makeText(getView(), "短信验证码不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // Disables the submit control before the request. The null, failure and error
                // paths of the observer set it back to true, and success finishes the view.
                getView().setIsClick(false);
                taoBaoAuthorization(getView().getPassword(), getView().getReportId(), getView().getReqId(), getView().getSmsCode(), getView().getTransId(),
                        String.valueOf(UserManager.getInstance().getUserId()), getView().getAccount());
                break;
            case 10://京东验证
                if (StringUtils.isEmpty(getView().getAccount())) {
                    Toast.makeText(getView(), "账号不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtils.isEmpty(getView().getPassword())) {
                    Toast.makeText(getView(), "密码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (isSubmit && StringUtils.isEmpty(getView().getSmsCode())) {
                    if (!getView().isFirst()) {
                        Toast.makeText(getView(), "短信验证码不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                getView().setIsClick(false);
                jingDongAuthorization(getView().getPassword(), getView().getReportId(), getView().getReqId(), getView().getSmsCode(), getView().getTransId(),
                        String.valueOf(UserManager.getInstance().getUserId()), getView().getAccount());
                break;
            case 11://四大运营商验证
                if (StringUtils.isEmpty(getView().getAccount())) {
                    Toast.makeText(getView(), "账号不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtils.isEmpty(getView().getPassword())) {
                    Toast.makeText(getView(), "密码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // When state is 1 and a phone number is stored, the account must match it exactly.
                // For example, an account of 13800000000 against a stored 13800000001 stops here.
                // With no stored number the comparison is skipped.
                if (getView().getState() == 1) {
                    if (!StringUtils.isEmpty(getView().getPhoneNumber())) {
                        if (!getView().getAccount().equals(getView().getPhoneNumber())) {
                            ToastUtil.showToast("您输入的手机号与之前填写的手机号不匹配");
                            return;
                        }
                    }
                }
                if (isSubmit && StringUtils.isEmpty(getView().getSmsCode())) {
                    if (!getView().isFirst()) {
                        Toast.makeText(getView(), "短信验证码不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // Records the analytics event from the intent extras before the request goes out.
                // Only the type 11 branch calls it.
                buryPoint(getView().getIntent().getIntExtra("reportType", 0), getView().getIntent().getIntExtra("queryTypes", 0));
                getView().setIsClick(false);
                // isTwice becomes operateMerchantAuthorization's type flag and picks the
                // second-verification endpoint. It is set by a failure response in that method.
                operateMerchantAuthorization(getView().getPassword(), getView().getReportId(), getView().getReqId(), getView().getSmsCode(), getView().getTransId(),
                        String.valueOf(UserManager.getInstance().getUserId()), getView().getAccount(), getView().isTwice());
                break;
            case 4://学信网验证
                if (StringUtils.isEmpty(getView().getAccount())) {
                    Toast.makeText(getView(), "账号不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtils.isEmpty(getView().getPassword())) {
                    Toast.makeText(getView(), "密码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtils.isEmpty(getView().getSchool())) {
                    ToastUtil.showToast("请输入就读或毕业的学校名称");
                    return;
                }
                // The image code is required only on submit and only while the view reports that
                // an image code is needed, which the failure path of SchoolingAuthorization sets
                // up through setSchoolCode.
                if (isSubmit && getView().isNeedSchooleCode() && StringUtils.isEmpty(getView().getSchoolCode())) {
                    ToastUtil.showToast("请输入图形验证码");
                    return;
                }
                getView().setIsClick(false);
                SchoolingAuthorization(getView().getAccount(), getView().getPassword(), getView().getTransId(), getView().getSchool());
                break;
        }
    }

    /**
     * 学信网验证
     *
     * @param account  账号
     * @param password 密码
     * @param transId  交易id
     * @param school   学校名称
     */
    private void SchoolingAuthorization(String account, String password, String transId, String school) {
        if (getView() == null) return;
        // The four keys below are always sent. The image-code pair is added only when the view
        // needs it.
        Map map = new HashMap();
        map.put("chsiName", account);
        map.put("chsiPass", password);
        map.put("transId", transId);
        map.put("school", school);
        // imgCode and uuid travel together. uuid is the value a previous failure response handed
        // to setSchoolCode, so the server can pair the typed code with the image it issued.
        if (getView().isNeedSchooleCode()) {
            map.put("imgCode", StringUtils.formatString(getView().getSchoolCode()));
            map.put("uuid", getView().getUuid());
        }
        getView().showProgressDialog("请求中");
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).
                schoolingAuthorization(InternetUtil.getRequestBody(map)), new DataObserver<BaseResponse<LinkedTreeMap<String, Object>>>() {
            @Override
            public void onNext(BaseResponse<LinkedTreeMap<String, Object>> response) {
                // The view check sits inside the null check here, so a null response returns
                // without touching the view.
                if (response != null) {
                    if (getView() == null) return;
                    if (response.isSuccess()) {
                        // mTime is assigned at construction and never cleared in this class, so
                        // the null check always passes. It still stops a countdown left over from
                        // an SMS request.
                        if (mTime != null)
                            mTime.cancel();//关闭计时器
                        ToastUtil.showToast(StringUtils.formatString(response.getDesc()));
                        // The view is finished before the next page starts. The calls below still
                        // go through getView().getActivity() on that finishing view.
                        getView().finish();
                        // Routing order: returned == 2 opens user management. Otherwise the
                        // "status" preference picks 1, 0 or 2 and is read again for each
                        // comparison. A status outside those values opens nothing, and only the
                        // finish takes effect.
                        if (getView().getReturned() == 2) {//跳转到用户管理页面
                            IntentUtil.startActivity(getView().getActivity(), UserManagementActivity.class);
                        } else {
                            if (PrefUtils.getInt("status", 0) == 1) {//跳转到额度页面
                                IntentUtil.startActivity(getView().getActivity(), EstimatedLimitActivity.class);
                            } else if (PrefUtils.getInt("status", 0) == 0) {//跳转到信用记录页面
                                IntentUtil.startActivity(getView().getActivity(), UserCreditRecordActivity.class);
                            } else if (PrefUtils.getInt("status", 0) == 2) {//跳转到信用分页面
                                IntentUtil.startActivity(getView().getActivity(), UserCreditScoreActivity.class);
                            }
                        }
                    } else {
                        // Failure re-enables submission so the user can correct the fields or
                        // enter the image code returned below.
                        getView().setIsClick(true);
                        if (!isImgClick) {//不是图片点击
                            ToastUtil.showToast(StringUtils.formatString(response.getErrMsg()));
                        }
                        // Both imageStr and uuid must be non-empty before setSchoolCode runs. If
                        // either is missing, the view keeps its previous image code and uuid.
                        if (response.getData() != null && response.getData() instanceof LinkedTreeMap) {
                            LinkedTreeMap<String, Object> map = response.getData();
                            String imageStr = StringUtils.formatString(map.get("imageStr"));
                            if (!StringUtils.isEmpty(imageStr)) {//返回了图形验证码
                                if (!StringUtils.isEmpty(map.get("uuid"))) {
                                    getView().setSchoolCode(imageStr, StringUtils.formatString(map.get("uuid")));
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (getView() == null) return;
                getView().setIsClick(true);
            }
        }, false);
        getView().dismissProgressDialog();
    }

    /**
     * 电商验证
     *
     * @param password 密码
     * @param reportId 报告id
     * @param reqId    请求id
     * @param smsCode  验证码
     * @param transId  交易id
     * @param uuid     用户id
     * @param account  账号
     */
    private void taoBaoAuthorization(String password, String reportId, String reqId, String smsCode, String transId, String uuid, String account) {
        if (getView() == null) return;
        // The uuid parameter is sent under the key "uid". The other keys follow the parameter
        // names, with account sent as userName.
        Map map = new HashMap();
        map.put("password", password);
        map.put("reportId", reportId);
        map.put("reqId", reqId);
        map.put("smsCode", smsCode);
        map.put("transId", transId);
        map.put("uid", uuid);
        map.put("userName", account);
        getView().showProgressDialog("请求中");
        InternetUtil.subscribe(InternetUtil.create(ApiService.class)
                        .taoBaoAuthorization(InternetUtil.getRequestBody(map)),
                new DataObserver<BaseResponse<LinkedTreeMap<String, Object>>>() {
                    @Override
                    public void onNext(BaseResponse<LinkedTreeMap<String, Object>> response) {
                        if (getView() == null) return;
                        // A null response re-enables submission. Any other response goes on to the
                        // success or failure branch.
                        if (response == null && getView() != null) {
                            getView().setIsClick(true);
                        } else if (response.isSuccess()) {
                            if (mTime != null)
                                mTime.cancel();//关闭计时器
                            ToastUtil.showToast(StringUtils.formatString(response.getDesc()));
                            // Same routing as the schooling success path, except that here
                            // finish() runs after the next page is started.
                            if (getView().getReturned() == 2) {//跳转到用户管理页面
                                IntentUtil.startActivity(getView().getActivity(), UserManagementActivity.class);
                            } else {
                                if (PrefUtils.getInt("status", 0) == 1) {//跳转到额度页面
                                    IntentUtil.startActivity(getView().getActivity(), EstimatedLimitActivity.class);
                                } else if (PrefUtils.getInt("status", 0) == 0) {//跳转到信用记录页面
                                    IntentUtil.startActivity(getView().getActivity(), UserCreditRecordActivity.class);
                                } else if (PrefUtils.getInt("status", 0) == 2) {//跳转到信用分页面
                                    IntentUtil.startActivity(getView().getActivity(), UserCreditScoreActivity.class);
                                }
                            }
                            getView().finish();
                        } else {
                            // On this error code, setInputSmsCode restarts the countdown, marks
                            // the view as no longer first and stores the new reqId. The next
                            // submit therefore requires an SMS code and carries that reqId. The
                            // server's message is shown in every failure case.
                            if ("CCOM3069".equals(response.getErrCode())) {//需要输入短信验证码
                                setInputSmsCode(response);
                            }
                            getView().setIsClick(true);
                            ToastUtil.showToast(StringUtils.formatString(response.getErrMsg()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() == null) return;
                        getView().setIsClick(true);
                    }
                }, false);
        getView().dismissProgressDialog();
    }

    /**
     * 京东验证
     *
     * @param password 密码
     * @param reportId 报告id
     * @param reqId    请求id
     * @param smsCode  验证码
     * @param transId  交易id
     * @param uuid     用户id
     * @param account  账号
     */
    private void jingDongAuthorization(String password, String reportId, String reqId, String smsCode, String transId, String uuid, String account) {
        if (getView() == null) return;
        // Builds the same seven-key map as taoBaoAuthorization and differs only in the ApiService
        // endpoint and in logging the error in onError.
        Map map = new HashMap();
        map.put("password", password);
        map.put("reportId", reportId);
        map.put("reqId", reqId);
        map.put("smsCode", smsCode);
        map.put("transId", transId);
        map.put("uid", uuid);
        map.put("userName", account);
        getView().showProgressDialog("请求中");
        InternetUtil.subscribe(InternetUtil.create(ApiService.class)
                        .jingDongAuthorization(InternetUtil.getRequestBody(map)),
                new DataObserver<BaseResponse<LinkedTreeMap<String, Object>>>() {
                    @Override
                    public void onNext(BaseResponse<LinkedTreeMap<String, Object>> response) {
                        if (getView() == null) return;
                        if (response == null && getView() != null) {
                            getView().setIsClick(true);
                        } else if (response.isSuccess()) {
                            if (mTime != null)
                                mTime.cancel();//关闭计时器
                            ToastUtil.showToast(StringUtils.formatString(response.getDesc()));
                            if (getView().getReturned() == 2) {//跳转到用户管理页面
                                IntentUtil.startActivity(getView().getActivity(), UserManagementActivity.class);
                            } else {
                                if (PrefUtils.getInt("status", 0) == 1) {//跳转到额度页面
                                    IntentUtil.startActivity(getView().getActivity(), EstimatedLimitActivity.class);
                                } else if (PrefUtils.getInt("status", 0) == 0) {//跳转到信用记录页面
                                    IntentUtil.startActivity(getView().getActivity(), UserCreditRecordActivity.class);
                                } else if (PrefUtils.getInt("status", 0) == 2) {//跳转到信用分页面
                                    IntentUtil.startActivity(getView().getActivity(), UserCreditScoreActivity.class);
                                }
                            }
                            getView().finish();
                        } else {
                            // As in the type 9 flow, this error code prepares the view for an
                            // SMS-code round before the message is shown.
                            if ("CCOM3069".equals(response.getErrCode())) {//需要输入短信验证码
                                setInputSmsCode(response);
                            }
                            getView().setIsClick(true);
                            ToastUtil.showToast(StringUtils.formatString(response.getErrMsg()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() == null) return;
                        getView().setIsClick(true);
                    }
                }, false);
        getView().dismissProgressDialog();
    }

    /**
     * 四大运营商验证
     *
     * @param password 密码
     * @param reportId 报告id
     * @param reqId    请求id
     * @param smsCode  验证码
     * @param transId  交易id
     * @param uid      用户id
     * @param account  账号
     * @param type     是否二次验证
     */
    private void operateMerchantAuthorization(String password, String reportId, String reqId, String smsCode, String transId, String uid, String account, boolean type) {
        if (getView() == null) return;
        // Both endpoints below receive this identical map, and only the type flag chooses between
        // them.
        Map map = new HashMap();
        map.put("password", password);
        map.put("reportId", reportId);
        map.put("reqId", reqId);
        map.put("smsCode", smsCode);
        map.put("transId", transId);
        map.put("uid", uid);
        map.put("userName", account);
        getView().showProgressDialog("请求中");
        // type is the view's isTwice value. true sends the map to operateYYSTwiceAuthorization,
        // false to operateMerchantAuthorization.
        InternetUtil.subscribe(type ?
                        InternetUtil.create(ApiService.class)
                                .operateYYSTwiceAuthorization(InternetUtil.getRequestBody(map)) :
                        InternetUtil.create(ApiService.class)
                                .operateMerchantAuthorization(InternetUtil.getRequestBody(map)),
                new DataObserver<BaseResponse<LinkedTreeMap<String, Object>>>() {
                    @Override
                    public void onNext(BaseResponse<LinkedTreeMap<String, Object>> response) {
                        if (getView() == null) return;
                        if (response != null) {
                            if (response.isSuccess()) {
                                if (mTime != null)
                                    mTime.cancel();//关闭计时器
                                ToastUtil.showToast(StringUtils.formatString(response.getDesc()));
                                if (getView().getReturned() == 2) {//跳转到用户管理页面
                                    IntentUtil.startActivity(getView().getActivity(), UserManagementActivity.class);
                                } else {
                                    if (PrefUtils.getInt("status", 0) == 1) {//跳转到额度页面
                                        IntentUtil.startActivity(getView().getActivity(), EstimatedLimitActivity.class);
                                    } else if (PrefUtils.getInt("status", 0) == 0) {//跳转到信用记录页面
                                        IntentUtil.startActivity(getView().getActivity(), UserCreditRecordActivity.class);
                                    } else if (PrefUtils.getInt("status", 0) == 2) {//跳转到信用分页面
                                        IntentUtil.startActivity(getView().getActivity(), UserCreditScoreActivity.class);
                                    }
                                }
                                getView().finish();
                            } else {
                                if ("CCOM3069".equals(response.getErrCode())) {//需要输入短信验证码
                                    setInputSmsCode(response);
                                } else if ("CCOM3014".equals(response.getErrCode())) {//需要二次验证
                                    setInputSmsCode(response);
                                    getView().setTwice(true);
                                }
                                getView().setIsClick(true);
                                ToastUtil.showToast(StringUtils.formatString(response.getErrMsg()));
                            }
                        } else {
                            // A null response re-enables submission without showing a message.
                            getView().setIsClick(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() == null) return;
                        getView().setIsClick(true);
                    }
                }, false);
        getView().dismissProgressDialog();
    }

    /**
     * Non-static so the callbacks can reach getView() and mTime on the enclosing presenter. Ticks
     * land on the thread that called start(), which is the click handler's thread here.
     */
    class CountDownTime extends CountDownTimer {
        public CountDownTime(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The view may be gone by the time a tick arrives, so each callback checks it before
            // touching the button.
            if (getView() == null) return;
            if (mTime != null) {
                // The button is made unclickable on every tick, not once at start, so it stays
                // locked for the whole countdown. For example, 45500 ms remaining gives 45500 /
                // 1000 = 45 and the label "45s".
                getView().getButton().setClickable(false);
                getView().getButton().setText(millisUntilFinished / 1000 + "s");
            }
        }

        @Override
        public void onFinish() {
            if (getView() == null) return;
            if (mTime != null) {
                getView().getButton().setClickable(true);
                getView().getButton().setText("获取");
            }
        }
    }

    /**
     * Called from the failure paths on the server's SMS and twice-verification codes. It restarts
     * the countdown, sets first to false so the next submit requires an SMS code, and copies reqId
     * from the response data into the view for the next request. The response data must be
     * non-null here, and the reqId lookup and setReqId run even if the earlier view check failed.
     */
    private void setInputSmsCode(BaseResponse<LinkedTreeMap<String, Object>> response) {
        mTime.start();
        if (getView() != null) {
            getView().setFirst(false);
        }
        String reqId = StringUtils.formatString(response.getData().get("reqId"));
        getView().setReqId(reqId);
    }

    /**
     * 发送验证码
     */
    private void sendSms() {
        // Builds a three-key map of reportId, reqId and the user id, then picks the SMS endpoint
        // by the same stored type as onClick. Type 4 and unlisted types send nothing.
        if (getView() == null) return;
        int type = PrefUtils.getInt("type", 0);
        Map map = new HashMap();
        map.put("reportId", getView().getReportId());
        map.put("reqId", getView().getReqId());
        // The user id goes through formatString here, whereas the request methods pass
        // String.valueOf of it.
        map.put("uid", StringUtils.formatString(UserManager.getInstance().getUserId()));
        switch (type) {
            case 9://淘宝验证
                InternetUtil.subscribe(InternetUtil.create(ApiService.class).
                        getTaoBaoSms(InternetUtil.getRequestBody(map)), new DataObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response != null) {
                            if (getView() == null) return;
                            if (response.isSuccess()) {
                                ToastUtil.showToast("发送短信成功");
                            } else {
                                ToastUtil.showToast(StringUtils.formatString(response.getErrMsg()));
                            }
                        }
                    }

                    // Errors are swallowed, and this method never shows a progress dialog or calls
                    // setIsClick, so a failed send leaves the form as it was.
                    @Override
                    public void onError(Throwable e) {

                    }
                }, false);
                break;
            case 10://京东验证
                InternetUtil.subscribe(InternetUtil.create(ApiService.class).
                        getJingDongSms(InternetUtil.getRequestBody(map)), new DataObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response != null) {
                            if (getView() == null) return;
                            if (response.isSuccess()) {
                                ToastUtil.showToast("发送短信成功");
                            } else {
                                ToastUtil.showToast(StringUtils.formatString(response.getErrMsg()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }, false);
                break;
            case 11://四大运营商验证
                InternetUtil.subscribe(InternetUtil.create(ApiService.class).
                        getYunYingShangSms(InternetUtil.getRequestBody(map)), new DataObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        // Unlike the two cases above, this case checks the view before checking
                        // the response for null. Either way, nothing is shown for a null response.
                        if (getView() == null) return;
                        if (response != null) {
                            if (response.isSuccess()) {
                                ToastUtil.showToast("发送短信成功");
                            } else {
                                ToastUtil.showToast(StringUtils.formatString(response.getErrMsg()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }, false);
                break;
        }
    }

    /**
     * Sends an event only when queryTypes is 0. reportType 3 and 4 each map to their own
     * BuryPointType. For any other reportType, userBehaviorStatistics receives null.
     */
    private void buryPoint(int reportType, int queryTypes) {
        if (queryTypes == 0) {
            BuryPointType buryPointType = null;
            switch (reportType) {
                case 3:
                    buryPointType = BuryPointType.XYPG_EXP_SUBMIT_PHONE_BUTTON_IN;
                    break;
                case 4:
                    buryPointType = BuryPointType.PHONE_EXP_SUBMIT_PHONE_BUTTON_IN;
                    break;
            }
            CountlyUtils.userBehaviorStatistics(
                    buryPointType);
        }
    }
}
