/*
 * Part of the stand-in backend (see Backend): the paths of the loan screens: loan products, their
 * types and filters, the product detail (which records a browse), the money (xqb) and car loan
 * forms, applying, the loan records, the estimated limit, and the credit card pages (banks, cards,
 * card categories, the user's card applications). Seeds: loan-products.json (products, product
 * types, the dictionary items), loan-cards.json (banks, cards, card categories, seed card
 * applications by phone) and loan-credit.json (report definitions, what each credit check is done
 * by and adds to the limit, seed credit checks by phone).
 */
package backend;

import com.google.gson.reflect.TypeToken;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

class LoanRoutes {

    /** Record types of the loan record list: browsed, handed to a product's web page, applied. */
    static final int BROWSED = 1;
    static final int WEB_APPLIED = 2;
    static final int APPLIED = 3;
    /** Fields of the money loan form that must be filled before applying: base, work, other. */
    private static final String[] XQB_FIELDS = {"loanAmount", "incomeRange", "occupationType", "workTime", "salaryPayment",
            "siFlag", "creditCard", "wldFlag", "houseLoan", "carLoan", "lifePolicy", "liveTime"};
    /** Fields of the car loan form that must be filled before applying: base and car. */
    private static final String[] CAR_FIELDS = {"loanAmount", "price", "licensTime", "city"};

    private final Store store;
    private final List<Map<String, Object>> products;
    private final List<Map<String, Object>> types;
    private final Map<String, List<Map<String, Object>>> sysItems;
    private final List<Map<String, Object>> banks;
    private final List<Map<String, Object>> cards;
    private final List<Map<String, Object>> cardTypes;
    private final Map<String, List<Map<String, Object>>> seedCardApplies;
    private final List<Map<String, Object>> reportDefine;
    private final Map<String, List<Map<String, Object>>> seedCredit;
    private final List<Map<String, Object>> checks;

    /** Each user's loan records, newest first. */
    private final Map<Integer, List<Map<String, Object>>> records = new HashMap<>();
    /** Each user's money loan (xqb) and car loan forms, merged with each save. */
    private final Map<Integer, Map<String, Object>> xqbInfo = new HashMap<>();
    private final Map<Integer, Map<String, Object>> carInfo = new HashMap<>();
    /** Each user's applications by loan line ("xqb", "car"), newest last. */
    private final Map<Integer, Map<String, List<Map<String, Object>>>> applications = new HashMap<>();

    /** The routes of each backend (by its store), whose card applications list the card apply paths (CreditRoutes) add to. */
    private static final Map<Store, LoanRoutes> IN_USE = new java.util.concurrent.ConcurrentHashMap<>();

    static synchronized List<Map<String, Object>> cardApplies(Store store, String phone) {
        return IN_USE.get(store).seedCardApplies.computeIfAbsent(phone, k -> new ArrayList<>());
    }

    static String bankName(Store store, int id) {
        for (Map<String, Object> bank : IN_USE.get(store).banks) {
            if (Backend.num(bank.get("id")) == id) {
                return (String) bank.get("bankName");
            }
        }
        return null;
    }

    private LoanRoutes(Store store) {
        this.store = store;
        Map<String, Object> loans = Store.load("loan-products.json", new TypeToken<Map<String, Object>>() {
        }.getType());
        products = list(loans.get("products"));
        types = list(loans.get("types"));
        sysItems = Backend.cast(loans.get("sysItems"));
        Map<String, Object> cardData = Store.load("loan-cards.json", new TypeToken<Map<String, Object>>() {
        }.getType());
        banks = list(cardData.get("banks"));
        cards = list(cardData.get("cards"));
        cardTypes = list(cardData.get("cardTypes"));
        seedCardApplies = Backend.cast(cardData.get("cardApplies"));
        Map<String, Object> credit = Store.load("loan-credit.json", new TypeToken<Map<String, Object>>() {
        }.getType());
        reportDefine = list(credit.get("reportDefine"));
        seedCredit = Backend.cast(credit.get("records"));
        checks = list(credit.get("checks"));
    }

