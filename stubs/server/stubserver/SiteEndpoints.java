/*
 * Server stand-in: clubhouse (venue) booking. Notice, categories, venues and seeded orders come from
 * seed/sitereservation.json; orders here (types 1 unpaid, 2 open, 3 done), read via SiteEndpoints.of(server).
 * The order calls also name the owner as uid.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.misalin.lingyizhiguan.config.ApiUrls;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Serves the venue-booking routes of a StubServer from the sitereservation.json seed, keeping one
 * SiteEndpoints per server in a static map so that of(server) can reach its orders. register
 * builds that state first and then installs the handlers, which share it. Every handler answers
 * status 0 when the call identifies no owner, and the submit, list and confirm calls also go
 * through caller, which requires uid to equal that owner's yezhu. Venues and categories are only
 * read, while orders change: submit adds an order with types 1 and a fresh id from nextId, and
 * confirm turns the caller's own types 2 order into 3. The booking page counts a venue as used
 * when any order on it has a types value other than 3, and prices are the venue price times the
 * leading number of the hour text.
 */
public class SiteEndpoints {

    private static final Map<StubServer, SiteEndpoints> BY_SERVER = new ConcurrentHashMap<>();

    /** Orders: id, yezhu, place_id, hour (hours, then the word for hours), start_time, types */
    public final List<JsonObject> orders = new CopyOnWriteArrayList<>();
    private final JsonObject seed;
    private int nextId = 200;

    private SiteEndpoints(JsonObject seed) {
        this.seed = seed;
        for (JsonElement element : seed.getAsJsonArray("orders")) {
            orders.add(element.getAsJsonObject());
        }
    }

    public static SiteEndpoints of(StubServer server) {
        return BY_SERVER.get(server);
    }

