package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Stand-in backend, shop group (module/shop, module/goods, shop orders and addresses, found Taobao
 * orders, search, index, stock): the catalog ("*product") holds nothing that a request did not
 * write, so catalog reads come back empty.
 */
final class ShopRoutes extends Module {
    ShopRoutes() {
        // the gift shop (module/shop: productList, productDetail, orderForm, buyProduct, editDeliverAddress,
        // order/traceDetail) is in MentorRoutes

        on("/api/v2/taoBao/foundItemByTradeId", q -> {
            String no = q.need("trade_parent_id");
            for (JsonObject r : q.list("tborder")) {
                if (r.get("order_id").getAsString().equals(no)) throw new Fail(1, "订单已找回");
            }
            JsonObject f = new JsonObject();
            f.addProperty("order_id", no);
            f.addProperty("status", 0);
            return add(q, "tborder", f);
        });
        on("/api/v1/order/index", q -> page(q, filtered(q, "tborder")).get("list"));
        on("/api/v2/item/tbkReportDetail", q -> {
            JsonObject o = page(q, filtered(q, "tborder"));
            for (JsonObject r : q.list("tborder")) r.addProperty("seen", 1);
            return o;
        });
        page("/api/v2/taoBao/foundItemList", "tborder");
        on("/api/v2/item/itemDetail", q -> {
            JsonObject gift = MentorRoutes.giftOrder(q);
            return gift != null ? gift : find(q, "tborder", "id");
        });
        del("/api/v2/order/deleteInvalidOrder", "tborder", "id");
        obj("/api/v2/taoBao/h5BoughtList");
        on("/api/v2/taoBao/getRelation", q -> url(q.need("url")));
        on("/api/v2/taoBao/getOauthUrl", q -> url("taobao://oauth?state=" + q.uid()));
        add("/api/v2/taoBao/trackLog", "tracklog", "item_id");
        on("/api/v2/share/createTkl", q -> {
            JsonObject r = add(q, "share", "itemId,url");
            r.addProperty("tkl", "￥" + r.get("id").getAsString() + "￥");
            return r;
        });
        add("/api/v2/share/share", "share", "itemId");
        bare("/api/v2/share/itemDetail", q -> {
            JsonObject o = product(q, "itemId");
            return o != null ? o : new JsonObject();
        });
        on("/api/v1/tbk/getItemInfo", q -> item(q, "item_id"));
        obj("/api/v1/tbk/decrypt_tpwd");
        obj("/api/v2/index/parseContent");

        on("/api/v2/search/itemList", q -> {
            String word = q.str("q");
            if (!word.isEmpty()) {
                List<JsonObject> h = q.list("search");
                h.removeIf(r -> r.get("q").getAsString().equals(word));
                add(q, "search", q.p);
            }
            return page(q, filtered(q, "*product"));
        });
        on("/api/v2/search/history", q -> {
            JsonObject o = new JsonObject();
            o.add("history", words(q, ""));
            o.add("hot", new JsonArray());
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
        obj("/api/v1/index/recommend_goods_detail");
        obj("/api/v2/index/channel");
        obj("/api/v2/index/newestInfo");
        on("/api/v2/index/itemCats", q -> {
            JsonArray cats = new JsonArray();
            java.util.Set<String> seen = new java.util.HashSet<>();
            for (JsonObject r : q.list("*product")) {
                if (!r.has("cat_id") || !seen.add(r.get("cat_id").getAsString())) continue;
                JsonObject c = new JsonObject();
                c.add("id", r.get("cat_id"));
                c.addProperty("short_name", r.has("cat_name") ? r.get("cat_name").getAsString() : "");
                c.addProperty("icon", "");
                cats.add(c);
            }
            JsonObject o = new JsonObject();
            o.add("cats", cats);
            return o;
        });
        page("/api/v2/index/hotCoupon", "*product");
        page("/api/v2/index/promoItems", "*product");
        page("/api/v2/lightning/itemList", "*product");
        page("/api/v2/task/monthlyDetail", "task");
        on("/api/v4/index/nav", q -> {
            JsonObject o = new JsonObject();
            JsonArray a = new JsonArray();
            for (JsonObject r : q.list("*nav")) a.add(r);
            o.add("list", a);
            o.addProperty("guide_link", "");
            return o;
        });
        on("/api/v4/index/tkOrder", ShopRoutes::tkOrder);

        on("/api/v1/index/stock", ShopRoutes::stock);
        on("/api/v2/stock/realTimeData", ShopRoutes::stock);
        obj("/api/v2/stock/lightChart");
        page("/api/v2/stock/dailyPrice", "*price");
        page("/api/v2/stock/userStockDetailed", "stocklog");
        on("/api/v2/stock/lightRanking", q -> {
            java.util.List<JsonObject> all = filtered(q, "*ranking");
            JsonObject o = page(q, all);
            JsonObject mine = new JsonObject();
            mine.add("avatar", q.user.get("avatar"));
            mine.add("nickname", q.user.get("nickname"));
            mine.add("stock_number", stock(q).get("stock_number"));
            mine.addProperty("rank", 0);
            for (int i = 0; i < all.size(); i++) if (all.get(i).get("uid").getAsInt() == q.uid()) mine.addProperty("rank", i + 1);
            o.add("mine", mine);
            return o;
        });

        obj("/api/v1/exchange/exchange_detail");
        on("/api/v1/payment/wechat_pay", q -> WalletRoutes.payOrder(q, 0, "1"));
        page("/api/v1/exchange/log", "payorder");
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
        for (JsonObject r : newestFirst(q, "tborder")) {
            JsonObject c = r.deepCopy();
            if (!c.has("goods_name")) c.addProperty("goods_name", "");
            a.add(c);
        }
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
        for (JsonObject r : q.list("tborder")) if (!r.has("seen")) n++;
        return n;
    }

    private static JsonObject stock(Req q) {
        JsonObject o = new JsonObject();
        o.addProperty("stock_value", q.user.has("stock_value") ? q.user.get("stock_value").getAsString() : money(0));
        o.addProperty("stock_number", q.list("stock").isEmpty() ? "0" : latest(q, "stock").get("stock_number").getAsString());
        JsonObject price = latest(q, "*price");
        o.addProperty("today_stock_price", price.has("price") ? price.get("price").getAsString() : money(0));
        // this stand-in hatches nothing: no order puts stock into hatching
        for (String k : new String[]{"hatching", "hatched", "today_hatched", "stock_reward", "sec_stock_value", "up_speed", "down_speed"}) {
            o.addProperty(k, "0");
        }
        o.addProperty("new_order", newOrders(q));
        return o;
    }
}
