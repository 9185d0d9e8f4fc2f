package stubserver;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * Stand-in backend, circle group (module/circle, contact publishing): a publication ("*pub") is
 * shared by all users; paying to look at one ("*look") reveals its WeChat number to the looker and
 * lists the look under the publication; either side may then comment.
 */
final class CircleRoutes extends Module {
    CircleRoutes() {
        arr("/api/v5/contacts/contactsTypes", "*contacttypes");
        on("/api/v5/contacts/pubData", q -> {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"descNotice", "amountNotice", "verifyNotice", "pubUnitPrice", "feeDesc", "wxDesc",
                    "bePraiseRewardNotice", "aliPayPubNum"}) o.addProperty(k, "");
            o.addProperty("perBuyMaxNum", 100);
            o.addProperty("perBuyMinNum", 1);
            o.addProperty("contentMaxLength", "200");
            List<JsonObject> mine = mine(q, "*pub");
            o.addProperty("lastPubWxNum", mine.isEmpty() ? "" : mine.get(0).get("wxNum").getAsString());
            return o;
        });
        on("/api/v5/contacts/payPub", q -> {
            q.need("amount", "payType", "wxNum", "desc", "pubType");
            JsonObject f = q.p.deepCopy();
            f.add("pubTypeDesc", q.p.get("pubType"));
            f.add("payAmount", q.p.get("amount"));
            for (String k : new String[]{"beLookCount", "beCommentCount", "inviteCount", "praiseNum"}) f.addProperty(k, "0");
            f.addProperty("praiseRatio", "0%");
            f.addProperty("praiseAmount", money(0));
            f.addProperty("pubState", 1);
            JsonObject pub = add(q, "*pub", f);
            pub.addProperty("pubId", pub.get("id").getAsString());
            pub.addProperty("ts", pub.get("create_time").getAsString());
            JsonObject order = WalletRoutes.payOrder(q, q.num("amount"), q.str("payType"));
            order.add("pubId", pub.get("pubId"));
            return order;
        });
        on("/api/v5/contacts/contactPubList", q -> {
            List<JsonObject> l = filtered(q, "*pub", "pubType");
            l.removeIf(r -> r.get("pubState").getAsInt() != 1);
            for (JsonObject r : l) {
                boolean looked = look(q, r.get("pubId").getAsString()) != null;
                r.addProperty("lookState", looked ? 1 : 0);
                r.addProperty("lookStateDesc", looked ? "已查看" : "");
                r.remove("wxNum");
            }
            JsonObject o = page(q, l);
            o.addProperty("posterUrl", "");
            JsonObject my = new JsonObject();
            my.addProperty("lookCount", Integer.toString(mine(q, "*look").size()));
            my.addProperty("totalPraiseRatio", "0%");
            o.add("myContactsInfo", my);
            return o;
        });
        on("/api/v5/contacts/myContactPubList", q -> page(q, mine(q, "*pub")));
        on("/api/v5/contacts/userPubDetail", q -> {
            JsonObject pub = mark(q, find(q, "*pub", "pubId"));
            boolean self = pub.get("is_self").getAsInt() == 1;
            JsonObject look = look(q, pub.get("pubId").getAsString());
            pub.addProperty("isSelf", self);
            pub.addProperty("hasLooked", look != null);
            pub.addProperty("pubWxNum", self || look != null ? pub.get("wxNum").getAsString() : "");
            pub.addProperty("lastLookWxNum", look != null ? look.get("wxNum").getAsString() : "");
            pub.add("lookNeedMoney", pub.get("payAmount"));
            pub.addProperty("lookerBePraiseReward", money(0));
            pub.addProperty("contactsRule", "");
            pub.remove("wxNum");
            return pub;
        });
        on("/api/v5/contacts/cancelPub", q -> {
            JsonObject pub = own(q, find(q, "*pub", "pubId"));
            pub.addProperty("pubState", 2);
            return pub;
        });
        on("/api/v5/contacts/payLook", q -> {
            q.need("amount", "payType", "wxNum");
            JsonObject pub = find(q, "*pub", "pubId");
            if (pub.get("uid").getAsInt() == q.uid()) throw new Fail(1, "不能查看自己的发布");
            if (look(q, pub.get("pubId").getAsString()) != null) throw new Fail(1, "已查看过");
            JsonObject f = q.p.deepCopy();
            f.add("desc", pub.get("desc"));
            f.add("pubTypeDesc", pub.get("pubTypeDesc"));
            f.add("lookPayAmount", q.p.get("amount"));
            f.addProperty("lookerReward", money(0));
            f.add("lookerShouldReward", pub.get("payAmount"));
            f.addProperty("commentPub", 0);
            f.addProperty("commentLook", 0);
            JsonObject look = add(q, "*look", f);
            look.addProperty("lookId", look.get("id").getAsString());
            pub.addProperty("beLookCount", Integer.toString(pub.get("beLookCount").getAsInt() + 1));
            JsonObject order = WalletRoutes.payOrder(q, q.num("amount"), q.str("payType"));
            order.add("lookId", look.get("lookId"));
            return order;
        });
        on("/api/v5/contacts/myLookPubList", q -> {
            JsonObject o = page(q, mine(q, "*look"));
            o.addProperty("ruleDesc", "");
            return o;
        });
        on("/api/v5/contacts/myPubInfo", q -> {
            JsonObject pub = own(q, find(q, "*pub", "pubId"));
            List<JsonObject> looks = filtered(q, "*look", "pubId");
            JsonObject o = page(q, looks);
            o.add("pubInfo", pub);
            return o;
        });
        on("/api/v5/contacts/commentData", q -> {
            JsonObject look = find(q, "*look", "lookId");
            JsonObject o = new JsonObject();
            o.add("lookId", look.get("lookId"));
            o.addProperty("praiseDesc", "");
            o.addProperty("badCommentDesc", "");
            o.addProperty("position", 0);
            o.addProperty("remainTime", 0);
            return o;
        });
        on("/api/v5/contacts/commentLook", q -> {
            JsonObject look = find(q, "*look", "lookId");
            own(q, find(new Req(q.store, q.user, pubIdOf(look)), "*pub", "pubId"));
            look.addProperty("commentLook", (int) q.num("commentState"));
            return result(q);
        });
        on("/api/v5/contacts/commentPub", q -> {
            JsonObject pub = find(q, "*pub", "pubId");
            JsonObject look = look(q, pub.get("pubId").getAsString());
            if (look == null) throw new Fail(1, "查看后才能评价");
            look.addProperty("commentPub", (int) q.num("commentState"));
            if (q.str("commentState").equals("1")) {
                pub.addProperty("praiseNum", Integer.toString(pub.get("praiseNum").getAsInt() + 1));
            }
            pub.addProperty("beCommentCount", Integer.toString(pub.get("beCommentCount").getAsInt() + 1));
            return result(q);
        });
    }

    private static List<JsonObject> mine(Req q, String coll) {
        List<JsonObject> l = filtered(q, coll);
        l.removeIf(r -> r.get("is_self").getAsInt() != 1);
        return l;
    }

    /** The caller's look at the publication, or null. */
    private static JsonObject look(Req q, String pubId) {
        for (JsonObject r : q.list("*look")) {
            if (r.get("pubId").getAsString().equals(pubId) && r.get("uid").getAsInt() == q.uid()) return r;
        }
        return null;
    }

    private static JsonObject own(Req q, JsonObject pub) throws Fail {
        if (pub.get("uid").getAsInt() != q.uid()) throw new Fail(1, "不是你的发布");
        return pub;
    }

    private static JsonObject pubIdOf(JsonObject look) {
        JsonObject p = new JsonObject();
        p.add("pubId", look.get("pubId"));
        return p;
    }

    private static JsonObject result(Req q) {
        JsonObject o = new JsonObject();
        o.addProperty("result", true);
        o.addProperty("commentState", q.str("commentState"));
        return o;
    }
}
