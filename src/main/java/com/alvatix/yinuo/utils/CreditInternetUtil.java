package com.alvatix.yinuo.utils;

import android.app.Activity;

import com.alvatix.yinuo.MixManager;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.utils.ToastUtil;
import com.alvatix.yinuo.model.credit.CreateReportResponse;
import com.alvatix.yinuo.model.credit.UserPackInfoModel;
import com.alvatix.yinuo.model.main.UserInfoModel;
import com.britera.internet.BaseResponse;
import com.britera.internet.DataObserver;
import com.britera.internet.InternetUtil;
import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Static wrappers around the credit report and report payment calls of ApiService, in the style
 * of RequestUtil: each builds the request, subscribes a DataObserver and hands the result to the
 * CreditCallBack (usually an InternetCallBack, whose type says what it expects). The user id sent
 * as "uid" is MixManager's. Network errors reaching onError are dropped unless a method says
 * otherwise, so the callback is then not called. Where an activity is taken it goes to
 * InternetUtil.subscribe, so the response listener knows the screen (it may be null); a refused
 * answer or an error goes to that screen instead when it is a CreditCallBack.
 */
public class CreditInternetUtil {

    /** Hands the answer to the callback; a refused answer or an error goes to the screen instead when it is a CreditCallBack. */
    private static DataObserver<BaseResponse> toCallBackOrScreen(final CreditCallBack callBack, final Activity activity) {
        return new DataObserver<BaseResponse>() {
            @Override
            public void onNext(BaseResponse response) {
                if (response != null && !response.isSuccess() && activity instanceof CreditCallBack) {
                    ((CreditCallBack) activity).onCallBack(response);
                } else if (response != null && callBack != null) {
                    callBack.onCallBack(response);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity instanceof CreditCallBack) {
                    ((CreditCallBack) activity).onCallBack(e);
                }
            }
        };
    }

