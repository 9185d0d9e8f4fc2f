package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Stand-in backend, shop group (module/shop, module/goods, shop orders and addresses, found Taobao
 * orders, search, index, stock): the shop products ("*product") hold nothing that a request did not
 * write; the Taobao goods, categories, shop tab nav and Taobao's trades come from goods.json.
 */
final class ShopRoutes extends Module {
    ShopRoutes() {
        // the gift shop (module/shop: productList, productDetail, orderForm, buyProduct, editDeliverAddress,
        // order/traceDetail) is in MentorRoutes

        on("/api/v2/taoBao/foundItemByTradeId", q -> {
            JsonObject trade = trade(q, q.need("trade_parent_id"));
            if (trade == null) throw new Fail(1, "没有找到这笔订单");
            if (order(q, trade) != null) throw new Fail(1, "订单已找回");
            JsonArray items = new JsonArray();
            items.add(newItem(found(q, trade)));
            return foundAnswer(1, items);
        });
        on("/api/v1/order/index", q -> page(q, mine(q)).get("list"));
        on("/api/v2/item/tbkReportDetail", q -> {
            java.util.List<JsonObject> all = new java.util.ArrayList<>();
            int freeze = q.intOr("is_freeze", 0), invalid = q.intOr("is_invalid", 0), share = q.intOr("is_share", 0);
            for (JsonObject r : mine(q)) {
                if (freeze != 0 && r.get("is_freeze").getAsInt() != freeze) continue;
                if (invalid != 0 && r.get("is_invalid").getAsInt() != invalid) continue;
                if (r.get("is_share").getAsInt() != share) continue;
                all.add(r);
            }
            JsonObject o = page(q, all);
            double light = 0, egg = 0;
            for (JsonObject r : mine(q)) {
                if (r.get("is_light").getAsInt() == 0) continue;
                light += r.get("light").getAsDouble();
                egg += r.get("egg").getAsDouble();
            }
            o.addProperty("total_light", money(light));
            o.addProperty("total_egg", Long.toString((long) egg));
            o.addProperty("jump_url", System.getProperty("sdj.web", "http://127.0.0.1/") + "h5/shop"); // the app's H5Urls.SHOP_URL
            for (JsonObject r : q.list("*tborder")) if (r.get("uid").getAsInt() == q.uid()) r.addProperty("seen", 1);
            return o;
        });
        on("/api/v2/taoBao/foundItemList", q -> {
            if (!q.user.has("tb_oauth")) throw new Fail(1, "请先授权淘宝");
            String openUid = q.user.getAsJsonObject("tb_oauth").get("open_uid").getAsString();
            int total = 0;
            JsonArray items = new JsonArray();
            for (JsonObject t : trades(q)) {
                if (!openUid.equals(t.get("open_id").getAsString())) continue;
                JsonObject r = order(q, t);
                if (r == null) items.add(newItem(found(q, t)));
                if (r == null || r.get("uid").getAsInt() == q.uid()) total++;
            }
            JsonObject o = foundAnswer(total, items);
            o.addProperty("new_item_qty", items.size());
            return o;
        });
        on("/api/v2/item/itemDetail", q -> {
            JsonObject gift = MentorRoutes.giftOrder(q);
            if (gift != null) return gift;
            JsonObject r = mineById(q, q.need("id"));
            JsonObject o = new JsonObject();
            o.add("item_info", r);
            JsonObject info = new JsonObject();
            info.addProperty("title", "订单信息");
            JsonArray rows = new JsonArray();
            rows.add(row("订单编号", r.get("order_id").getAsString()));
            rows.add(row("找回时间", r.get("time").getAsString()));
            info.add("info", rows);
            o.add("order_info", info);
            if (r.get("status").getAsInt() == 4) {
                JsonObject v = new JsonObject();
                v.addProperty("verify_title", "订单验证失败");
                v.addProperty("verify_desc", "下单前没有从本应用进入淘宝，这笔订单不能获得闪电");
                v.addProperty("correct_url", "");
                v.addProperty("correct_txt", "下单的正确方式");
                v.addProperty("tips_title", "温馨提示");
                v.addProperty("tips_content", "在本应用搜索商品，从商品页进入淘宝下单，订单才能获得闪电");
                o.add("verify", v);
            }
            return o;
        });
        on("/api/v2/order/deleteInvalidOrder", q -> {
            JsonObject r = mineById(q, q.need("id"));
            q.list("*tborder").remove(r);
            return r;
        });
        obj("/api/v2/taoBao/h5BoughtList");
        on("/api/v2/taoBao/getRelation", q -> url(q.need("url")));
        on("/api/v2/taoBao/getOauthUrl", q -> url("https://oauth.taobao.com/authorize?response_type=code&client_id=sdj&view=wap&redirect_uri="
                + java.net.URLEncoder.encode(System.getProperty("sdj.backend") + "api/v2/taoBao/oauthCallback", java.nio.charset.StandardCharsets.UTF_8)
                + "&state=" + q.uid()));
        // Where Taobao's oauth page sends the person who agreed (state: our uid). This stand-in has no
        // Taobao to trade the code with: the code names the Taobao user (its open uid).
        open("/api/v2/taoBao/oauthCallback", q -> {
            String code = q.need("code");
            JsonObject user = q.store.userById(q.intOr("state", 0));
            if (user == null) throw new Fail(400, "state 无效");
            JsonObject a = new JsonObject();
            a.addProperty("open_uid", code);
            user.add("tb_oauth", a);
            return a;
        });
        add("/api/v2/taoBao/trackLog", "tracklog", "item_id");
        on("/api/v2/share/createTkl", q -> {
            JsonObject r = add(q, "share", "itemId,url");
            r.addProperty("tkl", "￥" + r.get("id").getAsString() + "￥");
            return r;
        });
        add("/api/v2/share/share", "share", "itemId");
        bare("/api/v2/share/itemDetail", q -> detail(goods(q.need("itemId"))));
        on("/api/v1/tbk/getItemInfo", q -> {
            JsonObject o = new JsonObject();
            o.add("is_tbk", goods(q.need("item_id")).get("is_tbk"));
            return o;
        });
        obj("/api/v1/tbk/decrypt_tpwd");
        obj("/api/v2/index/parseContent");

        on("/api/v2/search/itemList", q -> {
            String word = q.str("q");
            if (!word.isEmpty()) {
                List<JsonObject> h = q.list("search");
                h.removeIf(r -> r.get("q").getAsString().equals(word));
                add(q, "search", q.p);
            }
            JsonObject o = page(q, catalogue(q));
            JsonArray list = new JsonArray();
            for (com.google.gson.JsonElement g : o.getAsJsonArray("list")) list.add(searchItem(g.getAsJsonObject()));
            o.add("list", list);
            o.add("items", list);
            return o;
        });
        on("/api/v2/search/history", q -> {
            JsonObject o = new JsonObject();
            o.add("history", words(q, ""));
            o.add("hot", catalog().get("hot"));
            return o;
        });
        on("/api/v2/search/delHistory", q -> {
            q.list("search").clear();
            return new JsonObject();
        });
        on("/api/v2/search/autoTipList", q -> {
            JsonObject o = new JsonObject();
            o.add("list", words(q, q.need("keywords")));
            return o;
        });

        tpl("/api/v1/index/banner", "{\"list\":[]}");
        tpl("/api/v2/index/ad", "{\"list\":[]}");
        arr("/api/v1/index/menu", "*menu");
        on("/api/v1/index/recommend_list", q -> page(q, filtered(q, "*product")).get("list"));
        on("/api/v1/index/recommend_goods_detail", q -> {
            JsonObject r = null;
            for (JsonObject o : q.list("*tborder")) if (o.get("id").getAsString().equals(q.need("id"))) r = o;
            if (r == null) throw new Fail(404, "记录不存在");
            JsonObject g = goods(r.get("goods_id").getAsString());
            JsonObject o = r.deepCopy();
            o.addProperty("shop_title", g.get("shop_title").getAsString());
            o.addProperty("seller_id", g.get("seller_id").getAsLong());
            o.addProperty("goods_original_price", g.get("price").getAsString());
            int orders = 0;
            for (JsonObject x : q.list("*tborder")) if (x.get("uid").getAsInt() == r.get("uid").getAsInt()) orders++;
            o.addProperty("order_number", orders);
            o.addProperty("district", "");
            o.addProperty("stock_number", r.get("light").getAsString());
            o.addProperty("total_stock_number", r.get("light").getAsString());
            o.addProperty("estimate_stock_number", r.get("light").getAsString());
            o.addProperty("stock_value", r.get("lighting_value").getAsString());
            o.addProperty("total_stock_value", r.get("lighting_value").getAsString());
            o.addProperty("hatch_progress", 0);
            o.addProperty("state_name", r.get("is_freeze").getAsInt() == 1 ? "冻结中" : "");
            return o;
        });
        obj("/api/v2/index/channel");
        on("/api/v2/index/newestInfo", q -> {
            JsonArray a = new JsonArray();
            for (JsonObject r : newestFirst(q, "*tborder")) {
                if (a.size() == 10) break;
                JsonObject n = new JsonObject();
                n.add("id", r.get("id"));
                n.addProperty("desc", r.get("nickname").getAsString() + " 买了" + r.get("goods_name").getAsString() + "，得到" + r.get("light").getAsString() + "闪电");
                n.add("avatar", r.get("avatar"));
                a.add(n);
            }
            JsonObject o = new JsonObject();
            o.add("list", a);
            return o;
        });
        on("/api/v2/index/itemCats", q -> {
            JsonObject o = new JsonObject();
            o.add("cats", catalog().get("cats"));
            return o;
        });
        on("/api/v2/index/hotCoupon", ShopRoutes::goodsPage);
        on("/api/v2/index/promoItems", ShopRoutes::goodsPage);
        on("/api/v2/lightning/itemList", q -> {
            // the lightning offers: the catalogue's goods at their price after the coupon, with the operator's
            // stock per offer (wallet.json "lightning_stock"), on sale until the end of today
            JsonObject o = goodsPage(q);
            java.util.Calendar end = java.util.Calendar.getInstance();
            end.set(java.util.Calendar.HOUR_OF_DAY, 23);
            end.set(java.util.Calendar.MINUTE, 59);
            end.set(java.util.Calendar.SECOND, 59);
            for (com.google.gson.JsonElement e : o.getAsJsonArray("list")) {
                JsonObject h = e.getAsJsonObject();
                h.add("id", h.get("item_id"));
                h.add("item_price", h.get("after_price"));
                h.addProperty("stock_qty", data("wallet").getAsJsonObject().get("lightning_stock").getAsString());
                h.addProperty("sale_qty", Integer.parseInt(h.get("volume").getAsString()));
                h.addProperty("status", 1);
                h.addProperty("expire_time", end.getTimeInMillis() / 1000);
            }
            return o;
        });
        on("/api/v2/task/monthlyDetail", q -> {
            // the month's task (operator's quota and ways in circle.json): the lightning gained this month, one
            // "task" record (type_name, quantity) a gain
            JsonObject seed = CircleRoutes.DATA.getAsJsonObject("monthly_task");
            String month = new java.text.SimpleDateFormat("yyyy-MM").format(new java.util.Date());
            double done = 0;
            for (JsonObject r : q.list("task")) if (r.get("time").getAsString().startsWith(month)) done += r.get("quantity").getAsDouble();
            int quota = seed.get("quota").getAsInt();
            JsonObject task = new JsonObject();
            task.addProperty("month", Integer.toString(Integer.parseInt(month.substring(5))));
            task.addProperty("quota", Integer.toString(quota));
            task.addProperty("completed_quota", money(Math.min(done, quota)));
            task.addProperty("progress", Integer.toString((int) Math.min(100, done * 100 / quota)));
            JsonObject o = page(q, filtered(q, "task"));
            o.add("task", task);
            o.add("task_way", seed.get("task_way"));
            return o;
        });
        on("/api/v4/index/nav", q -> {
            JsonObject o = new JsonObject();
            JsonArray a = new JsonArray();
            for (com.google.gson.JsonElement r : catalog().getAsJsonArray("nav")) a.add(r);
            o.add("list", a);
            o.addProperty("guide_link", "");
            return o;
        });
        on("/api/v4/index/tkOrder", ShopRoutes::tkOrder);

        on("/api/v1/index/stock", ShopRoutes::stock);
        on("/api/v2/stock/realTimeData", ShopRoutes::stock);
        on("/api/v2/stock/lightRanking", q -> {
            // the players ranked by the lightning value they held when they last sold (PetRoutes.lightning), the caller's row as it is now
            for (JsonObject r : q.list("*lightrank")) if (r.get("uid").getAsInt() == q.uid()) r.add("stock_number", q.user.get("stock_value"));
            java.util.List<JsonObject> all = filtered(q, "*lightrank");
            all.sort((a, b) -> Double.compare(b.get("stock_number").getAsDouble(), a.get("stock_number").getAsDouble()));
            for (int i = 0; i < all.size(); i++) all.get(i).addProperty("rank", i + 1);
            JsonObject o = page(q, all);
            JsonObject mine = new JsonObject();
            mine.add("avatar", q.user.get("avatar"));
            mine.add("nickname", q.user.get("nickname"));
            mine.add("stock_number", q.user.get("stock_value"));
            mine.addProperty("rank", 0);
            for (int i = 0; i < all.size(); i++) if (all.get(i).get("uid").getAsInt() == q.uid()) mine.addProperty("rank", i + 1);
            o.add("mine", mine);
            return o;
        });
    }

