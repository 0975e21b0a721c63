// Part of the stand-in for the app's backend server (see Backend.java): accounts (registration with codes, login,
// password reset, profile, certification, bindings, account deletion), points, levels, tasks, check-in, messages and
// what users send in (feedback, tip-offs, complaints, shares, event sign-ups, cover clicks), and the version check.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import backend.Api.Fail;
import backend.Api.Req;
import backend.Store.User;

final class Accounts {
    private Accounts() {
    }

    private static final Random RANDOM = new Random();

    static void register(Api api) {
        api.on("UserInfo_001", r -> Json.o("UserInfo_001", Json.o("status", Json.o("ret", "1", "msg", "success"))));
        api.on("UserInfo_003,UserInfo_004", r -> {
            String acct = account(r);
            if (r.st.byAccount(acct) != null) throw new Fail("this account is already registered");
            return Api.done("1");
        });
        api.on("UserInfo_017,UserInfo_018", r -> {
            if (r.st.byAccount(account(r)) == null) throw new Fail("no such account");
            return Api.done("1");
        });
        api.on("UserInfo_005,UserInfo_010,UserInfo_012,UserInfo_013", r -> {
            String acct = account(r);
            boolean forReset = r.id.equals("UserInfo_012") || r.id.equals("UserInfo_013");
            User owner = r.st.byAccount(acct);
            if (r.s("c_type").equals("3")) { // binding an e-mail to the signed-in account: a free one or its own
                if (owner != null && owner != r.user()) throw new Fail("this email belongs to another account");
            } else if (forReset == (owner == null))
                throw new Fail(forReset ? "no such account" : "this account is already registered");
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            r.st.codes.put(acct, code);
            r.st.verified.remove(acct);
            System.out.println("[backend] code for " + acct + ": " + code);
            return Api.done("1");
        });
        api.on("UserInfo_006,UserInfo_007", r -> {
            String acct = account(r);
            String code = r.need("c_code");
            if (!code.equals(r.st.codes.get(acct))) throw new Fail("wrong code");
            r.st.codes.remove(acct);
            r.st.verified.add(acct);
            return Api.done("1");
        });
        api.on("UserInfo_008,UserInfo_009", r -> {
            String acct = account(r);
            String pwd = r.need("c_pwd");
            if (!r.st.verified.contains(acct)) throw new Fail("the code for this account was not entered");
            if (r.st.byAccount(acct) != null) throw new Fail("this account is already registered");
            User u = new User();
            u.id = r.st.id("u");
            if (acct.contains("@")) u.email = acct;
            else u.mobile = acct;
            u.nickname = r.s("c_nickname").isEmpty() ? (acct.contains("@") ? acct.substring(0, acct.indexOf('@')) : "用户" + acct.substring(Math.max(0, acct.length() - 4))) : r.s("c_nickname");
            u.pwd.put(acct, pwd);
            r.st.users.put(u.id, u);
            r.st.verified.remove(acct);
            return Api.vo(u.id);
        });
        api.on("UserInfo_014", r -> {
            String acct = Store.plain(r.need("username"));
            String pwd = r.need("c_pwd");
            User u = r.st.byAccount(acct);
            if (u == null) throw new Fail("no such account");
            if (!r.st.verified.contains(acct)) throw new Fail("the code for this account was not entered");
            u.pwd.put(acct, pwd);
            r.st.verified.remove(acct);
            return Api.vo(u.id);
        });
        api.on("UserInfo_011", r -> Api.vo(loginVo(login(r))));
        api.on("UserInfo_015", r -> {
            User u = r.user();
            String name = r.need("c_nickname");
            if (name.length() > 30) throw new Fail("the nickname is too long");
            u.nickname = name;
            return Api.done("1");
        });
        api.on("UserInfo_028", r -> {
            User u = r.user();
            r.st.users.remove(u.id);
            r.st.bags.remove(u.id);
            r.st.tokens.entrySet().removeIf(e -> {
                boolean mine = e.getValue().equals(u.id);
                if (mine) r.st.tokenTimes.remove(e.getKey());
                return mine;
            });
            for (Iterator<JsonObject> i = r.st.comments.iterator(); i.hasNext(); )
                if (u.id.equals(Json.s(i.next(), "cUserId"))) i.remove();
            return Api.done("1");
        });
        api.on("UserInfo_029", r -> {
            User u = r.user();
            String type = r.need("c_bind_type");
            String data = r.s("c_bind_data");
            if (type.equals("1")) {
                String email = Store.plain(r.need("c_bind_data"));
                User other = r.st.byAccount(email);
                if (other != null && other != u) throw new Fail("this email belongs to another account");
                if (!r.st.verified.contains(email)) throw new Fail("the code for this email was not entered");
                r.st.verified.remove(email);
                u.email = email;
            } else if (type.equals("2") || type.equals("3") || type.equals("4")) {
                if (data.isEmpty()) u.openIds.remove(type);
                else {
                    for (User o : r.st.users.values())
                        if (o != u && o.openIds.containsValue(data)) throw new Fail("this account is bound to another user");
                    u.openIds.put(type, data);
                }
            } else throw new Fail("bad parameter c_bind_type");
            return Api.done("1");
        });
        api.on("UserInfo_030", r -> {
            User u = r.user();
            return Api.vo(Json.o("email", u.email, "emailBind", !u.email.isEmpty(), "userId", u.id,
                    "weiXinBind", u.openIds.containsKey("2"), "weixinOpenId", open(u, "2"),
                    "weiBoBind", u.openIds.containsKey("3"), "weiboOpenId", open(u, "3"),
                    "faceBookBind", u.openIds.containsKey("4"), "faceBookOpenId", open(u, "4")));
        });
        api.on("account_01", r -> {
            User u = r.user();
            if (!r.s("d_birthday").isEmpty()) {
                try {
                    SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                    f.setLenient(false);
                    if (f.parse(r.s("d_birthday")).getTime() > System.currentTimeMillis()) throw new Fail("the birthday is in the future");
                } catch (java.text.ParseException e) {
                    throw new Fail("bad parameter d_birthday");
                }
                u.birthday = r.s("d_birthday");
            }
            if (!r.s("c_nickname").isEmpty()) u.nickname = r.s("c_nickname");
            if (!r.s("c_avatar").isEmpty()) u.avatar = r.s("c_avatar");
            if (!r.s("c_gender").isEmpty()) u.gender = r.s("c_gender");
            if (r.b.has("c_introduce")) u.introduce = r.s("c_introduce");
            return Api.done(complete(u) && !u.profileBonus ? "2" : "1");
        });
        api.on("account_02", r -> {
            User u = r.user();
            return Api.vo(Json.o("id", u.id, "cUserInfoId", u.id, "cNickname", u.nickname, "cAvatar", u.avatar, "cEmail", u.email,
                    "cMobileNum", u.mobile, "cGender", u.gender, "dBirthday", u.birthday, "cAccreditationStatus", u.certStatus,
                    "cDataStatus", complete(u) ? "1" : "0", "cJob", "", "cLocation", "", "cOpenid", open(u, "2")));
        });
        api.on("certification_01", r -> {
            User u = r.user();
            String name = r.need("c_realname");
            String card = r.need("c_card_no");
            if (!card.matches("[0-9]{17}[0-9Xx]")) throw new Fail("bad parameter c_card_no");
            u.realName = name;
            u.cardNo = card;
            u.certStatus = "2";
            return Api.done("1");
        });
        api.on("personalCenter_01", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject m : r.st.t("personalMenus"))
                if (Json.s(m, "cStatus").equals("1")) l.add(Json.defaults(Json.out(m), "remark", "", "remark1", ""));
            l.sort((a, b) -> Integer.parseInt(Json.s(a, "cOrder")) - Integer.parseInt(Json.s(b, "cOrder")));
            return Api.vo(l);
        });
        api.on("personalCenter_02", r -> {
            User u = r.user();
            return Api.vo(Json.o("id", u.id, "cUserId", u.id, "cChannel", r.s("c_channel"), "nIntegrationTotal", String.valueOf(u.points),
                    "nScaleTotal", String.valueOf(u.growth), "lastSignDate", last(u.signDays), "nSignDay", String.valueOf(streak(u)),
                    "str1", level(r.st, u.growth), "str2", u.signDays.contains(Store.today()) ? "1" : "0"));
        });
        api.on("personal_01", r -> {
            User u = r.user();
            String status = r.need("status");
            JsonObject task = r.st.find("tasks", "id", status);
            if (task == null) throw new Fail("bad parameter status");
            if (status.equals("4") && !complete(u)) throw new Fail("the profile is not complete");
            if (!award(r, u, task)) throw new Fail(status.equals("1") ? "already signed in today" : "this task is already done");
            if (status.equals("1")) u.signDays.add(Store.today());
            if (status.equals("4")) u.profileBonus = true;
            return Api.done("1");
        });
        api.on("taskCenter_01", r -> {
            User u = r.userOrNull();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject t : r.st.t("tasks")) l.add(Json.with(t, "cStatus", u != null && done(u, t) ? "1" : "0"));
            return Api.vo(l);
        });
        api.on("Integration_01", r -> {
            User u = r.user();
            List<JsonElement> l = reversed(u.pointLog);
            if (r.s("status").equals("2")) l.clear(); // "2": points spent; nothing here spends them
            return r.page(l, "pageNumber", 2, "pageSize", 10); // these three lists send their first page as 2 (the list page "1" plus one)
        });
        api.on("scaleDetail_01", r -> r.page(reversed(r.user().growthLog), "index", 2, "size", 10));
        api.on("signInState_01", r -> {
            User u = r.user();
            Calendar c = Calendar.getInstance();
            int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
            JsonArray vo = new JsonArray();
            SimpleDateFormat key = new SimpleDateFormat("yyyy-MM-dd", Locale.US), shown = new SimpleDateFormat("yyyy-M-d", Locale.US);
            for (int d = 1; d <= days; d++) {
                c.set(Calendar.DAY_OF_MONTH, d);
                vo.add(Json.o("signInStateDate", shown.format(c.getTime()), "signInStateStatus", u.signDays.contains(key.format(c.getTime())) ? "1" : "0"));
            }
            return Json.o("voList", vo);
        });
        api.on("event_01", r -> {
            User u = r.user();
            String article = r.need("c_article_id");
            String name = r.need("c_reg_name");
            String tel = r.need("c_reg_tel");
            for (JsonObject o : r.st.records)
                if (Json.s(o, "kind").equals("event") && Json.s(o, "user").equals(u.id) && Json.s(o, "article").equals(article))
                    throw new Fail("already signed up");
            record(r, "event", "user", u.id, "article", article, "event", r.s("c_event_name"), "name", name, "tel", tel);
            return Api.done("1");
        });
        api.on("mail_01", r -> {
            String since = r.s("date");
            if (since.matches("[0-9]+")) // the app sends the time it last opened the inbox, in milliseconds
                since = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new java.util.Date(Long.parseLong(since)));
            int n = 0;
            for (JsonObject m : mail(r)) if (Json.s(m, "tCreateTime").compareTo(since) > 0) n++;
            return Api.vo(String.valueOf(n));
        });
        api.on("mail_02", r -> r.page(mail(r), "page", 2, "pageSize", 10));
        api.on("feedback_01", r -> {
            String text = r.need("c_feedback_mes");
            record(r, "feedback", "text", text, "phone", r.s("c_user_phone"), "email", r.s("c_user_email"));
            JsonObject c = Api.vo(Json.o("data", "thank you for your feedback"));
            c.addProperty("msg", "thank you for your feedback");
            return c;
        });
        api.on("brokeNew", r -> {
            String text = r.need("c_content");
            record(r, "tipoff", "name", r.s("c_user_name"), "text", text, "contact", r.s("c_contact"),
                    "pics", Json.a(r.s("pic_url"), r.s("pic_url_two"), r.s("pic_url_three")));
            return Api.done("1");
        });
        api.on("complaint_01", r -> {
            String news = r.need("c_news_id");
            String reason = r.need("n_reason");
            return Api.vo(Json.s(record(r, "complaint", "news", news, "title", r.s("c_title"), "url", r.s("c_url"), "reason", reason), "id"));
        });
        api.on("share_02", r -> {
            record(r, "share", "article", r.need("c_article_id"), "title", r.s("c_title"), "url", r.s("c_news_http"));
            User u = r.userOrNull();
            if (u != null) award(r, u, r.st.find("tasks", "cTagName", "share"));
            return Api.done("1");
        });
        api.on("share_03", r -> {
            record(r, "share", "to", r.need("share_to"), "url", r.need("share_url"));
            return Api.done("1");
        });
        api.on("cover_02", r -> {
            String cover = r.need("cover_id");
            if (r.st.find("cover", "id", cover) == null) throw new Fail("no such cover");
            record(r, "coverClick", "cover", cover, "open", r.s("open_flag"));
            return Api.done("1");
        });
        api.on("version_01", r -> {
            JsonObject v = r.st.seed.getAsJsonObject("version");
            boolean newer = compareVersions(Json.s(v, "versionName"), r.s("c_app_ver")) > 0;
            return Api.vo(Json.with(v, "isUpdate", newer ? "1" : "0", "isForce", newer ? Json.s(v, "isForce") : "0", "URL", Json.s(v, "uRL"))); // gen-1's UpDate reads URL
        });
    }

    /** The e-mail or mobile number of a registration or reset step (the app sends e-mails encrypted). */
    private static String account(Req r) throws Fail {
        String email = Store.plain(r.s("c_email"));
        String acct = email.isEmpty() ? Store.plain(r.s("c_mobile_num")) : email;
        if (acct.isEmpty()) throw new Fail("missing parameter c_email or c_mobile_num");
        if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail("bad parameter c_email");
        if (email.isEmpty() && !acct.matches("\\+?[0-9]{5,15}")) throw new Fail("bad parameter c_mobile_num");
        return acct;
    }

    private static User login(Req r) throws Fail {
        String openId = r.s("c_openid");
        if (!openId.isEmpty()) {
            for (User u : r.st.users.values()) if (u.openIds.containsValue(openId)) return u;
            User u = new User();
            u.id = r.st.id("u");
            u.nickname = r.s("openNickname");
            u.avatar = r.s("openHeadUrl");
            u.openIds.put(r.s("n_reg_openid_source").isEmpty() ? "0" : r.s("n_reg_openid_source"), openId);
            r.st.users.put(u.id, u);
            return u;
        }
        String acct = Store.plain(r.need("username"));
        String pwd = r.need("c_pwd");
        User u = r.st.byAccount(acct);
        // the newer UI sends md5(md5(password) + account), the older md5(password)
        if (u == null || !(pwd.equals(u.pwd.get(acct)) || Store.md5(pwd + acct).equals(u.pwd.get(acct)))) throw new Fail("wrong account or password");
        return u;
    }

    /** What a login returns; the id and the birthday travel encrypted. */
    static JsonObject loginVo(User u) {
        return Json.o("loginResult", "1", "id", Store.encrypt(u.id), "cOpenid", open(u, "2"), "cEmail", u.email,
                "cNickname", u.nickname, "cAvatar", u.avatar, "cMobileNum", u.mobile, "birthday", Store.encrypt(u.birthday),
                "sex", u.gender, "introduce", u.introduce, "certStatus", u.certStatus);
    }

    private static String open(User u, String type) {
        String v = u.openIds.get(type);
        return v == null ? "" : v;
    }

    private static boolean complete(User u) {
        return !u.nickname.isEmpty() && !u.gender.isEmpty() && !u.birthday.isEmpty() && !u.avatar.isEmpty();
    }

    private static boolean done(User u, JsonObject task) {
        String day = u.taskDays.get(Json.s(task, "id"));
        return day != null && (!task.has("@daily") || !task.get("@daily").getAsBoolean() || day.equals(Store.today()));
    }

    /** Gives a task's points and growth once (a daily task once a day); false when already given. */
    static boolean award(Req r, User u, JsonObject task) {
        if (task == null || done(u, task)) return false;
        u.taskDays.put(Json.s(task, "id"), Store.today());
        int points = task.get("@points").getAsInt(), growth = task.get("@growth").getAsInt();
        u.points += points;
        u.growth += growth;
        String now = Store.now();
        u.pointLog.add(Json.o("id", r.st.id("i"), "cUserId", u.id, "cChannel", "chinanews", "createDate", now,
                "cIntegrationDescription", Json.s(task, "cTaskName"), "nIntegrationScore", String.valueOf(points)));
        u.growthLog.add(Json.o("id", r.st.id("g"), "cUserId", u.id, "cChannel", "chinanews", "creatTime", now,
                "cScaleDescription", Json.s(task, "cTaskName"), "nScaleScore", String.valueOf(growth), "str1", "", "str2", ""));
        return true;
    }

    static String level(Store st, int growth) {
        String name = "V0";
        for (JsonObject l : st.t("levels")) if (growth >= l.get("min").getAsInt()) name = Json.s(l, "name");
        return name;
    }

    private static int streak(User u) {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        if (!u.signDays.contains(f.format(c.getTime()))) c.add(Calendar.DAY_OF_MONTH, -1);
        int n = 0;
        while (u.signDays.contains(f.format(c.getTime()))) {
            n++;
            c.add(Calendar.DAY_OF_MONTH, -1);
        }
        return n;
    }

    private static String last(Iterable<String> days) {
        String l = "";
        for (String d : days) if (d.compareTo(l) > 0) l = d;
        return l;
    }

    /** The messages a user sees: the ones to everybody and the user's own, newest first. */
    private static List<JsonObject> mail(Req r) throws Fail {
        User u = r.user();
        String receiver = r.s("c_receiver");
        if (!receiver.isEmpty() && !receiver.equals(u.id)) throw new Fail("bad parameter c_receiver");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject m : r.st.t("messages")) l.add(Json.with(m, "cReceiver", u.id, "cMailStatus", "1", "extra1", Json.s(m, "tCreateTime"), "extra2", ""));
        for (JsonObject m : r.st.bag(u.id).mail) l.add(Json.with(m, "extra1", Json.s(m, "tCreateTime"))); // the app shows extra1 as the time
        l.sort((a, b) -> Json.s(b, "tCreateTime").compareTo(Json.s(a, "tCreateTime")));
        return l;
    }

    static JsonObject record(Req r, String kind, Object... kv) {
        JsonObject o = Json.o(kv);
        o.addProperty("id", r.st.id("r"));
        o.addProperty("kind", kind);
        o.addProperty("from", r.s("c_user_id").isEmpty() ? "device:" + r.s("c_inst_code") : r.s("c_user_id"));
        o.addProperty("time", Store.now());
        r.st.records.add(o);
        return o;
    }

    private static List<JsonElement> reversed(JsonArray a) {
        List<JsonElement> l = new ArrayList<>();
        for (JsonElement e : a) l.add(0, e);
        return l;
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0, q = i < y.length ? parse(y[i]) : 0;
            if (p != q) return p < q ? -1 : 1;
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.replaceAll("[^0-9]", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
