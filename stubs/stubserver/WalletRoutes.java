package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Stand-in backend, wallet group (module/discover, wallet, payment, recharge, withdraw): the
 * balance moves only by what requests do; an order paid from the balance (pay_type 1) is paid at once,
 * outside payments are never completed here (those orders stay unpaid).
 */
final class WalletRoutes extends Module {
    /** The operator's rules of the lightning certificates (wallet.json "super_egg"). */
    private static final JsonObject SUPER_EGG = data("wallet").getAsJsonObject().getAsJsonObject("super_egg");

    WalletRoutes() {
        on("/api/v2/user/balance", q -> {
            JsonObject o = new JsonObject();
            o.add("balance", q.user.get("balance"));
            o.addProperty("min_fee", money(0));
            o.addProperty("fee_rate", money(0));
            o.addProperty("draw_method", 0);
            o.addProperty("draw_url", "");
            return o;
        });
        on("/api/v1/wallet/index", q -> {
            JsonObject o = new JsonObject();
            o.add("balance", q.user.get("balance"));
            o.addProperty("stock_value", stockValue(q));
            JsonArray chart = new JsonArray();
            for (JsonObject r : prices(q)) {
                JsonObject d = new JsonObject();
                d.add("price", r.get("price"));
                d.add("date", r.has("date") ? r.get("date") : r.get("time"));
                chart.add(d);
            }
            if (chart.size() == 0) {
                JsonObject d = new JsonObject();
                d.addProperty("price", money(0));
                d.addProperty("date", new java.text.SimpleDateFormat("MM-dd").format(new java.util.Date()));
                chart.add(d);
            }
            double last = chart.get(chart.size() - 1).getAsJsonObject().get("price").getAsDouble();
            double prev = chart.size() > 1 ? chart.get(chart.size() - 2).getAsJsonObject().get("price").getAsDouble() : 0;
            o.addProperty("rise_per", money(prev == 0 ? 0 : (last - prev) / prev * 100) + "%");
            o.add("chart_data", chart);
            o.add("qa", new JsonArray());
            o.addProperty("note", "");
            o.addProperty("warning", "");
            return o;
        });
        on("/api/v1/wallet/withdraw", q -> {
            JsonObject o = new JsonObject();
            o.addProperty("stock_value", stockValue(q));
            o.addProperty("freeze_value", money(frozen(q, "lighting_value")));
            o.addProperty("today_stock_price", todayPrice(q));
            return o;
        });
        on("/api/v1/payment/to_user_balance", q -> {
            double amount = amount(q);
            if (amount > Double.parseDouble(stockValue(q))) throw new Fail(1, "可提现闪电价值不足");
            q.user.addProperty("stock_value", money(Double.parseDouble(stockValue(q)) - amount));
            stockLog(q, "提现到余额", -amount / Double.parseDouble(todayPrice(q)));
            credit(q.store, q.user, amount, "闪电价值提现到余额");
            JsonObject r = withdrawal(q, amount, "余额");
            r.addProperty("type_name", "闪电价值提现到余额");
            r.addProperty("stock_number", money(amount / Double.parseDouble(todayPrice(q))));
            return add(q, "withdraw", r);
        });
        on("/api/v2/user/withdraw", q -> {
            double amount = amount(q);
            String to = q.need("pay_type").equals("3") ? "支付宝" : q.str("pay_type").equals("4") ? "银行卡" : "微信";
            if (to.equals("银行卡") && !q.user.has("bank_card")) throw new Fail(1, "请先绑定银行卡");
            if (amount > q.user.get("balance").getAsDouble()) throw new Fail(1, "余额不足");
            credit(q.store, q.user, -amount, "余额提现到" + to);
            // the balance's own withdrawal spends no lightning: the wallet's (lightning) log does not list it
            return add(q, "balancewithdraw", withdrawal(q, amount, to));
        });
        page("/api/v1/wallet/withdraw_log", "withdraw");
        // the balance details: a row at each move of the balance (credit)
        page("/api/v2/user/balanceLog", "balancelog");
        on("/api/v2/payment/saveBankCard", q -> {
            JsonObject card = new JsonObject();
            for (String k : new String[]{"real_name", "bank", "card_no"}) card.addProperty(k, q.need(k));
            q.user.add("bank_card", card);
            return card;
        });
        on("/api/v2/payment/method", q -> {
            JsonArray a = new JsonArray();
            a.add(method(2, "微信", 1, "可用"));
            boolean alipay = q.user.has("alipay_auth_info"), mobile = q.user.has("mobile");
            a.add(method(3, "支付宝", !alipay ? 2 : mobile ? 1 : 3, !alipay ? "未授权" : mobile ? "可用" : "请先绑定手机号"));
            JsonObject card = q.user.getAsJsonObject("bank_card");
            a.add(card == null ? method(4, "银行卡", 2, "暂未开通") : method(4, "银行卡", 1, card.get("bank").getAsString()
                    + "(尾号" + card.get("card_no").getAsString().substring(Math.max(0, card.get("card_no").getAsString().length() - 4)) + ")"));
            // paying for something (type 2; not the withdraw's 1 nor the recharge's 3) may take the balance
            if (q.str("type").equals("2")) a.add(method(1, "余额支付", 1, "可用余额" + q.user.get("balance").getAsString() + "元"));
            JsonObject o = new JsonObject();
            o.add("method", a);
            return o;
        });
        on("/api/v4/payment/method", routes.get("/api/v2/payment/method").op);
        on("/api/v3/user/recharge", q -> {
            JsonObject r = payOrder(q, amount(q), q.need("pay_type"));
            r.addProperty("kind", "recharge");
            return r;
        });
        for (String p : new String[]{"/api/v3/payment/queryOrder", "/api/v1/payment/query_order", "/api/v2/pet/queryTradeOrder",
                "/api/v4/pet/queryTradeOrder", "/api/v4/payment/queryOrder"}) {
            get(p, "payorder", "out_trade_no");
        }
        on("/api/v1/exchange/exchange_detail", WalletRoutes::exchange);
        // the exchange's districts: those of the chosen city (else the caller's own), each at its own price today
        on("/api/v1/exchange/exchange_list", q -> {
            int home = q.user.get("pos_district").getAsInt(), city = q.intOr("city", 0) == 0 ? q.user.get("pos_city").getAsInt() : q.intOr("city", 0);
            JsonObject c = region(UserRoutes.REGIONS, city);
            if (city != 0 && c == null) throw new Fail(1, "地区不存在");
            java.util.List<JsonObject> rows = new java.util.ArrayList<>();
            for (com.google.gson.JsonElement e : c == null ? new JsonArray() : c.getAsJsonArray("children")) {
                JsonObject d = new JsonObject();
                d.addProperty("city_id", city);
                d.add("district_id", e.getAsJsonObject().get("id"));
                d.add("district", e.getAsJsonObject().get("name"));
                int id = e.getAsJsonObject().get("id").getAsInt();
                d.addProperty("price", money(todayPrice(q, id)));
                d.addProperty("dprice", todayPrice(q, id));
                d.addProperty("range", todayRange(q, id));
                rows.add(d);
            }
            JsonObject o = page(q, rows);
            o.addProperty("city", city);
            if (home != 0) {
                JsonObject self = new JsonObject();
                self.add("city", q.user.get("pos_city"));
                self.addProperty("district_id", home);
                self.addProperty("district", districtName(home));
                self.addProperty("price", money(todayPrice(q, home)));
                self.addProperty("range", todayRange(q, home));
                o.add("self_stock", self);
            }
            return o;
        });
        on("/api/v1/payment/wechat_pay", q -> {
            JsonObject d = exchange(q);
            JsonObject r = payOrder(q, d.get("fee").getAsDouble(), "2");
            r.addProperty("kind", "exchange");
            JsonObject from = d.getAsJsonObject("original");
            JsonObject to = d.getAsJsonObject("after");
            r.addProperty("district", to.get("district").getAsString());
            r.addProperty("city", "");
            r.addProperty("service_fee", d.get("fee").getAsString());
            r.add("current_stock_number", to.get("stock_number"));
            r.add("current_amount", to.get("stock_value"));
            r.addProperty("original_district", from.get("district").getAsString());
            r.addProperty("original_city", "");
            r.add("original_stock_number", from.get("stock_number"));
            r.add("original_amount", from.get("stock_value"));
            // The WeChat Pay fields stay empty, and prepay_id and nonce_str reuse the order
            // number, so nothing here is signed. WeChat Pay issues a prepay id only through its
            // own order call, and its app SDK checks the sign, so no real payment can open from
            // this answer.
            for (String k : new String[]{"appid", "mch_id", "sign", "packages"}) r.addProperty(k, "");
            r.addProperty("prepay_id", r.get("out_trade_no").getAsString());
            r.addProperty("nonce_str", r.get("out_trade_no").getAsString());
            r.addProperty("timestamp", Long.toString(System.currentTimeMillis() / 1000));
            r.addProperty("trade_type", "APP");
            return r;
        });
        on("/api/v1/exchange/log", q -> {
            java.util.List<JsonObject> l = filtered(q, "payorder");
            // the exchanges made: their fee orders paid
            l.removeIf(r -> !r.has("kind") || !r.get("kind").getAsString().equals("exchange") || r.get("status").getAsInt() != 1);
            return page(q, l);
        });
        // the wallet's lightning details (its changes) and price details (the daily prices, their chart)
        on("/api/v2/stock/lightChart", q -> {
            JsonArray chart = new JsonArray();
            for (JsonObject r : prices(q)) {
                JsonObject d = new JsonObject();
                d.add("date", r.get("date"));
                d.add("price", r.get("price"));
                chart.add(d);
            }
            JsonObject o = new JsonObject();
            o.add("chart", chart);
            return o;
        });
        on("/api/v2/stock/dailyPrice", q -> {
            java.util.List<JsonObject> rows = new java.util.ArrayList<>();
            double prev = 0;
            for (JsonObject r : prices(q)) {
                double now = r.get("price").getAsDouble();
                JsonObject d = new JsonObject();
                d.add("day_date", r.get("date"));
                d.add("end_price", r.get("price"));
                d.addProperty("rise_per", money(prev == 0 ? 0 : (now - prev) / prev * 100) + "%");
                rows.add(0, d);
                prev = now;
            }
            double first = prices(q).get(0).get("price").getAsDouble();
            JsonObject o = page(q, rows);
            o.addProperty("total_rise", money(first == 0 ? 0 : (prev - first) / first * 100) + "%");
            return details(q, o);
        });
        on("/api/v2/stock/userStockDetailed", q -> {
            JsonObject o = page(q, filtered(q, "stocklog"));
            o.addProperty("stock_qty", Long.toString(lightning(q)));
            return details(q, o);
        });
        // 冻结资产: the caller's found orders whose lightning is still frozen, each with its lightning
        on("/api/v2/stock/frozenLog", q -> {
            java.util.List<JsonObject> rows = new java.util.ArrayList<>();
            for (JsonObject r : frozenOrders(q)) {
                JsonObject f = new JsonObject();
                for (String k : new String[]{"id", "order_type", "goods_name", "goods_image", "create_time", "is_light"}) f.add(k, r.get(k));
                f.add("freeze_qty", r.get("light"));
                f.addProperty("settle_txt", "确认收货后解冻");
                f.addProperty("tb_trade_url", "");
                rows.add(f);
            }
            JsonObject o = page(q, rows);
            o.addProperty("tips", "冻结中的闪电 " + money(frozen(q, "light")));
            return o;
        });
        // lightning certificates (the super egg): one costs one lightning at today's price; a purchase pays
        // the operator's share of it to the certificates bought before it, by count, the rest into the pool
        on("/api/v2/egg/buy", q -> {
            JsonObject o = new JsonObject();
            o.addProperty("stock_number", lightning(q));
            return o;
        });
        on("/api/v2/egg/buyCertify", q -> {
            long n = (long) q.num("quantity");
            if (n <= 0) throw new Fail(1, "数量必须大于0");
            if (n > lightning(q)) throw new Fail(1, "当前闪电数不足");
            q.user.addProperty("stock_value", money(Double.parseDouble(stockValue(q)) - n * Double.parseDouble(todayPrice(q))));
            stockLog(q, "购买闪电证", -n);
            java.util.List<JsonObject> held = q.list("*certify");
            long before = 0;
            for (JsonObject r : held) before += r.get("quantity").getAsLong();
            double paid = before == 0 ? 0 : n * SUPER_EGG.get("holder_share").getAsDouble();
            for (JsonObject r : held) r.addProperty("profit", r.get("profit").getAsDouble() + paid * r.get("quantity").getAsLong() / before);
            JsonObject f = new JsonObject();
            f.addProperty("quantity", n);
            f.addProperty("profit", 0.0);
            f.addProperty("pool", n - paid);
            JsonObject o = add(q, "*certify", f).deepCopy();
            o.addProperty("stock_number", lightning(q));
            return o;
        });
        on("/api/v2/egg/superEgg", q -> {
            java.util.List<JsonObject> all = q.list("*certify");
            long count = 0, mine = 0;
            double pool = 0, paid = 0, profit = 0;
            for (JsonObject r : all) {
                count += r.get("quantity").getAsLong();
                pool += r.get("pool").getAsDouble();
                paid += r.get("profit").getAsDouble();
                if (r.get("uid").getAsInt() == q.uid()) {
                    mine += r.get("quantity").getAsLong();
                    profit += r.get("profit").getAsDouble();
                }
            }
            JsonObject self = new JsonObject();
            self.addProperty("quantity", mine);
            self.add("interval", SUPER_EGG.get("interval"));
            self.addProperty("old_profit", q.user.has("certify_profit_seen") ? q.user.get("certify_profit_seen").getAsString() : money(profit));
            self.addProperty("total_profit", money(profit));
            q.user.addProperty("certify_profit_seen", money(profit));
            JsonObject egg = new JsonObject();
            egg.addProperty("pool_qty", money(pool));
            egg.addProperty("certify_qty", Long.toString(count));
            egg.addProperty("certify_profit", money(paid));
            long round = SUPER_EGG.get("round_seconds").getAsLong();
            long since = all.isEmpty() ? 0 : System.currentTimeMillis() / 1000 - latest(q, "*certify").get("create_time").getAsLong();
            egg.addProperty("countdown", Math.max(0, round - since));
            JsonObject last = new JsonObject();
            last.addProperty("nickname", all.isEmpty() ? "" : latest(q, "*certify").get("nickname").getAsString());
            last.addProperty("avatar", all.isEmpty() ? "" : latest(q, "*certify").get("avatar").getAsString());
            JsonObject o = new JsonObject();
            o.add("tips", SUPER_EGG.get("tips"));
            o.add("self", self);
            o.add("super_egg", egg);
            o.add("last_buyer", last);
            return o;
        });
        on("/api/v2/egg/profitChart", q -> {
            java.util.Map<Integer, JsonObject> by = new java.util.LinkedHashMap<>();
            for (JsonObject r : q.list("*certify")) {
                JsonObject u = by.computeIfAbsent(r.get("uid").getAsInt(), k -> {
                    JsonObject x = new JsonObject();
                    x.add("nickname", r.get("nickname"));
                    x.add("avatar_url", r.get("avatar"));
                    x.addProperty("total_profit", 0.0);
                    return x;
                });
                u.addProperty("total_profit", u.get("total_profit").getAsDouble() + r.get("profit").getAsDouble());
            }
            java.util.List<JsonObject> ranks = new java.util.ArrayList<>(by.values());
            ranks.sort((a, b) -> Double.compare(b.get("total_profit").getAsDouble(), a.get("total_profit").getAsDouble()));
            for (int i = 0; i < ranks.size(); i++) {
                ranks.get(i).addProperty("total_profit", money(ranks.get(i).get("total_profit").getAsDouble()));
                ranks.get(i).addProperty("serial", i + 1);
            }
            return page(q, ranks);
        });
        on("/api/v4/index/discovery", q -> {
            // each entry's tile: a plain image of its own colour that the stand-in serves (the entry's place picks it)
            JsonObject d = UserRoutes.SHARED.getAsJsonObject("discovery").deepCopy();
            int tile = 0;
            for (com.google.gson.JsonElement c : d.getAsJsonArray("list")) {
                for (com.google.gson.JsonElement e : c.getAsJsonObject().getAsJsonArray("list")) {
                    String url = e.getAsJsonObject().get("url").getAsString();
                    e.getAsJsonObject().addProperty("icon", CircleRoutes.image("discover_" + tile++ + "_" + url.substring(url.indexOf("tab=") + 4)));
                }
            }
            return d;
        });
    }

