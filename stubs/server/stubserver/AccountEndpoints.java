/* 后台替身的一部分：登录与业主凭据。 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.misalin.lingyizhiguan.config.ApiUrls;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

class AccountEndpoints {

    /** 应用身份：LoginActivity 发送的 shenfen = md5("10000000000") */
    static final String APP_IDENTITY = "10000000000";

    static void register(StubServer server) {
        for (JsonElement owner : StubServer.seed("account.json").getAsJsonObject().getAsJsonArray("owners")) {
            server.owners.put(owner.getAsJsonObject().get("phone").getAsString(), owner.getAsJsonObject());
        }
        // 登录：index_putinet.status 3 = 身份不对，1 = 没有这个用户，2 = 密码错误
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
