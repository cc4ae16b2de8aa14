/*
 * Part of the stand-in backend (see Backend): the paths of the me tab: settings, profile, messages, feedback, collection, web pages, loan management.
 * Seeds: me-messages.json (messages every user gets), me-grants.json (requests to authorize
 * reports on a user's data, by the user's phone) and me-protocols.json (the agreement pages).
 * The collection lists the news a user collected on the find screens (FindRoutes).
 */
package backend;

import com.google.gson.reflect.TypeToken;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

class MeRoutes {

    /** The routes of each backend (by its store), whose grant items the authorization paths (CreditRoutes) find. */
    private static final Map<Store, MeRoutes> IN_USE = new java.util.concurrent.ConcurrentHashMap<>();

    private final Store store;
    private final List<Map<String, Object>> messages;
    private final List<Map<String, Object>> grants;
    private final Map<String, Map<String, String>> protocols;
    /** The news seed, by id, for the help answers that are rated. */
    private final Map<String, Map<String, Object>> news = new HashMap<>();
    /** Ids of the messages each user has read. */
    private final Map<Integer, Set<String>> read = new HashMap<>();
    /** What each user sent as feedback: the text and the number of pictures. */
    private final Map<Integer, List<Map<String, Object>>> feedback = new HashMap<>();
    /** Whether each user found a help answer useful (1) or not (2, with a reason), by answer id. */
    private final Map<Integer, Map<String, Map<String, Object>>> votes = new HashMap<>();

    private MeRoutes(Store store) {
        this.store = store;
        messages = Store.load("me-messages.json", new TypeToken<List<Map<String, Object>>>() {
        }.getType());
        messages.sort((a, b) -> Long.compare(((Number) b.get("createtime")).longValue(), ((Number) a.get("createtime")).longValue()));
        grants = Store.load("me-grants.json", new TypeToken<List<Map<String, Object>>>() {
        }.getType());
        protocols = Store.load("me-protocols.json", new TypeToken<Map<String, Map<String, String>>>() {
        }.getType());
        List<Map<String, Object>> seed = Store.load("find-news.json", new TypeToken<List<Map<String, Object>>>() {
        }.getType());
        for (Map<String, Object> item : seed) {
            news.put(id(item.get("id")), item);
        }
    }

    static void register(Backend b) {
        MeRoutes me = new MeRoutes(b.store);
        IN_USE.put(b.store, me);

        // messages: every user gets the seeded ones; read ones are kept per user
        b.user("GET", "yn/user/message/count", req -> {
            synchronized (me.store) {
                return Backend.ok(me.messages.size() - me.read(req.user).size());
            }
        });
        b.user("GET", "yn/user/message/list", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (me.store) {
                for (Map<String, Object> message : me.messages) {
                    Map<String, Object> row = new LinkedHashMap<>(message);
                    row.put("isRead", me.read(req.user).contains(id(message.get("id"))));
                    list.add(row);
                }
            }
            return Backend.ok(Backend.page(list, req.num("pageNum", 1), req.num("pageSize", 10)));
        });
        b.user("PUT", "yn/user/message/read/all", req -> {
            synchronized (me.store) {
                for (Map<String, Object> message : me.messages) {
                    me.read(req.user).add(id(message.get("id")));
                }
            }
            return Backend.ok(null);
        });
        b.user("PUT", "yn/user/message/read/{id}", req -> {
            synchronized (me.store) {
                for (Map<String, Object> message : me.messages) {
                    if (id(message.get("id")).equals(req.str("id"))) {
                        me.read(req.user).add(req.str("id"));
                        return Backend.ok(null);
                    }
                }
            }
            return Backend.fail("NO_MESSAGE", "消息不存在");
        });

