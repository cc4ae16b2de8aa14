/*
 * Part of the stand-in backend (see Backend): the paths of payments, report packages, credit score and credit records.
 */
package backend;

import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

class PayRoutes {

    /** The pay states (ReportModel.ListBean.payStatus) under which a report may be read. */
    static final List<String> PAID = java.util.Arrays.asList("已支付", "套餐支付", "免费");
    static final String PACK_PAID = "套餐支付";

    /** The packs each user bought (by user id), newest last, in the shape PackBuyModel.ListBean reads plus reportType. */
    static final Map<Integer, List<Map<String, Object>>> BOUGHT = new ConcurrentHashMap<>();

    private final Backend backend;
    private final Store store;
    /** Report type to {name, price}. */
    private static Map<String, Map<String, Object>> reports = new LinkedHashMap<>();
    private final List<Map<String, Object>> packs;
    private final List<Map<String, Object>> products;
    /** Orders handed to Alipay or WeChat; nothing here pays them (their SDKs answer unpaid). */
    private final Map<Integer, Map<String, Object>> orders = new ConcurrentHashMap<>();
    private final AtomicInteger orderIds = new AtomicInteger(5000);

    private PayRoutes(Backend backend) {
        this.backend = backend;
        this.store = backend.store;
        Map<String, Object> seed = Store.load("pay-packs.json", new TypeToken<Map<String, Object>>() {
        }.getType());
        reports = Backend.cast(seed.get("reports"));
        packs = Backend.cast(seed.get("packs"));
        for (Map<String, Object> pack : packs) {
            Map<String, Object> report = reports.get(String.valueOf(pack.get("reportType")));
            pack.put("id", Backend.num(pack.get("id")));
            pack.put("reportTypeStr", report.get("name"));
            // the price of the same number of single reports, shown as what the pack saves
            pack.put("reportPackPrice", money(new BigDecimal(String.valueOf(report.get("price")))
                    .multiply(new BigDecimal(String.valueOf(pack.get("packCount"))))));
        }
        Map<String, Object> loans = Store.load("loan-products.json", new TypeToken<Map<String, Object>>() {
        }.getType());
        products = Backend.cast(loans.get("products"));
    }

