package stubserver;

import com.google.gson.JsonObject;

/**
 * Stand-in backend, pet group (pet food market, eggs, chicks, warehouses, explorers): a trade
 * request is shared by all users ("*trade"); a purchase request holds its amount from the
 * balance until it is filled or closed; buying or selling against a request moves its quantities,
 * the balances and both trade logs.
 */
final class PetRoutes extends Module {
    PetRoutes() {
        on("/api/v2/pet/home", q -> {
            JsonObject o = latest(q, "pet").deepCopy();
            o.addProperty("food_qty", o.has("food_weight") ? o.get("food_weight").getAsString() : "0");
            if (!o.has("produce_qty")) o.addProperty("produce_qty", "0");
            if (!o.has("description")) o.add("description", new com.google.gson.JsonArray());
            return o;
        });
        inc("/api/v2/pet/feed", "pet", "food_weight", "food_weight");
        on("/api/v2/pet/tradeRequest", q -> {
            JsonObject o = new JsonObject();
            o.add("balance", q.user.get("balance"));
            o.addProperty("food_qty", money(heldFood(q.user)));
            o.addProperty("type", q.str("type"));
            o.addProperty("tips", "寄售的饭团和收购的预付款在成交或关闭前冻结");
            o.addProperty("unit_price", UNIT_PRICE);
            o.addProperty("unit_qty", UNIT_QTY);
            return o;
        });
        on("/api/v2/pet/createTradeRequest", q -> {
            double qty = q.num("food_weight");
            int type = (int) q.num("type");
            double price = q.num(q.str("price").isEmpty() ? "amount" : "price"); // SellOrBuyActivity names the unit price amount
            if (type != 1 && type != 2) throw new Fail(1, "交易类型错误");
            if (qty <= 0 || price <= 0) throw new Fail(1, "数量和单价必须大于0");
            double amount = Double.parseDouble(money(qty * price));
            if (type == 1) {
                if (qty > heldFood(q.user)) throw new Fail(1, "饭团不足");
                moveFood(q.user, -qty);
            } else {
                if (amount > q.user.get("balance").getAsDouble()) throw new Fail(1, "余额不足");
                WalletRoutes.credit(q.user, -amount);
            }
            JsonObject f = new JsonObject();
            f.addProperty("type", type);
            f.addProperty("trans_qty", money(qty));
            f.addProperty("remaining_qty", money(qty));
            f.addProperty("traded_qty", money(0));
            f.addProperty("trans_amount", money(amount));
            f.addProperty("remaining_amount", money(amount));
            f.addProperty("traded_amount", money(0));
            f.addProperty("price", money(price));
            f.addProperty("unit_price", UNIT_PRICE);
            f.addProperty("unit_qty", UNIT_QTY);
            f.addProperty("progress", 0);
            f.addProperty("status", 1);
            f.addProperty("status_name", "交易中");
            f.addProperty("tips", type == 1 ? "关闭寄售后，未售出的饭团退回你的账户" : "关闭收购后，未用的预付款退回你的余额");
            JsonObject t = add(q, "*trade", f);
            t.addProperty("trade_no", "P" + t.get("id").getAsString());
            log(q, type, t, qty, amount);
            JsonObject o = new JsonObject();
            o.add("result", t);
            o.addProperty("wx_payment", 0);
            return o;
        });
        on("/api/v2/pet/foodTradeList", q -> {
            java.util.List<JsonObject> l = filtered(q, "*trade", "type");
            l.removeIf(r -> r.get("status").getAsInt() != 1);
            boolean asc = q.str("order").equals("asc");
            l.sort((a, b) -> asc ? Double.compare(a.get("price").getAsDouble(), b.get("price").getAsDouble())
                    : Double.compare(b.get("price").getAsDouble(), a.get("price").getAsDouble()));
            JsonObject o = page(q, l);
            o.addProperty("unit_stock", "单价(" + UNIT_PRICE + ")");
            o.addProperty("food_qty", money(heldFood(q.user)));
            return o;
        });
        on("/api/v2/pet/foodTradeDetail", q -> mark(q, find(q, "*trade", "id")));
        on("/api/v2/pet/terminationTradeRequest", q -> {
            JsonObject t = find(q, "*trade", "id");
            if (t.get("uid").getAsInt() != q.uid()) throw new Fail(1, "只能关闭自己的交易");
            if (t.get("status").getAsInt() != 1) throw new Fail(1, "交易已结束");
            if (t.get("type").getAsInt() == 2) WalletRoutes.credit(q.user, t.get("remaining_amount").getAsDouble());
            else moveFood(q.user, t.get("remaining_qty").getAsDouble());
            t.addProperty("status", 2);
            t.addProperty("status_name", "已关闭");
            return t;
        });
        on("/api/v2/pet/buyPetFood", q -> trade(q, true));
        on("/api/v2/pet/sellPetFood", q -> trade(q, false));
        on("/api/v2/pet/tradeLog", q -> {
            JsonObject o = page(q, q.intOr("type", 0) == 0 ? filtered(q, "tradelog") : filtered(q, "tradelog", "type"));
            JsonObject names = new JsonObject();
            String[] n = {"发布寄售", "发布收购", "买饭团", "卖饭团"};
            for (int i = 0; i < n.length; i++) names.addProperty(Integer.toString(i + 1), n[i]);
            o.add("type_list", names);
            return o;
        });

        obj("/api/v2/egg/buy", "stock");
        inc("/api/v2/egg/buyCertify", "stock", "stock_number", "quantity");
        page("/api/v2/egg/profitChart", "profit");
        obj("/api/v2/egg/superEgg");

        on("/api/v2/event/buyWarehouseVolume", q -> volume(q, "chick"));
        on("/api/v2/event/buyEggWarehouseVolume", q -> volume(q, "egg"));
        on("/api/v2/event/expandWarehouse", q -> volumes(q, "chick"));
        on("/api/v2/event/expandEggWarehouse", q -> volumes(q, "egg"));
        on("/api/v2/event/eggRanking", q -> {
            JsonObject o = page(q, filtered(q, "*eggrank"));
            JsonObject mine = new JsonObject();
            mine.add("uid", q.user.get("uid"));
            mine.add("nickname", q.user.get("nickname"));
            mine.add("avatar", q.user.get("avatar"));
            mine.addProperty("rank", 0);
            mine.addProperty("total_egg", "0");
            java.util.List<JsonObject> all = filtered(q, "*eggrank");
            for (JsonObject r : all) {
                if (r.get("uid").getAsInt() == q.uid()) {
                    mine.addProperty("rank", all.indexOf(r) + 1);
                    if (r.has("total_egg")) mine.add("total_egg", r.get("total_egg"));
                }
            }
            o.add("mine", mine);
            return o;
        });
        on("/api/v2/event/eggRecord", q -> {
            JsonObject o = page(q, filtered(q, "egglog"));
            o.addProperty("total_number_str", sum(q.list("egglog"), "quantity"));
            return o;
        });
        page("/api/v2/event/eggWarehouseRecord", "egglog");
        on("/api/v2/event/sellChickRecord", q -> counted(q, filtered(q, "chicksale", "sell_type")));
        on("/api/v2/event/takeChickRecord", q -> counted(q, filtered(q, "chicktake")));
        add("/api/v2/event/receiveEgg", "egglog", "");
        add("/api/v2/event/receiveWarehouseEgg", "egglog", "");
        add("/api/v2/event/receiveExploreChick", "chicktake", "");
        add("/api/v2/explorers/getFirstExploreChick", "chicktake", "");
        add("/api/v2/event/saleHatchedChick", "chicksale", "quantity");
        add("/api/v2/event/sellOwnChick", "chicksale", "quantity");
        add("/api/v2/event/openAutoExplore", "autoexplore", "");

        on("/api/v2/explorers/chickWarehouse", q -> warehouse(q, "chick"));
        on("/api/v2/explorers/eggsWarehouse", q -> warehouse(q, "egg"));
        on("/api/v2/explorers/exploreChick", q -> {
            JsonObject o = new JsonObject();
            String chicks = Integer.toString(q.list("chicktake").size());
            o.addProperty("chick_qty", chicks);
            o.addProperty("home_chick_qty", chicks);
            o.addProperty("chick_desc", "");
            o.addProperty("explore_desc", "");
            int open = q.list("autoexplore").isEmpty() ? 0 : 1;
            JsonObject auto = new JsonObject();
            auto.addProperty("is_open", open);
            auto.addProperty("time_length", 0);
            auto.addProperty("time_txt", "");
            auto.addProperty("unlimited", open);
            auto.addProperty("unlimited_txt", "");
            auto.addProperty("auto_countdown", 0);
            auto.addProperty("share_rule", "");
            o.add("auto_explore", auto);
            return o;
        });
        on("/api/v2/explorers/popup", q -> {
            JsonObject o = new JsonObject();
            boolean answered = q.user.has("inviter") || q.user.has("invite_skipped");
            o.addProperty("popup", joined(q) ? 0 : answered ? 2 : 1);
            o.addProperty("quantity", Integer.toString(q.list("explorers").size()));
            return o;
        });
        on("/api/v2/explorers/popupWithJoin", q -> {
            JsonObject o = new JsonObject();
            o.addProperty("quantity", Integer.toString(q.list("explorers").size()));
            o.addProperty("wel_txt", "欢迎" + q.user.get("nickname").getAsString() + "加入探险家");
            JsonObject inviter = q.user.has("inviter") ? q.store.userById(q.user.get("inviter").getAsInt()) : null;
            if (inviter != null) {
                JsonObject h = new JsonObject();
                h.add("nickname", inviter.get("nickname"));
                h.add("avatar", inviter.get("avatar"));
                o.add("header", h);
            }
            return o;
        });
        obj("/api/v2/explorers/explorersInfo");
        obj("/api/v2/explorers/groupDetailInfo");
        obj("/api/v2/explorers/shopGroupDetailInfo");
        page("/api/v2/explorers/groupEggsByExplorers", "*explorers", "group_id");
        page("/api/v2/explorers/ownEggsByExplorers", "explorers");
        page("/api/v2/explorers/groupTrends", "*explorers", "group_id");
        page("/api/v2/explorers/newsGroupTrends", "*explorers");
        add("/api/v2/explorers/joinExplorers", "*explorers", "");
        page("/api/v2/explorers/personalRanking", "*ranking");
        page("/api/v2/explorers/shopExplorersRanking", "*ranking");
        page("/api/v2/explorers/relationExplores", "invitee");
        on("/api/v2/explorers/tbShopExplorers", q -> {
            JsonObject o = page(q, filtered(q, "*shopexplorers"));
            o.addProperty("result_qty", Integer.toString(q.list("*shopexplorers").size()));
            return o;
        });
        on("/api/v2/explorers/saveWechatId", q -> {
            q.user.addProperty("wx_id", q.need("wx_id"));
            return q.user;
        });
    }

