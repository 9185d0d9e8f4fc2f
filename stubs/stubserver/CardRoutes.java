package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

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
        on("/api/v4/cards/getCardsLevel", q -> {
            JsonArray a = new JsonArray();
            for (int l = 1; l <= LEVELS.length; l++) {
                JsonObject i = new JsonObject();
                i.addProperty("icon", "");
                i.addProperty("level", l);
                i.addProperty("title", LEVELS[l - 1]);
                a.add(i);
            }
            JsonObject o = new JsonObject();
            o.add("level", a);
            return o;
        });
        on("/api/v4/cards/cardLevelUp", q -> {
            JsonObject cur = curLevel(q);
            if (cur.get("is_up").getAsInt() != 1) throw new Fail(1, "数量不足，不能升级");
            holding(q, "card", "card_id", cur.get("cur_card_id").getAsString(), "card_qty", -LEVEL_UP);
            holding(q, "card", "card_id", cur.get("next_card_id").getAsString(), "card_qty", 1);
            q.user.addProperty("card_level", cur.get("next_level").getAsInt());
            log(q, "cardlog", "升级 " + LEVEL_UP + " 张换 1 张" + LEVELS[cur.get("next_level").getAsInt() - 1] + "牌", "-" + LEVEL_UP);
            JsonObject now = curLevel(q);
            JsonObject o = new JsonObject();
            for (String k : new String[]{"cur_card_id", "cur_card_face", "cur_card_color", "cur_level"}) o.add(k, now.get(k));
            o.addProperty("cur_level_name", LEVELS[now.get("cur_level").getAsInt() - 1]);
            o.addProperty("tips", "恭喜升到" + LEVELS[now.get("cur_level").getAsInt() - 1]);
            return o;
        });
        on("/api/v4/cards/buyPokerCardsByLighting", q -> {
            long n = (long) q.num("card_num");
            if (n <= 0) throw new Fail(1, "数量必须大于0");
            double have = q.user.get("stock_value").getAsDouble();
            if (n * LIGHTNING_PRICE > have) throw new Fail(1, "闪电不足");
            q.user.addProperty("stock_value", money(have - n * LIGHTNING_PRICE));
            JsonObject last = null;
            for (long i = 0; i < n; i++) last = deal(q);
            log(q, "cardlog", "闪电兑换 " + n + " 张", "+" + n).addProperty("type", "1");
            JsonObject o = cardOut(last, n);
            o.add("card_id", last.get("card_id"));
            return o;
        });
        on("/api/v4/cards/openSingleCard", q -> {
            JsonObject clock = clock(q);
            if (stored(clock) == 0) throw new Fail(1, "牌库暂无可开的牌");
            clock.addProperty("since", clock.get("since").getAsLong() + CARD_CD * 1000);
            JsonObject c = deal(q);
            log(q, "cardlog", "翻开 1 张", "+1").addProperty("type", "1");
            JsonObject o = new JsonObject();
            o.addProperty("card_num", "1");
            o.addProperty("extra_tips", "获得" + name(c));
            o.addProperty("x4_card_num", "0");
            o.addProperty("state", "0");
            o.addProperty("code_id", "");
            return o;
        });
        tpl("/api/v4/cards/singleCardInfoById", "{\"title\":\"\",\"content\":[]}");
        tpl("/api/v4/cards/packCardInfoByLevel", "{\"title\":\"\",\"content\":[]}");
        on("/api/v4/cards/sellSingleCard", q -> sell(q, "card", "card_id", "card_qty", "cardlog"));
        on("/api/v4/cards/sellPackCards", q -> sell(q, "pack", "card_level", "pack_card_qty", "packlog"));
        on("/api/v4/cards/composePackFromSingleCard", q -> {
            int level = Integer.parseInt(q.need("card_level"));
            long n = (long) q.num("card_num");
            if (n <= 0) throw new Fail(1, "数量必须大于0");
            if (n > composable(q, level)) throw new Fail(1, "单牌不足，不能合成" + n + "副");
            for (int i = 0; i < DECK; i++) holding(q, "card", "card_id", Integer.toString(level * 100 + i + 1), "card_qty", -n);
            holding(q, "pack", "card_level", Integer.toString(level), "pack_card_qty", n);
            log(q, "packlog", "合成 " + n + " 副" + LEVELS[level - 1] + "扑克", "+" + n);
            JsonObject o = new JsonObject();
            o.addProperty("to_address", "");
            o.addProperty("card_num", Long.toString(n));
            o.addProperty("card_face", "");
            o.addProperty("card_color", "");
            o.addProperty("card_level", level);
            o.addProperty("card_level_name", LEVELS[level - 1]);
            return o;
        });
        on("/api/v4/cards/transferSingleCard", q -> transfer(q, "card", "card_id", "card_qty", "cardlog"));
        on("/api/v4/cards/transferPackCard", q -> transfer(q, "pack", "card_level", "pack_card_qty", "packlog"));
        on("/api/v4/cards/singleCardsDetailByLevel", q -> {
            String level = q.need("level");
            JsonArray a = new JsonArray();
            long n = 0;
            for (JsonObject r : q.list("card")) {
                if (r.get("card_level").getAsString().equals(level) && r.get("card_qty").getAsLong() > 0) {
                    a.add(r);
                    n += r.get("card_qty").getAsLong();
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("title", LEVELS[Integer.parseInt(level) - 1] + "单牌");
            o.addProperty("total_num", Long.toString(n));
            long packs = composable(q, Integer.parseInt(level));
            o.addProperty("is_pack", packs > 0 ? 1 : 0);
            o.addProperty("pack_num", Long.toString(packs));
            o.add("list", a);
            return o;
        });
        on("/api/v4/cards/packCardsDetail", q -> {
            JsonArray a = new JsonArray();
            for (int l = 1; l <= LEVELS.length; l++) {
                JsonObject r = null;
                for (JsonObject p : q.list("pack")) if (p.get("card_level").getAsInt() == l) r = p;
                long packs = r == null ? 0 : r.get("pack_card_qty").getAsLong();
                if (packs == 0 && composable(q, l) == 0) continue;
                JsonObject i = new JsonObject();
                i.addProperty("card_level", l);
                i.addProperty("level_name", LEVELS[l - 1]);
                i.addProperty("pack_card_qty", Long.toString(packs));
                i.addProperty("pack_card_txt", packs + "副");
                i.addProperty("trans_fee_rate", "0");
                i.addProperty("today_bonus", money(0));
                i.addProperty("today_sale_vol", "0");
                i.addProperty("cur_price", money(price(l)));
                i.addProperty("self_sale_vol", "0");
                i.addProperty("settle_time", "");
                i.addProperty("compose_qty", Long.toString(composable(q, l)));
                i.addProperty("url", "");
                a.add(i);
            }
            JsonObject o = new JsonObject();
            o.addProperty("title", "整副扑克");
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
            o.addProperty("unit_price", money(price(q.user.has("card_level") ? q.user.get("card_level").getAsInt() : 1)));
            o.addProperty("trans_fee_rate", "0");
            double have = q.user.get("stock_value").getAsDouble();
            o.addProperty("is_exchange", have >= LIGHTNING_PRICE ? 1 : 0);
            o.addProperty("usable_lighting", q.user.get("stock_value").getAsString());
            o.addProperty("poker_lighting_price", money(LIGHTNING_PRICE));
            o.addProperty("max_exchange_num", Long.toString((long) (have / LIGHTNING_PRICE)));
            o.addProperty("lighting_unit", "闪电");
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
        on("/api/v4/cards/curLevelInfo", CardRoutes::curLevel);
        on("/api/v4/cards/timeLengthInfo", q -> {
            JsonObject clock = clock(q);
            int stored = stored(clock);
            long since = (System.currentTimeMillis() - clock.get("since").getAsLong()) / 1000;
            JsonObject o = new JsonObject();
            o.addProperty("card_store", stored);
            o.addProperty("card_cd_time", stored >= 3 ? 0 : CARD_CD - since % CARD_CD);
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
        on("/api/v4/cards/banner", q -> {
            List<JsonObject> l = new java.util.ArrayList<>();
            for (com.google.gson.JsonElement e : data("cards").getAsJsonObject().getAsJsonArray("banner")) l.add(e.getAsJsonObject());
            return page(q, l);
        });

        on("/api/v4/joker/pokerKingAuctionInfo", CardRoutes::auctionInfo);
        on("/api/v4/joker/auctionJoker", CardRoutes::bid);
        on("/api/v4/joker/auctionJokerLog", q -> {
            String id = pokerId(q);
            List<JsonObject> all = reigns(q, id);
            java.util.Collections.reverse(all);
            List<JsonObject> items = new java.util.ArrayList<>();
            for (int i = 0; i < all.size(); i++) {
                JsonObject r = all.get(i), l = new JsonObject();
                l.addProperty("joker_tag", "第" + (all.size() - i) + "任");
                l.add("avatar", r.get("avatar"));
                l.add("nickname", r.get("nickname"));
                l.addProperty("earn_type", "竞拍" + r.get("price").getAsLong() + "张");
                l.addProperty("earn_poker", "收益" + r.get("earn").getAsLong() + "张");
                l.add("auction_time", r.get("time"));
                items.add(l);
            }
            JsonObject o = page(q, items);
            o.add("poker", poker(id));
            JsonObject king = king(q, id), cur = new JsonObject();
            cur.addProperty("avatar", king == null ? "" : king.get("avatar").getAsString());
            cur.addProperty("nickname", king == null ? "暂无牌王" : king.get("nickname").getAsString());
            cur.addProperty("tips", king == null ? "竞拍" + nextPrice(king) + "张即成为牌王" : "现任牌王，竞拍价" + king.get("price").getAsLong() + "张");
            o.add("cur_king", cur);
            return o;
        });
        on("/api/v4/joker/auctionPokerList", q -> {
            List<JsonObject> kings = new java.util.ArrayList<>();
            for (JsonObject r : newestFirst(q, "*reign")) {
                if (king(q, r.get("poker_id").getAsString()) != r) continue;
                if (!q.str("level").isEmpty() && !q.str("level").equals(poker(r.get("poker_id").getAsString()).get("level").getAsString())) continue;
                kings.add(r);
            }
            if (!q.str("sort").isEmpty()) {
                kings.sort(java.util.Comparator.comparingLong(r -> r.get("price").getAsLong()));
                if (q.str("sort").equals("desc")) java.util.Collections.reverse(kings);
            }
            List<JsonObject> items = new java.util.ArrayList<>();
            for (JsonObject r : kings) {
                String id = r.get("poker_id").getAsString();
                JsonObject p = poker(id), a = new JsonObject();
                a.addProperty("poker_id", id);
                a.add("poker_face", p.get("face"));
                a.add("poker_color", p.get("color"));
                a.add("poker_level", p.get("level"));
                a.add("poker_title", p.get("title"));
                a.add("nickname", r.get("nickname"));
                a.add("avatar", r.get("avatar"));
                a.addProperty("auction_title", "竞拍价");
                a.addProperty("auction_price", Long.toString(nextPrice(r)));
                a.addProperty("auction_btn", "竞拍");
                a.addProperty("state", r.get("uid").getAsInt() == q.uid() ? "我是牌王" : "");
                a.addProperty("auction_active", r.get("uid").getAsInt() == q.uid() ? 0 : 1);
                a.addProperty("auction_poker", "确认竞拍");
                a.addProperty("auction_pay_desc", "支付" + nextPrice(r) + "张" + p.get("title").getAsString() + "成为牌王");
                items.add(a);
            }
            JsonObject o = page(q, items);
            o.addProperty("joker_ranking", "");
            return o;
        });
        on("/api/v4/joker/auctionNews", q -> {
            List<JsonObject> items = new java.util.ArrayList<>();
            for (JsonObject r : newestFirst(q, "*reign")) {
                String id = r.get("poker_id").getAsString();
                JsonObject p = poker(id), n = new JsonObject(), prev = null;
                for (JsonObject e : reigns(q, id)) if (e.get("id").getAsInt() < r.get("id").getAsInt()) prev = e;
                n.addProperty("poker_id", id);
                n.add("poker_face", p.get("face"));
                n.add("poker_color", p.get("color"));
                n.add("poker_level", p.get("level"));
                n.add("poker_title", p.get("title"));
                n.add("auction_time", r.get("time"));
                n.add("cur_nickname", r.get("nickname"));
                n.add("cur_avatar", r.get("avatar"));
                n.addProperty("cur_auction_title", "竞拍价");
                n.addProperty("cur_auction_price", r.get("price").getAsLong() + "张");
                n.addProperty("cur_state", king(q, id) == r ? "现任" : "已卸任");
                n.addProperty("prev_nickname", prev == null ? "" : prev.get("nickname").getAsString());
                n.addProperty("prev_avatar", prev == null ? "" : prev.get("avatar").getAsString());
                n.addProperty("prev_auction_title", prev == null ? "" : "竞拍价");
                n.addProperty("prev_auction_price", prev == null ? "" : prev.get("price").getAsLong() + "张");
                n.addProperty("prev_state", prev == null ? "" : "已卸任");
                n.addProperty("prev_income", prev == null ? "" : r.get("price").getAsLong() + "张");
                items.add(n);
            }
            return page(q, items);
        });
        on("/api/v4/joker/previousJokerInfo", q -> page(q, jokers(q, false)));
        on("/api/v4/joker/curOwnJokerInfo", q -> page(q, jokers(q, true)));
        on("/api/v4/joker/previousJokerDetails", CardRoutes::jokerDetails);
        on("/api/v4/joker/curPokerKing", q -> {
            String id = curLevel(q).get("cur_card_id").getAsString();
            JsonObject king = id.isEmpty() ? null : king(q, id), o = new JsonObject();
            o.addProperty("title", king == null ? "暂无牌王" : "牌王 " + king.get("nickname").getAsString());
            o.addProperty("avatar", king == null ? "" : king.get("avatar").getAsString());
            return o;
        });
        on("/api/v4/joker/jokerIncomeInfo", q -> {
            long income = 0, expend = 0, today = 0;
            String day = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
            for (JsonObject r : q.list("*reign")) {
                if (r.get("uid").getAsInt() != q.uid()) continue;
                income += r.get("earn").getAsLong();
                expend += r.get("price").getAsLong();
                if (r.has("lost_time") && r.get("lost_time").getAsString().startsWith(day)) today += r.get("earn").getAsLong();
            }
            JsonObject o = new JsonObject();
            o.addProperty("income_title", "累计收益(张)");
            o.addProperty("income_poker", Long.toString(income));
            o.addProperty("expend_title", "竞拍支出(张)");
            o.addProperty("poker_expend", Long.toString(expend));
            o.addProperty("today_income_title", "今日收益(张)");
            o.addProperty("today_income", Long.toString(today));
            o.addProperty("tips", "持有单牌即可竞拍牌王，去看看我的单牌");
            o.addProperty("tips_link", "");
            o.addProperty("cur_joker_num", Integer.toString(jokers(q, true).size()));
            o.addProperty("pre_joker_num", Integer.toString(jokers(q, false).size()));
            return o;
        });

        on("/api/v4/moneyShop/SDJBank", CardRoutes::moneyShop);
        on("/api/v4/moneyShop/cash", q -> {
            JsonObject shop = shopClock(q);
            if (drawCd(shop) > 0) throw new Fail(1, "每小时可领取一次");
            double cash = shopCash(shop);
            if (cash < 0.01) throw new Fail(1, "暂无可领取的金额");
            WalletRoutes.credit(q.store, q.user, cash, "金钱商店领取");
            shop.addProperty("since", System.currentTimeMillis());
            shop.addProperty("drawn", System.currentTimeMillis());
            shop.addProperty("last_cash", money(cash));
            JsonObject d = new JsonObject();
            d.addProperty("userId", Integer.toString(q.uid()));
            d.addProperty("desc", q.user.get("nickname").getAsString() + "领取了" + money(cash) + "元");
            add(q, "*draw", d);
            return add(q, "cash", d);
        });
        on("/api/v4/moneyShop/moneyShopWorker", CardRoutes::workers);
        on("/api/v4/moneyShop/workerCount", CardRoutes::workerCount);
        add("/api/v4/moneyShop/wakeUp", "wake", "friend_id");
        add("/api/v4/moneyShop/reWakeUp", "wake", "friend_id");
        arr("/api/v4/moneyShop/getManyDrawBroadcastList", "*draw");

        on("/api/v4/step/bank", CardRoutes::stepBank);
        on("/api/v4/step/exchange", q -> {
            long n = (long) q.num("step_number");
            if (n <= 0) throw new Fail(1, "数量必须大于0");
            JsonObject st = walk(q);
            if (n > st.get("bank_steps").getAsLong()) throw new Fail(1, "银行步数不足");
            st.addProperty("bank_steps", st.get("bank_steps").getAsLong() - n);
            double amount = n * STEP_PRICE;
            WalletRoutes.credit(q.store, q.user, amount, "步数兑换");
            log(q, "steplog", "兑换 " + n + " 步", "-" + n);
            JsonObject o = new JsonObject();
            o.addProperty("step_number", Long.toString(n));
            o.addProperty("amount", money(amount));
            o.addProperty("desc", n + "步兑换" + money(amount) + "元，已存入余额");
            return o;
        });
        on("/api/v4/step/startWalk", q -> stepAd(q, "speed_time"));
        on("/api/v4/step/walkNotify", q -> {
            JsonObject st = walk(q);
            if (st.get("walking").getAsInt() == 0) {
                st.addProperty("walking", 1);
                st.addProperty("since", System.currentTimeMillis());
            }
            return notice("开始走路", "好友和你一起走路，步数持续增长");
        });
        on("/api/v4/step/depositStepNumber", q -> stepAd(q, "speed_time"));
        on("/api/v4/step/depositStepNumberNotify", q -> {
            JsonObject st = walk(q);
            long steps = walked(st);
            st.addProperty("bank_steps", st.get("bank_steps").getAsLong() + steps);
            st.addProperty("since", System.currentTimeMillis());
            st.remove("walk_steps_before");
            log(q, "steplog", "存入 " + steps + " 步", "+" + steps);
            return notice("存入成功", "存入银行" + steps + "步");
        });
        on("/api/v4/step/speedUp", q -> stepAd(q, "multiple"));
        on("/api/v4/step/speedUpNotify", q -> {
            JsonObject st = walk(q);
            st.add("walk_steps_before", new com.google.gson.JsonPrimitive(walked(st)));
            st.addProperty("since", System.currentTimeMillis());
            st.addProperty("speed_until", System.currentTimeMillis() + SPEED_CD * 1000);
            return notice("加速成功", "步数增长x2，持续" + SPEED_CD / 60 + "分钟");
        });
        on("/api/v4/step/stepWorker", CardRoutes::workers);
        on("/api/v4/step/workerCount", CardRoutes::workerCount);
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

    static final String[] LEVELS = {"青铜", "白银", "黄金", "铂金", "钻石"};
    static final String[] FACES = {"A", "2", "3", "4", "5", "6", "7", "8", "9", "10", "J", "Q", "K"};
    /** A deck: 13 faces in each of the 4 colours and the two jokers; a card's id is level*100 + its place (1..54). */
    static final int DECK = 54;
    static final double LIGHTNING_PRICE = 10;
    static final long LEVEL_UP = 5, CARD_CD = 600;
    /** Each level's price of a card, or of a pack in the pack list, the operator's (cards.json "prices", 青铜 first). */
    static final JsonArray PRICES = data("cards").getAsJsonObject().getAsJsonArray("prices");

    static double price(int level) {
        return PRICES.get(level - 1).getAsDouble();
    }

    /** Card id's face, colour and level, as the card beans read them. */
    static void describe(JsonObject c, String id) {
        int n = Integer.parseInt(id), level = n / 100, i = n % 100 - 1;
        c.addProperty("card_level", level);
        c.addProperty("card_face", i < 52 ? FACES[i % 13] : "joker");
        c.addProperty("card_color", Integer.toString(i < 52 ? i / 13 + 1 : i - 47));
        c.addProperty("unit_price", money(price(level)));
        c.addProperty("trans_fee_rate", "0");
    }

    static String name(JsonObject c) {
        String[] colors = {"方块", "梅花", "红桃", "黑桃", "小王", "大王"};
        String face = c.get("card_face").getAsString();
        return LEVELS[c.get("card_level").getAsInt() - 1] + colors[c.get("card_color").getAsInt() - 1] + ("joker".equals(face) ? "" : face);
    }

    /** The next card of the user's level, dealt from the deck in order. */
    static JsonObject deal(Req q) throws Fail {
        int level = q.user.has("card_level") ? q.user.get("card_level").getAsInt() : 1;
        long dealt = q.user.has("dealt") ? q.user.get("dealt").getAsLong() : 0;
        q.user.addProperty("dealt", dealt + 1);
        return holding(q, "card", "card_id", Integer.toString(level * 100 + (int) (dealt % DECK) + 1), "card_qty", 1);
    }

    static JsonObject cardOut(JsonObject c, long n) {
        JsonObject o = new JsonObject();
        o.addProperty("card_num", Long.toString(n));
        o.add("card_face", c.get("card_face"));
        o.add("card_color", c.get("card_color"));
        o.add("card_level", c.get("card_level"));
        o.addProperty("card_level_name", LEVELS[c.get("card_level").getAsInt() - 1]);
        return o;
    }

    /** How many whole decks the user's single cards of that level make. */
    static long composable(Req q, int level) {
        long min = Long.MAX_VALUE;
        for (int i = 1; i <= DECK; i++) {
            long have = 0;
            for (JsonObject r : q.list("card")) if (r.get("card_id").getAsString().equals(Integer.toString(level * 100 + i))) have = r.get("card_qty").getAsLong();
            min = Math.min(min, have);
        }
        return min;
    }

    /** The card store's clock: one card is stored every CARD_CD seconds since it, three at most. */
    static JsonObject clock(Req q) {
        List<JsonObject> l = q.list("cardclock");
        if (l.isEmpty()) {
            JsonObject f = new JsonObject();
            f.addProperty("since", System.currentTimeMillis());
            add(q, "cardclock", f);
        }
        return l.get(0);
    }

    static int stored(JsonObject clock) {
        return (int) Math.min(3, (System.currentTimeMillis() - clock.get("since").getAsLong()) / 1000 / CARD_CD);
    }

    /** The user's level and its card: the one of that level held most; LEVEL_UP of it level it up to the same card a level higher. */
    static JsonObject curLevel(Req q) {
        int level = q.user.has("card_level") ? q.user.get("card_level").getAsInt() : 1;
        JsonObject cur = null;
        for (JsonObject r : q.list("card")) {
            if (r.get("card_level").getAsInt() == level && r.get("card_qty").getAsLong() > 0
                    && (cur == null || r.get("card_qty").getAsLong() > cur.get("card_qty").getAsLong())) cur = r;
        }
        JsonObject o = new JsonObject();
        long qty = cur == null ? 0 : cur.get("card_qty").getAsLong();
        o.addProperty("cur_card_id", cur == null ? "" : cur.get("card_id").getAsString());
        o.addProperty("cur_card_face", cur == null ? "" : cur.get("card_face").getAsString());
        o.addProperty("cur_card_color", cur == null ? "" : cur.get("card_color").getAsString());
        o.addProperty("cur_card_poker", "");
        o.addProperty("cur_card_qty", Long.toString(qty));
        o.addProperty("cur_level", level);
        boolean top = level >= LEVELS.length;
        JsonObject next = new JsonObject();
        if (cur != null && !top) describe(next, Integer.toString(cur.get("card_id").getAsInt() + 100));
        o.addProperty("next_card_id", cur == null || top ? "" : Integer.toString(cur.get("card_id").getAsInt() + 100));
        o.addProperty("next_card_face", next.has("card_face") ? next.get("card_face").getAsString() : "");
        o.addProperty("next_card_color", next.has("card_color") ? next.get("card_color").getAsString() : "");
        o.addProperty("next_card_poker", "");
        o.addProperty("next_level", top ? level : level + 1);
        o.addProperty("up_needed_num", Long.toString(LEVEL_UP));
        o.addProperty("is_up", cur != null && !top && qty >= LEVEL_UP ? 1 : 0);
        o.addProperty("prev_up_txt", "当前" + LEVELS[level - 1]);
        o.addProperty("next_up_txt", top ? "已是最高等级" : LEVEL_UP + "张同牌升" + LEVELS[level]);
        o.addProperty("up_tips", "集齐" + LEVEL_UP + "张同样的牌即可升级");
        o.addProperty("rule_link", "");
        o.addProperty("rule_home", "");
        o.addProperty("sell_single_card_tips", "出售后不可撤回");
        return o;
    }

    /**
     * Card kings: each single card (poker_id, the card id) has a king, the last user who bid for it ("*reign",
     * one record per winning bid, oldest first). A bid costs the king's price plus one card of that card, paid
     * from the bidder's singles to the king it replaces (that reign's earn); the first bid costs one.
     */
    static String pokerId(Req q) throws Fail {
        String id = q.need("poker_id");
        int n;
        try {
            n = Integer.parseInt(id);
        } catch (NumberFormatException e) {
            throw new Fail(404, "扑克不存在");
        }
        if (n / 100 < 1 || n / 100 > LEVELS.length || n % 100 < 1 || n % 100 > DECK) throw new Fail(404, "扑克不存在");
        return id;
    }

    static List<JsonObject> reigns(Req q, String pokerId) {
        List<JsonObject> l = new java.util.ArrayList<>();
        for (JsonObject r : q.list("*reign")) if (r.get("poker_id").getAsString().equals(pokerId)) l.add(r);
        return l;
    }

    static JsonObject king(Req q, String pokerId) {
        List<JsonObject> l = reigns(q, pokerId);
        return l.isEmpty() ? null : l.get(l.size() - 1);
    }

    static long nextPrice(JsonObject king) {
        return king == null ? 1 : king.get("price").getAsLong() + 1;
    }

    /** The card as PokerInfo reads it. */
    static JsonObject poker(String id) {
        JsonObject c = new JsonObject();
        describe(c, id);
        JsonObject p = new JsonObject();
        p.addProperty("id", id);
        p.add("face", c.get("card_face"));
        p.add("color", c.get("card_color"));
        p.add("level", c.get("card_level"));
        p.addProperty("title", name(c));
        return p;
    }

    private static JsonObject kv(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }

    private static JsonObject auctionInfo(Req q) throws Fail {
        String id = pokerId(q);
        JsonObject p = poker(id), king = king(q, id);
        long price = nextPrice(king);
        boolean mine = king != null && king.get("uid").getAsInt() == q.uid();
        JsonObject a = kv("auction_price", Long.toString(price),
                "auction_desc", mine ? "你是" + p.get("title").getAsString() + "的牌王" : "竞拍需支付" + price + "张" + p.get("title").getAsString(),
                "tips_title", "竞拍价说明", "tips", "每次竞拍比现任牌王多付1张同样的牌，所付的牌归被替下的牌王");
        a.addProperty("log", reigns(q, id).isEmpty() ? 0 : 1);
        a.addProperty("auction_active", mine ? 0 : 1);
        JsonObject k = kv("title", king == null ? "暂无牌王" : "现任牌王 " + king.get("nickname").getAsString(),
                "avatar", king == null ? "" : king.get("avatar").getAsString(),
                "auction_title", "我的竞拍价", "auction_price", king == null ? "0" : king.get("price").getAsString() + "张",
                "earn_title", "我的收益", "earn_poker", king == null ? "0" : king.get("earn").getAsString() + "张");
        k.addProperty("myself", mine ? 1 : 0);
        JsonObject o = new JsonObject();
        o.add("poker", p);
        o.add("auction", a);
        o.add("king", k);
        o.add("rules", kv("title", "牌王规则", "desc_1", "1. 出价最高者成为这张牌的牌王",
                "desc_2", "2. 被他人竞得时，获得对方支付的全部扑克"));
        o.add("confirm_modal", kv("title", "确认竞拍", "desc", "支付" + price + "张" + p.get("title").getAsString() + "竞拍牌王"));
        return o;
    }

    private static JsonObject bid(Req q) throws Fail {
        String id = pokerId(q);
        long offered = (long) q.num("poker_num");
        JsonObject p = poker(id), king = king(q, id);
        long price = nextPrice(king);
        String title = p.get("title").getAsString();
        JsonObject o = new JsonObject();
        o.add("poker", p);
        long have = 0;
        for (JsonObject r : q.list("card")) if (r.get("card_id").getAsString().equals(id)) have = r.get("card_qty").getAsLong();
        String refused = king != null && king.get("uid").getAsInt() == q.uid() ? "你已是" + title + "的牌王"
                : offered != price ? "竞拍价已变为" + price + "张，请重新竞拍"
                : have < price ? "需要" + price + "张" + title + "，你只有" + have + "张" : null;
        if (refused != null) {
            o.addProperty("success_tag", "0");
            o.addProperty("title", "竞拍失败");
            o.addProperty("msg", refused);
            return o;
        }
        holding(q, "card", "card_id", id, "card_qty", -price);
        log(q, "cardlog", "竞拍" + title + "牌王", "-" + price).addProperty("type", "20");
        if (king != null) {
            Req old = new Req(q.store, q.store.userById(king.get("uid").getAsInt()), q.p);
            holding(old, "card", "card_id", id, "card_qty", price);
            log(old, "cardlog", title + "牌王被" + q.user.get("nickname").getAsString() + "竞得", "+" + price).addProperty("type", "20");
            king.addProperty("earn", king.get("earn").getAsLong() + price);
            king.addProperty("lost_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        }
        JsonObject r = new JsonObject();
        r.addProperty("poker_id", id);
        r.addProperty("price", price);
        r.addProperty("earn", 0L);
        add(q, "*reign", r);
        o.addProperty("success_tag", "1");
        o.addProperty("title", "竞拍成功");
        o.addProperty("msg", "你已成为" + title + "的牌王");
        return o;
    }

    /** The caller's reigns as JokerItem rows: those it still holds, or those others took from it. */
    private static List<JsonObject> jokers(Req q, boolean current) {
        List<JsonObject> l = new java.util.ArrayList<>();
        for (JsonObject r : newestFirst(q, "*reign")) {
            if (r.get("uid").getAsInt() != q.uid() || (king(q, r.get("poker_id").getAsString()) == r) != current) continue;
            JsonObject p = poker(r.get("poker_id").getAsString());
            JsonObject j = kv("trans_id", r.get("id").getAsString(), "poker_id", r.get("poker_id").getAsString(),
                    "poker_face", p.get("face").getAsString(), "poker_color", p.get("color").getAsString(),
                    "poker_title", p.get("title").getAsString(), "auction_title", current ? "竞拍价" : "收益",
                    "auction_price", (current ? r.get("price") : r.get("earn")).getAsLong() + "张",
                    "auction_time", r.get("time").getAsString());
            j.add("poker_level", p.get("level"));
            l.add(j);
        }
        return l;
    }

    /** One reign that another user ended, with the king now and the price of a duel to take it back. */
    private static JsonObject jokerDetails(Req q) throws Fail {
        String tid = q.need("trans_id");
        JsonObject mine = null;
        for (JsonObject r : q.list("*reign")) if (r.get("id").getAsString().equals(tid) && r.get("uid").getAsInt() == q.uid()) mine = r;
        if (mine == null) throw new Fail(404, "记录不存在");
        String id = mine.get("poker_id").getAsString();
        JsonObject p = poker(id), king = king(q, id), next = null;
        for (JsonObject r : reigns(q, id)) if (next == null && r.get("id").getAsInt() > mine.get("id").getAsInt()) next = r;
        long price = nextPrice(king);
        String title = p.get("title").getAsString();
        boolean retaken = king.get("uid").getAsInt() == q.uid();
        JsonObject o = new JsonObject();
        o.add("poker", p);
        o.add("cur_auction", kv("auction_price", Long.toString(price), "auction_title", "决斗价",
                "joker_auction_desc", "支付" + price + "张" + title + "夺回牌王", "tips_title", "决斗价说明",
                "tips", "决斗价比现任牌王的竞拍价多1张，所付的牌归现任牌王"));
        o.add("cur_joker", kv("title", "现任牌王 " + king.get("nickname").getAsString(), "avatar", king.get("avatar").getAsString()));
        JsonObject t = kv("my_avatar", mine.get("avatar").getAsString(), "next_avatar", next == null ? "" : next.get("avatar").getAsString(),
                "content", next == null ? "" : next.get("nickname").getAsString() + "以" + next.get("price").getAsLong() + "张竞得你的牌王",
                "trans_time", next == null ? "" : next.get("time").getAsString(),
                "my_auction_title", "我的竞拍价", "my_auction_price", mine.get("price").getAsLong() + "张",
                "my_earn_title", "我的收益", "my_earn_poker", mine.get("earn").getAsLong() + "张",
                "btn", retaken ? "已夺回" : "决斗");
        t.addProperty("auction_active", retaken ? 0 : 1);
        o.add("trans_info", t);
        o.add("confirm_modal", kv("title", "确认决斗", "desc", "支付" + price + "张" + title + "夺回牌王"));
        return o;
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
            if (key.equals("card_id")) describe(f, id);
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
        double amount = n * price(h.get("card_level").getAsInt());
        WalletRoutes.credit(q.store, q.user, amount, "卖出" + LEVELS[h.get("card_level").getAsInt() - 1] + "扑克");
        JsonObject o = new JsonObject();
        o.addProperty("sale_num", Long.toString(n));
        o.addProperty("card_level", LEVELS[h.get("card_level").getAsInt() - 1]);
        o.addProperty("sale_amount", money(amount));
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
        UserRoutes.message(q, to, 12, "卡片转入", "转给你 " + n + " 张卡片", 0);
        JsonObject o = new JsonObject();
        o.addProperty("to_address", q.str("address"));
        o.addProperty("card_num", Long.toString(n));
        o.add("card_level", h.get("card_level"));
        o.addProperty("card_level_name", "");
        o.addProperty("card_face", "");
        o.addProperty("card_color", "");
        return o;
    }

    /** The friends at work (work_status 1; every invitee works, none rests) as their rows read them. */
    private static JsonObject workers(Req q) {
        List<JsonObject> rows = new java.util.ArrayList<>();
        if (q.intOr("work_status", 1) == 1) {
            for (JsonObject f : filtered(q, "invitee")) {
                f.addProperty("work_status", 4);
                f.addProperty("work_status_txt", "工作中");
                f.addProperty("draw_num", "0");
                f.addProperty("role", "1");
                f.addProperty("is_wake", 0);
                rows.add(f);
            }
        }
        JsonObject o = page(q, rows);
        o.addProperty("is_wake", q.list("wake").isEmpty() ? 0 : 1);
        return o;
    }

    static final double STEP_PRICE = 0.01, SHOP_RATE = 0.01;
    static final long SPEED_CD = 1800, DRAW_CD = 3600;

    private static JsonObject workerCount(Req q) {
        JsonObject o = new JsonObject();
        o.addProperty("worker_count", Integer.toString(q.list("invitee").size()));
        o.addProperty("rest_count", "0");
        o.addProperty("order_worker_count", "0");
        o.addProperty("is_wake", q.list("wake").isEmpty() ? 0 : 1);
        return o;
    }

    /** The user's walk: walking once a walk was started, a step a second (two while sped up), banked on deposit. */
    static JsonObject walk(Req q) {
        List<JsonObject> l = q.list("step");
        if (l.isEmpty()) {
            JsonObject f = new JsonObject();
            f.addProperty("walking", 0);
            f.addProperty("since", System.currentTimeMillis());
            f.addProperty("bank_steps", 0L);
            f.addProperty("speed_until", 0L);
            add(q, "step", f);
        }
        return l.get(0);
    }

    static long walked(JsonObject st) {
        if (st.get("walking").getAsInt() == 0) return 0;
        long now = System.currentTimeMillis(), since = st.get("since").getAsLong(), until = st.get("speed_until").getAsLong();
        long fast = Math.max(0, Math.min(now, until) - since);
        long before = st.has("walk_steps_before") ? st.get("walk_steps_before").getAsLong() : 0;
        return before + (now - since + fast) / 1000;
    }

    private static String steps(Req q, String field) {
        JsonObject st = walk(q);
        return Long.toString(field.equals("bank_steps") ? st.get("bank_steps").getAsLong() : walked(st));
    }

    /** The reward-video slot of the app config for a step ad, logged (its id the state). */
    private static JsonObject stepAd(Req q, String slot) {
        JsonObject c = UserRoutes.SHARED.getAsJsonObject("config").getAsJsonObject("toutiao_android").getAsJsonObject(slot);
        JsonObject log = add(q, "adlog", q.p);
        JsonObject o = new JsonObject();
        o.add("app_id", c.get("app_id"));
        o.add("code_id", c.get("code_id"));
        o.addProperty("state", log.get("id").getAsString());
        return o;
    }

    private static JsonObject notice(String title, String msg) {
        JsonObject d = fields("title,msg,time_length,tips,close_btn", "");
        d.addProperty("title", title);
        d.addProperty("msg", msg);
        d.addProperty("close_btn", "知道了");
        JsonObject f = fields("title,msg,time_length,tips,close_btn", "");
        f.addProperty("title", "失败");
        f.addProperty("msg", "视频未看完");
        f.addProperty("close_btn", "知道了");
        JsonObject o = new JsonObject();
        o.add("suc", d);
        o.add("fail", f);
        return o;
    }

    static JsonObject shopClock(Req q) {
        List<JsonObject> l = q.list("shop");
        if (l.isEmpty()) {
            JsonObject f = new JsonObject();
            f.addProperty("since", System.currentTimeMillis());
            f.addProperty("drawn", 0L);
            f.addProperty("last_cash", money(0));
            add(q, "shop", f);
        }
        return l.get(0);
    }

    /** The shop earns SHOP_RATE a second for its owner and as much for each invited friend at work. */
    static double shopCash(JsonObject shop) {
        return (System.currentTimeMillis() - shop.get("since").getAsLong()) / 1000 * SHOP_RATE;
    }

    static long drawCd(JsonObject shop) {
        return Math.max(0, DRAW_CD - (System.currentTimeMillis() - shop.get("drawn").getAsLong()) / 1000);
    }

    private static JsonObject moneyShop(Req q) {
        JsonObject shop = shopClock(q);
        double rate = SHOP_RATE * (1 + q.list("invitee").size());
        JsonObject assets = new JsonObject();
        assets.addProperty("cash_amount", money(shopCash(shop) * (1 + q.list("invitee").size())));
        assets.add("balance", q.user.get("balance"));
        assets.addProperty("draw_cd", drawCd(shop));
        assets.addProperty("incr_step", money(rate));
        assets.addProperty("incr_time", 1);
        JsonArray workers = new JsonArray();
        for (JsonObject r : q.list("invitee")) {
            JsonObject w = fields("work_status_txt,draw_num,incr_step", "");
            w.add("avatar", r.get("avatar"));
            w.add("nickname", r.get("nickname"));
            w.addProperty("work_status", 4);
            w.addProperty("work_status_txt", "工作中");
            w.addProperty("draw_num", money(0));
            w.addProperty("incr_time", 1);
            w.addProperty("incr_step", money(SHOP_RATE));
            w.addProperty("role", 0);
            workers.add(w);
        }
        JsonObject invite = fields("avatar,nickname,work_status_txt,draw_num,incr_step", "");
        invite.addProperty("nickname", "邀请好友");
        invite.addProperty("work_status", 0);
        invite.addProperty("incr_time", 0);
        invite.addProperty("role", 4);
        workers.add(invite);
        JsonObject intro = fields("title,sub_title,desc,mid_content,mid_content_order,tips,btn", "");
        intro.addProperty("title", "金钱商店");
        intro.addProperty("desc", "商店每秒为你赚取" + money(SHOP_RATE) + "元，每位好友再加" + money(SHOP_RATE) + "元");
        intro.addProperty("btn", "知道了");
        JsonObject err = fields("title,num,msg,tips,btn", "");
        err.addProperty("title", "领取失败");
        err.addProperty("msg", "视频未看完，请重试");
        err.addProperty("btn", "知道了");
        JsonObject suc = fields("title,num,msg,tips,btn", "");
        suc.addProperty("title", "领取成功");
        suc.add("num", shop.get("last_cash"));
        suc.addProperty("msg", "已存入余额");
        suc.addProperty("btn", "知道了");
        JsonObject o = new JsonObject();
        o.add("assets", assets);
        o.add("worker", workers);
        o.add("ad", stepAd(q, "multiple"));
        o.addProperty("tips", "邀请好友来商店工作，收益更多");
        o.addProperty("view_more", "");
        o.addProperty("more_link", "");
        o.add("intro", intro);
        o.add("notify_err", err);
        o.add("notify_suc", suc);
        o.addProperty("request_time", System.currentTimeMillis() / 1000);
        o.addProperty("rule_link", "");
        o.add("orderWorker", new JsonArray());
        return o;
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
        JsonObject st = walk(q);
        boolean fast = st.get("speed_until").getAsLong() > System.currentTimeMillis();
        JsonObject walk = fields("cur_step_number,step_number_vol,incr_time,self_incr_step,friends_incr_step,incr_step", "0");
        walk.addProperty("incr_time", 1);
        walk.addProperty("self_incr_step", st.get("walking").getAsInt() == 0 ? "0" : fast ? "2" : "1");
        walk.addProperty("incr_step", walk.get("self_incr_step").getAsString());
        // the walk count in the app's format, six decimals ("0.000000", as the page writes it after a deposit)
        walk.addProperty("cur_step_number", steps(q, "walk_steps") + ".000000");
        for (String k : new String[]{"speed_txt", "add_speed_txt", "over_step"}) walk.addProperty(k, "");
        JsonObject bank = fields("cur_value,incr_time,conversion_rate,incr_step", "0");
        bank.addProperty("cur_step_number", steps(q, "bank_steps"));
        bank.addProperty("conversion_rate", Double.toString(STEP_PRICE));
        bank.addProperty("cur_value", money(st.get("bank_steps").getAsLong() * STEP_PRICE));
        bank.addProperty("tips", "1步可兑换" + STEP_PRICE + "元\n兑换金额存入余额");
        JsonObject balance = new JsonObject();
        balance.add("amount", q.user.get("balance"));
        JsonObject o = new JsonObject();
        o.addProperty("walk_status", st.get("walking").getAsInt() == 0 ? 0 : fast ? 2 : 1);
        o.add("walk_info", walk);
        o.add("bank_info", bank);
        o.add("balance", balance);
        o.add("friends", friends);
        o.addProperty("speed_up_cd", Math.max(0, (st.get("speed_until").getAsLong() - System.currentTimeMillis()) / 1000));
        o.addProperty("dep_need_video", 1);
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
