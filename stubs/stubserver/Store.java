package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Stand-in backend state, in memory only: users with their tokens, one record list per collection
 * (per user, or shared when the name starts with "*"), and the sms codes sent.
 */
final class Store {
    private final Map<Integer, JsonObject> users = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, Integer> logins = new HashMap<>();
    private final Map<String, List<JsonObject>> lists = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Random random = new Random();
    private int seq;

    synchronized int nextId() {
        return ++seq;
    }

    /** Finds the user a WeChat code, phone or other login key names, creating it the first time. */
    synchronized JsonObject login(String key) {
        Integer uid = logins.get(key);
        JsonObject user = uid == null ? null : users.get(uid);
        if (user == null) {
            uid = nextId();
            user = new JsonObject();
            user.addProperty("uid", uid);
            user.addProperty("nickname", "用户" + uid);
            user.addProperty("username", Integer.toString(uid));
            user.addProperty("avatar", CircleRoutes.image("avatar_" + uid)); // a plain tile that this stand-in serves
            user.addProperty("balance", setting("stub.user.balance"));
            user.addProperty("stock_value", setting("stub.user.lightning"));
            user.addProperty("food", Double.parseDouble(setting("stub.user.food")));
            user.addProperty("pos_province", 0);
            user.addProperty("pos_city", 0);
            user.addProperty("pos_district", 0);
            user.addProperty("is_firstl", 1);
            user.addProperty("invite_code", Integer.toString(100000 + uid));
            users.put(uid, user);
            logins.put(key, uid);
        } else {
            user.addProperty("is_firstl", 0);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, uid);
        user.addProperty("access_token", token);
        return user;
    }

    /** A new user's starting amount from the system property (default 0), as money text. */
    private static String setting(String name) {
        return String.format(java.util.Locale.ROOT, "%.2f", Double.parseDouble(System.getProperty(name, "0")));
    }

    synchronized String newToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.get("uid").getAsInt());
        return token;
    }

    synchronized JsonObject user(String token) {
        Integer uid = token == null ? null : tokens.get(token);
        return uid == null ? null : users.get(uid);
    }

    synchronized JsonObject userById(int uid) {
        return users.get(uid);
    }

    synchronized JsonObject userByInviteCode(String code) {
        for (JsonObject u : users.values()) {
            if (u.get("invite_code").getAsString().equals(code)) return u;
        }
        return null;
    }

    synchronized void logout(JsonObject user) {
        int uid = user.get("uid").getAsInt();
        tokens.values().removeIf(v -> v == uid);
    }

    synchronized void remove(JsonObject user) {
        int uid = user.get("uid").getAsInt();
        logout(user);
        users.remove(uid);
        logins.values().removeIf(v -> v == uid);
        lists.keySet().removeIf(k -> k.startsWith(uid + "/"));
    }

    /** The record list of a collection: shared for "*name", else the user's own. */
    synchronized List<JsonObject> list(JsonObject user, String coll) {
        String key = coll.startsWith("*") ? coll : user.get("uid").getAsInt() + "/" + coll;
        List<JsonObject> l = lists.get(key);
        if (l == null) {
            l = new ArrayList<>();
            lists.put(key, l);
        }
        return l;
    }

    /** The pay order of that out_trade_no, whoever made it, or null. */
    synchronized JsonObject payOrder(String outTradeNo) {
        for (Map.Entry<String, List<JsonObject>> e : lists.entrySet()) {
            if (!e.getKey().endsWith("/payorder")) continue;
            for (JsonObject r : e.getValue()) if (r.get("out_trade_no").getAsString().equals(outTradeNo)) return r;
        }
        return null;
    }

    /** Records a fresh 6-digit code for the phone; this stand-in has no sms gateway, it prints it. */
    synchronized String sendCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        System.out.println("stub backend: sms code for " + phone + " is " + code);
        return code;
    }

    /** The last code sent to the phone, or null. */
    synchronized String sentCode(String phone) {
        return codes.get(phone);
    }

    synchronized boolean checkCode(String phone, String code) {
        return code != null && code.equals(codes.get(phone));
    }

    /** A record of what a request wrote, with the writer and the time it was written. */
    JsonObject record(JsonObject user, JsonObject fields) {
        JsonObject r = new JsonObject();
        for (Map.Entry<String, JsonElement> e : fields.entrySet()) r.add(e.getKey(), e.getValue());
        long now = System.currentTimeMillis();
        r.addProperty("id", nextId());
        r.addProperty("uid", user.get("uid").getAsInt());
        r.add("nickname", user.get("nickname"));
        r.add("avatar", user.get("avatar"));
        r.addProperty("create_time", Long.toString(now / 1000));
        r.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(now)));
        return r;
    }
}
