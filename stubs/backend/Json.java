// Part of the stand-in for the app's backend server (see Backend.java): small JSON helpers shared by the handlers.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

final class Json {
    private Json() {
    }

    /** An object from key/value pairs; values are strings, numbers, booleans, JSON or collections of these. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonArray a(Object... items) {
        JsonArray a = new JsonArray();
        for (Object i : items) a.add(el(i));
        return a;
    }

    static JsonArray arr(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object i : items) a.add(el(i));
        return a;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) return arr((Collection<?>) v);
        if (v instanceof Map) {
            JsonObject o = new JsonObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) o.add(String.valueOf(e.getKey()), el(e.getValue()));
            return o;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    /** The string value of a key ("" when absent or null; arrays and objects as their JSON text). */
    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static List<JsonObject> objs(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        if (a != null) for (JsonElement e : a) if (e.isJsonObject()) l.add(e.getAsJsonObject());
        return l;
    }

    static List<String> strs(JsonElement e) {
        List<String> l = new ArrayList<>();
        if (e == null || e.isJsonNull()) return l;
        if (e.isJsonArray()) {
            for (JsonElement i : e.getAsJsonArray()) if (!i.isJsonNull()) l.add(i.getAsString());
        } else {
            for (String p : e.getAsString().split(",")) if (!p.trim().isEmpty()) l.add(p.trim());
        }
        return l;
    }

    /** A deep copy without the store's own keys (those starting with '@'), ready to send. */
    static JsonObject out(JsonObject o) {
        JsonObject c = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (e.getKey().startsWith("@")) continue;
            JsonElement v = e.getValue();
            c.add(e.getKey(), v.isJsonObject() ? out(v.getAsJsonObject()) : v.deepCopy());
        }
        return c;
    }

    /** Copies o and sets the given pairs on the copy. */
    static JsonObject with(JsonObject o, Object... kv) {
        JsonObject c = out(o);
        JsonObject add = o(kv);
        for (Map.Entry<String, JsonElement> e : add.entrySet()) c.add(e.getKey(), e.getValue());
        return c;
    }

    /** Sets each key that is absent to its default. */
    static JsonObject defaults(JsonObject o, Object... kv) {
        JsonObject add = o(kv);
        for (Map.Entry<String, JsonElement> e : add.entrySet()) if (!o.has(e.getKey())) o.add(e.getKey(), e.getValue());
        return o;
    }
}