    /** The catalog product named by the request's param, or null. */
    private static JsonObject product(Req q, String param) throws Fail {
        String id = q.need(param);
        for (JsonObject r : q.list("*product")) {
            if (id.equals(r.has(param) ? r.get(param).getAsString() : "")) return r;
        }
        return null;
    }

    /** The product named by sku_id/item_id, or the plainest item of that id. */
    private static JsonObject item(Req q, String param) throws Fail {
        JsonObject p = product(q, param);
        if (p != null) return p;
        JsonObject o = new JsonObject();
        o.addProperty(param, q.str(param));
        for (String k : new String[]{"item_id", "sku_id", "item_title", "picture", "properties"}) {
            if (!o.has(k)) o.addProperty(k, "");
        }
        o.addProperty("price", money(0));
        o.addProperty("pay_amount", money(0));
        return o;
    }

    private static JsonObject catalogData;

    /** The operator's catalogue (stubserver/goods.json): shop tab nav, categories, goods, Taobao trades. */
    static synchronized JsonObject catalog() {
        if (catalogData == null) catalogData = data("goods").getAsJsonObject();
        return catalogData;
    }

    private static JsonObject goods(String itemId) throws Fail {
        for (com.google.gson.JsonElement e : catalog().getAsJsonArray("goods")) {
            if (e.getAsJsonObject().get("item_id").getAsString().equals(itemId)) return e.getAsJsonObject();
        }
        throw new Fail(404, "商品不存在");
    }

