/*
 * Drives a multi-step credit-report flow by acting as the callback for each network request, with
 * the `type` field choosing which step handles the result. Each step reads the response, then
 * either starts the next request with a new callback of another step number, shows a dialog, or
 * opens an activity. Report type, query types, report id, transaction id and phone are passed from
 * step to step through constructor arguments. The `"type"` preference links steps across screens:
 * `toYYS` writes 11 and step 13 reads it back. Steps 8, 9 and 11 cast the context to
 * `CreditQueryActivity`, so those steps need that screen as their context.
 */
package com.alvatix.yinuo.utils;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableString;
import android.widget.Button;

import com.google.gson.internal.LinkedTreeMap;
import com.alvatix.library.dialog.DialogUtils;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.aredit.PayForActivity;
import com.alvatix.yinuo.credit.activity.AccumulationFundQueryActivity;
import com.alvatix.yinuo.credit.activity.AuthorizationActivity;
import com.alvatix.yinuo.credit.activity.CreditQueryActivity;
import com.alvatix.yinuo.credit.activity.NameAuthenticationActivity;
import com.alvatix.yinuo.misc.bean.MessageEvent;
import com.alvatix.yinuo.misc.utils.DrawableUtil;
import com.alvatix.yinuo.misc.utils.PrefUtils;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.utils.ToastUtil;
import com.alvatix.yinuo.model.credit.CreateReportResponse;
import com.alvatix.yinuo.model.credit.UserPackInfoModel;
import com.alvatix.yinuo.model.main.UserInfoModel;
import com.alvatix.yinuo.usercenter.activity.UserCreditRecordActivity;
import com.alvatix.yinuo.usercenter.activity.UserUseDetailsActivity;
import com.britera.internet.BaseResponse;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class InternetCallBack implements CreditCallBack {

    /**
     * Host screen, used for dialogs, resources and starting activities; steps 5, 6 and 12 finish
     * it.
     */
    private Activity mContext;
    /**
     * Step number that selects the branch in `onCallBack`; step 13 overwrites it with the stored
     * `"type"` preference.
     */
    private int type;
    /**
     * Report kind; the 1 to 7 checks in steps 10, 11 and 12 pick the next screen or request from
     * it.
     */
    private int reportType;
    private int queryTypes;
    private double mCurrentMoney;
    private String realityName;
    private String mobile;
    private String idNumber;
    private String transId;
    /**
     * Set by the 7-argument constructor or by step 8 from the response; steps 9, 10 and 8 pass it
     * on.
     */
    private int reportId;
    private int orderId;
    private String parentReportId;
    /**
     * Re-enabled when a response arrives. Callbacks this class creates for later steps are built
     * without a button, so only an instance built with one re-enables it.
     */
    private Button mButton;

    /**
     * Chains to the four-argument form with report type and query types both 0 and no button.
     */
    public InternetCallBack(Activity context, int type) {
        this(context, type, 0, 0);
    }

    public InternetCallBack(Activity context, int type, int reportType) {
        this(context, type, reportType, null);
    }

    /**
     * Chains with query types 0, money 0 and order id 0, then sets the phone that steps 8, 10 and
     * 12 forward.
     */
    public InternetCallBack(Activity context, int type, int reportType, String phone) {
        this(context, type, reportType, 0, 0d, 0);
        mobile = phone;
    }

    /**
     * Report id, transaction id and phone set here are what step 10 forwards to the authorization
     * screen.
     */
    public InternetCallBack(Activity context, int type, int reportId, String transId, int reportType, int queryTypes, String mobile) {
        this(context, type, reportType, queryTypes);
        this.reportId = reportId;
        this.transId = transId;
        this.mobile = mobile;
    }

    /**
     * 二级构造参数
     */
    public InternetCallBack(Activity context, int type, int reportType, int queryTypes) {
        this(context, type, reportType, queryTypes, null);
    }

    /**
     * 二级构造参数
     */
    public InternetCallBack(Activity context, int type, int reportType, int queryTypes, Button button) {
        // Sets the button after chaining, because the chained constructors leave it null.
        this(context, type, reportType, queryTypes, 0d);
        this.mButton = button;
    }

    /**
     * 二级构造参数
     */
    public InternetCallBack(Activity context, int type, int reportType, int queryTypes, double currentMoney) {
        this(context, type, reportType, queryTypes, currentMoney, 0);
    }

    /**
     * 二级构造参数
     */
    public InternetCallBack(Activity context, int type, int reportType, int queryTypes, double currentMoney, int orderId) {
        this(context, type, reportType, queryTypes, currentMoney, orderId, null);
    }

    /**
     * 二级构造参数
     */
    public InternetCallBack(Activity context, int type, int reportType, int queryTypes, double currentMoney, int orderId, Button button) {

        this.mContext = context;
        this.type = type;
        this.reportType = reportType;
        this.queryTypes = queryTypes;
        this.mCurrentMoney = currentMoney;
        this.orderId = orderId;
        this.mButton = button;
    }

    /**
     * 二级构造参数
     */
    public InternetCallBack(Activity context, int type, int reportType, int queryTypes, String realityName, String mobile, String idNumber) {

        this.mContext = context;
        this.type = type;
        this.reportType = reportType;
        this.queryTypes = queryTypes;
        this.realityName = realityName;
        this.mobile = mobile;
        this.idNumber = idNumber;
    }

    /**
     * 二级构造参数
     */
    public InternetCallBack(Activity context, int type, int reportType, int queryTypes, String parentReportId, String realityName, String mobile, String idNumber) {

        this.mContext = context;
        this.type = type;
        this.reportType = reportType;
        this.queryTypes = queryTypes;
        this.realityName = realityName;
        this.mobile = mobile;
        this.idNumber = idNumber;
        this.parentReportId = parentReportId;
    }

    @Override
    public void onCallBack(Object arg) {

        switch (type) {
            case 0:
                if (mButton != null) {
                    mButton.setClickable(true);
                }
                // Verification passes only when the result is a `VerifyBean` whose status is the
                // string "1". Otherwise the user is sent to name authentication with type 11.
                boolean isSuccess = arg != null && arg instanceof UserInfoModel.VerifyBean && "1".equals(((UserInfoModel.VerifyBean) arg).getStatus());

                if (isSuccess) {
                    CreditInternetUtil.getReportFinish(reportType, new InternetCallBack(mContext, 1, reportType, queryTypes));
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 11);
                    bundle.putInt("reportType", reportType);
                    bundle.putInt("queryTypes", queryTypes);
                    IntentUtil.startActivity(mContext, NameAuthenticationActivity.class, bundle);
                }
                break;
            case 1:
                if (mButton != null) {
                    mButton.setClickable(true);
                }
                // 判断当前是否有未完成的订单
                if (arg != null) {
                    BaseResponse response = (BaseResponse) arg;
                    boolean success = response.isSuccess();
                    if (!success) {
                        LinkedTreeMap treeMap = (LinkedTreeMap) response.getData();
                        final int reportId = StringUtils.formatInteger(treeMap.get("unFinishOrderId"));
                        final LinkedTreeMap reportMap = (LinkedTreeMap) treeMap.get("reportData");
                        // With no report data, the unfinished order is reopened directly in the
                        // query screen with type 10.
                        if (reportMap == null) {
                            toCreditQuery(reportId, 10, reportType, queryTypes);
                            break;
                        }
                        int reportStatus = StringUtils.formatInteger(reportMap.get("status"));
                        // A report status of 3 shows no dialog and starts nothing, so the user
                        // stays where they are.
                        if (3 != reportStatus) {
                            DialogUtils.showCancelConfirmDialog(mContext, "温馨提示", "您存在未完成订单",
                                    null,
                                    "不再提示", "完成订单", mContext.getResources().getColor(R.color.white),
                                    mContext.getResources().getColor(R.color.white),
                                    DrawableUtil.getShapeDrawable(mContext.getResources().getDimensionPixelSize(R.dimen.dialog_close_button_height_all) / 2, mContext.getResources().getColor(R.color.color_ccc)),
                                    DrawableUtil.getShapeDrawable(mContext.getResources().getDimensionPixelSize(R.dimen.dialog_close_button_height_all) / 2, mContext.getResources().getColor(R.color.color_theme)),

                                    new DialogUtils.OnCancelButtonClickListener() {
                                        @Override
                                        public void onCancelButtonClick(Dialog dialog) {
                                            CountlyUtils.userBehaviorStatistics(BuryPointType.REPORT_ORDER_DIALOG_NOT_COMPLETED_NOT_REMIND_IM, reportType + "");
                                            // "Don't remind again" tells the server to ignore this
                                            // unfinished order id.
                                            CreditInternetUtil.userPackIgnore(reportId);
                                        }
                                    },
                                    new DialogUtils.OnConformButtonClickListener() {
                                        @Override
                                        public void onConformButtonClick(Dialog dialog) {
                                            CountlyUtils.userBehaviorStatistics(BuryPointType.REPORT_ORDER_DIALOG_NOT_COMPLETED_FINISH_IN, reportType + "");
                                            // A verify status of 0 goes back to the query screen;
                                            // any other value resumes authorization with the
                                            // stored transaction id and searched phone.
                                            int verifyStatus = StringUtils.formatInteger(reportMap.get("verifyStatus"));
                                            if (verifyStatus == 0) {
                                                toCreditQuery(reportId, 10, reportType, queryTypes);
                                            } else {
                                                String transId = StringUtils.formatString(reportMap.get("transId"));
                                                String mobile = StringUtils.formatString(reportMap.get("searchUserMobile"));
                                                toYYS(transId, reportId, mobile, reportType, queryTypes);
                                            }
                                        }
                                    });

                        }
                    } else {
                        // No unfinished order, so ask whether this report is free; the reply is
                        // handled by step 2.
                        CreditInternetUtil.getReportFree(reportType, queryTypes, new InternetCallBack(mContext, 2, reportType, queryTypes));
                    }
                }
                break;
            case 13:

                if (mButton != null) {
                    mButton.setClickable(true);
                }
                BaseResponse commitResponse = (BaseResponse) arg;
                if (commitResponse != null) {
                    if (commitResponse.isSuccess()) {
                        Bundle bundle1 = new Bundle();
                        // Reads the preference written by `toYYS` or elsewhere; a stored 8 opens
                        // the fund query screen instead of authorization.
                        type = PrefUtils.getInt("type", 0);
                        bundle1.putString("transId", ((CreateReportResponse) commitResponse.getData()).getTransId());
                        bundle1.putString("reportId", String.valueOf(((CreateReportResponse) commitResponse.getData()).getReportId()));
                        bundle1.putInt("reportType", reportType);
                        bundle1.putInt("queryTypes", queryTypes);
                        if (type != 8) {
                            IntentUtil.startActivity(mContext, AuthorizationActivity.class, bundle1);
                        } else {
                            IntentUtil.startActivity(mContext, AccumulationFundQueryActivity.class, bundle1);
                        }
                    } else {
                        ToastUtil.showToast(commitResponse.getErrMsg());
                    }
                }
                break;
            case 2:
                if (mButton != null) {
                    mButton.setClickable(true);
                }
                LinkedTreeMap map = (LinkedTreeMap) arg;
                // A free report opens the query screen with type 11 and no report id. Otherwise
                // the user's report packages are fetched for step 15.
                if (StringUtils.formatBoolean(map.get("isFree"))) {
                    toCreditQuery(0, 11, reportType, queryTypes);
                } else {
                    // 查询报告套餐
                    CreditInternetUtil.getMoneySetMeal(reportType, new InternetCallBack(mContext, 15, reportType, queryTypes));
                }
                break;
            case 8:
                if (mButton != null) {
                    mButton.setClickable(true);
                }
                if (arg != null) {
                    BaseResponse baseResponse = (BaseResponse) arg;
                    if (baseResponse.isSuccess()) {
                        if (baseResponse.getData() != null) {
                            // Takes the new report and transaction ids from the response. When
                            // data is null, the values already held by this instance are reused.
                            this.reportId = ((CreateReportResponse) baseResponse.getData()).getReportId();
                            transId = ((CreateReportResponse) baseResponse.getData()).getTransId();
                        }
                        // Verifies the report; step 10 receives the same ids and phone so it can
                        // open authorization.
                        CreditInternetUtil.authorizationVerifyReportId(reportId, new InternetCallBack(mContext, 10, reportId, transId, reportType, queryTypes, mobile), ((CreditQueryActivity) mContext));
                    } else {
                        ToastUtil.showToast(baseResponse.getErrMsg());
                    }
                } else {
                    ToastUtil.showToast("三要素验证失败");
                }
                break;
            case 7:
                if (mButton != null) {
                    mButton.setClickable(true);
                }
                if (arg != null) {
                    BaseResponse response = (BaseResponse) arg;
                    if (response.isSuccess()) {
                        toCreditQuery(((CreateReportResponse) response.getData()).getReportId(), 10, reportType, queryTypes);
                    } else {
                        ToastUtil.showToast(response.getErrMsg());
                    }
                }
                break;
            case 9:
                if (mButton != null) {
                    mButton.setClickable(true);
                }
                CreateReportResponse reportResponse = (CreateReportResponse) arg;
                if (reportResponse != null) {
                    // The request uses the response's report id, but the step-10 callback carries
                    // this instance's `reportId` field.
                    CreditInternetUtil.authorizationVerifyReportId(reportResponse.getReportId(), new InternetCallBack(mContext, 10, reportId, transId, reportType, queryTypes, mobile), ((CreditQueryActivity) mContext));
                }
                break;
            case 10:
                if (mButton != null) {
                    mButton.setClickable(true);
                }
                //三要素验证
                BaseResponse threeBaseResponse = (BaseResponse) arg;
                if (threeBaseResponse != null && threeBaseResponse.isSuccess()) {
                    // Report types 3 and 4 with query types 0 continue to authorization via
                    // `toYYS`; every other combination opens the credit record list.
                    if (reportType == 3 && queryTypes == 0 || reportType == 4 && queryTypes == 0) {
                        toYYS(transId, reportId, mobile, reportType, queryTypes);
                    } else {
                        IntentUtil.startActivity(mContext, UserCreditRecordActivity.class);
                    }

                } else if (threeBaseResponse != null) {
                    ToastUtil.showToast(threeBaseResponse.getErrMsg());
                } else {
                    ToastUtil.showToast("三要素验证失败");
                }
                break;
            case 11:
                if (mButton != null) {
                    mButton.setClickable(true);
                }
                //三要素验证创建报告
                BaseResponse threeVerifyBaseResponse = (BaseResponse) arg;
                if (threeVerifyBaseResponse != null) {
                    if (threeVerifyBaseResponse.isSuccess()) {
                        InternetCallBack internetCallBack;
                        // Types 1, 2, 3, 4 and 7 with query types 0 go to step 8 for verification.
                        // The rest go to step 12, which opens a web page or the authorization
                        // screen.
                        if ((reportType == 1 && queryTypes == 0) || reportType == 2 && queryTypes == 0 || reportType == 3 && queryTypes == 0 ||
                                (reportType == 4 && queryTypes == 0) || reportType == 7 && queryTypes == 0) {
                            internetCallBack = new InternetCallBack(mContext, 8, 0, null, reportType, queryTypes, mobile);
                        } else {
                            internetCallBack = new InternetCallBack(mContext, 12, reportType, queryTypes, idNumber, mobile, realityName);
                        }
                        // Creates the report from the stored identity fields and parent report id;
                        // `false` and 1 are passed as given.
                        CreditInternetUtil.createReport(reportType, queryTypes, idNumber, mobile, realityName, false, 1, parentReportId, internetCallBack, ((CreditQueryActivity) mContext));
                    } else {
                        ToastUtil.showToast(threeVerifyBaseResponse.getErrMsg());
                    }
                } else {
                    ToastUtil.showToast("请求失败");
                }
                break;
            case 12:
                if (mButton != null) {
                    mButton.setClickable(true);
                }
                BaseResponse baseCreateResponse = (BaseResponse) arg;
                if (baseCreateResponse.isSuccess()) {
                    // Types 5 and 6 with query types 0 save the report id in preferences and open
                    // the returned redirect URL in a web screen with code 20.
                    if ((reportType == 5 || reportType == 6) && queryTypes == 0) {
                        if (baseCreateResponse != null && baseCreateResponse.getData() != null) {
                            PrefUtils.putString("reportId", String.valueOf(((CreateReportResponse) baseCreateResponse.getData()).getReportId()));
                            IntentUtil.startWebActivity(mContext, 20, StringUtils.formatString(((CreateReportResponse) baseCreateResponse.getData()).getRedirectUrl()));
                        }
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("transId", ((CreateReportResponse) baseCreateResponse.getData()).getTransId());
                        bundle.putString("reportId", String.valueOf(((CreateReportResponse) baseCreateResponse.getData()).getReportId()));
                        bundle.putString("phone", mobile);
                        IntentUtil.startActivity(mContext, AuthorizationActivity.class, bundle);
                        // Finishes the current screen after starting authorization, so back
                        // navigation skips it.
                        mContext.finish();
                    }
                } else {
                    ToastUtil.showToast(baseCreateResponse.getErrMsg());
                }
                break;
            case 3:

                if (mButton != null) {
                    mButton.setClickable(true);
                }
                BaseResponse baseResponseData = (BaseResponse) arg;
                if (baseResponseData != null) {
                    boolean isSuccess1 = baseResponseData.isSuccess();
                    if (isSuccess1) {
                        // The response data is read as a string and parsed as the price, e.g.
                        // "9.90" becomes 9.9, which is passed to the payment screen.
                        double data = Double.valueOf(StringUtils.formatString(baseResponseData.getData()));

                        Bundle bundle12 = new Bundle();
                        bundle12.putDouble("money", data);
                        bundle12.putInt("reportType", reportType);
                        bundle12.putInt("queryTypes", queryTypes);
                        IntentUtil.startActivity(mContext, PayForActivity.class, bundle12);
                    } else {
                        ToastUtil.showToast(StringUtils.formatString(baseResponseData.getErrMsg()));
                    }
                }
                break;
            case 4:
                if (mButton != null) {
                    mButton.setClickable(true);
                }
                LinkedTreeMap linkedTreeMap = (LinkedTreeMap) arg;
                if (linkedTreeMap != null) {
                    // Alipay is started only when the order string is non-empty. Its result goes
                    // to step 6 with the amount and the order id from the map.
                    if (!StringUtils.isEmpty(linkedTreeMap.get("aliStr"))) {//调起支付宝支付
                        PayUtil.getInstance().zhifubaoPay(StringUtils.formatString(linkedTreeMap.get("aliStr")),
                                mCurrentMoney + "", mContext, new InternetCallBack(mContext, 6, reportType, queryTypes, mCurrentMoney, StringUtils.formatInteger(linkedTreeMap.get("orderId"))));
                    }
                }
                break;
            case 5:
                if (mButton != null) {
                    mButton.setClickable(true);
                }
                // Closes the payment screen and posts "finishPay" for other listeners, then
                // reopens the query screen with type 10 and no report id.
                if (mContext != null && !mContext.isFinishing()) {
                    mContext.finish();
                    EventBus.getDefault().post(new MessageEvent("finishPay", null));
                }
                toCreditQuery(0, 10, reportType, queryTypes);
                break;
            case 6:
                if (mButton != null) {
                    mButton.setClickable(true);
                }
                if (mContext != null && !mContext.isFinishing()) {
                    mContext.finish();
                    EventBus.getDefault().post(new MessageEvent("finishPay", null));
                }
                toCreditQuery(0, 10, reportType, queryTypes);

                break;
            case 14:
                if (arg != null) {
                    BaseResponse baseRes = (BaseResponse) arg;
                    // Success means no unfinished order, so nothing more happens. Otherwise the
                    // unfinished order id is put into a report and checked through step 8.
                    if (baseRes.isSuccess()) {
                        return;
                    }
                    LinkedTreeMap linkedTree = (LinkedTreeMap) baseRes.getData();
                    int unFinishOrderId = StringUtils.formatInteger(linkedTree.get("unFinishOrderId"));
                    CreditInternetUtil.authorizationPutInReport(idNumber, mobile, realityName, unFinishOrderId, new InternetCallBack(mContext, 8, unFinishOrderId, null, reportType, queryTypes, mobile));
                }
                break;
            case 15:
                // 直接查询报告 弹出套餐信息
                if (arg != null) {
                    final BaseResponse baseResp = (BaseResponse) arg;

                    if (baseResp.isSuccess()) {
                        // A failed request, or a missing or empty package list, falls back to
                        // fetching the price for step 3.
                        if (baseResp.getData() == null || ((ArrayList) baseResp.getData()).isEmpty()) {
                            CreditInternetUtil.getReportMoney(reportType, queryTypes, new InternetCallBack(mContext, 3, reportType, queryTypes));
                        } else {
                            // Only the first package is considered; if it is used up (all count
                            // equals use count), the price is fetched instead.
                            final UserPackInfoModel model = (UserPackInfoModel) ((ArrayList) baseResp.getData()).get(0);
                            int allCount = StringUtils.formatInteger(model.getAllCount());
                            int useCount = StringUtils.formatInteger(model.getUseCount());
                            if (allCount == useCount) {
                                CreditInternetUtil.getReportMoney(reportType, queryTypes, new InternetCallBack(mContext, 3, reportType, queryTypes));
                            } else {
                                String useStr = useCount + "";
                                // Remaining uses are total minus used, e.g. all 10 and used 3
                                // gives "已使用3次，剩余7次" with both numbers highlighted.
                                String leftStr = (allCount - useCount) + "";
                                String totalStr = "套餐详情：已使用" + useStr + "次，剩余" + leftStr + "次";
                                SpannableString spannableString = StringUtils.matcherSearchText(mContext, R.color.color_yellow, totalStr, useStr, leftStr);
                                DialogUtils.showCancelConfirmDialog(mContext, "温馨提示", "您将使用查询套餐支付本次报告", spannableString, "使用详情", "立即查询", mContext.getResources().getColor(R.color.color_theme), mContext.getResources().getColor(R.color.white),
                                        DrawableUtil.getShapeDrawable(mContext.getResources().getDimensionPixelSize(R.dimen.dialog_close_button_height_all) / 2, mContext.getResources().getColor(R.color.transparent), 1, mContext.getResources().getColor(R.color.color_theme)), DrawableUtil.getShapeDrawable(mContext.getResources().getDimensionPixelSize(R.dimen.dialog_close_button_height_all) / 2, mContext.getResources().getColor(R.color.color_theme))
                                        , new DialogUtils.OnCancelButtonClickListener() {
                                            @Override
                                            public void onCancelButtonClick(Dialog dialog) {
                                                // "Usage details" opens the package usage list,
                                                // passing the report type as a string.
                                                CountlyUtils.userBehaviorStatistics(BuryPointType.PACKAGE_DIALOG_USE_DETAIL_IN, reportType + "");
                                                Bundle bundle = new Bundle();
                                                bundle.putString("reportType", reportType + "");
                                                IntentUtil.startActivity(mContext, UserUseDetailsActivity.class, bundle);
                                            }
                                        }, new DialogUtils.OnConformButtonClickListener() {
                                            @Override
                                            public void onConformButtonClick(Dialog dialog) {
                                                // 立即查询
                                                CountlyUtils.userBehaviorStatistics(BuryPointType.PACKAGE_DIALOG_INQUIRE_NOW_IN, reportType + "");
                                                // Creates the report paid by the package (flag 1);
                                                // on success the query screen opens with the new
                                                // report id and type 10.
                                                CreditInternetUtil.createReport(0, StringUtils.formatInteger(reportType), StringUtils.formatInteger(queryTypes),
                                                        1 /*调用套餐*/, new CreditCallBack() {
                                                            @Override
                                                            public void onCallBack(Object arg) {
                                                                BaseResponse baseRsp = (BaseResponse) arg;
                                                                if (baseRsp.isSuccess()) {
                                                                    toCreditQuery(((CreateReportResponse) baseRsp.getData()).getReportId(), 10, StringUtils.formatInteger(reportType), StringUtils.formatInteger(queryTypes));
                                                                } else {
                                                                    ToastUtil.showToast(baseRsp.getErrMsg());
                                                                }

                                                            }
                                                        }, null);
                                            }
                                        });
                            }
                        }
                    } else {
                        CreditInternetUtil.getReportMoney(reportType, queryTypes, new InternetCallBack(mContext, 3, reportType, queryTypes));
                    }
                }
            // After step 15 finishes, control falls into this default branch, which only breaks.
            default:
                break;
        }
    }

    /**
     * Sends the user to the authorization screen in state 1. First it stores 11 under the `"type"`
     * preference, which step 13 later compares against 8.
     */
    private void toYYS(String transId, int reportId, String mobile, int reportType, int queryTypes) {
        PrefUtils.putInt("type", 11);
        Bundle bundle = new Bundle();
        bundle.putString("transId", transId);
        bundle.putString("reportId", StringUtils.formatString(reportId));

        bundle.putString("phone", mobile);
        bundle.putInt("state", 1);
        bundle.putInt("reportType", reportType);
        bundle.putInt("queryTypes", queryTypes);
        IntentUtil.startActivity(mContext, AuthorizationActivity.class, bundle);

    }

    /**
     * Opens the query screen with the given type, adding report id, report type and query types
     * only when each is nonzero. For example, (0, 10, 3, 0) puts just type 10 and report type 3.
     */
    private void toCreditQuery(int reportId, int type, int reportType, int queryTypes) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        if (reportId != 0) {
            bundle.putInt("reportId", reportId);
        }
        if (reportType != 0) {
            bundle.putInt("reportType", reportType);
        }
        if (queryTypes != 0) {
            bundle.putInt("queryTypes", queryTypes);
        }
        IntentUtil.startActivity(mContext, CreditQueryActivity.class, bundle);
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }
}
