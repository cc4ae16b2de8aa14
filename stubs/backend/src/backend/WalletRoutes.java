/*
 * Part of the stand-in backend (see Backend): the paths of the wallet, red packets, allowances, NuoDou points, welfare, member center and mall orders.
 * The balance (wallet.currentAmount) and the points (wallet.ndAmount) live in the user info, and
 * so does the member level (userPlatfrom, worked out from the growth value); the bills, red
 * packets and allowances of each user are kept here. The daily sign-in adds to the signed days and
 * the mall orders are those of FindRoutes. Seed: wallet-welfare.json (member levels and their
 * rights, NuoDou tasks, the app gift, the red packets and allowances each user starts with).
 * Recharges are handed to the payment SDKs and never complete here (no payment notice comes).
 */
package backend;

import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

/**
 * Keeps one set of routes per Backend in a weak map, filled by register, which also gives each
 * user already in the store an account and then installs the handlers. An account is made on first
 * use, with its own copies of the seeded red packets and allowances, the wallet fields filled in
 * and the member level set from the growth value. Handlers that read or change user data lock the
 * store first. Red packet expiries and allowance end days are counted from when this object was
 * built, so they shift with each restart.
 */
class WalletRoutes {

    /** Points given for each day of a seven-day sign-in round: the same round FindRoutes shows. */
    static final int[] SIGN_REWARDS = {5, 5, 10, 10, 15, 15, 20};
    /** The task type the app sends for the daily sign-in. */
    static final String SIGN_TASK = "102";
    /** The platform whose member levels the app asks for. */
    static final String PLATFORM = "ynxy_001";
    private static final long DAY = 24L * 3600 * 1000;

    private static final Map<Backend, WalletRoutes> ROUTES = new WeakHashMap<>();

    /** What each user has in this area besides the wallet in the user info. */
    private static class Account {
        final List<Map<String, Object>> walletBills = new ArrayList<>();
        final List<Map<String, Object>> pointBills = new ArrayList<>();
        final List<Map<String, Object>> redPackets = new ArrayList<>();
        final List<Map<String, Object>> allowances = new ArrayList<>();
        boolean giftTaken;
    }

    private final Backend backend;
    private final Store store;
    private final List<Map<String, Object>> levels;
    private final List<Map<String, Object>> rights;
    private final List<Map<String, Object>> tasks;
    private final Map<String, Object> appGift;
    private final List<Map<String, Object>> redPackets;
    private final List<Map<String, Object>> allowances;
    private final Map<Integer, Account> accounts = new HashMap<>();
    /** Red packet expiries and allowance end days count from here. */
    private final long started = System.currentTimeMillis();

    @SuppressWarnings("unchecked")
    private WalletRoutes(Backend backend) {
        this.backend = backend;
        this.store = backend.store;
        Map<String, Object> seed = Store.load("wallet-welfare.json", new TypeToken<Map<String, Object>>() {
        }.getType());
        levels = (List<Map<String, Object>>) seed.get("levels");
        rights = (List<Map<String, Object>>) seed.get("rights");
        tasks = (List<Map<String, Object>>) seed.get("tasks");
        appGift = (Map<String, Object>) seed.get("appGift");
        redPackets = (List<Map<String, Object>>) seed.get("redPackets");
        allowances = (List<Map<String, Object>>) seed.get("allowances");
    }

    static WalletRoutes of(Backend b) {
        synchronized (ROUTES) {
            return ROUTES.get(b);
        }
    }