    private static double afterPrice(JsonObject g) {
        return g.get("price").getAsDouble() - g.get("coupon").getAsInt();
    }

    /** The goods that the request's filters keep (q: every word in the title, cat_id, has_coupon, is_tmall, price range), in its sort (field, order). */
    private static List<JsonObject> catalogue(Req q) {
        String[] words = q.str("q").trim().split("\\s+");
        String cat = q.str("cat_id");
        double from = q.str("start_price").isEmpty() ? 0 : Double.parseDouble(q.str("start_price"));
        double to = q.str("end_price").isEmpty() ? Double.MAX_VALUE : Double.parseDouble(q.str("end_price"));
        List<JsonObject> out = new java.util.ArrayList<>();
        for (com.google.gson.JsonElement e : catalog().getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (!java.util.Arrays.stream(words).allMatch(g.get("title").getAsString()::contains)) continue;
            if (!cat.isEmpty() && !cat.equals("0") && !g.get("cat_id").getAsString().equals(cat)) continue;
            if (q.intOr("has_coupon", 0) == 1 && g.get("coupon").getAsInt() == 0) continue;
            if (q.intOr("is_tmall", 0) == 2 && !g.get("platform").getAsString().equals("天猫")) continue;
            if (afterPrice(g) < from || afterPrice(g) > to) continue;
            out.add(g);
        }
        java.util.Comparator<JsonObject> by = null;
        if (q.str("field").equals("total_sales")) by = java.util.Comparator.comparingInt(g -> g.get("volume").getAsInt());
        if (q.str("field").equals("price")) by = java.util.Comparator.comparingDouble(ShopRoutes::afterPrice);
        if (by != null) out.sort(q.str("order").startsWith("des") ? by.reversed() : by);
        return out;
    }

