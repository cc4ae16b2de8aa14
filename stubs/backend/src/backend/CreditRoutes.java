/*
 * Part of the stand-in backend (see Backend): the paths of the credit tab, credit queries, verification and the reports they create.
 */
package backend;

import com.google.gson.reflect.TypeToken;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

class CreditRoutes {

    /**
     * The reports each user has (by user id), created by the credit queries or bought, each in the
     * shape that the app's report list (model.usercenter.ReportModel.ListBean) reads; PayRoutes
     * reads and pays them.
     */
    static final Map<Integer, List<Map<String, Object>>> REPORTS = new ConcurrentHashMap<>();

    /** What this area keeps of each report it made (by report id): the person's ID number, the pending SMS step, the data found. */
    private final Map<Integer, Map<String, Object>> kept = new ConcurrentHashMap<>();
    private final Backend b;
    private final Map<String, Object> seed;

    private CreditRoutes(Backend b) {
        this.b = b;
        seed = Store.load("credit-data.json", new TypeToken<Map<String, Object>>() {
        }.getType());
    }

    static void register(Backend b) {
        // a new backend starts with none
        REPORTS.clear();
        CreditRoutes credit = new CreditRoutes(b);
        // real-name verification of the user: the state, and the three elements (name, ID number, own phone)
        b.user("GET", "yn/user/verify", req -> Backend.ok(req.user.info.get("verify")));
        b.user("POST", "yn/user/verify/three", credit::verifyUser);
        b.user("POST", "yn/user/verify", credit::verifyUser);
        // the three elements of the person a report is about
        b.user("POST", "yn/user/report/verify", req -> {
            String wrong = personWrong(req.str("realityName"), req.str("idNumber"), req.str("mobile"));
            return wrong != null ? Backend.fail("THREE_WRONG", wrong) : Backend.ok(null);
        });
        b.user("POST", "yn/user/report", credit::createReport);
        // the person put on an unfinished report, then the report verified
        b.user("PUT", "yn/user/report/verify", credit::putInReport);
        b.user("POST", "yn/user/report/verify/{reportId}", credit::verifyReport);
        b.user("GET", "yn/user/report/finish", CreditRoutes::finish);
        b.user("GET", "yn/user/report/free", req -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("isFree", freeParent(req.user.id, req.str("reportType")) != null);
            return Backend.ok(data);
        });
        b.user("GET", "yn/user/freeChance", req -> {
            Map<String, Object> parent = freeParent(req.user.id, req.str("type"));
            if (parent == null) {
                return Backend.fail("NO_CHANCE", "暂无免费查询机会");
            }
            return Backend.ok(Collections.singletonMap("parentReportId", String.valueOf(Backend.num(parent.get("id")))));
        });

