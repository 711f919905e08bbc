/*
 * Server stand-in: repairs (report, my repairs, order detail) and decoration (apply, list, delete).
 * Seeded from seed/repair.json; new orders are added and deleted applications removed here
 * (RepairEndpoints.of(server)).
 */
package stubserver;

import static stubserver.StubServer.status;
import static stubserver.StubServer.wrap;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.misalin.lingyizhiguan.config.ApiUrls;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class RepairEndpoints {

    private static final Map<StubServer, RepairEndpoints> BY_SERVER = new ConcurrentHashMap<>();

    /** Repairs: id, yezhu, orderid, addtime, zt (0 waiting 1 quoted 2 in service 3 done), s_leixing, baochou, s_content, img; new ones also image_size */
    public final List<JsonObject> repairs = new CopyOnWriteArrayList<>();
    /** Decoration applications: id, yezhu, orderid, addtime, zt (0 waiting, else served), s_content */
    public final List<JsonObject> decorations = new CopyOnWriteArrayList<>();
    private final AtomicInteger nextId = new AtomicInteger(100);

    public static RepairEndpoints of(StubServer server) {
        return BY_SERVER.get(server);
    }

    public static void register(StubServer server) {
        final RepairEndpoints state = new RepairEndpoints();
        JsonObject seed = StubServer.seed("repair.json").getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("repairs")) {
            state.repairs.add(e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("decorations")) {
            state.decorations.add(e.getAsJsonObject());
        }
        BY_SERVER.put(server, state);

        // Report: text and one photo needed (served back at the order's img); only the newer screen sends a type
        server.route(ApiUrls.repairAddUrl, call -> {
            JsonObject owner = call.owner();
            String content = call.param("s_content");
            String type = call.param("s_leixing");
            byte[] image = call.files.get("imgs");
            if (owner == null || empty(content) || image == null || image.length == 0) {
                return status(0);
            }
            JsonObject order = state.newOrder(owner, "WX", content);
            order.addProperty("s_leixing", type == null ? "" : type);
            order.addProperty("baochou", "");
            order.addProperty("img", "upload/repair/" + order.get("id").getAsString() + ".jpg");
            order.addProperty("image_size", image.length);
            server.route("/" + order.get("img").getAsString(), photo -> image);
            state.repairs.add(order);
            return status(1);
        });

        // My repairs. The newer list reads [0].quanbu [1].daifuwu [2].yibaojia [3].fuwuzhong [4].yiwancheng by position;
        // the older screen reads [0].daifuwu (open) and [1].yifuwu (done or cancelled): one reply serves both.
        server.route(ApiUrls.repairServiceUrl, call -> {
            JsonObject owner = call.owner();
            if (owner == null) {
                return status(0);
            }
            JsonArray all = new JsonArray(), open = new JsonArray(), done = new JsonArray();
            JsonArray[] byStatus = {new JsonArray(), new JsonArray(), new JsonArray(), new JsonArray()};
            for (JsonObject order : state.mine(state.repairs, owner)) {
                JsonObject row = new JsonObject();
                for (String key : new String[]{"id", "orderid", "addtime", "zt", "s_leixing", "baochou", "s_content"}) {
                    row.add(key, order.get(key));
                }
                int zt = Integer.parseInt(order.get("zt").getAsString());
                all.add(row);
                (zt < 3 ? open : done).add(row);
                if (zt <= 3) {
                    byStatus[zt].add(row);
                }
            }
            JsonObject first = new JsonObject();
            first.add("quanbu", all);
            first.add("daifuwu", open);
            JsonObject second = new JsonObject();
            second.add("daifuwu", byStatus[0]);
            second.add("yifuwu", done);
            JsonArray shujuwei = new JsonArray();
            shujuwei.add(first);
            shujuwei.add(second);
            shujuwei.add(wrap("yibaojia", byStatus[1]));
            shujuwei.add(wrap("fuwuzhong", byStatus[2]));
            shujuwei.add(wrap("yiwancheng", byStatus[3]));
            return wrap("shujuwei", shujuwei);
        });

        // Order detail: out_trade_no is the repair's id; own orders only
        server.route(ApiUrls.repairDetailUrl, call -> {
            JsonObject owner = call.owner();
            JsonObject order = owner == null ? null : state.find(state.repairs, owner, call.param("out_trade_no"));
            if (order == null) {
                return status(0);
            }
            JsonObject contact = new JsonObject();
            contact.add("tel", owner.get("phone"));
            contact.add("yezhuname", owner.get("name"));
            JsonArray orders = new JsonArray();
            orders.add(order);
            JsonArray shujuwei = new JsonArray();
            shujuwei.add(wrap("dianhua", contact));
            shujuwei.add(wrap("quanbu", orders));
            return wrap("shujuwei", shujuwei);
        });

        // Decoration application: 0 without text, 3 if one is already waiting, else kept and 1
        server.route(ApiUrls.decorationAddUrl, call -> {
            JsonObject owner = call.owner();
            String content = call.param("s_content");
            if (owner == null || empty(content)) {
                return status(0);
            }
            for (JsonObject order : state.mine(state.decorations, owner)) {
                if ("0".equals(order.get("zt").getAsString())) {
                    return status(3);
                }
            }
            state.decorations.add(state.newOrder(owner, "ZX", content));
            return status(1);
        });

        // Decoration list: [0].daifuwu waiting, [1].yifuwu served
        server.route(ApiUrls.decorationServiceUrl, call -> {
            JsonObject owner = call.owner();
            if (owner == null) {
                return status(0);
            }
            JsonArray pending = new JsonArray(), served = new JsonArray();
            for (JsonObject order : state.mine(state.decorations, owner)) {
                JsonObject row = new JsonObject();
                for (String key : new String[]{"id", "orderid", "addtime", "zt"}) {
                    row.add(key, order.get(key));
                }
                ("0".equals(order.get("zt").getAsString()) ? pending : served).add(row);
            }
            JsonArray shujuxiu = new JsonArray();
            shujuxiu.add(wrap("daifuwu", pending));
            shujuxiu.add(wrap("yifuwu", served));
            return wrap("shujuxiu", shujuxiu);
        });

        // Delete a decoration application: only one's own waiting one
        server.route(ApiUrls.decorationDeleteUrl, call -> {
            JsonObject owner = call.owner();
            JsonObject order = owner == null ? null : state.find(state.decorations, owner, call.param("id"));
            if (order == null || !"0".equals(order.get("zt").getAsString())) {
                return status(0);
            }
            state.decorations.remove(order);
            return status(1);
        });
    }

    private JsonObject newOrder(JsonObject owner, String prefix, String content) {
        Date now = new Date();
        JsonObject order = new JsonObject();
        order.addProperty("id", String.valueOf(nextId.incrementAndGet()));
        order.add("yezhu", owner.get("yezhu"));
        order.addProperty("orderid", prefix + new SimpleDateFormat("yyyyMMddHHmmss").format(now) + nextId.get());
        order.addProperty("addtime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now));
        order.addProperty("zt", "0");
        order.addProperty("s_content", content);
        return order;
    }

    private List<JsonObject> mine(List<JsonObject> orders, JsonObject owner) {
        List<JsonObject> result = new CopyOnWriteArrayList<>();
        for (JsonObject order : orders) {
            if (order.get("yezhu").getAsString().equals(owner.get("yezhu").getAsString())) {
                result.add(order);
            }
        }
        return result;
    }

    private JsonObject find(List<JsonObject> orders, JsonObject owner, String id) {
        for (JsonObject order : mine(orders, owner)) {
            if (order.get("id").getAsString().equals(id)) {
                return order;
            }
        }
        return null;
    }

    private static boolean empty(String text) {
        return text == null || text.trim().isEmpty();
    }
}
