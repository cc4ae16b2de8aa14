package com.alvatix.yinuo.utils;

import android.content.Context;

import com.alvatix.yinuo.misc.application.MyApplicationWrapper;
import com.alvatix.yinuo.misc.utils.PrefUtils;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.britera.internet.ResponseManager;

import java.util.HashMap;
import java.util.Map;

import ly.count.android.sdk.Countly;

/**
 * 用户行为统计. Records Countly events, only while the "countly" preference is true, the same
 * switch BaseActivity uses. If no screen has started Countly yet, it is started here with the
 * application context, the server URL and app key from ResponseManager and the stored deviceId
 * when there is one; without a URL or key nothing is recorded.
 */
public class CountlyUtils {

    /**
     * Event key of page events (start, return, background, exit of a page).
     */
    private static final String KEY_PAGE = "页面行为";
    /**
     * Event key of plain click events.
     */
    private static final String KEY_CLICK = "点击事件";

    /**
     * 埋点: one event per point, keyed "lv1Detail-lv2Detail", with the codes lv1 and lv2 and the
     * remark as segmentation. A null point records nothing.
     */
    public static void userBehaviorStatistics(BuryPointType type) {
        userBehaviorStatistics(type, null, null);
    }

    /**
     * Same, with a detail such as the clicked item's name (segmentation "detail").
     */
    public static void userBehaviorStatistics(BuryPointType type, String detail) {
        userBehaviorStatistics(type, detail, null);
    }

    /**
     * Same, with a detail and an id such as a report type or pack ids (segmentation "detail" and
     * "detailId"). Empty values are left out.
     */
    public static void userBehaviorStatistics(BuryPointType type, String detail, String detailId) {
        if (type == null || !isOpen()) {
            return;
        }
        Map<String, Object> segmentation = new HashMap<>();
        segmentation.put("lv1", type.getLv1());
        segmentation.put("lv2", type.getLv2());
        segmentation.put("lv1Detail", type.getLv1Detail());
        segmentation.put("lv2Detail", type.getLv2Detail());
        if (!StringUtils.isEmpty(type.getRemark())) {
            segmentation.put("remark", type.getRemark());
        }
        if (!StringUtils.isEmpty(detail)) {
            segmentation.put("detail", detail);
        }
        if (!StringUtils.isEmpty(detailId)) {
            segmentation.put("detailId", detailId);
        }
        Countly.sharedInstance().events().recordEvent(type.getLv1Detail() + "-" + type.getLv2Detail(), segmentation, 1);
    }

    /**
     * 页面行为: the page (or item) title and what happened on it, e.g. ("首页", "启动").
     */
    public static void userBehaviorStatisticsActivity(String title, String action) {
        if (!isOpen()) {
            return;
        }
        Map<String, Object> segmentation = new HashMap<>();
        segmentation.put("page", StringUtils.formatString(title));
        segmentation.put("action", StringUtils.formatString(action));
        Countly.sharedInstance().events().recordEvent(KEY_PAGE, segmentation, 1);
    }

    /**
     * 点击事件: the button's name and a type, such as the report type, 0 when there is none.
     */
    public static void userBehaviorStatisticsOnClick(String name, int type) {
        if (!isOpen()) {
            return;
        }
        Map<String, Object> segmentation = new HashMap<>();
        segmentation.put("name", StringUtils.formatString(name));
        segmentation.put("type", type);
        Countly.sharedInstance().events().recordEvent(KEY_CLICK, segmentation, 1);
    }

    /**
     * True when statistics are switched on and Countly is (or could now be) started.
     */
    private static boolean isOpen() {
        if (!PrefUtils.getBoolean("countly", false)) {
            return false;
        }
        Countly countly = Countly.sharedInstance();
        if (countly.isInitialized()) {
            return true;
        }
        Context context = MyApplicationWrapper.getApplicationContext();
        String url = ResponseManager.getInstance().getCountlyURL();
        String key = ResponseManager.getInstance().getCountlyKey();
        if (context == null || StringUtils.isEmpty(url) || StringUtils.isEmpty(key)) {
            return false;
        }
        String deviceId = PrefUtils.getString("deviceId", "");
        if (!StringUtils.isEmpty(deviceId)) {
            countly.init(context, url, key, deviceId);
        } else {
            countly.init(context, url, key);
        }
        return true;
    }
}