    /**
     * An order of the payment: paid at once from the balance (pay_type "1"; refused when the balance is
     * short), else an outside payment, which this stand-in does not complete: it stays unpaid (status 0).
     */
    static JsonObject payOrder(Req q, double amount, String payType) throws Fail {
        boolean balance = payType.equals("1");
        if (balance && amount > q.user.get("balance").getAsDouble()) throw new Fail(1, "余额不足");
        if (balance) credit(q.store, q.user, -amount, "余额支付");
        JsonObject f = new JsonObject();
        f.addProperty("amount", money(amount));
        f.addProperty("pay_type", payType);
        f.addProperty("status", balance ? 1 : 0);
        JsonObject r = add(q, "payorder", f);
        String no = "T" + r.get("id").getAsString();
        r.addProperty("out_trade_no", no);
        r.addProperty("trade_no", no);
        r.addProperty("content", "out_trade_no=" + no + "&total_amount=" + money(amount));
        return r;
    }

    /** Marks the order paid; a paid recharge adds its amount to the balance. */
    static boolean pay(Store store, String outTradeNo) {
        JsonObject r = store.payOrder(outTradeNo);
        if (r == null || r.get("status").getAsInt() != 0) return false;
        r.addProperty("status", 1);
        JsonObject user = store.userById(r.get("uid").getAsInt());
        if (user != null && r.has("kind") && r.get("kind").getAsString().equals("recharge")) {
            credit(store, user, r.get("amount").getAsDouble(), "充值");
        }
        return true;
    }

