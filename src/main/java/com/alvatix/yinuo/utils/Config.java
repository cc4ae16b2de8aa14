package com.alvatix.yinuo.utils;

/**
 * Server addresses. BASE_URL is a setting: the system property "yinuo.baseUrl", by default the
 * local stand-in backend. It must end with "/", since paths are appended to it. The H5 pages
 * (report pages, the newcomer guide and the share page) are served under BASE_URL + "h5/".
 */
public class Config {

    public static final String BASE_URL = System.getProperty("yinuo.baseUrl", "http://127.0.0.1:8765/");

    /**
     * Countly's server, a setting like BASE_URL (by default the stand-in backend at BASE_URL), and
     * the app's key there.
     */
    public static final String COUNTLY_URL = System.getProperty("yinuo.countlyUrl", BASE_URL.replaceAll("/$", ""));
    public static final String COUNTLY_KEY = "yinuo";

    /**
     * Root of the H5 site; the share links add "/#/appFriendly/" and the user id to it.
     */
    public static final String SHARE_URL = BASE_URL + "h5";

    /**
     * 贷前检测报告 (older page, and the current one)
     */
    public static final String DQJC_URL = BASE_URL + "h5/report/dqjc";
    public static final String NEW_DQJC_URL = BASE_URL + "h5/report/dqjc/new";

    /**
     * 信用评估报告 (older page, and the current one)
     */
    public static final String XYPG_URL = BASE_URL + "h5/report/xypg";
    public static final String NEW_XYPG_URL = BASE_URL + "h5/report/xypg/new";

    /**
     * 通话风险检测报告
     */
    public static final String PHONE_URL = BASE_URL + "h5/report/phone";

    /**
     * 多头借贷报告
     */
    public static final String DTJD_URL = BASE_URL + "h5/report/dtjd";

    /**
     * 新手指引
     */
    public static final String XSZY_URL = BASE_URL + "h5/guide";
}
