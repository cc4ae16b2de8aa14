/*
 * Part of the stand-in backend (see Backend): the paths of app-wide tools: the app's releases (the
 * app info that yn/app/info answers and the apk that the update downloads), the shares of
 * activities, and the Countly server that the real Countly SDK reports to (Config.COUNTLY_URL
 * points here).
 */
package backend;

import com.google.gson.reflect.TypeToken;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class ToolRoutes {

    /** A release published after the one in app-info.json; null while there is none. */
    private static Map<String, Object> published;
    /** How often each user shared each activity: user id to activity id to count. */
    private static final Map<Integer, Map<String, Integer>> SHARES = new HashMap<>();

    static void register(Backend b) {
        // the apk of the newest release: a placeholder file that names its version
        b.open("GET", "app/yinuo.apk", req -> new Backend.Reply("yinuo apk, versionCode " + appInfo(req).get("versionCode")));
        // publishing desk (not called by the app): a newer release with versionCode, description
        // and isForce, which yn/app/info then answers; DELETE withdraws it
        b.open("POST", "app/release", req -> {
            Map<String, Object> release = new LinkedHashMap<>(req.body);
            release.put("versionCode", req.str("versionCode"));
            synchronized (ToolRoutes.class) {
                published = release;
            }
            return Backend.ok(null);
        });
        b.open("DELETE", "app/release", req -> {
            synchronized (ToolRoutes.class) {
                published = null;
            }
            return Backend.ok(null);
        });
        // the share dialog tells of a shared activity; the activity's page then reads the count
        b.user("POST", "yn/user/activity/share", req -> {
            String activityId = req.str("activityId");
            if (activityId == null || req.str("activityType") == null) {
                return Backend.fail("PARAM_MISSING", "缺少活动");
            }
            synchronized (SHARES) {
                SHARES.computeIfAbsent(req.user.id, k -> new HashMap<>()).merge(activityId, 1, Integer::sum);
            }
            return Backend.ok(null);
        });
        b.user("GET", "yn/user/activity/count", req -> {
            String activityId = req.str("activityId");
            Map<String, Object> count = new LinkedHashMap<>();
            count.put("activityId", req.num("activityId", 0));
            synchronized (SHARES) {
                count.put("shareCount", SHARES.getOrDefault(req.user.id, new HashMap<>()).getOrDefault(activityId, 0));
            }
            return Backend.ok(count);
        });
        // Countly's write API: the SDK sends sessions and events here (GET, or POST for long ones);
        // each event is written to the log
        Backend.Route countly = req -> {
            // a POST carries the same parameters as a form body
            for (String pair : new String(req.raw, StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    req.params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
            if (!"yinuo".equals(req.str("app_key")) || req.str("device_id") == null) {
                return Backend.refuse(400, "missing or wrong app_key / device_id");
            }
            String events = req.str("events");
            if (events != null) {
                List<Map<String, Object>> got = Backend.GSON.fromJson(events, new TypeToken<List<Map<String, Object>>>() {
                }.getType());
                for (Map<String, Object> event : got) {
                    Backend.LOG.info("countly event " + event.get("key") + " " + Backend.GSON.toJson(event.get("segmentation")));
                }
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("result", "Success");
            return new Backend.Reply(200, result);
        };
        b.open("GET", "i", countly);
        b.open("POST", "i", countly);
    }

    /**
     * The newest release as the app info shows it: the published one, else app-info.json's; the
     * apk address is made absolute on this server's address as the caller named it.
     */
    static Map<String, Object> appInfo(Backend.Req req) {
        Map<String, Object> info;
        synchronized (ToolRoutes.class) {
            info = published;
        }
        if (info == null) {
            Map<String, Map<String, Object>> seed = Store.load("app-info.json", new TypeToken<Map<String, Map<String, Object>>>() {
            }.getType());
            info = seed.get("appInfo");
        }
        info = new LinkedHashMap<>(info);
        String apk = String.valueOf(info.getOrDefault("apkUrl", "app/yinuo.apk"));
        info.put("apkUrl", apk.startsWith("http") ? apk : req.base + apk);
        return info;
    }
}
