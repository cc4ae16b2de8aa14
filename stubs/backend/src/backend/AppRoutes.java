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
    }
}