    /** A page of goods as the goods lists (hot, category, lightning) read them. */
    private static JsonObject goodsPage(Req q) {
        JsonObject o = page(q, catalogue(q));
        JsonArray list = new JsonArray();
        for (com.google.gson.JsonElement e : o.getAsJsonArray("list")) {
            JsonObject g = e.getAsJsonObject();
            JsonObject h = new JsonObject();
            h.addProperty("item_id", g.get("item_id").getAsLong());
            h.add("item_title", g.get("title"));
            h.add("item_pic", pic(g));
            h.add("desc", g.get("desc"));
            h.add("price", g.get("price"));
            h.addProperty("after_price", money(afterPrice(g)));
            h.addProperty("volume", g.get("volume").getAsString());
            h.add("platform", g.get("platform"));
            h.addProperty("coupon_info", coupon(g));
            h.addProperty("seller_id", g.get("seller_id").getAsLong());
            h.add("shop_title", g.get("shop_title"));
            list.add(h);
        }
        o.add("list", list);
        o.add("items", list);
        return o;
    }

    private static JsonObject searchItem(JsonObject g) {
        JsonObject h = new JsonObject();
        h.addProperty("num_iid", g.get("item_id").getAsLong());
        h.add("title", g.get("title"));
        h.add("desc", g.get("desc"));
        h.add("pict_url", pic(g));
        h.addProperty("reserve_price", money(afterPrice(g)));
        h.add("zk_final_price", g.get("price"));
        h.addProperty("coupon_price", g.get("coupon").getAsInt());
        h.addProperty("coupon_info", coupon(g));
        h.addProperty("volume", g.get("volume").getAsInt());
        h.addProperty("volume_text", "月销" + g.get("volume").getAsString());
        h.addProperty("user_type", g.get("platform").getAsString().equals("天猫") ? 1 : 0);
        h.addProperty("seller_id", g.get("seller_id").getAsLong());
        h.add("shop_title", g.get("shop_title"));
        h.add("stock_qty", g.get("lightning_num"));
        h.addProperty("item_url", itemUrl(g));
        h.addProperty("url", itemUrl(g));
        h.addProperty("coupon_share_url", couponUrl(g));
        h.addProperty("provcity", "");
        return h;
    }

