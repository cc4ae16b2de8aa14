/*
 * Starts a WeChat Pay request, either through the server's charge endpoint or from payment data
 * already in hand. The amount-based startPay posts the amount and user id, and on a successful
 * response passes the returned data map to pay. The map-based startPay takes its "payData" entry
 * directly and keeps the button so it can be re-enabled. pay builds a PayReq from the server's
 * appid, partner, prepay, nonce, timestamp and sign fields, and sends it only if WeChat is
 * installed.
 */
package com.alvatix.yinuo.utils;

import android.content.Context;
import android.widget.Button;

import com.google.gson.internal.LinkedTreeMap;
import com.alvatix.yinuo.main.presenter.UserManager;
import com.alvatix.yinuo.misc.application.MyApplicationWrapper;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.utils.ToastUtil;
import com.britera.internet.BaseResponse;
import com.britera.internet.DataObserver;
import com.britera.internet.InternetUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class WXPay {

    public IWXAPI api;
    private PayReq req;
    private Context mContext;
    private static WXPay mInstance = null;
    private String mMoney;
    private CreditCallBack mCallBack;
    /**
     * Held weakly so the singleton does not keep the button, and the screen that holds it, alive;
     * it is only read back to make the button clickable again.
     */
    private WeakReference<Button> mButton;
    private Type mType;


    public enum Type {
        USER_WALLET //用户充值
    }



    public static WXPay getInstance() {
        if (mInstance == null) {
            synchronized (WXPay.class) {
                if (mInstance == null) {
                    // Uses the application context, so the singleton outlives any single screen.
                    mInstance = new WXPay(MyApplicationWrapper.getApplicationContext());
                }
            }
        }
        return mInstance;
    }


    public WXPay(Context context) {
        this.mContext = context;
    }

    public void startPay(String money, CreditCallBack mCallBack) {
        this.mMoney = money;
        this.mCallBack = mCallBack;

        Map<String, String> selectBeanMap = new HashMap<>();
        selectBeanMap.put("amount", "" + money);
        selectBeanMap.put("uid", "" + UserManager.getInstance().getUserId());


        InternetUtil.subscribe(InternetUtil.create(ApiService.class).userWalletChargeWXpay(InternetUtil.getRequestBody(selectBeanMap)),
                new DataObserver<BaseResponse>() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseResponse mBaseResponse) {
                        if(mBaseResponse!=null&&mBaseResponse.isSuccess()){
                            // Only a non-null successful response reaches pay; otherwise the
                            // button and callback are left as they are.
                            pay((LinkedTreeMap<String, Object>)mBaseResponse.getData());
                        }

                    }
                }, false);

    }

    public void startPay(LinkedTreeMap<String, Object> map, CreditCallBack mCallBack, Button button) {
        this.mButton = new WeakReference<>(button);

        this.mCallBack = mCallBack;
        // Expects the payment fields to be nested under "payData".
        pay((LinkedTreeMap<String, Object>)map.get("payData"));

    }

    public void pay(LinkedTreeMap<String, Object> data) {
        String appId = StringUtils.formatString(data.get("appid"));
       // Created once with the first appid seen; later calls reuse that instance.
       if(api==null){
           api = WXAPIFactory.createWXAPI(mContext, appId, true);
       }

        req = new PayReq();
        req.appId = appId;
        req.partnerId = StringUtils.formatString(data.get("partnerid"));//商户号
        req.prepayId = StringUtils.formatString(data.get("prepayid"));
        req.nonceStr = StringUtils.formatString(data.get("noncestr"));
        req.timeStamp = StringUtils.formatString(data.get("timestamp"));
        // A fixed package value; every other request field comes from the server data.
        req.packageValue = "Sign=WXPay";
        String sign = StringUtils.formatString(data.get("sign"));
        req.sign = sign;
        api.registerApp(appId);
        if (api.isWXAppInstalled()) {
            api.sendReq(req);
        } else {
            // mButton is only set by the map-based startPay, so after the amount-based path it may
            // be null or an earlier button.
            Button button = mButton != null ? mButton.get() : null;
            if(button!=null){
                button.setClickable(true);
            }
            ToastUtil.showToast("您尚未安装微信");
        }

    }

    /**
     * Makes the stored button clickable again; does nothing if no button was given or it has
     * already been collected.
     */
    public void payFail(){
        Button button = mButton != null ? mButton.get() : null;
        if(button!=null){
            button.setClickable(true);
        }
    }

    private String getTimeStamp() {
        return System.currentTimeMillis() / 1000 + "";
    }

    public String getMoney() {
        return mMoney;
    }

    public CreditCallBack getCallBack() {
        return mCallBack;
    }


}
