/*
 * Server stand-in: complaints, green donations and their record, couriers, medical help (doctors
 * and detail). Couriers, departments, doctors and past donations come from seed/community.json;
 * new complaints and donations are kept here (tests read them via CommunityEndpoints.of(server)).
 */
package stubserver;

import static stubserver.StubServer.status;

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

public class CommunityEndpoints {

    private static final Map<StubServer, CommunityEndpoints> BY_SERVER = new ConcurrentHashMap<>();

    /** Complaints received: yezhu, s_content */
    public final List<JsonObject> complaints = new CopyOnWriteArrayList<>();
    /** Donations: yezhu, s_leixing ("1".."4"), addtime, zt ("0" open / "1" handled), s_content */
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

        // Complaint: taken only from a logged-in owner with text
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

        // Donation: 1 taken (open), 3 category not 1..4, 0 not logged in or no text;
        // the older screen sends no category: kept as "4" (other)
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

        // This owner's donations, newest first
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

        // Couriers of the owner's community (wuyeid is the community name)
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

        // Medical help: [0] department names, [1] all doctors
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

        // One doctor's detail; empty list for an unknown id or when not logged in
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
}
