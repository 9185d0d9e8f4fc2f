package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in backend, user group (module/me, module/common, login, sms, Alipay and Taobao binding,
 * invites): login creates the user and hands back its token; the profile reads what was bound.
 */
final class UserRoutes extends Module {
    /** The operator's shared answers: the app config, the me page's rows and the discovery list. */
    static final JsonObject SHARED = data("shared").getAsJsonObject();
    /** The operator's regions: provinces, their cities and districts, as {id, name, children}. */
    static final JsonArray REGIONS = data("regions").getAsJsonArray();
    private final Map<String, String> passwords = new HashMap<>();

    UserRoutes() {
        open("/api/v1/wechat/login", q -> {
            if (q.str("phone").isEmpty()) return q.store.login("wx:" + q.need("code"));
            String phone = q.str("phone");
            String password = q.need("password");
            synchronized (passwords) {
                String known = passwords.get(phone);
                if (known != null && !known.equals(password)) throw new Fail(1, "密码错误");
                passwords.put(phone, password);
            }
            JsonObject u = q.store.login("phone:" + phone);
            u.addProperty("mobile", phone);
            return u;
        });
        bare("/v6/auth/token", q -> {
            JsonObject o = new JsonObject();
            o.addProperty("token", q.store.newToken(q.user));
            return o;
        });
        on("/api/v1/user/logout", q -> {
            q.store.logout(q.user);
            return new JsonObject();
        });
        on("/api/v1/user/cancellation", q -> {
            q.store.remove(q.user);
            return new JsonObject();
        });
        open("/api/v1/app/config", q -> SHARED.get("config"));
        on("/api/v1/region/region_json", q -> REGIONS);
        on("/api/v1/user/modify_district", q -> {
            if (q.intOr("is_gps", 0) == 1) {
                q.user.addProperty("lat", q.need("lat"));
                q.user.addProperty("lng", q.need("lng"));
            } else {
                region(region(region(REGIONS, q.num("province")), q.num("city")), q.num("district"));
                q.user.addProperty("pos_province", (long) q.num("province"));
                q.user.addProperty("pos_city", (long) q.num("city"));
                q.user.addProperty("pos_district", (long) q.num("district"));
            }
            return q.user;
        });
        on("/api/v1/user/index", q -> {
            JsonObject u = q.user;
            JsonObject o = new JsonObject();
            for (String k : new String[]{"nickname", "avatar", "username"}) o.add(k, u.get(k));
            o.addProperty("mobile", u.has("mobile") ? Long.parseLong(u.get("mobile").getAsString()) : 0);
            o.add("city_id", u.get("pos_city"));
            o.add("district_id", u.get("pos_district"));
            if (u.has("alipay_account")) o.add("alipay_account", u.get("alipay_account"));
            if (u.has("alipay_auth_info")) o.add("alipay_auth_info", u.get("alipay_auth_info"));
            o.addProperty("auth_tb", u.has("tb_oauth") ? 1 : 0);
            o.addProperty("auth_wx", 1);
            o.add("menu", new JsonArray());
            return o;
        });
        on("/api/v4/index/personCenter", q -> {
            JsonObject info = new JsonObject();
            for (String k : new String[]{"nickname", "avatar", "username", "balance"}) info.add(k, q.user.get(k));
            info.addProperty("phone_num", q.user.has("mobile") ? q.user.get("mobile").getAsString() : "");
            JsonObject o = new JsonObject();
            o.add("user_info", info);
            o.add("list", meList(q));
            return o;
        });
        on("/api/v2/sms/bindMobileCode", q -> sms(q, "mobile"));
        on("/api/v2/sms/changeAliPayCode", q -> sms(q, "mobile"));
        on("/api/v2/sms/blackCardRegister", q -> sms(q, "phone_num"));
        on("/api/v2/user/bindMobile", q -> {
            checkCode(q, "mobile");
            q.user.addProperty("mobile", q.str("mobile"));
            return q.user;
        });
        on("/api/v2/user/changeAliPay", q -> {
            checkCode(q, "mobile");
            q.user.remove("alipay_account");
            return q.user;
        });
        on("/api/v2/payment/saveAliPayAccount", q -> {
            JsonObject a = new JsonObject();
            a.addProperty("payee_real_name", q.need("real_name"));
            a.addProperty("payee_account", q.need("account"));
            a.addProperty("status", 1);
            q.user.add("alipay_account", a);
            return a;
        });
        on("/api/v1/user/aliBindStatus", q -> {
            JsonObject o = new JsonObject();
            o.addProperty("is_bound", q.user.has("alipay_auth_info") ? 1 : 0);
            o.addProperty("ad_alipay_bind_must", false);
            o.addProperty("content", "");
            return o;
        });
        on("/api/v2/thirdAuth/aliPay", q -> {
            JsonObject o = new JsonObject();
            // The auth string carries only scope and target_id, with no app_id, pid or sign. The
            // Alipay SDK needs a merchant-signed auth string, so it could not start an
            // authorisation from this one.
            o.addProperty("content", "scope=auth_user&target_id=" + q.uid());
            return o;
        });
        on("/api/v2/thirdAuth/userInfoShare", q -> {
            JsonObject a = q.store.record(q.user, new JsonObject());
            // The authorization code goes straight in as the Alipay user_id. Alipay itself hands
            // out a user id only in exchange for the code through its token call, which this stub
            // never makes.
            a.addProperty("user_id", q.need("authorization_code"));
            a.add("nick_name", q.user.get("nickname"));
            a.addProperty("status", 1);
            q.user.add("alipay_auth_info", a);
            return a;
        });
        on("/api/v2/user/userInfoShare", q -> {
            JsonObject info = q.user.has("alipay_auth_info") ? q.user.getAsJsonObject("alipay_auth_info").deepCopy() : new JsonObject();
            info.add("avatar", q.user.get("avatar"));
            if (!info.has("nick_name")) info.add("nick_name", q.user.get("nickname"));
            info.addProperty("mobile", q.user.has("mobile") ? q.user.get("mobile").getAsString() : "");
            for (String k : new String[]{"province", "city"}) if (!info.has(k)) info.addProperty(k, "");
            JsonObject o = new JsonObject();
            o.addProperty("tips", "");
            o.add("user_info", info);
            return o;
        });
        add("/api/v2/user/feedback", "feedback", "content");
        on("/api/v2/taoBao/saveUserInfo", q -> {
            q.need("openId", "nick");
            q.user.add("taobao", q.p.deepCopy());
            return q.user.get("taobao");
        });
        on("/api/v2/taoBao/queryOauth", q -> {
            JsonObject o = new JsonObject();
            o.addProperty("oauth", q.user.has("tb_oauth") ? 1 : 0);
            return o;
        });
        on("/api/v1/jpush/client_code", q -> {
            q.user.add("push", q.p.deepCopy());
            return q.user.get("push");
        });
        on("/api/v1/user/share", q -> {
            JsonObject o = new JsonObject();
            // the images the posters draw: the user's avatar and the invite code's QR code
            o.add("avatar", q.user.get("avatar"));
            o.add("title", q.user.get("nickname"));
            o.add("group_code", q.user.get("invite_code"));
            o.addProperty("qr_code", CircleRoutes.image("qr_" + q.user.get("invite_code").getAsString()));
            o.addProperty("content", "邀请码 " + q.user.get("invite_code").getAsString()); // one short line beside the avatar
            for (String k : new String[]{"desc", "tips"}) o.addProperty(k, "");
            o.addProperty("pic_plan", q.intOr("type", 0));
            return o;
        });
        on("/api/v2/explorers/submitInviteCode", q -> {
            if (q.str("invite_code").isEmpty()) {
                // the invite dialog's "no code" answer
                q.user.addProperty("invite_skipped", 1);
                return new JsonObject();
            }
            JsonObject inviter = q.store.userByInviteCode(q.need("invite_code"));
            if (inviter == null || inviter == q.user) throw new Fail(1, "邀请码无效");
            if (q.user.has("inviter")) throw new Fail(1, "已填写过邀请码");
            q.user.add("inviter", inviter.get("uid"));
            JsonObject f = q.store.record(q.user, new JsonObject());
            f.add("id", q.user.get("uid"));
            q.store.list(inviter, "invitee").add(f);
            return f;
        });
        on("/api/v2/user/invitee", q -> {
            JsonObject o = page(q, filtered(q, "invitee"));
            o.add("total_count", o.get("total"));
            return o;
        });
        page("/api/v2/user/inviteReward", "reward");
        on("/api/v2/user/rewardHatch", this::addition);
        on("/api/v1/user/addition_hatch", this::addition);
        on("/api/v2/index/newTips", q -> {
            JsonObject o = new JsonObject();
            o.addProperty("new_msg", q.list("msg").stream().filter(m -> !m.has("seen")).count());
            o.addProperty("new_order", ShopRoutes.newOrders(q));
            return o;
        });
        obj("/api/v2/index/alerts");
        tpl("/api/v2/index/floatIcon", "{\"is_open\":0}");
        tpl("/api/v1/notification/dialog", "{\"type\":0}");
        on("/api/v1/notification/list", q -> {
            for (JsonObject m : q.list("msg")) m.addProperty("seen", 1);
            return page(q, newestFirst(q, "msg"));
        });
        tpl("/api/v1/index/dialog", "{\"is_dialog\":0}");
        on("/api/v1/index/receive_gift", q -> {
            throw new Fail(1, "没有可领取的礼包");
        });
        on("/api/v2/explorers/firstLoginPopup", q -> {
            JsonObject o = new JsonObject();
            o.addProperty("popup", q.user.get("is_firstl").getAsInt() == 1 && !PetRoutes.joined(q) ? 1 : 0);
            return o;
        });
    }