        // the news the user collected on the find screens, the latest first
        b.user("GET", "yn/user/news/collect/list", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            FindRoutes find = FindRoutes.of(b);
            synchronized (me.store) {
                for (String id : find.collectedNews(req.user)) {
                    Map<String, Object> item = find.newsById(id);
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("id", item.get("id"));
                    row.put("title", item.get("title"));
                    row.put("author", item.get("author"));
                    row.put("readCount", item.get("readCount"));
                    row.put("titleImageUrl", item.get("titleImageUrl"));
                    list.add(row);
                }
            }
            Collections.reverse(list);
            return Backend.ok(Backend.page(list, req.num("pageNum", 1), req.num("pageSize", 10)));
        });

        // feedback: the text in the query, pictures as multipart "file" parts
        b.user("POST", "yn/user/operation/suggestion", req -> {
            String text = req.str("suggestion");
            if (text == null || text.trim().isEmpty()) {
                return Backend.fail("NO_CONTENT", "请输入要反馈的内容");
            }
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("phone", req.str("phone"));
            entry.put("suggestion", text);
            entry.put("pictures", files(req.raw).size());
            entry.put("time", System.currentTimeMillis());
            synchronized (me.store) {
                me.feedback.computeIfAbsent(req.user.id, k -> new ArrayList<>()).add(entry);
            }
            Backend.LOG.info("feedback of user " + req.user.id + ": " + text + " (" + entry.get("pictures") + " pictures)");
            return Backend.ok(null);
        });
        // type 1: the help answer was useful; 2: it was not, detail says why
        b.user("POST", "yn/feedback/add", req -> {
            String contentId = req.str("contentId");
            if (!me.news.containsKey(contentId)) {
                return Backend.fail("NO_NEWS", "问题不存在");
            }
            if (!"1".equals(req.str("type")) && !"2".equals(req.str("type"))) {
                return Backend.fail("TYPE_WRONG", "反馈类型错误");
            }
            Map<String, Object> vote = new LinkedHashMap<>();
            vote.put("type", req.str("type"));
            vote.put("detail", req.str("detail"));
            synchronized (me.store) {
                me.votes.computeIfAbsent(req.user.id, k -> new HashMap<>()).put(contentId, vote);
            }
            Backend.LOG.info("help answer " + contentId + " rated " + req.str("type") + " by user " + req.user.id
                    + (req.str("detail") == null ? "" : ": " + req.str("detail")));
            return Backend.ok(null);
        });

        // the avatar: kept in the user's info as a data URL of the uploaded picture
        b.user("POST", "yn/user/info/headimg", req -> {
            List<byte[]> files = files(req.raw);
            if (files.isEmpty()) {
                return Backend.fail("NO_FILE", "请选择图片");
            }
            byte[] picture = files.get(0);
            String type = picture.length > 3 && (picture[0] & 0xff) == 0x89 && picture[1] == 'P' ? "image/png" : "image/jpeg";
            String icon = "data:" + type + ";base64," + Base64.getEncoder().encodeToString(picture);
            synchronized (me.store) {
                @SuppressWarnings("unchecked")
                Map<String, Object> user = (Map<String, Object>) req.user.info.get("user");
                user.put("icon", icon);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("icon", icon);
            return Backend.ok(data);
        });

        // the agreement pages the web screen shows (by the number it appends)
        b.open("GET", "yn/app/protocol/{type}", req -> {
            Map<String, String> page = me.protocols.get(req.str("type"));
            if (page == null) {
                return Backend.refuse(404, "no such page");
            }
            return new Backend.Reply("<html><head><meta charset=\"utf-8\"><title>" + page.get("title") + "</title></head><body><h3>"
                    + page.get("title") + "</h3>" + page.get("body") + "</body></html>");
        });

        // authorization management: who asked to see the user's data, and which items are granted
        b.user("GET", "yn/user/report/grant/list", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (me.store) {
                for (Map<String, Object> grant : me.grants) {
                    if (req.user.phone.equals(grant.get("searchUserMobile"))) {
                        list.add(me.row(grant));
                    }
                }
            }
            return Backend.ok(Backend.page(list, req.num("pageNum", 1), req.num("pageSize", 10)));
        });
        // each grant's detail under its own id, so that no other report path is taken over
        for (Map<String, Object> grant : me.grants) {
            b.user("GET", "yn/user/report/" + id(grant.get("id")), req -> {
                req.params.put("reportId", id(grant.get("id")));
                Backend.Reply detail = me.grantDetail(req);
                return detail != null ? detail : Backend.fail("NO_REPORT", "报告不存在");
            });
        }
        // sends the authorization code to the phone of the one whose data is asked for
        b.user("POST", "yn/sms/auth/code/send", req -> {
            String phone = req.str("phone");
            if (phone == null || !phone.matches("1\\d{10}")) {
                return Backend.fail("PHONE_WRONG", "请输入正确的手机号");
            }
            b.store.sendSms(phone);
            return Backend.ok(null);
        });
    }

    /** The item with the transId of one of the user's grants, or null. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> grantItem(Store store, Store.User user, String transId) {
        for (Map<String, Object> grant : IN_USE.get(store).grants) {
            for (Map<String, Object> item : (List<Map<String, Object>>) grant.get("items")) {
                if (user.phone.equals(grant.get("searchUserMobile")) && transId.equals(item.get("transId"))) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * The detail of a grant of the user (its items, each with its own state), or null when the id
     * names none of the user's grants.
     */
    private Backend.Reply grantDetail(Backend.Req req) {
        synchronized (store) {
            for (Map<String, Object> grant : grants) {
                if (id(grant.get("id")).equals(req.str("reportId")) && req.user.phone.equals(grant.get("searchUserMobile"))) {
                    Map<String, Object> data = new LinkedHashMap<>();
                    data.put("report", row(grant));
                    data.put("reportData", null);
                    data.put("items", grant.get("items"));
                    return Backend.ok(data);
                }
            }
        }
        return null;
    }

    /** A grant as the list shows it: the items counted, granted once every item is. */
    private Map<String, Object> row(Map<String, Object> grant) {
        Map<String, Object> row = new LinkedHashMap<>(grant);
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> items = (List<Map<String, Object>>) row.remove("items");
        int granted = 0;
        for (Map<String, Object> item : items) {
            if (((Number) item.get("status")).intValue() == 1) {
                granted++;
            }
        }
        row.put("grantNum", items.size());
        row.put("status", granted == items.size() ? 1 : 0);
        return row;
    }

    private Set<String> read(Store.User user) {
        return read.computeIfAbsent(user.id, k -> new HashSet<>());
    }

    /** The file parts of a multipart body (those with a filename), in order. */
    static List<byte[]> files(byte[] raw) {
        List<byte[]> files = new ArrayList<>();
        // ISO-8859-1 keeps one char per byte, so positions in the text are positions in the body
        String body = new String(raw, StandardCharsets.ISO_8859_1);
        int end = body.indexOf("\r\n");
        if (!body.startsWith("--") || end < 0) {
            return files;
        }
        String boundary = "\r\n" + body.substring(0, end);
        int at = end + 2;
        while (true) {
            int headersEnd = body.indexOf("\r\n\r\n", at);
            int next = body.indexOf(boundary, at);
            if (headersEnd < 0 || next < 0 || headersEnd > next) {
                return files;
            }
            if (body.substring(at, headersEnd).contains("filename=")) {
                byte[] part = new byte[next - headersEnd - 4];
                System.arraycopy(raw, headersEnd + 4, part, 0, part.length);
                files.add(part);
            }
            at = next + boundary.length() + 2;
        }
    }

    /** An id as the request writes it: 3 rather than 3.0. */
    private static String id(Object value) {
        return value instanceof Number ? String.valueOf(((Number) value).longValue()) : String.valueOf(value);
    }
}
