package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Stand-in backend, black card group (module/cmcc): an application (verified by the sms code sent
 * to its phone) is what the apply, order and trace reads return; activation checks the code sent
 * to the user's bound mobile.
 */
final class BlackCardRoutes extends Module {
    BlackCardRoutes() {
        on("/api/v4/blackCard/submitApplyInfo", q -> {
            q.need("package_id", "consignee", "province", "city", "district", "address", "phone_num");
            if (cardPackage(q.str("package_id")) == null) throw new Fail(404, "礼包不存在");
            if (!q.store.checkCode(q.str("phone_num"), q.need("verify_code"))) throw new Fail(1, "验证码错误");
            if (!q.str("invite_code").isEmpty() && q.store.userByInviteCode(q.str("invite_code")) == null) {
                throw new Fail(1, "邀请码无效");
            }
            return add(q, "bcapply", q.p);
        });
        on("/api/v4/blackCard/applyInfo", q -> {
            JsonObject apply = latest(q, "bcapply");
            JsonObject o = new JsonObject();
            if (apply.has("id")) o.add("apply_info", apply);
            String code = apply.has("invite_code") ? apply.get("invite_code").getAsString() : "";
            JsonObject inviter = code.isEmpty() ? null : q.store.userByInviteCode(code);
            o.addProperty("invite_code", code);
            o.addProperty("invite_nickname", inviter == null ? "" : inviter.get("nickname").getAsString());
            o.addProperty("register_rate", "0");
            o.addProperty("stock_num", MentorRoutes.DATA.getAsJsonArray("card_packages").size());
            for (String k : new String[]{"pay_amount", "original_price"}) o.addProperty(k, money(0));
            o.addProperty("pack_number", Integer.toString(MentorRoutes.DATA.getAsJsonArray("card_packages").size()));
            for (String k : new String[]{"tips", "agreement_link"}) o.addProperty(k, "");
            return o;
        });
        on("/api/v4/blackCard/paymentOrder", q -> {
            q.need("delivery_type", "pay_type");
            JsonObject apply = latest(q, "bcapply");
            if (!apply.has("id")) throw new Fail(1, "请先提交申请");
            JsonObject postage = null;
            for (com.google.gson.JsonElement e : MentorRoutes.DATA.getAsJsonArray("postage")) {
                if (e.getAsJsonObject().get("type").getAsString().equals(q.str("delivery_type"))) postage = e.getAsJsonObject();
            }
            if (postage == null) throw new Fail(1, "配送方式不存在");
            JsonObject order = WalletRoutes.payOrder(q, postage.get("fee").getAsDouble(), q.str("pay_type"));
            order.add("apply", apply);
            order.add("delivery_type", q.p.get("delivery_type"));
            q.list("bcorder").add(order);
            return order;
        });
        // the card order's payment: answered only once Alipay has completed it
        on("/api/v4/blackCard/queryOrder", q -> {
            JsonObject order = find(q, "payorder", "out_trade_no");
            if (order.get("status").getAsInt() != 1) throw new Fail(1, "订单未支付");
            return order;
        });
        on("/api/v4/blackCard/orderInfo", q -> {
            JsonObject a = latest(q, "bcapply");
            JsonObject order = latest(q, "bcorder");
            boolean ordered = order.has("id") && order.get("apply").equals(a);
            JsonObject o = new JsonObject();
            o.addProperty("trade_no", ordered ? order.get("trade_no").getAsString() : "");
            o.addProperty("consignee_info", a.has("id") ? a.get("consignee").getAsString() + " " + a.get("phone_num").getAsString() : "");
            o.addProperty("address", a.has("id") ? full(a) : "");
            o.addProperty("price", ordered ? order.get("amount").getAsString() : money(0));
            o.addProperty("original_price", ordered ? order.get("amount").getAsString() : money(0));
            o.addProperty("count_down", 0);
            // the operator's texts of the card order and its pay result (mentor.json)
            for (String k : new String[]{"time_limit", "tips", "suc_tips", "fail_tips", "foot_content"}) {
                o.add(k, MentorRoutes.DATA.getAsJsonObject("card_order_tips").get(k));
            }
            JsonObject pack = a.has("id") ? cardPackage(a.get("package_id").getAsString()) : null;
            o.addProperty("package_title", pack == null ? "" : pack.get("item_title").getAsString());
            o.add("postage", MentorRoutes.DATA.get("postage"));
            return o;
        });
        on("/api/v4/blackCard/traceDetail", q -> {
            JsonObject a = latest(q, "bcapply");
            JsonObject d = new JsonObject();
            d.addProperty("consignee", a.has("id") ? a.get("consignee").getAsString() : "");
            d.addProperty("phone_num", a.has("id") ? a.get("phone_num").getAsString() : "");
            d.addProperty("address", a.has("id") ? full(a) : "");
            JsonObject order = latest(q, "bcorder");
            boolean paid = order.has("id") && order.get("apply").equals(a) && order.get("status").getAsInt() == 1;
            JsonObject o = new JsonObject();
            o.add("deliver_address", d);
            o.addProperty("tips", !a.has("id") ? "尚未申请黑卡" : paid ? "商家正在备货，发货后可查看快递单号" : "订单待支付，支付后发货");
            o.add("trace_detail", new JsonArray());
            o.addProperty("is_sign", 0);
            return o;
        });
        on("/api/v4/blackCard/sendActivateCode", q -> {
            if (!q.user.has("mobile")) throw new Fail(1, "请先绑定手机号");
            q.store.sendCode(q.user.get("mobile").getAsString());
            return new JsonObject();
        });
        on("/api/v4/blackCard/activateBlackCard", q -> {
            String mobile = q.user.has("mobile") ? q.user.get("mobile").getAsString() : "";
            if (!q.store.checkCode(mobile, q.need("activate_code"))) throw new Fail(1, "激活码错误");
            // the card's purchase: an order of its application paid
            if (!paid(q)) {
                throw new Fail(1, "黑卡订单未支付");
            }
            return add(q, "member", new JsonObject());
        });
        on("/api/v4/blackCard/blackCardMember", q -> {
            JsonObject info = new JsonObject();
            info.add("avatar", q.user.get("avatar"));
            info.add("invite_code", q.user.get("invite_code"));
            info.addProperty("package_num", Integer.toString(q.list("bcapply").size()));
            info.addProperty("save_amount", money(0));
            JsonObject o = new JsonObject();
            // 0 not applied, 1 applied (an order of the latest application paid), 2 activated (as BlackCardActivity
            // and MemberInfoBinding read it); an unpaid application stays 0, so that 立即办理 leads back to paying
            o.addProperty("state", !q.list("member").isEmpty() ? 2 : paid(q) ? 1 : 0);
            o.addProperty("url", "");
            o.addProperty("share_url", "");
            o.add("member_info", info);
            o.addProperty("has_package", q.list("bcapply").isEmpty() ? 0 : 1);
            return o;
        });
        on("/api/v4/blackCard/getMemberInfoByInviteCode", q -> {
            JsonObject u = q.store.userByInviteCode(q.need("invite_code"));
            if (u == null) throw new Fail(404, "邀请码无效");
            JsonObject o = new JsonObject();
            o.add("nickname", u.get("nickname"));
            o.add("avatar", u.get("avatar"));
            return o;
        });
        on("/api/v4/blackCard/packageList", q -> {
            JsonObject o = new JsonObject();
            JsonArray a = new JsonArray();
            JsonObject apply = latest(q, "bcapply");
            String chosen = apply.has("package_id") ? apply.get("package_id").getAsString() : "";
            for (com.google.gson.JsonElement e : MentorRoutes.DATA.getAsJsonArray("card_packages")) {
                JsonObject r = e.getAsJsonObject().deepCopy();
                r.addProperty("isSelected", r.get("id").getAsString().equals(chosen));
                r.addProperty("item_pic", picture(r));
                a.add(r);
            }
            o.add("list", a);
            return o;
        });
        obj("/api/v4/blackCard/popupNotify");
        // the coupons: the card package of the user's application (ConvertedRsp "package"), and the
        // rights they exchanged, which no request of the app exchanges
        on("/api/v4/blackCard/myCouponList", q -> {
            JsonObject apply = latest(q, "bcapply");
            JsonObject pack = apply.has("id") ? cardPackage(apply.get("package_id").getAsString()) : null;
            JsonObject o = new JsonObject();
            if (pack != null) {
                JsonObject p = new JsonObject();
                p.addProperty("icon", picture(pack));
                p.add("title", pack.get("item_title"));
                p.add("time", apply.get("time"));
                p.add("desc", pack.get("item_intro"));
                p.addProperty("url", "");
                o.add("package", p);
            }
            o.add("rights", new JsonArray());
            return o;
        });
    }

    /** Whether an order of the user's latest application is paid. */
    private static boolean paid(Req q) {
        JsonObject a = latest(q, "bcapply");
        return q.list("bcorder").stream().anyMatch(o -> o.get("apply").equals(a) && o.get("status").getAsInt() == 1);
    }

    /** The operator's card package of that id (mentor.json), or null. */
    private static JsonObject cardPackage(String id) {
        for (com.google.gson.JsonElement e : MentorRoutes.DATA.getAsJsonArray("card_packages")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The package's picture (the chooser's rows show only it): a plain image of its own colour that the stand-in serves. */
    private static String picture(JsonObject pack) {
        return CircleRoutes.image(pack.get("id").getAsString() + "_gift");
    }

    private static String full(JsonObject a) {
        return a.get("province").getAsString() + a.get("city").getAsString() + a.get("district").getAsString()
                + a.get("address").getAsString();
    }
}
