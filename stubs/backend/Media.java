// Part of the stand-in for the app's backend server (see Backend.java): radio stations and their programme guides,
// reservations, listening history and statistics, podcasts and their subscriptions, and videos.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import backend.Api.Fail;
import backend.Api.Req;
import backend.Store.Bag;

final class Media {
    private Media() {
    }

    static void register(Api api) {
        api.on("live_01", r -> {
            // RadioListContract and ProgramContract show group [1] of a reply with more than one: the menu's stations, its own and
            // its child menus', come as one group
            String menu = r.s("c_menu_id");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : lives(r, menu)) l.add(live(r, x));
            JsonObject page = r.page(l, "index", 1, "limit", 10);
            JsonObject m = r.st.find("menus", "cMenuId", menu);
            String name = m == null ? menu : Json.s(m, "cMenuName");
            page.add("voList", Json.a(Json.o("appFeatrued", Json.o("cId", menu, "cFeatruedId", menu, "cFeadtruedName", name, "cMenuId", menu,
                            "cFromto", "", "cSizes", String.valueOf(page.getAsJsonArray("voList").size()), "cIndexes", "0", "cStr1", "", "cStr2", ""),
                    "appOperFeatrued", Json.o("cId", menu, "cFeatrueId", menu, "cLanguage", r.lang(), "cFlag", "1", "cMenuId", menu, "cOrder", "1"),
                    "liveAudioInfoList", page.get("voList"))));
            return page;
        });
        api.on("live_09", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : lives(r, r.need("c_menu_id"))) l.add(live(r, x));
            return radioList(r.page(l, "index", 0, "limit", 10));
        });
        api.on("live_11", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (String id : r.bag().radio) {
                JsonObject x = r.st.find("lives", "id", id);
                if (x != null) l.add(Json.with(live(r, x), "beginTime", String.valueOf(r.bag().heard.get(id)))); // the app reads it as the listening time
            }
            return radioList(r.page(l, "index", 1, "limit", 10));
        });
        api.on("live_12", r -> Api.vo(live(r, station(r, "c_live_id"))));
        api.on("live_10", r -> {
            JsonObject x = station(r, "c_live_id");
            if (!r.s("c_type").equals("0")) listened(r.bag(), Json.s(x, "id"));
            return Api.done("1");
        });
        api.on("live_04", r -> {
            String id = r.need("live_id");
            Accounts.record(r, "statistics", "live", id, "name", r.s("live_name"), "status", r.s("status"), "watchTime", r.s("watch_time"),
                    "type", r.s("type"), "url", r.s("liveradio_http"));
            if (r.st.find("lives", "id", id) != null) listened(r.bag(), id);
            return Api.done("1");
        });
        api.on("live_02", r -> {
            JsonObject x = station(r, "c_live_id");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject p : guide(r, x, Store.today()))
                l.add(Json.o("liveId", Json.s(x, "id"), "liveName", Json.s(x, "cName"), "title", Json.s(p, "cTitle"), "subtitle", Json.s(p, "cSubtitle"),
                        "desc", Json.s(p, "cDesc"), "dj", Json.s(p, "cDj"), "begin", Json.s(p, "cBegin"), "end", Json.s(p, "cEnd"),
                        "coverUrl", Json.s(p, "cCoverUrl"), "playing", Json.s(p, "status")));
            return Json.o("pages", "1", "voList", Json.arr(l));
        });
        api.on("voc_04", r -> {
            JsonObject x = station(r, "c_live_id");
            String date = r.s("dateTime").isEmpty() ? Store.today() : r.s("dateTime");
            return Json.o("pages", "1", "voList", Json.arr(guide(r, x, date)));
        });
        api.on("voc_02", r -> {
            String epg = r.need("c_epg_id");
            if (r.st.find("playbill", "id", epg) == null) throw new Fail("no such programme: " + epg);
            String flag = r.need("c_flag");
            if (flag.equals("1")) r.bag().reservations.add(epg);
            else r.bag().reservations.remove(epg);
            JsonObject p = r.st.find("playbill", "id", epg);
            return Api.vo(Json.o("id", epg, "isSubscribe", flag.equals("1") ? "1" : "0", "cTitle", Json.s(p, "cTitle"), "cSubtitle", Json.s(p, "cSubtitle"),
                    "cDescription", Json.s(p, "cDesc"), "cSummary", r.s("c_reservation_time"), "cAuthor", Json.s(p, "cDj"), "cOwnerName", Json.s(p, "cDj"),
                    "cImage", "", "cOwnerEmail", "", "cCopyright", "", "cResourceUrl", "", "audioList", new JsonArray()));
        });
        api.on("podcast_07", r -> {
            String channel = r.need("channelId");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject p : r.st.t("podcasts")) if (Json.s(p, "@channel").equals(channel) && Json.s(p, "@lang").equals(r.lang())) l.add(p);
            if (l.isEmpty()) for (JsonObject p : r.st.t("podcasts")) if (Json.s(p, "@channel").equals(channel)) l.add(p);
            if (l.isEmpty()) throw new Fail("no such channel: " + channel);
            JsonArray vo = new JsonArray();
            for (JsonObject p : l) {
                JsonObject o = podcast(r, p);
                o.add("audioList", r.page(Json.objs(o.getAsJsonArray("audioList")), "index", 1, "size", 10).get("voList"));
                vo.add(o);
            }
            return Json.o("voList", vo);
        });
        api.on("podcast_05", r -> {
            String channel = r.need("channelId");
            if (!Contents.has(r.st.t("podcasts"), "@channel", channel)) throw new Fail("no such channel: " + channel);
            if (r.need("option").equals("1")) r.bag().podcasts.add(channel);
            else r.bag().podcasts.remove(channel);
            return subscribed(r);
        });
        api.on("podcast_06", r -> subscribed(r));
        api.on("podcast_04", r -> {
            String lang = r.need("c_language").toLowerCase();
            JsonObject g = r.st.find("languages", "id", lang);
            if (g == null) throw new Fail("no such language: " + lang);
            List<JsonObject> l = new ArrayList<>();
            boolean voice = Json.s(g, "isVoice").equals("1"); // voice: one edition a podcast, opened by its channel; else one item an episode
            for (JsonObject p : r.st.t("podcasts")) {
                if (!Json.s(p, "@lang").equals(lang)) continue;
                List<JsonObject> audio = Json.objs(p.getAsJsonArray("audioList"));
                if (voice && audio.size() > 1) audio = audio.subList(audio.size() - 1, audio.size());
                for (JsonObject a : audio)
                    l.add(Json.o("id", voice ? Json.s(p, "@channel") : Json.s(a, "id"), "cTitle", Json.s(p, "cTitle"), "cAuthor", Json.s(p, "cAuthor"), "cCategory", "podcast",
                            "cCategoryId", Json.s(p, "@channel"), "cCopyright", Json.s(p, "cCopyright"), "cFlag", "1", "cImage", Json.s(p, "cImage"),
                            "cLanguage", lang, "cOwnerEmail", Json.s(p, "cOwnerEmail"), "cOwnerName", Json.s(p, "cOwnerName"),
                            "cResourceUrl", Json.s(p, "cResourceUrl"), "tLastUpdate", Json.s(a, "tPublishDate"), "radioUrl", Json.s(a, "cResourceUrl"),
                            "raidoTitle", Json.s(a, "cTitle"), "title", Json.s(a, "cTitle"), "url", Json.s(a, "cResourceUrl"), "summary", Json.s(p, "cSummary")));
            }
            return Json.o("isVoice", Json.s(g, "isVoice"), "voList", Json.arr(l));
        });
        api.on("video_02", r -> Api.vo(Contents.byLang(r, "videos")));
    }

    /** The stations of a menu: its own and those of its child menus, in the request's language (all when menu is ""). */
    static List<JsonObject> lives(Req r, String menu) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject x : r.st.t("lives")) {
            if (!Json.s(x, "@lang").equals(r.lang())) continue;
            JsonObject m = r.st.find("menus", "cMenuId", Json.s(x, "@menu"));
            if (menu.isEmpty() || Json.s(x, "@menu").equals(menu) || (m != null && Json.s(m, "cMenuParentId").equals(menu))) l.add(x);
        }
        return l;
    }

    /** A station as the app's Lives class reads it, with what is on now. */
    static JsonObject live(Req r, JsonObject x) {
        String playing = "";
        for (JsonObject p : guide(r, x, Store.today())) if (Json.s(p, "status").equals("1")) playing = Json.s(p, "cTitle");
        int programmes = 0;
        for (JsonObject p : r.st.t("playbill")) if (Json.s(p, "cLiveId").equals(Json.s(x, "id"))) programmes++;
        return Json.defaults(Json.out(x), "playing", playing, "begin", Json.s(x, "beginTime"), "end", Json.s(x, "endTime"), "extra", "",
                "collect", r.bag().favourites.containsKey(Json.s(x, "id")) ? "1" : "0", "articleCount", String.valueOf(programmes));
    }

    private static JsonObject station(Req r, String key) throws Fail {
        String id = r.need(key);
        JsonObject x = r.st.find("lives", "id", id);
        if (x == null) throw new Fail("no such station: " + id);
        return x;
    }

    private static void listened(Bag bag, String id) {
        bag.radio.remove(id);
        bag.radio.add(0, id);
        bag.heard.put(id, System.currentTimeMillis());
    }

    private static JsonObject radioList(JsonObject page) {
        return Json.defaults(page, "displayreading", "0", "isCity", "0", "score", "0", "type4", "0");
    }

    /** A station's programmes on a day (yyyy-MM-dd): on now ("1"), reservable ("预约"/"已预约") or past (with a replay). */
    private static List<JsonObject> guide(Req r, JsonObject x, String date) {
        List<JsonObject> l = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date));
        } catch (ParseException e) {
            return l;
        }
        int dow = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1; // Monday 1 ... Sunday 7
        String now = Store.now();
        for (JsonObject p : r.st.t("playbill")) {
            if (!Json.s(p, "cLiveId").equals(Json.s(x, "id"))) continue;
            String days = Json.s(p, "nDayOfWeek");
            if (!days.equals("*") && !("," + days + ",").contains("," + dow + ",")) continue;
            String begin = date + " " + Json.s(p, "cBegin"), end = date + " " + Json.s(p, "cEnd");
            boolean on = now.compareTo(begin) >= 0 && now.compareTo(end) < 0, past = now.compareTo(end) >= 0;
            String extra = on || past ? "" : r.bag().reservations.contains(Json.s(p, "id")) ? "已预约" : "预约";
            l.add(Json.with(p, "status", on ? "1" : past ? "2" : "0", "extra", extra, "dateTime", date, "audioName", Json.s(p, "cTitle"),
                    "cCoverUrl", Json.s(x, "cCoverUrl"), "url", past ? Json.s(x, "cBackUrl") : Json.s(x, "cStreamUrl"),
                    "dUpdate", date, "nTop", "0", "nDayOfWeek", String.valueOf(dow)));
        }
        return l;
    }

    private static JsonObject podcast(Req r, JsonObject p) {
        JsonObject o = Json.out(p);
        JsonArray audio = new JsonArray();
        for (JsonObject a : Json.objs(p.getAsJsonArray("audioList")))
            audio.add(Json.defaults(Json.out(a), "cChannelId", Json.s(p, "@channel"), "cAuthor", Json.s(p, "cAuthor")));
        o.add("audioList", audio);
        o.addProperty("isSubscribe", r.bag().podcasts.contains(Json.s(p, "@channel")) ? "1" : "0");
        return o;
    }

    private static JsonObject subscribed(Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (String channel : r.bag().podcasts) {
            JsonObject pick = null;
            for (JsonObject p : r.st.t("podcasts"))
                if (Json.s(p, "@channel").equals(channel) && (pick == null || Json.s(p, "@lang").equals(r.lang()))) pick = p;
            if (pick != null) l.add(podcast(r, pick));
        }
        return Api.vo(l);
    }
}
