/*
 * Singleton that forwards configuration reads to one HeadStatusCodeListener set by the app. Each
 * getter returns the listener's value, or a default when no listener is set. The default is null
 * for the token, channel, base URL and Countly values, and an empty string for the token key,
 * regId and mechanism. InternetUtil's interceptor reads these getters on each request, and its
 * subscribe reports responses through getListener.
 */
package com.britera.internet;

public class ResponseManager {

    private static ResponseManager mInstance;

    private ResponseManager() {
    }

    /**
     * Double-checked locking, as in InternetUtil: only the first caller that finds no instance
     * creates one under the class lock.
     */
    public static ResponseManager getInstance() {
        if (mInstance == null) {
            synchronized (ResponseManager.class) {
                if (mInstance == null) {
                    mInstance = new ResponseManager();
                }
            }
        }
        return mInstance;
    }

    private String token;
    private HeadStatusCodeListener listener;

    /**
     * A new listener changes headers from the next request onward, but not the base URL already
     * built into InternetUtil's Retrofit.
     */
    public void setListener(HeadStatusCodeListener listener) {
        this.listener = listener;
    }

    public HeadStatusCodeListener getListener() {
        return listener;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        if (listener != null) {
            return listener.getToken();
        } else {
            return null;
        }
    }

    /**
     * With no listener, the empty key fails the interceptor's non-empty check, so no token header
     * is sent.
     */
    public String getTokenKey() {
        if (listener != null) {
            return listener.getTokenKey();
        } else {
            return "";
        }
    }

    public String getChannel() {
        if (listener != null) {
            return listener.getChannel();
        } else {
            return null;
        }
    }

    public String getBaseUrl() {
        if (listener != null) {
            return listener.getBaseUrl();
        } else {
            return null;
        }
    }

    public String getCountlyURL() {
        if (listener != null) {
            return listener.getCountlyURL();
        } else {
            return null;
        }
    }

    public String getCountlyKey() {
        if (listener != null) {
            return listener.getCountlyKey();
        } else {
            return null;
        }
    }

    public String getRegId() {
        if (listener != null) {
            return listener.getRegId();
        } else {
            return "";
        }
    }

    /**
     * With no listener, the empty default fails TextUtils.isEmpty in the interceptor, so no
     * tenantNode header is sent.
     */
    public String getMechanism() {
        if (listener != null) {
            return listener.getMechanism();
        } else {
            return "";
        }
    }

}
