/*
 * Part of the stand-in backend (see Backend): log in, register, SMS codes and the user's own data.
 */
package backend;

import java.util.LinkedHashMap;
import java.util.Map;

class UserRoutes {

    static void register(Backend b) {
        Store store = b.store;
        b.open("POST", "sso/plogin", req -> {
            Store.User user = store.byPhone(req.str("username"));
            if (user == null || !user.password.equals(req.str("password"))) {
                return Backend.fail("LOGIN_FAIL", "手机号或密码错误");
            }
            return loggedIn(store, user);
        });
        b.open("POST", "sso/sms/login", req -> {
            Store.User user = store.byPhone(req.str("mobile"));
            if (!store.useSms(req.str("mobile"), req.str("verifyCode"))) {
                return Backend.fail("CODE_WRONG", "验证码错误");
            }
            if (user == null) {
                return Backend.fail("NO_USER", "该手机号未注册");
            }
            return loggedIn(store, user);
        });
        b.open("POST", "yn/sms/login/code/send", req -> sendCode(store, req, true));
        // codeType 2 is the forgotten-password code, for a registered phone; others register one
        b.open("POST", "yn/sms/code/send", req -> sendCode(store, req, "2".equals(req.str("codeType"))));
        b.open("POST", "yn/register", req -> {
            String phone = req.str("phone");
            if (store.byPhone(phone) != null) {
                return Backend.fail("PHONE_USED", "该手机号已注册");
            }
            if (!store.useSms(phone, req.str("code"))) {
                return Backend.fail("CODE_WRONG", "验证码错误");
            }
            if (req.str("pwd") == null || req.str("pwd").isEmpty()) {
                return Backend.fail("NO_PASSWORD", "请输入密码");
            }
            Store.User user = new Store.User();
            user.phone = phone;
            user.password = req.str("pwd");
            store.add(user);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("uid", user.id);
            return Backend.ok(data);
        });
        b.open("POST", "yn/password/forget", req -> {
            Store.User user = store.byPhone(req.str("phone"));
            if (user == null) {
                return Backend.fail("NO_USER", "该手机号未注册");
            }
            if (!store.useSms(user.phone, req.str("code"))) {
                return Backend.fail("CODE_WRONG", "验证码错误");
            }
            user.password = req.str("pwd");
            return Backend.ok(new LinkedHashMap<>());
        });
        b.user("GET", "yn/user/info/{uid}", req -> {
            if (req.num("uid", 0) != req.user.id) {
                return Backend.refuse(403, "无权查看该用户");
            }
            return Backend.ok(req.user.info);
        });
        // the red points on the me tab: what is new for the user in each section
        b.user("GET", "yn/user/superscript/getAll", req -> Backend.ok(req.user.redPoints));
        // the details a user fills in (person, work, contacts, cards), merged with each save
        b.user("GET", "yn/user/info/detail/{uid}", req -> {
            if (req.num("uid", 0) != req.user.id) {
                return Backend.refuse(403, "无权查看该用户");
            }
            return Backend.ok(req.user.detail);
        });
        b.user("POST", "yn/user/info", req -> {
            for (Map.Entry<String, Object> field : req.body.entrySet()) {
                req.user.detail.put(field.getKey(), req.str(field.getKey()));
            }
            return Backend.ok(null);
        });
    }

    private static Backend.Reply loggedIn(Store store, Store.User user) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("uid", user.id);
        data.put("Authorization", store.login(user));
        return Backend.ok(data);
    }

    private static Backend.Reply sendCode(Store store, Backend.Req req, boolean registered) {
        String phone = req.str("phone");
        if (!store.useTicket(req.str("ticket"))) {
            return Backend.fail("CAPTCHA_WRONG", "图形验证未通过");
        }
        if (phone == null || !phone.matches("1\\d{10}")) {
            return Backend.fail("PHONE_WRONG", "请输入正确的手机号");
        }
        if (registered != (store.byPhone(phone) != null)) {
            return Backend.fail(registered ? "NO_USER" : "PHONE_USED", registered ? "该手机号未注册" : "该手机号已注册");
        }
        store.sendSms(phone);
        return Backend.ok(null);
    }
}