    /** Moves the user's balance by this much, and writes its row of the balance details: the amount with its sign, what it was. */
    static void credit(Store store, JsonObject user, double by, String why) {
        user.addProperty("balance", money(user.get("balance").getAsDouble() + by));
        JsonObject f = new JsonObject();
        f.addProperty("type_name", why);
        f.addProperty("amount", (by < 0 ? "-" : "+") + money(Math.abs(by)));
        f.addProperty("desc", "余额" + user.get("balance").getAsString() + "元");
        JsonObject r = store.record(user, f);
        r.addProperty("create_time", r.get("create_time").getAsLong());
        store.list(user, "balancelog").add(r);
    }

    private static double amount(Req q) throws Fail {
        double amount = q.num("amount");
        if (amount <= 0) throw new Fail(1, "金额必须大于0");
        return amount;
    }

    /** The daily lightning prices; the operator's, seeded once from wallet.json into the shared "*price". */
    static java.util.List<JsonObject> prices(Req q) {
        java.util.List<JsonObject> l = q.list("*price");
        if (l.isEmpty()) {
            for (com.google.gson.JsonElement e : data("wallet").getAsJsonObject().getAsJsonArray("prices")) {
                JsonObject r = e.getAsJsonObject().deepCopy();
                r.addProperty("id", q.store.nextId());
                r.addProperty("uid", 0);
                l.add(r);
            }
        }
        return l;
    }

