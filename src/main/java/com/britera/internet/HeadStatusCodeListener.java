/*
 * Hooks the app supplies for request headers, base URL and tokens, which ResponseManager reads and
 * InternetUtil.subscribe reports each HTTP status back to.
 */
package com.britera.internet;

import android.app.Activity;

/**
 * 状态码监听器
 */
public interface HeadStatusCodeListener {

    void onHttpBack(Activity activity, int httpStatusCode, String token, String message);

    String getToken();

    String getRegId();

    String getTokenKey();

    String getChannel();

    String getBaseUrl();

    String getCountlyURL();

    String getCountlyKey();

    String getMechanism();
}
