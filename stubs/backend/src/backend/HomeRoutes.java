/*
 * Part of the stand-in backend (see Backend): the paths of the home tab and its tools: the
 * regions (provinces, cities, areas) behind the city pickers and the
 * location city, the tool corner marks, the new-user gift, business inquiry, bookkeeping (bills
 * with their repayment schedules), the loan calculator and intelligent loan matching. Seeds:
 * home-regions.json (provinces with their cities and areas), home-tab.json (corner marks, hot
 * searches and companies, the matching dictionary, the new-user gift) and loan-products.json (the
 * products that matching picks from).
 */
package backend;

import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class HomeRoutes {

    private static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    private static final long DAY = 24L * 3600 * 1000;

    private final List<Map<String, Object>> provinces;
    private final Map<String, Object> home;
    private final List<Map<String, Object>> products;

    /** Each user's bills (bookkeeping), oldest first, each with its "rows" (repayment schedule). */
    private final Map<Integer, List<Map<String, Object>>> bills = new HashMap<>();
    /** Each user's business searches (by the uid the app sends), newest last. */
    private final Map<String, List<String>> searches = new HashMap<>();
    /** How often each keyword was searched, for the hot searches. */
    private final Map<String, Integer> searchCounts = new LinkedHashMap<>();
    private int nextBillId = 1;
    private int nextRowId = 1;

    private HomeRoutes() {
        provinces = Store.load("home-regions.json", new TypeToken<List<Map<String, Object>>>() {
        }.getType());
        home = Store.load("home-tab.json", new TypeToken<Map<String, Object>>() {
        }.getType());
        Map<String, Object> loans = Store.load("loan-products.json", new TypeToken<Map<String, Object>>() {
        }.getType());
        products = list(loans.get("products"));
        for (Object word : (List<?>) home.get("hotSearch")) {
            searchCounts.put((String) word, 1);
        }
    }

    static void register(Backend b) {
        HomeRoutes home = new HomeRoutes();
        // regions: provinces, the cities of a province, the areas of a city (by id or by name)
        b.open("GET", "yn/sys/item/province/list", req -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> province : home.provinces) {
                found.add(pick(province, "provinceId", "name"));
            }
            return Backend.ok(found);
        });
        b.open("GET", "yn/sys/item/city/list", req -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> province : home.provinces) {
                if (province.get("provinceId").equals(req.str("provinceId"))) {
                    for (Map<String, Object> city : list(province.get("cities"))) {
                        found.add(pick(city, "cityId", "name"));
                    }
                }
            }
            return Backend.ok(found);
        });
        b.open("GET", "yn/sys/item/area/list", req -> {
            for (Map<String, Object> city : home.cities()) {
                if (city.get("cityId").equals(req.str("cityId"))) {
                    return Backend.ok(areas(city));
                }
            }
            return Backend.ok(new ArrayList<>());
        });
        // by name: the hot cities are named without 市 (上海), the others with it (上海市)
        b.open("GET", "yn/sys/item/area/all", req -> {
            Map<String, Object> city = home.city(req.str("cityName"));
            return Backend.ok(city == null ? new ArrayList<>() : areas(city));
        });
        // every city, by its initial letter, as the letter groups of the city picker read them
        b.open("GET", "yn/sys/item/city/allCity", req -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> city : home.cities()) {
                found.add(pick(city, "name", "initial"));
            }
            found.sort((x, y) -> ((String) x.get("initial")).compareTo((String) y.get("initial")));
            return Backend.ok(found);
        });
        // the city nearest to a position
        b.open("GET", "yn/sys/item/city/geoCode", req -> {
            double lat = Double.parseDouble(req.str("lat"));
            double lng = Double.parseDouble(req.str("lng"));
            Map<String, Object> nearest = null;
            double best = Double.MAX_VALUE;
            for (Map<String, Object> city : home.cities()) {
                double d = Math.pow(num(city.get("lat")) - lat, 2) + Math.pow(num(city.get("lng")) - lng, 2);
                if (d < best) {
                    best = d;
                    nearest = city;
                }
            }
            return Backend.ok(nearest.get("name"));
        });
        // the city a user chose: kept as the area of the user's info; a visitor (userId 0) keeps
        // the choice on the device only
        b.open("POST", "yn/user/info/area", req -> {
            String area = req.str("area");
            if (area == null || area.isEmpty()) {
                return Backend.fail("NO_AREA", "请选择城市");
            }
            if (req.num("userId", 0) != 0) {
                if (req.user == null || req.user.id != req.num("userId", 0)) {
                    return Backend.refuse(401, "请先登录");
                }
                @SuppressWarnings("unchecked")
                Map<String, Object> user = (Map<String, Object>) req.user.info.get("user");
                user.put("area", area);
            }
            return Backend.ok(null);
        });
        // the marks on the home tools, of the asked type
        b.open("GET", "yn/app/sign/corner", req -> Backend.ok(Store.where(list(home.home.get("corners")), "type", req.num("type", 0))));
        b.user("GET", "yn/user/activity/new/gift", req -> Backend.ok(home.home.get("newUserGift")));

        // business inquiry: hot and recent searches, company search and detail
        b.open("GET", "yn/user/enterprise/hot/list", req -> {
            List<String> words = new ArrayList<>(home.searchCounts.keySet());
            words.sort((x, y) -> home.searchCounts.get(y) - home.searchCounts.get(x));
            return Backend.ok(words.subList(0, Math.min(req.num("limit", 5), words.size())));
        });
        b.open("GET", "yn/user/enterprise/history/list", req -> {
            List<String> mine = new ArrayList<>(home.searches.getOrDefault(req.str("uid"), new ArrayList<>()));
            Collections.reverse(mine);
            return Backend.ok(mine.subList(0, Math.min(req.num("limit", 5), mine.size())));
        });
        b.open("GET", "yn/user/enterprise/list", home::searchCompanies);
        b.open("GET", "yn/user/enterprise/detail", req -> {
            for (Map<String, Object> company : list(home.home.get("enterprises"))) {
                if (company.get("id").equals(req.str("tempId"))) {
                    return Backend.ok(company);
                }
            }
            return Backend.fail("NO_COMPANY", "未找到该企业");
        });

        // the loan calculator
        b.open("GET", "yn/loan/compute", req -> {
            double amount;
            double rate;
            try {
                amount = Double.parseDouble(req.str("loanAmount"));
                rate = Double.parseDouble(req.str("lendingRate"));
            } catch (RuntimeException e) {
                return Backend.fail("WRONG_INPUT", "请输入正确的金额和利率");
            }
            int periods = req.num("loanPeriod", 0);
            int type = req.num("repaymentType", 0);
            if (amount <= 0 || rate < 0 || periods <= 0 || type < 1 || type > 3) {
                return Backend.fail("WRONG_INPUT", "请输入正确的金额、期数、利率和还款方式");
            }
            List<Map<String, Object>> found = new ArrayList<>();
            LocalDate start = LocalDate.now(ZONE);
            for (double[] row : schedule(amount, rate, periods, type)) {
                LocalDate day = start.plusMonths((long) row[0]);
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("period", (int) row[0]);
                item.put("repayDate", day.atStartOfDay(ZONE).toInstant().toEpochMilli());
                item.put("repayDateStr", day.toString());
                item.put("monthPrincipal", row[1]);
                item.put("monthInterest", row[2]);
                found.add(item);
            }
            return Backend.ok(found);
        });

        // bookkeeping: the user's bills and their repayments
        b.user("GET", "yn/user/bill/list", home::billList);
        b.user("GET", "yn/user/bill/{id}", req -> {
            Map<String, Object> bill = home.bill(req.user.id, req.num("id", 0));
            if (bill == null) {
                return Backend.fail("NO_BILL", "账单不存在");
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> row : list(bill.get("rows"))) {
                Map<String, Object> item = new LinkedHashMap<>(row);
                item.put("status", status(row));
                rows.add(item);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("billCount", rows.size());
            data.put("list", rows);
            return Backend.ok(data);
        });
        b.user("POST", "yn/user/bill", home::saveBill);
        // the bill's id is the whole JSON body (a bare string)
        b.user("DELETE", "yn/user/bill", req -> {
            double id = num(Backend.GSON.fromJson(new String(req.raw, StandardCharsets.UTF_8), Object.class));
            synchronized (home) {
                if (home.bills.getOrDefault(req.user.id, new ArrayList<>()).removeIf(bill -> num(bill.get("id")) == id)) {
                    return Backend.ok(null);
                }
            }
            return Backend.fail("NO_BILL", "账单不存在");
        });
        b.user("PUT", "yn/user/bill/payback", req -> {
            synchronized (home) {
                for (Map<String, Object> bill : home.bills.getOrDefault(req.user.id, new ArrayList<>())) {
                    for (Map<String, Object> row : list(bill.get("rows"))) {
                        if (String.valueOf(row.get("id")).equals(req.str("id"))) {
                            row.put("paid", "1".equals(req.str("status")));
                            home.count(bill);
                            return Backend.ok(null);
                        }
                    }
                }
            }
            return Backend.fail("NO_BILL", "账单不存在");
        });

        // intelligent loan matching: the choices of each step, then the products that fit them
        b.open("GET", "yn/product/dict/getList", req -> Backend.ok(home.home.get("productDict")));
        b.open("POST", "yn/loan/product/getList", req -> {
            double amount;
            try {
                amount = Double.parseDouble(req.str("amount"));
            } catch (RuntimeException e) {
                return Backend.fail("WRONG_INPUT", "请输入贷款额度");
            }
            String deadline = req.str("loanDeadline");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> product : home.products) {
                if (num(product.get("minAmount")) <= amount && amount <= num(product.get("maxAmount"))
                        && (deadline == null || Arrays.asList(((String) product.get("loanDeadline")).split(",")).contains(deadline))) {
                    found.add(product);
                }
            }
            return Backend.ok(Backend.page(found, req.num("pageNum", 1), req.num("pageSize", 10)));
        });
    }

    /**
     * The repayment schedule: rows of {period, principal, interest}, rounded to cents. Type 1 is
     * equal instalments (等额本息), 2 interest monthly and the principal at the end (按月付息，到期还本),
     * 3 principal and interest at once at the end (一次性还本付息). The rate is yearly, in percent.
     */
    static List<double[]> schedule(double amount, double yearRate, int periods, int type) {
        double r = yearRate / 100 / 12;
        List<double[]> rows = new ArrayList<>();
        if (type == 3) {
            rows.add(new double[]{periods, cents(amount), cents(amount * r * periods)});
            return rows;
        }
        double left = amount;
        double instalment = r == 0 ? amount / periods : amount * r * Math.pow(1 + r, periods) / (Math.pow(1 + r, periods) - 1);
        for (int i = 1; i <= periods; i++) {
            double interest = cents(left * r);
            double principal;
            if (type == 2) {
                principal = i == periods ? cents(amount) : 0;
            } else {
                // the last instalment pays what is left, so the principals add up to the amount
                principal = i == periods ? cents(left) : cents(instalment - interest);
            }
            left -= principal;
            rows.add(new double[]{i, principal, interest});
        }
        return rows;
    }

    private static double cents(double value) {
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    private List<Map<String, Object>> cities() {
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> province : provinces) {
            all.addAll(list(province.get("cities")));
        }
        return all;
    }

    private Map<String, Object> city(String name) {
        if (name == null || name.isEmpty()) {
            return null;
        }
        for (Map<String, Object> city : cities()) {
            if (((String) city.get("name")).replaceAll("市$", "").equals(name.replaceAll("市$", ""))) {
                return city;
            }
        }
        return null;
    }

    private static List<Map<String, Object>> areas(Map<String, Object> city) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Object area : (List<?>) city.get("areas")) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("name", area);
            found.add(item);
        }
        return found;
    }

    private synchronized Backend.Reply searchCompanies(Backend.Req req) {
        String key = req.str("name");
        if (key == null || key.trim().isEmpty()) {
            return Backend.fail("NO_KEY", "请输入要搜索的内容");
        }
        key = key.trim();
        List<String> mine = searches.computeIfAbsent(req.str("uid"), k -> new ArrayList<>());
        mine.remove(key);
        mine.add(key);
        searchCounts.merge(key, 1, Integer::sum);
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> company : list(home.get("enterprises"))) {
            if (((String) company.get("enterpriseName")).contains(key) || key.equals(company.get("legalPerson"))) {
                Map<String, Object> item = pick(company, "id", "enterpriseName", "registeredTime");
                item.put("name", company.get("legalPerson"));
                found.add(item);
            }
        }
        return Backend.ok(Backend.page(found, req.num("pageNum", 1), req.num("pageSize", 10)));
    }

    private synchronized Map<String, Object> bill(int user, int id) {
        for (Map<String, Object> bill : bills.getOrDefault(user, new ArrayList<>())) {
            if (num(bill.get("id")) == id) {
                return bill;
            }
        }
        return null;
    }

    /**
     * The user's bills, newest first; searchMonth (yyyy-MM) keeps those lent in that month.
     * keepAmount and keepAccount are the sum of their amounts and their number.
     */
    private synchronized Backend.Reply billList(Backend.Req req) {
        String month = req.str("searchMonth");
        List<Map<String, Object>> found = new ArrayList<>();
        int amount = 0;
        for (Map<String, Object> bill : bills.getOrDefault(req.user.id, new ArrayList<>())) {
            String lent = Instant.ofEpochMilli((long) num(bill.get("startTime"))).atZone(ZONE).toLocalDate().toString();
            if (month == null || lent.startsWith(month)) {
                Map<String, Object> item = new LinkedHashMap<>(bill);
                item.remove("rows");
                found.add(0, item);
                amount += (int) num(bill.get("loanAmount"));
            }
        }
        Map<String, Object> data = Backend.page(found, req.num("pageNum", 1), req.num("pageSize", 10));
        data.put("keepAmount", amount);
        data.put("keepAccount", found.size());
        return Backend.ok(data);
    }

    /** A new bill, or with an id a changed one: the schedule is made anew from the terms. */
    private synchronized Backend.Reply saveBill(Backend.Req req) {
        double amount;
        double apr;
        long start;
        try {
            amount = Double.parseDouble(req.str("loanAmount"));
            apr = Double.parseDouble(req.str("apr"));
            start = Long.parseLong(req.str("startTime"));
        } catch (RuntimeException e) {
            return Backend.fail("WRONG_INPUT", "请填写借款金额、利率和放款时间");
        }
        int period = req.num("period", 0);
        int type = req.num("repaymentTypeId", 0);
        if (amount <= 0 || apr < 0 || period <= 0 || type < 1 || type > 3) {
            return Backend.fail("WRONG_INPUT", "请填写正确的借款金额、期限、利率和还款方式");
        }
        List<Map<String, Object>> mine = bills.computeIfAbsent(req.user.id, k -> new ArrayList<>());
        Map<String, Object> bill;
        if (req.str("id") != null) {
            bill = bill(req.user.id, req.num("id", 0));
            if (bill == null) {
                return Backend.fail("NO_BILL", "账单不存在");
            }
        } else {
            bill = new LinkedHashMap<>();
            bill.put("id", nextBillId++);
            bill.put("createTime", System.currentTimeMillis());
            mine.add(bill);
        }
        for (String field : new String[]{"lender", "debtor", "debtorMobile", "remindDay", "remark", "loanType", "periodUnit"}) {
            bill.put(field, req.str(field));
        }
        String lender = req.str("lender");
        bill.put("serialName", lender == null || lender.isEmpty() ? "借款" : lender);
        bill.put("userId", req.user.id);
        bill.put("loanAmount", (int) amount);
        bill.put("repaymentTypeId", String.valueOf(type));
        bill.put("period", period);
        bill.put("apr", apr);
        bill.put("startTime", start);
        bill.put("credentialImage", null);
        LocalDate lent = Instant.ofEpochMilli(start).atZone(ZONE).toLocalDate();
        bill.put("endTime", lent.plusMonths(period).atStartOfDay(ZONE).toInstant().toEpochMilli());
        int remind = req.num("remindDay", 0);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (double[] line : schedule(amount, apr, period, type)) {
            long due = lent.plusMonths((long) line[0]).atStartOfDay(ZONE).toInstant().toEpochMilli();
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", nextRowId++);
            row.put("remindId", bill.get("id"));
            row.put("billsort", (int) line[0]);
            row.put("monthlyAmount", line[1]);
            row.put("monthlyInterest", line[2]);
            row.put("repaymentTime", due);
            row.put("remindTime", due - remind * DAY);
            row.put("createTime", System.currentTimeMillis());
            row.put("paid", false);
            rows.add(row);
        }
        bill.put("rows", rows);
        count(bill);
        return Backend.ok(null);
    }

    /** Keeps the bill's count of unpaid repayments and whether it is finished. */
    private void count(Map<String, Object> bill) {
        int left = 0;
        for (Map<String, Object> row : list(bill.get("rows"))) {
            if (!Boolean.TRUE.equals(row.get("paid"))) {
                left++;
            }
        }
        bill.put("surplusCount", left);
        bill.put("isFinished", left == 0 ? 1 : 0);
    }

    /** 已还 once marked repaid, 逾期 when its day has passed, else 待还. */
    private static String status(Map<String, Object> row) {
        if (Boolean.TRUE.equals(row.get("paid"))) {
            return "已还";
        }
        return (long) num(row.get("repaymentTime")) < System.currentTimeMillis() ? "逾期" : "待还";
    }

    private static Map<String, Object> pick(Map<String, Object> from, String... keys) {
        Map<String, Object> item = new LinkedHashMap<>();
        for (String key : keys) {
            item.put(key, from.get(key));
        }
        return item;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(Object value) {
        return (List<Map<String, Object>>) value;
    }

    private static double num(Object value) {
        return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(String.valueOf(value));
    }
}
