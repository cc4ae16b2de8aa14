/*
 * Runs an Alipay payment off the main thread and turns its result into a toast or a success
 * callback. zhifubaoPay stores the callback in the singleton and calls PayTask.payV2 on a new
 * thread. It adds the amount to the returned map and sends it to mHandler as an SDK_PAY_FLAG
 * message. handleMessage parses the map with PayResult. Status 9000 calls the stored callback with
 * the money and channel name, and any other status shows a toast.
 */
package com.alvatix.yinuo.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.google.gson.internal.LinkedTreeMap;
import com.alvatix.yinuo.misc.utils.ToastUtil;

import java.util.Map;

public class PayUtil {

    private CreditCallBack mSuccessCallBack;

    private static PayUtil mInstance = null;

    public static PayUtil getInstance() {
        if (mInstance == null) {
            synchronized (PayUtil.class) {
                if (mInstance == null) {
                    mInstance = new PayUtil();
                }
            }
        }
        return mInstance;
    }
    /**
     * 支付宝付款
     * @param orderInfo
     * @param mActivity
     */

    public void zhifubaoPay(final String orderInfo, final String amount, Activity mActivity, final CreditCallBack mSuccessCallBack) {
        // One field is shared by all calls: a second payment started before the first result
        // arrives replaces it, and both results then go to the latest callback.
        this.mSuccessCallBack = mSuccessCallBack;

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(mActivity);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                // Carries the amount through to PayResult, which reads it under this key to build
                // the success map.
                result.put("amount", amount);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Message code that handleMessage checks; any other code falls to the default branch and is
     * ignored.
     */
    public static final int SDK_PAY_FLAG = 1;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    //进行支付信息解析
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                    String resultInfo = payResult.getResult();//同步返回需要验证的信息

                    String resultStatus = payResult.getResultStatus();


                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {

                        // For amount "50" the callback receives money "50" along with the channel
                        // name put on the next line.
                        LinkedTreeMap<String,Object> map = new LinkedTreeMap<>();
                        map.put("money",payResult.getAmount());
                        map.put("name","支付宝");

                        mSuccessCallBack.onCallBack(map);
                    } else {
                        // 判断resultStatus 为非9000则代表可能支付失败
                        // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                        if (TextUtils.equals(resultStatus, "8000")) {
                            ToastUtil.showToast("支付结果确认中");

                        } else {
                            // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                            if (TextUtils.equals(resultStatus, "6001")) {

                                ToastUtil.showToast("支付取消");

                            }else if(TextUtils.equals(resultStatus, "6002")){
                                ToastUtil.showToast("网络异常");

                            }else if(TextUtils.equals(resultStatus, "5000")){
                                ToastUtil.showToast("重复请求");

                            }else{
                                ToastUtil.showToast("支付失败");
                            }
                        }
                    }
                    break;
                }

                default:
                    break;
            }
        }
    };
}
