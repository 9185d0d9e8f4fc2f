package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Stand-in backend, wallet group (module/discover, wallet, payment, recharge, withdraw): the
 * balance moves only by what requests do; payments are never completed here (orders stay unpaid).
 */
final class WalletRoutes extends Module {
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
            for (JsonObject r : q.list("*price")) {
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
            o.addProperty("freeze_value", money(0));
            return o;
        });
        on("/api/v1/payment/to_user_balance", q -> {
            double amount = amount(q);
            if (amount > Double.parseDouble(stockValue(q))) throw new Fail(1, "可提现闪电价值不足");
            q.user.addProperty("stock_value", money(Double.parseDouble(stockValue(q)) - amount));
            credit(q.user, amount);
            return withdrawal(q, amount, "余额");
        });
        on("/api/v2/user/withdraw", q -> {
            double amount = amount(q);
            q.need("pay_type");
            if (amount > q.user.get("balance").getAsDouble()) throw new Fail(1, "余额不足");
            credit(q.user, -amount);
            return withdrawal(q, amount, q.str("pay_type").equals("3") ? "支付宝" : "微信");
        });
        page("/api/v1/wallet/withdraw_log", "withdraw");
        on("/api/v2/payment/method", q -> {
            JsonArray a = new JsonArray();
            a.add(method(2, "微信", 1));
            a.add(method(3, "支付宝", !q.user.has("alipay_auth_info") ? 2 : q.user.has("mobile") ? 1 : 3));
            a.add(method(4, "银行卡", 2));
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
        on("/api/v4/index/discovery", q -> UserRoutes.SHARED.get("discovery"));
    }

    /** An order for an outside payment; this stand-in completes none, so it stays unpaid (status 0). */
    static JsonObject payOrder(Req q, double amount, String payType) {
        JsonObject f = new JsonObject();
        f.addProperty("amount", money(amount));
        f.addProperty("pay_type", payType);
        f.addProperty("status", 0);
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
            credit(user, r.get("amount").getAsDouble());
        }
        return true;
    }

    static void credit(JsonObject user, double by) {
        user.addProperty("balance", money(user.get("balance").getAsDouble() + by));
    }

    private static double amount(Req q) throws Fail {
        double amount = q.num("amount");
        if (amount <= 0) throw new Fail(1, "金额必须大于0");
        return amount;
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
        return add(q, "withdraw", f);
    }

    private static JsonObject method(int type, String name, int status) {
        JsonObject m = new JsonObject();
        m.addProperty("pay_type", type);
        m.addProperty("pay_type_name", name);
        m.addProperty("status", status);
        for (String k : new String[]{"desc", "icon", "tips"}) m.addProperty(k, "");
        return m;
    }
}
