// Part of the stand-in for the app's backend server (see Backend.java): subjects ("topics" the user subscribes to),
// their sorts, news and rankings, search, topic collections, user-created subjects, push requests and the daily picks.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import backend.Api.Fail;
import backend.Api.Req;
import backend.Store.Bag;
import backend.Store.User;

final class Subjects {
    private Subjects() {
    }

    static void register(Api api) {
        api.on("subscribe_sort_01", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject s : r.st.t("sorts"))
                l.add(Json.defaults(Json.out(s), "cCreateUser", "editor", "cUpdateUser", "editor", "tCreateTime", 1711929600000L, "tUpdateTime", 1711929600000L));
            return Json.o("isCity", "0", "pages", "1", "score", "0", "totals", String.valueOf(l.size()), "type4", "0", "voList", Json.arr(l));
        });
        api.on("subscribe_09", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject s : r.st.t("sorts")) {
                JsonArray topics = new JsonArray();
                for (JsonObject t : r.st.t("topics"))
                    if (Json.s(t, "@sort").equals(Json.s(s, "id")))
                        topics.add(Json.o("topicId", Json.s(t, "id"), "topicName", Json.s(t, "cName"), "cPicUrl", Json.s(t, "cPicUrl")));
                l.add(Json.o("sortId", Json.s(s, "id"), "sortName", Json.s(s, "cName"), "topicVoList", topics));
            }
            return Api.vo(l);
        });
        api.on("subscribe_04", r -> {
            String sort = r.need("c_sort_id");
            if (r.st.find("sorts", "id", sort) == null) throw new Fail("no such sort: " + sort);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject t : r.st.t("topics")) if (Json.s(t, "@sort").equals(sort)) l.add(Json.with(topic(r, t), "appSubscribeShare", ""));
            return Json.defaults(r.page(l, "index", 1, "size", 10), "isCity", "0", "score", "0", "type4", "0");
        });
        api.on("subscribe_03", r -> {
            if (r.num("day", -1) < 0) throw new Fail("missing parameter day");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject t : r.st.t("topics")) l.add(brief(r, t));
            l.sort((a, b) -> Integer.parseInt(Json.s(b, "count")) - Integer.parseInt(Json.s(a, "count")));
            return Api.vo(l);
        });
        api.on("subscribe_02", r -> {
            List<String> ids = Json.strs(r.b.get("c_topic_id"));
            if (ids.isEmpty()) throw new Fail("missing parameter c_topic_id");
            for (String id : ids) if (r.st.find("topics", "id", id) == null) throw new Fail("no such subject: " + id);
            boolean on = r.s("c_topic_status").equals("1");
            Bag bag = r.bag();
            List<JsonObject> l = new ArrayList<>();
            for (String id : ids) {
                if (on) bag.topics.add(id);
                else {
                    bag.topics.remove(id);
                    bag.pushTopics.remove(id);
                }
                l.add(classify(r.st.find("topics", "id", id), on ? "1" : "0"));
            }
            return Api.vo(l);
        });
        api.on("subscribe_06", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (String id : r.bag().topics) {
                JsonObject t = r.st.find("topics", "id", id);
                if (t != null) l.add(Json.o("id", id, "cName", Json.s(t, "cName"), "cIntro", Json.s(t, "cIntro"), "cPicUrl", Json.s(t, "cPicUrl")));
            }
            return Api.vo(l);
        });
        api.on("subscribe_07", r -> {
            User u = r.user();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject t : r.st.t("topics")) if (Json.s(t, "@creator").equals(u.id)) l.add(topic(r, t));
            return Api.vo(l);
        });
        api.on("topic_01", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject t : r.st.t("topics")) l.add(topic(r, t));
            l.sort((a, b) -> Integer.parseInt(Json.s(b, "count")) - Integer.parseInt(Json.s(a, "count")));
            return Api.vo(l);
        });
        api.on("subscribe_01", r -> {
            User u = r.user();
            String name = r.need("c_name");
            String intro = r.need("c_intro");
            String sort = r.need("c_sort_id");
            if (r.st.find("sorts", "id", sort) == null) throw new Fail("no such sort: " + sort);
            if (r.st.find("topics", "cName", name) != null) throw new Fail("a subject with this name exists");
            JsonObject t = Json.o("id", r.st.id("t"), "cName", name, "cIntro", intro, "cPicUrl", r.s("c_pic_url"), "cKeywords", name,
                    "@sort", sort, "cCount", "0", "tCreateTime", System.currentTimeMillis(), "@creator", u.id);
            r.st.t("topics").add(t);
            return Api.vo(classify(t, "1"));
        });
        api.on("subscribe_push_01", r -> {
            String id = r.need("topicId");
            JsonObject t = r.st.find("topics", "id", id);
            if (t == null) throw new Fail("no such subject: " + id);
            Bag bag = r.bag();
            if (!bag.topics.contains(id)) throw new Fail("subscribe to the subject first");
            boolean on = !bag.pushTopics.remove(id);
            if (on) bag.pushTopics.add(id);
            return Api.vo(classify(t, on ? "1" : "0"));
        });
        api.on("subscribe_recommend_01", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject t : r.st.t("topics")) {
                JsonArray news = new JsonArray();
                for (JsonObject n : newsOf(r, Json.s(t, "id"))) if (news.size() < 3) news.add(item(r, n));
                l.add(Json.o("id", Json.s(t, "id"), "name", Json.s(t, "cName"), "picUrl", Json.s(t, "cPicUrl"), "cIntro", Json.s(t, "cIntro"),
                        "uStatus", r.bag().topics.contains(Json.s(t, "id")) ? "1" : "0", "subjectNews", news));
            }
            return Json.o("isCity", "0", "pages", "1", "totals", String.valueOf(l.size()), "voList", Json.arr(l));
        });
        api.on("subscribe_news_05", r -> items(r, newsOf(r, r.s("subjectId"))));
        api.on("subscribe_news_01", r -> {
            List<JsonObject> l = new ArrayList<>();
            boolean all = r.s("c_recommend").equals("1") || r.bag().topics.isEmpty();
            for (JsonObject n : newsOf(r, "")) if (all || r.bag().topics.contains(Json.s(n, "@topic"))) l.add(item(r, n, l.isEmpty()));
            return r.page(l, "index", 1, "size", 10);
        });
        api.on("subscribe_news_02", r -> {
            String topic = r.need("topicId");
            if (r.st.find("topics", "id", topic) == null) throw new Fail("no such subject: " + topic);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject n : newsOf(r, topic)) l.add(item(r, n));
            return r.page(l, "index", 1, "size", 10);
        });
        api.on("subscribe_news_03", r -> Api.vo(Json.o("content", Json.s(subjectNews(r, "_id"), "content"))));
        api.on("subscribe_news_04", r -> Api.vo(item(r, subjectNews(r, "newsId"))));
        api.on("subscribe_05", r -> {
            if (!r.s("init").equals("false")) {
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject t : r.st.t("topics")) l.add(brief(r, t));
                return r.page(l, "page", 1, "size", 20);
            }
            String text = r.need("search_text");
            return Api.vo(Json.o("newsList", Json.arr(searchNews(r, text)), "topicList", Json.arr(searchTopics(r, text))));
        });
        api.on("subscribe_11", r -> {
            String text = r.need("search_text");
            List<JsonObject> menuNews = new ArrayList<>();
            for (JsonObject n : Contents.newest(r.st.t("news")))
                if (Json.s(n, "language").equals(r.lang()) && Contents.matches(n, text, "newsTitle", "brief", "@body", "@tags")) {
                    JsonObject v = Contents.news(r, n);
                    menuNews.add(Json.o("articleId", Json.s(v, "newsId"), "title", Json.s(v, "newsTitle"), "url", Json.s(v, "newsHttp"),
                            "picUrl", Contents.first(v.getAsJsonArray("picUrlList")), "publishTime", time(Json.s(v, "newsTime")),
                            "newsFrom", Json.s(v, "newsFrom"), "channel", Json.s(v, "menuId"), "isRelated", "0",
                            "isImageResource", Json.s(v, "isImageResource"), "isAudioResource", Json.s(v, "isAudioResource"),
                            "isVideoResource", Json.s(v, "isVideoResource"), "tags", n.has("@tags") ? n.get("@tags") : new JsonArray()));
                }
            JsonObject vo = Json.o("menuNewsList", Json.arr(menuNews), "newsList", Json.arr(searchNews(r, text)), "topicList", Json.arr(searchTopics(r, text)));
            return Json.o("isCity", "0", "pages", "1", "score", "0", "type4", "0", "totals",
                    String.valueOf(menuNews.size() + vo.getAsJsonArray("newsList").size() + vo.getAsJsonArray("topicList").size()), "voList", Json.a(vo));
        });
        api.on("subscribe_10", r -> {
            String id = r.need("shareId");
            JsonObject share = r.st.find("shares", "id", id);
            if (share == null) throw new Fail("no such collection: " + id);
            JsonObject s = Json.with(share, "cIntroduce", Json.s(share, "cIntro"));
            List<JsonObject> l = new ArrayList<>();
            for (String t : Json.strs(share.get("@topics"))) {
                JsonObject topic = r.st.find("topics", "id", t);
                if (topic != null) l.add(Json.with(topic(r, topic), "appSubscribeShare", Json.a(s)));
            }
            return Json.o("isCity", "0", "pages", "1", "score", "0", "totals", String.valueOf(l.size()), "type4", "0", "voList", Json.arr(l));
        });
        api.on("recommend_01", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : r.st.t("recommends")) {
                if (!Json.s(c, "cFlag").equals(r.lang())) continue;
                JsonArray topics = new JsonArray();
                for (String t : Json.strs(c.get("@topics"))) {
                    JsonObject topic = r.st.find("topics", "id", t);
                    if (topic != null) topics.add(topic(r, topic));
                }
                JsonArray details = new JsonArray();
                for (JsonObject d : Json.objs(c.getAsJsonArray("details"))) details.add(Json.defaults(Json.out(d), "cExtra", ""));
                l.add(Json.with(c, "cExtra", "", "subscribeTopics", topics, "details", details));
            }
            return Json.o("displayreading", "0", "isCity", "0", "pages", "1", "score", "0", "totals", String.valueOf(l.size()), "type4", "0",
                    "voList", Json.arr(l));
        });
    }

    private static int subscribers(Req r, String id) {
        int n = 0;
        for (Bag b : r.st.bags.values()) if (b.topics.contains(id)) n++;
        return n;
    }

    /** A subject with every field the app's subject classes read, and the request user's marks. */
    private static JsonObject topic(Req r, JsonObject t) {
        String id = Json.s(t, "id");
        String count = String.valueOf(Integer.parseInt(Json.s(t, "cCount")) + subscribers(r, id));
        String sub = r.bag().topics.contains(id) ? "1" : "0";
        return Json.defaults(Json.with(t, "cCount", count), "cSubjectId", id, "count", count, "cFakeCount", count, "cFakeCountSwitch", "0",
                "nBaseNumber", Json.s(t, "cCount"), "cStatus", "1", "cReview", "1", "cFlag", "1", "cOrder", "0", "cTop", "0", "nStable", "0",
                "cExpression", Json.s(t, "cKeywords"), "cExcludeWords", "", "cCreateClientUser", Json.s(t, "@creator"), "cCreateSystemUser", "editor",
                "cUpdateUser", "editor", "tUpdateTime", t.get("tCreateTime"), "tDynamicTime", "", "tStableStartTime", "", "tStableEndTime", "",
                "uStatus", sub, "status", sub, "pushStatus", r.bag().pushTopics.contains(id) ? "1" : "0");
    }

    private static JsonObject brief(Req r, JsonObject t) {
        JsonObject f = topic(r, t);
        return Json.o("id", Json.s(f, "id"), "name", Json.s(f, "cName"), "picUrl", Json.s(f, "cPicUrl"), "count", Json.s(f, "count"),
                "status", Json.s(f, "status"));
    }

    private static JsonObject classify(JsonObject t, String flag) {
        return Json.o("id", Json.s(t, "id"), "cName", Json.s(t, "cName"), "cPicUrl", Json.s(t, "cPicUrl"), "cFlag", flag, "cOrder", "0",
                "cCreateUser", Json.s(t, "@creator"), "cUpdateUser", "", "tCreateTime", t.get("tCreateTime"), "tUpdateTime", System.currentTimeMillis());
    }

    /** The news of a subject ("" for every subject), newest first. */
    private static List<JsonObject> newsOf(Req r, String topic) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject n : r.st.t("subjectNews")) if (topic.isEmpty() || Json.s(n, "@topic").equals(topic)) l.add(n);
        l.sort((a, b) -> Json.s(b, "publishTime").compareTo(Json.s(a, "publishTime")));
        return l;
    }

    private static JsonObject subjectNews(Req r, String key) throws Fail {
        String id = r.need(key);
        JsonObject n = r.st.find("subjectNews", "id", id);
        if (n == null) throw new Fail("no such news: " + id);
        return n;
    }

    private static JsonObject item(Req r, JsonObject n) {
        return item(r, n, false);
    }

    /** A subject's news item as MySubListData reads it; the feed's first item also carries the subjects it recommends. */
    private static JsonObject item(Req r, JsonObject n, boolean recommend) {
        String id = Json.s(n, "id");
        JsonObject t = r.st.find("topics", "id", Json.s(n, "@topic"));
        JsonObject topic = t == null ? new JsonObject() : topic(r, t);
        JsonArray others = new JsonArray();
        for (JsonObject o : r.st.t("topics"))
            if (!Json.s(o, "id").equals(Json.s(n, "@topic")) && others.size() < 3)
                others.add(Json.o("id", Json.s(o, "id"), "name", Json.s(o, "cName"), "picUrl", Json.s(o, "cPicUrl"),
                        "uStatus", r.bag().topics.contains(Json.s(o, "id")) ? "1" : "0"));
        return Json.defaults(Json.out(n), "newsId", id, "contentId", id, "subjectNewsId", id, "subjectId", Json.s(n, "@topic"), "newsType", "1",
                "url", r.st.base + "news/" + id + ".html", "cachedStatus", "1", "simhash", "", "imgUrls", Json.a(n.get("cover")),
                "topic", Json.s(topic, "cName"), "recommendVo", recommend ? others : new JsonArray(), "isBanComment", "0",
                "commentCount", String.valueOf(Contents.count(r.st, id)), "praiseCount", String.valueOf(Contents.praises(r.st, id)),
                "isPraise", r.bag().praised.contains(id) ? "1" : "0", "isCollected", r.bag().favourites.containsKey(id) ? "1" : "0",
                "subscribeTopicNewsVo", Json.o("subjectId", Json.s(n, "@topic"), "topicId", Json.s(n, "@topic"), "topicName", Json.s(topic, "cName"),
                        "topicIntro", Json.s(topic, "cIntro"), "topicUrl", Json.s(topic, "cPicUrl"), "state", Json.s(topic, "uStatus"),
                        "pushStatus", Json.s(topic, "pushStatus"), "subscribeCount", Json.s(topic, "count")));
    }

    private static JsonObject items(Req r, List<JsonObject> news) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject n : news) l.add(item(r, n));
        return Api.vo(l);
    }

    private static List<JsonObject> searchNews(Req r, String text) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject n : newsOf(r, "")) if (Contents.matches(n, text, "title", "contentAbstract", "keywords")) l.add(item(r, n));
        return l;
    }

    private static List<JsonObject> searchTopics(Req r, String text) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject t : r.st.t("topics")) if (Contents.matches(t, text, "cName", "cIntro", "cKeywords")) l.add(brief(r, t));
        return l;
    }

    private static double time(String s) {
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.US).parse(s).getTime();
        } catch (java.text.ParseException e) {
            return 0;
        }
    }
}
