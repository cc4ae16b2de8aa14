/*
 * Runs the payment-confirmation screen of ChoosePayActivity. On the confirm button it builds one
 * request map from the view's report type, query types, ndAmount, coupon id and pack ids, and logs
 * analytics events. It then sends that map down one of three routes picked by the view: Alipay,
 * WeChat Pay, or a wallet-balance confirm dialog. Alipay and WeChat make the confirm button
 * unclickable as soon as their request starts; the wallet route does so only when its dialog is
 * confirmed. On success a single-report order goes to an InternetCallBack, while a pack order
 * opens PayFinishActivity with the view's bean, finishes this screen and posts a "finishPay"
 * event.
 */
package com.alvatix.yinuo.aredit.presenter;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.internal.LinkedTreeMap;
import com.alvatix.library.dialog.DialogUtils;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.aredit.ChoosePayActivity;
import com.alvatix.yinuo.aredit.PayFinishActivity;
import com.alvatix.yinuo.main.presenter.UserManager;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.misc.bean.MessageEvent;
import com.alvatix.yinuo.misc.utils.DrawableUtil;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.utils.ToastUtil;
import com.alvatix.yinuo.utils.ApiService;
import com.alvatix.yinuo.utils.BuryPointType;
import com.alvatix.yinuo.utils.CompleteDataCallBack;
import com.alvatix.yinuo.utils.CountlyUtils;
import com.alvatix.yinuo.utils.CreditCallBack;
import com.alvatix.yinuo.utils.CreditInternetUtil;
import com.alvatix.yinuo.utils.IntentUtil;
import com.alvatix.yinuo.utils.InternetCallBack;
import com.alvatix.yinuo.utils.PayUtil;
import com.alvatix.yinuo.utils.WXPay;
import com.britera.internet.BaseResponse;
import com.britera.internet.DataObserver;
import com.britera.internet.InternetUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class ChoosePayPresenter extends BasePresenter<ChoosePayActivity> implements View.OnClickListener {

    /**
     * Nothing is loaded up front; all work on this screen starts from onClick.
     */
    @Override
    public void getData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_conform:
                // Final because the payment callbacks and showWalletDialog capture it; whichever
                // route runs sends this same map.
                final HashMap<String, String> hashMap = new HashMap<>();
                final String reportType = getView().getReportType();
                final String queryTypes = getView().getQueryType();
                // With both reportType and queryTypes empty the order is logged as a pack ("套餐")
                // with the pack ids; otherwise isOnce chooses between the report label with
                // reportType and the pack label.
                if (StringUtils.isEmpty(reportType) && StringUtils.isEmpty(queryTypes)) {
                    CountlyUtils.userBehaviorStatistics(BuryPointType.ORDER_PAYMENT_CONFIRM_PAYMENT_IN,"套餐",getView().getPackIds());
                } else {
                    //如果是单个报告
                    if(getView().isOnce()){
                        CountlyUtils.userBehaviorStatistics(BuryPointType.ORDER_PAYMENT_CONFIRM_PAYMENT_IN, "报告", reportType);
                    }else{
                        CountlyUtils.userBehaviorStatistics(BuryPointType.ORDER_PAYMENT_CONFIRM_PAYMENT_IN,"套餐",getView().getPackIds());
                    }
                }
                hashMap.put("reportType", StringUtils.formatString(reportType));
                // queryTypes is parsed by formatInteger and concatenated with "" so the map stores
                // its string form.
                hashMap.put("queryTypes", "" + StringUtils.formatInteger(queryTypes));
                //如果能使用诺豆 则必须传下面的参数
                if(getView().getBean().isCanUseNd()){
                    // inTradeNo and couponsId are added only when non-empty, while ndAmount is
                    // sent whenever isCanUseNd holds.
                    if (!StringUtils.isEmpty(getView().getInTradeNo())) {
                        hashMap.put("inTradeNo",""+ getView().getInTradeNo());
                    }
                    //使用的诺豆数量
                    hashMap.put("ndAmount", ""+ getView().getNuoDouNumber());
                    //使用的抵用卷id
                    if (!StringUtils.isEmpty(getView().getAllowanceId())) {
                        hashMap.put("couponsId",getView().getAllowanceId());
                    }
                }
                //不是单个报告时传packIds
                if (!getView().isOnce()) {
                    hashMap.put("packIds", getView().getPackIds());
                }
                // version and uid are sent on every payment route, after all the optional keys.
                hashMap.put("version", "2");
                hashMap.put("uid", "" + UserManager.getInstance().getUserId());
                //如果选择的是支付宝支付
                if (getView().isChooseZhifubao()) {
                    //点击后设置不可点击
                    getView().getConformButton().setClickable(false);
                    // The button was disabled just above so repeated taps cannot start a second
                    // Alipay order while this request runs; onComplete and onCallBack both turn it
                    // back on.
                    CreditInternetUtil.userReportPayAlipay(hashMap, new CompleteDataCallBack() {
                        @Override
                        public void onComplete() {
                            // getView() can be null once the screen is gone, so each callback
                            // checks it before touching the button or starting an activity.
                            if (getView() == null) {
                                return;
                            }
                            if(getView().getConformButton()!=null){
                                getView().getConformButton().setClickable(true);
                            }
                        }

                        @Override
                        public void onCallBack(Object o) {
                            if (getView() == null) {
                                return;
                            }
                            if(getView().getConformButton()!=null){
                                getView().getConformButton().setClickable(true);
                            }
                            // The reply is read as a Gson LinkedTreeMap; a missing or empty
                            // "aliStr" returns here with the button already clickable again and no
                            // payment started.
                            LinkedTreeMap<String, Object> orderIdBean = (LinkedTreeMap<String, Object>) o;
                            if (orderIdBean != null) {
                                if (StringUtils.isEmpty(orderIdBean.get("aliStr"))) {
                                    return;
                                }
                                // A single report uses InternetCallBack with code 6, the parsed
                                // report and query types, amount 0.0 and the reply's orderId; a
                                // pack order uses the anonymous callback that opens
                                // PayFinishActivity.
                                CreditCallBack creditCallBack = getView().isOnce() ? new InternetCallBack(getView(), 6,
                                        StringUtils.formatInteger(reportType), StringUtils.formatInteger(queryTypes), 0.0, StringUtils.formatInteger(orderIdBean.get("orderId")))
                                        : new CreditCallBack() {
                                    @Override
                                    public void onCallBack(Object o) {
                                        if(getView()==null){
                                            return;
                                        }
                                        Bundle bundle = new Bundle();
                                        // The view's current bean is put under "bean" before
                                        // finish() so PayFinishActivity can still receive it after
                                        // this screen closes.
                                        bundle.putSerializable("bean", getView().getBean());
                                        IntentUtil.startActivity(getView(), PayFinishActivity.class, bundle);
                                        getView().finish();
                                        //下单成功后  发送通知
                                        EventBus.getDefault().post(new MessageEvent("finishPay",null));
                                    }
                                };
                                // The "aliStr" value from the order reply is handed to PayUtil
                                // together with the callback chosen above.
                                PayUtil.getInstance().zhifubaoPay(StringUtils.formatString(orderIdBean.get("aliStr")), "0", getView(), creditCallBack);
                            }

                        }
                    });
                } else if (getView().isChooseWeiXin()) { //如果选择的是微信支付
                    getView().getConformButton().setClickable(false);
                    // Sends the same map as a request body through ApiService.userReportPayWXpay;
                    // only onError and a failed reply re-enable the button here.
                    InternetUtil.subscribe(InternetUtil.create(ApiService.class).userReportPayWXpay(InternetUtil.getRequestBody(hashMap)), new DataObserver<BaseResponse>() {
                        @Override
                        public void onError(Throwable t) {
                            if(getView() != null && getView().getConformButton()!=null){
                                getView().getConformButton().setClickable(true);
                            }
                        }

                        @Override
                        public void onNext(BaseResponse baseResponse) {
                            // A null response returns at once, leaving the button as it is; a
                            // failed one shows its error message and makes the button clickable
                            // again.
                            if (baseResponse == null) {
                                return;
                            } else if(!baseResponse.isSuccess()){
                                ToastUtil.showToast(baseResponse.getErrMsg());
                                if(getView() != null && getView().getConformButton()!=null){
                                    getView().getConformButton().setClickable(true);
                                }
                                return;
                            }
                            // Checked only after the failure branch, so the error toast is shown
                            // even when the screen has already gone.
                            if (getView() == null) {
                                return;
                            }
                            // The whole reply data map, not just orderId, is kept because
                            // WXPay.startPay receives all of it below.
                            final LinkedTreeMap<String, Object> stringStringLinkedTreeMap = (LinkedTreeMap<String, Object>) baseResponse.getData();
                            // On success the button is handed to InternetCallBack and to
                            // WXPay.startPay rather than re-enabled in this method.
                            CreditCallBack creditCallBack = getView().isOnce() ? new InternetCallBack(getView(), 6,
                                    StringUtils.formatInteger(reportType), StringUtils.formatInteger(queryTypes), 0.0, StringUtils.formatInteger(stringStringLinkedTreeMap.get("orderId")),getView().getConformButton())
                                    : new CreditCallBack() {
                                @Override
                                public void onCallBack(Object o) {
                                    if (getView() == null) {
                                        return;
                                    }
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("bean", getView().getBean());
                                    IntentUtil.startActivity(getView(), PayFinishActivity.class, bundle);
                                    getView().finish();
                                    //下单成功后  发送通知
                                    EventBus.getDefault().post(new MessageEvent("finishPay",null));
                                }
                            };
                            WXPay.getInstance().startPay(stringStringLinkedTreeMap, creditCallBack,getView().getConformButton());
                        }
                    }, false);
                } else {//如果选择的是钱包余额支付   需要弹出确认对话框
                    // No request is sent yet and the button is not disabled here; the dialog's own
                    // confirm button submits the wallet payment.
                    showWalletDialog(reportType, queryTypes, hashMap);
                }
                // Runs right after a route is started, before any result, so these events record
                // the tap and not the outcome. For queryTypes "0", reportType 2, 3, 4 and 7 pick
                // distinct events, e.g. "3" gives XYPG_EXP_PAY_BUTTON_IN; any other value leaves
                // buryPointType null and it is still passed on.
                if ("0".equals(queryTypes)) {
                    BuryPointType buryPointType = null;
                    switch (StringUtils.formatInteger(reportType)) {
                        case 2:
                            buryPointType = BuryPointType.DQJC_EXP_PAY_BUTTON_IN;
                            break;
                        case 3:
                            buryPointType = BuryPointType.XYPG_EXP_PAY_BUTTON_IN;
                            break;
                        case 4:
                            buryPointType = BuryPointType.PHONE_EXP_PAY_BUTTON_IN;
                            break;
                        case 7:
                            buryPointType = BuryPointType.DTJD_EXP_PAY_BUTTON_IN;
                            break;
                    }
                    CountlyUtils.userBehaviorStatistics(buryPointType);
                }
                break;
            case R.id.ll_click:
                // Tapping ll_click only asks the view to recompute its RecyclerView height; no
                // payment state changes.
                getView().reSetRecyclerViewHeight();
                break;
        }
    }

    /**
     * Shows a confirm dialog with the current amount and submits the wallet payment only from its
     * own confirm button, using the map and types built in onClick.
     */
    private void showWalletDialog(final String reportType, final String queryTypes, final HashMap<String, String> hashMap) {
        View dialogView = LayoutInflater.from(getView().getContext()).inflate(R.layout.dialog_pay_wallet, null);
        Button btn_conform = (Button) dialogView.findViewById(R.id.btn_conform);
        // A corner radius of half the button height gives fully rounded ends, e.g. an 88px-high
        // button gets a 44px radius.
        btn_conform.setBackground(DrawableUtil.getShapeDrawable(getView().getResources().getDimensionPixelSize(R.dimen.pay_dialog_button_height) / 2, getView().getResources().getColor(R.color.color_theme)));
        TextView tv_money = (TextView) dialogView.findViewById(R.id.tv_money);
        // getCurrentMoney is parsed with Double.valueOf, so a non-numeric string throws
        // NumberFormatException before the dialog is shown.
        tv_money.setText(StringUtils.formatMoney(StringUtils.formatDouble(Double.valueOf(getView().getCurrentMoney()))));
        final Dialog dialog = DialogUtils.showDialog(getView().getActivity(), dialogView, Gravity.CENTER, true, 0);

        //对话框关闭时恢复确认按钮可点击
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Leaving the dialog without paying must re-enable the confirm button on the
                // screen behind it.
                getView().getConformButton().setClickable(true);
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                getView().getConformButton().setClickable(true);
            }
        });
        btn_conform.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击后设置不可点击
                getView().getConformButton().setClickable(false);
                // The callback is chosen before the request: a single report uses InternetCallBack
                // with code 5 and the button, a pack order opens PayFinishActivity, finishes this
                // screen and posts "finishPay".
                CreditCallBack creditCallBack = getView().isOnce() ? new InternetCallBack(getView().getActivity(), 5, StringUtils.formatInteger(reportType), StringUtils.formatInteger(queryTypes),getView().getConformButton()) : new CreditCallBack() {
                    @Override
                    public void onCallBack(Object o) {
                        if (getView() == null) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", getView().getBean());
                        IntentUtil.startActivity(getView(), PayFinishActivity.class, bundle);
                        getView().finish();
                        //下单成功后  发送通知
                        EventBus.getDefault().post(new MessageEvent("finishPay",null));
                    }
                };
                // onComplete re-enables the button; onCallBack forwards the wallet reply unchanged
                // to the callback chosen above.
                CreditInternetUtil.userReportPayWallet(hashMap, new CompleteDataCallBack() {
                    @Override
                    public void onComplete() {
                        if (getView() != null && getView().getConformButton() != null) {
                            getView().getConformButton().setClickable(true);
                        }
                    }

                    @Override
                    public void onCallBack(Object o) {
                        creditCallBack.onCallBack(o);
                    }
                });
                // The listeners above are cleared first, so the confirm button stays unclickable
                // while the payment is running; the request's end makes it clickable again.
                dialog.setOnCancelListener(null);
                dialog.setOnDismissListener(null);
                dialog.cancel();
            }
        });
        dialogView.findViewById(R.id.fl_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel() below also fires the cancel listener, which sets the same clickable
                // state, so the result is the same either way.
                getView().getConformButton().setClickable(true);
                dialog.cancel();
            }
        });
    }
}