    /** Whether the caller has joined the explorers. */
    private static String sum(java.util.List<JsonObject> l, String field) {
        double n = 0;
        for (JsonObject r : l) if (r.has(field)) n += r.get(field).getAsDouble();
        return n == Math.rint(n) ? Long.toString((long) n) : Double.toString(n);
    }

    static boolean joined(Req q) {
        for (JsonObject r : q.list("*explorers")) if (r.get("uid").getAsInt() == q.uid()) return true;
        return false;
    }

    /** Buys from a sale (type 1) or sells to a purchase request (type 2) of another user, at its unit price. */
    private static JsonObject trade(Req q, boolean buy) throws Fail {
        JsonObject t = find(q, "*trade", "id");
        double qty = q.num("food_weight");
        double left = t.get("remaining_qty").getAsDouble();
        if (t.get("uid").getAsInt() == q.uid()) throw new Fail(1, "不能和自己交易");
        if (t.get("status").getAsInt() != 1) throw new Fail(1, "交易已结束");
        if (t.get("type").getAsInt() != (buy ? 1 : 2)) throw new Fail(1, buy ? "这不是寄售单" : "这不是收购单");
        if (qty <= 0 || qty > left) throw new Fail(1, "数量超出可交易数量");
        double amount = Double.parseDouble(money(qty * t.get("price").getAsDouble()));
        if (buy && amount > q.user.get("balance").getAsDouble()) throw new Fail(1, "余额不足");
        if (!buy && qty > heldFood(q.user)) throw new Fail(1, "饭团不足");
        JsonObject owner = q.store.userById(t.get("uid").getAsInt());
        WalletRoutes.credit(q.user, buy ? -amount : amount);
        moveFood(q.user, buy ? qty : -qty);
        if (owner != null) {
            if (buy) WalletRoutes.credit(owner, amount);
            else moveFood(owner, qty);
        }
        double total = t.get("trans_qty").getAsDouble();
        t.addProperty("remaining_qty", money(left - qty));
        t.addProperty("traded_qty", money(total - left + qty));
        t.addProperty("traded_amount", money(t.get("traded_amount").getAsDouble() + amount));
        t.addProperty("remaining_amount", money(t.get("remaining_amount").getAsDouble() - amount));
        t.addProperty("progress", (int) Math.round((total - left + qty) * 100 / total));
        if (left - qty <= 0) {
            t.addProperty("status", 3);
            t.addProperty("status_name", "交易成功");
        }
        JsonObject r = log(q, buy ? 3 : 4, t, qty, amount);
        r.addProperty("trade_amount", money(amount));
        r.addProperty("trade_qty", money(qty));
        r.addProperty("unit_price", UNIT_PRICE);
        r.addProperty("unit_qty", UNIT_QTY);
        if (owner != null) {
            JsonObject o = r.deepCopy();
            o.addProperty("uid", owner.get("uid").getAsInt());
            o.addProperty("type", buy ? 4 : 3);
            o.addProperty("content", (buy ? "卖饭团 " : "买饭团 ") + money(qty) + UNIT_QTY);
            q.store.list(owner, "tradelog").add(o);
        }
        return r;
    }