    /** Goods detail, as GoodsDetailResp.DataBean reads it (the answer without the envelope). */
    private static JsonObject detail(JsonObject g) {
        JsonObject d = new JsonObject();
        d.addProperty("isInvalid", false);
        d.addProperty("earnMoneyRuleUrl", "");
        d.add("title", g.get("title"));
        d.add("platform", g.get("platform"));
        d.add("price", g.get("price"));
        d.addProperty("afterPrice", money(afterPrice(g)));
        d.addProperty("itemUrl", itemUrl(g));
        d.add("lightningNum", g.get("lightning_num"));
        d.add("lightningValue", g.get("lightning_value"));
        d.add("pictUrl", pic(g));
        d.add("itemDesc", g.get("desc"));
        d.addProperty("volume", g.get("volume").getAsString());
        d.addProperty("couponAmount", g.get("coupon").getAsString());
        d.addProperty("couponTime", g.get("coupon").getAsInt() > 0 ? "2027-01-31 23:59:59" : "");
        d.addProperty("shareUrl", couponUrl(g));
        JsonArray pictures = new JsonArray();
        pictures.add(pic(g));
        d.add("smallImages", pictures);
        d.add("imgDetail", new JsonArray());
        JsonObject shop = new JsonObject();
        shop.add("sellerId", g.get("seller_id"));
        shop.add("shopId", g.get("shop_id"));
        shop.add("shopTitle", g.get("shop_title"));
        shop.addProperty("shopType", g.get("platform").getAsString().equals("天猫") ? "B" : "C");
        for (String k : new String[]{"item", "service", "delivery"}) {
            shop.addProperty(k + "Score", "4.8");
            shop.addProperty(k + "Level", 0);
        }
        shop.addProperty("shopLogo", "");
        shop.addProperty("shopUrl", "https://shop.m.taobao.com/shop/shop_index.htm?shop_id=" + g.get("shop_id").getAsString());
        d.add("shopInfo", shop);
        return d;
    }

