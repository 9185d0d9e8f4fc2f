package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in backend: one module group's route table (path to operation) and the plain operations that
 * the tables are made of. Paths may start with "GET " or "POST " where one path serves both.
 */
abstract class Module {
    interface Op {
        JsonElement run(Req q) throws Fail;
    }

    /** A non-zero answer code with its msg. */
    static final class Fail extends Exception {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final class Route {
        final Op op;
        final boolean open;
        final boolean bare;

        Route(Op op, boolean open, boolean bare) {
            this.op = op;
            this.open = open;
            this.bare = bare;
        }
    }

    /** One request: the caller (null on open paths without a token), its parameters and the store. */
    static final class Req {
        final Store store;
        final JsonObject user;
        final JsonObject p;

        Req(Store store, JsonObject user, JsonObject p) {
            this.store = store;
            this.user = user;
            this.p = p;
        }

        String str(String name) {
            JsonElement e = p.get(name);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        String need(String name) throws Fail {
            String v = str(name);
            if (v.isEmpty()) throw new Fail(400, "缺少参数: " + name);
            return v;
        }

        void need(String... names) throws Fail {
            for (String n : names) if (!n.isEmpty()) need(n);
        }

        double num(String name) throws Fail {
            try {
                return Double.parseDouble(need(name));
            } catch (NumberFormatException e) {
                throw new Fail(400, "参数不是数字: " + name);
            }
        }

        int intOr(String name, int dflt) {
            try {
                return (int) Double.parseDouble(str(name));
            } catch (NumberFormatException e) {
                return dflt;
            }
        }

        int uid() {
            return user.get("uid").getAsInt();
        }

        List<JsonObject> list(String coll) {
            return store.list(user, coll);
        }
    }

    final Map<String, Route> routes = new LinkedHashMap<>();

    void on(String path, Op op) {
        routes.put(path, new Route(op, false, false));
    }

    /** A path that answers without a token. */
    void open(String path, Op op) {
        routes.put(path, new Route(op, true, false));
    }

    /** A path whose answer is the bean itself, without the envelope. */
    void bare(String path, Op op) {
        routes.put(path, new Route(op, false, true));
    }

    /** Nothing writes it: the plainest values that the bean needs. */
    void tpl(String path, String json) {
        on(path, q -> JsonParser.parseString(json));
    }

    /** Nothing writes it: an empty object. */
    void obj(String path) {
        on(path, q -> new JsonObject());
    }

    /** The latest record of the collection, or an empty object. */
    void obj(String path, String coll) {
        on(path, q -> latest(q, coll));
    }

    void arr(String path, String coll) {
        on(path, q -> {
            JsonArray a = new JsonArray();
            for (JsonObject r : newestFirst(q, coll)) a.add(r);
            return a;
        });
    }

    /** The collection paged by the request's page/next and page_size; filters apply when sent. */
    void page(String path, String coll, String... filters) {
        on(path, q -> page(q, filtered(q, coll, filters)));
    }

    /** Appends a record of the request's fields; need lists the fields that it must carry. */
    void add(String path, String coll, String need) {
        on(path, q -> add(q, coll, need));
    }

    /** Updates the record named by idKey when the request names one, else appends. */
    void save(String path, String coll, String idKey, String need) {
        on(path, q -> {
            if (!q.str(idKey).isEmpty()) {
                JsonObject r = find(q, coll, idKey);
                q.need(need.split(","));
                merge(r, q.p);
                return r;
            }
            return add(q, coll, need);
        });
    }

    void get(String path, String coll, String idKey) {
        on(path, q -> find(q, coll, idKey));
    }

    /** Sets fixed fields ("status=2,status_name=已关闭") on the record named by idKey. */
    void upd(String path, String coll, String idKey, String sets) {
        on(path, q -> {
            JsonObject r = find(q, coll, idKey);
            for (String kv : sets.split(",")) {
                String[] s = kv.split("=", 2);
                r.addProperty(s[0], s[1]);
            }
            return r;
        });
    }