    public static void register(StubServer server) {
        final SiteEndpoints state = new SiteEndpoints(StubServer.seed("sitereservation.json").getAsJsonObject());
        BY_SERVER.put(server, state);

        // Home: notice, the owner's name and categories
        server.route(ApiUrls.SITE_RESERVATION_HOMEPAGE_URL, call -> {
            JsonObject owner = call.owner();
            if (owner == null) {
                return Collections.singletonMap("status", 0);
            }
            JsonObject info = state.seed.getAsJsonObject("info").deepCopy();
            info.add("zhuhuxiansheng", owner.get("name"));
            JsonObject data = new JsonObject();
            data.add("info", info);
            data.add("cat", state.seed.get("cats"));
            return Collections.singletonMap("data", data);
        });

        // Venues of a category
        server.route(ApiUrls.venuePlaceListUrl, call -> {
            if (call.owner() == null) {
                return Collections.singletonMap("status", 0);
            }
            List<Object> list = new ArrayList<>();
            for (JsonObject place : state.places(call.param("id"))) {
                JsonObject row = place.deepCopy();
                row.remove("price");
                list.add(row);
            }
            return Collections.singletonMap("data", list);
        });

        // Booking page: a category's venues, total, used (with an open order) and free
        server.route(ApiUrls.venueReserveUrl, call -> {
            if (call.owner() == null) {
                return Collections.singletonMap("status", 0);
            }
            List<Object> infoLists = new ArrayList<>();
            int used = 0;
            for (JsonObject place : state.places(call.param("cat_id"))) {
                JsonObject row = new JsonObject();
                row.add("id", place.get("id"));
                row.add("title", place.get("title"));
                infoLists.add(row);
                for (JsonObject order : state.orders) {
                    if (order.get("place_id").equals(place.get("id")) && !"3".equals(order.get("types").getAsString())) {
                        used++;
                        break;
                    }
                }
            }
            JsonObject data = new JsonObject();
            data.add("infoLists", StubServer.GSON.toJsonTree(infoLists));
            data.addProperty("totalNum", infoLists.size());
            data.addProperty("usedNum", used);
            data.addProperty("lastNum", infoLists.size() - used);
            return Collections.singletonMap("data", data);
        });

        // Checkout: venue, hours, start and end, total (price × hours)
        server.route(ApiUrls.venueOrderDetailUrl, call -> {
            JsonObject place = state.place(call.param("place_id"));
            if (call.owner() == null || place == null || call.param("start_time") == null) {
                return Collections.singletonMap("status", 0);
            }
            int hours = hours(call.param("hour"));
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Calendar end = Calendar.getInstance();
            end.setTime(format.parse(call.param("start_time")));
            end.add(Calendar.HOUR_OF_DAY, hours);
            JsonObject data = new JsonObject();
            data.add("id", place.get("id"));
            data.add("default_img", place.get("default_img"));
            data.add("title", place.get("title"));
            data.add("price", place.get("price"));
            data.addProperty("start_time", call.param("start_time"));
            data.addProperty("hour", call.param("hour"));
            data.addProperty("end_time", format.format(end.getTime()));
            data.addProperty("total_price", place.get("price").getAsInt() * hours);
            return Collections.singletonMap("data", data);
        });

        // Submit: kept as unpaid
        server.route(ApiUrls.venueOrderSubmitUrl, call -> {
            JsonObject owner = caller(call);
            if (owner == null || state.place(call.param("i_id")) == null || hours(call.param("hour")) == 0) {
                return Collections.singletonMap("status", 0);
            }
            JsonObject order = new JsonObject();
            synchronized (state) {
                order.addProperty("id", String.valueOf(state.nextId++));
            }
            order.add("yezhu", owner.get("yezhu"));
            order.addProperty("place_id", call.param("i_id"));
            order.addProperty("hour", call.param("hour"));
            order.addProperty("start_time", call.param("start_time"));
            order.addProperty("types", "1");
            state.orders.add(order);
            return Collections.singletonMap("status", 1);
        });

        // The owner's orders of one state (types)
        server.route(ApiUrls.venueOrderUrl, call -> {
            JsonObject owner = caller(call);
            if (owner == null) {
                return Collections.singletonMap("status", 0);
            }
            List<Object> list = new ArrayList<>();
            for (JsonObject order : state.orders) {
                if (order.get("yezhu").equals(owner.get("yezhu")) && order.get("types").getAsString().equals(call.param("types"))) {
                    JsonObject place = state.place(order.get("place_id").getAsString());
                    JsonObject row = new JsonObject();
                    row.add("id", order.get("id"));
                    row.add("title", place.get("title"));
                    row.add("hour", order.get("hour"));
                    row.add("price", place.get("price"));
                    row.addProperty("total_price", String.valueOf(place.get("price").getAsInt() * hours(order.get("hour").getAsString())));
                    row.add("default_img", place.get("default_img"));
                    list.add(row);
                }
            }
            return Collections.singletonMap("data", list);
        });

        // A venue's page (its id in the query): name, category, price per hour, picture
        server.route(ApiUrls.venueBookingDetailUrl, call -> {
            JsonObject place = state.place(call.param("id"));
            if (call.owner() == null || place == null) {
                return Collections.singletonMap("status", 0);
            }
            String category = "";
            for (JsonElement cat : state.seed.getAsJsonArray("cats")) {
                if (cat.getAsJsonObject().get("id").equals(place.get("cat_id"))) {
                    category = cat.getAsJsonObject().get("names").getAsString();
                }
            }
            return StubServer.page(place.get("title").getAsString(), StubServer.escape(category),
                    StubServer.escape(place.get("price").getAsString() + "元/小时"),
                    "<img src=\"" + StubServer.escape(place.get("default_img").getAsString()) + "\">");
        });

        // Confirm: one's own open order becomes done
        server.route(ApiUrls.venueConfirmOrderUrl, call -> {
            JsonObject owner = caller(call);
            for (JsonObject order : state.orders) {
                if (owner != null && order.get("id").getAsString().equals(call.param("o_id"))
                        && order.get("yezhu").equals(owner.get("yezhu")) && "2".equals(order.get("types").getAsString())) {
                    order.addProperty("types", "3");
                    return Collections.singletonMap("status", 1);
                }
            }
            return Collections.singletonMap("status", 0);
        });
    }

    private List<JsonObject> places(String catId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : seed.getAsJsonArray("places")) {
            if (element.getAsJsonObject().get("cat_id").getAsString().equals(catId)) {
                list.add(element.getAsJsonObject());
            }
        }
        return list;
    }

    private JsonObject place(String id) {
        for (JsonElement element : seed.getAsJsonArray("places")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The owner that the credentials identify, if uid names that owner too; else null. */
    private static JsonObject caller(StubServer.Call call) {
        JsonObject owner = call.owner();
        return owner != null && owner.get("yezhu").getAsString().equals(call.param("uid")) ? owner : null;
    }

    /** The hour text's leading number (2 for two hours); 0 without one. */
    private static int hours(String hour) {
        String digits = hour == null ? "" : hour.replaceAll("\\D.*$", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
