package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Stand-in backend, earth group (module/earth, the /v6 paths): one state record per user
 * ("earth"), made by initialize, that population, food and building requests change and the index
 * reads return; its workers produce food, wood and land while time passes.
 */
final class EarthRoutes extends Module {
    EarthRoutes() {
        for (String p : new String[]{"resources", "ancientCivilization",
                "getAdBtnFromPopOrBuild", "clickAdBtnByPopOrBuild"}) {
            on("GET /v6/earth/" + p, EarthRoutes::resources);
        }
        on("GET /v6/earth/wonders", q -> {
            JsonObject r = state(q);
            JsonArray list = new JsonArray();
            for (JsonObject w : q.list("wonder")) list.add(w);
            JsonObject o = new JsonObject();
            o.addProperty("adBtnTitle", "看视频加速");
            o.addProperty("bonus", money(n(r, "wonderBonus")));
            o.add("list", list);
            o.addProperty("buildWonderNum", q.list("wonder").size());
            o.addProperty("earthWondersNum", WONDERS.length);
            return o;
        });
        on("GET /v6/earth/wonderBonus", q -> {
            JsonObject o = new JsonObject();
            o.addProperty("singleBonusTitle", "单座奇迹分红(元)");
            o.addProperty("totalBonusTitle", "今日分红总额(元)");
            o.addProperty("numberTitle", "我的分红占比(%)");
            o.addProperty("question", "");
            o.addProperty("intro", "合成地球奇迹后，每日按持有的地球奇迹数量分红");
            for (String k : new String[]{"singleBonusAmount", "totalBonusAmount", "numberRate", "userTodayBonus", "userTotalBonus"})
                o.addProperty(k, "0.00");
            o.addProperty("userEarthWonderNum", (int) n(latest(q, "earth"), "wonderNumber"));
            o.add("userEarthWonderList", new com.google.gson.JsonArray());
            return o;
        });
        on("GET /v6/earth/guide", q -> {
            JsonObject o = new JsonObject();
            o.addProperty("isFirst", q.list("earth").isEmpty() ? 1 : 0);
            return o;
        });
        on("GET /v6/earth/initialize", q -> {
            if (q.list("earth").isEmpty()) {
                JsonObject r = add(q, "earth", new JsonObject());
                r.addProperty("food", START_FOOD);
                r.addProperty("last", System.currentTimeMillis());
            }
            return index(q);
        });
        on("GET /v6/earth/index", EarthRoutes::index);
        on("GET /v6/earth/loading", EarthRoutes::index);
        on("POST /v6/earth/composeEarthWonder", q -> {
            inc(q, "earth", "wonderNumber", 1);
            return resources(q);
        });
        on("POST /v6/earth/createdPopulation", q -> {
            long num = (long) q.num("number");
            JsonObject r = state(q);
            if (num <= 0) throw new Fail(1, "数量必须大于0");
            if (num > popCeiling(r) - n(r, "population")) throw new Fail(1, "住房不足");
            if (num * UNIT_CREATE_FOOD > n(r, "food")) throw new Fail(1, "食物不足");
            r.addProperty("food", n(r, "food") - num * UNIT_CREATE_FOOD);
            r.addProperty("population", n(r, "population") + num);
            JsonObject o = new JsonObject();
            o.addProperty("population", (long) n(r, "population"));
            o.addProperty("house", popCeiling(r));
            o.addProperty("popUnused", popUnused(r));
            o.addProperty("needTime", 0);
            o.addProperty("state", 0);
            o.addProperty("adKey", "createHuman");
            return o;
        });
        on("GET /v6/earth/clickIncrementFood", q -> {
            JsonObject r = state(q);
            r.addProperty("food", Math.min(foodCeiling(r), n(r, "food") + CLICK_FOOD));
            JsonObject o = new JsonObject();
            o.addProperty("food", (long) n(r, "food"));
            o.addProperty("canCreateHumanNum", canCreate(r));
            o.addProperty("showClickFood", 1);
            return o;
        });
        on("POST /v6/earth/allotPopulation", q -> {
            JsonObject r = state(q);
            long[] to = new long[JOBS.length];
            long sum = 0;
            for (int i = 0; i < JOBS.length; i++) {
                to[i] = (long) (n(r, JOBS[i]) + q.num(JOBS[i]));
                if (to[i] < 0) throw new Fail(1, "人口不足");
                sum += to[i];
            }
            if (sum > n(r, "population")) throw new Fail(1, "闲置人口不足");
            JsonObject o = new JsonObject();
            for (int i = 0; i < JOBS.length; i++) {
                r.addProperty(JOBS[i], to[i]);
                o.addProperty(JOBS[i], to[i]);
            }
            o.addProperty("popUnused", popUnused(r));
            return o;
        });
        on("POST /v6/earth/building", q -> {
            JsonObject r = state(q);
            long wood = 0;
            for (int i = 0; i < BUILDINGS.length; i++) {
                if (q.num(BUILDINGS[i]) < 0) throw new Fail(1, "数量不能为负");
                wood += (long) q.num(BUILDINGS[i]) * BUILD_WOOD[i];
            }
            // a build of none (the app asks for what its wood pays for: none, below one building's wood) is refused too
            if (wood == 0 || wood > n(r, "wood")) throw new Fail(1, "木材不足");
            r.addProperty("wood", n(r, "wood") - wood);
            long now = System.currentTimeMillis();
            for (int i = 0; i < BUILDINGS.length; i++) {
                long num = (long) q.num(BUILDINGS[i]);
                if (num == 0) continue;
                r.addProperty(BUILDINGS[i] + "Building", (long) n(r, BUILDINGS[i] + "Building") + num);
                r.addProperty(BUILDINGS[i] + "Done", Math.max(now, (long) n(r, BUILDINGS[i] + "Done")) + num * BUILD_SECONDS[i] * 1000 / multi(r, "tmpBuffBuild"));
            }
            JsonObject o = new JsonObject();
            for (String b : BUILDINGS) o.addProperty(b, (long) n(r, b));
            o.addProperty("popCeiling", popCeiling(r));
            o.addProperty("foodCeiling", foodCeiling(r));
            o.addProperty("woodCeiling", woodCeiling(r));
            return o;
        });
        on("GET /v6/earth/staticAlerts", q -> {
            JsonObject o = new JsonObject();
            long era = Math.min(ERAS.length - 1, (long) n(state(q), "wonderNumber"));
            o.addProperty("era", "当前时代：" + ERAS[(int) era]);
            o.addProperty("wondersIntro", "每座奇迹提高资源产量，人口越多建得越快");
            o.addProperty("wondersCompose", "集齐7座奇迹可合成地球奇迹，合成后分享奇迹收益");
            o.addProperty("noCertified", "");
            return o;
        });
        on("GET /v6/earth/friendsBuffAlerts", q -> {
            JsonObject o = new JsonObject();
            o.addProperty("title", "好友加成");
            JsonArray list = new JsonArray();
            for (JsonObject f : q.list("invitee")) {
                boolean seen = false;
                for (JsonObject a : q.list("earthalert")) seen |= a.get("id").getAsString().equals(f.get("id").getAsString());
                if (seen) continue;
                JsonObject i = new JsonObject();
                i.add("id", f.get("id"));
                i.add("avatar", f.get("avatar"));
                i.addProperty("buffTypeIcon", "");
                i.addProperty("buffMulti", "x" + FRIEND_BUFF);
                list.add(i);
            }
            o.add("list", list);
            return o;
        });
        add("POST /v6/earth/friendsBuffAlerts", "earthalert", "id");
        obj("GET /v6/earth/finishTargetAlert");
        add("POST /v6/earth/finishTargetAlert", "earthalert", "");
        on("GET /v6/earth/stoneCivilization", q -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : CIVS) list.add(civ(q, e.getAsJsonObject()));
            JsonObject buff = buff(q, state(q), "stoneCiv", "文明加速", 6);
            JsonObject o = new JsonObject();
            o.add("list", list);
            o.add("state", buff.get("state"));
            o.addProperty("developSpeedEndAt", buff.get("buffTime").getAsLong() > 0 ? System.currentTimeMillis() / 1000 + buff.get("buffTime").getAsLong() : 0);
            o.add("speedRemainTime", buff.get("buffTime"));
            o.addProperty("adKey", "stoneCiv");
            o.addProperty("adBtn", "看视频加速");
            o.add("speedTimeLength", buff.get("speedTimeLength"));
            o.add("speedMulti", buff.get("speedMulti"));
            return o;
        });
        on("POST /v6/earth/stoneCivilization", q -> {
            JsonObject c = civ(q, civSeed(q.need("civId")));
            if (c.get("state").getAsInt() != 0) throw new Fail(1, "该文明已开发");
            JsonObject r = state(q);
            if (n(r, "land") < c.get("spendNum").getAsLong()) throw new Fail(1, "土地不足");
            r.addProperty("land", n(r, "land") - c.get("spendNum").getAsLong());
            JsonObject f = new JsonObject();
            f.addProperty("civId", q.str("civId"));
            f.addProperty("start", System.currentTimeMillis());
            return add(q, "civ", f);
        });
        on("POST /v6/earth/claimStoneCivilization", q -> {
            JsonObject c = civ(q, civSeed(q.need("civId")));
            if (c.get("state").getAsInt() != 3) throw new Fail(1, "文明尚未开发完成");
            for (JsonObject d : q.list("civ")) if (d.get("civId").getAsString().equals(q.str("civId"))) d.addProperty("claimed", 1);
            return add(q, "civclaim", "civId");
        });
        on("GET /v6/earth/league", q -> {
            double earned = 0;
            for (JsonObject l : q.list("earthlog")) earned += l.has("amount") ? l.get("amount").getAsDouble() : 0;
            JsonObject e = new JsonObject();
            e.addProperty("rankTitle", "联盟目标");
            e.addProperty("rankIntro", "好友越多，联盟收益越高");
            e.addProperty("rankAmount", LEAGUE_TARGET);
            e.addProperty("earningsTitle", "联盟收益");
            e.addProperty("earningsIntro", "今日收益");
            e.addProperty("earningsAmount", earned);
            e.addProperty("earningsDesc", "已得" + money(earned) + "元，目标" + money(LEAGUE_TARGET) + "元");
            JsonArray buffs = new JsonArray();
            for (JsonObject f : q.list("invitee")) {
                JsonObject b = new JsonObject();
                b.add("avatar", f.get("avatar"));
                b.addProperty("buffIcon", "");
                b.addProperty("isCertified", 0);
                b.addProperty("buffRate", "x" + FRIEND_BUFF);
                buffs.add(b);
            }
            JsonObject o = new JsonObject();
            o.addProperty("friendsNum", q.list("invitee").size());
            o.add("earnings", e);
            o.add("buffList", buffs);
            o.addProperty("tips", "每邀请一位好友加入联盟，产量加成x" + FRIEND_BUFF);
            o.addProperty("leagueIntroUrl", "");
            return o;
        });
        page("GET /v6/earth/friends", "invitee");
        page("GET /v6/earth/earnings", "earthlog");
        on("POST /v6/earth/wonders", q -> {
            JsonObject r = state(q);
            List<JsonObject> held = q.list("wonder");
            int type;
            if (held.size() == WONDERS.length) {
                type = WONDERS.length + 1;
                held.clear();
                r.addProperty("wonderNumber", n(r, "wonderNumber") + 1);
            } else if (n(r, "wonderWork") >= WONDER_WORK) {
                type = held.size() + 1;
                JsonObject w = new JsonObject();
                w.addProperty("wonderType", type);
                w.addProperty("pic_url", "");
                w.addProperty("icon", "");
                w.addProperty("multi", "x" + WONDERS[type - 1]);
                add(q, "wonder", w);
                r.addProperty("wonderWork", 0);
            } else {
                throw new Fail(1, "奇迹尚未建成");
            }
            JsonObject o = new JsonObject();
            o.addProperty("wonderType", type);
            o.addProperty("incrResourceIcon", "");
            o.addProperty("incrResourceMulti", type > WONDERS.length ? "x2" : "x" + WONDERS[type - 1]);
            return o;
        });
        page("GET /v6/earth/wonderBonusLog", "earthlog");
        on("POST /v6/earth/playVideoAd", q -> {
            JsonObject r = state(q);
            String key = q.need("key");
            int b = java.util.Arrays.asList(BUILD_AD_KEYS).indexOf(key);
            if (b >= 0) {
                if (n(r, BUILDINGS[b] + "Building") == 0) throw new Fail(1, "没有正在建造的建筑");
                r.addProperty(BUILDINGS[b] + "Done", (long) n(r, BUILDINGS[b] + "Done") - BUILD_VIDEO_SECONDS * 1000);
                state(q);
            } else if (q.str("civId").isEmpty()) r.addProperty("buff_" + key, System.currentTimeMillis());
            else {
                for (JsonObject d : q.list("civ")) if (d.get("civId").getAsString().equals(q.str("civId"))) d.addProperty("start", 0L);
            }
            return adConfig(q, "speed_time");
        });
        on("GET /v6/earth/aliAuthCertified", q -> {
            JsonObject o = new JsonObject();
            o.addProperty("isCertified", q.user.has("alipay_auth_info") ? 1 : 0);
            return o;
        });
    }

    /** A speed-up that an ad starts: how long it runs (seconds; its speedTimeLength is in minutes) and its output multiple. */
    static final int BUFF_SECONDS = 3600, BUFF_MULTI = 2;
    static final double START_FOOD = 100, CLICK_FOOD = 10, UNIT_CREATE_FOOD = 10, WONDER_WORK = 100, FRIEND_BUFF = 1.1, LEAGUE_TARGET = 100;
    /** Each wonder's output multiple, by its wonderType (1..7); all seven make the earth wonder (8). */
    static final String[] WONDERS = {"1.1", "1.2", "1.3", "1.4", "1.5", "1.6", "1.7"};
    /** The stone age's civilizations that the operator sets: title, output bonus, land spent, development seconds. */
    static final JsonArray CIVS = data("earth_civ").getAsJsonArray();
    static final String[] JOBS = {"popFood", "popWood", "popLand", "popWonder"};
    static final String[] BUILDINGS = {"houseNum", "foodStoreNum", "woodStoreNum"};
    static final long[] BUILD_WOOD = {20, 30, 30};
    static final long[] BUILD_CEILING = {5, 500, 500};
    /** Each building's build time (seconds a building; shorter by the build speed-up's multiple while it runs); a watched build ad (its key) takes BUILD_VIDEO_SECONDS off the build running. */
    static final long[] BUILD_SECONDS = {60, 90, 90};
    static final String[] BUILD_AD_KEYS = {"buildHouse", "buildFoodStore", "buildWoodStore"};
    static final long BUILD_VIDEO_SECONDS = 600;
    static final String[] ERAS = {"石器时代", "青铜时代", "铁器时代", "农业时代", "工业时代", "信息时代"};

    /**
     * The user's earth record after the time since its last read has worked: each worker adds its
     * job's output a second (food and wood up to their stores).
     */
    static JsonObject state(Req q) throws Fail {
        if (q.list("earth").isEmpty()) throw new Fail(1, "请先开启地球");
        JsonObject r = q.list("earth").get(0);
        long now = System.currentTimeMillis();
        for (String b : BUILDINGS) {
            if (n(r, b + "Building") > 0 && now >= n(r, b + "Done")) {
                r.addProperty(b, (long) (n(r, b) + n(r, b + "Building")));
                r.addProperty(b + "Building", 0L);
            }
        }
        double s = (now - (r.has("last") ? r.get("last").getAsLong() : now)) / 1000.0;
        r.addProperty("food", Math.max(n(r, "food"), Math.min(foodCeiling(r), n(r, "food") + foodRate(r) * s)));
        r.addProperty("wood", Math.max(n(r, "wood"), Math.min(woodCeiling(r), n(r, "wood") + woodRate(r) * s)));
        r.addProperty("land", n(r, "land") + landRate(r) * s);
        r.addProperty("wonderWork", Math.min(WONDER_WORK, n(r, "wonderWork") + n(r, "popWonder") * multi(r, "tmpBuffWonder") * s));
        r.addProperty("last", now);
        return r;
    }

    static double n(JsonObject r, String f) {
        return r.has(f) ? r.get(f).getAsDouble() : 0;
    }

    static long popCeiling(JsonObject r) {
        return 10 + (long) n(r, "houseNum") * BUILD_CEILING[0];
    }

    static long foodCeiling(JsonObject r) {
        return 500 + (long) n(r, "foodStoreNum") * BUILD_CEILING[1];
    }

    static long woodCeiling(JsonObject r) {
        return 500 + (long) n(r, "woodStoreNum") * BUILD_CEILING[2];
    }

    static double foodRate(JsonObject r) {
        return n(r, "popFood") * multi(r, "tmpBuffPop");
    }

    /** The output multiple of a speed-up that a watched ad (its key) started and that still runs. */
    static int multi(JsonObject r, String key) {
        return r.has("buff_" + key) && System.currentTimeMillis() - r.get("buff_" + key).getAsLong() < BUFF_SECONDS * 1000 ? BUFF_MULTI : 1;
    }

    static double woodRate(JsonObject r) {
        return n(r, "popWood") * 0.5;
    }

    static double landRate(JsonObject r) {
        return n(r, "popLand") * 0.2;
    }

    static long popUnused(JsonObject r) {
        long used = 0;
        for (String j : JOBS) used += (long) n(r, j);
        return (long) n(r, "population") - used;
    }

    static long canCreate(JsonObject r) {
        return Math.max(0, Math.min(popCeiling(r) - (long) n(r, "population"), (long) (n(r, "food") / UNIT_CREATE_FOOD)));
    }

    /** The earth page state (EarthIndexInfo) worked out from the user's record. */
    static JsonObject index(Req q) throws Fail {
        JsonObject r = state(q);
        JsonObject o = new JsonObject();
        long can = canCreate(r);
        o.addProperty("popNotice", can > 0 || popUnused(r) > 0 ? 1 : 0);
        for (String k : new String[]{"wonderNotice", "civNotice", "leagueNotice",
                "woodTmpRate", "landTmpRate", "createsHumanState", "createsHumanNum", "createsHumanNeedTime",
                "offlineIncrFood", "offlineIncrWood", "offlineIncrLand", "offlineTimeLength"}) o.addProperty(k, 0);
        o.addProperty("foodTmpRate", multi(r, "tmpBuffPop") > 1 ? BUFF_MULTI : 0);
        o.addProperty("wonderNumber", (long) n(r, "wonderNumber"));
        o.addProperty("wonderBuildState", n(r, "wonderWork") >= WONDER_WORK ? 4 : n(r, "popWonder") > 0 ? 1 : 0);
        for (String k : new String[]{"food", "wood", "land", "population", "popFood", "popWood", "popLand", "popWonder"})
            o.addProperty(k, (long) n(r, k));
        o.addProperty("house", popCeiling(r));
        o.addProperty("popCeiling", popCeiling(r));
        o.addProperty("foodCeiling", foodCeiling(r));
        o.addProperty("woodCeiling", woodCeiling(r));
        o.addProperty("popUnused", popUnused(r));
        o.addProperty("foodRate", foodRate(r));
        o.addProperty("woodRate", woodRate(r));
        o.addProperty("landRate", landRate(r));
        o.addProperty("canCreateHumanNum", can);
        o.addProperty("createsHumanProgress", (int) Math.min(100, n(r, "food") * 100 / UNIT_CREATE_FOOD));
        o.addProperty("unitCreateNeedFood", (long) UNIT_CREATE_FOOD);
        o.addProperty("createsHumanBtnState", can > 0 ? 1 : 0);
        o.addProperty("createsHumanAdKey", "createHuman");
        String[] names = {"House", "FoodStore", "WoodStore"};
        int canBuild = 0;
        for (int i = 0; i < names.length; i++) {
            String b = "build" + names[i];
            boolean enough = n(r, "wood") >= BUILD_WOOD[i];
            if (enough) canBuild = 1;
            o.addProperty(BUILDINGS[i], (long) n(r, BUILDINGS[i]));
            o.addProperty("unitBuild" + names[i] + "IncrCeiling", BUILD_CEILING[i]);
            o.addProperty("unitBuild" + names[i] + "NeedWood", BUILD_WOOD[i]);
            long building = (long) n(r, BUILDINGS[i] + "Building");
            long left = building > 0 ? Math.max(0, ((long) n(r, BUILDINGS[i] + "Done") - System.currentTimeMillis() + 999) / 1000) : 0;
            o.addProperty(b + "State", building > 0 ? 1 : 0);
            o.addProperty(b + "Num", building);
            o.addProperty(b + "NeedTime", left);
            o.addProperty(b + "BtnState", building > 0 ? 1 : 0);
            o.addProperty(b + "AdKey", BUILD_AD_KEYS[i]);
            o.addProperty(b + "Progress", building > 0 ? 100 - Math.min(100, left * 100 / (building * BUILD_SECONDS[i])) : Math.min(100, n(r, "wood") * 100 / BUILD_WOOD[i]));
        }
        o.addProperty("buildNotice", canBuild);
        o.addProperty("wonderBuildProgress", (long) n(r, "wonderNumber") + "/" + ERAS.length);
        o.addProperty("showClickFood", 1);
        o.addProperty("clickUnitStep", (long) CLICK_FOOD);
        o.addProperty("showMsg", "");
        o.addProperty("showWonderMsg", "");
        o.addProperty("offlineAdKey", "offline");
        o.add("tmpBuffPop", buff(q, r, "tmpBuffPop", "打猎加速", 1));
        o.add("tmpBuffBuild", buff(q, r, "tmpBuffBuild", "建造加速", 4));
        o.add("tmpBuffWonder", buff(q, r, "tmpBuffWonder", "奇迹加速", 5));
        return o;
    }

    /** The toutiao reward-video slot of the app config, for the ad that this request logs (its id the state). */
    static JsonObject adConfig(Req q, String slot) {
        JsonObject c = UserRoutes.SHARED.getAsJsonObject("config").getAsJsonObject("toutiao_android").getAsJsonObject(slot);
        JsonObject log = add(q, "adlog", q.p);
        JsonObject o = new JsonObject();
        o.add("appId", c.get("app_id"));
        o.add("codeId", c.get("code_id"));
        o.addProperty("state", log.get("id").getAsString());
        return o;
    }

    /** My earth: its resources' total, the wonders held and the food stock. */
    static JsonObject resources(Req q) throws Fail {
        JsonObject r = state(q);
        JsonObject w = new JsonObject();
        w.addProperty("num", Long.toString((long) n(r, "wonderNumber")));
        w.addProperty("earnings", money(n(r, "wonderBonus")));
        w.addProperty("desc", "已收集奇迹" + q.list("wonder").size() + "/" + WONDERS.length);
        JsonObject f = new JsonObject();
        f.addProperty("percent", (long) (n(r, "food") * 100 / foodCeiling(r)) + "%");
        f.addProperty("desc", "食物" + (long) n(r, "food") + "/" + foodCeiling(r));
        JsonObject o = new JsonObject();
        o.addProperty("totalAmount", Long.toString((long) (n(r, "food") + n(r, "wood") + n(r, "land"))));
        o.add("wonders", w);
        o.add("food", f);
        return o;
    }

    static JsonObject civSeed(String civId) throws Fail {
        for (JsonElement e : CIVS) if (e.getAsJsonObject().get("civId").getAsString().equals(civId)) return e.getAsJsonObject();
        throw new Fail(404, "文明不存在");
    }

    /** A civilization as the user sees it: 0 not started, 2 developing, 3 developed, 1 claimed. */
    static JsonObject civ(Req q, JsonObject seed) {
        JsonObject c = seed.deepCopy();
        JsonObject dev = null;
        for (JsonObject d : q.list("civ")) if (d.get("civId").getAsString().equals(seed.get("civId").getAsString())) dev = d;
        long length = seed.get("developTimeLength").getAsLong();
        long left = dev == null ? length : Math.max(0, length - (System.currentTimeMillis() - dev.get("start").getAsLong()) / 1000);
        int st = dev == null ? 0 : dev.has("claimed") ? 1 : left > 0 ? 2 : 3;
        c.addProperty("expireTime", left);
        c.addProperty("state", st);
        c.addProperty("stateName", new String[]{"开发", "已领取", "开发中", "领取"}[st]);
        c.addProperty("expireDesc", st == 2 ? "剩余" + left + "秒" : "");
        c.addProperty("adKey", "stoneCiv");
        return c;
    }

    /** A temporary speed-up that watching an ad (its key) starts; it runs for BUFF_SECONDS. */
    private static JsonObject buff(Req q, JsonObject r, String key, String title, int type) {
        long left = r.has("buff_" + key) ? Math.max(0, BUFF_SECONDS - (System.currentTimeMillis() - r.get("buff_" + key).getAsLong()) / 1000) : 0;
        JsonObject o = new JsonObject();
        o.addProperty("adKey", key);
        o.addProperty("title", title);
        o.addProperty("state", left > 0 ? 1 : 0);
        o.addProperty("buffTime", left);
        o.addProperty("speedTimeLength", BUFF_SECONDS / 60);
        o.addProperty("speedMulti", BUFF_MULTI);
        o.addProperty("buffType", type);
        return o;
    }
}
