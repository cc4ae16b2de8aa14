/*
 * Handles the WeChat login and share callback. onCreate builds an IWXAPI handle and passes the
 * launching intent to handleIntent, which calls onReq or onResp on this activity. onReq closes the
 * screen at once. onResp shows a toast for results other than success and then closes.
 */
package com.alvatix.yinuo.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.net.URLEncoder;

/**
 * 微信登陆、分享
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;
    private String unionid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The third argument, false, turns off the SDK's signature check of the WeChat app for
        // this handle.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        // handleIntent routes the intent to onReq or onResp below, and each of them calls finish.
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // A null response returns before finish(), so the activity stays open in this case.
        if (baseResp == null) {
            return;
        }
        // ERR_OK shows nothing. Cancel, denial and every other code each show a long toast. The
        // activity then finishes.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:// 用户同意
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Toast.makeText(WXEntryActivity.this, "操作取消", Toast.LENGTH_LONG).show();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:// 用户拒绝授权
                Toast.makeText(WXEntryActivity.this, "发送被拒绝", Toast.LENGTH_LONG).show();
                break;
            default:
                Toast.makeText(WXEntryActivity.this, "发送返回", Toast.LENGTH_LONG).show();
                break;
        }
        finish();
    }

    private String getCodeRequest(String code) {
        return null;
    }

    private void getUserInfo(String accessToken, String openId) {
    }

    private void loginSuccess(String unionId, String tokenKey) {
    }

    /**
     * This only calls super: it neither stores the new intent nor hands it to api.handleIntent, so
     * onResp is not called for an intent delivered to a running instance.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * URLEncoder form-encodes the text as UTF-8, so "a b" becomes "a+b"; on any exception the
     * input is returned unchanged.
     */
    private String urlEnodeUTF8(String sourceWords) {
        String result = sourceWords;
        try {
            result = URLEncoder.encode(sourceWords, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