    static final String UNIT_PRICE = "元/kg";
    static final String UNIT_QTY = "kg";

    /** The food that the user holds (user "food"). */
    static double heldFood(JsonObject user) {
        return user.has("food") ? user.get("food").getAsDouble() : 0;
    }

    static void moveFood(JsonObject user, double by) {
        user.addProperty("food", Double.parseDouble(money(heldFood(user) + by)));
    }

    private static JsonObject log(Req q, int type, JsonObject t, double qty, double amount) {
        String[] names = {"发布寄售", "发布收购", "买饭团", "卖饭团"};
        JsonObject f = new JsonObject();
        f.addProperty("type", type);
        f.add("trade_id", t.get("id"));
        f.addProperty("food_qty", money(qty));
        f.addProperty("amount", money(amount));
        f.add("price", t.get("price"));
        f.add("status", t.get("status"));
        f.add("status_name", t.get("status_name"));
        f.addProperty("content", names[type - 1] + " " + money(qty) + UNIT_QTY);
        return add(q, "tradelog", f);
    }

    /** A warehouse holds nothing that a request did not put there; its volume is what was bought. */
    private static JsonObject warehouse(Req q, String kind) {
        long volume = 0;
        for (JsonObject r : q.list("volume")) if (r.get("kind").getAsString().equals(kind)) volume += r.get("quantity").getAsLong();
        JsonObject o = new JsonObject();
        o.addProperty("tips", "");
        o.addProperty("btn_txt", "");
        o.addProperty("quantity", 0);
        o.addProperty("volume", volume);
        o.addProperty("is_full", 0);
        o.addProperty("lose_qty", 0);
        return o;
    }

