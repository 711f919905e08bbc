/*
 * Server stand-in: home data (announcements, banners, news) and their pages, help alarm, messages
 * and their pages, personal center, push id upload, quick door opening, the operation guide.
 * Content from seed/home.json, by the owner's community; alarms and openings are kept here
 * (HomeEndpoints.of(server)).
 */
package stubserver;

import static stubserver.StubServer.status;
import static stubserver.StubServer.wrap;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.misalin.lingyizhiguan.config.ApiUrls;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class HomeEndpoints {

    private static final Map<StubServer, HomeEndpoints> BY_SERVER = new ConcurrentHashMap<>();

    /** Help alarms received: yezhu, leixing (1 fire / 2 theft / 3 first aid) */
    public final List<JsonObject> helpAlarms = new CopyOnWriteArrayList<>();
    /** Quick openings: yezhu of each owner who opened */
    public final List<String> houseOpenings = new CopyOnWriteArrayList<>();

    private final JsonObject seed;

    private HomeEndpoints(JsonObject seed) {
        this.seed = seed;
    }

    public static HomeEndpoints of(StubServer server) {
        return BY_SERVER.get(server);
    }

    public static void register(StubServer server) {
        final HomeEndpoints state = new HomeEndpoints(StubServer.seed("home.json").getAsJsonObject());
        BY_SERVER.put(server, state);

        // Home: lyindex holds huodong, lunhuan, news by position, of the owner's community only
        server.route(ApiUrls.indexUrl, call -> {
            JsonObject owner = call.owner();
            if (owner == null) {
                return status(0);
            }
            String base = "http://127.0.0.1:" + server.port() + "/";
            JsonArray huodong = new JsonArray();
            for (JsonObject a : state.ofCommunity("activities", owner)) {
                JsonObject row = new JsonObject();
                row.add("id", a.get("id"));
                row.add("s_name", a.get("s_name"));
                huodong.add(row);
            }
            JsonArray lunhuan = new JsonArray();
            for (JsonObject b : state.ofCommunity("banners", owner)) {
                JsonObject row = new JsonObject();
                row.addProperty("icon", base + b.get("icon").getAsString());
                String url = b.get("urlStr").getAsString();
                row.addProperty("urlStr", url.isEmpty() ? "" : base + url);
                lunhuan.add(row);
            }
            JsonArray news = new JsonArray();
            for (JsonObject n : state.ofCommunity("news", owner)) {
                JsonObject row = new JsonObject();
                row.add("id", n.get("id"));
                row.addProperty("img", base + n.get("img").getAsString());
                row.add("info", n.get("info"));
                row.add("addtime", n.get("addtime"));
                news.add(row);
            }
            JsonArray lyindex = new JsonArray();
            lyindex.add(wrap("huodong", huodong));
            lyindex.add(wrap("lunhuan", lunhuan));
            lyindex.add(wrap("news", news));
            JsonObject reply = new JsonObject();
            reply.add("lyindex", lyindex);
            return reply;
        });

        // Help alarm: leixing must be 1, 2 or 3
        server.route(ApiUrls.helpAlarmUrl, call -> {
            JsonObject owner = call.owner();
            String type = call.param("leixing");
            if (owner == null || !("1".equals(type) || "2".equals(type) || "3".equals(type))) {
                return status(0);
            }
            JsonObject alarm = new JsonObject();
            alarm.add("yezhu", owner.get("yezhu"));
            alarm.addProperty("leixing", type);
            state.helpAlarms.add(alarm);
            return status(1);
        });

        // Messages: the community's notices
        server.route(ApiUrls.messageUrl, call -> {
            JsonObject owner = call.owner();
            JsonObject reply = new JsonObject();
            if (owner == null) {
                reply.addProperty("status", 0);
                return reply;
            }
            JsonArray tongzhi = new JsonArray();
            for (JsonObject m : state.ofCommunity("messages", owner)) {
                JsonObject row = new JsonObject();
                for (String key : new String[]{"id", "s_name", "addtime", "s_content"}) {
                    row.add(key, m.get(key));
                }
                tongzhi.add(row);
            }
            reply.addProperty("status", 1);
            reply.add("tongzhi", tongzhi);
            return reply;
        });

        // Personal center: name, address, points, photo path
        server.route(ApiUrls.myMembershipUrl, call -> {
            JsonObject owner = call.owner();
            if (owner == null) {
                return status(0);
            }
            String yezhu = owner.get("yezhu").getAsString();
            JsonObject info = new JsonObject();
            info.add("yzname", owner.get("name"));
            info.add("address", owner.get("address"));
            info.add("jifen", state.seed.getAsJsonObject("points").get(yezhu));
            info.add("zhaopian", state.seed.getAsJsonObject("photos").get(yezhu));
            JsonObject reply = new JsonObject();
            reply.add("jieguo", info);
            return reply;
        });

        // Push id upload: kept as the owner's shebeiid
        server.route(ApiUrls.sbiUpdateUrl, call -> {
            JsonObject owner = call.owner();
            String regId = call.param("jiqiid");
            if (owner == null || !"update".equals(call.param("action")) || regId == null || regId.isEmpty()) {
                return status(0);
            }
            owner.addProperty("shebeiid", regId);
            return status(1);
        });

        // Pages of a message, an announcement and a news item: the owner's community's item with the id
        server.route(ApiUrls.messageDetailUrl, call -> {
            JsonObject m = state.item("messages", call);
            return m == null ? status(0) : StubServer.page(m.get("s_name").getAsString(), html(m, "addtime"), html(m, "s_content"));
        });
        server.route(ApiUrls.HOST + "appputinet/huodong_xx.php", call -> {
            JsonObject a = state.item("activities", call);
            return a == null ? status(0) : StubServer.page(a.get("s_name").getAsString(), html(a, "s_content"));
        });
        server.route(ApiUrls.HOST + "appputinet/news_xx.php", call -> {
            JsonObject n = state.item("news", call);
            return n == null ? status(0) : StubServer.page(n.get("info").getAsString(), html(n, "addtime"),
                    "<img src=\"/" + html(n, "img") + "\">");
        });

        // A banner's page, at the banner's own address
        for (JsonElement e : state.seed.getAsJsonArray("banners")) {
            JsonObject b = e.getAsJsonObject();
            if (!b.get("urlStr").getAsString().isEmpty()) {
                server.route("/" + b.get("urlStr").getAsString(), call -> StubServer.page(b.get("title").getAsString(),
                        html(b, "s_content"), "<img src=\"/" + html(b, "icon") + "\">"));
            }
        }

        // The operation guide links to its pages, each under caozuozhinan/
        server.route(ApiUrls.HOST + "caozuozhinan/guide.html", call -> {
            List<String> links = new ArrayList<>();
            for (JsonElement e : state.seed.getAsJsonArray("guide")) {
                links.add("<a href=\"" + html(e.getAsJsonObject(), "page") + ".html\">" + html(e.getAsJsonObject(), "title") + "</a>");
            }
            return StubServer.page("操作指南", links.toArray(new String[0]));
        });
        for (JsonElement e : state.seed.getAsJsonArray("guide")) {
            JsonObject g = e.getAsJsonObject();
            server.route(ApiUrls.HOST + "caozuozhinan/" + g.get("page").getAsString() + ".html",
                    call -> StubServer.page(g.get("title").getAsString(), html(g, "s_content")));
        }

        // Quick opening: the owner's own building door; not without an address
        server.route(ApiUrls.houseOpenDoorUrl, call -> {
            JsonObject owner = call.owner();
            if (owner == null || owner.get("address").getAsString().isEmpty()) {
                return status(0);
            }
            state.houseOpenings.add(owner.get("yezhu").getAsString());
            return status(1);
        });
    }

    private List<JsonObject> ofCommunity(String list, JsonObject owner) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(list)) {
            if (e.getAsJsonObject().get("community").getAsString().equals(owner.get("community").getAsString())) {
                rows.add(e.getAsJsonObject());
            }
        }
        return rows;
    }

    /** The item of list with the request's id in the logged-in owner's community; else null. */
    private JsonObject item(String list, StubServer.Call call) {
        JsonObject owner = call.owner();
        for (JsonObject row : owner == null ? new ArrayList<JsonObject>() : ofCommunity(list, owner)) {
            if (row.get("id").getAsString().equals(call.param("id"))) {
                return row;
            }
        }
        return null;
    }

    /** A seed value, escaped for a page */
    private static String html(JsonObject row, String key) {
        return StubServer.escape(row.get(key).getAsString());
    }
}
