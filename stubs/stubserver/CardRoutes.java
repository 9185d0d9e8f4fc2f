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
        on("/api/v4/cards/storeInfo", q -> {
            JsonObject o = new JsonObject();
            o.addProperty("single_card_qty", Long.toString(total(q, "card", "card_qty")));
            o.addProperty("full_card_qty", Long.toString(total(q, "pack", "pack_card_qty")));
            o.add("address", q.user.get("invite_code"));
            o.addProperty("unit_price", money(0));
            o.addProperty("trans_fee_rate", "0");
            o.addProperty("is_exchange", 0);
            for (String k : new String[]{"usable_lighting", "poker_lighting_price", "max_exchange_num"}) o.addProperty(k, "0");
            o.addProperty("lighting_unit", "");
            return o;
        });
        on("/api/v4/cards/poolInfo", q -> {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"ad_title", "ad_rule_link", "ad_rule_icon", "card_info_title", "card_rule_icon", "card_rule_link"}) o.addProperty(k, "");
            JsonObject r = new JsonObject();
            for (String k : new String[]{"title", "description", "rule_url", "single_poker_url", "pack_poker_url"}) r.addProperty(k, "");
            r.addProperty("single_poker", Long.toString(total(q, "card", "card_qty")));
            r.addProperty("pack_poker", Long.toString(total(q, "pack", "pack_card_qty")));
            o.add("recover_amount", r);
            o.add("ad_bonus", new JsonArray());
            o.add("card_info", new JsonArray());
            return o;
        });
        on("/api/v4/cards/curLevelInfo", q -> {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"cur_card_id", "cur_card_face", "cur_card_color", "cur_card_poker", "next_card_id", "next_card_face",
                    "next_card_color", "next_card_poker", "prev_up_txt", "next_up_txt", "up_tips", "rule_link", "rule_home", "sell_single_card_tips"}) {
                o.addProperty(k, "");
            }
            o.addProperty("cur_card_qty", Long.toString(total(q, "card", "card_qty")));
            o.addProperty("cur_level", 1);
            o.addProperty("next_level", 2);
            o.addProperty("up_needed_num", "0");
            o.addProperty("is_up", 0);
            return o;
        });
        on("/api/v4/cards/timeLengthInfo", q -> {
            JsonObject o = new JsonObject();
            o.addProperty("card_store", 0);
            o.addProperty("card_cd_time", 0);
            o.addProperty("speed_cd_time", 0);
            o.addProperty("x2_time_length", "0");
            o.addProperty("total_time", 0);
            o.addProperty("state", "");
            o.addProperty("speed_mul", 1);
            return o;
        });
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
        tpl("/api/v4/joker/curPokerKing", "{\"title\":\"\",\"avatar\":\"\"}");
        on("/api/v4/joker/jokerIncomeInfo", q -> {
            JsonObject o = fields("income_title,expend_title,today_income_title,tips,tips_link", "");
            for (String k : new String[]{"income_poker", "poker_expend", "today_income"}) o.addProperty(k, "0");
            o.addProperty("cur_joker_num", Integer.toString(q.list("joker").size()));
            int pre = 0;
            for (JsonObject r : q.list("*joker")) if (r.get("uid").getAsInt() == q.uid()) pre++;
            o.addProperty("pre_joker_num", Integer.toString(pre));
            return o;
        });

        obj("/api/v4/moneyShop/SDJBank");
        add("/api/v4/moneyShop/cash", "cash", "");
        on("/api/v4/moneyShop/moneyShopWorker", CardRoutes::workers);
        obj("/api/v4/moneyShop/workerCount");
        add("/api/v4/moneyShop/wakeUp", "wake", "friend_id");
        add("/api/v4/moneyShop/reWakeUp", "wake", "friend_id");
        arr("/api/v4/moneyShop/getManyDrawBroadcastList", "*draw");

        on("/api/v4/step/bank", CardRoutes::stepBank);
        add("/api/v4/step/exchange", "steplog", "step_number");
        for (String p : new String[]{"startWalk", "walkNotify", "depositStepNumber", "depositStepNumberNotify", "speedUp", "speedUpNotify"}) {
            add("/api/v4/step/" + p, "adlog", "");
        }
        on("/api/v4/step/stepWorker", CardRoutes::workers);
        on("/api/v4/step/workerCount", q -> {
            JsonObject o = new JsonObject();
            o.addProperty("worker_count", Integer.toString(q.list("invitee").size()));
            o.addProperty("rest_count", "0");
            o.addProperty("order_worker_count", "0");
            o.addProperty("is_wake", q.list("wake").isEmpty() ? 0 : 1);
            return o;
        });
        add("/api/v4/step/wakeUp", "wake", "friend_id");
        add("/api/v4/step/reWakeUp", "wake", "friend_id");
        add("/api/v4/step/closeBoleModal", "modal", "");
        obj("/api/v4/step/tips");
        obj("/api/v4/step/rewardModal");
        on("/api/v4/step/leader", CardRoutes::leader);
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

    /** The caller's steps: nothing in the stand-in walks or deposits, so they stay at what was stored (none). */
    private static String steps(Req q, String field) {
        JsonObject s = latest(q, "step");
        return s.has(field) ? s.get(field).getAsString() : "0";
    }

    private static JsonObject fields(String names, String value) {
        JsonObject o = new JsonObject();
        for (String n : names.split(",")) o.addProperty(n, value);
        return o;
    }

    private static JsonObject stepBank(Req q) {
        JsonArray friends = new JsonArray();
        for (JsonObject r : q.list("invitee")) {
            JsonObject f = fields("incr_time,incr_step", "0");
            f.add("avatar", r.get("avatar"));
            f.add("nickname", r.get("nickname"));
            f.addProperty("role", 0);
            f.addProperty("work_status", 0);
            f.addProperty("work_status_txt", "");
            friends.add(f);
        }
        JsonObject walk = fields("cur_step_number,step_number_vol,incr_time,self_incr_step,friends_incr_step,incr_step", "0");
        walk.addProperty("cur_step_number", steps(q, "walk_steps"));
        for (String k : new String[]{"speed_txt", "add_speed_txt", "over_step"}) walk.addProperty(k, "");
        JsonObject bank = fields("cur_value,incr_time,conversion_rate,incr_step", "0");
        bank.addProperty("cur_step_number", steps(q, "bank_steps"));
        bank.addProperty("tips", "");
        JsonObject balance = new JsonObject();
        balance.add("amount", q.user.get("balance"));
        JsonObject o = new JsonObject();
        o.addProperty("walk_status", 0);
        o.add("walk_info", walk);
        o.add("bank_info", bank);
        o.add("balance", balance);
        o.add("friends", friends);
        o.addProperty("speed_up_cd", 0);
        o.addProperty("dep_need_video", 0);
        for (String k : new String[]{"tips", "view_more", "more_link", "rule_link"}) o.addProperty(k, "");
        o.add("steps_speed", fields("cur_sec,cur_hour,friends_sec,friends_hour,leader_sec,leader_hour,bank_sec,bank_hour", "0"));
        for (String k : new String[]{"cur_hour_unit", "friends_hour_unit", "leader_hour_unit", "bank_hour_unit"}) o.getAsJsonObject("steps_speed").addProperty(k, "");
        o.addProperty("is_leader", q.list("leader").isEmpty() ? 0 : 1);
        o.addProperty("follower_num", Integer.toString(q.list("invitee").size()));
        return o;
    }

    /** The caller as leader of its invitees; the next level's targets are the stand-in's own (10 friends, 10000 bank steps). */
    private static JsonObject leader(Req q) {
        JsonArray avatars = new JsonArray();
        for (JsonObject r : q.list("invitee")) avatars.add(r.get("avatar"));
        JsonObject cur = fields("follower_content,follower_tips,lead_steps_unit", "");
        cur.add("avatar", q.user.get("avatar"));
        cur.add("nickname", q.user.get("nickname"));
        cur.addProperty("follower_num", Integer.toString(avatars.size()));
        cur.addProperty("lead_steps", "0");
        cur.addProperty("bole_steps", "0");
        cur.add("follower_avatar", avatars);
        JsonObject rule = new JsonObject();
        rule.addProperty("title", "");
        rule.add("intro", new JsonArray());
        JsonObject info = new JsonObject();
        info.addProperty("cur_friends_num", Integer.toString(avatars.size()));
        info.addProperty("friends_num", "10");
        info.addProperty("cur_bank_steps", steps(q, "bank_steps"));
        info.addProperty("bank_steps", "10000");
        info.addProperty("pay_steps", "0");
        JsonObject modal = fields("title,sub_title,desc", "");
        modal.addProperty("dec_step_num", "0");
        JsonObject o = new JsonObject();
        o.add("cur_leader", cur);
        o.add("rule", rule);
        o.add("leader_info", info);
        o.add("modal", modal);
        o.add("ranking", new JsonArray());
        return o;
    }
}
