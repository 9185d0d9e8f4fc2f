package stubserver;

import com.google.gson.JsonObject;

/**
 * Stand-in backend, mentor group (master and apprentice) and its gift shop (module/shop): a mentor
 * is found by its invite code; a relation made with it lists the apprentice under the mentor; a
 * signed contract lists the user among the mentors to choose from. The role follows the user's
 * state: 0 no master, 1 applied to a master from the list, 2 an apprentice, 3 graduated (bought a
 * gift pack), 4 a signed master. The operator's data (gift products, rights, report reasons, card
 * packages, postage) is read from mentor.json.
 */
final class MentorRoutes extends Module {
    static final JsonObject DATA = data("mentor").getAsJsonObject();
    /** Hours within which an applicant fills the master's code (EditeMasterCode's countdown). */
    private static final long APPLY_SECONDS = 24 * 3600;

    MentorRoutes() {
        on("/api/v2/mentor/roleCode", q -> {
            JsonObject o = new JsonObject();
            o.addProperty("role", role(q, q.user));
            return o;
        });
        on("/api/v2/mentor/home", q -> {
            JsonObject o = withProfile(q, q.user);
            o.add("list", DATA.get("home"));
            return o;
        });
        on("/api/v2/mentor/apprentice", q -> {
            JsonObject o = withProfile(q, q.user);
            JsonObject require = new JsonObject();
            require.addProperty("title", "出师条件");
            com.google.gson.JsonArray list = new com.google.gson.JsonArray();
            boolean profile = !str(q.user, "mobile").isEmpty() && !str(q.user, "wx_id").isEmpty();
            list.add(task(1, q.list("tborder").isEmpty() ? 0 : 1, "完成一笔淘宝订单", "在商城下单并同步订单", "去购物", ""));
            list.add(task(3, q.list("order").isEmpty() ? 0 : 1, "购买出师礼包", "购买任一出师礼包即可出师", "去购买",
                    "sdj://gallavik.com/route?type=gift"));
            list.add(task(2, profile ? 1 : 0, "完善资料", "填写手机号和微信号，方便师傅联系你", "去完善", ""));
            require.add("list", list);
            o.add("require", require);
            o.add("right", DATA.get("right"));
            return o;
        });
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
            boolean signed = !q.list("contract").isEmpty();
            require.addProperty("title", "师傅任务");
            require.addProperty("tips", signed ? "你已签约成为师傅，新人可在师傅列表中选择你" : "你已出师，签约后即可被新人选为师傅，");
            require.addProperty("tips_color", "#FF661A");
            require.addProperty("contract", signed ? "" : DATA.get("contract").getAsString());
            com.google.gson.JsonArray list = new com.google.gson.JsonArray();
            JsonObject t = new JsonObject();
            int mentees = q.list("mentee").size();
            t.addProperty("subject", "收徒" + mentees + "/10");
            t.addProperty("quota", 10);
            t.addProperty("complete_quota", mentees);
            t.addProperty("progress", Math.min(100, mentees * 10));
            list.add(t);
            require.add("list", list);
            o.add("require", require);
            return o;
        });
        on("/api/v2/mentor/profile", q -> {
            JsonObject o = withProfile(q, q.user);
            JsonObject m = master(q);
            o.add("master", m == null ? new JsonObject() : summary(q, m));
            o.add("mentor", o.get("master"));
            o.add("report_reason", m == null ? new com.google.gson.JsonArray() : DATA.get("report_reason"));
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
            if (!q.str("identify_code").isEmpty()) {
                o.add("mentor", summary(q, mentor(q)));
                return o;
            }
            // no code: the master applied to (or bound), with the time left to fill in its code
            JsonObject m = master(q);
            if (m == null && q.user.has("applied")) m = q.store.userById(q.user.getAsJsonObject("applied").get("uid").getAsInt());
            JsonObject mentor = m == null ? new JsonObject() : summary(q, m);
            long left = 0;
            if (q.user.has("applied")) {
                long at = q.user.getAsJsonObject("applied").get("at").getAsLong();
                left = Math.max(0, APPLY_SECONDS - (System.currentTimeMillis() / 1000 - at));
            }
            mentor.addProperty("countdown", left);
            mentor.addProperty("tips", m == null ? "" : "请添加师傅微信，向师傅索取拜师码");
            o.add("mentor", mentor);
            return o;
        });
        on("/api/v2/mentor/createRelation", q -> {
            JsonObject m = mentor(q);
            bind(q, m);
            JsonObject o = new JsonObject();
            o.add("mentor", summary(q, m));
            return o;
        });
        on("/api/v2/mentor/apply", q -> {
            JsonObject m = q.store.userById((int) q.num("uid"));
            if (m == null) throw new Fail(404, "师傅不存在");
            if (m == q.user) throw new Fail(1, "不能拜自己为师");
            if (q.user.has("master")) throw new Fail(1, "已有师傅");
            JsonObject r = q.store.record(q.user, q.p);
            // a repeat application to the same master stays one row: the latest
            q.store.list(m, "applylist").removeIf(a -> a.get("uid").getAsInt() == q.uid());
            q.store.list(m, "applylist").add(r);
            UserRoutes.message(q, m, 60, "拜师申请", "申请拜你为师", r.get("id").getAsInt());
            if (q.intOr("type", 2) == 1) {
                bind(q, m);
            } else {
                JsonObject applied = new JsonObject();
                applied.add("uid", m.get("uid"));
                applied.addProperty("at", System.currentTimeMillis() / 1000);
                q.user.add("applied", applied);
            }
            return r;
        });
        on("/api/v2/mentor/applyList", q -> {
            // each application with how it stands now: bound, still to fill in my code, or gone elsewhere
            java.util.List<JsonObject> rows = new java.util.ArrayList<>();
            for (JsonObject r : newestFirst(q, "applylist")) {
                JsonObject a = q.store.userById(r.get("uid").getAsInt()), c = r.deepCopy();
                boolean bound = a != null && a.has("master") && a.get("master").getAsInt() == q.uid();
                boolean waiting = a != null && a.has("applied") && a.getAsJsonObject("applied").get("uid").getAsInt() == q.uid();
                c.addProperty("status", bound ? 1 : waiting ? 0 : 2);
                c.addProperty("status_name", bound ? "已拜师" : waiting ? "待填拜师码" : "已失效");
                rows.add(c);
            }
            return page(q, rows);
        });
        on("/api/v2/mentor/applyContract", q -> {
            if (role(q, q.user) < 3) throw new Fail(1, "出师后才能签约");
            JsonObject r = add(q, "contract", "real_name,id_card,mobile,province,city,district,address");
            java.util.List<JsonObject> mentors = q.list("*mentors");
            mentors.removeIf(m -> m.get("uid").getAsInt() == q.uid());
            mentors.add(summary(q, q.user));
            return r;
        });
        on("/api/v2/mentor/choose", q -> {
            JsonObject o = page(q, filtered(q, "*mentors"));
            JsonObject m = master(q);
            // the inviter, when a signed master, is offered first
            JsonObject inviter = q.user.has("inviter") ? q.store.userById(q.user.get("inviter").getAsInt()) : null;
            o.add("first_mentor", inviter == null || q.store.list(inviter, "contract").isEmpty() ? new JsonObject() : summary(q, inviter));
            return o;
        });
        on("/api/v2/mentor/menteeList", q -> {
            // relation_level 1 my apprentices, 2 theirs; is_finish 1 those graduated (role 3 and up), 0 the others
            java.util.List<JsonObject[]> level = new java.util.ArrayList<>();
            for (JsonObject r : newestFirst(q, "mentee")) {
                JsonObject m = q.store.userById(r.get("id").getAsInt());
                if (m == null) continue;
                if (q.intOr("relation_level", 1) != 2) level.add(new JsonObject[]{r, m});
                else for (JsonObject r2 : q.store.list(m, "mentee")) {
                    JsonObject g = q.store.userById(r2.get("id").getAsInt());
                    if (g != null) level.add(new JsonObject[]{r2, g});
                }
            }
            java.util.List<JsonObject> finished = new java.util.ArrayList<>(), unfinished = new java.util.ArrayList<>();
            for (JsonObject[] e : level) {
                JsonObject s = summary(q, e[1]);
                s.addProperty("stock_amount", money(contributed(q, e[1])));
                s.addProperty("note", "拜师时间 " + e[0].get("time").getAsString().substring(0, 10));
                (role(q, e[1]) >= 3 ? finished : unfinished).add(s);
            }
            JsonObject o = page(q, q.intOr("is_finish", 1) == 1 ? finished : unfinished);
            o.addProperty("finished_qty", Integer.toString(finished.size()));
            o.addProperty("un_finished_qty", Integer.toString(unfinished.size()));
            o.addProperty("tips", "");
            return o;
        });
        on("/api/v2/mentor/contributeRankList", q -> {
            // my apprentices ranked by the commission that their gift packs brought me
            java.util.List<JsonObject> rows = new java.util.ArrayList<>();
            for (JsonObject r : q.list("mentee")) {
                JsonObject m = q.store.userById(r.get("id").getAsInt());
                if (m == null) continue;
                JsonObject s = summary(q, m);
                s.addProperty("amount", money(contributed(q, m)));
                rows.add(s);
            }
            rows.sort((a, b) -> Double.compare(b.get("amount").getAsDouble(), a.get("amount").getAsDouble()));
            for (int i = 0; i < rows.size(); i++) rows.get(i).addProperty("rank", i + 1);
            return page(q, rows);
        });
        on("/api/v2/mentor/profitRank", q -> {
            java.util.List<JsonObject> all = new java.util.ArrayList<>();
            for (JsonObject m : q.list("*mentors")) all.add(summary(q, q.store.userById(m.get("uid").getAsInt())));
            all.sort((a, b) -> Double.compare(b.get("earning_amount").getAsDouble(), a.get("earning_amount").getAsDouble()));
            return page(q, all);
        });
        on("/api/v2/mentor/profitDetails", q -> {
            JsonObject o = page(q, filtered(q, "profit"));
            JsonObject profit = new JsonObject();
            double total = earned(q.store, q.user);
            profit.addProperty("total", money(total));
            profit.addProperty("commission", money(total));
            profit.addProperty("train_amount", money(0));
            profit.add("list", o.get("list"));
            o.add("profit", profit);
            o.add("content", DATA.get("income_content"));
            return o;
        });
        add("/api/v2/mentor/reportMentor", "report", "content");

        // the gift shop (出师礼包): the operator's products, bought from the balance
        on("/api/v2/shop/productList", q -> {
            java.util.List<JsonObject> rows = new java.util.ArrayList<>();
            for (com.google.gson.JsonElement e : DATA.getAsJsonArray("gifts")) {
                JsonObject g = e.getAsJsonObject(), r = new JsonObject();
                for (String k : new String[]{"item_id", "item_title", "picture", "price"}) r.add(k, g.get(k));
                rows.add(r);
            }
            JsonObject o = page(q, rows);
            o.add("tips", DATA.get("gift_tips"));
            return o;
        });
        on("/api/v2/shop/productDetail", q -> {
            JsonObject g = gift(q.need("item_id"), null);
            if (g == null) throw new Fail(404, "商品不存在");
            JsonObject item = new JsonObject();
            item.add("item_title", g.get("item_title"));
            item.add("imgUrl", g.get("picture"));
            item.add("detail_url", g.get("detail_url"));
            JsonObject o = new JsonObject();
            o.add("item", item);
            o.add("attr", g.get("attr"));
            o.add("sku_list", g.get("sku_list"));
            return o;
        });
        save("/api/v2/shop/editDeliverAddress", "address", "id", "consignee,mobile,province,city,district,address");
        on("/api/v2/shop/orderForm", q -> {
            JsonObject o = new JsonObject();
            o.add("item", skuItem(q));
            o.add("balance", q.user.get("balance"));
            com.google.gson.JsonArray a = new com.google.gson.JsonArray();
            for (JsonObject r : newestFirst(q, "address")) a.add(address(r));
            o.add("deliver_address", a);
            return o;
        });
        on("/api/v2/shop/buyProduct", q -> {
            JsonObject item = skuItem(q);
            JsonObject address = address(find(q, "address", "address_id"));
            if (item.get("stock").getAsInt() <= 0) throw new Fail(1, "没有库存");
            double price = item.get("pay_amount").getAsDouble();
            if (price > q.user.get("balance").getAsDouble()) throw new Fail(1, "余额不足");
            WalletRoutes.credit(q.store, q.user, -price, "购买" + item.get("item_title").getAsString());
            JsonObject f = new JsonObject();
            f.add("item", item);
            f.add("address", address);
            f.add("sku_id", item.get("sku_id"));
            f.add("goods_name", item.get("item_title"));
            f.addProperty("amount", money(price));
            f.addProperty("status", 1);
            JsonObject r = add(q, "order", f);
            r.addProperty("order_id", r.get("id").getAsString());
            JsonObject m = master(q);
            if (m != null) {
                JsonObject p = q.store.record(q.user, new JsonObject());
                p.addProperty("amount", item.get("commission").getAsString());
                p.addProperty("role", role(q, q.user));
                p.addProperty("role_name", "徒弟");
                p.addProperty("status", 0);
                p.addProperty("status_name", "待结算");
                p.addProperty("wx_id", str(q.user, "wx_id"));
                p.addProperty("note", "徒弟购买" + item.get("item_title").getAsString());
                q.store.list(m, "profit").add(p);
            }
            return r;
        });
        on("/api/v2/order/traceDetail", q -> {
            JsonObject order = find(q, "order", "id");
            JsonObject a = order.getAsJsonObject("address");
            JsonObject express = new JsonObject();
            express.addProperty("trace_no", "");
            express.addProperty("express_company", "");
            JsonObject d = new JsonObject();
            for (String k : new String[]{"consignee", "province", "city", "district", "address", "mobile"}) d.add(k, a.get(k));
            com.google.gson.JsonArray trace = new com.google.gson.JsonArray();
            JsonObject t = new JsonObject();
            t.add("time", order.get("time"));
            t.add("ftime", order.get("time"));
            t.addProperty("context", "订单已支付，等待商家发货");
            trace.add(t);
            JsonObject o = new JsonObject();
            o.add("express", express);
            o.addProperty("is_sign", 0);
            o.addProperty("tips", "商家正在备货，发货后可查看快递单号");
            o.add("deliver_address", d);
            o.add("trace_detail", trace);
            return o;
        });
    }

    /** The caller's gift order of the request's id in the shape of the order details, or null. */
    static JsonObject giftOrder(Req q) {
        for (JsonObject r : q.list("order")) if (r.get("id").getAsString().equals(q.str("id"))) return giftRow(r);
        return null;
    }

    /** The caller's gift orders as rows of the order list (is_light 2: a gift pack). */
    static java.util.List<JsonObject> giftOrders(Req q) {
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonObject r : newestFirst(q, "order")) rows.add(giftRow(r).getAsJsonObject("item_info"));
        return rows;
    }

    private static JsonObject giftRow(JsonObject r) {
        JsonObject item = r.getAsJsonObject("item"), i = new JsonObject();
        i.add("id", r.get("id"));
        i.add("uid", r.get("uid"));
        i.add("order_id", r.get("order_id"));
        i.add("goods_id", item.get("item_id"));
        i.add("goods_image", item.get("picture"));
        i.add("goods_name", item.get("item_title"));
        i.add("goods_price", r.get("amount"));
        i.add("goods_original_price", item.get("price"));
        i.addProperty("order_time", r.get("create_time").getAsLong());
        i.addProperty("order_type", "出师礼包");
        i.addProperty("shop_title", "出师礼包");
        i.addProperty("status", 1);
        i.addProperty("state_name", "待发货");
        i.add("properties", item.get("properties"));
        i.addProperty("is_light", 2);
        i.addProperty("is_ban", 0);
        i.addProperty("is_promote", "0");
        // one pack per order (buyProduct takes one sku); a gift pack brings the operator's lightning
        // (mentor.json, as a found order's trade does), which nothing hatches here, and no eggs
        i.addProperty("quantity", "1");
        i.addProperty("value_txt", "价值" + item.get("value_txt").getAsString() + "元");
        i.addProperty("egg", "0");
        for (String k : new String[]{"light", "stock_number"}) i.add(k, item.get("light"));
        for (String k : new String[]{"stock_hatched", "stock_hatching"}) i.addProperty(k, "0");
        for (String k : new String[]{"subsidy", "remain_days", "hatch_status", "hatch_progress", "stock_reward", "addition_times"}) i.addProperty(k, 0);
        JsonObject info = new JsonObject();
        info.addProperty("detail_url", item.get("detail_url").getAsString());
        JsonObject o = new JsonObject();
        o.add("order_info", info);
        o.add("item_info", i);
        return o;
    }

    /** The gift product of that item id, or the one holding that sku id. */
    private static JsonObject gift(String itemId, String skuId) {
        for (com.google.gson.JsonElement e : DATA.getAsJsonArray("gifts")) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("item_id").getAsString().equals(itemId)) return g;
            for (com.google.gson.JsonElement k : g.getAsJsonArray("sku_list")) {
                if (k.getAsJsonObject().get("id").getAsString().equals(skuId)) return g;
            }
        }
        return null;
    }

    /** The product line of the request's sku_id: its price is the sku's. */
    private static JsonObject skuItem(Req q) throws Fail {
        String skuId = q.need("sku_id");
        JsonObject g = gift("", skuId);
        if (g == null) throw new Fail(404, "商品不存在");
        JsonObject sku = null;
        for (com.google.gson.JsonElement k : g.getAsJsonArray("sku_list")) {
            if (k.getAsJsonObject().get("id").getAsString().equals(skuId)) sku = k.getAsJsonObject();
        }
        StringBuilder props = new StringBuilder();
        for (String pair : sku.get("sku_attr").getAsString().split(",")) {
            String[] nv = pair.split(":");
            for (com.google.gson.JsonElement a : g.getAsJsonArray("attr")) {
                JsonObject attr = a.getAsJsonObject();
                if (!attr.getAsJsonObject("attr_name").get("value").getAsString().equals(nv[0])) continue;
                for (com.google.gson.JsonElement v : attr.getAsJsonArray("attr_value")) {
                    if (v.getAsJsonObject().get("value").getAsString().equals(nv[1])) {
                        props.append(props.length() > 0 ? " " : "").append(attr.getAsJsonObject("attr_name").get("name").getAsString())
                                .append(":").append(v.getAsJsonObject().get("name").getAsString());
                    }
                }
            }
        }
        JsonObject item = new JsonObject();
        item.add("item_id", g.get("item_id"));
        item.addProperty("sku_id", skuId);
        item.add("item_title", g.get("item_title"));
        item.add("picture", g.get("picture"));
        item.add("price", g.get("price"));
        item.addProperty("properties", props.toString());
        item.add("pay_amount", sku.get("price"));
        item.add("stock", sku.get("sku_stock"));
        item.add("commission", g.get("commission"));
        item.add("light", g.get("light"));
        item.add("value_txt", g.get("value_txt"));
        item.add("detail_url", g.get("detail_url"));
        return item;
    }

    /** A delivery address as the order form reads it (post_code too). */
    private static JsonObject address(JsonObject r) {
        JsonObject a = r.deepCopy();
        if (!a.has("post_code")) a.addProperty("post_code", "");
        if (!a.has("is_default")) a.addProperty("is_default", 0);
        return a;
    }

    /** The role that the user's state gives (see the class comment). */
    static int role(Req q, JsonObject u) {
        if (!q.store.list(u, "contract").isEmpty()) return 4;
        if (u.has("master")) return q.store.list(u, "order").isEmpty() ? 2 : 3;
        return u.has("applied") ? 1 : 0;
    }

    private static void bind(Req q, JsonObject m) throws Fail {
        if (q.user.has("master")) throw new Fail(1, "已有师傅");
        q.user.add("master", m.get("uid"));
        q.user.remove("applied");
        JsonObject r = q.store.record(q.user, summary(q, q.user));
        r.add("id", q.user.get("uid"));
        q.store.list(m, "mentee").add(r);
    }

    private static JsonObject task(int type, int status, String subject, String body, String button, String url) {
        JsonObject t = new JsonObject();
        t.addProperty("type", type);
        t.addProperty("status", status);
        t.addProperty("subject", subject);
        t.addProperty("body", body);
        t.addProperty("icon", "");
        t.addProperty("button_name", status == 1 ? "已完成" : button);
        t.addProperty("quota", 1);
        t.addProperty("complete_quota", status);
        t.addProperty("progress", status * 100);
        t.addProperty("url", url);
        return t;
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) ? o.get(k).getAsString() : "";
    }

    /** What the master earned from the apprentices' gift packs. */
    private static double earned(Store store, JsonObject u) {
        double total = 0;
        for (JsonObject r : store.list(u, "profit")) total += r.get("amount").getAsDouble();
        return total;
    }

    /** What this apprentice's gift packs earned the caller. */
    private static double contributed(Req q, JsonObject m) {
        double total = 0;
        for (JsonObject r : q.list("profit")) {
            if (r.get("uid").getAsInt() == m.get("uid").getAsInt()) total += r.get("amount").getAsDouble();
        }
        return total;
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
        int role = role(q, u);
        s.addProperty("role", role);
        s.addProperty("role_name", new String[]{"新人", "待拜师", "徒弟", "准师傅", "师傅"}[role]);
        s.addProperty("mentee_qty", q.store.list(u, "mentee").size());
        s.addProperty("earning_amount", money(earned(q.store, u)));
        s.addProperty("tips", "");
        return s;
    }
}