    /**
     * 实名认证状态: the callback gets the user's VerifyBean when the server answers with success,
     * otherwise null (treated as not verified).
     */
    public static void verifyEnd(final CreditCallBack callBack) {
        DataObserver<BaseResponse<UserInfoModel.VerifyBean>> observer = new DataObserver<BaseResponse<UserInfoModel.VerifyBean>>() {
            @Override
            public void onNext(BaseResponse<UserInfoModel.VerifyBean> response) {
                if (callBack != null) {
                    callBack.onCallBack(response != null && response.isSuccess() ? response.getData() : null);
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).getUserVerify(MixManager.getInstance().getUserId()), observer, false);
    }

    /**
     * 是否有未完成的订单: the whole response goes to the callback. Success means none; a failure
     * carries a map with "unFinishOrderId" and an optional "reportData".
     */
    public static void getReportFinish(int reportType, final CreditCallBack callBack) {
        DataObserver<BaseResponse> observer = new DataObserver<BaseResponse>() {
            @Override
            public void onNext(BaseResponse response) {
                if (response != null && callBack != null) {
                    callBack.onCallBack(response);
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).getReportFinish(MixManager.getInstance().getUserId(), reportType), observer, false);
    }

    /**
     * 是否可免费查询: only a successful response reaches the callback, as its data map (key
     * "isFree"). A failed one toasts errMsg.
     */
    public static void getReportFree(int reportType, int queryTypes, final CreditCallBack callBack) {
        DataObserver<BaseResponse<LinkedTreeMap<String, Object>>> observer = new DataObserver<BaseResponse<LinkedTreeMap<String, Object>>>() {
            @Override
            public void onNext(BaseResponse<LinkedTreeMap<String, Object>> response) {
                if (response != null) {
                    if (response.isSuccess()) {
                        if (callBack != null) {
                            callBack.onCallBack(response.getData());
                        }
                    } else {
                        ToastUtil.showToast(response.getErrMsg());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).getReportFree(MixManager.getInstance().getUserId(), reportType, queryTypes), observer, false);
    }

    /**
     * 查询用户的报告套餐: the whole response, whose data is the list of the user's packs for the
     * report type, goes to the callback.
     */
    public static void getMoneySetMeal(int reportType, final CreditCallBack callBack) {
        DataObserver<BaseResponse<ArrayList<UserPackInfoModel>>> observer = new DataObserver<BaseResponse<ArrayList<UserPackInfoModel>>>() {
            @Override
            public void onNext(BaseResponse<ArrayList<UserPackInfoModel>> response) {
                if (response != null && callBack != null) {
                    callBack.onCallBack(response);
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).getUserPackInfo(String.valueOf(reportType)), observer, false);
    }

    /**
     * 报告价格: the whole response, whose data is the price, goes to the callback.
     */
    public static void getReportMoney(int reportType, int queryTypes, final CreditCallBack callBack) {
        DataObserver<BaseResponse> observer = new DataObserver<BaseResponse>() {
            @Override
            public void onNext(BaseResponse response) {
                if (response != null && callBack != null) {
                    callBack.onCallBack(response);
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).getReportMoney(reportType, queryTypes, MixManager.getInstance().getUserId()), observer, false);
    }

    /**
     * 校验报告 (三要素验证) of an existing report: the whole response goes to the callback.
     */
    public static void authorizationVerifyReportId(int reportId, final CreditCallBack callBack, Activity activity) {
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).authorizationVerifyReportId(reportId), toCallBackOrScreen(callBack, activity), false, activity);
    }

    /**
     * 创建报告 without a parent report.
     */
    public static void createReport(int reportType, int queryTypes, String idNumber, String mobile, String realityName, boolean isPack,
                                    int sourceType, final CreditCallBack callBack, Activity activity) {
        createReport(reportType, queryTypes, idNumber, mobile, realityName, isPack, sourceType, null, callBack, activity);
    }

    /**
     * 创建报告 for the person named by the three fields. isPack tells whether the report is paid
     * from a pack; parentReportId is sent only when given. The whole response (data
     * CreateReportResponse on success) goes to the callback.
     */
    public static void createReport(int reportType, int queryTypes, String idNumber, String mobile, String realityName, boolean isPack,
                                    int sourceType, String parentReportId, final CreditCallBack callBack, Activity activity) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", MixManager.getInstance().getUserId() + "");
        map.put("reportType", reportType + "");
        map.put("queryTypes", queryTypes + "");
        map.put("idNumber", idNumber);
        map.put("mobile", mobile);
        map.put("realityName", realityName);
        map.put("isPack", isPack ? "1" : "0");
        map.put("sourceType", sourceType + "");
        if (!StringUtils.isEmpty(parentReportId)) {
            map.put("parentReportId", parentReportId);
        }
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).createReport(InternetUtil.getRequestBody(map)), toCallBackOrScreen(callBack, activity), false, activity);
    }

    /**
     * 创建报告 for the user's own, already verified, details, e.g. paid from a pack (isPack 1).
     * The whole response goes to callBack; a network error goes to errorCallBack when one is
     * given, as the Throwable.
     */
    public static void createReport(int sourceType, int reportType, int queryTypes, int isPack, final CreditCallBack callBack,
                                    final CreditCallBack errorCallBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", MixManager.getInstance().getUserId() + "");
        map.put("reportType", reportType + "");
        map.put("queryTypes", queryTypes + "");
        map.put("isPack", isPack + "");
        map.put("sourceType", sourceType + "");
        DataObserver<BaseResponse<CreateReportResponse>> observer = new DataObserver<BaseResponse<CreateReportResponse>>() {
            @Override
            public void onNext(BaseResponse<CreateReportResponse> response) {
                if (response != null && callBack != null) {
                    callBack.onCallBack(response);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (errorCallBack != null) {
                    errorCallBack.onCallBack(e);
                }
            }
        };
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).createReport(InternetUtil.getRequestBody(map)), observer, false);
    }