    /** The goods picture, a plain image that this stand-in serves. */
    private static com.google.gson.JsonElement pic(JsonObject g) {
        return new com.google.gson.JsonPrimitive(CircleRoutes.image("goods_" + g.get("item_id").getAsString()));
    }

    private static String coupon(JsonObject g) {
        int c = g.get("coupon").getAsInt();
        return c > 0 ? c + "元券" : "";
    }

    private static String itemUrl(JsonObject g) {
        return "https://item.taobao.com/item.htm?id=" + g.get("item_id").getAsString();
    }

    /** The coupon link, or none (the detail then opens the item) for goods without a coupon. */
    private static String couponUrl(JsonObject g) {
        return g.get("coupon").getAsInt() > 0 ? "https://uland.taobao.com/coupon/edetail?itemId=" + g.get("item_id").getAsString() : null;
    }

    /** Taobao's order feed as this stand-in knows it: the trades of goods.json. */
    private static List<JsonObject> trades(Req q) {
        List<JsonObject> out = new java.util.ArrayList<>();
        for (com.google.gson.JsonElement e : catalog().getAsJsonArray("trades")) out.add(e.getAsJsonObject());
        return out;
    }

    private static JsonObject trade(Req q, String no) {
        for (JsonObject t : trades(q)) if (t.get("trade_parent_id").getAsString().equals(no)) return t;
        return null;
    }

    /** The found order of that trade, whoever found it, or null. */
    private static JsonObject order(Req q, JsonObject trade) {
        for (JsonObject r : q.list("*tborder")) {
            if (r.get("order_id").getAsString().equals(trade.get("trade_parent_id").getAsString())) return r;
        }
        return null;
    }

    /** The trade becomes the caller's found order, with the fields that the order rows and details read. */
    private static JsonObject found(Req q, JsonObject t) throws Fail {
        JsonObject g = goods(t.get("item_id").getAsString());
        int status = t.get("status").getAsInt();
        JsonObject f = new JsonObject();
        f.add("order_id", t.get("trade_parent_id"));
        f.add("order_type", g.get("platform"));
        f.add("goods_id", g.get("item_id"));
        f.add("goods_name", g.get("title"));
        f.add("goods_image", pic(g));
        f.addProperty("goods_price", money(afterPrice(g) * t.get("quantity").getAsInt()));
        f.addProperty("quantity", t.get("quantity").getAsString());
        f.add("shop_title", g.get("shop_title"));
        f.addProperty("seller_id", g.get("seller_id").getAsLong());
        f.add("egg", t.get("egg"));
        f.add("light", t.get("light"));
        f.addProperty("value_txt", "价值" + t.get("value_txt").getAsString() + "元");
        f.add("lighting_num", t.get("light"));
        f.add("lighting_value", t.get("value_txt"));
        f.addProperty("status", status);
        f.addProperty("hatch_status", 0);
        f.addProperty("is_light", status == 4 || status == 13 ? 0 : 1);
        f.addProperty("is_promote", 0);
        f.addProperty("is_share", 0);
        // Taobao's tk_status: 12 paid (frozen), 3 settled (unfrozen), 13 invalid; 4: failed verification
        f.addProperty("is_freeze", status == 12 ? 1 : status == 3 ? 2 : 0);
        f.addProperty("is_invalid", status == 13 ? 1 : 0);
        f.addProperty("err_text", status == 4 ? "下单前须从本应用进入淘宝" : "");
        f.addProperty("err_type", status == 4 ? "验证失败" : "");
        long now = System.currentTimeMillis() / 1000;
        f.addProperty("order_time", now);
        JsonObject r = q.store.record(q.user, f);
        r.addProperty("create_time", now);
        q.list("*tborder").add(r);
        return r;
    }