    /**
     * A message to the user about the caller's act that concerns them (a row of their message centre, counted
     * in new_msg until they list their messages); its type picks where the row leads, relationId what it names.
     */
    static void message(Req q, JsonObject to, int type, String typeName, String act, int relationId) {
        JsonObject m = q.store.record(q.user, new JsonObject());
        m.addProperty("type", type);
        m.addProperty("type_name", typeName);
        m.addProperty("content", q.user.get("nickname").getAsString() + " " + act);
        m.addProperty("desc", "");
        m.addProperty("relation_id", relationId);
        q.store.list(to, "msg").add(m);
    }

    /**
     * The me page's rows as the operator lists them; the Alipay row (type 5) carries the user's binding
     * (the row shows 已绑定 / 未绑定 from it):
     * is_bound 2 without a bound mobile, 1 once Alipay is authorised, else 0 with alipay_auth from the config.
     */
    private static JsonArray meList(Req q) {
        JsonArray rows = new JsonArray();
        int sort = 0;
        for (com.google.gson.JsonElement e : SHARED.getAsJsonArray("me")) {
            JsonObject r = e.getAsJsonObject().deepCopy();
            if (!r.has("type")) r.addProperty("type", 1);
            r.addProperty("icon", "");
            r.addProperty("status", "1");
            r.addProperty("sort", Integer.toString(++sort));
            if (!r.has("right_txt")) r.addProperty("right_txt", "");
            JsonObject extra = new JsonObject();
            boolean mobile = q.user.has("mobile"), auth = q.user.has("alipay_auth_info");
            extra.addProperty("is_bound", !mobile ? 2 : auth ? 1 : 0);
            extra.addProperty("alipay_auth", auth ? 0 : SHARED.getAsJsonObject("config").get("alipay_auth").getAsInt());
            r.add("extra", extra);
            rows.add(r);
        }
        return rows;
    }