    static void register(Backend b) {
        LoanRoutes loans = new LoanRoutes(b.store);
        IN_USE.put(b.store, loans);
        b.open("GET", "yn/loan/product/list", loans::productList);
        b.open("GET", "yn/loan/product/type/list", req -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> type : loans.types) {
                if (shownIn(type, req.num("showType", 0))) {
                    Map<String, Object> item = new LinkedHashMap<>(type);
                    // the newest product of the type: the red point stays until the user has seen it
                    int max = 0;
                    for (Map<String, Object> product : loans.products) {
                        if (Backend.num(product.get("productTypeId")) == Backend.num(type.get("id"))) {
                            max = Math.max(max, Backend.num(product.get("id")));
                        }
                    }
                    item.put("maxProductId", max);
                    found.add(item);
                }
            }
            return Backend.ok(Backend.page(found, req.num("pageNum", 1), req.num("pageSize", 10)));
        });
        b.open("GET", "yn/sys/item/list", req -> {
            List<Map<String, Object>> items = loans.sysItems.get(req.str("code"));
            return Backend.ok(items == null ? new ArrayList<>() : items);
        });
        // the detail of one product; a logged-in user's view is kept as a browse record
        b.open("GET", "yn/loan/product", req -> {
            Map<String, Object> product = loans.product(req.num("id", 0));
            if (product == null) {
                return Backend.fail("NO_PRODUCT", "该产品不存在或已下架");
            }
            if (req.user != null) {
                loans.browse(req.user.id, product);
            }
            return Backend.ok(product);
        });
        // the user went on to the product's own web page to apply there
        b.user("POST", "yn/user/loan/product/history", req -> {
            Map<String, Object> product = loans.product(req.num("productId", 0));
            if (product == null) {
                return Backend.fail("NO_PRODUCT", "该产品不存在或已下架");
            }
            loans.addRecord(req.user.id, product, req.num("type", WEB_APPLIED), 0);
            return Backend.ok(null);
        });
        // type 1 lists browsed products, type 3 the applications (on the web page or in the app)
        b.user("GET", "yn/user/loan/product/history/list", req ->
                Backend.ok(Backend.page(loans.history(req.user.id, req.num("type", APPLIED)), req.num("pageNum", 1), req.num("pageSize", 10))));
        b.user("GET", "yn/user/loan/product/xqb/info", req -> Backend.ok(loans.form(loans.xqbInfo, req.user)));
        b.user("GET", "yn/user/loan/product/car/info", req -> Backend.ok(loans.form(loans.carInfo, req.user)));
        b.user("POST", "yn/user/loan/product/xqb/info", req -> loans.saveForm(loans.xqbInfo, req));
        b.user("POST", "yn/user/loan/product/car/info", req -> loans.saveForm(loans.carInfo, req));
        b.user("POST", "yn/user/loan/product/xqb/apply", req -> loans.apply(req, "xqb", "XQB_APPLYED"));
        b.user("POST", "yn/user/loan/product/car/apply", req -> loans.apply(req, "car", "CAR_APPLYED"));
        b.user("GET", "yn/user/loan/product/xqb/result", req -> Backend.ok(loans.latestApplication(req.user.id, "xqb")));
        b.user("GET", "yn/user/loan/product/car/result", req -> Backend.ok(loans.latestApplication(req.user.id, "car")));
        // "don't remind me again" of the loan reminder, kept in the user info
        b.user("POST", "yn/user/info/loan/attention", req -> {
            Map<String, Object> user = Backend.cast(req.user.info.get("user"));
            user.put("loanAttention", req.num("status", 0));
            return Backend.ok(null);
        });
        b.user("GET", "yn/user/info/credit/{uid}", req -> {
            if (req.num("uid", 0) != req.user.id) {
                return Backend.refuse(403, "无权查看该用户");
            }
            return Backend.ok(loans.credit(req.user));
        });
        b.user("GET", "yn/user/info/credit/record/{uid}", req -> {
            if (req.num("uid", 0) != req.user.id) {
                return Backend.refuse(403, "无权查看该用户");
            }
            return Backend.ok(loans.creditRecords(req.user));
        });
        // type 1 is the bank grid of the card tab, type 2 the progress query; ka91Flag 0 leaves
        // out the banks applied for through the 91ka partner
        b.open("GET", "yn/bank/list", req -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> bank : loans.banks) {
                if (list(bank.get("types")).stream().anyMatch(t -> Backend.num(t) == req.num("type", 1))
                        && (req.num("ka91Flag", 0) == 1 || Backend.num(bank.get("ka91Flag")) == 0)) {
                    found.add(bank);
                }
            }
            return Backend.ok(Backend.page(found, req.num("pageNum", 1), req.num("pageSize", 10)));
        });
        b.open("GET", "yn/card/list", req -> Backend.ok(Backend.page(loans.cards, req.num("pageNum", 1), req.num("pageSize", 10))));
        b.open("GET", "yn/card/type/list", req -> Backend.ok(Backend.page(loans.cardTypes, req.num("pageNum", 1), req.num("pageSize", 10))));
        // the 91ka partner's page of a bank (by its operationUrl), which yn/user/91ka/apply answers
        b.open("GET", "h5/card/{bankId}", req -> {
            for (Map<String, Object> bank : loans.banks) {
                if (req.str("bankId").equals(bank.get("operationUrl"))) {
                    return Backend.html(String.valueOf(bank.get("bankName")), bank.get("bankName") + "信用卡", "申请已提交，请留意银行的审核短信。");
                }
            }
            return Backend.refuse(404, "no such page");
        });
        b.user("GET", "yn/user/card/apply/list", req -> {
            List<Map<String, Object>> applies = loans.seedCardApplies.get(req.user.phone);
            return Backend.ok(Backend.page(applies == null ? new ArrayList<>() : applies, req.num("pageNum", 1), req.num("pageSize", 10)));
        });
    }

    /**
     * Products shown where showType says, of one type (productTypeId), in the user's city (products
     * with no cities are offered everywhere), with a term among loanDeadline (ids of the
     * loan_deadline items), an amount range that meets minAmount..maxAmount, tagged with tag;
     * sorted by sortType: 0 the operator's order, 1 lowest daily rate, 2 highest amount, 3 best
     * chance to pass, 4 newest.
     */
    private Backend.Reply productList(Backend.Req req) {
        int showType = req.num("showType", 0);
        int typeId = req.num("productTypeId", 0);
        String city = req.str("city");
        List<String> deadlines = req.str("loanDeadline") == null ? null : Arrays.asList(req.str("loanDeadline").split(","));
        String minAmount = req.str("minAmount");
        String maxAmount = req.str("maxAmount");
        String tag = req.str("tag");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> product : products) {
            if (showType != 0 && !shownIn(product, showType)) {
                continue;
            }
            if (typeId != 0 && Backend.num(product.get("productTypeId")) != typeId) {
                continue;
            }
            if (city != null && product.containsKey("cities") && !list(product.get("cities")).contains(city)) {
                continue;
            }
            if (deadlines != null && Arrays.stream(((String) product.get("loanDeadline")).split(",")).noneMatch(deadlines::contains)) {
                continue;
            }
            if (minAmount != null && Backend.num(product.get("maxAmount")) < Integer.parseInt(minAmount)) {
                continue;
            }
            if (maxAmount != null && Backend.num(product.get("minAmount")) > Integer.parseInt(maxAmount)) {
                continue;
            }
            if (tag != null && !Arrays.asList(((String) product.get("tags")).split(",")).contains(tag)) {
                continue;
            }
            found.add(product);
        }
        Comparator<Map<String, Object>> order;
        switch (req.num("sortType", 0)) {
            case 1:
                order = Comparator.comparingDouble(LoanRoutes::dailyRate);
                break;
            case 2:
                order = Comparator.comparingInt((Map<String, Object> p) -> Backend.num(p.get("maxAmount"))).reversed();
                break;
            case 3:
                order = Comparator.comparingInt((Map<String, Object> p) -> Backend.num(p.get("passChance"))).reversed();
                break;
            case 4:
                order = Comparator.comparingLong((Map<String, Object> p) -> ((Number) p.get("createTime")).longValue()).reversed();
                break;
            default:
                order = Comparator.comparingInt(p -> Backend.num(p.get("sort")));
        }
        found.sort(order);
        return Backend.ok(Backend.page(found, req.num("pageNum", 1), req.num("pageSize", 10)));
    }

    /** A monthly rate (interestType other than 1) spread over 30 days. */
    private static double dailyRate(Map<String, Object> product) {
        double rate = ((Number) product.get("dailyInterest")).doubleValue();
        return Backend.num(product.get("interestType")) == 1 ? rate : rate / 30;
    }

    private Map<String, Object> product(int id) {
        for (Map<String, Object> product : products) {
            if (Backend.num(product.get("id")) == id) {
                return product;
            }
        }
        return null;
    }

    private synchronized List<Map<String, Object>> userRecords(int userId) {
        return records.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    /** A product viewed again moves to the top of the browsed ones. */
    private synchronized void browse(int userId, Map<String, Object> product) {
        userRecords(userId).removeIf(r -> Backend.num(r.get("recordType")) == BROWSED && Backend.num(r.get("id")) == Backend.num(product.get("id")));
        addRecord(userId, product, BROWSED, 0);
    }

    /** Type 1: the browsed products; any other type: the applications. */
    private synchronized List<Map<String, Object>> history(int userId, int type) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> record : userRecords(userId)) {
            int recordType = Backend.num(record.get("recordType"));
            if (type == BROWSED ? recordType == BROWSED : recordType != BROWSED) {
                found.add(record);
            }
        }
        return found;
    }

    /** A record is the product as listed, with the record's type, time and the amount asked for. */
    private synchronized void addRecord(int userId, Map<String, Object> product, int type, int loanAmount) {
        Map<String, Object> record = new LinkedHashMap<>(product);
        record.put("recordType", type);
        record.put("createTime", System.currentTimeMillis());
        record.put("loanAmount", loanAmount);
        userRecords(userId).add(0, record);
    }

    private synchronized Map<String, Object> form(Map<Integer, Map<String, Object>> forms, Store.User user) {
        return forms.computeIfAbsent(user.id, k -> new LinkedHashMap<>());
    }

    /**
     * Keeps the fields sent (the app leaves out the ones not set) for the caller; the car's
     * registration day comes as yyyy-MM-dd and is kept in milliseconds.
     */
    private synchronized Backend.Reply saveForm(Map<Integer, Map<String, Object>> forms, Backend.Req req) {
        Map<String, Object> form = form(forms, req.user);
        for (String key : req.body.keySet()) {
            form.put(key, req.str(key));
        }
        form.put("uid", String.valueOf(req.user.id));
        String day = req.str("licensTime");
        if (day != null && day.matches("\\d{4}-\\d{2}-\\d{2}")) {
            form.put("licensTime", String.valueOf(LocalDate.parse(day).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()));
        }
        return Backend.ok(null);
    }

    /**
     * Applies for a product of the app's own money or car loan line with the form the user filled
     * in; once per product. The application starts in review (status 1) and shows in the records.
     */
    private synchronized Backend.Reply apply(Backend.Req req, String line, String appliedCode) {
        Map<String, Object> product = product(req.num("productId", 0));
        if (product == null || Backend.num(product.get("cooperationType")) == 1
                || "car".equalsIgnoreCase((String) product.get("productUrl")) != line.equals("car")) {
            return Backend.fail("NO_PRODUCT", "该产品不支持在此申请");
        }
        List<Map<String, Object>> applied = applications.computeIfAbsent(req.user.id, k -> new HashMap<>())
                .computeIfAbsent(line, k -> new ArrayList<>());
        for (Map<String, Object> application : applied) {
            if (Backend.num(application.get("productId")) == Backend.num(product.get("id"))) {
                return Backend.fail(appliedCode, "您已申请过该产品");
            }
        }
        Map<String, Object> form = form(line.equals("car") ? carInfo : xqbInfo, req.user);
        for (String field : line.equals("car") ? CAR_FIELDS : XQB_FIELDS) {
            if (form.get(field) == null || form.get(field).toString().isEmpty()) {
                return Backend.fail("INFO_INCOMPLETE", "请先完善资料");
            }
        }
        Map<String, Object> verify = Backend.cast(req.user.info.get("verify"));
        Map<String, Object> loanApply = new LinkedHashMap<>(form);
        loanApply.put("realityName", verify == null ? null : verify.get("name"));
        loanApply.put("idNumber", verify == null ? null : verify.get("certNo"));
        loanApply.put("mobile", req.user.phone);
        Map<String, Object> history = new LinkedHashMap<>();
        history.put("status", 1);
        Map<String, Object> application = new LinkedHashMap<>();
        application.put("productId", Backend.num(product.get("id")));
        application.put("loanApply", loanApply);
        application.put("loanHistory", history);
        applied.add(application);
        addRecord(req.user.id, product, APPLIED, (int) Double.parseDouble(form.get("loanAmount").toString()));
        return Backend.ok(null);
    }

    /** The user's last application of the line, or an empty answer when there is none. */
    private synchronized Map<String, Object> latestApplication(int userId, String line) {
        List<Map<String, Object>> applied = applications.getOrDefault(userId, new HashMap<>()).get(line);
        return applied == null || applied.isEmpty() ? new LinkedHashMap<>() : applied.get(applied.size() - 1);
    }

    /**
     * The user's credit checks, by scoreType: the seed ones, and as finished (status 1) each check
     * the user has done: its user info part (the verify block) or detail field saved, or its data
     * source report (reportType/searchType) finished, with the report's id.
     */
    private List<Map<String, Object>> creditRecords(Store.User user) {
        Map<Integer, Map<String, Object>> found = new TreeMap<>();
        for (Map<String, Object> seed : seedCredit.getOrDefault(user.phone, new ArrayList<>())) {
            found.put(Backend.num(seed.get("scoreType")), seed);
        }
        List<Map<String, Object>> reports = new ArrayList<>(CreditRoutes.REPORTS.getOrDefault(user.id, new ArrayList<>()));
        for (Map<String, Object> check : checks) {
            boolean done = user.info.get(check.get("info")) != null || user.detail.get(check.get("detail")) != null;
            String reportId = null;
            for (Map<String, Object> report : reports) {
                if (Backend.num(report.get("status")) == 3
                        && list(check.get("reports")).contains(report.get("reportType") + "/" + Backend.num(report.get("searchType")))) {
                    done = true;
                    reportId = String.valueOf(Backend.num(report.get("id")));
                }
            }
            if (done) {
                Map<String, Object> record = new LinkedHashMap<>();
                record.put("scoreType", check.get("scoreType"));
                record.put("status", "1");
                record.put("reportId", reportId);
                record.put("creditLimit", check.get("creditLimit"));
                found.put(Backend.num(check.get("scoreType")), record);
            }
        }
        return new ArrayList<>(found.values());
    }

    /** The estimated limit: what the finished checks (status 1) of the user add up to. */
    private Map<String, Object> credit(Store.User user) {
        int limit = 0;
        for (Map<String, Object> record : creditRecords(user)) {
            if ("1".equals(record.get("status"))) {
                limit += Integer.parseInt(record.get("creditLimit").toString());
            }
        }
        Map<String, Object> userCredit = new LinkedHashMap<>();
        userCredit.put("uid", user.id);
        userCredit.put("creditLimit", limit);
        Map<String, Object> credit = new LinkedHashMap<>();
        credit.put("userCredit", userCredit);
        credit.put("reportDefine", reportDefine);
        return credit;
    }

    private static boolean shownIn(Map<String, Object> item, int showType) {
        return list(item.get("showTypes")).stream().anyMatch(t -> Backend.num(t) == showType);
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> list(Object value) {
        return value == null ? new ArrayList<>() : (List<T>) value;
    }
}