    private static JsonObject newItem(JsonObject r) {
        JsonObject n = new JsonObject();
        n.add("id", r.get("id"));
        n.add("item_pic", r.get("goods_image"));
        n.add("item_title", r.get("goods_name"));
        n.add("stock_qty", r.get("light"));
        n.add("egg_qty", r.get("egg"));
        n.add("order_type", r.get("order_type"));
        return n;
    }

    private static JsonObject foundAnswer(int found, JsonArray items) {
        JsonObject o = new JsonObject();
        o.addProperty("found_item_qty", found);
        o.addProperty("new_item_qty", items.size());
        o.add("new_items", items);
        return o;
    }

    /** The caller's found orders, newest first. */
    private static List<JsonObject> mine(Req q) {
        List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject r : newestFirst(q, "*tborder")) if (r.get("uid").getAsInt() == q.uid()) out.add(r);
        return out;
    }

    private static JsonObject mineById(Req q, String id) throws Fail {
        for (JsonObject r : mine(q)) if (r.get("id").getAsString().equals(id)) return r;
        throw new Fail(404, "记录不存在");
    }

    private static JsonObject row(String name, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("value", value);
        return o;
    }

    private static JsonArray words(Req q, String containing) {
        JsonArray a = new JsonArray();
        for (JsonObject r : newestFirst(q, "search")) {
            String w = r.get("q").getAsString();
            if (w.contains(containing)) a.add(w);
        }
        return a;
    }

    private static JsonObject url(String url) {
        JsonObject o = new JsonObject();
        o.addProperty("url", url);
        return o;
    }

    /** The caller's found Taobao orders with their count, and the balance as assets. */
    private static JsonObject tkOrder(Req q) {
        JsonArray a = new JsonArray();
        for (JsonObject r : mine(q)) a.add(r);
        JsonObject o = new JsonObject();
        o.add("assets", q.user.get("balance"));
        o.addProperty("total_order", Integer.toString(a.size()));
        o.addProperty("order_desc", "");
        o.add("list", a);
        return o;
    }

    /** The found Taobao orders that the order report has not listed yet. */
    static int newOrders(Req q) {
        int n = 0;
        for (JsonObject r : q.list("*tborder")) if (r.get("uid").getAsInt() == q.uid() && !r.has("seen")) n++;
        return n;
    }

    private static JsonObject stock(Req q) {
        JsonObject o = new JsonObject();
        o.addProperty("stock_value", q.user.has("stock_value") ? q.user.get("stock_value").getAsString() : money(0));
        o.addProperty("stock_number", q.list("stock").isEmpty() ? "0" : latest(q, "stock").get("stock_number").getAsString());
        JsonObject price = latest(q, "*price");
        o.addProperty("today_stock_price", price.has("price") ? price.get("price").getAsString() : money(0));
        // this stand-in hatches nothing: no order puts stock into hatching; what is hatched is the
        // lightning held (as the wallet's details count it)
        o.addProperty("hatched", Long.toString(WalletRoutes.lightning(q)));
        for (String k : new String[]{"hatching", "today_hatched", "stock_reward", "sec_stock_value", "up_speed", "down_speed"}) {
            o.addProperty(k, "0");
        }
        o.addProperty("new_order", newOrders(q));
        return o;
    }
}
