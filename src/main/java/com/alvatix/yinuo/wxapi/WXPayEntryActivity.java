/*
 * Receives the WeChat payment result and reports it through the WXPay singleton. onCreate and
 * onNewIntent both pass their intent to IWXAPI.handleIntent, which calls onResp. onResp reads the
 * callback and amount stored on WXPay, reports success or failure, and always finishes the
 * activity. onReq ignores incoming requests.
 */
package com.alvatix.yinuo.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.internal.LinkedTreeMap;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.misc.utils.ToastUtil;
import com.alvatix.yinuo.utils.WXPay;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);

        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent() return the newest delivery before it is handled.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // On success the callback, if one is registered, gets the amount and a payment-method
        // name. Any other code only closes the screen.
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // If no callback is registered, a successful payment notifies nobody.
            if (WXPay.getInstance().getCallBack() != null) {
                LinkedTreeMap map = new LinkedTreeMap();
                map.put("money", WXPay.getInstance().getMoney());
                map.put("name", "微信");
                WXPay.getInstance().getCallBack().onCallBack(map);
            }
        } else if (resp.errCode == BaseResp.ErrCode.ERR_COMM) {
            WXPay.getInstance().payFail();
            ToastUtil.showToast("支付失败");
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            WXPay.getInstance().payFail();
            ToastUtil.showToast("支付取消");
        }
        finish();
    }
}
