// Part of the stand-in for the app's backend server (see Backend.java): dispatches `dubboaction.act` on the body's
// interfaceId to the handlers of the areas (Accounts, Contents, Media, Subjects) and wraps their replies as the app's
// converters read them: {"<interfaceId>": {"status": {"ret": "1"|"0", "msg": ...}, "content": {...}}}.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class Api {
    /** One interfaceId's work: the reply's content, or a Fail. */
    interface H {
        JsonObject on(Req r) throws Fail;
    }

    /** Ends a call with the failure reply (ret "0") and this message. */
    static final class Fail extends Exception {
        private static final long serialVersionUID = 1L;

        Fail(String msg) {
            super(msg);
        }
    }

    final Store st;
    private final Map<String, H> handlers = new HashMap<>();

    Api(Store st) {
        this.st = st;
        Accounts.register(this);
        Contents.register(this);
        Media.register(this);
        Subjects.register(this);
    }

    void on(String ids, H h) {
        for (String id : ids.split(",")) handlers.put(id.trim(), h);
    }

    /** The reply text for one JSON request body. */
    String dispatch(JsonObject body, String fallbackId) {
        String id = body == null ? fallbackId : Json.s(body, "interfaceId");
        if (id.isEmpty()) id = fallbackId;
        try {
            if (body == null) throw new Fail("the request body is not JSON");
            H h = handlers.get(id);
            if (h == null) throw new Fail("unknown interfaceId: " + id);
            checkSign(body);
            JsonObject content;
            synchronized (st) {
                content = h.on(new Req(st, id, body));
            }
            return reply(id, "1", "success", content);
        } catch (Fail f) {
            return reply(id, "0", f.getMessage(), new JsonObject());
        }
    }

    static String reply(String id, String ret, String msg, JsonObject content) {
        return Json.o(id, Json.o("status", Json.o("ret", ret, "msg", msg), "content", content)).toString();
    }

    /** The app signs its JSON bodies: MD5 (upper case) of the keys' sorted key=value pairs joined by '&'. */
    private static void checkSign(JsonObject body) throws Fail {
        if (!body.has("sign")) return;
        TreeMap<String, String> map = new TreeMap<>();
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (e.getKey().equals("sign")) continue;
            if (!e.getValue().isJsonPrimitive() && !e.getValue().isJsonNull()) return; // nested values: not checked
            map.put(e.getKey(), e.getValue().isJsonNull() ? "null" : e.getValue().getAsString());
        }
        StringBuilder b = new StringBuilder();
        for (Map.Entry<String, String> e : map.entrySet()) b.append(b.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
        if (!Store.md5(b.toString()).toUpperCase().equals(Json.s(body, "sign"))) throw new Fail("bad sign");
    }

    /** One call: its body and the helpers the handlers share. */
    static final class Req {
        final Store st;
        final String id;
        final JsonObject b;

        Req(Store st, String id, JsonObject b) {
            this.st = st;
            this.id = id;
            this.b = b;
        }

        String s(String k) {
            return Json.s(b, k).trim();
        }

        String need(String k) throws Fail {
            String v = s(k);
            if (v.isEmpty()) throw new Fail("missing parameter " + k);
            return v;
        }

        int num(String k, int def) throws Fail {
            String v = s(k);
            if (v.isEmpty()) return def;
            try {
                return Integer.parseInt(v);
            } catch (NumberFormatException e) {
                throw new Fail("bad parameter " + k);
            }
        }

        String lang() {
            String l = s("c_language_id");
            if (l.isEmpty()) l = s("system_language_id");
            return l.isEmpty() ? "zh" : l.toLowerCase();
        }

        Store.User userOrNull() {
            String u = Store.plain(s("c_user_id")); // the id as issued (encrypted), or decrypted by the newer UI
            return u.isEmpty() ? null : st.users.get(u);
        }

        Store.User user() throws Fail {
            Store.User u = userOrNull();
            if (u == null) throw new Fail("please log in");
            return u;
        }

        /** The records of the user, or of the device before login. */
        Store.Bag bag() {
            Store.User u = userOrNull();
            return st.bag(u != null ? u.id : "device:" + s("c_inst_code"));
        }

        /** A page of a list: {pages, totals, voList}; page numbers count from `first`. */
        JsonObject page(List<? extends JsonElement> all, String pageKey, int first, String sizeKey, int defSize) throws Fail {
            int size = Math.max(1, num(sizeKey, defSize));
            int p = Math.max(0, num(pageKey, first) - first);
            JsonArray vo = new JsonArray();
            for (int i = p * size; i < Math.min(all.size(), (p + 1) * size); i++) vo.add(all.get(i));
            int pages = (all.size() + size - 1) / size;
            return Json.o("pages", String.valueOf(pages), "totals", String.valueOf(all.size()), "voList", vo);
        }
    }

    static JsonObject vo(Object... items) {
        return Json.o("voList", Json.a(items));
    }

    static JsonObject vo(List<? extends JsonElement> items) {
        return Json.o("voList", Json.arr(items));
    }

    /** The reply of a call that only acts: one status entry. */
    static JsonObject done(String status) {
        return vo(Json.o("status", status, "data", status));
    }
}
