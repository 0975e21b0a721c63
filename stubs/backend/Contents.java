// Part of the stand-in for the app's backend server (see Backend.java): languages, channels and menus, the cover, the
// theme, news lists built from the seed's features, news details, search, cities, interests, offline reading, and the
// per-user comments, praise, favourites and reading history.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import backend.Api.Fail;
import backend.Api.Req;
import backend.Store.Bag;
import backend.Store.User;

final class Contents {
    private Contents() {
    }

    static void register(Api api) {
        api.on("setting_03", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject g : r.st.t("languages")) {
                if (r.s("type").equals("1") && !has(r.st.t("videos"), "@lang", Json.s(g, "id"))) continue;
                l.add(Json.with(g, "hasClicked", false));
            }
            return Api.vo(l);
        });
        api.on("setting_06", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject g : r.st.t("languages"))
                if (has(r.st.t("lives"), "@lang", Json.s(g, "id")))
                    l.add(Json.o("id", Json.s(g, "id"), "cLanguageCode", Json.s(g, "id"), "cChinese", Json.s(g, "chineseName"),
                            "cOtherLanguage", Json.s(g, "language"), "cDiscussable", Json.s(g, "discussable"), "cReverse", Json.s(g, "reverse"),
                            "cOrder", Json.s(g, "cOrder"), "cFlag", "1", "cChannelId", Json.s(g, "id"), "isVoice", Json.s(g, "isVoice"),
                            "cStr1", "", "cStr2", ""));
            return Api.vo(l);
        });
        api.on("setting_07", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : byLang(r, "circular")) l.add(Json.defaults(c, "languageId", r.lang(), "liveId", "", "liveUrl", ""));
            return Api.vo(l);
        });
        api.on("theme_01", r -> Api.vo(where(r.st.t("theme"), "cFlag", "1")));
        api.on("dynamicMenu_01", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject m : r.st.t("dynamicMenus")) { // WebActivity takes the campaign page's share data from its address's query
                String url = Json.s(m, "menuUrl");
                if (Json.s(m, "status").equals("1")) l.add(Json.with(m, "menuUrl", url + (url.contains("?") ? "&" : "?") + "title=" + enc(Json.s(m, "menuName"))
                        + "&url=" + enc(url) + "&imgurl=" + enc(Json.s(m, "menuImage")) + "&share=true&isMustLogin=" + Json.s(m, "@mustLogin")));
            }
            return Api.vo(l);
        });
        api.on("cover_01", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : where(r.st.t("cover"), "cFlag", "1"))
                if (r.s("c_channel").isEmpty() || r.s("c_channel").equals(Json.s(c, "cChannel"))) l.add(c);
            return Api.vo(l);
        });
        api.on("columnChoice_01", r -> channels(r));
        api.on("columnChoice_02", r -> {
            List<String> on = tagIds(r, "enableList"), off = tagIds(r, "disableList");
            if (on.isEmpty()) throw new Fail("missing parameter enableList");
            r.bag().enabled.put(r.lang(), on);
            r.bag().disabled.put(r.lang(), off);
            return channels(r);
        });
        api.on("menu_02", r -> {
            String tag = r.need("tag_id");
            String lang = r.s("c_language_code").isEmpty() ? r.lang() : r.s("c_language_code").toLowerCase();
            if (channel(r.st, lang, tag) == null) throw new Fail("no such channel");
            List<String> on = order(r, lang, true), off = order(r, lang, false);
            on.remove(tag);
            off.remove(tag);
            if (r.need("c_flag").equals("0")) on.add(tag); // the channel page sends the state before the tap: "0" asks to follow
            else off.add(tag);
            r.bag().enabled.put(lang, on);
            r.bag().disabled.put(lang, off);
            return Api.done("1");
        });
        api.on("tab_01", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (String tag : order(r, r.lang(), true)) l.add(Json.o("tagId", tag, "tagName", Json.s(channel(r.st, r.lang(), tag), "tagName")));
            return Api.vo(l);
        });
        api.on("childMenu_01", r -> {
            String parent = r.need("c_menu_id");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject m : r.st.t("menus"))
                if (Json.s(m, "cMenuParentId").equals(parent) && Json.s(m, "cLanguageId").equals(r.lang())) l.add(menu(r.st, m));
            return Json.o("pages", "1", "voList", Json.arr(l));
        });
        api.on("menu_01", r -> {
            String type = r.s("c_menu_type").isEmpty() ? "4" : r.s("c_menu_type");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject m : r.st.t("menus")) if (Json.s(m, "cMenuType").equals(type)) l.add(menu(r.st, m));
            return Json.o("pages", "1", "voList", Json.arr(l));
        });
        api.on("menu_03", r -> {
            String city = r.s("c_menu_name");
            List<JsonObject> l = new ArrayList<>();
            for (String tag : order(r, r.lang(), true)) {
                JsonObject c = channel(r.st, r.lang(), tag);
                l.add(Json.o("id", tag, "cMenuId", tag, "tagId", tag, "cMenuName", c.has("@city") ? city : Json.s(c, "tagName"),
                        "cMenuType", Json.s(c, "menuType"), "cMenuUrl", Json.s(c, "menuUrl"), "cOrder", String.valueOf(l.size() + 1),
                        "menuIcon", icon(r.st, c), "menuIntro", Json.s(c, "cDesc"), "cLanguageId", r.lang(), "cFlag", r.lang(), "cCFlag", "1"));
            }
            return Json.o("isCity", "0", "pages", "1", "score", "0", "totals", String.valueOf(l.size()), "type4", "0", "voList", Json.arr(l));
        });
        api.on("newslist_02,newslist_03,newslist_05", r -> {
            String menu = r.id.equals("newslist_03") ? r.need("feature_id") : r.need("c_menu_id");
            int size = r.num("limit", r.num("size", 10));
            return features(r, menu, r.num("index", 0), size);
        });
        api.on("location_03", r -> {
            String menu = r.need("c_menu_id");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : r.st.t("cities")) if (Json.s(c, "@menu").equals(menu)) l.add(Json.out(c));
            return Json.o("pages", "1", "voList", Json.arr(l));
        });
        api.on("location_04", r -> {
            String menu = r.need("c_menu_id");
            String city = r.s("city");
            if (city.isEmpty() && !r.s("cityId").isEmpty())
                for (JsonObject p : r.st.t("cities"))
                    for (JsonObject c : Json.objs(p.getAsJsonArray("CStr"))) if (Json.s(c, "id").equals(r.s("cityId"))) city = Json.s(c, "cCityName");
            if (city.isEmpty()) throw new Fail("missing parameter city");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject n : newest(r.st.t("news"))) if (city.startsWith(Json.s(n, "@city")) && !Json.s(n, "@city").isEmpty()) l.add(n);
            JsonObject f = Json.o("id", "city-" + menu, "@menu", menu, "type", "1", "featureName", city, "scale", "16:9", "percentage", "0.3");
            return listReply(r, menu, r.num("index", 0), r.num("size", 10), f, l);
        });
        api.on("hot_selection_01", r -> {
            String menu = r.need("c_menu_id");
            JsonObject page = features(r, menu, r.num("index", 0), 10);
            JsonArray featured = new JsonArray();
            for (JsonElement e : page.getAsJsonArray("voList")) {
                JsonObject f = e.getAsJsonObject();
                JsonArray hs = new JsonArray();
                int i = 0;
                for (JsonElement n : f.getAsJsonArray("returnEntrie"))
                    hs.add(Json.with(n.getAsJsonObject(), "select", String.valueOf(i), "orderNumber", String.valueOf(++i),
                            "titleValue", Json.s(n.getAsJsonObject(), "newsTitle"), "commentNum", Json.s(n.getAsJsonObject(), "commentCount"),
                            "isBigPic", Json.s(n.getAsJsonObject(), "bigPhotoState"), "isAtlas", "0", "isFeatureResource", "0", "liveState", "0", "tagList", new JsonArray()));
                f.add("returnEntrie", hs);
                featured.add(f);
            }
            List<JsonObject> hot = new ArrayList<>();
            for (JsonObject h : r.st.t("hot")) { // each item opens the channel its cMenuId names
                if (!Json.s(h, "@menu").equals(menu)) continue;
                String tag = Json.s(h, "cMenuId");
                JsonObject c = channel(r.st, r.lang(), tag);
                if (c == null) continue;
                hot.add(Json.with(h, "cExtra", "", "menuAndDetailAndChoice", Json.o("cMenuId", tag, "cMenuName", Json.s(c, "tagName"),
                        "cMenuType", Json.s(c, "menuType"), "cMenuUrl", Json.s(c, "menuUrl"), "cOrder", Json.s(h, "cOrder"), "menuIcon", icon(r.st, c),
                        "menuIntro", Json.s(c, "cDesc"), "tagId", tag, "cLanguageId", r.lang(), "cFlag", r.lang(),
                        "cCFlag", order(r, r.lang(), true).contains(tag) ? "1" : "0")));
            }
            return Json.o("isCity", "0", "pages", "1", "totals", "1", "voList", Json.a(Json.o("featruedList", featured, "hotList", Json.arr(hot))));
        });
        api.on("banner_01", r -> {
            String pos = r.s("n_position").isEmpty() ? "1" : r.s("n_position");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject b : r.st.t("banners"))
                if (Json.s(b, "nPosition").equals(pos) && Json.s(b, "nFlag").equals("1")) l.add(Json.defaults(Json.out(b), "cShareId", "", "cExtra", ""));
            JsonObject c = r.page(l, "page", 1, "size", 10);
            c.addProperty("isCity", "0");
            return c;
        });
        api.on("search_01", r -> {
            String word = r.need("word");
            String lang = r.s("language").isEmpty() ? r.lang() : r.s("language").toLowerCase();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject n : newest(r.st.t("news"))) {
                if (!Json.s(n, "language").equals(lang) || !matches(n, word, "newsTitle", "brief", "@body", "@tags")) continue;
                JsonObject v = news(r, n);
                l.add(Json.o("articleId", Json.s(v, "newsId"), "title", Json.s(v, "newsTitle"), "titleName", Json.s(v, "newsTitle"),
                        "url", Json.s(v, "newsHttp"), "picUrl", first(v.getAsJsonArray("picUrlList")), "publishTime", millis(Json.s(v, "newsTime")),
                        "newsFrom", Json.s(v, "newsFrom"), "channel", Json.s(v, "menuId"), "isRelated", "0", "isImageResource", Json.s(v, "isImageResource"),
                        "isAudioResource", Json.s(v, "isAudioResource"), "isVideoResource", Json.s(v, "isVideoResource"), "tags", n.has("@tags") ? n.get("@tags") : new JsonArray()));
            }
            return r.page(l, "index", 0, "size", 10); // the search pages count from 0
        });
        api.on("discovery_01", r -> {
            final double lat, lng;
            try {
                lat = Double.parseDouble(r.need("lat"));
                lng = Double.parseDouble(r.need("lng"));
            } catch (NumberFormatException e) {
                throw new Fail("bad parameter lat or lng");
            }
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject n : r.st.t("news")) if (n.has("@lat")) l.add(n);
            l.sort(Comparator.comparingDouble(n -> Math.hypot(n.get("@lat").getAsDouble() - lat, n.get("@lng").getAsDouble() - lng)));
            JsonArray vo = new JsonArray();
            for (JsonObject n : l.subList(0, Math.min(7, l.size()))) // the radar shows the seven nearest
                vo.add(Json.with(news(r, n), "range", String.format(java.util.Locale.US, "%.1f",
                        km(lat, lng, n.get("@lat").getAsDouble(), n.get("@lng").getAsDouble()))));
            return Json.o("pages", "1", "voList", vo);
        });
        api.on("offlineReading_01", r -> Api.vo(where(r.st.t("offline"), "cLanguageId", r.lang())));
        api.on("offlineReading_02", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : offlineChannels(r)) {
                String tag = Json.s(c, "tagId");
                l.add(Json.o("id", tag, "cMenuId", tag, "cMenuName", Json.s(c, "tagName"), "cFeatureId", tag, "cLanguageId", r.lang(), "dDate", Store.today()));
            }
            return Json.o("pages", "1", "voList", Json.arr(l));
        });
        api.on("interestSelect", r -> interests(r));
        api.on("interestInsert", r -> {
            List<String> ids = Json.strs(r.b.get("c_interest_id"));
            if (!r.b.has("c_interest_id")) throw new Fail("missing parameter c_interest_id"); // empty: the settings screen clears them all
            for (String id : ids) if (r.st.find("interests", "cMenuId", id) == null) throw new Fail("no such interest: " + id);
            r.bag().interests.clear();
            r.bag().interests.addAll(ids);
            return interests(r);
        });
        api.on("comment_01", r -> comments(r, r.need("c_article_id"), r.s("pid"), r.num("pageSize", 10)));
        api.on("comment_02", r -> {
            User u = r.user();
            String article = r.need("c_article_id");
            String text = r.s("c_comments");
            if (text.isEmpty() && r.s("c_pic").isEmpty()) throw new Fail("missing parameter c_comments");
            String pid = r.s("pid");
            JsonObject parent = null;
            if (!pid.isEmpty()) {
                parent = byId(r.st.comments, pid);
                if (parent == null) throw new Fail("no such comment: " + pid);
            }
            JsonObject c = r.st.comment(article, pid, u, text, r.s("c_pic"), "", r.s("c_title"), r.s("c_url"), r.s("c_menu_id"));
            if (!r.s("c_nickname").isEmpty() && u.nickname.isEmpty()) c.addProperty("cNickName", r.s("c_nickname"));
            r.st.comments.add(c);
            Accounts.award(r, u, r.st.find("tasks", "cTagName", "comment"));
            if (parent != null && r.st.users.containsKey(Json.s(parent, "cUserId")) && !Json.s(parent, "cUserId").equals(u.id))
                r.st.bag(Json.s(parent, "cUserId")).mail.add(Json.o("id", r.st.id("m"), "cMailTitle", "新回复",
                        "cContent", u.nickname + "：" + text, "cMailType", "2", "cMailUrl", "", "cCreateUser", u.id,
                        "cChannel", "chinanews", "cReceiver", Json.s(parent, "cUserId"), "cMailStatus", "0", "tCreateTime", Store.now(),
                        "extra1", "", "extra2", ""));
            // The details show the size of the reply's voList as the article's comment count: all of its comments, replies too.
            List<JsonObject> all = new ArrayList<>();
            for (int i = r.st.comments.size() - 1; i >= 0; i--)
                if (Json.s(r.st.comments.get(i), "cArticle").equals(article)) all.add(comment(r, r.st.comments.get(i)));
            return Json.o("pages", "1", "totals", String.valueOf(all.size()), "voList", Json.arr(all));
        });
        api.on("comment_05", r -> {
            User u = r.user();
            List<JsonObject> l = new ArrayList<>();
            for (int i = r.st.comments.size() - 1; i >= 0; i--) {
                JsonObject c = r.st.comments.get(i);
                if (!Json.s(c, "cUserId").equals(u.id)) continue;
                JsonObject n = r.st.find("news", "id", Json.s(c, "cArticle"));
                l.add(Json.o("id", Json.s(c, "id"), "cArticle", Json.s(c, "cArticle"), "cComments", Json.s(c, "cComments"),
                        "cParentId", Json.s(c, "@pid"), "cPicUrl", Json.s(c, "commentPicUrl"), "cReview", "1", "cNickName", u.nickname,
                        "cUserId", u.id, "cUserImage", u.avatar, "tCommentTime", Json.s(c, "tCommentTime"), "isEmpty", "0",
                        "nCommentNum", String.valueOf(replies(r.st, Json.s(c, "id")).size()),
                        "cTitle", n == null ? Json.s(c, "@title") : Json.s(n, "newsTitle"),
                        "cUrl", n == null ? Json.s(c, "@url") : r.st.base + "news/" + Json.s(n, "id") + ".html",
                        "cNewsFrom", n == null ? "" : Json.s(n, "newsFrom"), "cNewsResource", n == null ? "" : Json.s(n, "newsFrom"),
                        "cNewsType", n == null ? "" : "0", "cLiveId", "", "cLiveName", "", "cLiveCoverUrl", "", "cLiveDesc", ""));
            }
            JsonObject p = r.page(l, "pageNum", 1, "pageSize", 10);
            // The list marks a page without comments by one item whose isEmpty is "1".
            if (p.getAsJsonArray("voList").size() == 0) p.getAsJsonArray("voList").add(Json.o("isEmpty", "1"));
            return p;
        });
        api.on("comment_06", r -> {
            User u = r.user();
            JsonObject c = byId(r.st.comments, r.need("c_id"));
            if (c == null || !Json.s(c, "cUserId").equals(u.id)) throw new Fail("no such comment of yours");
            String id = Json.s(c, "id");
            r.st.comments.removeIf(x -> Json.s(x, "id").equals(id) || Json.s(x, "@pid").equals(id));
            return Api.done("1");
        });
        api.on("comment_03", r -> {
            String article = r.need("c_article_id");
            Bag bag = r.bag();
            if (!r.s("c_title").isEmpty()) {
                bag.history.removeIf(h -> Json.s(h, "newsId").equals(article));
                String now = Store.now();
                JsonObject n = r.st.find("news", "id", article);
                JsonObject h = n != null ? news(r, n) : Json.o("newsId", article, "newsTitle", r.s("c_title"), "newsHttp", r.s("c_url"),
                        "picUrlList", r.s("c_image_url").isEmpty() ? new JsonArray() : Json.a(r.s("c_image_url")), "menuId", r.s("c_menu_id"),
                        "language", r.s("languageId"));
                h.addProperty("id", r.st.id("h"));
                h.addProperty("newsType", r.s("c_type"));
                h.addProperty("clickTime", now.substring(11, 16));
                h.addProperty("yearAndMonth", now.substring(0, 7));
                h.addProperty("newsTime", now);
                bag.history.add(0, h);
            }
            return Json.o("isCity", "0", "pages", "1", "voList", Json.a(Json.o("cBanStatus", "0",
                    "isPraise", bag.praised.contains(article) ? "1" : "0", "praiseNum", String.valueOf(praises(r.st, article)),
                    "total", String.valueOf(count(r.st, article)), "isCollection", bag.favourites.containsKey(article) ? "1" : "0")));
        });
        api.on("praise_01", r -> {
            String id = r.need("c_article_id");
            Bag bag = r.bag();
            boolean on = !bag.praised.remove(id);
            if (on) bag.praised.add(id);
            r.st.praises.put(id, Math.max(0, praises(r.st, id) + (on ? 1 : -1)));
            return Api.vo(Json.o("praiseNum", String.valueOf(praises(r.st, id)), "isPraise", on ? "1" : "0"));
        });
        api.on("collection_01", r -> {
            String id = r.need("c_article_id");
            JsonObject n = r.st.find("news", "id", id);
            JsonObject f = n != null ? news(r, n) : Json.o("id", id, "newsId", id, "newsTitle", r.need("c_title"), "newsHttp", r.s("c_news_http"),
                    "newsFrom", r.s("c_news_resource"), "newsResource", r.s("c_news_resource"), "menuId", r.s("c_menu_id"), "picUrlList", new JsonArray());
            f.addProperty("newsType", r.s("c_type").isEmpty() ? Json.s(f, "newsType") : r.s("c_type"));
            f.addProperty("iscollection", "1");
            r.bag().favourites.remove(id);
            r.bag().favourites.put(id, f);
            return Api.vo(Json.with(f, "data", "1"));
        });
        api.on("collection_02", r -> {
            List<String> ids = Json.strs(r.b.get("c_article_id"));
            if (ids.isEmpty()) throw new Fail("missing parameter c_article_id");
            for (String id : ids) r.bag().favourites.remove(id);
            return Api.done("1");
        });
        api.on("collection_03", r -> {
            List<JsonObject> l = new ArrayList<>(r.bag().favourites.values());
            java.util.Collections.reverse(l);
            JsonObject c = r.page(l, "index", 1, "size", 10);
            c.addProperty("page", Json.s(c, "pages"));
            return c;
        });
        api.on("history_02", r -> {
            JsonObject p = r.page(r.bag().history, "pageNum", 1, "pageSize", 10);
            // HistoryContract reads the first item's isEnd: "0" on a page of history, "1" on the one item of a page without any.
            for (JsonElement h : p.getAsJsonArray("voList")) h.getAsJsonObject().addProperty("isEnd", "0");
            if (p.getAsJsonArray("voList").size() == 0) p.getAsJsonArray("voList").add(Json.o("isEnd", "1"));
            return p;
        });
        api.on("history_03", r -> {
            Bag bag = r.bag();
            if (r.s("c_remove_all").equals("1")) bag.history.clear();
            else {
                List<String> ids = Json.strs(r.b.get("c_history_id"));
                if (ids.isEmpty()) throw new Fail("missing parameter c_history_id");
                bag.history.removeIf(h -> ids.contains(Json.s(h, "id")));
            }
            return Api.done("1");
        });
    }

    // ---- channels and menus

    static JsonObject channel(Store st, String lang, String tag) {
        for (JsonObject c : st.t("channels")) if (Json.s(c, "cFlag").equals(lang) && Json.s(c, "tagId").equals(tag)) return c;
        return null;
    }

    /** The enabled (or disabled) channel ids of the request's user in that language, in the user's order. */
    static List<String> order(Req r, String lang, boolean enabled) {
        List<String> saved = (enabled ? r.bag().enabled : r.bag().disabled).get(lang);
        List<String> l = new ArrayList<>();
        if (saved != null) {
            for (String t : saved) if (channel(r.st, lang, t) != null) l.add(t);
            for (JsonObject c : r.st.t("channels")) // channels the user has not placed yet
                if (Json.s(c, "cFlag").equals(lang) && !saved.contains(Json.s(c, "tagId"))
                        && !(enabled ? r.bag().disabled : r.bag().enabled).getOrDefault(lang, new ArrayList<>()).contains(Json.s(c, "tagId"))
                        && Json.s(c, "tagStatus").equals(enabled ? "1" : "0")) l.add(Json.s(c, "tagId"));
            return l;
        }
        for (JsonObject c : r.st.t("channels"))
            if (Json.s(c, "cFlag").equals(lang) && Json.s(c, "tagStatus").equals(enabled ? "1" : "0")) l.add(Json.s(c, "tagId"));
        return l;
    }

    private static JsonObject channels(Req r) throws Fail {
        String lang = r.lang();
        JsonArray on = new JsonArray(), off = new JsonArray();
        for (int k = 0; k < 2; k++)
            for (String tag : order(r, lang, k == 0)) {
                JsonObject c = channel(r.st, lang, tag);
                String name = c.has("@city") && !r.s("c_city_name").isEmpty() ? r.s("c_city_name") : Json.s(c, "tagName");
                (k == 0 ? on : off).add(Json.o("id", tag, "tagId", tag, "tagName", name, "cChinese", Json.s(c, "tagName"),
                        "cDesc", Json.s(c, "cDesc"), "cFlag", lang, "cLanguageCode", lang, "cUserId", r.s("c_user_id"),
                        "menuType", Json.s(c, "menuType"), "menuUrl", Json.s(c, "menuUrl"), "tagStatus", k == 0 ? "1" : "0", "cPicUrl", icon(r.st, c)));
            }
        if (on.size() + off.size() == 0) throw new Fail("no channels in language " + lang);
        return Api.vo(Json.o("enable", on, "disable", off));
    }

    private static List<String> tagIds(Req r, String key) throws Fail {
        List<String> l = new ArrayList<>();
        JsonElement e = r.b.get(key);
        if (e == null || !e.isJsonArray()) return l;
        final List<String[]> ordered = new ArrayList<>();
        for (JsonElement m : e.getAsJsonArray()) {
            if (!m.isJsonObject()) throw new Fail("bad parameter " + key);
            for (Map.Entry<String, JsonElement> t : m.getAsJsonObject().entrySet()) {
                if (channel(r.st, r.lang(), t.getKey()) == null) throw new Fail("no such channel: " + t.getKey());
                String v = t.getValue().getAsString();
                ordered.add(new String[]{t.getKey(), v.contains(";") ? v.substring(v.lastIndexOf(';') + 1) : String.valueOf(ordered.size() + 1)});
            }
        }
        ordered.sort(Comparator.comparingInt(x -> num(x[1])));
        for (String[] x : ordered) l.add(x[0]);
        return l;
    }

    private static int num(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return Integer.MAX_VALUE;
        }
    }

    /** A channel's icon: its own, or one the server draws. */
    private static String icon(Store st, JsonObject c) {
        return Json.s(c, "cPicUrl").isEmpty() ? st.base + "files/ch-" + Json.s(c, "tagId") + ".png" : Json.s(c, "cPicUrl");
    }

    private static JsonObject menu(Store st, JsonObject m) {
        String icon = st.base + "files/menu-" + Json.s(m, "cMenuId") + ".png";
        return Json.defaults(Json.out(m), "id", Json.s(m, "cMenuId"), "cFlag", Json.s(m, "cLanguageId"), "cMenuUrl", "", "menuIcon", icon,
                "childMenuIcon", icon, "childMenuStr1", "", "nFeaturedNum", "0", "cStr1", "", "cStr2", "", "cStr3", "", "tagId", Json.s(m, "cMenuId"),
                "cCFlag", "1");
    }

    private static boolean known(Store st, String menu) {
        return has(st.t("channels"), "tagId", menu) || has(st.t("menus"), "cMenuId", menu) || has(st.t("interests"), "cMenuId", menu)
                || has(st.t("features"), "@menu", menu);
    }

    // ---- news

    /** A news item as the app's News classes read it, with the request user's praise and favourite marks. */
    static JsonObject news(Req r, JsonObject n) {
        JsonObject o = Json.out(n);
        String id = Json.s(n, "id");
        JsonArray pics = n.has("picUrlList") ? n.getAsJsonArray("picUrlList") : new JsonArray();
        Bag bag = r.bag();
        String time = Json.s(n, "newsTime");
        return Json.defaults(o, "newsId", id, "newsTime", time, "yearAndMonth", time.length() >= 7 ? time.substring(0, 7) : "",
                "clickTime", time.length() >= 16 ? time.substring(11, 16) : "", "isFeatureResource", pics.size() >= 3 ? "3" : "0",
                "backgroundPic", "", "articleCount", "0", "isTop", false, "returnEntrie", new JsonArray(), "labelNews", new JsonArray(),
                "scale", "16:9", "percentage", "0.3", "newsType", "0", "newsContent", Json.s(n, "brief"), "newsHttp", r.st.base + "news/" + id + ".html",
                "newsResource", Json.s(n, "newsFrom"), "name", Json.s(n, "newsFrom"), "newsFeatureName", "", "picUrlList", pics,
                "picNum", String.valueOf(pics.size()), "isImageResource", pics.size() == 0 ? "0" : pics.size() >= 3 ? "2" : "1",
                "isVideoResource", "0", "isAudioResource", "0", "isRelated", "0", "sourceFlag", "2", "bigPhotoState", "0",
                "bigPhotoUrl", first(pics), "isAutoPraise", "0", "sort", "0", "liveStatus", "0", "audioUrl", "", "radioHttp", "",
                "duration", "", "range", "", "isEnd", "0", "radioNum", "0", "featureType", "",
                "isPraise", bag.praised.contains(id) ? "1" : "0", "praiseNum", String.valueOf(praises(r.st, id)),
                "iscollection", bag.favourites.containsKey(id) ? "1" : "0",
                "commentCount", String.valueOf(count(r.st, id)), "commentUserCount", String.valueOf(commenters(r.st, id)),
                "labelLists", new JsonArray());
    }

    /** A live station as a news item (the radio lists of the live channels). */
    static JsonObject liveNews(Req r, JsonObject live) {
        return news(r, Json.o("id", Json.s(live, "id"), "newsTitle", Json.s(live, "cName"), "brief", Json.s(live, "cDesc"), "newsType", "radio",
                "isAudioResource", "1", "picUrlList", Json.a(Json.s(live, "cCoverUrl")), "radioHttp", Json.s(live, "cStreamUrl"),
                "audioUrl", Json.s(live, "cStreamUrl"), "liveStatus", Json.s(live, "nLiveStatus"), "newsHttp", "", "newsFrom", Json.s(live, "cName"),
                "newsTime", Json.s(live, "dCreate"), "menuId", Json.s(live, "@menu"), "language", Json.s(live, "@lang"),
                "returnLiveAudioInfo", Media.live(r, live)));
    }

    static List<JsonObject> newest(List<JsonObject> news) {
        List<JsonObject> l = new ArrayList<>(news);
        l.sort((a, b) -> Json.s(b, "newsTime").compareTo(Json.s(a, "newsTime")));
        return l;
    }

    /** A menu's page of features: the fixed ones (banner, hot, text) on the first page, the lists paged. */
    private static JsonObject features(Req r, String menu, int page, int size) throws Fail {
        if (!known(r.st, menu)) throw new Fail("no such menu: " + menu);
        JsonArray vo = new JsonArray();
        int total = 0, pages = 1;
        for (JsonObject f : r.st.t("features")) {
            if (!Json.s(f, "@menu").equals(menu)) continue;
            List<JsonObject> items = new ArrayList<>();
            if (f.has("@lives")) {
                for (JsonObject l : Media.lives(r, menu)) items.add(liveNews(r, l));
            } else if (f.has("@news")) {
                if (page > 0) continue;
                for (String id : Json.strs(f.get("@news"))) {
                    JsonObject n = r.st.find("news", "id", id);
                    if (n != null) items.add(news(r, n));
                }
            } else { // a feature of an edition (the 多语种 tab's cards) lists that edition's news, served under this menu
                String from = f.has("@edition") ? Json.s(f, "@edition") : menu;
                for (JsonObject n : newest(r.st.t("news"))) if (Json.s(n, "menuId").equals(from)) items.add(Json.with(news(r, n), "menuId", menu));
            }
            JsonObject one = feature(r, f, items, page, f.has("@news") ? Integer.MAX_VALUE : size);
            total += items.size();
            if (!f.has("@news")) pages = Math.max(pages, (items.size() + size - 1) / size);
            if (one.getAsJsonArray("returnEntrie").size() > 0) vo.add(one);
        }
        return Json.o("mKey", menu, "mPage", String.valueOf(page), "voList", vo, "displayreading", "0", "weather", "", "isCity", "0",
                "pages", String.valueOf(pages), "totals", String.valueOf(total), "score", "0", "type4", "0");
    }

    private static JsonObject listReply(Req r, String menu, int page, int size, JsonObject f, List<JsonObject> news) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject n : news) items.add(news(r, n));
        // CityNewsContract takes one feature without news as a city without news (and shows all the local news instead)
        return Json.o("mKey", menu, "mPage", String.valueOf(page), "voList", Json.a(feature(r, f, items, page, size)), "displayreading", "0", "weather", "",
                "isCity", "1", "pages", String.valueOf(Math.max(1, (items.size() + size - 1) / size)), "totals", String.valueOf(items.size()));
    }

    private static JsonObject feature(Req r, JsonObject f, List<JsonObject> items, int page, int size) {
        JsonArray slice = new JsonArray();
        long from = (long) page * size;
        boolean more = from + size < items.size();
        for (long i = from; i < Math.min(items.size(), from + size); i++) {
            JsonObject n = items.get((int) i);
            n.addProperty("isEnd", more ? "1" : "0");
            n.addProperty("scale", Json.s(f, "scale"));
            n.addProperty("percentage", Json.s(f, "percentage"));
            slice.add(n);
        }
        return Json.with(f, "name", Json.s(f, "featureName"), "languageId", r.lang(), "languageFlag", r.lang(), "index", String.valueOf(page),
                "size", String.valueOf(slice.size()), "total", String.valueOf(items.size()), "isEnd", more ? "1" : "0", "weather", "",
                "returnEntrie", slice, "list", slice);
    }

    /**
     * The offline package of a language (GET offline/<lang>.zip, the address offlineReading_01 gives): the file OfflineActivity
     * saves and reads as a JSON array of sections, one per menu that offlineReading_02 offers, whose id is the menu's cFeatureId
     * (the app keeps the chosen ones) and whose returnEntrie holds that menu's news.
     */
    static String offline(Store st, String lang) {
        synchronized (st) {
            Req r = new Req(st, "offline", Json.o("c_language_id", lang));
            JsonArray l = new JsonArray();
            for (JsonObject c : offlineChannels(r)) {
                String tag = Json.s(c, "tagId");
                JsonArray items = new JsonArray();
                for (JsonObject n : newest(st.t("news"))) if (Json.s(n, "menuId").equals(tag)) items.add(news(r, n));
                l.add(Json.o("id", tag, "featureName", Json.s(c, "tagName"), "type", "1", "size", String.valueOf(items.size()),
                        "total", String.valueOf(items.size()), "returnEntrie", items));
            }
            return l.toString();
        }
    }

    /** The channels a reader can take offline (offlineReading_02's menus, the sections of the offline package): the followed news lists. */
    private static List<JsonObject> offlineChannels(Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (String tag : order(r, r.lang(), true)) {
            JsonObject c = channel(r.st, r.lang(), tag);
            if (Json.s(c, "menuType").equals("1")) l.add(c);
        }
        return l;
    }

    // ---- comments and praise

    private static JsonObject comments(Req r, String article, String pid, int size) throws Fail {
        List<JsonObject> l = new ArrayList<>();
        for (int i = r.st.comments.size() - 1; i >= 0; i--) {
            JsonObject c = r.st.comments.get(i);
            if (Json.s(c, "cArticle").equals(article) && Json.s(c, "@pid").equals(pid)) l.add(comment(r, c));
        }
        if (l.isEmpty()) return Json.o("pages", "0", "totals", "0", "voList", Json.a(Json.o("isEmpty", "1", "list", new JsonArray(), "id", "",
                "cArticle", article, "cUserId", "", "nCommentNum", "0", "tCommentTime", "", "cComments", "", "cReview", "", "cNickName", "",
                "cAvatar", "", "isPraise", "0", "praiseNum", "0", "commentPicUrl", "")));
        return r.page(l, "pageNum", 1, "pageSize", size);
    }

    private static JsonObject comment(Req r, JsonObject c) {
        String id = Json.s(c, "id");
        User u = r.st.users.get(Json.s(c, "cUserId"));
        JsonArray list = new JsonArray();
        for (JsonObject x : replies(r.st, id)) list.add(comment(r, x));
        return Json.with(c, "cNickName", u == null ? Json.s(c, "cNickName") : u.nickname, "cAvatar", u == null ? Json.s(c, "cAvatar") : u.avatar,
                "nCommentNum", String.valueOf(list.size()), "isPraise", r.bag().praised.contains(id) ? "1" : "0",
                "praiseNum", String.valueOf(praises(r.st, id)), "list", list, "isEmpty", "0");
    }

    private static List<JsonObject> replies(Store st, String id) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : st.comments) if (Json.s(c, "@pid").equals(id)) l.add(c);
        return l;
    }

    static int count(Store st, String article) {
        int n = 0;
        for (JsonObject c : st.comments) if (Json.s(c, "cArticle").equals(article)) n++;
        return n;
    }

    private static int commenters(Store st, String article) {
        Set<String> s = new LinkedHashSet<>();
        for (JsonObject c : st.comments) if (Json.s(c, "cArticle").equals(article)) s.add(Json.s(c, "cUserId"));
        return s.size();
    }

    static int praises(Store st, String id) {
        Integer n = st.praises.get(id);
        return n == null ? 0 : n;
    }

    // ---- interests

    private static JsonObject interests(Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject i : where(r.st.t("interests"), "cLanguageId", r.lang()))
            l.add(Json.defaults(i, "id", Json.s(i, "cMenuId"), "cFlag", "1", "cMenuType", "1", "cMenuUrl", "", "cMenuParentId", "",
                    "cMenuDisplayInterest", "1", "cMenuDisplayreading", "0", "cStr1", "", "cStr2", "", "cStr3", "", "nFeaturedNum", "0",
                    "cMenuInterestSelected", r.bag().interests.contains(Json.s(i, "cMenuId")) ? "1" : "0"));
        return Api.vo(l);
    }

    // ---- small helpers

    /** A news time ("yyyy-MM-dd HH:mm") as epoch milliseconds in a string, the form the search results carry. */
    static String millis(String time) {
        try {
            return String.valueOf(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.US).parse(time).getTime());
        } catch (java.text.ParseException e) {
            return "0";
        }
    }

    static String enc(String s) {
        try {
            return java.net.URLEncoder.encode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The great-circle distance in kilometres between two points. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static List<JsonObject> where(List<JsonObject> l, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : l) if (Json.s(o, key).equals(value)) out.add(Json.out(o));
        return out;
    }

    static List<JsonObject> byLang(Req r, String table) {
        return where(r.st.t(table), "@lang", r.lang());
    }

    static boolean has(List<JsonObject> l, String key, String value) {
        for (JsonObject o : l) if (Json.s(o, key).equals(value)) return true;
        return false;
    }

    static JsonObject byId(List<JsonObject> l, String id) {
        for (JsonObject o : l) if (Json.s(o, "id").equals(id)) return o;
        return null;
    }

    static String first(JsonArray a) {
        return a == null || a.size() == 0 ? "" : a.get(0).getAsString();
    }

    static boolean matches(JsonObject o, String word, String... keys) {
        String w = word.toLowerCase();
        for (String k : keys) if (Json.s(o, k).toLowerCase().contains(w)) return true;
        return false;
    }
}
