package stubserver;

import com.google.gson.JsonObject;

/**
 * Stand-in backend, mentor group (master and apprentice): a mentor is found by its invite code;
 * a relation made with it lists the apprentice under the mentor; a signed contract lists the user
 * among the mentors to choose from.
 */
final class MentorRoutes extends Module {
    MentorRoutes() {
        on("/api/v2/mentor/roleCode", q -> {
            JsonObject o = new JsonObject();
            o.add("role", summary(q, q.user).get("role"));
            return o;
        });
        on("/api/v2/mentor/home", q -> {
            JsonObject o = withProfile(q, q.user);
            o.add("list", new com.google.gson.JsonArray());
            return o;
        });
        on("/api/v2/mentor/apprentice", q -> withProfile(q, q.user));
        on("/api/v2/mentor/master", q -> {
            JsonObject o = withProfile(q, q.user);
            String day = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
            double today = 0, month = 0, total = 0;
            for (JsonObject r : q.list("profit")) {
                double a = r.has("amount") ? r.get("amount").getAsDouble() : 0;
                String t = r.get("time").getAsString();
                total += a;
                if (t.startsWith(day.substring(0, 7))) month += a;
                if (t.startsWith(day)) today += a;
            }
            JsonObject profit = o.getAsJsonObject("profit");
            profit.addProperty("balance", money(q.user.get("balance").getAsDouble()));
            profit.addProperty("today", money(today));
            profit.addProperty("current_month", money(month));
            profit.addProperty("total", money(total));
            JsonObject team = new JsonObject();
            int grand = 0;
            for (JsonObject r : q.list("mentee")) {
                JsonObject m = q.store.userById(r.get("id").getAsInt());
                if (m != null) grand += q.store.list(m, "mentee").size();
            }
            team.addProperty("tu_sun_qty", Integer.toString(grand));
            team.addProperty("apply_qty", Integer.toString(q.list("applylist").size()));
            team.addProperty("person_qty", Integer.toString(q.list("mentee").size()));
            o.add("team", team);
            JsonObject require = new JsonObject();
            for (String k : new String[]{"title", "tips", "tips_color", "contract"}) require.addProperty(k, "");
            require.add("list", new com.google.gson.JsonArray());
            o.add("require", require);
            return o;
        });
        on("/api/v2/mentor/profile", q -> {
            JsonObject o = withProfile(q, q.user);
            JsonObject m = master(q);
            o.add("master", m == null ? new JsonObject() : summary(q, m));
            o.add("mentor", o.get("master"));
            return o;
        });
        on("/api/v2/mentor/modifyProfile", q -> {
            if (q.str("mobile").isEmpty() && q.str("wx_id").isEmpty()) q.need("wx_id");
            for (String k : new String[]{"mobile", "wx_id"}) if (!q.str(k).isEmpty()) q.user.addProperty(k, q.str(k));
            return summary(q, q.user);
        });
        on("/api/v2/mentor/findMentor", q -> summary(q, mentor(q)));
        on("/api/v2/mentor/fillCode", q -> {
            JsonObject o = new JsonObject();
            o.add("mentor", summary(q, mentor(q)));
            return o;
        });
        on("/api/v2/mentor/createRelation", q -> {
            JsonObject m = mentor(q);
            if (q.user.has("master")) throw new Fail(1, "已有师傅");
            q.user.add("master", m.get("uid"));
            JsonObject r = q.store.record(q.user, summary(q, q.user));
            r.add("id", q.user.get("uid"));
            q.store.list(m, "mentee").add(r);
            JsonObject o = new JsonObject();
            o.add("mentor", summary(q, m));
            return o;
        });
        on("/api/v2/mentor/apply", q -> {
            JsonObject m = q.str("identify_code").isEmpty() ? q.store.userById((int) q.num("uid")) : mentor(q);
            if (m == null) throw new Fail(404, "师傅不存在");
            JsonObject r = q.store.record(q.user, q.p);
            q.store.list(m, "applylist").add(r);
            return r;
        });
        page("/api/v2/mentor/applyList", "applylist");
        on("/api/v2/mentor/applyContract", q -> {
            JsonObject r = add(q, "contract", "real_name,id_card,mobile");
            java.util.List<JsonObject> mentors = q.list("*mentors");
            mentors.removeIf(m -> m.get("uid").getAsInt() == q.uid());
            mentors.add(summary(q, q.user));
            return r;
        });
        on("/api/v2/mentor/choose", q -> {
            JsonObject o = page(q, filtered(q, "*mentors"));
            JsonObject m = master(q);
            o.add("first_mentor", m == null ? new JsonObject() : summary(q, m));
            return o;
        });
        page("/api/v2/mentor/menteeList", "mentee");
        page("/api/v2/mentor/contributeRankList", "mentee");
        page("/api/v2/mentor/profitRank", "*profitrank");
        page("/api/v2/mentor/profitDetails", "profit");
        add("/api/v2/mentor/reportMentor", "report", "content");
    }

    /** The user whose invite code the request's identify_code names. */
    private static JsonObject mentor(Req q) throws Fail {
        JsonObject m = q.store.userByInviteCode(q.need("identify_code"));
        if (m == null) throw new Fail(404, "师傅不存在");
        if (m == q.user) throw new Fail(1, "不能拜自己为师");
        return m;
    }

    private static JsonObject master(Req q) {
        return q.user.has("master") ? q.store.userById(q.user.get("master").getAsInt()) : null;
    }

    private static JsonObject withProfile(Req q, JsonObject u) {
        JsonObject o = new JsonObject();
        o.add("profile", u == null ? new JsonObject() : summary(q, u));
        o.add("modal", new JsonObject());
        o.add("profit", new JsonObject());
        return o;
    }

    private static JsonObject summary(Req q, JsonObject u) {
        JsonObject s = new JsonObject();
        for (String k : new String[]{"uid", "nickname", "avatar"}) s.add(k, u.get(k));
        s.add("identify_code", u.get("invite_code"));
        s.addProperty("mobile", u.has("mobile") ? u.get("mobile").getAsString() : "");
        s.addProperty("wx_id", u.has("wx_id") ? u.get("wx_id").getAsString() : "");
        boolean mentor = !q.store.list(u, "contract").isEmpty();
        s.addProperty("role", mentor ? 2 : 1);
        s.addProperty("role_name", mentor ? "师傅" : "徒弟");
        s.addProperty("mentee_qty", q.store.list(u, "mentee").size());
        s.addProperty("earning_amount", money(0));
        return s;
    }
}