    static void register(Backend b) {
        WalletRoutes wallet = new WalletRoutes(b);
        synchronized (ROUTES) {
            ROUTES.put(b, wallet);
        }
        synchronized (b.store) {
            for (Store.User user : b.store.users.values()) {
                wallet.account(user);
            }
        }

        // the wallet's bills, newest first, in the {page, data} shape UserWalletDetailModel reads
        b.user("GET", "yn/user/wallet/bills", req -> {
            synchronized (wallet.store) {
                return Backend.ok(pageData(newestFirst(wallet.account(req.user).walletBills), req.num("pageNum", 1), req.num("pageSize", 10)));
            }
        });
        // a recharge is an order handed to the payment SDK; the balance grows only on a payment notice
        b.user("POST", "yn/user/wallet/charge/alipay", req -> {
            BigDecimal amount = money(req.str("amount"));
            if (amount == null) {
                return Backend.fail("AMOUNT_WRONG", "输入金额错误，请重新输入");
            }
            String tradeNo = tradeNo("CZ");
            Backend.LOG.info("recharge " + tradeNo + " of user " + req.user.id + " by Alipay: " + amount + ", waiting for payment");
            // Alipay's app payment expects the order string to be signed with sign and sign_type
            // fields, which this stub leaves out, so the Alipay SDK will not accept it as a real
            // payment.
            return Backend.ok("app_id=2019000000000000&method=alipay.trade.app.pay&charset=utf-8&biz_content="
                    + "{\"out_trade_no\":\"" + tradeNo + "\",\"total_amount\":\"" + amount.toPlainString() + "\",\"subject\":\"钱包充值\"}");
        });
        b.user("POST", "yn/user/wallet/charge/wxpay/app", req -> {
            BigDecimal amount = money(req.str("amount"));
            if (amount == null) {
                return Backend.fail("AMOUNT_WRONG", "输入金额错误，请重新输入");
            }
            String tradeNo = tradeNo("CZ");
            Backend.LOG.info("recharge " + tradeNo + " of user " + req.user.id + " by WeChat: " + amount + ", waiting for payment");
            Map<String, Object> pay = new LinkedHashMap<>();
            pay.put("appid", "wx0000000000000000");
            pay.put("partnerid", "1500000000");
            pay.put("prepayid", "wx" + tradeNo);
            pay.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
            pay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // WeChat Pay's app SDK checks sign against a signature of the other fields made with
            // the merchant key; this stub sends a random value instead, so the payment cannot go
            // through.
            pay.put("sign", UUID.randomUUID().toString().replace("-", "").toUpperCase());
            return Backend.ok(pay);
        });
        // a withdrawal to an Alipay account: within the balance, which goes down at once
        b.user("POST", "yn/user/wallet/drawcash", req -> {
            BigDecimal amount = money(req.str("amount"));
            String account = req.str("payeeAccount");
            if (amount == null) {
                return Backend.fail("AMOUNT_WRONG", "输入金额错误，请重新输入");
            }
            if (account == null || account.trim().isEmpty()) {
                return Backend.fail("NO_ACCOUNT", "请输入支付宝帐号");
            }
            synchronized (wallet.store) {
                BigDecimal balance = balance(req.user);
                if (amount.compareTo(balance) > 0) {
                    return Backend.fail("NOT_ENOUGH", "可提现余额不足");
                }
                setBalance(req.user, balance.subtract(amount));
                wallet(req.user).put("zfbAccount", account.trim());
                wallet.walletBill(req.user, "提现到支付宝", amount.negate());
            }
            return Backend.ok(null);
        });

        // status 1 not yet received, 2 received, 3 expired before it was received
        b.user("GET", "yn/user/activity/red-packet/list", req -> {
            List<Map<String, Object>> found = new ArrayList<>();
            synchronized (wallet.store) {
                for (Map<String, Object> packet : wallet.account(req.user).redPackets) {
                    Map<String, Object> row = wallet.redPacket(packet);
                    if (String.valueOf(redPacketStatus(row)).equals(req.str("status"))) {
                        found.add(row);
                    }
                }
            }
            return Backend.ok(found);
        });
        // receiving a red packet puts its money into the wallet
        b.user("POST", "yn/user/activity/red-packet/receive", req -> {
            synchronized (wallet.store) {
                Map<String, Object> packet = byId(wallet.account(req.user).redPackets, req.str("id"));
                if (packet == null) {
                    return Backend.fail("NO_PACKET", "红包不存在");
                }
                int status = redPacketStatus(wallet.redPacket(packet));
                if (status == 2) {
                    return Backend.fail("RECEIVED", "红包已领取");
                }
                if (status == 3) {
                    return Backend.fail("EXPIRED", "红包已过期");
                }
                packet.put("received", true);
                packet.put("updateTime", System.currentTimeMillis());
                BigDecimal amount = new BigDecimal(String.valueOf(packet.get("amount")));
                setBalance(req.user, balance(req.user).add(amount));
                wallet.walletBill(req.user, "领取红包：" + packet.get("receiveSource"), amount);
                wallet.redPoints(req.user);
            }
            return Backend.ok(null);
        });
        // status 1 usable, 2 used, 3 expired
        b.user("GET", "yn/user/activity/coupon/list", req -> {
            List<Map<String, Object>> found = new ArrayList<>();
            synchronized (wallet.store) {
                for (Map<String, Object> ticket : wallet.account(req.user).allowances) {
                    Map<String, Object> row = wallet.allowance(ticket);
                    if (String.valueOf(row.get("status")).equals(req.str("status"))) {
                        found.add(row);
                    }
                }
            }
            return Backend.ok(Backend.page(found, req.num("pageNum", 1), req.num("pageSize", 10)).get("list"));
        });

        // the NuoDou tasks, the sign-in one done once the user signed in today
        b.user("GET", "yn/user/nd/task/list", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (wallet.store) {
                Set<String> days = FindRoutes.of(b).signedDays(req.user);
                String today = LocalDate.now().toString();
                for (Map<String, Object> task : wallet.tasks) {
                    Map<String, Object> row = new LinkedHashMap<>(task);
                    int code = ((Number) task.get("taskCode")).intValue();
                    boolean done = false;
                    if (code == 102) {
                        done = days.contains(today);
                        row.put("todaySign", done);
                        row.put("continueSignDays", run(days, LocalDate.now()) + (done ? 1 : 0));
                    } else if (code == 105) {
                        done = verified(req.user);
                    }
                    row.put("done", done);
                    list.add(row);
                }
            }
            return Backend.ok(list);
        });
        // the daily sign-in (task 102): today's reward of the round, once a day
        b.user("POST", "yn/user/nd/task/finish", req -> {
            if (!SIGN_TASK.equals(req.str("taskType"))) {
                return Backend.fail("NO_TASK", "该任务需在对应页面完成");
            }
            synchronized (wallet.store) {
                Set<String> days = FindRoutes.of(b).signedDays(req.user);
                LocalDate today = LocalDate.now();
                if (days.contains(today.toString())) {
                    return Backend.fail("SIGNED", "今天已经签到过了");
                }
                int reward = signReward(days, today);
                if (!String.valueOf(reward).equals(req.str("amount"))) {
                    return Backend.fail("AMOUNT_WRONG", "签到奖励有误，请刷新后再试");
                }
                days.add(today.toString());
                wallet.addPoints(req.user, "每日签到", reward);
            }
            return Backend.ok(null);
        });
        // the points' bills, newest first: gains here and the points the mall orders spent
        b.user("GET", "yn/user/nd/bills", req -> {
            synchronized (wallet.store) {
                return Backend.ok(pageData(wallet.pointBills(req.user), req.num("pageNum", 1), req.num("pageSize", 10)));
            }
        });
        // the app's gift of points, given once; answers the points given (0 once it was taken)
        b.user("POST", "yn/user/app/gift", req -> {
            synchronized (wallet.store) {
                Account account = wallet.account(req.user);
                if (account.giftTaken) {
                    return Backend.ok(0);
                }
                account.giftTaken = true;
                int points = ((Number) wallet.appGift.get("ndAmount")).intValue();
                wallet.addPoints(req.user, String.valueOf(wallet.appGift.get("taskName")), points);
                return Backend.ok(points);
            }
        });

