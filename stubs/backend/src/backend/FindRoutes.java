/*
 * Part of the stand-in backend (see Backend): the paths of the find screens: news (with the
 * user's collection), activities and their pages, the beginners' guide page, the goods mall with
 * its rush sales, exchanges that spend the user's points (NuoDou) and become orders, delivery
 * addresses and the daily sign-in state.
 * Seeds: find-news.json, find-activities.json, find-mall.json and find-banners.json (the banners
 * of the find screens, served by the banner path in AppRoutes).
 */
package backend;

import com.google.gson.reflect.TypeToken;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

class FindRoutes {

    /** Error code the pay screen reads as "not enough points". */
    static final String NOT_ENOUGH_POINTS = "10001";
    /** Points given for each day of a seven-day sign-in round. */
    private static final int[] SIGN_REWARDS = {5, 5, 10, 10, 15, 15, 20};

    private static final Map<Backend, FindRoutes> ROUTES = new WeakHashMap<>();

    private final Store store;
    private final List<Map<String, Object>> news;
    private final List<Map<String, Object>> activities;
    private final List<Map<String, Object>> types;
    private final List<Map<String, Object>> tags;
    private final List<Map<String, Object>> goods;
    private final List<Map<String, Object>> rush = new ArrayList<>();
    /** News each device said it does not care for, by device number. */
    private final Map<String, Set<String>> uncared = new HashMap<>();
    private final Map<Integer, List<Map<String, Object>>> addresses = new HashMap<>();
    private final Map<Integer, List<Map<String, Object>>> orders = new HashMap<>();
    /** Ids of the news each user collected. */
    private final Map<Integer, Set<String>> collected = new HashMap<>();
    /** Days (yyyy-MM-dd) each user signed in on. */
    private final Map<Integer, Set<String>> signed = new HashMap<>();
    private int nextAddressId = 1;
    private int nextOrderId = 1;

    private FindRoutes(Store store) {
        this.store = store;
        news = Store.load("find-news.json", new TypeToken<List<Map<String, Object>>>() {
        }.getType());
        activities = Store.load("find-activities.json", new TypeToken<List<Map<String, Object>>>() {
        }.getType());
        Map<String, List<Map<String, Object>>> mall = Store.load("find-mall.json", new TypeToken<Map<String, List<Map<String, Object>>>>() {
        }.getType());
        types = mall.get("types");
        tags = mall.get("tags");
        goods = mall.get("goods");
        // the rush sales run from and to the given minutes after this backend started
        long now = System.currentTimeMillis();
        for (Map<String, Object> item : mall.get("rush")) {
            item.put("startTime", now + ((Number) item.remove("startOffsetMinutes")).longValue() * 60000);
            item.put("endTime", now + ((Number) item.remove("endOffsetMinutes")).longValue() * 60000);
            rush.add(item);
        }
        news.sort(Comparator.comparing((Map<String, Object> item) -> ((Number) item.get("time")).longValue()).reversed());
        store.banners.addAll(Store.load("find-banners.json", new TypeToken<List<Map<String, Object>>>() {
        }.getType()));
    }

    /** The find state of a backend, for paths elsewhere (e.g. the mall orders, the sign-in). */
    static FindRoutes of(Backend b) {
        synchronized (ROUTES) {
            return ROUTES.get(b);
        }
    }

    /** The user's orders, newest last; each in the shape of the order list and detail models. */
    List<Map<String, Object>> orders(Store.User user) {
        synchronized (store) {
            return orders.computeIfAbsent(user.id, k -> new ArrayList<>());
        }
    }

    /** Ids of the news the user collected, newest last (for the user's collection list). */
    Set<String> collectedNews(Store.User user) {
        synchronized (store) {
            return collected.computeIfAbsent(user.id, k -> new LinkedHashSet<>());
        }
    }

    /** A news item as it stands now (with its counted reads), or null. */
    Map<String, Object> newsById(String id) {
        synchronized (store) {
            return byId(news, id);
        }
    }

    /** The days (yyyy-MM-dd) the user signed in on; signing in adds today. */
    Set<String> signedDays(Store.User user) {
        synchronized (store) {
            return signed.computeIfAbsent(user.id, k -> new LinkedHashSet<>());
        }
    }

