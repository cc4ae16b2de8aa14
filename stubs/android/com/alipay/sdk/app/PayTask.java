// Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask, not the real library). No payment is
// ever made: every order answers "6001", the code for a payment the user cancelled.
package com.alipay.sdk.app;

import android.app.Activity;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Pays an order string. The real SDK opens the Alipay cashier; this one answers unpaid at once.
 */
public class PayTask {
    private static final String TAG = "PayTask";

    public PayTask(Activity activity) {
    }

    /**
     * Meant to be called off the main thread, like the real one.
     *
     * @param orderInfo        the signed order string from the server
     * @param isShowPayLoading whether the real SDK shows its loading view
     * @return a modifiable map with resultStatus "6001", a memo and an empty result
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Log.d(TAG, "payV2 not paid (stand-in): " + orderInfo);
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "用户中途取消");
        result.put("result", "");
        return result;
    }
}
