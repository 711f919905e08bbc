/*
 * Server stand-in: doors and opening, emergency alarms, emergency notices. Doors and each owner's
 * rights come from seed/doors.json; openings, alarms and notices are kept here (DoorsEndpoints.of(server)).
 */
package stubserver;

import static stubserver.StubServer.status;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.misalin.lingyizhiguan.config.ApiUrls;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class DoorsEndpoints {

    private static final Map<StubServer, DoorsEndpoints> BY_SERVER = new ConcurrentHashMap<>();

    /** Openings: yezhu, key_name */
    public final List<JsonObject> openings = new CopyOnWriteArrayList<>();
    /** Alarms received: yezhu, plus x (longitude), y (latitude) when located */
    public final List<JsonObject> alarms = new CopyOnWriteArrayList<>();
    /** Emergency notices received: yezhu, s_content, image_size (bytes) */
    public final List<JsonObject> notices = new CopyOnWriteArrayList<>();

    private final JsonArray doors;
    private final JsonObject rights;

    private DoorsEndpoints(JsonObject seed) {
        doors = seed.getAsJsonArray("doors");
        rights = seed.getAsJsonObject("rights");
    }

    public static DoorsEndpoints of(StubServer server) {
        return BY_SERVER.get(server);
    }

    public static void register(StubServer server) {
        final DoorsEndpoints state = new DoorsEndpoints(StubServer.seed("doors.json").getAsJsonObject());
        BY_SERVER.put(server, state);

        // Doors of the owner's community; quanxian "1" where allowed, else "-1" (unverified)
        server.route(ApiUrls.openDoorUrl, call -> {
            JsonObject owner = call.owner();
            if (owner == null) {
                return status(0);
            }
            JsonArray list = new JsonArray();
            for (JsonElement element : state.doors) {
                JsonObject door = element.getAsJsonObject();
                if (!door.get("community").getAsString().equals(owner.get("community").getAsString())) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.add("key_name", door.get("key_name"));
                row.add("door_name", door.get("door_name"));
                row.addProperty("quanxian", state.mayOpen(owner, door.get("key_name").getAsString()) ? "1" : "-1");
                list.add(row);
            }
            JsonObject reply = new JsonObject();
            reply.add("opendoor", list);
            return reply;
        });

        // Open: only an allowed owner; each opening is recorded
        server.route(ApiUrls.doorOkUrl, call -> {
            JsonObject owner = call.owner();
            String keyName = call.param("key_name");
            if (owner == null || keyName == null || !state.mayOpen(owner, keyName)) {
                return status(0);
            }
            JsonObject opening = new JsonObject();
            opening.add("yezhu", owner.get("yezhu"));
            opening.addProperty("key_name", keyName);
            state.openings.add(opening);
            return status(1);
        });

        // Alarm with location: x longitude, y latitude
        server.route(ApiUrls.insuranceUrl, call -> {
            JsonObject owner = call.owner();
            Double x = number(call.param("x"));
            Double y = number(call.param("y"));
            if (owner == null || !"putinet".equals(call.param("qidong")) || x == null || y == null) {
                return status(0);
            }
            JsonObject alarm = new JsonObject();
            alarm.add("yezhu", owner.get("yezhu"));
            alarm.addProperty("x", x);
            alarm.addProperty("y", y);
            state.alarms.add(alarm);
            return status(1);
        });

        // Alarm without location: the owner only
        server.route(ApiUrls.insuranceAltUrl, call -> {
            JsonObject owner = call.owner();
            if (owner == null || !"putinet".equals(call.param("qidong"))) {
                return status(0);
            }
            JsonObject alarm = new JsonObject();
            alarm.add("yezhu", owner.get("yezhu"));
            state.alarms.add(alarm);
            return status(1);
        });

        // Emergency notice: 1 published, 0 not logged in or no text, 2 no picture
        server.route(ApiUrls.emergencyPublishUrl, call -> {
            JsonObject owner = call.owner();
            String content = call.param("s_content");
            if (owner == null || content == null || content.trim().isEmpty()) {
                return status(0);
            }
            byte[] image = call.files.get("imgs");
            if (image == null || image.length == 0) {
                return status(2);
            }
            JsonObject notice = new JsonObject();
            notice.add("yezhu", owner.get("yezhu"));
            notice.addProperty("s_content", content);
            notice.addProperty("image_size", image.length);
            state.notices.add(notice);
            return status(1);
        });
    }

    private boolean mayOpen(JsonObject owner, String keyName) {
        JsonArray allowed = rights.getAsJsonArray(owner.get("yezhu").getAsString());
        if (allowed == null) {
            return false;
        }
        for (JsonElement key : allowed) {
            if (key.getAsString().equals(keyName)) {
                return true;
            }
        }
        return false;
    }

    private static Double number(String text) {
        try {
            return text == null ? null : Double.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