    static String todayPrice(Req q) {
        java.util.List<JsonObject> l = prices(q);
        return l.get(l.size() - 1).get("price").getAsString();
    }

    /** The district's lightning price on this day of prices(q): the day's, moved by the operator's figure for the district. */
    private static double price(JsonObject day, int district) {
        JsonObject by = data("wallet").getAsJsonObject().getAsJsonObject("district_price_offsets");
        String id = Integer.toString(district);
        return Math.round((day.get("price").getAsDouble() + (by.has(id) ? by.get(id).getAsDouble() : 0)) * 100) / 100.0;
    }

    static double todayPrice(Req q, int district) {
        java.util.List<JsonObject> l = prices(q);
        return price(l.get(l.size() - 1), district);
    }

    /** The lightning exchange from the caller's district to district_id, each at its own price today, with its fee. */
    static JsonObject exchange(Req q) throws Fail {
        java.util.List<JsonObject> l = prices(q);
        double value = Double.parseDouble(stockValue(q));
        JsonObject seed = data("wallet").getAsJsonObject();
        double fee = Math.max(seed.get("exchange_fee_min").getAsDouble(), value * seed.get("exchange_fee_rate").getAsDouble());
        int home = q.user.has("pos_district") ? q.user.get("pos_district").getAsInt() : 0;
        // no district named: the caller's own
        int target = q.intOr("district_id", 0) == 0 ? home : q.intOr("district_id", 0);
        if (target != 0 && districtName(target) == null) throw new Fail(1, "地区不存在");
        double today = todayPrice(q, target), yesterday = price(l.get(Math.max(0, l.size() - 2)), target);
        JsonObject o = new JsonObject();
        o.addProperty("today_price", today);
        o.addProperty("yesterday_price", money(yesterday));
        o.addProperty("today_range", todayRange(q, target));
        o.addProperty("district_id", target);
        o.addProperty("district", target == 0 ? "未定位区域" : districtName(target));
        o.addProperty("estimate_exchange_number", money(value / today));
        JsonArray ranges = new JsonArray();
        JsonArray priceList = new JsonArray();
        double prev = 0;
        for (JsonObject r : l) {
            JsonObject p = new JsonObject();
            p.add("date", r.get("date"));
            double now = price(r, target);
            p.addProperty("price", money(now));
            priceList.add(p);
            JsonObject g = new JsonObject();
            g.add("date", r.get("date"));
            g.addProperty("range", money(prev == 0 ? 0 : (now - prev) / prev * 100) + "%");
            ranges.add(g);
            prev = now;
        }
        o.add("range_list", ranges);
        o.add("price_list", priceList);
        o.add("original", district(home, todayPrice(q, home), todayRange(q, home), value));
        o.add("after", district(target, today, todayRange(q, target), value));
        o.addProperty("fee", money(fee));
        return o;
    }

