package stubserver;

import com.google.gson.JsonObject;

/**
 * Stand-in backend, earth group (module/earth, the /v6 paths): one state record per user
 * ("earth"), made by initialize, that population, food and building requests change and the index
 * reads return; its workers produce food, wood and land while time passes.
 */
final class EarthRoutes extends Module {
    EarthRoutes() {
        for (String p : new String[]{"resources", "ancientCivilization",
                "getAdBtnFromPopOrBuild", "clickAdBtnByPopOrBuild", "wonders"}) {
            on("GET /v6/earth/" + p, q -> latest(q, "earth"));
        }
        on("GET /v6/earth/wonderBonus", q -> {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"singleBonusTitle", "totalBonusTitle", "numberTitle", "question", "intro"})
                o.addProperty(k, "");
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
        on("POST /v6/earth/composeEarthWonder", q -> inc(q, "earth", "wonderNumber", 1));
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
            if (wood > n(r, "wood")) throw new Fail(1, "木材不足");
            r.addProperty("wood", n(r, "wood") - wood);
            for (String b : BUILDINGS) r.addProperty(b, (long) (n(r, b) + q.num(b)));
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
            for (String k : new String[]{"wondersIntro", "wondersCompose", "noCertified"}) o.addProperty(k, "");
            return o;
        });
        obj("GET /v6/earth/friendsBuffAlerts");
        add("POST /v6/earth/friendsBuffAlerts", "earthalert", "id");
        obj("GET /v6/earth/finishTargetAlert");
        add("POST /v6/earth/finishTargetAlert", "earthalert", "");
        page("GET /v6/earth/stoneCivilization", "civ");
        add("POST /v6/earth/stoneCivilization", "civ", "civId");
        add("POST /v6/earth/claimStoneCivilization", "civclaim", "civId");
        obj("GET /v6/earth/league");
        page("GET /v6/earth/friends", "invitee");
        page("GET /v6/earth/earnings", "earthlog");
        add("POST /v6/earth/wonders", "earthlog", "");
        page("GET /v6/earth/wonderBonusLog", "earthlog");
        add("POST /v6/earth/playVideoAd", "adlog", "key");
        on("GET /v6/earth/aliAuthCertified", q -> {
            JsonObject o = new JsonObject();
            o.addProperty("isCertified", q.user.has("alipay_auth_info") ? 1 : 0);
            return o;
        });
    }

    static final double START_FOOD = 100, CLICK_FOOD = 10, UNIT_CREATE_FOOD = 10;
    static final String[] JOBS = {"popFood", "popWood", "popLand", "popWonder"};
    static final String[] BUILDINGS = {"houseNum", "foodStoreNum", "woodStoreNum"};
    static final long[] BUILD_WOOD = {20, 30, 30};
    static final long[] BUILD_CEILING = {5, 500, 500};
    static final String[] ERAS = {"石器时代", "青铜时代", "铁器时代", "农业时代", "工业时代", "信息时代"};

    /**
     * The user's earth record after the time since its last read has worked: each worker adds its
     * job's output a second (food and wood up to their stores).
     */
    static JsonObject state(Req q) throws Fail {
        if (q.list("earth").isEmpty()) throw new Fail(1, "请先开启地球");
        JsonObject r = q.list("earth").get(0);
        long now = System.currentTimeMillis();
        double s = (now - (r.has("last") ? r.get("last").getAsLong() : now)) / 1000.0;
        r.addProperty("food", Math.max(n(r, "food"), Math.min(foodCeiling(r), n(r, "food") + foodRate(r) * s)));
        r.addProperty("wood", Math.max(n(r, "wood"), Math.min(woodCeiling(r), n(r, "wood") + woodRate(r) * s)));
        r.addProperty("land", n(r, "land") + landRate(r) * s);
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
        return n(r, "popFood");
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
        for (String k : new String[]{"wonderNotice", "civNotice", "leagueNotice", "foodTmpRate", "woodTmpRate",
                "landTmpRate", "createsHumanState", "createsHumanNum", "createsHumanNeedTime", "wonderBuildState",
                "offlineIncrFood", "offlineIncrWood", "offlineIncrLand", "offlineTimeLength"}) o.addProperty(k, 0);
        o.addProperty("wonderNumber", (long) n(r, "wonderNumber"));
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
            o.addProperty(b + "State", 0);
            o.addProperty(b + "Num", 0);
            o.addProperty(b + "NeedTime", 0);
            o.addProperty(b + "BtnState", enough ? 1 : 0);
            o.addProperty(b + "AdKey", b);
            o.addProperty(b + "Progress", Math.min(1, n(r, "wood") / BUILD_WOOD[i]));
        }
        o.addProperty("buildNotice", canBuild);
        o.addProperty("wonderBuildProgress", (long) n(r, "wonderNumber") + "/" + ERAS.length);
        o.addProperty("showClickFood", 1);
        o.addProperty("clickUnitStep", (long) CLICK_FOOD);
        o.addProperty("showMsg", "");
        o.addProperty("showWonderMsg", "");
        o.addProperty("offlineAdKey", "offline");
        o.add("tmpBuffPop", buff("tmpBuffPop", "打猎加速", 1));
        o.add("tmpBuffBuild", buff("tmpBuffBuild", "建造加速", 4));
        o.add("tmpBuffWonder", buff("tmpBuffWonder", "奇迹加速", 5));
        return o;
    }

    /** A temporary speed-up that watching an ad (its key) would start; none is running. */
    private static JsonObject buff(String key, String title, int type) {
        JsonObject o = new JsonObject();
        o.addProperty("adKey", key);
        o.addProperty("title", title);
        o.addProperty("state", 0);
        o.addProperty("buffTime", 0);
        o.addProperty("speedTimeLength", 3600);
        o.addProperty("speedMulti", 2);
        o.addProperty("buffType", type);
        return o;
    }
}
