/*
 * 后台替身的一部分：投诉建议、环保公益捐赠与记录、快递物流、医疗救助（医生列表与详情）。
 * 快递点、科室、医生和已有的捐赠来自 seed/community.json；收到的投诉建议和新的捐赠记在这里，
 * 测试用 CommunityEndpoints.of(server) 读取。
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.misalin.lingyizhiguan.config.ApiUrls;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class CommunityEndpoints {

    private static final Map<StubServer, CommunityEndpoints> BY_SERVER = new ConcurrentHashMap<>();

    /** 收到的投诉建议：yezhu, s_content */
    public final List<JsonObject> complaints = new CopyOnWriteArrayList<>();
    /** 捐赠记录：yezhu, s_leixing（"1".."4"）, addtime, zt（"0" 未处理 / "1" 已处理）, s_content */
    public final List<JsonObject> donations = new CopyOnWriteArrayList<>();

    private final JsonArray couriers;
    private final JsonArray departments;
    private final JsonArray doctors;

    private CommunityEndpoints(JsonObject seed) {
        couriers = seed.getAsJsonArray("couriers");
        departments = seed.getAsJsonArray("departments");
        doctors = seed.getAsJsonArray("doctors");
        for (JsonElement donation : seed.getAsJsonArray("donations")) {
            donations.add(donation.getAsJsonObject());
        }
    }

    public static CommunityEndpoints of(StubServer server) {
        return BY_SERVER.get(server);
    }

    public static void register(StubServer server) {
        final CommunityEndpoints state = new CommunityEndpoints(StubServer.seed("community.json").getAsJsonObject());
        BY_SERVER.put(server, state);

        // 投诉建议：登录的业主写了内容才收下
        server.route(ApiUrls.complaintSuggestUrl, call -> {
            JsonObject owner = call.owner();
            String content = call.param("s_content");
            if (owner == null || content == null || content.isEmpty()) {
                return status(0);
            }
            JsonObject complaint = new JsonObject();
            complaint.add("yezhu", owner.get("yezhu"));
            complaint.addProperty("s_content", content);
            state.complaints.add(complaint);
            return status(1);
        });

        // 捐赠：1 已收下（未处理），3 类别不是 1..4，0 未登录或没有内容；
        // 旧版页面不发类别，记作 "4"（其他物品）
        server.route(ApiUrls.greenAddUrl, call -> {
            JsonObject owner = call.owner();
            String content = call.param("s_content");
            if (owner == null || content == null || content.trim().isEmpty()) {
                return status(0);
            }
            String type = call.param("s_leixing") == null ? "4" : call.param("s_leixing");
            if (!type.matches("[1-4]")) {
                return status(3);
            }
            JsonObject donation = new JsonObject();
            donation.add("yezhu", owner.get("yezhu"));
            donation.addProperty("s_leixing", type);
            donation.addProperty("addtime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            donation.addProperty("zt", "0");
            donation.addProperty("s_content", content);
            state.donations.add(donation);
            return status(1);
        });

        // 这位业主的捐赠记录，新的在前
        server.route(ApiUrls.greenCraftUrl, call -> {
            JsonObject owner = call.owner();
            if (owner == null) {
                return status(0);
            }
            JsonArray list = new JsonArray();
            for (JsonObject donation : state.donations) {
                if (donation.get("yezhu").equals(owner.get("yezhu"))) {
                    JsonObject row = donation.deepCopy();
                    row.remove("yezhu");
                    list.add(row);
                }
            }
            JsonArray newestFirst = new JsonArray();
            for (int i = list.size() - 1; i >= 0; i--) {
                newestFirst.add(list.get(i));
            }
            JsonObject reply = new JsonObject();
            reply.add("yifuwu", newestFirst);
            return reply;
        });

        // 业主所在小区的快递点（wuyeid 为小区名）
        server.route(ApiUrls.logisticsUrl, call -> {
            JsonObject owner = call.owner();
            JsonObject reply = new JsonObject();
            if (owner == null) {
                reply.addProperty("status", 0);
                return reply;
            }
            JsonArray list = new JsonArray();
            for (JsonElement courier : state.couriers) {
                if (courier.getAsJsonObject().get("wuyeid").equals(owner.get("community"))) {
                    list.add(courier);
                }
            }
            reply.addProperty("status", 1);
            reply.add("kuaidi", list);
            return reply;
        });

        // 医疗救助：[0] 科室名，[1] 全部医生
        server.route(ApiUrls.productUrl, call -> {
            if (call.owner() == null) {
                return status(0);
            }
            JsonArray names = new JsonArray();
            for (JsonElement department : state.departments) {
                JsonObject name = new JsonObject();
                name.add("s_name", department);
                names.add(name);
            }
            JsonObject categories = new JsonObject();
            categories.add("ylleibie", names);
            JsonObject doctors = new JsonObject();
            doctors.add("ylxiangxi", state.doctors);
            JsonArray result = new JsonArray();
            result.add(categories);
            result.add(doctors);
            JsonObject reply = new JsonObject();
            reply.add("yiliaopro", result);
            return reply;
        });

        // 一位医生的详情；没有这个 id 或未登录时列表为空
        server.route(ApiUrls.MEDICAL_ASSISTANCE_DETAIL_URL, call -> {
            JsonArray found = new JsonArray();
            if (call.owner() != null) {
                for (JsonElement doctor : state.doctors) {
                    if (doctor.getAsJsonObject().get("id").getAsString().equals(call.param("id"))) {
                        found.add(doctor);
                    }
                }
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("status", found.size() == 0 ? 0 : 1);
            reply.add("ylxiangxi", found);
            return reply;
        });
    }

    private static Object status(int status) {
        return Collections.singletonMap("jieguo", Collections.singletonMap("status", status));
    }
}
