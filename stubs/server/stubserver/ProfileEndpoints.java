/* Server stand-in: the owner's profile (name, sex, mail); sex and mail from seed/profile.json. */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.misalin.lingyizhiguan.config.ApiUrls;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ProfileEndpoints {

    public static void register(StubServer server) {
        // yezhu → profile {yezhuname, sex, mail}; the name starts as the owner record's name
        final Map<String, JsonObject> profiles = new ConcurrentHashMap<>();
        for (JsonElement element : StubServer.seed("profile.json").getAsJsonObject().getAsJsonArray("profiles")) {
            JsonObject seed = element.getAsJsonObject();
            for (JsonObject owner : server.owners.values()) {
                if (owner.get("yezhu").getAsString().equals(seed.get("yezhu").getAsString())) {
                    JsonObject user = new JsonObject();
                    user.add("yezhuname", owner.get("name"));
                    user.add("sex", seed.get("sex"));
                    user.add("mail", seed.get("mail"));
                    profiles.put(seed.get("yezhu").getAsString(), user);
                }
            }
        }

        // No action: reply {"user":{...}}; action=add: rewrite from s_name, s_sex, s_mail
        server.route(ApiUrls.PERSONAL_DATA_URL, call -> {
            JsonObject owner = call.owner();
            if (owner == null) {
                return StubServer.GSON.fromJson("{\"jieguo\":{\"status\":0}}", JsonObject.class);
            }
            String yezhu = owner.get("yezhu").getAsString();
            if ("add".equals(call.param("action"))) {
                JsonObject user = new JsonObject();
                user.addProperty("yezhuname", call.param("s_name"));
                user.addProperty("sex", call.param("s_sex"));
                user.addProperty("mail", call.param("s_mail"));
                profiles.put(yezhu, user);
                return StubServer.GSON.fromJson("{\"jieguo\":{\"status\":1}}", JsonObject.class);
            }
            JsonObject reply = new JsonObject();
            reply.add("user", profiles.containsKey(yezhu) ? profiles.get(yezhu) : new JsonObject());
            return reply;
        });
    }
}
