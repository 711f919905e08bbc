/*
 * Server stand-in: tutoring notices (list, publish, mine, edit, delete). Seeded from
 * seed/education.json; changes go to the list here (EducationEndpoints.of(server)).
 */
package stubserver;

import static stubserver.StubServer.status;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.misalin.lingyizhiguan.config.ApiUrls;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class EducationEndpoints {

    private static final Map<StubServer, EducationEndpoints> BY_SERVER = new ConcurrentHashMap<>();

    /** Notices: id, yezhu, title, s_content, s_leixing ("1" by a parent, "2" by a student), addtime */
    public final List<JsonObject> notices = new CopyOnWriteArrayList<>();
    private int nextId = 100;

    public static EducationEndpoints of(StubServer server) {
        return BY_SERVER.get(server);
    }

    public static void register(final StubServer server) {
        final EducationEndpoints state = new EducationEndpoints();
        for (JsonElement element : StubServer.seed("education.json").getAsJsonObject().getAsJsonArray("notices")) {
            state.notices.add(element.getAsJsonObject());
        }
        BY_SERVER.put(server, state);

        // All notices, with the author's name and phone
        server.route(ApiUrls.trainingListUrl, call -> {
            if (call.owner() == null) {
                return status(0);
            }
            List<Object> list = new ArrayList<>();
            for (JsonObject notice : state.notices) {
                JsonObject author = ownerOf(server, notice.get("yezhu").getAsString());
                JsonObject row = notice.deepCopy();
                row.addProperty("yezhuname", author == null ? "" : author.get("name").getAsString());
                row.addProperty("tel", author == null ? "" : author.get("phone").getAsString());
                row.addProperty("sex", "");
                list.add(row);
            }
            return Collections.singletonMap("shuju", list);
        });

        // Publish: title, text and type are all needed
        server.route(ApiUrls.trainingAddUrl, call -> {
            JsonObject owner = call.owner();
            if (owner == null || isEmpty(call.param("title")) || isEmpty(call.param("s_content")) || isEmpty(call.param("s_leixing"))) {
                return status(0);
            }
            JsonObject notice = new JsonObject();
            synchronized (state) {
                notice.addProperty("id", String.valueOf(state.nextId++));
            }
            notice.add("yezhu", owner.get("yezhu"));
            notice.addProperty("title", call.param("title"));
            notice.addProperty("s_content", call.param("s_content"));
            notice.addProperty("s_leixing", call.param("s_leixing"));
            notice.addProperty("addtime", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            state.notices.add(notice);
            return status(1);
        });

        // My notices
        server.route(ApiUrls.trainingUpdate1Url, call -> {
            JsonObject owner = call.owner();
            if (owner == null) {
                return status(0);
            }
            List<Object> list = new ArrayList<>();
            for (JsonObject notice : state.notices) {
                if (notice.get("yezhu").getAsString().equals(owner.get("yezhu").getAsString())) {
                    list.add(notice);
                }
            }
            return Collections.singletonMap("shuju", list);
        });

        // Delete one of mine
        server.route(ApiUrls.trainingDeleteUrl, call -> {
            JsonObject notice = state.own(call);
            return status(notice != null && state.notices.remove(notice) ? 1 : 0);
        });

        // Edit one of mine
        server.route(ApiUrls.trainingUpdate2Url, call -> {
            JsonObject notice = state.own(call);
            if (notice == null || isEmpty(call.param("title")) || isEmpty(call.param("s_content"))) {
                return status(0);
            }
            notice.addProperty("title", call.param("title"));
            notice.addProperty("s_content", call.param("s_content"));
            notice.addProperty("s_leixing", call.param("s_leixing"));
            return status(1);
        });
    }

    /** The notice with the request's id, if the logged-in owner's. */
    private JsonObject own(StubServer.Call call) {
        JsonObject owner = call.owner();
        for (JsonObject notice : notices) {
            if (owner != null && notice.get("id").getAsString().equals(call.param("id"))
                    && notice.get("yezhu").getAsString().equals(owner.get("yezhu").getAsString())) {
                return notice;
            }
        }
        return null;
    }

    /** The owner numbered yezhu. */
    private static JsonObject ownerOf(StubServer server, String yezhu) {
        for (JsonObject owner : server.owners.values()) {
            if (owner.get("yezhu").getAsString().equals(yezhu)) {
                return owner;
            }
        }
        return null;
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