    private static JsonObject district(int id, double price, String range, double value) {
        JsonObject d = new JsonObject();
        d.addProperty("district", id == 0 ? "未定位区域" : districtName(id));
        d.addProperty("district_id", id);
        d.addProperty("stock_price", money(price));
        d.addProperty("yesterday_range", range);
        d.addProperty("stock_number", money(value / price));
        d.addProperty("stock_value", money(value));
        return d;
    }

    /** Today's rise of the district's lightning price over yesterday's, as a percentage. */
    private static String todayRange(Req q, int district) {
        java.util.List<JsonObject> l = prices(q);
        double today = todayPrice(q, district), yesterday = price(l.get(Math.max(0, l.size() - 2)), district);
        return money(yesterday == 0 ? 0 : (today - yesterday) / yesterday * 100) + "%";
    }

    /** The region (province, city or district) of regions.json with this id, or null. */
    private static JsonObject region(JsonArray regions, int id) {
        for (com.google.gson.JsonElement e : regions) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("id").getAsInt() == id) return r;
            JsonObject inside = r.has("children") ? region(r.getAsJsonArray("children"), id) : null;
            if (inside != null) return inside;
        }
        return null;
    }

    /** The name of the district with this id, or null when regions.json has none. */
    private static String districtName(int id) {
        JsonObject d = region(UserRoutes.REGIONS, id);
        return d == null ? null : d.get("name").getAsString();
    }

    /**
     * The caller's found Taobao orders whose lightning is still frozen (Taobao's paid, not yet settled:
     * is_freeze 1), and their total of the field (light, lighting_value).
     */
    static java.util.List<JsonObject> frozenOrders(Req q) {
        java.util.List<JsonObject> l = new java.util.ArrayList<>();
        for (JsonObject r : newestFirst(q, "*tborder")) {
            if (r.get("uid").getAsInt() == q.uid() && r.get("is_freeze").getAsInt() == 1) l.add(r);
        }
        return l;
    }

    private static double frozen(Req q, String field) {
        double sum = 0;
        for (JsonObject r : frozenOrders(q)) sum += r.get(field).getAsDouble();
        return sum;
    }

    /** A change of the caller's lightning, as its lightning details list it. */
    private static void stockLog(Req q, String why, double quantity) {
        JsonObject f = new JsonObject();
        f.addProperty("type_name", why);
        f.addProperty("quantity", (quantity < 0 ? "-" : "+") + money(Math.abs(quantity)));
        f.addProperty("day_date", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
        add(q, "stocklog", f);
    }

    /** The details' header: the lightning of the orders still frozen; the operator's tip. */
    private static JsonObject details(Req q, JsonObject o) {
        o.addProperty("freeze_stock", money(frozen(q, "light")));
        o.add("tips", data("wallet").getAsJsonObject().get("detail_tips"));
        return o;
    }

    /** The caller's whole lightning: its lightning value at today's price. */
    static long lightning(Req q) {
        return (long) Math.floor(Double.parseDouble(stockValue(q)) / Double.parseDouble(todayPrice(q)) + 1e-9);
    }

    private static String stockValue(Req q) {
        return q.user.has("stock_value") ? q.user.get("stock_value").getAsString() : money(0);
    }

    private static JsonObject withdrawal(Req q, double amount, String to) {
        JsonObject f = new JsonObject();
        f.addProperty("amount", money(amount));
        f.addProperty("fee", money(0));
        f.add("balance", q.user.get("balance"));
        f.addProperty("pay_type_name", to);
        f.addProperty("desc", "提现" + money(amount) + "元到" + to);
        f.addProperty("tips", "");
        f.addProperty("type_name", "余额提现到" + to);
        return f;
    }

    private static JsonObject method(int type, String name, int status, String desc) {
        JsonObject m = new JsonObject();
        m.addProperty("pay_type", type);
        m.addProperty("pay_type_name", name);
        m.addProperty("status", status);
        m.addProperty("desc", desc);
        for (String k : new String[]{"icon", "tips"}) m.addProperty(k, "");
        return m;
    }
}
