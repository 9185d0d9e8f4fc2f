package stubserver;

import com.google.gson.JsonObject;

/**
 * Stand-in backend, earth group (module/earth, the /v6 paths): one state record per user
 * ("earth") that population, food and building requests change and the resource reads return.
 */
final class EarthRoutes extends Module {
    EarthRoutes() {
        for (String p : new String[]{"index", "loading", "initialize", "resources", "ancientCivilization",
                "getAdBtnFromPopOrBuild", "clickAdBtnByPopOrBuild", "wonders", "wonderBonus"}) {
            on("GET /v6/earth/" + p, q -> latest(q, "earth"));
        }
        on("POST /v6/earth/composeEarthWonder", q -> inc(q, "earth", "wonder", 1));
        on("POST /v6/earth/createdPopulation", q -> {
            if (q.num("number") <= 0) throw new Fail(1, "数量必须大于0");
            return inc(q, "earth", "population", q.num("number"));
        });
        on("GET /v6/earth/clickIncrementFood", q -> inc(q, "earth", "food", 1));
        on("POST /v6/earth/allotPopulation", q -> set(q, "popFood", "popWood", "popLand", "popWonder"));
        on("POST /v6/earth/building", q -> set(q, "houseNum", "foodStoreNum", "woodStoreNum"));
        obj("GET /v6/earth/staticAlerts");
        obj("GET /v6/earth/friendsBuffAlerts");
        add("POST /v6/earth/friendsBuffAlerts", "earthalert", "id");
        obj("GET /v6/earth/finishTargetAlert");
        add("POST /v6/earth/finishTargetAlert", "earthalert", "");
        page("GET /v6/earth/stoneCivilization", "civ");
        add("POST /v6/earth/stoneCivilization", "civ", "civId");
        add("POST /v6/earth/claimStoneCivilization", "civclaim", "civId");
        obj("GET /v6/earth/guide");
        obj("GET /v6/earth/league");
        page("GET /v6/earth/friends", "invitee");
        page("GET /v6/earth/earnings", "earthlog");
        add("POST /v6/earth/wonders", "earthlog", "");
        page("GET /v6/earth/wonderBonusLog", "earthlog");
        add("POST /v6/earth/playVideoAd", "adlog", "key");
        on("GET /v6/earth/aliAuthCertified", q -> {
            JsonObject o = new JsonObject();
            o.addProperty("is_certified", q.user.has("alipay_auth_info") ? 1 : 0);
            return o;
        });
    }

    /** Sets the sent counts on the user's earth record. */
    private static JsonObject set(Req q, String... fields) throws Fail {
        q.need(fields);
        JsonObject r = inc(q, "earth", fields[0], 0);
        for (String f : fields) r.addProperty(f, (long) q.num(f));
        return r;
    }
}
