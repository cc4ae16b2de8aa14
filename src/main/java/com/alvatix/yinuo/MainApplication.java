package com.alvatix.yinuo;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.alvatix.yinuo.main.presenter.UserManager;
import com.alvatix.yinuo.misc.application.ApplicationFactory;
import com.alvatix.yinuo.misc.callback.MiscCallBackManager;
import com.alvatix.yinuo.misc.utils.AppUtil;
import com.alvatix.yinuo.misc.utils.PrefUtils;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.utils.Config;
import com.alvatix.yinuo.utils.CountlyUtils;
import com.alvatix.yinuo.utils.IntentUtil;
import com.britera.internet.HeadStatusCodeListener;
import com.britera.internet.ResponseManager;

/**
 * The app: sets up what the shared base needs and answers the request layer's questions (token,
 * headers, addresses) as its HeadStatusCodeListener.
 */
public class MainApplication extends Application implements HeadStatusCodeListener, MiscCallBackManager.MiscListener {

    /** Hands results (face check, Alipay) back to the React Native module that asked for them. */
    public static MyHandler handler;
    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        ApplicationFactory.CreateApplicationContext(this);
        ApplicationFactory.initUMeng(this);
        PrefUtils.putBoolean("countly", true);
        ResponseManager.getInstance().setListener(this);
        MiscCallBackManager.getInstance().setListener(this);
    }

    /**
     * Keeps a token that a response brings; a refused token (401) logs the user out and opens the
     * login page.
     */
    @Override
    public void onHttpBack(Activity activity, int httpStatusCode, String token, String message) {
        if (!StringUtils.isEmpty(token)) {
            PrefUtils.putString("token", token);
        }
        if (httpStatusCode == 401 && getToken() != null) {
            PrefUtils.putString("token", null);
            UserManager.getInstance().clearModel();
            IntentUtil.restartLogin();
        }
    }

    @Override
    public String getToken() {
        return PrefUtils.getString("token", null);
    }

    @Override
    public String getRegId() {
        return PrefUtils.getString("regId", "");
    }

    @Override
    public String getTokenKey() {
        return "Authorization";
    }

    @Override
    public String getChannel() {
        return AppUtil.getAppMetaData(this, "YINUO_CHANNEL");
    }

    @Override
    public String getBaseUrl() {
        return Config.BASE_URL;
    }

    @Override
    public String getCountlyURL() {
        return Config.COUNTLY_URL;
    }

    @Override
    public String getCountlyKey() {
        return Config.COUNTLY_KEY;
    }

    @Override
    public String getMechanism() {
        return "";
    }

    @Override
    public void userBehaviorStatisticsActivity(String title, String type) {
        CountlyUtils.userBehaviorStatisticsActivity(title, type);
    }
}