    static void register(Backend b) {
        FindRoutes find = new FindRoutes(b.store);
        synchronized (ROUTES) {
            ROUTES.put(b, find);
        }
        // news of the types in typeId (comma separated); isHome 1 keeps those shown on the home
        // page, beginDate (seconds) those published after it, deviceNo drops what that device
        // said it does not care for
        b.open("GET", "yn/news/list", req -> Backend.ok(Backend.page(find.news(req.str("typeId"), req.str("isHome"),
                req.str("beginDate"), req.str("deviceNo"), req.user), req.num("pageNum", 1), req.num("pageSize", 10))));
        b.open("GET", "yn/news/{id}", req -> {
            synchronized (find.store) {
                Map<String, Object> item = byId(find.news, req.str("id"));
                if (item == null) {
                    return Backend.fail("NO_NEWS", "资讯不存在");
                }
                item.put("readCount", String.valueOf(Long.parseLong(String.valueOf(item.get("readCount"))) + 1));
                Map<String, Object> row = new LinkedHashMap<>(item);
                row.put("collect", req.user != null && find.collectedNews(req.user).contains(id(item.get("id"))));
                return Backend.ok(row);
            }
        });
        // "not interested": remembered for the device; answers the list again without it
        b.open("PUT", "yn/news/uncare", req -> {
            String device = req.str("deviceNo");
            if (device == null || device.isEmpty()) {
                return Backend.fail("NO_DEVICE", "缺少设备号");
            }
            synchronized (find.store) {
                find.uncared.computeIfAbsent(device, k -> new LinkedHashSet<>()).add(req.str("newsId"));
            }
            return Backend.ok(Backend.page(find.news(req.str("typeId"), null, null, device, req.user),
                    req.num("pageNum", 1), req.num("pageSize", 10)));
        });
        // type 1 collects the news, 0 drops it from the user's collection
        b.user("PUT", "yn/user/news/collect", req -> {
            synchronized (find.store) {
                if (byId(find.news, req.str("id")) == null) {
                    return Backend.fail("NO_NEWS", "资讯不存在");
                }
                if ("1".equals(req.str("type"))) {
                    find.collectedNews(req.user).add(req.str("id"));
                } else {
                    find.collectedNews(req.user).remove(req.str("id"));
                }
            }
            return Backend.ok(null);
        });
        // isRecommend 1: only those shown in the find page's banner
        b.open("GET", "yn/app/activity/list", req -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> item : "1".equals(req.str("isRecommend")) ? Store.where(find.activities, "isRecommend", 1) : find.activities) {
                // the link as an address of this server, whose page follows
                Map<String, Object> row = new LinkedHashMap<>(item);
                row.put("linkUrl", req.base + "h5/" + item.get("linkUrl"));
                found.add(row);
            }
            return Backend.ok(Backend.page(found, req.num("pageNum", 1), req.num("pageSize", 10)));
        });
        // each activity's page, by the last part of its link
        b.open("GET", "h5/activity/{name}", req -> {
            for (Map<String, Object> item : find.activities) {
                if (("activity/" + req.str("name")).equals(item.get("linkUrl"))) {
                    return Backend.html(String.valueOf(item.get("title")), String.valueOf(item.get("title")), "");
                }
            }
            return Backend.refuse(404, "no such page");
        });
        // the beginners' guide of the find tab (新手入门)
        b.open("GET", "h5/guide", req -> Backend.html("新手入门", "新手入门", "登录后在借款页挑选产品，在发现页读资讯、参加活动、用诺豆兑换商品。"));

        b.open("GET", "yn/mall/goods/list", req -> {
            List<Map<String, Object>> found = new ArrayList<>();
            synchronized (find.store) {
                for (Map<String, Object> item : find.goods) {
                    if (("1".equals(req.str("isRecommend")) && ((Number) item.get("isRecommend")).intValue() != 1)
                            || (req.str("tag") != null && !hasTag(item, req.str("tag")))
                            || (req.str("type") != null && !req.str("type").equals(id(item.get("typeId"))))) {
                        continue;
                    }
                    found.add(new LinkedHashMap<>(item));
                }
            }
            return Backend.ok(Backend.page(found, req.num("pageNum", 1), req.num("pageSize", 10)));
        });
        // each type with its first goods, shown as a section of the mall
        b.open("GET", "yn/mall/goods/type/list", req -> {
            List<Map<String, Object>> found = new ArrayList<>();
            synchronized (find.store) {
                for (Map<String, Object> type : find.types) {
                    Map<String, Object> row = new LinkedHashMap<>(type);
                    List<Map<String, Object>> list = Store.where(find.goods, "typeId", id(type.get("id")));
                    row.put("goodsList", new ArrayList<>(list.subList(0, Math.min(4, list.size()))));
                    found.add(row);
                }
            }
            return Backend.ok(found);
        });
        b.open("GET", "yn/mall/goods/tag/list", req -> Backend.ok(find.tags));
        b.open("GET", "yn/mall/goods/{id}", req -> {
            synchronized (find.store) {
                Map<String, Object> item = byId(find.goods, req.str("id"));
                return item == null ? Backend.fail("NO_GOODS", "商品不存在") : Backend.ok(item);
            }
        });
        // rush goods carry the server's time so the app counts down against it
        b.open("GET", "yn/list", req -> {
            List<Map<String, Object>> found = new ArrayList<>();
            synchronized (find.store) {
                for (Map<String, Object> item : find.rush) {
                    found.add(withNow(item));
                }
            }
            return Backend.ok(Backend.page(found, req.num("pageNum", 1), req.num("pageSize", 10)));
        });
        b.open("GET", "yn/search/{goodId}", req -> {
            synchronized (find.store) {
                Map<String, Object> item = byId(find.rush, req.str("goodId"));
                return item == null ? Backend.fail("NO_GOODS", "商品不存在") : Backend.ok(withNow(item));
            }
        });
        b.user("POST", "yn/user/mall/goods/exchange", req -> find.exchange(req, find.goods, false));
        b.user("POST", "yn/rush", req -> find.exchange(req, find.rush, true));

        // addresses of the user who sends the token (the default one first)
        b.user("GET", "yn/user/address/list", req -> {
            List<Map<String, Object>> list;
            synchronized (find.store) {
                list = new ArrayList<>(find.addresses(req.user));
            }
            list.sort(Comparator.comparing((Map<String, Object> a) -> !Integer.valueOf(1).equals(a.get("isDefault"))));
            return Backend.ok(Backend.page(list, req.num("pageNum", 1), req.num("pageSize", 10)));
        });
        b.user("GET", "yn/user/address/default", req -> {
            synchronized (find.store) {
                for (Map<String, Object> address : find.addresses(req.user)) {
                    if (Integer.valueOf(1).equals(address.get("isDefault"))) {
                        return Backend.ok(address);
                    }
                }
            }
            return Backend.ok(null);
        });
        // with an id: changes that address of the user; without: adds one
        b.user("PUT", "yn/user/address", req -> find.saveAddress(req));

        // this round of seven sign-in days, from the signed days of the user
        b.user("GET", "yn/user/nd/sign", req -> Backend.ok(find.signDays(req.user, LocalDate.now())));
    }

    private List<Map<String, Object>> news(String typeIds, String isHome, String beginDate, String device, Store.User user) {
        Set<String> wanted = typeIds == null || typeIds.isEmpty() ? null : new LinkedHashSet<>(Arrays.asList(typeIds.split(",")));
        long after = beginDate == null || !beginDate.matches("\\d+") ? 0 : Long.parseLong(beginDate) * 1000;
        List<Map<String, Object>> found = new ArrayList<>();
        synchronized (store) {
            Set<String> dropped = device == null ? null : uncared.get(device);
            for (Map<String, Object> item : news) {
                if ((wanted != null && !wanted.contains(String.valueOf(item.get("typeId"))))
                        || ("1".equals(isHome) && ((Number) item.get("isHome")).intValue() != 1)
                        || ((Number) item.get("time")).longValue() <= after
                        || (dropped != null && dropped.contains(id(item.get("id"))))) {
                    continue;
                }
                Map<String, Object> row = new LinkedHashMap<>(item);
                row.remove("content");
                row.put("collect", user != null && collectedNews(user).contains(id(item.get("id"))));
                found.add(row);
            }
        }
        return found;
    }

    /**
     * An exchange of mall goods or a rush buy: the goods (in its sale window for a rush), the
     * count within the stock, an address of the user and enough points; then the points are spent,
     * the stock goes down and an order is kept.
     */
    private Backend.Reply exchange(Backend.Req req, List<Map<String, Object>> from, boolean isRush) {
        int amount = req.num("amount", 0);
        synchronized (store) {
            Map<String, Object> item = byId(from, req.str("goodsId"));
            if (item == null) {
                return Backend.fail("NO_GOODS", "商品不存在");
            }
            if (isRush) {
                long now = System.currentTimeMillis();
                if (now < ((Number) item.get("startTime")).longValue()) {
                    return Backend.fail("NOT_STARTED", "抢购还未开始");
                }
                if (now >= ((Number) item.get("endTime")).longValue()) {
                    return Backend.fail("ENDED", "抢购已结束");
                }
            }
            if (amount <= 0) {
                return Backend.fail("AMOUNT_WRONG", "数量必须大于0");
            }
            int stock = ((Number) item.get("stockAmount")).intValue();
            if (amount > stock) {
                return Backend.fail("NO_STOCK", stock == 0 ? "商品已兑完" : "库存不足");
            }
            Map<String, Object> address = byId(addresses(req.user), req.str("addressId"));
            if (address == null) {
                return Backend.fail("NO_ADDRESS", "请选择收货地址");
            }
            int cost = ((Number) item.get("ndAmount")).intValue() * amount;
            @SuppressWarnings("unchecked")
            Map<String, Object> wallet = (Map<String, Object>) req.user.info.get("wallet");
            int points = wallet == null ? 0 : ((Number) wallet.get("ndAmount")).intValue();
            if (points < cost) {
                return Backend.fail(NOT_ENOUGH_POINTS, "诺豆余额不足");
            }
            wallet.put("ndAmount", points - cost);
            item.put("stockAmount", stock - amount);
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("id", nextOrderId++);
            order.put("orderNo", "ND" + System.currentTimeMillis() + UUID.randomUUID().toString().substring(0, 4));
            order.put("status", 1);
            order.put("rush", isRush);
            order.put("goodsId", item.get("id"));
            order.put("goodsName", item.get("goodsName"));
            order.put("firstPicUrl", item.get("firstPicUrl"));
            order.put("amount", amount);
            order.put("payablePrice", cost);
            order.put("payPrice", cost);
            order.put("createTime", System.currentTimeMillis());
            order.put("receiveName", address.get("receiveName"));
            order.put("receiveMobile", address.get("receiveMobile"));
            order.put("detailedAddress", address.get("detailedAddress"));
            order.put("expressName", "");
            order.put("expressNo", "");
            orders.computeIfAbsent(req.user.id, k -> new ArrayList<>()).add(order);
            Backend.LOG.info("order " + order.get("orderNo") + " of user " + req.user.id + ": " + amount + " x "
                    + item.get("goodsName") + " for " + cost + " points, " + (points - cost) + " left");
            return Backend.ok(order);
        }
    }

    private List<Map<String, Object>> addresses(Store.User user) {
        return addresses.computeIfAbsent(user.id, k -> new ArrayList<>());
    }

    private Backend.Reply saveAddress(Backend.Req req) {
        for (String field : new String[]{"receiveName", "province", "city", "area", "address"}) {
            if (req.str(field) == null || req.str(field).trim().isEmpty()) {
                return Backend.fail("FIELD_EMPTY", "请填写完整的收货信息");
            }
        }
        if (req.str("receiveMobile") == null || !req.str("receiveMobile").matches("1\\d{10}")) {
            return Backend.fail("PHONE_WRONG", "手机号格式不正确");
        }
        synchronized (store) {
            List<Map<String, Object>> list = addresses(req.user);
            Map<String, Object> address;
            if (req.str("id") != null) {
                address = byId(list, req.str("id"));
                if (address == null) {
                    return Backend.fail("NO_ADDRESS", "地址不存在");
                }
            } else {
                address = new LinkedHashMap<>();
                address.put("id", nextAddressId++);
                list.add(address);
            }
            for (String field : new String[]{"receiveName", "receiveMobile", "province", "city", "area", "address"}) {
                address.put(field, req.str(field).trim());
            }
            address.put("detailedAddress", "" + address.get("province") + address.get("city") + address.get("area") + address.get("address"));
            boolean isDefault = "1".equals(req.str("isDefault"));
            if (isDefault) {
                for (Map<String, Object> other : list) {
                    other.put("isDefault", 0);
                }
            }
            address.put("isDefault", isDefault ? 1 : 0);
            return Backend.ok(address);
        }
    }

    /**
     * The seven days of the current round: it starts on the first day of the user's run of
     * signed days up to yesterday (a new round after seven), or today when there is no such run.
     */
    private Map<String, Object> signDays(Store.User user, LocalDate today) {
        Set<String> days = signedDays(user);
        int run = 0;
        while (days.contains(today.minusDays(run + 1).toString())) {
            run++;
        }
        LocalDate first = today.minusDays(run % 7);
        List<Map<String, Object>> list = new ArrayList<>();
        int count = 0;
        for (int i = 0; i < 7; i++) {
            LocalDate day = first.plusDays(i);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("date", day.toString());
            row.put("ndAmount", SIGN_REWARDS[i]);
            row.put("today", day.equals(today));
            row.put("signed", days.contains(day.toString()));
            if (days.contains(day.toString())) {
                count++;
            }
            list.add(row);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("signDayCount", count);
        result.put("closed", false);
        result.put("signDays", list);
        return result;
    }

    private static Map<String, Object> withNow(Map<String, Object> item) {
        Map<String, Object> row = new LinkedHashMap<>(item);
        row.put("nowTime", System.currentTimeMillis());
        return row;
    }

    private static boolean hasTag(Map<String, Object> item, String tag) {
        return Arrays.asList(String.valueOf(item.get("tagIds")).split(",")).contains(tag);
    }

    private static Map<String, Object> byId(List<Map<String, Object>> rows, String id) {
        for (Map<String, Object> row : rows) {
            if (id(row.get("id")).equals(id)) {
                return row;
            }
        }
        return null;
    }

    /** An id as the request writes it: 3 rather than 3.0. */
    private static String id(Object value) {
        return value instanceof Number ? String.valueOf(((Number) value).longValue()) : String.valueOf(value);
    }
}