        // the data sources: each logs in for the report (an SMS code sent first), then its data reads back
        for (String source : new String[]{"taobao", "jd", "yys"}) {
            b.user("POST", "yn/user/bqs/" + source + "/login", req -> credit.sourceLogin(req, source));
            b.user("POST", "yn/user/bqs/" + source + "/sms", req -> credit.sourceSms(req));
            b.user("GET", "yn/user/bqs/" + source + "/report", req -> credit.sourceReport(req, source));
        }
        // the operator's second check asks for a new code the same way
        b.user("POST", "yn/user/bqs/yys/auth", req -> credit.sourceLogin(req, "yys"));
        b.user("GET", "yn/user/bqs/gjj/city/list", req -> Backend.ok(credit.seed.get("gjjCities")));
        b.user("GET", "yn/user/bqs/gjj/login/type", req -> {
            if (credit.city(req.str("cityCode")) == null) {
                return Backend.fail("NO_CITY", "暂不支持该城市");
            }
            return Backend.ok(credit.seed.get("gjjLogin"));
        });
        b.user("GET", "yn/user/bqs/gjj/captcha", req -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("captcha", "data:image/png;base64," + PNG);
            return Backend.ok(Collections.singletonMap("data", data));
        });
        b.user("POST", "yn/user/bqs/gjj/login", credit::fundLogin);
        b.user("GET", "yn/user/bqs/gjj/report", req -> credit.sourceReport(req, "gjj"));
        b.user("POST", "yn/user/education/account/auth", credit::schoolLogin);
        b.user("GET", "yn/user/education/{reportId}", req -> credit.sourceReport(req, "education"));

        // cards of the user, verified and kept with the user's details
        b.user("POST", "yn/user/credit/card/verify", req -> {
            if (!digits(req.str("creditCardNo"), 16) || !digits(req.str("safeCode"), 3) || !digits(req.str("validCode"), 4)
                    || Integer.parseInt(req.str("validCode").substring(0, 2)) < 1 || Integer.parseInt(req.str("validCode").substring(0, 2)) > 12) {
                return Backend.fail("CARD_WRONG", "信用卡信息有误，请核对");
            }
            req.user.detail.put("creditCardNo", req.str("creditCardNo"));
            return done("认证成功");
        });
        b.user("POST", "yn/user/bank/card/verify", req -> {
            if (!digits(req.str("bankCardNo"), 16) && !digits(req.str("bankCardNo"), 19)) {
                return Backend.fail("CARD_WRONG", "银行卡号有误，请核对");
            }
            req.user.detail.put("bankCardNo", req.str("bankCardNo"));
            return done("认证成功");
        });
        // card applications: the bank's page to go on with, and the application in the user's list
        b.user("POST", "yn/user/card/apply", req -> cardApply(b.store, req, null));
        // through 91ka: the partner's page of the bank (LoanRoutes serves it), which the app opens next
        b.user("POST", "yn/user/91ka/apply", req -> cardApply(b.store, req, req.base + "h5/card/" + req.str("bankId")));
    }

    private Backend.Reply verifyUser(Backend.Req req) {
        String wrong = personWrong(req.str("name"), req.str("certNo"), req.str("mobile"));
        if (wrong != null) {
            return Backend.fail("THREE_WRONG", wrong);
        }
        if (!req.user.phone.equals(req.str("mobile"))) {
            return Backend.fail("PHONE_WRONG", "手机号与注册手机号不一致");
        }
        Map<String, Object> verify = new LinkedHashMap<>();
        verify.put("status", "1");
        verify.put("name", req.str("name"));
        verify.put("certNo", req.str("certNo").toUpperCase());
        req.user.info.put("verify", verify);
        return Backend.ok(verify);
    }

    /** Why the three elements of a person cannot be right, or null. */
    static String personWrong(String name, String idNumber, String mobile) {
        if (name == null || !name.matches("[\\u4e00-\\u9fa5·]{2,15}")) {
            return "请输入正确的姓名";
        }
        if (!idNumberRight(idNumber)) {
            return "身份证号码有误";
        }
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            return "请输入正确的手机号";
        }
        return null;
    }

    /** An 18-digit ID number (GB 11643): a real birth date and the check digit. */
    static boolean idNumberRight(String id) {
        if (id == null || !id.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        try {
            LocalDate birth = LocalDate.parse(id.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE);
            if (birth.isAfter(LocalDate.now()) || birth.getYear() < 1900) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    /**
     * A new report of the user: of a report type (0 a data source query, whose kind is queryTypes),
     * about the person given or, without one, the user's verified self. Paid from a pack (isPack 1),
     * free (a free chance, data sources, fund and social security), or else unpaid.
     */
    @SuppressWarnings("unchecked")
    private Backend.Reply createReport(Backend.Req req) {
        Store.User user = req.user;
        String reportType = String.valueOf(req.num("reportType", 0));
        int queryTypes = req.num("queryTypes", 0);
        String name = req.str("realityName");
        String idNumber = req.str("idNumber");
        String mobile = req.str("mobile");
        boolean given = name != null && !name.isEmpty();
        if (given) {
            String wrong = personWrong(name, idNumber, mobile);
            if (wrong != null) {
                return Backend.fail("THREE_WRONG", wrong);
            }
        }
        Object names = seed.get("reportNames");
        Object reportName = ((Map<String, Object>) names).get(reportType);
        if (reportName instanceof Map) {
            reportName = ((Map<String, Object>) reportName).get(String.valueOf(queryTypes));
        }
        if (reportName == null) {
            return Backend.fail("NO_REPORT", "暂不支持该报告");
        }
        Map<String, Object> report = new LinkedHashMap<>();
        report.put("id", PayRoutes.nextReportId());
        report.put("reportName", reportName);
        report.put("realityName", given ? name : null);
        report.put("searchUserMobile", given ? mobile : null);
        report.put("searchTime", System.currentTimeMillis());
        report.put("payStatus", "未支付");
        report.put("status", 0);
        report.put("verifyStatus", given ? 1 : 0);
        report.put("reportType", reportType);
        report.put("searchType", queryTypes);
        report.put("freeReportId", null);
        report.put("transId", UUID.randomUUID().toString().replace("-", ""));
        if ("1".equals(req.str("isPack"))) {
            if (!PayRoutes.payByPack(user.id, report)) {
                return Backend.fail("PACK_USED", "套餐次数已用完");
            }
        } else if (Arrays.asList("0", "5", "6").contains(reportType)) {
            report.put("payStatus", "免费");
        } else {
            Map<String, Object> parent = freeParent(user.id, reportType);
            String parentId = req.str("parentReportId");
            if (parent != null && (parentId == null || parentId.equals(String.valueOf(Backend.num(parent.get("id")))))) {
                report.put("payStatus", "免费");
                parent.put("freeReportId", String.valueOf(report.get("id")));
            }
        }
        Map<String, Object> mine = new LinkedHashMap<>();
        mine.put("idNumber", given ? idNumber.toUpperCase() : null);
        mine.put("uid", user.id);
        kept.put(Backend.num(report.get("id")), mine);
        REPORTS.computeIfAbsent(user.id, k -> Collections.synchronizedList(new ArrayList<>())).add(report);
        int id = Backend.num(report.get("id"));
        // the report's detail under its own id, so that no other report path is taken over
        b.user("GET", "yn/user/report/" + id, r -> detail(r, id));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("reportId", id);
        data.put("transId", report.get("transId"));
        data.put("redirectUrl", "5".equals(reportType) || "6".equals(reportType)
                ? req.base + "h5/report/" + ("5".equals(reportType) ? "gjj" : "sb") + "?id=" + id : null);
        return Backend.ok(data);
    }

    private Backend.Reply putInReport(Backend.Req req) {
        Map<String, Object> report = PayRoutes.report(req.user.id, req.num("reportId", 0));
        if (report == null) {
            return Backend.fail("NO_REPORT", "报告不存在");
        }
        String wrong = personWrong(req.str("realityName"), req.str("idNumber"), req.str("mobile"));
        if (wrong != null) {
            return Backend.fail("THREE_WRONG", wrong);
        }
        if (Backend.num(report.get("status")) == 3) {
            return Backend.fail("REPORT_DONE", "该报告已完成");
        }
        report.put("realityName", req.str("realityName"));
        report.put("searchUserMobile", req.str("mobile"));
        report.put("searchTime", System.currentTimeMillis());
        kept.computeIfAbsent(Backend.num(report.get("id")), k -> new LinkedHashMap<>()).put("idNumber", req.str("idNumber").toUpperCase());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("reportId", report.get("id"));
        data.put("transId", report.get("transId"));
        return Backend.ok(data);
    }

    /**
     * The person on the report is verified; a paid credit check (2, 7) is then made at once, while
     * the professional (3) and phone (4) reports wait for the operator's authorization.
     */
    private Backend.Reply verifyReport(Backend.Req req) {
        Map<String, Object> report = PayRoutes.report(req.user.id, req.num("reportId", 0));
        if (report == null) {
            return Backend.fail("NO_REPORT", "报告不存在");
        }
        if (report.get("realityName") == null) {
            return Backend.fail("NO_PERSON", "请先填写查询人信息");
        }
        report.put("verifyStatus", 1);
        String type = String.valueOf(report.get("reportType"));
        if (PayRoutes.paid(report) && ("2".equals(type) || "7".equals(type))) {
            report.put("status", 3);
        }
        return Backend.ok(null);
    }

    /** Fails, with the order, when the user has a paid order of the type that is not finished and not ignored. */
    private static Backend.Reply finish(Backend.Req req) {
        String type = String.valueOf(req.num("reportType", 0));
        List<Map<String, Object>> list = REPORTS.get(req.user.id);
        for (Map<String, Object> report : list == null ? new ArrayList<Map<String, Object>>() : new ArrayList<>(list)) {
            int status = Backend.num(report.get("status"));
            if (!"0".equals(type) && type.equals(String.valueOf(report.get("reportType"))) && PayRoutes.paid(report)
                    && status != 3 && status != -2 && !Boolean.TRUE.equals(report.get("ignored"))) {
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("unFinishOrderId", report.get("id"));
                data.put("reportData", report);
                Map<String, Object> body = new LinkedHashMap<>();
                body.put("success", false);
                body.put("errCode", "UNFINISHED");
                body.put("errMsg", "您存在未完成订单");
                body.put("data", data);
                return new Backend.Reply(200, body);
            }
        }
        return Backend.ok(null);
    }

    /**
     * The report that gives the user a free report of the type: a finished professional report
     * (3) comes with one standard report (2), until that is used.
     */
    static Map<String, Object> freeParent(int userId, String reportType) {
        if (!"2".equals(reportType)) {
            return null;
        }
        List<Map<String, Object>> list = REPORTS.get(userId);
        for (Map<String, Object> report : list == null ? new ArrayList<Map<String, Object>>() : new ArrayList<>(list)) {
            if ("3".equals(String.valueOf(report.get("reportType"))) && Backend.num(report.get("status")) == 3
                    && PayRoutes.paid(report) && report.get("freeReportId") == null) {
                return report;
            }
        }
        return null;
    }

    /**
     * The report a data source step is for: by id, or by its transId; or else the item with the
     * transId of a grant (MeRoutes), which the step authorizes (status 1) rather than finishes (3).
     */
    private Map<String, Object> target(Backend.Req req) {
        Map<String, Object> report = PayRoutes.report(req.user.id, req.num("reportId", 0));
        if (report == null && req.str("transId") != null) {
            List<Map<String, Object>> list = REPORTS.get(req.user.id);
            for (Map<String, Object> r : list == null ? new ArrayList<Map<String, Object>>() : new ArrayList<>(list)) {
                if (req.str("transId").equals(r.get("transId"))) {
                    report = r;
                }
            }
            if (report == null) {
                report = MeRoutes.grantItem(b.store, req.user, req.str("transId"));
            }
        }
        return report;
    }

    /**
     * Logs in to a data source for the report: the first try sends an SMS code (to the operator's
     * number, or else the phone on the report or the user's own) and asks for it (CCOM3069, with
     * the request id); the try with that code finishes the report with the source's data.
     */
    private Backend.Reply sourceLogin(Backend.Req req, String source) {
        Map<String, Object> report = target(req);
        if (report == null) {
            return Backend.fail("NO_REPORT", "报告不存在");
        }
        if (empty(req.str("userName")) || empty(req.str("password"))) {
            return Backend.fail("LOGIN_WRONG", "账号或密码不能为空");
        }
        if ("yys".equals(source) && !req.str("userName").matches("1\\d{10}")) {
            return Backend.fail("LOGIN_WRONG", "请输入正确的手机号");
        }
        Map<String, Object> mine = kept.computeIfAbsent(Backend.num(report.get("id")), k -> new LinkedHashMap<>());
        String phone = "yys".equals(source) ? req.str("userName")
                : report.get("searchUserMobile") != null ? String.valueOf(report.get("searchUserMobile")) : req.user.phone;
        String reqId = (String) mine.get("reqId");
        if (empty(req.str("smsCode")) || reqId == null) {
            reqId = UUID.randomUUID().toString().replace("-", "");
            mine.put("reqId", reqId);
            mine.put("smsPhone", phone);
            b.store.sendSms(phone);
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("success", false);
            body.put("errCode", "CCOM3069");
            body.put("errMsg", "验证码已发送至" + phone.substring(0, 3) + "****" + phone.substring(7) + "，请输入短信验证码");
            body.put("data", Collections.singletonMap("reqId", reqId));
            return new Backend.Reply(200, body);
        }
        if (!reqId.equals(req.str("reqId")) || !b.store.useSms(String.valueOf(mine.get("smsPhone")), req.str("smsCode"))) {
            return Backend.fail("CODE_WRONG", "短信验证码错误");
        }
        mine.remove("reqId");
        if (report.get("searchUserMobile") == null) {
            report.put("searchUserMobile", phone);
        }
        String found = Backend.GSON.toJson(seed.get(source))
                .replace("{name}", String.valueOf(report.get("realityName") == null ? "" : report.get("realityName")))
                .replace("{mobile}", phone);
        mine.put("data", Backend.GSON.fromJson(found, Map.class));
        report.put("status", report.containsKey("reportId") ? 1 : 3);
        report.put("verifyStatus", 1);
        return done("授权成功，报告生成中");
    }

    private Backend.Reply sourceSms(Backend.Req req) {
        Map<String, Object> mine = kept.get(req.num("reportId", 0));
        if (mine == null || PayRoutes.report(req.user.id, req.num("reportId", 0)) == null || mine.get("reqId") == null
                || !mine.get("reqId").equals(req.str("reqId"))) {
            return Backend.fail("NO_REQUEST", "请先提交账号密码");
        }
        b.store.sendSms(String.valueOf(mine.get("smsPhone")));
        return Backend.ok(null);
    }

    /** A finished report's data, in the shape its screen reads. */
    @SuppressWarnings("unchecked")
    private Backend.Reply sourceReport(Backend.Req req, String source) {
        Map<String, Object> report = PayRoutes.report(req.user.id, req.num("reportId", 0));
        Map<String, Object> mine = report == null ? null : kept.get(Backend.num(report.get("id")));
        if (mine == null || mine.get("data") == null || Backend.num(report.get("status")) != 3) {
            return Backend.fail("NO_REPORT", "报告尚未生成");
        }
        Map<String, Object> data = (Map<String, Object>) mine.get("data");
        if ("education".equals(source)) {
            return Backend.ok(data);
        }
        return Backend.ok(Collections.singletonMap("body", Collections.singletonMap("data", data)));
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> city(String code) {
        for (Map<String, Object> province : (List<Map<String, Object>>) seed.get("gjjCities")) {
            for (Map<String, Object> city : (List<Map<String, Object>>) province.get("citys")) {
                if (String.valueOf(city.get("citycode")).equals(code)) {
                    return city;
                }
            }
        }
        return null;
    }

    /** The fund of the city, logged in with account and password: the report is finished with it. */
    @SuppressWarnings("unchecked")
    private Backend.Reply fundLogin(Backend.Req req) {
        Map<String, Object> report = target(req);
        if (report == null) {
            return Backend.fail("NO_REPORT", "报告不存在");
        }
        Map<String, Object> city = city(req.str("cityCode"));
        if (city == null) {
            return Backend.fail("NO_CITY", "请选择城市");
        }
        if (empty(req.str("account")) || empty(req.str("password"))) {
            return Backend.fail("LOGIN_WRONG", "账号或密码不能为空");
        }
        Map<String, Object> fund = (Map<String, Object>) seed.get("gjj");
        Map<String, Object> mine = kept.computeIfAbsent(Backend.num(report.get("id")), k -> new LinkedHashMap<>());
        Map<String, Object> verify = (Map<String, Object>) req.user.info.get("verify");
        Map<String, Object> person = new LinkedHashMap<>(fund);
        person.remove("deposits");
        person.put("name", report.get("realityName") != null ? report.get("realityName") : verify == null ? null : verify.get("name"));
        person.put("certNo", mine.get("idNumber") != null ? mine.get("idNumber") : verify == null ? null : verify.get("certNo"));
        person.put("cityDesc", city.get("citycodedesc"));
        person.put("hfundNo", req.str("account"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("hfundPersonInfo", person);
        data.put("hfundDepositDetails", fund.get("deposits"));
        mine.put("data", data);
        report.put("status", report.containsKey("reportId") ? 1 : 3);
        report.put("verifyStatus", 1);
        return done("授权成功，报告生成中");
    }

    /** 学信网: the school given, with the account, finishes the education report. */
    @SuppressWarnings("unchecked")
    private Backend.Reply schoolLogin(Backend.Req req) {
        Map<String, Object> report = target(req);
        if (report == null) {
            return Backend.fail("NO_REPORT", "报告不存在");
        }
        if (empty(req.str("chsiName")) || empty(req.str("chsiPass")) || empty(req.str("school"))) {
            return Backend.fail("LOGIN_WRONG", "请填写账号、密码和学校");
        }
        int id = Backend.num(report.get("id"));
        Map<String, Object> mine = kept.computeIfAbsent(id, k -> new LinkedHashMap<>());
        Map<String, Object> verify = (Map<String, Object>) req.user.info.get("verify");
        Map<String, Object> data = new LinkedHashMap<>((Map<String, Object>) seed.get("education"));
        data.put("id", id);
        data.put("userId", req.user.id);
        data.put("chsiName", req.str("chsiName"));
        data.put("name", report.get("realityName") != null ? report.get("realityName") : verify == null ? null : verify.get("name"));
        data.put("idNumber", mine.get("idNumber"));
        data.put("schoolName", req.str("school"));
        data.put("searchTime", System.currentTimeMillis());
        data.put("transId", report.get("transId"));
        mine.put("data", data);
        report.put("status", report.containsKey("reportId") ? 1 : 3);
        report.put("verifyStatus", 1);
        return done("授权成功");
    }

    /**
     * A fund (5) or social security (6) report's detail; once its page was filled in (status 2),
     * the provider's data makes it finished.
     */
    @SuppressWarnings("unchecked")
    private Backend.Reply detail(Backend.Req req, int id) {
        Map<String, Object> report = PayRoutes.report(req.user.id, id);
        if (report == null) {
            return Backend.fail("NO_REPORT", "报告不存在");
        }
        Map<String, Object> mine = kept.computeIfAbsent(id, k -> new LinkedHashMap<>());
        String type = String.valueOf(report.get("reportType"));
        if (("5".equals(type) || "6".equals(type)) && Backend.num(report.get("status")) == 2) {
            Map<String, Object> fund = (Map<String, Object>) seed.get("fund");
            Map<String, Object> verify = (Map<String, Object>) req.user.info.get("verify");
            Map<String, Object> userInfo = new LinkedHashMap<>();
            userInfo.put("name", verify == null ? null : verify.get("name"));
            userInfo.put("id_card", verify == null ? null : verify.get("certNo"));
            userInfo.put("mobile", req.user.phone);
            userInfo.put("balance", fund.get("balance"));
            userInfo.put("company", fund.get("company"));
            userInfo.put("open_date", fund.get("open_date"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("user_info", userInfo);
            data.put("bill_record", fund.get("bills"));
            Map<String, Object> reportData = new LinkedHashMap<>();
            reportData.put("sourceName", "5".equals(type) ? "公积金" : "社保");
            reportData.put("data", data);
            mine.put("reportData", reportData);
            report.put("status", 3);
        }
        Map<String, Object> row = new LinkedHashMap<>(report);
        row.put("idNumber", mine.get("idNumber"));
        row.put("userId", req.user.id);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("report", row);
        data.put("reportData", mine.get("reportData"));
        data.put("items", new ArrayList<>());
        return Backend.ok(data);
    }

    /** An application for a card of a bank, kept in the user's list; answers the page to go on with (91ka's), if any. */
    private static Backend.Reply cardApply(Store store, Backend.Req req, String page) {
        String wrong = personWrong(req.str("realityName"), req.str("idNumber"), req.str("mobile"));
        if (wrong != null) {
            return Backend.fail("THREE_WRONG", wrong);
        }
        Map<String, Object> apply = new LinkedHashMap<>();
        apply.put("bankName", req.str("bankName") != null ? req.str("bankName") : LoanRoutes.bankName(store, req.num("bankId", 0)));
        apply.put("createTime", System.currentTimeMillis());
        apply.put("status", 1);
        LoanRoutes.cardApplies(store, req.user.phone).add(apply);
        return Backend.ok(page);
    }

    private static Backend.Reply done(String desc) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("success", true);
        body.put("desc", desc);
        body.put("data", null);
        return new Backend.Reply(200, body);
    }

    private static boolean digits(String value, int count) {
        return value != null && value.matches("\\d{" + count + "}");
    }

    private static boolean empty(String value) {
        return value == null || value.trim().isEmpty();
    }

    /** A small grey picture, the fund site's captcha as the stand-in shows it. */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGO4c+cOAATKAmXqBlHbAAAAAElFTkSuQmCC";
}
