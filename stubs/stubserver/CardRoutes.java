package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Stand-in backend, card group (module/card: cards, joker auctions, money shop, steps, verifier):
 * cards are held per card id ("card") and packs per level ("pack"); a transfer to another user's
 * address (its invite code) moves them and logs both sides.
 */
final class CardRoutes extends Module {
    CardRoutes() {
        on("/api/v4/cards/pokerNumberInfo", q -> {
            JsonObject o = new JsonObject();
            o.addProperty("cur_card_num", Long.toString(total(q, "pack", "pack_card_qty")));
            o.addProperty("single_card_num", Long.toString(total(q, "card", "card_qty")));
            return o;
        });
        tpl("/api/v4/cards/getCardsLevel", "{\"level\":[]}");
        obj("/api/v4/cards/cardLevelUp");
        on("/api/v4/cards/buyPokerCardsByLighting", q -> {
            String[] ids = q.need("card_num").split(",");
            JsonObject last = null;
            for (String id : ids) last = holding(q, "card", "card_id", id.trim(), "card_qty", 1);
            JsonObject o = last.deepCopy();
            o.addProperty("card_num", Integer.toString(ids.length));
            return o;
        });
        add("/api/v4/cards/openSingleCard", "cardlog", "");
        tpl("/api/v4/cards/singleCardInfoById", "{\"title\":\"\",\"content\":[]}");
        tpl("/api/v4/cards/packCardInfoByLevel", "{\"title\":\"\",\"content\":[]}");
        on("/api/v4/cards/sellSingleCard", q -> sell(q, "card", "card_id", "card_qty", "cardlog"));
        on("/api/v4/cards/sellPackCards", q -> sell(q, "pack", "card_level", "pack_card_qty", "packlog"));
        on("/api/v4/cards/composePackFromSingleCard", q -> {
            JsonObject p = holding(q, "pack", "card_level", q.need("card_level"), "pack_card_qty", (long) q.num("card_num"));
            log(q, "packlog", "合成 " + q.str("card_num") + " 套 " + q.str("card_level") + " 级牌", q.str("card_num"));
            return p;
        });
        on("/api/v4/cards/transferSingleCard", q -> transfer(q, "card", "card_id", "card_qty", "cardlog"));
        on("/api/v4/cards/transferPackCard", q -> transfer(q, "pack", "card_level", "pack_card_qty", "packlog"));
        on("/api/v4/cards/singleCardsDetailByLevel", q -> {
            String level = q.need("level");
            JsonArray a = new JsonArray();
            long n = 0;
            for (JsonObject r : q.list("card")) {
                if (r.get("card_level").getAsString().equals(level)) {
                    a.add(r);
                    n += r.get("card_qty").getAsLong();
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("title", "");
            o.addProperty("total_num", Long.toString(n));
            o.addProperty("is_pack", 0);
            o.addProperty("pack_num", "0");
            for (JsonObject r : q.list("pack")) {
                if (r.get("card_level").getAsString().equals(level)) o.add("pack_num", r.get("pack_card_qty"));
            }
            o.add("list", a);
            return o;
        });
        on("/api/v4/cards/packCardsDetail", q -> {
            JsonArray a = new JsonArray();
            for (JsonObject r : q.list("pack")) a.add(r);
            JsonObject o = new JsonObject();
            o.addProperty("title", "");
            o.addProperty("total_num", Long.toString(total(q, "pack", "pack_card_qty")));
            o.add("list", a);
            return o;
        });
        on("/api/v4/cards/queryStoreByAddress", q -> {
            JsonObject u = receiver(q);
            JsonObject o = new JsonObject();
            o.add("store_name", u.get("nickname"));
            o.add("avatar", u.get("avatar"));
            return o;
        });
        obj("/api/v4/cards/storeInfo");
        obj("/api/v4/cards/poolInfo");
        obj("/api/v4/cards/curLevelInfo");
        obj("/api/v4/cards/timeLengthInfo");
        page("/api/v4/cards/fullLevelInfo", "*fulllevel");
        page("/api/v4/cards/singleCardLogs", "cardlog", "type");
        page("/api/v4/cards/packCardsLogs", "packlog");
        page("/api/v4/cards/banner", "*banner");

        obj("/api/v4/joker/pokerKingAuctionInfo");
        add("/api/v4/joker/auctionJoker", "*auction", "poker_id,poker_num");
        on("/api/v4/joker/auctionJokerLog", q -> {
            JsonObject o = page(q, filtered(q, "*auction", "poker_id"));
            o.add("poker", new JsonObject());
            o.add("cur_king", new JsonObject());
            return o;
        });
        on("/api/v4/joker/auctionPokerList", q -> {
            JsonObject o = page(q, filtered(q, "*auction", "level"));
            o.addProperty("joker_ranking", "");
            return o;
        });
        page("/api/v4/joker/auctionNews", "*auction");
        page("/api/v4/joker/previousJokerInfo", "*joker");
        page("/api/v4/joker/curOwnJokerInfo", "joker");
        get("/api/v4/joker/previousJokerDetails", "*joker", "trans_id");
        obj("/api/v4/joker/curPokerKing");
        obj("/api/v4/joker/jokerIncomeInfo");

        obj("/api/v4/moneyShop/SDJBank");
        add("/api/v4/moneyShop/cash", "cash", "");
        on("/api/v4/moneyShop/moneyShopWorker", CardRoutes::workers);
        obj("/api/v4/moneyShop/workerCount");
        add("/api/v4/moneyShop/wakeUp", "wake", "friend_id");
        add("/api/v4/moneyShop/reWakeUp", "wake", "friend_id");
        arr("/api/v4/moneyShop/getManyDrawBroadcastList", "*draw");

        obj("/api/v4/step/bank");
        add("/api/v4/step/exchange", "steplog", "step_number");
        for (String p : new String[]{"startWalk", "walkNotify", "depositStepNumber", "depositStepNumberNotify", "speedUp", "speedUpNotify"}) {
            add("/api/v4/step/" + p, "adlog", "");
        }
        on("/api/v4/step/stepWorker", CardRoutes::workers);
        obj("/api/v4/step/workerCount");
        add("/api/v4/step/wakeUp", "wake", "friend_id");
        add("/api/v4/step/reWakeUp", "wake", "friend_id");
        add("/api/v4/step/closeBoleModal", "modal", "");
        obj("/api/v4/step/tips");
        obj("/api/v4/step/rewardModal");
        obj("/api/v4/step/leader");
        add("/api/v4/step/promoteLeader", "leader", "");
        on("/api/v4/step/buyInvite", q -> WalletRoutes.payOrder(q, q.num("amount"), q.need("payType")));
        obj("/api/v4/step/buyInviteDialog");
        on("/api/v4/step/buyInviteData", q -> {
            JsonObject o = page(q, filtered(q, "*lostusers"));
            o.addProperty("platRemainLoseUserNum", Integer.toString(q.list("*lostusers").size()));
            o.addProperty("resetRemainSeconds", 0);
            for (String k : new String[]{"resetDesc", "whatIsLoseUserDesc", "loseUserUseDesc1", "loseUserUseDesc2"}) o.addProperty(k, "");
            o.addProperty("buyState", 0);
            return o;
        });
        page("/api/v4/step/followerLog", "followerlog");

        add("/api/v4/verifier/track", "track", "type");
        add("/api/v4/verifier/verify", "verify", "validate");
    }

    /** Changes the count of one holding (creating it), refusing to go below zero. */
    private static JsonObject holding(Req q, String coll, String key, String id, String qtyField, long by) throws Fail {
        JsonObject h = null;
        for (JsonObject r : q.list(coll)) if (r.get(key).getAsString().equals(id)) h = r;
        long have = h == null ? 0 : h.get(qtyField).getAsLong();
        if (have + by < 0) throw new Fail(1, "数量不足");
        if (h == null) {
            JsonObject f = new JsonObject();
            f.addProperty(key, id);
            if (!key.equals("card_level")) f.addProperty("card_level", 1);
            h = add(q, coll, f);
        }
        h.addProperty(qtyField, have + by);
        return h;
    }

    private static long total(Req q, String coll, String qtyField) {
        long n = 0;
        for (JsonObject r : q.list(coll)) n += r.get(qtyField).getAsLong();
        return n;
    }

    private static JsonObject log(Req q, String coll, String content, String quantity) {
        JsonObject f = new JsonObject();
        f.addProperty("content", content);
        f.addProperty("quantity", quantity);
        return add(q, coll, f);
    }

    private static JsonObject sell(Req q, String coll, String key, String qtyField, String logColl) throws Fail {
        long n = (long) q.num("card_num");
        if (n <= 0) throw new Fail(1, "数量必须大于0");
        JsonObject h = holding(q, coll, key, q.need(key), qtyField, -n);
        log(q, logColl, "卖出 " + n + " 张", "-" + n);
        JsonObject o = new JsonObject();
        o.addProperty("sale_num", Long.toString(n));
        o.addProperty("card_level", h.get("card_level").getAsString());
        o.addProperty("sale_amount", money(0));
        o.addProperty("sale_tips", "");
        return o;
    }

    /** The user whose invite code is the request's address. */
    private static JsonObject receiver(Req q) throws Fail {
        JsonObject u = q.store.userByInviteCode(q.need("address"));
        if (u == null) throw new Fail(404, "地址不存在");
        return u;
    }

    private static JsonObject transfer(Req q, String coll, String key, String qtyField, String logColl) throws Fail {
        JsonObject to = receiver(q);
        if (to == q.user) throw new Fail(1, "不能转给自己");
        long n = (long) q.num("card_num");
        if (n <= 0) throw new Fail(1, "数量必须大于0");
        String id = q.need(key);
        JsonObject h = holding(q, coll, key, id, qtyField, -n);
        Req other = new Req(q.store, to, q.p);
        holding(other, coll, key, id, qtyField, n);
        log(q, logColl, "转出 " + n + " 张到 " + q.str("address"), "-" + n).addProperty("type", "2");
        log(other, logColl, "转入 " + n + " 张来自 " + q.user.get("invite_code").getAsString(), "+" + n).addProperty("type", "1");
        JsonObject o = new JsonObject();
        o.addProperty("to_address", q.str("address"));
        o.addProperty("card_num", Long.toString(n));
        o.add("card_level", h.get("card_level"));
        o.addProperty("card_level_name", "");
        o.addProperty("card_face", "");
        o.addProperty("card_color", "");
        return o;
    }

    private static JsonObject workers(Req q) {
        JsonObject o = page(q, filtered(q, "invitee"));
        o.addProperty("is_wake", q.list("wake").isEmpty() ? 0 : 1);
        return o;
    }
}
