package stubserver;

import com.google.gson.JsonObject;

/**
 * Stand-in backend, pet group (pet food market, eggs, chicks, warehouses, explorers): a trade
 * request is shared by all users ("*trade"); a purchase request holds its amount from the
 * balance until it is filled or closed; buying or selling against a request moves its quantities,
 * the balances and both trade logs.
 */
final class PetRoutes extends Module {
    /** Produce that one gram of food fed raises, from the operator's henhouse data. */
    static final double PRODUCE_PER_GRAM = Module.data("henhouse").getAsJsonObject().get("produce_per_gram").getAsDouble();

    PetRoutes() {
        on("/api/v2/pet/home", q -> {
            JsonObject o = latest(q, "pet").deepCopy();
            o.addProperty("food_qty", money(q.user.get("food").getAsDouble()));
            o.addProperty("produce_qty", money(o.has("produce_qty") ? o.get("produce_qty").getAsDouble() : 0));
            o.addProperty("convert_count", convertible(q));
            o.add("description", Module.data("henhouse").getAsJsonObject().get("description"));
            return o;
        });
        on("/api/v2/pet/feed", q -> {
            double qty = q.num("food_weight");
            double held = q.user.get("food").getAsDouble();
            if (qty <= 0) throw new Fail(1, "喂食必须大于0克");
            if (qty > held + 0.005) throw new Fail(1, "饭团不足");
            q.user.addProperty("food", Math.max(0, held - qty));
            JsonObject pet = inc(q, "pet", "produce_qty", qty * PRODUCE_PER_GRAM);
            add(q, "feedlog", new JsonObject()).addProperty("food_weight", money(qty));
            JsonObject o = new JsonObject();
            o.addProperty("produce_qty", money(pet.get("produce_qty").getAsDouble()));
            return o;
        });
        on("/api/v2/pet/convertOrderList", q -> {
            java.util.List<JsonObject> l = convertOrders(q);
            JsonObject o = page(q, l);
            o.addProperty("converted_count", Integer.toString(l.size() - convertible(q)));
            return o;
        });
        on("/api/v2/pet/convertOrder", q -> {
            JsonObject r = null;
            for (JsonObject x : q.list("*tborder")) if (x.get("uid").getAsInt() == q.uid() && x.get("id").getAsString().equals(q.need("id"))) r = x;
            if (r == null || !r.has("is_light") || r.get("is_light").getAsInt() == 0) throw new Fail(1, "这笔订单不能转换");
            if (r.has("is_convert")) throw new Fail(1, "订单已转换");
            double food = r.get("goods_price").getAsDouble() * HENHOUSE.get("food_per_yuan").getAsDouble();
            r.addProperty("is_convert", 1);
            moveFood(q.user, food);
            JsonObject o = new JsonObject();
            o.addProperty("food", money(food));
            o.addProperty("food_qty", money(heldFood(q.user)));
            return o;
        });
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
                WalletRoutes.credit(q.store, q.user, -amount, "发起收购预付");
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
            if (t.get("type").getAsInt() == 2) WalletRoutes.credit(q.store, q.user, t.get("remaining_amount").getAsDouble(), "关闭收购退回");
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

        on("/api/v2/event/buyWarehouseVolume", q -> volume(q, "chick"));
        on("/api/v2/event/buyEggWarehouseVolume", q -> volume(q, "egg"));
        on("/api/v2/event/expandWarehouse", q -> volumes(q, "chick"));
        on("/api/v2/event/expandEggWarehouse", q -> volumes(q, "egg"));
        on("/api/v2/event/eggRanking", q -> {
            java.util.List<JsonObject> ranks = ranked(q, "*eggrank", "total_egg");
            for (JsonObject r : ranks) r.add("rank", r.get("ranking"));
            JsonObject o = page(q, ranks);
            JsonObject mine = new JsonObject();
            mine.add("uid", q.user.get("uid"));
            mine.add("nickname", q.user.get("nickname"));
            mine.add("avatar", q.user.get("avatar"));
            mine.addProperty("rank", 0);
            mine.addProperty("total_egg", "0");
            java.util.List<JsonObject> all = ranks;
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
        on("/api/v2/event/eggWarehouseRecord", q -> {
            java.util.List<JsonObject> l = filtered(q, "egglog");
            l.removeIf(r -> !r.has("receive_qty"));
            JsonObject o = page(q, l);
            o.addProperty("total_number", sum(l, "quantity"));
            return o;
        });
        on("/api/v2/event/sellChickRecord", q -> {
            java.util.List<JsonObject> l = filtered(q, "chicksale", "sell_type");
            JsonObject o = page(q, l);
            double earned = 0;
            for (JsonObject r : l) earned += r.get("stock_amount").getAsDouble();
            o.addProperty("total_number", money(earned));
            return o;
        });
        on("/api/v2/event/takeChickRecord", q -> counted(q, filtered(q, "chicktake")));
        add("/api/v2/event/receiveEgg", "egglog", "");
        on("/api/v2/event/receiveWarehouseEgg", PetRoutes::collectEggs);
        on("/api/v2/event/receiveExploreChick", q -> takeChick(q));
        on("/api/v2/explorers/getFirstExploreChick", q -> q.list("chicktake").isEmpty() ? takeChick(q) : new JsonObject());
        on("/api/v2/event/saleHatchedChick", PetRoutes::sellChicks);
        on("/api/v2/event/sellOwnChick", PetRoutes::sellChicks);
        on("/api/v2/event/openAutoExplore", q -> {
            if (q.list("autoexplore").isEmpty()) {
                add(q, "autoexplore", new JsonObject());
                expedition(q); // one already on adds none
            }
            JsonObject o = new JsonObject();
            o.add("auto_explore", autoExplore(q));
            return o;
        });

        on("/api/v2/explorers/chickWarehouse", q -> warehouse(q, "chick"));
        on("/api/v2/explorers/eggsWarehouse", q -> warehouse(q, "egg"));
        on("/api/v2/explorers/exploreChick", q -> {
            JsonObject o = new JsonObject();
            String chicks = Integer.toString(q.list("chicktake").size());
            o.addProperty("chick_qty", chicks);
            o.addProperty("home_chick_qty", chicks);
            o.addProperty("chick_desc", "");
            o.addProperty("explore_desc", "");
            o.add("auto_explore", autoExplore(q));
            return o;
        });
        on("/api/v2/explorers/getExploreChick", q -> {
            // the energy that earns an explore chicken (none of the app's requests adds any) and its price in the balance
            JsonObject energy = new JsonObject();
            energy.addProperty("title", "探险鸡能量");
            energy.addProperty("tips", "能量满" + HENHOUSE.get("energy_total").getAsInt() + "即可获得一只探险鸡");
            energy.addProperty("btn_name", "获取能量");
            energy.addProperty("picture", "");
            energy.addProperty("energy", q.user.has("energy") ? q.user.get("energy").getAsInt() : 0);
            energy.addProperty("total_energy", HENHOUSE.get("energy_total").getAsInt());
            JsonObject buy = new JsonObject();
            buy.addProperty("title", "用余额购买能量，每点" + HENHOUSE.get("energy_price").getAsString() + "元");
            buy.addProperty("balance", money(q.user.get("balance").getAsDouble()));
            buy.addProperty("unit_price", HENHOUSE.get("energy_price").getAsString());
            JsonObject record = page(q, filtered(q, "energylog"));
            record.addProperty("记录", "能量记录");
            JsonObject o = new JsonObject();
            o.add("energy", energy);
            o.add("buy", buy);
            o.add("record", record);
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
        on("/api/v2/explorers/explorersInfo", q -> {
            JsonObject o = new JsonObject();
            o.addProperty("explore_eggs", sum(q.list("explorelog"), "quantity"));
            long team = 0;
            for (JsonObject r : q.list("*explorers")) {
                JsonObject u = q.store.userById(r.get("uid").getAsInt());
                if (r.get("uid").getAsInt() == q.uid() || u != null && u.has("inviter") && u.get("inviter").getAsInt() == q.uid()) team++;
            }
            o.addProperty("explorers_num", Long.toString(team));
            return o;
        });
        on("/api/v2/explorers/groupDetailInfo", q -> {
            JsonObject head = q.store.userById((int) q.num("group_id"));
            if (head == null) throw new Fail(404, "探险队不存在");
            java.util.List<JsonObject> team = team(q, head);
            JsonObject o = new JsonObject();
            o.add("header_nickname", head.get("nickname"));
            o.add("header_avatar", head.get("avatar"));
            o.addProperty("header_url", head == q.user ? "/app/ContactWayActivity" : "");
            o.addProperty("header_wx", head.has("wx_id") ? head.get("wx_id").getAsString() : "");
            o.addProperty("header_state", "");
            o.addProperty("qr_code", "");
            o.addProperty("group_people", Integer.toString(team.size()));
            o.addProperty("group_eggs", teamEggs(q, team));
            o.addProperty("group_name", head.get("nickname").getAsString() + "的探险队");
            o.add("group_code", head.get("invite_code"));
            o.addProperty("is_header", head == q.user ? 1 : 0);
            o.addProperty("is_create", 1);
            o.addProperty("is_share", 1); // the team may be shared: its 邀请好友加入 shows
            o.addProperty("own_eggs", sum(q.list("explorelog"), "quantity"));
            o.addProperty("own_relation", head == q.user ? "" : "1");
            o.add("own_relation_user", new com.google.gson.JsonArray());
            o.add("group_member", members(team));
            return o;
        });
        on("/api/v2/explorers/shopGroupDetailInfo", q -> {
            JsonObject shop = shop(q);
            JsonObject o = shop.deepCopy();
            o.addProperty("shop_type", "B");
            o.add("seller_nick", shop.get("shop_title"));
            o.addProperty("shop_url", "");
            o.add("group_name", shop.get("shop_title"));
            o.add("group_code", q.user.get("invite_code"));
            o.addProperty("is_header", 0);
            o.addProperty("is_create", 0);
            o.addProperty("is_share", 1); // the team may be shared: its 邀请好友加入 shows
            o.addProperty("own_eggs", sum(q.list("explorelog"), "quantity"));
            o.add("group_member", new com.google.gson.JsonArray());
            return o;
        });
        on("/api/v2/explorers/groupEggsByExplorers", q -> {
            JsonObject head = "2".equals(q.str("group_type")) ? null : q.store.userById(q.intOr("group_id", 0));
            java.util.List<JsonObject> team = head == null ? new java.util.ArrayList<>() : team(q, head);
            java.util.List<JsonObject> rows = new java.util.ArrayList<>();
            for (JsonObject u : team) rows.addAll(eggsFound(q.store.list(u, "explorelog"), u.get("nickname").getAsString() + "的探险鸡"));
            JsonObject o = page(q, rows);
            o.addProperty("result_qty", teamEggs(q, team));
            o.addProperty("result_txt", "探险队的探险鸡共找到鸡蛋");
            return o;
        });
        on("/api/v2/explorers/ownEggsByExplorers", q -> {
            JsonObject o = page(q, eggsFound(q.list("explorelog"), "我的探险鸡"));
            o.addProperty("result_qty", sum(q.list("explorelog"), "quantity"));
            o.addProperty("result_txt", "我的探险鸡共找到鸡蛋");
            return o;
        });
        on("/api/v2/explorers/eggsDetail", q -> {
            java.util.List<JsonObject> rows = new java.util.ArrayList<>();
            for (JsonObject r : q.list("explorelog")) rows.add(eggRow(r, 1, "探险鸡找到鸡蛋", "放入鸡蛋仓库", "+"));
            for (JsonObject r : q.list("egglog")) if (r.has("receive_qty")) rows.add(eggRow(r, 2, "收取鸡蛋", "孵化为小鸡", "-"));
            rows.sort((a, b) -> b.get("id").getAsInt() - a.get("id").getAsInt());
            JsonObject o = page(q, rows);
            o.addProperty("result_txt", "当前持有鸡蛋");
            o.addProperty("result_qty", Long.toString(stock(q).get("egg").getAsLong()));
            return o;
        });
        on("/api/v2/explorers/groupTrends", q -> {
            java.util.List<JsonObject> rows = new java.util.ArrayList<>();
            JsonObject head = q.store.userById(q.intOr("group_id", 0));
            if (head != null) {
                for (JsonObject u : team(q, head)) {
                    for (JsonObject r : q.store.list(u, "explorelog")) {
                        JsonObject t = r.deepCopy();
                        t.addProperty("content", u.get("nickname").getAsString() + "的探险鸡找到鸡蛋 ");
                        t.add("avatar", u.get("avatar"));
                        t.add("time_desc", r.get("time"));
                        rows.add(t);
                    }
                }
            }
            rows.sort((a, b) -> b.get("id").getAsInt() - a.get("id").getAsInt());
            return page(q, rows);
        });
        page("/api/v2/explorers/newsGroupTrends", "*explorers");
        add("/api/v2/explorers/joinExplorers", "*explorers", "");
        on("/api/v2/explorers/personalRanking", q -> {
            java.util.List<JsonObject> all = ranked(q, "*ranking", "own_explore_eggs");
            JsonObject o = page(q, all);
            JsonObject mine = new JsonObject();
            mine.addProperty("ranking", 0);
            mine.add("nickname", q.user.get("nickname"));
            mine.add("avatar", q.user.get("avatar"));
            mine.addProperty("own_explore_eggs", "0");
            mine.addProperty("explores_num", 0);
            for (JsonObject r : all) if (r.get("uid").getAsInt() == q.uid()) mine = r;
            o.add("my_ranking", mine);
            return o;
        });
        on("/api/v2/explorers/shopExplorersRanking", q -> {
            java.util.List<JsonObject> all = new java.util.ArrayList<>();
            for (com.google.gson.JsonElement e : HENHOUSE.getAsJsonArray("shops")) all.add(e.getAsJsonObject().deepCopy());
            all.sort((a, b) -> Integer.compare(b.get("explores_num").getAsInt(), a.get("explores_num").getAsInt()));
            for (int i = 0; i < all.size(); i++) all.get(i).addProperty("ranking", i + 1);
            return page(q, all);
        });
        on("/api/v2/explorers/relationExplores", q -> {
            java.util.List<JsonObject> groups = new java.util.ArrayList<>();
            groups.add(group(q, q.user));
            JsonObject inviter = q.user.has("inviter") ? q.store.userById(q.user.get("inviter").getAsInt()) : null;
            if (inviter != null) groups.add(group(q, inviter));
            return page(q, groups);
        });
        on("/api/v2/explorers/tbShopExplorers", q -> {
            java.util.List<JsonObject> shops = new java.util.ArrayList<>();
            for (com.google.gson.JsonElement e : HENHOUSE.getAsJsonArray("shops")) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                t.add("group_eggs", t.get("own_explore_eggs"));
                t.addProperty("group_people", t.get("explores_people").getAsString());
                shops.add(t);
            }
            JsonObject o = page(q, shops);
            o.addProperty("result_qty", Integer.toString(shops.size()));
            return o;
        });
        on("/api/v2/explorers/saveWechatId", q -> {
            q.user.addProperty("wx_id", q.need("wx_id"));
            return new JsonObject(); // the app reads the code alone
        });
    }

    private static String sum(java.util.List<JsonObject> l, String field) {
        double n = 0;
        for (JsonObject r : l) if (r.has(field)) n += r.get(field).getAsDouble();
        return n == Math.rint(n) ? Long.toString((long) n) : Double.toString(n);
    }

    /** Whether the caller has joined the explorers. */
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
        WalletRoutes.credit(q.store, q.user, buy ? -amount : amount, buy ? "买饭团" : "卖饭团");
        moveFood(q.user, buy ? qty : -qty);
        if (owner != null) {
            if (buy) WalletRoutes.credit(q.store, owner, amount, "寄售饭团售出");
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
            UserRoutes.message(q, owner, 20, "交易成交", (buy ? "买入了你寄售的饭团 " : "向你的收购单卖出饭团 ") + money(qty) + UNIT_QTY, t.get("id").getAsInt());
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

    private static final JsonObject HENHOUSE = Module.data("henhouse").getAsJsonObject();

    /** A team: its head and the users whom the head invited. */
    private static java.util.List<JsonObject> team(Req q, JsonObject head) {
        java.util.List<JsonObject> team = new java.util.ArrayList<>();
        team.add(head);
        for (JsonObject r : q.store.list(head, "invitee")) {
            JsonObject u = q.store.userById(r.get("uid").getAsInt());
            if (u != null) team.add(u);
        }
        return team;
    }

    /** The eggs that explorers found, as the found-eggs rows read them (all text). */
    private static java.util.List<JsonObject> eggsFound(java.util.List<JsonObject> log, String who) {
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonObject r : log) {
            JsonObject t = new JsonObject();
            t.addProperty("type_name", who + "找到鸡蛋");
            t.add("create_time", r.get("time"));
            t.addProperty("quantity", "+" + r.get("quantity").getAsString());
            rows.add(t);
        }
        return rows;
    }

    private static String teamEggs(Req q, java.util.List<JsonObject> team) {
        long n = 0;
        for (JsonObject u : team) n += Long.parseLong(sum(q.store.list(u, "explorelog"), "quantity"));
        return Long.toString(n);
    }

    private static com.google.gson.JsonArray members(java.util.List<JsonObject> team) {
        com.google.gson.JsonArray a = new com.google.gson.JsonArray();
        for (JsonObject u : team) {
            JsonObject m = new JsonObject();
            m.add("avatar", u.get("avatar"));
            m.add("nickname", u.get("nickname"));
            a.add(m);
        }
        return a;
    }

    /** The friend expedition team that the head leads (group_id is the head's uid). */
    private static JsonObject group(Req q, JsonObject head) {
        java.util.List<JsonObject> team = team(q, head);
        JsonObject g = new JsonObject();
        g.add("group_id", head.get("uid"));
        g.addProperty("group_name", head.get("nickname").getAsString() + "的探险队");
        g.addProperty("header_state", head == q.user ? "我的队伍" : "好友队伍");
        g.addProperty("group_people", Integer.toString(team.size()));
        g.addProperty("group_eggs", teamEggs(q, team));
        g.addProperty("is_header", head == q.user ? 1 : 0);
        g.add("group_member", members(team));
        return g;
    }

    /** The operator's shop whose group_id the request names. */
    private static JsonObject shop(Req q) throws Fail {
        String id = q.need("group_id");
        for (com.google.gson.JsonElement e : HENHOUSE.getAsJsonArray("shops")) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("group_id").getAsString().equals(id)) {
                JsonObject o = t.deepCopy();
                o.add("group_eggs", t.get("own_explore_eggs"));
                o.addProperty("group_people", t.get("explores_people").getAsString());
                return o;
            }
        }
        throw new Fail(404, "店铺探险队不存在");
    }

    /** Copies of the shared rows, highest field first, numbered by "ranking". */
    private static java.util.List<JsonObject> ranked(Req q, String coll, String field) {
        java.util.List<JsonObject> all = filtered(q, coll);
        all.sort((a, b) -> Double.compare(b.get(field).getAsDouble(), a.get(field).getAsDouble()));
        for (int i = 0; i < all.size(); i++) all.get(i).addProperty("ranking", i + 1);
        return all;
    }

    /** The caller's warehouse stocks: egg and chick quantities and what overflowed ("egg_lose", "chick_lose"). */
    private static JsonObject stock(Req q) {
        java.util.List<JsonObject> l = q.list("warehouse");
        if (l.isEmpty()) {
            JsonObject r = new JsonObject();
            for (String k : new String[]{"egg", "chick", "egg_lose", "chick_lose"}) r.addProperty(k, 0);
            l.add(r);
        }
        return l.get(0);
    }

    /** The operator's base volume of the warehouse plus the volume that the caller bought. */
    private static long volumeOf(Req q, String kind) {
        long volume = HENHOUSE.get(kind + "_volume").getAsLong();
        for (JsonObject r : q.list("volume")) if (r.get("kind").getAsString().equals(kind)) volume += r.get("quantity").getAsLong();
        return volume;
    }

    /** Puts n into the warehouse up to its volume; the rest overflows and is lost. */
    private static void fill(Req q, String kind, long n) {
        JsonObject s = stock(q);
        long have = s.get(kind).getAsLong();
        long kept = Math.max(0, Math.min(n, volumeOf(q, kind) - have));
        s.addProperty(kind, have + kept);
        s.addProperty(kind + "_lose", s.get(kind + "_lose").getAsLong() + n - kept);
    }

    /** A warehouse: what exploring (eggs) and hatching (chickens) put there, up to its volume. */
    private static JsonObject warehouse(Req q, String kind) {
        long volume = volumeOf(q, kind);
        long have = stock(q).get(kind).getAsLong();
        boolean egg = kind.equals("egg");
        JsonObject o = new JsonObject();
        o.addProperty("tips", egg ? "探险鸡找到的鸡蛋放在这里" : "鸡蛋孵出的小鸡放在这里");
        o.addProperty("btn_txt", egg ? "收取鸡蛋" : "出售小鸡");
        o.addProperty("quantity", have);
        o.addProperty("volume", volume);
        o.addProperty("is_full", have >= volume ? 1 : 0);
        o.addProperty("lose_qty", stock(q).get(kind + "_lose").getAsLong());
        return o;
    }

    private static JsonObject autoExplore(Req q) {
        int open = q.list("autoexplore").isEmpty() ? 0 : 1;
        JsonObject auto = new JsonObject();
        auto.addProperty("is_open", open);
        auto.addProperty("time_length", 0);
        auto.addProperty("time_txt", "");
        auto.addProperty("unlimited", open);
        auto.addProperty("unlimited_txt", open == 1 ? "永久探险" : "");
        auto.addProperty("auto_countdown", 0);
        auto.addProperty("share_rule", "分享给好友，好友每次点开可为你的自动探险加速");
        return auto;
    }

    /** The explore chickens go out once: each brings back the operator's eggs per chicken into the egg warehouse. */
    private static void expedition(Req q) {
        long eggs = q.list("chicktake").size() * HENHOUSE.get("eggs_per_chick").getAsLong();
        if (eggs == 0) return;
        fill(q, "egg", eggs);
        JsonObject row = null;
        for (JsonObject x : q.list("*ranking")) if (x.get("uid").getAsInt() == q.uid()) row = x;
        if (row == null) row = add(q, "*ranking", new JsonObject());
        row.addProperty("own_explore_eggs", Long.toString(Long.parseLong(sum(q.list("explorelog"), "quantity")) + eggs));
        row.addProperty("explores_num", q.list("chicktake").size());
        JsonObject r = new JsonObject();
        r.addProperty("quantity", eggs);
        r.addProperty("content", "探险鸡找到" + eggs + "个鸡蛋");
        add(q, "explorelog", r);
    }

    /** Collects the egg warehouse: the eggs are recorded and hatch into chickens in the chicken warehouse. */
    private static JsonObject collectEggs(Req q) throws Fail {
        JsonObject s = stock(q);
        long n = s.get("egg").getAsLong();
        if (n <= 0) throw new Fail(1, "仓库里没有鸡蛋");
        s.addProperty("egg", 0);
        JsonObject r = new JsonObject();
        r.addProperty("type", 1);
        r.addProperty("type_name", "收取鸡蛋");
        r.addProperty("quantity", n);
        r.addProperty("receive_qty", Long.toString(n));
        JsonObject logged = add(q, "egglog", r);
        String[] when = logged.get("time").getAsString().split(" ");
        logged.addProperty("receive_date", when[0]);
        logged.addProperty("receive_time", when[1]);
        fill(q, "chick", n);
        JsonObject rank = null;
        for (JsonObject x : q.list("*eggrank")) if (x.get("uid").getAsInt() == q.uid()) rank = x;
        if (rank == null) rank = add(q, "*eggrank", new JsonObject());
        rank.addProperty("total_egg", sum(q.list("egglog"), "quantity"));
        JsonObject o = new JsonObject();
        o.addProperty("tips", "鸡蛋已孵化为小鸡，放入小鸡仓库");
        o.addProperty("quantity", Long.toString(n));
        o.addProperty("total_quantity", sum(q.list("egglog"), "quantity"));
        o.addProperty("btn_name", "知道了");
        return o;
    }

    /** Sells chickens of the chicken warehouse for lightning value at the operator's price. */
    private static JsonObject sellChicks(Req q) throws Fail {
        long n = (long) q.num("quantity");
        JsonObject s = stock(q);
        long have = s.get("chick").getAsLong();
        if (n <= 0) throw new Fail(1, "没有可出售的小鸡");
        if (n > have) throw new Fail(1, "小鸡数量不足");
        s.addProperty("chick", have - n);
        double amount = n * HENHOUSE.get("chick_price").getAsDouble();
        q.user.addProperty("stock_value", money(q.user.get("stock_value").getAsDouble() + amount));
        JsonObject r = new JsonObject();
        r.addProperty("sell_type", q.intOr("sell_type", 2));
        r.addProperty("quantity", n);
        r.addProperty("stock_amount", money(amount));
        add(q, "chicksale", r);
        // the monthly task counts the lightning gained (ShopRoutes' /api/v2/task/monthlyDetail)
        JsonObject gain = new JsonObject();
        gain.addProperty("type_name", "出售小鸡");
        gain.addProperty("quantity", money(amount));
        add(q, "task", gain);
        lightning(q);
        JsonObject o = new JsonObject();
        o.addProperty("tips", "出售" + n + "只小鸡，获得闪电值" + money(amount));
        o.addProperty("stock_qty", money(amount));
        o.addProperty("quantity", Long.toString(n));
        o.addProperty("btn_name", "知道了");
        return o;
    }

    private static JsonObject volumes(Req q, String kind) {
        java.util.List<JsonObject> l = filtered(q, "volume");
        l.removeIf(r -> !r.get("kind").getAsString().equals(kind));
        long bought = 0;
        for (JsonObject r : l) bought += r.get("quantity").getAsLong();
        String name = kind.equals("egg") ? "鸡蛋仓库" : "小鸡仓库";
        JsonObject shop = new JsonObject();
        shop.addProperty("title", name + "容量 " + volumeOf(q, kind) + "（已扩容 " + bought + "）");
        shop.addProperty("tips", "下单购物也能获得仓库容量");
        shop.addProperty("btn_name", "去购物");
        shop.addProperty("quantity", Long.toString(bought));
        JsonObject buy = new JsonObject();
        buy.addProperty("title", "用余额购买容量，每个容量" + HENHOUSE.get("volume_price").getAsString() + "元");
        buy.addProperty("balance", money(q.user.get("balance").getAsDouble()));
        buy.addProperty("unit_price", HENHOUSE.get("volume_price").getAsString());
        JsonObject record = page(q, l);
        record.addProperty("title", "扩容记录");
        JsonObject o = new JsonObject();
        o.add("shop", shop);
        o.add("buy", buy);
        o.add("record", record);
        return o;
    }

    private static JsonObject volume(Req q, String kind) throws Fail {
        double n = q.num("quantity");
        if (n <= 0) throw new Fail(1, "数量必须大于0");
        double cost = Math.ceil((long) n * HENHOUSE.get("volume_price").getAsDouble() * 100) / 100;
        if (cost > q.user.get("balance").getAsDouble()) throw new Fail(1, "余额不足");
        WalletRoutes.credit(q.store, q.user, -cost, "购买" + (kind.equals("egg") ? "鸡蛋" : "小鸡") + "仓库容量");
        JsonObject f = new JsonObject();
        f.addProperty("kind", kind);
        f.addProperty("quantity", (long) n);
        f.addProperty("content", "购买" + (kind.equals("egg") ? "鸡蛋" : "小鸡") + "仓库容量 " + (long) n + "，支付" + money(cost) + "元");
        JsonObject r = add(q, "volume", f);
        r.add("time_desc", r.get("time"));
        return r;
    }

    /** One explore chicken taken, logged with its quantity. */
    private static JsonObject takeChick(Req q) {
        JsonObject r = new JsonObject();
        r.addProperty("quantity", 1);
        return add(q, "chicktake", r);
    }

    /** The seller's row on the lightning ranking ("*lightrank"): the lightning value held. */
    static void lightning(Req q) {
        JsonObject row = null;
        for (JsonObject x : q.list("*lightrank")) if (x.get("uid").getAsInt() == q.uid()) row = x;
        if (row == null) row = add(q, "*lightrank", new JsonObject());
        row.add("stock_number", q.user.get("stock_value"));
    }

    /** An egg details row: a find (+) or a collection (-) of eggs. */
    private static JsonObject eggRow(JsonObject r, int type, String name, String desc, String sign) {
        JsonObject t = new JsonObject();
        t.add("id", r.get("id"));
        t.addProperty("type", type);
        t.addProperty("type_name", name);
        t.addProperty("type_desc", desc);
        t.addProperty("quantity", sign + r.get("quantity").getAsString());
        t.add("create_time", r.get("time"));
        return t;
    }

    /** The caller's found Taobao orders that earn (not invalid, verified), newest first, as the convert rows read them: is_convert 2 until converted (1). */
    private static java.util.List<JsonObject> convertOrders(Req q) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject r : newestFirst(q, "*tborder")) {
            if (r.get("uid").getAsInt() != q.uid() || !r.has("is_light") || r.get("is_light").getAsInt() == 0) continue;
            JsonObject c = r.deepCopy();
            if (!c.has("is_convert")) c.addProperty("is_convert", 2);
            out.add(c);
        }
        return out;
    }

    private static int convertible(Req q) {
        int n = 0;
        for (JsonObject r : convertOrders(q)) if (r.get("is_convert").getAsInt() == 2) n++;
        return n;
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