    /** The children of the region with this id among these regions; an unknown id is refused. */
    private static JsonArray region(JsonArray regions, double id) throws Fail {
        for (com.google.gson.JsonElement e : regions) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("id").getAsDouble() == id) return r.getAsJsonArray("children");
        }
        throw new Fail(1, "地区不存在");
    }

    private static JsonObject sms(Req q, String phoneField) throws Fail {
        q.store.sendCode(q.need(phoneField));
        return new JsonObject();
    }

    private static void checkCode(Req q, String phoneField) throws Fail {
        if (!q.store.checkCode(q.need(phoneField), q.need("verify_code"))) throw new Fail(1, "验证码错误");
    }

    private JsonObject addition(Req q) {
        List<JsonObject> friends = q.list("invitee");
        JsonArray a = new JsonArray();
        for (JsonObject f : friends) {
            JsonObject c = f.deepCopy();
            c.add("avatar_url", f.get("avatar"));
            a.add(c);
        }
        JsonObject o = new JsonObject();
        o.addProperty("friends_count", friends.size());
        double total = 0;
        for (JsonObject r : q.list("reward")) total += r.has("amount") ? r.get("amount").getAsDouble() : 0;
        o.addProperty("total_invite_reward", money(total));
        // the operator's rule (circle.json): a base rate and a step for each invited friend, up to a cap
        JsonObject rule = CircleRoutes.DATA.getAsJsonObject("addition");
        double rate = Math.min(rule.get("max_rate").getAsDouble(),
                rule.get("base_rate").getAsDouble() + rule.get("rate_per_friend").getAsDouble() * friends.size());
        o.addProperty("addition_rate", Math.round(rate * 10) / 10.0);
        o.add("friends", a);
        o.add("rule", rule.get("rule"));
        return o;
    }
}
