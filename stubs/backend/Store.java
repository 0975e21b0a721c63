// Part of the stand-in for the app's backend server (see Backend.java): the in-memory data, seeded from seed.json,
// with the users, their per-user records (favourites, history, praise, subscriptions, points...) and the shared ones.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

final class Store {
    final String base;
    final JsonObject seed;
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Bag> bags = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();        // account -> last code sent
    final Set<String> verified = new LinkedHashSet<>();        // accounts whose code was entered
    final Map<String, String> tokens = new HashMap<>();       // token -> user id ("" for a visitor)
    final Map<String, Long> tokenTimes = new HashMap<>();     // token -> when issued (valid for an hour)
    final List<JsonObject> comments = new ArrayList<>();
    final Map<String, Integer> praises = new HashMap<>();     // article or comment id -> count
    final Map<String, byte[]> files = new HashMap<>();        // uploaded files by name
    final List<JsonObject> records = new ArrayList<>();       // feedback, tip-offs, complaints, shares, statistics
    private long seq = 1000;

    /** A registered user. */
    static final class User {
        String id, email = "", mobile = "", nickname = "", avatar = "", gender = "", birthday = "", introduce = "";
        String certStatus = "1", realName = "", cardNo = "";
        final Map<String, String> pwd = new HashMap<>();       // account -> c_pwd the app sends for it
        final Map<String, String> openIds = new HashMap<>();   // bind type ("2" WeChat, "3" Weibo, "4" Facebook) -> open id
        int points, growth;
        boolean profileBonus;
        final JsonArray pointLog = new JsonArray(), growthLog = new JsonArray();
        final Set<String> signDays = new LinkedHashSet<>();   // yyyy-MM-dd
        final Map<String, String> taskDays = new HashMap<>();  // task id -> last day done
    }

    /** What one user (or one device before login) keeps. */
    static final class Bag {
        final Map<String, JsonObject> favourites = new LinkedHashMap<>();
        final List<JsonObject> history = new ArrayList<>();
        final Set<String> praised = new LinkedHashSet<>();
        final Set<String> topics = new LinkedHashSet<>(), pushTopics = new LinkedHashSet<>();
        final Set<String> podcasts = new LinkedHashSet<>(), reservations = new LinkedHashSet<>();
        final Set<String> interests = new LinkedHashSet<>();
        final Map<String, List<String>> enabled = new HashMap<>(), disabled = new HashMap<>(); // language -> tag ids
        final List<String> radio = new ArrayList<>();          // live ids, latest first
        final Map<String, Long> heard = new HashMap<>();       // live id -> when last listened (ms)
        final List<JsonObject> mail = new ArrayList<>();
    }

    Store(String base, String seedText) {
        this.base = base;
        seed = new JsonParser().parse(seedText.replace("{base}", base)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet())
            if (e.getValue().isJsonArray()) tables.put(e.getKey(), Json.objs(e.getValue().getAsJsonArray()));
        for (JsonObject u : t("users")) {
            User user = new User();
            user.id = Json.s(u, "id");
            user.email = Json.s(u, "email");
            user.mobile = Json.s(u, "mobile");
            user.nickname = Json.s(u, "nickname");
            user.gender = Json.s(u, "gender");
            user.birthday = Json.s(u, "birthday");
            user.introduce = Json.s(u, "introduce");
            user.points = u.has("points") ? u.get("points").getAsInt() : 0;
            user.growth = u.has("growth") ? u.get("growth").getAsInt() : 0;
            String hash = md5(Json.s(u, "password"));
            for (String acct : new String[]{user.email, user.mobile})
                if (!acct.isEmpty()) user.pwd.put(acct, md5(hash + acct));
            users.put(user.id, user);
        }
        for (JsonObject c : t("comments")) {
            User u = users.get(Json.s(c, "@user"));
            comments.add(comment(Json.s(c, "@article"), "", u, Json.s(c, "cComments"), "", Json.s(c, "tCommentTime"), "", "", ""));
        }
    }

    /** The seed table of that name (a live list: changes stay for the server's life). */
    List<JsonObject> t(String name) {
        List<JsonObject> l = tables.get(name);
        if (l == null) tables.put(name, l = new ArrayList<>());
        return l;
    }

    JsonObject find(String table, String key, String value) {
        for (JsonObject o : t(table)) if (value.equals(Json.s(o, key))) return o;
        return null;
    }

    Bag bag(String who) {
        Bag b = bags.get(who);
        if (b == null) bags.put(who, b = new Bag());
        return b;
    }

    User byAccount(String account) {
        for (User u : users.values())
            if (!account.isEmpty() && (account.equals(u.email) || account.equals(u.mobile))) return u;
        return null;
    }

    JsonObject comment(String article, String pid, User u, String text, String pic, String time, String title, String url, String menu) {
        JsonObject c = Json.o("id", id("c"), "cArticle", article, "@pid", pid, "cUserId", u == null ? "" : u.id,
                "cNickName", u == null ? "" : u.nickname, "cAvatar", u == null ? "" : u.avatar, "cComments", text,
                "commentPicUrl", pic, "tCommentTime", time.isEmpty() ? now() : time, "cReview", "1",
                "@title", title, "@url", url, "@menu", menu);
        return c;
    }

    synchronized String id(String prefix) {
        return prefix + (++seq);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    static String md5(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)))
                b.append(String.format("%02x", x & 0xff));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Cipher aes(int mode) throws Exception {
        byte[] key = System.getProperty("chinanews.aesKey", "0123456789abcdef").getBytes(StandardCharsets.UTF_8);
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(mode, new SecretKeySpec(key, "AES"));
        return c;
    }

    /** AES/ECB/PKCS5Padding, then Base64 without line wraps: the app's AesUtil.encrypt. */
    static String encrypt(String s) {
        try {
            return Base64.getEncoder().encodeToString(aes(Cipher.ENCRYPT_MODE).doFinal(s.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The app's AesUtil.decrypt; null when the text is not such a cipher text. */
    static String decrypt(String s) {
        try {
            return new String(aes(Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(s)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** An account field that some screens send encrypted and others plain. */
    static String plain(String s) {
        String d = s.isEmpty() ? null : decrypt(s);
        return d == null ? s.trim() : d.trim();
    }
}