        // the member center's tasks, in the bare {data} shape: "1" where done
        b.user("GET", "userPlatform/services/userInfo/getTaskByUserId", req -> {
            Map<String, Object> data = new LinkedHashMap<>();
            synchronized (wallet.store) {
                data.put("sign", FindRoutes.of(b).signedDays(req.user).contains(LocalDate.now().toString()) ? "1" : "0");
                data.put("realName", verified(req.user) ? "1" : "0");
                data.put("download", "0");
            }
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("data", data);
            return new Backend.Reply(200, body);
        });
        // the member levels (bare {items}), the rights of a level (bare {data}) and one right (bare {items})
        b.open("GET", "userPlatform/services/memberLevelSetting/getLevelList", req -> {
            List<Map<String, Object>> items = new ArrayList<>();
            if (PLATFORM.equals(req.str("platformCode"))) {
                for (Map<String, Object> level : wallet.levels) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("levelName", level.get("levelName"));
                    row.put("minGrowthValue", ((Number) level.get("minGrowthValue")).intValue());
                    row.put("maxGrowthValue", ((Number) level.get("maxGrowthValue")).intValue());
                    items.add(row);
                }
            }
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("items", items);
            return new Backend.Reply(200, body);
        });
        b.open("GET", "userPlatform/services/rightContent/getMenu", req -> {
            int level = req.num("level", 0);
            List<Map<String, Object>> data = new ArrayList<>();
            for (Map<String, Object> right : wallet.rights) {
                if (((Number) right.get("fromLevel")).intValue() <= level) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("id", ((Number) right.get("id")).intValue());
                    row.put("typeName", right.get("typeName"));
                    row.put("rightType", ((Number) right.get("rightType")).intValue());
                    data.add(row);
                }
            }
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("data", data);
            return new Backend.Reply(200, body);
        });
        b.open("GET", "userPlatform/services/rightContent/getSingleInfo", req -> {
            Map<String, Object> right = byId(wallet.rights, req.str("id"));
            Map<String, Object> items = null;
            if (right != null) {
                items = new LinkedHashMap<>();
                items.put("typeName", right.get("typeName"));
                items.put("rightDescription", right.get("rightDescription"));
            }
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("items", items);
            return new Backend.Reply(200, body);
        });

        // the user's mall orders, newest first; status "" for all of them
        b.user("GET", "yn/user/mall/order/list", req -> {
            List<Map<String, Object>> found = new ArrayList<>();
            String status = req.str("status");
            synchronized (wallet.store) {
                for (Map<String, Object> order : FindRoutes.of(b).orders(req.user)) {
                    if (status == null || status.isEmpty() || status.equals(String.valueOf(order.get("status")))) {
                        found.add(new LinkedHashMap<>(order));
                    }
                }
            }
            Collections.reverse(found);
            return Backend.ok(Backend.page(found, req.num("pageNum", 1), req.num("pageSize", 10)));
        });
        b.user("GET", "yn/user/mall/order/{id}", req -> {
            synchronized (wallet.store) {
                Map<String, Object> order = byId(FindRoutes.of(b).orders(req.user), req.str("id"));
                if (order == null) {
                    return Backend.fail("NO_ORDER", "订单不存在");
                }
                Map<String, Object> goods = new LinkedHashMap<>();
                goods.put("goodsName", order.get("goodsName"));
                goods.put("firstPicUrl", order.get("firstPicUrl"));
                Map<String, Object> detail = new LinkedHashMap<>();
                detail.put("goods", goods);
                detail.put("order", new LinkedHashMap<>(order));
                return Backend.ok(detail);
            }
        });
    }

    /**
     * A bill of the user's wallet (price negative for spending), e.g. for a report paid from the
     * balance elsewhere: WalletRoutes.of(backend).walletBill(user, "信用报告", amount.negate()).
     */
    void walletBill(Store.User user, String productName, BigDecimal price) {
        synchronized (store) {
            Map<String, Object> bill = new LinkedHashMap<>();
            bill.put("productName", productName);
            bill.put("createTime", System.currentTimeMillis());
            bill.put("price", price.doubleValue());
            account(user).walletBills.add(bill);
        }
    }

    /**
     * Adds growth to the user (e.g. for a paid report elsewhere); the member level follows the
     * growth value through the level thresholds.
     */
    void grow(Store.User user, int value) {
        synchronized (store) {
            Map<String, Object> platform = platform(user);
            setLevel(user, ((Number) platform.get("growupValue")).intValue() + value);
        }
    }

    /** The level whose thresholds hold the growth value (the top one past its end). */
    Map<String, Object> level(int growth) {
        Map<String, Object> found = levels.get(0);
        for (Map<String, Object> level : levels) {
            if (growth >= ((Number) level.get("minGrowthValue")).intValue()) {
                found = level;
            }
        }
        return found;
    }

    /** The points of today's sign-in: the day of the round that the run of days up to yesterday reached. */
    static int signReward(Set<String> days, LocalDate today) {
        return SIGN_REWARDS[run(days, today) % 7];
    }

    /** Days signed in a row up to yesterday. */
    static int run(Set<String> days, LocalDate today) {
        int run = 0;
        while (days.contains(today.minusDays(run + 1).toString())) {
            run++;
        }
        return run;
    }

    private Account account(Store.User user) {
        Account account = accounts.get(user.id);
        if (account == null) {
            account = new Account();
            accounts.put(user.id, account);
            for (Map<String, Object> packet : redPackets) {
                account.redPackets.add(new LinkedHashMap<>(packet));
            }
            for (Map<String, Object> ticket : allowances) {
                account.allowances.add(new LinkedHashMap<>(ticket));
            }
            wallet(user);
            setLevel(user, ((Number) platform(user).getOrDefault("growupValue", 0)).intValue());
            redPoints(user);
        }
        return account;
    }

    private void addPoints(Store.User user, String taskName, int points) {
        Map<String, Object> wallet = wallet(user);
        wallet.put("ndAmount", ((Number) wallet.get("ndAmount")).intValue() + points);
        long now = System.currentTimeMillis();
        Map<String, Object> bill = new LinkedHashMap<>();
        bill.put("taskName", taskName);
        bill.put("createTime", time(now));
        bill.put("ndAmount", points);
        bill.put("time", now);
        account(user).pointBills.add(bill);
    }

    /** The gains kept here and the points each mall order spent, newest first. */
    private List<Map<String, Object>> pointBills(Store.User user) {
        List<Map<String, Object>> all = new ArrayList<>(account(user).pointBills);
        for (Map<String, Object> order : FindRoutes.of(backend).orders(user)) {
            long at = ((Number) order.get("createTime")).longValue();
            Map<String, Object> bill = new LinkedHashMap<>();
            bill.put("taskName", "兑换" + order.get("goodsName"));
            bill.put("createTime", time(at));
            bill.put("ndAmount", -((Number) order.get("payPrice")).intValue());
            bill.put("time", at);
            all.add(bill);
        }
        all.sort(Comparator.comparing((Map<String, Object> bill) -> ((Number) bill.get("time")).longValue()).reversed());
        return all;
    }

    private Map<String, Object> redPacket(Map<String, Object> packet) {
        int days = ((Number) packet.get("overDays")).intValue();
        long overTime = days == 0 ? 0 : started + days * DAY;
        boolean received = Boolean.TRUE.equals(packet.get("received"));
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", ((Number) packet.get("id")).intValue());
        row.put("amount", packet.get("amount"));
        row.put("prizeName", packet.get("prizeName"));
        row.put("receiveSource", packet.get("receiveSource"));
        row.put("createTime", time(started));
        row.put("overTime", overTime);
        row.put("overStatus", !received && overTime != 0 && overTime < System.currentTimeMillis() ? 1 : 0);
        row.put("receiveStatus", received ? 2 : 1);
        row.put("auditStatus", received ? 2 : 0);
        row.put("updateTime", packet.containsKey("updateTime") ? ((Number) packet.get("updateTime")).longValue() : started);
        return row;
    }

    private static int redPacketStatus(Map<String, Object> row) {
        if (((Number) row.get("receiveStatus")).intValue() == 2) {
            return 2;
        }
        return ((Number) row.get("overStatus")).intValue() == 1 ? 3 : 1;
    }

    /** The amount of the user's allowance with that cid while it may be used, else null. */
    BigDecimal allowance(Store.User user, String cid) {
        Map<String, Object> ticket = usable(user, cid);
        return ticket == null ? null : new BigDecimal(String.valueOf(ticket.get("amount")));
    }

    /** Marks the user's allowance with that cid used: an order took it off its price. */
    void useAllowance(Store.User user, String cid) {
        usable(user, cid).put("used", true);
    }

    private Map<String, Object> usable(Store.User user, String cid) {
        for (Map<String, Object> ticket : account(user).allowances) {
            Map<String, Object> row = allowance(ticket);
            if (String.valueOf(row.get("cid")).equals(cid) && ((Number) row.get("status")).intValue() == 1) {
                return ticket;
            }
        }
        return null;
    }

    private Map<String, Object> allowance(Map<String, Object> ticket) {
        LocalDate from = new Date(started).toInstant().atZone(java.time.ZoneId.systemDefault()).toLocalDate();
        LocalDate end = from.plusDays(((Number) ticket.get("endDays")).intValue());
        boolean used = Boolean.TRUE.equals(ticket.get("used"));
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", ((Number) ticket.get("id")).intValue());
        // what a payment names the allowance by
        row.put("cid", ((Number) ticket.get("id")).intValue());
        row.put("amount", ticket.get("amount"));
        row.put("ticketSource", ticket.get("ticketSource"));
        row.put("limit", ticket.get("limit"));
        row.put("startTime", from.toString());
        row.put("endTime", end.toString());
        row.put("useStatus", used);
        row.put("status", used ? 2 : end.isBefore(LocalDate.now()) ? 3 : 1);
        return row;
    }

    /** The badges of the welfare screen: red packets to receive and usable allowances. */
    private void redPoints(Store.User user) {
        Account account = accounts.get(user.id);
        int packets = 0;
        for (Map<String, Object> packet : account.redPackets) {
            if (redPacketStatus(redPacket(packet)) == 1) {
                packets++;
            }
        }
        int tickets = 0;
        for (Map<String, Object> ticket : account.allowances) {
            if (((Number) allowance(ticket).get("status")).intValue() == 1) {
                tickets++;
            }
        }
        user.redPoints.put("redPacket", packets);
        user.redPoints.put("coupon", tickets);
    }

    private void setLevel(Store.User user, int growth) {
        Map<String, Object> level = level(growth);
        Map<String, Object> platform = platform(user);
        platform.put("levelName", level.get("levelName"));
        platform.put("vipLevel", ((Number) level.get("vipLevel")).intValue());
        platform.put("growupValue", growth);
        platform.put("maxGrowthValue", ((Number) level.get("maxGrowthValue")).intValue());
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> platform(Store.User user) {
        return (Map<String, Object>) user.info.computeIfAbsent("userPlatfrom", k -> new LinkedHashMap<>());
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> wallet(Store.User user) {
        Map<String, Object> wallet = (Map<String, Object>) user.info.computeIfAbsent("wallet", k -> new LinkedHashMap<>());
        wallet.putIfAbsent("ndAmount", 0);
        wallet.putIfAbsent("currentAmount", "0.00");
        wallet.putIfAbsent("zfbAccount", "");
        return wallet;
    }

    private static BigDecimal balance(Store.User user) {
        return new BigDecimal(String.valueOf(wallet(user).get("currentAmount")));
    }

    private static void setBalance(Store.User user, BigDecimal balance) {
        wallet(user).put("currentAmount", balance.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
    }

    @SuppressWarnings("unchecked")
    private static boolean verified(Store.User user) {
        Map<String, Object> verify = (Map<String, Object>) user.info.get("verify");
        return verify != null && "1".equals(String.valueOf(verify.get("status")));
    }

    /** An amount of money above 0 with at most two decimals, or null. */
    static BigDecimal money(String text) {
        if (text == null || !text.matches("\\d+(\\.\\d{1,2})?")) {
            return null;
        }
        BigDecimal amount = new BigDecimal(text);
        return amount.signum() > 0 ? amount : null;
    }

    private static String tradeNo(String prefix) {
        return prefix + System.currentTimeMillis() + UUID.randomUUID().toString().substring(0, 4);
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    private static List<Map<String, Object>> newestFirst(List<Map<String, Object>> bills) {
        List<Map<String, Object>> list = new ArrayList<>(bills);
        Collections.reverse(list);
        return list;
    }

    /** One page in the {page, data} shape of the bill models. */
    private static Map<String, Object> pageData(List<?> all, int pageNum, int pageSize) {
        Map<String, Object> page = Backend.page(all, pageNum, pageSize);
        page.put("data", page.remove("list"));
        return page;
    }

    private static Map<String, Object> byId(List<Map<String, Object>> rows, String id) {
        for (Map<String, Object> row : rows) {
            Object value = row.get("id");
            String rowId = value instanceof Number ? String.valueOf(((Number) value).longValue()) : String.valueOf(value);
            if (rowId.equals(id)) {
                return row;
            }
        }
        return null;
    }
}
