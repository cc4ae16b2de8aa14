/*
 * Runs one Alipay payment for the order string passed in the intent and reports the outcome to the
 * app-wide handler. onCreate reads the order and picks up MainApplication.handler; onStart then
 * calls PayTask.payV2 on a new thread and posts the raw result map to mHandler on the main thread.
 * mHandler turns the resultStatus into a numeric code and message, sends them to appHandler, and
 * finishes the activity, so the screen closes once any result arrives.
 */
package com.alvatix.yinuo;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.alvatix.yinuo.utils.PayResult;

import java.util.Map;

public class EnsurePayActivity extends AppCompatActivity {
    //支付
    private MyHandler appHandler;

    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Filled in onCreate; the payment thread reads it later, in onStart, which the lifecycle runs
     * after onCreate.
     */
    String orderInfo;

    @Override
    protected void onStart() {
        super.onStart();
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(EnsurePayActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;

                // mHandler is a field set when the activity is constructed on the main thread, so
                // its handleMessage runs there.
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    Message event = new Message();
                    try {
                        // A msg.obj that is not a Map fails this cast, is caught below and is
                        // reported as code 0.
                        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                        // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                        payResult.getResult();
                        // Statuses map to codes as 9000 to 2, 8000 to 3, 6001 to 4, 6002 to 5 and
                        // 5000 to 6; any other value, including null, gives 0, and MyHandler
                        // routes 0 and 2 to 6 to the same onPayResult event.
                        String resultStatus = payResult.getResultStatus();
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                            event.what = 2;
                            event.obj = "支付成功";
                        } else if (TextUtils.equals(resultStatus, "8000")) {
                            event.what = 3;
                            event.obj = "支付结果确认中";
                            // 判断resultStatus 为非9000则代表可能支付失败
                            // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                        } else if (TextUtils.equals(resultStatus, "6001")) {
                            event.what = 4;
                            event.obj = "支付取消";
                        } else if (TextUtils.equals(resultStatus, "6002")) {
                            event.what = 5;
                            event.obj = "网络异常";
                        } else if (TextUtils.equals(resultStatus, "5000")){
                            event.what = 6;
                            event.obj = "重复请求";
                        }else {
                            event.what = 0;
                            event.obj = "支付失败";
                        }
                    } catch (Exception e) {
                        event.what = 0;
                        event.obj = "支付失败";
                    }finally {
                        // Because this runs in finally, the result is always sent and the activity
                        // always closed, even after an exception above.
                        appHandler.sendMessage(event);
                        EnsurePayActivity.this.finish();
                    }

                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The handler has to exist already; NativeMethodModule.startAliPay creates it before it
        // starts this activity.
        appHandler = MainApplication.handler;
        this.orderInfo = getIntent().getStringExtra("orderInfo");
    }


}
