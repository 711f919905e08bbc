/* Server stand-in: log-in and owner credentials. */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.misalin.lingyizhiguan.config.ApiUrls;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

class AccountEndpoints {

    /** App identity: LoginActivity sends shenfen = md5("10000000000") */
    static final String APP_IDENTITY = "10000000000";

    static void register(StubServer server) {
        for (JsonElement owner : StubServer.seed("account.json").getAsJsonObject().getAsJsonArray("owners")) {
            server.owners.put(owner.getAsJsonObject().get("phone").getAsString(), owner.getAsJsonObject());
        }
        // Log-in: index_putinet.status 3 = wrong identity, 1 = no such user, 2 = wrong password
        server.route(ApiUrls.homeUrl, call -> {
            JsonObject owner = server.owners.get(String.valueOf(call.param("userid")));
            Map<String, Object> reply = new LinkedHashMap<>();
            int status = 0;
            if (!StubServer.md5(APP_IDENTITY).equals(call.param("shenfen"))) {
                status = 3;
            } else if (owner == null) {
                status = 1;
            } else if (!owner.get("password").getAsString().equals(call.param("pwdapp"))) {
                status = 2;
            }
            if (status != 0) {
                reply.put("index_putinet", Collections.singletonMap("status", status));
                return reply;
            }
            Map<String, Object> login = new LinkedHashMap<>();
            login.put("dltoke", server.openSession(owner.get("phone").getAsString()));
            login.put("yezhu", owner.get("yezhu").getAsString());
            login.put("shebeiid", owner.get("shebeiid").getAsString());
            reply.put("login_lyzg", login);
            return reply;
        });
    }
}