    /**
     * 三要素验证 of the name, phone and ID number entered: the whole response goes to the callback.
     */
    public static void authorizationUserInfo(String realityName, String mobile, String idNumber, final CreditCallBack callBack, Activity activity) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", MixManager.getInstance().getUserId() + "");
        map.put("realityName", realityName);
        map.put("mobile", mobile);
        map.put("idNumber", idNumber);
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).authorizationUserInfo(InternetUtil.getRequestBody(map)), toCallBackOrScreen(callBack, activity), false, activity);
    }

    /**
     * Puts the entered name, phone and ID number on an existing (unfinished) report: the whole
     * response, with the report's CreateReportResponse as data, goes to the callback.
     */
    public static void authorizationPutInReport(String idNumber, String mobile, String realityName, int reportId, final CreditCallBack callBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", MixManager.getInstance().getUserId() + "");
        map.put("reportId", reportId + "");
        map.put("idNumber", idNumber);
        map.put("mobile", mobile);
        map.put("realityName", realityName);
        DataObserver<BaseResponse<CreateReportResponse>> observer = new DataObserver<BaseResponse<CreateReportResponse>>() {
            @Override
            public void onNext(BaseResponse<CreateReportResponse> response) {
                if (response != null && callBack != null) {
                    callBack.onCallBack(response);
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).authorizationPutInReport(InternetUtil.getRequestBody(map)), observer, false);
    }

    /**
     * 不再提示: the unfinished report is no longer brought up. A failure toasts errMsg.
     */
    public static void userPackIgnore(int reportId) {
        DataObserver<BaseResponse> observer = new DataObserver<BaseResponse>() {
            @Override
            public void onNext(BaseResponse response) {
                if (response != null && !response.isSuccess()) {
                    ToastUtil.showToast(response.getErrMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).userPackIgnore(String.valueOf(reportId)), observer, false);
    }

    /**
     * 钱包支付 of a report or packs, with the order map the pay screen built. Only a successful
     * response reaches the callback, as the whole response; a failed one toasts errMsg. A
     * CompleteDataCallBack also hears when the request ends, after a network error as well.
     */
    public static void userReportPayWallet(Map<String, String> map, final CreditCallBack callBack) {
        DataObserver<BaseResponse> observer = new DataObserver<BaseResponse>() {
            @Override
            public void onNext(BaseResponse response) {
                if (response != null) {
                    if (response.isSuccess()) {
                        if (callBack != null) {
                            callBack.onCallBack(response);
                        }
                    } else {
                        ToastUtil.showToast(response.getErrMsg());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                onComplete();
            }

            @Override
            public void onComplete() {
                if (callBack instanceof CompleteDataCallBack) {
                    ((CompleteDataCallBack) callBack).onComplete();
                }
            }
        };
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).userReportPayWallet(InternetUtil.getRequestBody(map)), observer, false);
    }

    /**
     * 支付宝支付 of a report or packs: only a successful response reaches the callback, as its data
     * map ("orderId", "aliStr"); a failed one toasts errMsg. A CompleteDataCallBack also hears
     * when the request ends, after a network error as well, so the screen can unlock its button.
     */
    public static void userReportPayAlipay(Map<String, String> map, final CreditCallBack callBack) {
        DataObserver<BaseResponse> observer = new DataObserver<BaseResponse>() {
            @Override
            public void onNext(BaseResponse response) {
                if (response != null) {
                    if (response.isSuccess()) {
                        if (callBack != null) {
                            callBack.onCallBack(response.getData());
                        }
                    } else {
                        ToastUtil.showToast(response.getErrMsg());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                onComplete();
            }

            @Override
            public void onComplete() {
                if (callBack instanceof CompleteDataCallBack) {
                    ((CompleteDataCallBack) callBack).onComplete();
                }
            }
        };
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).userReportPayAlipay(InternetUtil.getRequestBody(map)), observer, false);
    }
}
