package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Comparator;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Stand-in backend, circle group (module/circle, contact publishing): a publication ("*pub") is
 * shared by all users; paying to look at one ("*look") reveals its WeChat number to the looker and
 * lists the look under the publication; either side may then comment.
 */
final class CircleRoutes extends Module {
    CircleRoutes() {
        on("/api/v5/contacts/contactsTypes", q -> {
            JsonElement types = DATA.getAsJsonObject("contact_types").get(q.need("type"));
            if (types == null) throw new Fail(1, "没有这类栏目");
            return types;
        });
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
            JsonObject type = typeOf(q.str("pubType"));
            if (type == null) throw new Fail(1, "没有这类栏目");
            JsonObject f = q.p.deepCopy();
            f.add("pubTypeDesc", type.get("value"));
            f.add("payAmount", q.p.get("amount"));
            for (String k : new String[]{"beLookCount", "beCommentCount", "inviteCount", "praiseNum"}) f.addProperty(k, "0");
            f.addProperty("praiseRatio", "0%");
            f.addProperty("praiseAmount", money(0));
            f.addProperty("pubState", 1);
            JsonObject order = WalletRoutes.payOrder(q, q.num("amount"), q.str("payType"));
            JsonObject pub = add(q, "*pub", f);
            pub.addProperty("pubId", pub.get("id").getAsString());
            pub.addProperty("ts", ""); // the row's text once shown: when it passed review (state)
            order.add("pubId", pub.get("pubId"));
            pub.add("out_trade_no", order.get("out_trade_no"));
            return order;
        });
        on("/api/v5/contacts/contactPubList", q -> {
            List<JsonObject> l = filtered(q, "*pub", "pubType");
            l.removeIf(r -> state(q, r) != 2);
            // orderField: "" newest first, "praiseRatio" best rated first, "lookCount" most looked first
            String order = q.str("orderField");
            if (order.equals("praiseRatio")) l.sort(Comparator.comparingDouble(r -> -ratio(r)));
            if (order.equals("lookCount")) l.sort(Comparator.comparingInt(r -> -r.get("beLookCount").getAsInt()));
            for (JsonObject r : l) {
                boolean looked = look(q, r.get("pubId").getAsString()) != null;
                r.addProperty("lookState", looked ? 1 : 0);
                r.addProperty("lookStateDesc", looked ? "已查看" : "");
                r.remove("wxNum");
            }
            JsonObject o = page(q, l);
            // the poster to share: the app's poster screen, which draws the user's invite poster and sends it to WeChat
            o.addProperty("posterUrl", "sdj://app/ShareAdditionActivity");
            JsonObject my = new JsonObject();
            my.addProperty("lookCount", Integer.toString(mine(q, "*look").size()));
            my.addProperty("totalPraiseRatio", "0%");
            o.add("myContactsInfo", my);
            return o;
        });
        on("/api/v5/contacts/myContactPubList", q -> {
            // tab: "0" all, "1" in review (or refused), "2" shown, "3" ended (done, cancelled, expired)
            String tab = q.str("tab");
            List<JsonObject> l = mine(q, "*pub");
            l.removeIf(r -> {
                int st = state(q, r);
                return tab.equals("1") ? st != 1 && st != 3 : tab.equals("2") ? st != 2 : tab.equals("3") && st < 4;
            });
            return page(q, l);
        });
        on("/api/v5/contacts/userPubDetail", q -> {
            JsonObject pub = mark(q, find(q, "*pub", "pubId"));
            state(q, pub);
            boolean self = pub.get("is_self").getAsInt() == 1;
            JsonObject look = look(q, pub.get("pubId").getAsString());
            pub.addProperty("isSelf", self);
            pub.addProperty("hasLooked", self || look != null); // the owner sees the id as "我的微信"
            pub.addProperty("pubWxNum", self || look != null ? pub.get("wxNum").getAsString() : "");
            // the WeChat id of the caller's latest paid look, at any publication, fills in the look dialog
            pub.addProperty("lastLookWxNum", mine(q, "*look").stream().filter(r -> paid(q, r)).map(r -> r.get("wxNum").getAsString()).findFirst().orElse(""));
            pub.add("lookNeedMoney", pub.get("payAmount"));
            pub.addProperty("lookerBePraiseReward", money(0));
            pub.addProperty("contactsRule", "");
            pub.remove("wxNum");
            return pub;
        });
        on("/api/v5/contacts/cancelPub", q -> {
            JsonObject pub = own(q, find(q, "*pub", "pubId"));
            int st = state(q, pub);
            if (st != 1 && st != 2) throw new Fail(1, "该发布不能撤销");
            pub.addProperty("pubState", 5);
            return pub;
        });
        on("/api/v5/contacts/payLook", q -> {
            q.need("amount", "payType", "wxNum");
            JsonObject pub = find(q, "*pub", "pubId");
            if (pub.get("uid").getAsInt() == q.uid()) throw new Fail(1, "不能查看自己的发布");
            if (state(q, pub) != 2) throw new Fail(1, "该发布未在展示");
            if (look(q, pub.get("pubId").getAsString()) != null) throw new Fail(1, "已查看过");
            JsonObject f = q.p.deepCopy();
            f.add("desc", pub.get("desc"));
            f.add("pubTypeDesc", pub.get("pubTypeDesc"));
            f.add("lookPayAmount", q.p.get("amount"));
            f.addProperty("lookerReward", money(0));
            f.add("lookerShouldReward", pub.get("payAmount"));
            f.addProperty("commentPub", 0);
            f.addProperty("commentLook", 0);
            JsonObject order = WalletRoutes.payOrder(q, q.num("amount"), q.str("payType"));
            JsonObject look = add(q, "*look", f);
            look.addProperty("lookId", look.get("id").getAsString());
            order.add("lookId", look.get("lookId"));
            look.add("out_trade_no", order.get("out_trade_no"));
            return order;
        });
        on("/api/v5/contacts/myLookPubList", q -> {
            List<JsonObject> l = mine(q, "*look");
            l.removeIf(r -> !paid(q, r));
            for (JsonObject r : l) {
                // what the looker paid to see: the publisher and the WeChat id
                JsonObject pub = find(new Req(q.store, q.user, pubIdOf(r)), "*pub", "pubId");
                for (String k : new String[]{"wxNum", "nickname", "avatar"}) r.add(k, pub.get(k));
            }
            JsonObject o = page(q, l);
            o.addProperty("ruleDesc", "");
            return o;
        });
        on("/api/v5/contacts/myPubInfo", q -> {
            JsonObject pub = own(q, find(q, "*pub", "pubId"));
            state(q, pub);
            List<JsonObject> looks = filtered(q, "*look", "pubId", "wxNum");
            looks.removeIf(r -> !paid(q, r) || q.str("tab").equals("2")); // tab "2": the invited, whom nothing records here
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
            pub.addProperty("praiseRatio", Math.round(ratio(pub) * 100) + "%");
            return result(q);
        });
    }

    /** The operator's seed data of this area: contact types, the monthly task, the hatch addition rules. */
    static final JsonObject DATA = data("circle").getAsJsonObject();

    private static JsonObject typeOf(String pubType) {
        for (JsonElement e : DATA.getAsJsonObject("contact_types").getAsJsonArray("2")) {
            if (e.getAsJsonObject().get("pubType").getAsString().equals(pubType)) return e.getAsJsonObject();
        }
        return null;
    }

    /** Praises among the comments a publication got, 0 without comments. */
    private static double ratio(JsonObject pub) {
        int comments = pub.get("beCommentCount").getAsInt();
        return comments == 0 ? 0 : pub.get("praiseNum").getAsDouble() / comments;
    }

    /** The address at which this stand-in serves the named image (a plain PNG, see {@link #png}). */
    static String image(String name) {
        return System.getProperty(StubServer.PROPERTY, "http://127.0.0.1:8080/") + "img/" + name + ".png";
    }

    /** The discovery tiles' colours, one each: red, green, blue, orange, purple, teal. */
    private static final int[] TILES = {0xE53935, 0x43A047, 0x1E88E5, 0xFB8C00, 0x8E24AA, 0x00897B};

    /**
     * The PNG at /img/NAME.png: /img/qr_CODE.png is a QR code of the invite code, any other name a plain
     * tile of one colour (posters, avatars, icons).
     */
    static byte[] png(String path) throws IOException {
        String name = path.substring(path.lastIndexOf('/') + 1).replace(".png", "");
        BufferedImage img;
        if (name.startsWith("qr_")) {
            try {
                com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter()
                        .encode(name.substring(3), com.google.zxing.BarcodeFormat.QR_CODE, 200, 200);
                img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
                for (int x = 0; x < m.getWidth(); x++) {
                    for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            } catch (com.google.zxing.WriterException e) {
                throw new IOException(e);
            }
        } else {
            boolean poster = name.contains("poster");
            img = new BufferedImage(poster ? 360 : 120, poster ? 640 : 120, BufferedImage.TYPE_INT_RGB);
            int rgb = 0x40A0E0 ^ (name.hashCode() & 0x3F3F3F);
            if (name.startsWith("discover_")) rgb = TILES[Integer.parseInt(name.split("_")[1]) % TILES.length];
            for (int x = 0; x < img.getWidth(); x++) for (int y = 0; y < img.getHeight(); y++) img.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static List<JsonObject> mine(Req q, String coll) {
        List<JsonObject> l = filtered(q, coll);
        l.removeIf(r -> r.get("is_self").getAsInt() != 1);
        return l;
    }

    /** The caller's paid look at the publication, or null. */
    private static JsonObject look(Req q, String pubId) {
        for (JsonObject r : q.list("*look")) {
            if (r.get("pubId").getAsString().equals(pubId) && r.get("uid").getAsInt() == q.uid() && paid(q, r)) return r;
        }
        return null;
    }

    /** Whether the pay order of the look or publication is paid. */
    private static boolean paid(Req q, JsonObject r) {
        JsonObject order = r.has("out_trade_no") ? q.store.payOrder(r.get("out_trade_no").getAsString()) : null;
        return order != null && order.get("status").getAsInt() == 1;
    }

    /**
     * The publication's state in the app's codes (1 in review, 2 shown, 5 cancelled): this stand-in shows a
     * publication once its order is paid; a paid look counts as looked at.
     */
    private static int state(Req q, JsonObject pub) {
        JsonObject stored = pub;
        for (JsonObject r : q.list("*pub")) if (r.get("id").getAsInt() == pub.get("id").getAsInt()) stored = r;
        if (stored.get("pubState").getAsInt() == 1 && paid(q, stored)) {
            stored.addProperty("pubState", 2);
            stored.addProperty("ts", new java.text.SimpleDateFormat("MM-dd HH:mm").format(new java.util.Date()) + " 通过审核");
        }
        int looks = 0;
        for (JsonObject r : q.list("*look")) if (r.get("pubId").getAsString().equals(stored.get("pubId").getAsString()) && paid(q, r)) looks++;
        stored.addProperty("beLookCount", Integer.toString(looks));
        pub.add("pubState", stored.get("pubState"));
        pub.add("beLookCount", stored.get("beLookCount"));
        pub.add("ts", stored.get("ts"));
        return stored.get("pubState").getAsInt();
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