    void del(String path, String coll, String idKey) {
        on(path, q -> {
            JsonObject r = find(q, coll, idKey);
            q.list(coll).remove(r);
            return r;
        });
    }

    /** Adds the request's number param to field of the collection's single record. */
    void inc(String path, String coll, String field, String param) {
        on(path, q -> inc(q, coll, field, q.num(param)));
    }

    static JsonObject latest(Req q, String coll) {
        List<JsonObject> l = q.list(coll);
        return l.isEmpty() ? new JsonObject() : l.get(l.size() - 1);
    }

    static List<JsonObject> newestFirst(Req q, String coll) {
        List<JsonObject> l = new ArrayList<>(q.list(coll));
        java.util.Collections.reverse(l);
        return l;
    }

    static List<JsonObject> filtered(Req q, String coll, String... filters) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : newestFirst(q, coll)) {
            boolean keep = true;
            for (String f : filters) {
                String want = q.str(f);
                JsonElement have = r.get(f);
                if (!want.isEmpty() && (have == null || !have.getAsString().equals(want))) keep = false;
            }
            if (keep) out.add(mark(q, r));
        }
        return out;
    }

    /** A copy of a shared record marked with whether the caller wrote it. */
    static JsonObject mark(Req q, JsonObject r) {
        JsonObject c = r.deepCopy();
        c.addProperty("is_self", r.get("uid").getAsInt() == q.uid() ? 1 : 0);
        return c;
    }

    /** One page in the shapes that the app's list beans read: page/page_size/list and next/hasMore/items. */
    static JsonObject page(Req q, List<JsonObject> all) {
        int page = q.intOr("page", q.intOr("next", 1));
        if (page < 1) page = 1;
        int size = q.intOr("page_size", q.intOr("pageSize", q.intOr("pagesize", 20)));
        if (size < 1) size = 20;
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) items.add(all.get(i));
        boolean more = all.size() > page * size;
        JsonObject o = new JsonObject();
        o.addProperty("page", page);
        o.addProperty("page_size", size);
        o.addProperty("total", all.size());
        o.add("list", items);
        o.add("items", items);
        o.addProperty("hasMore", more);
        o.addProperty("next", more ? Integer.toString(page + 1) : "");
        return o;
    }

    static JsonObject add(Req q, String coll, String need) throws Fail {
        q.need(need.split(","));
        return add(q, coll, q.p);
    }

    static JsonObject add(Req q, String coll, JsonObject fields) {
        JsonObject r = q.store.record(q.user, fields);
        q.list(coll).add(r);
        return r;
    }

    /** The record whose idKey (or id) equals the request's idKey parameter. */
    static JsonObject find(Req q, String coll, String idKey) throws Fail {
        String want = q.need(idKey);
        for (JsonObject r : q.list(coll)) {
            JsonElement have = r.has(idKey) ? r.get(idKey) : r.get("id");
            if (have.getAsString().equals(want)) return r;
        }
        throw new Fail(404, "记录不存在");
    }

    static JsonObject inc(Req q, String coll, String field, double by) {
        List<JsonObject> l = q.list(coll);
        if (l.isEmpty()) l.add(q.store.record(q.user, new JsonObject()));
        JsonObject r = l.get(0);
        double n = (r.has(field) ? r.get(field).getAsDouble() : 0) + by;
        if (n == Math.rint(n)) r.addProperty(field, (long) n);
        else r.addProperty(field, n);
        return r;
    }

    static void merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) into.add(e.getKey(), e.getValue());
    }

    /** The operator's data file stubserver/NAME.json beside this stand-in, parsed. */
    static JsonElement data(String name) {
        try (java.io.InputStreamReader in = new java.io.InputStreamReader(
                Module.class.getResourceAsStream("/stubserver/" + name + ".json"), java.nio.charset.StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static String money(double v) {
        return String.format(java.util.Locale.ROOT, "%.2f", v);
    }
}
