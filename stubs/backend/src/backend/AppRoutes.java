/*
 * Part of the stand-in backend (see Backend): app-wide data such as banners and the captcha.
 */
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class AppRoutes {

    static void register(Backend b) {
        Store store = b.store;
        b.open("GET", "yn/app/banner", req -> {
            // countLimit is how often the app has already been shown banners of this type; a
            // banner with a showLimit is left out once it has been shown that often
            int shown = req.num("countLimit", 0);
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> banner : Store.where(store.banners, "type", req.num("type", 0))) {
                if (!banner.containsKey("showLimit") || shown < ((Number) banner.get("showLimit")).intValue()) {
                    found.add(banner);
                }
            }
            return Backend.ok(found);
        });
        // the newest app version (ToolRoutes: the data file's, or a release published after it);
        // ver names the platform asking
        b.open("GET", "yn/app/info", req -> Backend.ok(java.util.Collections.singletonMap("appInfo", ToolRoutes.appInfo(req))));
        // the captcha that guards SMS codes: a page shows a code; solving it gives a ticket,
        // which the page hands to the app's captcha screen through window.captcha.onTicket
        b.open("GET", "yn/captcha/jsurl", req -> Backend.ok(req.base + "yn/captcha/page"));
        b.open("GET", "yn/captcha/page", req -> {
            String id = store.newCaptcha();
            return new Backend.Reply("<html><body><p>请输入验证码：<b id=\"code\">" + store.captchas.get(id) + "</b></p>"
                    + "<input id=\"answer\"/><button onclick=\"check()\">确定</button><p id=\"msg\"></p>"
                    + "<script>function check(){fetch('verify?id=" + id + "&code='+document.getElementById('answer').value)"
                    + ".then(function(r){return r.json();}).then(function(r){if(r.success){window.captcha.onTicket(r.data);}"
                    + "else{document.getElementById('msg').innerText=r.errMsg;}});}</script></body></html>");
        });
        b.open("GET", "yn/captcha/verify", req -> {
            String ticket = store.solveCaptcha(req.str("id"), req.str("code"));
            return ticket == null ? Backend.fail("CAPTCHA_WRONG", "验证码错误") : Backend.ok(ticket);
        });
    }
}