    private static JsonObject volumes(Req q, String kind) {
        java.util.List<JsonObject> l = filtered(q, "volume");
        l.removeIf(r -> !r.get("kind").getAsString().equals(kind));
        long bought = 0;
        for (JsonObject r : l) bought += r.get("quantity").getAsLong();
        JsonObject shop = new JsonObject();
        for (String k : new String[]{"title", "tips", "btn_name"}) shop.addProperty(k, "");
        shop.addProperty("quantity", Long.toString(bought));
        JsonObject buy = new JsonObject();
        buy.addProperty("title", "");
        buy.addProperty("balance", money(q.user.get("balance").getAsDouble()));
        buy.addProperty("unit_price", "0");
        JsonObject record = page(q, l);
        record.addProperty("title", "");
        JsonObject o = new JsonObject();
        o.add("shop", shop);
        o.add("buy", buy);
        o.add("record", record);
        return o;
    }

    private static JsonObject volume(Req q, String kind) throws Fail {
        double n = q.num("quantity");
        if (n <= 0) throw new Fail(1, "数量必须大于0");
        JsonObject f = new JsonObject();
        f.addProperty("kind", kind);
        f.addProperty("quantity", (long) n);
        f.addProperty("content", "扩容 " + (long) n);
        return add(q, "volume", f);
    }

    /** A page of the records with total_number, the sum of their quantities. */
    private static JsonObject counted(Req q, java.util.List<JsonObject> all) {
        long n = 0;
        for (JsonObject r : all) if (r.has("quantity") && !r.get("quantity").getAsString().isEmpty()) n += r.get("quantity").getAsLong();
        JsonObject o = page(q, all);
        o.addProperty("total_number", Long.toString(n));
        return o;
    }
}