    static void register(Backend b) {
        // a new backend starts with none
        BOUGHT.clear();
        PayRoutes pay = new PayRoutes(b);
        // the packs on sale, by report type; " " or no type lists every type
        b.open("GET", "yn/pack/list", req -> Backend.ok(pay.packList(req.str("reportType"))));
        // the price of one report
        b.open("GET", "yn/user/report/money", req -> {
            Map<String, Object> report = reports.get(req.str("reportType"));
            return report == null ? Backend.fail("NO_REPORT", "暂不支持该报告") : Backend.ok(report.get("price"));
        });
        b.user("POST", "yn/user/report/pay/wallet", pay::payWallet);
        b.user("POST", "yn/user/report/pay/alipay", req -> pay.order(req, "alipay"));
        b.user("POST", "yn/user/report/pay/app/wxpay", req -> pay.order(req, "wxpay"));
        // what is left of the packs bought, by report type
        b.user("GET", "yn/user/pack/info", req -> Backend.ok(packInfo(req.user.id, req.str("reportType"), reports)));
        b.user("GET", "yn/user/pack/buy", req -> {
            List<Map<String, Object>> bought = new ArrayList<>(BOUGHT.getOrDefault(req.user.id, new ArrayList<>()));
            Collections.reverse(bought);
            return Backend.ok(Backend.page(bought, req.num("pageNum", 1), req.num("pageSize", 10)));
        });
        // "don't remind me again" of an unfinished order
        b.user("POST", "yn/user/pack/ignore/{reportId}", req -> {
            Map<String, Object> report = report(req.user.id, req.num("reportId", 0));
            if (report == null) {
                return Backend.fail("NO_REPORT", "报告不存在");
            }
            report.put("ignored", true);
            return Backend.ok(null);
        });
        b.user("GET", "yn/user/report/list", PayRoutes::reportList);
        // the page that goes on with a fund / social security report that is not finished
        b.user("GET", "yn/user/report/url/{reportId}", req -> {
            Map<String, Object> report = report(req.user.id, req.num("reportId", 0));
            if (report == null) {
                return Backend.fail("NO_REPORT", "报告不存在");
            }
            // the data source's own page when the report was made with one, else its report page
            return Backend.ok(report.get("redirectUrl") != null ? report.get("redirectUrl") : req.base + "h5/report/"
                    + ("5".equals(String.valueOf(report.get("reportType"))) ? "gjj" : "sb") + "?id=" + report.get("id"));
        });
        // the web page of a report came back: the report is being made
        b.user("POST", "yn/user/report/status", req -> {
            Map<String, Object> report = report(req.user.id, req.num("reportId", 0));
            if (report == null) {
                return Backend.fail("NO_REPORT", "报告不存在");
            }
            if (Backend.num(report.get("status")) == 0) {
                report.put("status", req.num("status", 2));
            }
            return Backend.ok(null);
        });
        // the loans that the user's credit limit reaches, the likeliest to pass first
        b.user("GET", "yn/loan/product/recommend/list", req -> {
            Map<String, Object> credit = Backend.cast(req.user.info.get("credit"));
            double limit = credit == null ? 0 : Double.parseDouble("0" + String.valueOf(credit.get("creditLimit")).replaceAll("[^0-9.]", ""));
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> product : pay.products) {
                if (limit > 0 && Backend.num(product.get("minAmount")) <= limit) {
                    found.add(product);
                }
            }
            found.sort((x, y) -> Backend.num(y.get("passChance")) - Backend.num(x.get("passChance")));
            return Backend.ok(Backend.page(found, req.num("pageNum", 1), req.num("pageSize", 10)));
        });
        // the report pages that the report screens show
        b.open("GET", "h5/report/{kind}", pay::reportPage);
        b.open("GET", "h5/report/{kind}/new", pay::reportPage);
    }

    /** The name of a report type, e.g. "多头借贷检测报告" for "7". */
    static String reportName(String reportType) {
        Map<String, Object> report = reports.get(reportType);
        return report == null ? "信用报告" : String.valueOf(report.get("name"));
    }

    /** True when the report was paid for (or free): only then its page shows it. */
    static boolean paid(Map<String, Object> report) {
        return PAID.contains(String.valueOf(report.get("payStatus")));
    }

    /**
     * Pays a new report of the user from a pack of its type when one has a use left: sets its pay
     * state and answers true; otherwise leaves it unpaid and answers false.
     */
    static boolean payByPack(int userId, Map<String, Object> report) {
        synchronized (BOUGHT) {
            String type = String.valueOf(report.get("reportType"));
            if (packCount(userId, type) > packUsed(userId, type)) {
                report.put("payStatus", PACK_PAID);
                return true;
            }
            return false;
        }
    }

    /** A new report id, above every report id held. */
    static int nextReportId() {
        synchronized (CreditRoutes.REPORTS) {
            int max = 100;
            for (List<Map<String, Object>> list : CreditRoutes.REPORTS.values()) {
                for (Map<String, Object> report : new ArrayList<>(list)) {
                    max = Math.max(max, Backend.num(report.get("id")));
                }
            }
            return max + 1;
        }
    }

    static Map<String, Object> report(int userId, int id) {
        for (Map<String, Object> report : reportsOf(userId)) {
            if (Backend.num(report.get("id")) == id) {
                return report;
            }
        }
        return null;
    }

    private static List<Map<String, Object>> reportsOf(int userId) {
        List<Map<String, Object>> list = CreditRoutes.REPORTS.get(userId);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    private static int packCount(int userId, String reportType) {
        int count = 0;
        for (Map<String, Object> bought : BOUGHT.getOrDefault(userId, new ArrayList<>())) {
            if (reportType.equals(bought.get("reportType"))) {
                count += Backend.num(bought.get("packCount"));
            }
        }
        return count;
    }

    private static int packUsed(int userId, String reportType) {
        int used = 0;
        for (Map<String, Object> report : reportsOf(userId)) {
            if (reportType.equals(String.valueOf(report.get("reportType"))) && PACK_PAID.equals(report.get("payStatus"))) {
                used++;
            }
        }
        return used;
    }

    private static List<Map<String, Object>> packInfo(int userId, String reportType, Map<String, Map<String, Object>> reports) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (String type : reports.keySet()) {
            boolean asked = reportType == null || reportType.trim().isEmpty() || reportType.trim().equals(type);
            if (asked && packCount(userId, type) > 0) {
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("reportType", type);
                info.put("reportTypeStr", reports.get(type).get("name"));
                info.put("useCount", String.valueOf(packUsed(userId, type)));
                info.put("allCount", String.valueOf(packCount(userId, type)));
                found.add(info);
            }
        }
        return found;
    }

    private Map<String, List<Map<String, Object>>> packList(String reportType) {
        Map<String, List<Map<String, Object>>> found = new LinkedHashMap<>();
        for (Map<String, Object> pack : packs) {
            String type = String.valueOf(pack.get("reportType"));
            boolean asked = reportType == null || reportType.trim().isEmpty() || reportType.trim().equals(type);
            if (asked && Boolean.TRUE.equals(pack.get("display"))) {
                found.computeIfAbsent(type, k -> new ArrayList<>()).add(pack);
            }
        }
        return found;
    }

    /**
     * The user's reports: status 1 the unfinished, 2 the finished; a keyword in the name, person or
     * phone; a report type and query type ("0" for any); isPack 1 those paid from a pack. Newest first.
     */
    private static Backend.Reply reportList(Backend.Req req) {
        int status = req.num("status", 0);
        String keyword = req.str("keyword");
        String reportType = req.str("reportType");
        String queryType = req.str("queryType");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> report : reportsOf(req.user.id)) {
            int state = Backend.num(report.get("status"));
            if (status == 1 && (state == 3 || state == -2) || status == 2 && state != 3 && state != -2) {
                continue;
            }
            if (keyword != null && !keyword.isEmpty() && !(String.valueOf(report.get("reportName")).contains(keyword)
                    || String.valueOf(report.get("realityName")).contains(keyword)
                    || String.valueOf(report.get("searchUserMobile")).contains(keyword))) {
                continue;
            }
            if (given(reportType) && !reportType.equals(String.valueOf(report.get("reportType")))) {
                continue;
            }
            if (given(queryType) && Backend.num(queryType) != Backend.num(report.get("searchType"))) {
                continue;
            }
            if ("1".equals(req.str("isPack")) && !PACK_PAID.equals(report.get("payStatus"))) {
                continue;
            }
            found.add(report);
        }
        found.sort((x, y) -> Long.compare(time(y), time(x)));
        return Backend.ok(Backend.page(found, req.num("pageNum", 1), req.num("pageSize", 10)));
    }

    private static long time(Map<String, Object> report) {
        Object time = report.get("searchTime");
        return time instanceof Number ? ((Number) time).longValue() : 0;
    }

    private static boolean given(String filter) {
        return filter != null && !filter.isEmpty() && !"0".equals(filter) && !"null".equals(filter);
    }

    /** What an order costs and buys, worked out from the order map the pay screen sends. */
    private class Charge {
        String reportType;
        int queryTypes;
        List<Map<String, Object>> packs = new ArrayList<>();
        BigDecimal amount;
        int points;
        /** The user's allowance (its cid) taken off the price, if any. */
        String allowance;
        String error;
    }

    private Charge charge(Backend.Req req) {
        Charge charge = new Charge();
        charge.reportType = req.str("reportType");
        charge.queryTypes = req.num("queryTypes", 0);
        String packIds = req.str("packIds");
        BigDecimal base = BigDecimal.ZERO;
        boolean welfare = true;
        if (packIds != null && !packIds.trim().isEmpty()) {
            for (String id : packIds.split(",")) {
                Map<String, Object> pack = null;
                for (Map<String, Object> p : packs) {
                    if (String.valueOf(Backend.num(p.get("id"))).equals(id.trim())) {
                        pack = p;
                    }
                }
                if (pack == null) {
                    charge.error = "套餐不存在";
                    return charge;
                }
                charge.packs.add(pack);
                base = base.add(new BigDecimal(String.valueOf(pack.get("packAmount"))));
                welfare &= Boolean.TRUE.equals(pack.get("useWelfare"));
            }
        } else {
            Map<String, Object> report = reports.get(charge.reportType);
            if (report == null) {
                charge.error = "暂不支持该报告";
                return charge;
            }
            base = new BigDecimal(String.valueOf(report.get("price")));
        }
        // points pay a tenth of their number, up to 8% of the price (whole yuan), where the order allows them
        charge.points = req.num("ndAmount", 0);
        int most = base.multiply(new BigDecimal(8)).divide(new BigDecimal(100), 0, RoundingMode.DOWN).intValue() * 10;
        if (charge.points < 0 || charge.points % 10 != 0 || charge.points > 0 && (!welfare || charge.points > most)) {
            charge.error = "不可抵扣诺豆";
            return charge;
        }
        charge.amount = base.subtract(new BigDecimal(charge.points / 10));
        // an allowance the user may still use comes off too, never below nothing
        charge.allowance = req.str("couponsId");
        if (charge.allowance != null) {
            BigDecimal off = WalletRoutes.of(backend).allowance(req.user, charge.allowance);
            if (off == null) {
                charge.error = "该券不可用";
                return charge;
            }
            charge.amount = charge.amount.subtract(off);
        }
        charge.amount = charge.amount.max(BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP);
        return charge;
    }

    /** Pays from the wallet balance (and points), then hands over the report or packs bought. */
    private Backend.Reply payWallet(Backend.Req req) {
        Charge charge = charge(req);
        if (charge.error != null) {
            return Backend.fail("ORDER_WRONG", charge.error);
        }
        Store.User user = req.user;
        synchronized (store) {
            Map<String, Object> wallet = Backend.cast(user.info.get("wallet"));
            BigDecimal balance = new BigDecimal(String.valueOf(wallet.get("currentAmount")));
            int points = Backend.num(wallet.get("ndAmount"));
            if (balance.compareTo(charge.amount) < 0) {
                return Backend.fail("BALANCE_LOW", "钱包余额不足，请先充值");
            }
            if (points < charge.points) {
                return Backend.fail("POINTS_LOW", "没有足够诺豆抵扣");
            }
            wallet.put("currentAmount", money(balance.subtract(charge.amount)));
            wallet.put("ndAmount", points - charge.points);
            if (charge.allowance != null) {
                WalletRoutes.of(backend).useAllowance(user, charge.allowance);
            }
        }
        Backend.LOG.info("wallet paid " + charge.amount + " by user " + user.id);
        WalletRoutes.of(backend).walletBill(user, charge.packs.isEmpty() ? String.valueOf(reports.get(charge.reportType).get("name"))
                : "报告套餐", charge.amount.negate());
        if (charge.packs.isEmpty()) {
            // one report, paid: an unfinished order until the person to query is put in
            Map<String, Object> report = new LinkedHashMap<>();
            report.put("id", nextReportId());
            report.put("reportName", reports.get(charge.reportType).get("name"));
            report.put("realityName", null);
            report.put("searchUserMobile", null);
            report.put("searchTime", System.currentTimeMillis());
            report.put("payStatus", "已支付");
            report.put("status", 0);
            report.put("verifyStatus", 0);
            report.put("reportType", charge.reportType);
            report.put("searchType", charge.queryTypes);
            report.put("freeReportId", null);
            report.put("transId", null);
            CreditRoutes.REPORTS.computeIfAbsent(user.id, k -> Collections.synchronizedList(new ArrayList<>())).add(report);
        } else {
            synchronized (BOUGHT) {
                for (Map<String, Object> pack : charge.packs) {
                    Map<String, Object> bought = new LinkedHashMap<>();
                    bought.put("reportName", pack.get("reportTypeStr"));
                    bought.put("buyTime", System.currentTimeMillis());
                    bought.put("packAmount", pack.get("packAmount"));
                    bought.put("packCount", pack.get("packCount"));
                    bought.put("reportType", pack.get("reportType"));
                    BOUGHT.computeIfAbsent(user.id, k -> Collections.synchronizedList(new ArrayList<>())).add(bought);
                }
            }
        }
        return Backend.ok(null);
    }

    /** An order for Alipay or WeChat to pay; it stays unpaid, since nothing here pays it. */
    private Backend.Reply order(Backend.Req req, String channel) {
        Charge charge = charge(req);
        if (charge.error != null) {
            return Backend.fail("ORDER_WRONG", charge.error);
        }
        int id = orderIds.incrementAndGet();
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("id", id);
        order.put("uid", req.user.id);
        order.put("channel", channel);
        order.put("amount", money(charge.amount));
        order.put("paid", false);
        orders.put(id, order);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderId", id);
        if ("alipay".equals(channel)) {
            data.put("aliStr", "app_id=2021000000000000&method=alipay.trade.app.pay&out_trade_no=" + id
                    + "&total_amount=" + money(charge.amount));
        } else {
            Map<String, Object> payData = new LinkedHashMap<>();
            payData.put("appid", "wx0000000000000000");
            payData.put("partnerid", "1900000109");
            payData.put("prepayid", "wx" + id);
            payData.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
            payData.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            payData.put("sign", Store.code(32));
            data.put("payData", payData);
        }
        return Backend.ok(data);
    }

    private static final Map<String, String> PAGES = new LinkedHashMap<>();

    static {
        PAGES.put("dqjc", "个人信用检测（标准版）");
        PAGES.put("xypg", "个人信用检测（专业版）");
        PAGES.put("phone", "通话风险检测报告");
        PAGES.put("dtjd", "多头借贷检测报告");
        PAGES.put("gjj", "公积金报告");
        PAGES.put("sb", "社保报告");
    }

    /** A report's page: id 0 the sample; the user's own report only when it is paid and made. */
    private Backend.Reply reportPage(Backend.Req req) {
        String title = PAGES.getOrDefault(req.str("kind"), "信用报告");
        int id = req.num("id", 0);
        if (id == 0) {
            return Backend.html(title, "样例报告", "这是一份样例报告，查询后可查看您本人的报告。");
        }
        Store.User user = store.userByToken(req.str("Authorization"));
        if (user == null) {
            return Backend.html(title, "请先登录", "登录后可查看您的报告。");
        }
        Map<String, Object> report = report(user.id, id);
        if (report == null) {
            return Backend.html(title, "报告不存在", "没有找到该报告。");
        }
        if (!paid(report)) {
            return Backend.html(title, "报告未支付", "支付后可查看报告内容。");
        }
        if (Backend.num(report.get("status")) != 3) {
            return Backend.html(title, "报告生成中", "报告正在生成，请稍后查看。");
        }
        return Backend.html(title, esc(report.get("reportName")),
                "查询人：" + esc(report.get("realityName")) + "<br>手机号：" + esc(report.get("searchUserMobile"))
                        + (report.get("reportData") == null ? "" : "<br>" + esc(report.get("reportData"))));
    }

    private static String esc(Object value) {
        return value == null ? "" : String.valueOf(value).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
