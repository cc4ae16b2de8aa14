/*
 * Part of the stand-in backend (see Backend): the in-memory store, seeded from the JSON files in
 * stubs/backend/data. Codes and tokens that it issues are random and written to the log.
 */
package backend;

import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

class Store {

    /** A user: the log-in data and the user-info answer, in the shape UserInfoModel reads. */
    static class User {
        int id;
        String phone;
        String password;
        Map<String, Object> info;
        Map<String, Object> detail = new LinkedHashMap<>();
        Map<String, Integer> redPoints = new LinkedHashMap<>();
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, User> tokens = new HashMap<>();
    /** The SMS code last sent to each phone. */
    final Map<String, String> smsCodes = new HashMap<>();
    /** Captcha challenges shown and not solved yet: id to code. */
    final Map<String, String> captchas = new HashMap<>();
    /** Captcha tickets handed out and not used yet. */
    final Set<String> tickets = new HashSet<>();
    final List<Map<String, Object>> banners;

    Store() {
        List<User> seed = load("users.json", new TypeToken<List<User>>() {
        }.getType());
        for (User user : seed) {
            add(user);
        }
        banners = load("banners.json", new TypeToken<List<Map<String, Object>>>() {
        }.getType());
    }

    static <T> T load(String name, Type type) {
        try (Reader reader = new InputStreamReader(Store.class.getResourceAsStream("/" + name), StandardCharsets.UTF_8)) {
            return Backend.GSON.fromJson(reader, type);
        } catch (Exception e) {
            throw new IllegalStateException("seed data " + name + ": " + e, e);
        }
    }

    synchronized User add(User user) {
        if (user.id == 0) {
            user.id = users.isEmpty() ? 1 : users.keySet().stream().max(Integer::compare).get() + 1;
        }
        Map<String, Object> base = new LinkedHashMap<>();
        base.put("id", user.id);
        base.put("name", user.phone);
        if (user.info == null) {
            user.info = new LinkedHashMap<>();
        }
        @SuppressWarnings("unchecked")
        Map<String, Object> given = (Map<String, Object>) user.info.get("user");
        if (given != null) {
            base.putAll(given);
            base.put("id", user.id);
        }
        user.info.put("user", base);
        users.put(user.id, user);
        return user;
    }

    synchronized User byPhone(String phone) {
        for (User user : users.values()) {
            if (user.phone.equals(phone)) {
                return user;
            }
        }
        return null;
    }

    synchronized User userByToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    synchronized String login(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        return token;
    }

    static String code(int digits) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < digits; i++) {
            code.append(RANDOM.nextInt(10));
        }
        return code.toString();
    }

    synchronized String sendSms(String phone) {
        String code = code(6);
        smsCodes.put(phone, code);
        Backend.LOG.info("SMS code for " + phone + ": " + code);
        return code;
    }

    /** True once for the code last sent to the phone. */
    synchronized boolean useSms(String phone, String code) {
        if (code != null && code.equals(smsCodes.get(phone))) {
            smsCodes.remove(phone);
            return true;
        }
        return false;
    }

    synchronized String newCaptcha() {
        String id = UUID.randomUUID().toString();
        String code = code(4);
        captchas.put(id, code);
        Backend.LOG.info("captcha " + id + ": " + code);
        return id;
    }

    /** A ticket for the solved captcha, once; null for a wrong code. */
    synchronized String solveCaptcha(String id, String code) {
        if (code == null || !code.equals(captchas.get(id))) {
            return null;
        }
        captchas.remove(id);
        String ticket = UUID.randomUUID().toString();
        tickets.add(ticket);
        return ticket;
    }

    synchronized boolean useTicket(String ticket) {
        return ticket != null && tickets.remove(ticket);
    }

    static List<Map<String, Object>> where(List<Map<String, Object>> rows, String key, Object value) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            if (String.valueOf(value).equals(Backend.GSON.toJson(row.get(key)).replace("\"", "").replaceAll("\\.0$", ""))) {
                found.add(row);
            }
        }
        return found;
    }
}
