/*
 * Server stand-in: the nearby store business API (api/business methods). Shops, categories, goods
 * and addresses from seed/store.json; carts, favourites, orders and searches kept per owner (known
 * by uid's dltoke/yezhu).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Loads shops, products, addresses, seeded orders and carts from store.json, prefixing each
 * picture and page path with this server's address, and then routes the business methods plus one
 * HTML page per shop and product. Each business handler first resolves the caller through user,
 * which parses uid as JSON and looks up the owner by its dltoke and yezhu; when no owner is found,
 * the reply is fail(). Per-owner carts, favourites, orders and addresses live in maps whose
 * entries are created on first use, and each cart line is an int[]{count, checked}, with seeded
 * lines starting checked. shopCart and putCartTotals add up price times count as BigDecimal,
 * setting a scale of two decimals. submit moves one shop's checked lines out of the cart into a
 * new order placed at the head of the owner's list, taking the address marked uaid, or the first
 * one. The shop, favourites and order lists are paged ten rows at a time by page.
 */
public class StoreEndpoints {

    private static final int PAGE_SIZE = 10;

    final JsonArray shops;
    final JsonArray products;
    /** yezhu → delivery addresses */
    final Map<String, JsonArray> addresses = new ConcurrentHashMap<>();
    /** yezhu → product id → cart line {number, checked} */
    final Map<String, Map<Integer, int[]>> carts = new ConcurrentHashMap<>();
    /** yezhu → favourite shop ids */
    final Map<String, Set<Integer>> collections = new ConcurrentHashMap<>();
    /** yezhu → orders (newest first) */
    final Map<String, JsonArray> orders = new ConcurrentHashMap<>();
    final Map<String, Set<String>> searchHistory = new ConcurrentHashMap<>();
    private int nextOrderId = 1;
    private int nextAddressId = 100;

    /** base: this server's address, before the seed's picture and page paths */
    private StoreEndpoints(String base) {
        JsonObject seed = StubServer.seed("store.json").getAsJsonObject();
        shops = seed.getAsJsonArray("shops");
        products = seed.getAsJsonArray("products");
        for (JsonElement e : shops) {
            onServer(base, e.getAsJsonObject(), "img", "info");
        }
        for (JsonElement e : products) {
            onServer(base, e.getAsJsonObject(), "img", "info");
        }
        for (JsonElement e : seed.getAsJsonArray("addresses")) {
            JsonObject a = e.getAsJsonObject();
            addresses.computeIfAbsent(a.get("yezhu").getAsString(), k -> new JsonArray()).add(a);
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("orders").entrySet()) {
            orders.put(e.getKey(), e.getValue().getAsJsonArray());
            for (JsonElement order : e.getValue().getAsJsonArray()) {
                for (JsonElement line : order.getAsJsonObject().getAsJsonArray("products")) {
                    onServer(base, line.getAsJsonObject(), "product_img");
                }
            }
            nextOrderId += e.getValue().getAsJsonArray().size();
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("carts").entrySet()) {
            for (Map.Entry<String, JsonElement> line : e.getValue().getAsJsonObject().entrySet()) {
                cart(e.getKey()).put(Integer.parseInt(line.getKey()), new int[]{line.getValue().getAsInt(), 1});
            }
        }
    }

    public static StoreEndpoints register(StubServer server) {
        StoreEndpoints s = new StoreEndpoints("http://127.0.0.1:" + server.port() + "/");
        // A shop's page and a product's page, at the info address each names
        for (JsonElement e : s.shops) {
            JsonObject shop = e.getAsJsonObject();
            server.route(shop.get("info").getAsString(), call -> StubServer.page(shop.get("title").getAsString(),
                    StubServer.escape("电话：" + shop.get("phone").getAsString()),
                    StubServer.escape("月售" + shop.get("sale_number").getAsInt() + "单"),
                    "<img src=\"" + StubServer.escape(shop.get("img").getAsString()) + "\">"));
        }
        for (JsonElement e : s.products) {
            JsonObject p = e.getAsJsonObject();
            server.route(p.get("info").getAsString(), call -> StubServer.page(p.get("title").getAsString(),
                    StubServer.escape("¥" + p.get("price").getAsString()),
                    "<img src=\"" + StubServer.escape(p.get("img").getAsString()) + "\">"));
        }
        server.routeBusiness("shop", call -> s.user(server, call) == null ? fail() : s.shopList(call));
        server.routeBusiness("info", call -> {
            String user = s.user(server, call);
            JsonObject shop = s.shop(intParam(call, "id"));
            if (user == null || shop == null) {
                return fail();
            }
            JsonObject data = new JsonObject();
            for (String f : new String[]{"title", "img", "sale_number", "info"}) {
                data.add(f, shop.get(f));
            }
            data.addProperty("collect", s.collected(user).contains(shop.get("id").getAsInt()));
            data.add("catList", shop.get("catList"));
            s.putCartTotals(user, shop.get("id").getAsInt(), data, "countProduct", "price", "cartList");
            return ok("data", data);
        });
        server.routeBusiness("cat_goods", call -> {
            String user = s.user(server, call);
            if (user == null) {
                return fail();
            }
            JsonArray goods = new JsonArray();
            for (JsonElement e : s.products) {
                JsonObject p = e.getAsJsonObject();
                if (p.get("cat").getAsInt() == intParam(call, "id") && p.get("shop_id").getAsInt() == intParam(call, "shop_id")) {
                    JsonObject g = copy(p, "id", "img", "title", "sale_number", "price");
                    int[] line = s.cart(user).get(p.get("id").getAsInt());
                    g.addProperty("cart_number", line == null ? 0 : line[0]);
                    goods.add(g);
                }
            }
            return ok("goods", goods);
        });
        server.routeBusiness("cart", call -> s.cartCall(server, call));
        server.routeBusiness("remove_cart", call -> {
            String user = s.user(server, call);
            if (user == null) {
                return fail();
            }
            s.cart(user).keySet().removeIf(id -> s.product(id).get("shop_id").getAsInt() == intParam(call, "id"));
            return ok(null, null);
        });
        server.routeBusiness("collect", call -> {
            String user = s.user(server, call);
            if (user == null) {
                return fail();
            }
            if (call.param("collect") != null) {
                if ("1".equals(call.param("collect"))) {
                    s.collected(user).add(intParam(call, "id"));
                } else if (!s.collected(user).remove(intParam(call, "id"))) {
                    return fail();
                }
                return ok(null, null);
            }
            JsonArray all = new JsonArray();
            for (int id : s.collected(user)) {
                JsonObject shop = s.shop(id);
                JsonObject row = copy(shop, "sale_number");
                row.addProperty("shop_id", id);
                row.add("shop_title", shop.get("title"));
                row.add("shop_img", shop.get("img"));
                all.add(row);
            }
            return ok("list", page(all, call));
        });
        server.routeBusiness("goods_detail", call -> {
            String user = s.user(server, call);
            JsonObject p = s.product(intParam(call, "id"));
            if (user == null || p == null) {
                return fail();
            }
            JsonObject detail = copy(p, "title", "price", "info");
            JsonArray gallery = new JsonArray();
            JsonObject thumb = new JsonObject();
            thumb.add("thumb", p.get("img"));
            gallery.add(thumb);
            detail.add("gallery", gallery);
            JsonObject cart = new JsonObject();
            int[] line = s.cart(user).get(p.get("id").getAsInt());
            cart.addProperty("product_number", line == null ? 0 : line[0]);
            s.putCartTotals(user, p.get("shop_id").getAsInt(), cart, "total_number", "total_price", "list");
            JsonObject reply = ok("detail", detail);
            reply.add("cart", cart);
            return reply;
        });
        server.routeBusiness("checkout", call -> {
            String user = s.user(server, call);
            if (user == null || s.shop(intParam(call, "id")) == null) {
                return fail();
            }
            JsonObject reply = ok("data", s.shopCart(user, intParam(call, "id"), true));
            JsonObject address = null;
            for (JsonElement e : s.addressList(user)) {
                if (address == null || e.getAsJsonObject().get("uaid").getAsBoolean()) {
                    address = e.getAsJsonObject();
                }
            }
            reply.add("address", address);
            return reply;
        });
        server.routeBusiness("submit", call -> s.submit(server, call));
        server.routeBusiness("order", call -> {
            String user = s.user(server, call);
            if (user == null) {
                return fail();
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : s.orderList(user)) {
                JsonObject o = e.getAsJsonObject();
                JsonObject row = copy(o, "order_id", "add_time", "famount");
                JsonObject shop = s.shop(o.get("shop_id").getAsInt());
                row.add("shop_img", shop.get("img"));
                row.add("shop_title", shop.get("title"));
                JsonArray lines = o.getAsJsonArray("products");
                row.add("product_title", lines.get(0).getAsJsonObject().get("product_title"));
                row.addProperty("product_number", lines.size());
                list.add(row);
            }
            return ok("list", page(list, call));
        });
        server.routeBusiness("order_info", call -> {
            String user = s.user(server, call);
            for (JsonElement e : user == null ? new JsonArray() : s.orderList(user)) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("order_id").getAsInt() == intParam(call, "id")) {
                    JsonObject shop = s.shop(o.get("shop_id").getAsInt());
                    JsonObject reply = ok("shop_data", copy(shop, "title", "phone"));
                    reply.add("products", o.get("products"));
                    reply.add("order_data", o.get("order_data"));
                    return reply;
                }
            }
            return fail();
        });
        registerAddresses(server, s);
        registerSearch(server, s);
        return s;
    }

    /** Addresses: list, add, view/edit (view 0/1), delete; type 1 makes it the default (uaid) */
    private static void registerAddresses(StubServer server, StoreEndpoints s) {
        server.routeBusiness("user_address", call -> {
            String user = s.user(server, call);
            return user == null ? fail() : ok("address", s.addressList(user));
        });
        server.routeBusiness("add_address", call -> {
            String user = s.user(server, call);
            if (user == null || call.param("name") == null || call.param("phone") == null) {
                return fail();
            }
            JsonObject a = new JsonObject();
            a.addProperty("aid", s.newAddressId());
            a.addProperty("uaid", false);
            s.addressList(user).add(a);
            s.fillAddress(user, a, call);
            return ok(null, null);
        });
        server.routeBusiness("edit_address", call -> {
            String user = s.user(server, call);
            JsonObject a = user == null ? null : s.address(user, intParam(call, "aid"));
            if (a == null) {
                return fail();
            }
            if ("1".equals(call.param("view"))) {
                s.fillAddress(user, a, call);
                return ok(null, null);
            }
            return ok("address", a);
        });
        server.routeBusiness("delete_address", call -> {
            String user = s.user(server, call);
            JsonObject a = user == null ? null : s.address(user, intParam(call, "id"));
            if (a == null) {
                return fail();
            }
            s.addressList(user).remove(a);
            return ok(null, null);
        });
    }

    /** Search: hot and past keywords, shop hints while typing, results (shop + up to two goods), clear history */
    private static void registerSearch(StubServer server, StoreEndpoints s) {
        server.routeBusiness("search", call -> {
            String user = s.user(server, call);
            if (user == null) {
                return fail();
            }
            String keywords = call.param("keywords");
            Set<String> history = s.searchHistory.computeIfAbsent(user, k -> new LinkedHashSet<>());
            if (keywords == null) {
                JsonArray hot = new JsonArray();
                for (int i = 0; i < Math.min(3, s.shops.size()); i++) {
                    hot.add(keyword(s.shops.get(i).getAsJsonObject().get("title").getAsString()));
                }
                JsonArray past = new JsonArray();
                for (String h : history) {
                    past.add(keyword(h));
                }
                JsonObject reply = ok("hot", hot);
                reply.add("history", past);
                return reply;
            }
            if ("1".equals(call.param("type"))) {
                history.add(keywords);
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : s.shops) {
                JsonObject shop = e.getAsJsonObject();
                JsonArray matches = new JsonArray();
                for (JsonElement pe : s.products) {
                    JsonObject p = pe.getAsJsonObject();
                    if (p.get("shop_id").equals(shop.get("id")) && p.get("title").getAsString().contains(keywords)) {
                        JsonObject row = new JsonObject();
                        row.add("product_img", p.get("img"));
                        row.add("product_title", p.get("title"));
                        row.add("product_price", p.get("price"));
                        matches.add(row);
                    }
                }
                if (matches.size() == 0 && !shop.get("title").getAsString().contains(keywords)) {
                    continue;
                }
                if ("1".equals(call.param("type"))) {
                    JsonObject card = new JsonObject();
                    JsonObject shopData = copy(shop, "sale_number");
                    shopData.add("shop_id", shop.get("id"));
                    shopData.add("shop_img", shop.get("img"));
                    shopData.add("shop_title", shop.get("title"));
                    card.add("shop", shopData);
                    JsonArray two = new JsonArray();
                    for (int i = 0; i < Math.min(2, matches.size()); i++) {
                        two.add(matches.get(i));
                    }
                    card.add("product", two);
                    list.add(card);
                } else {
                    JsonObject hint = new JsonObject();
                    hint.add("shop_id", shop.get("id"));
                    hint.add("shop_title", shop.get("title"));
                    hint.addProperty("number", matches.size());
                    list.add(hint);
                }
            }
            return ok("list", list);
        });
        server.routeBusiness("clear_search", call -> {
            String user = s.user(server, call);
            if (user == null) {
                return fail();
            }
            s.searchHistory.remove(user);
            return ok(null, null);
        });
    }

    private static JsonObject keyword(String text) {
        JsonObject k = new JsonObject();
        k.addProperty("keywords", text);
        return k;
    }

    /** Writes the form's name, gender, phone, city, address into a; type 1 makes it the only default */
    private void fillAddress(String user, JsonObject a, StubServer.Call call) {
        for (String f : new String[]{"name", "phone", "city", "address"}) {
            a.addProperty(f, call.param(f));
        }
        a.addProperty("gender", intParam(call, "gender"));
        if ("1".equals(call.param("type"))) {
            for (JsonElement e : addressList(user)) {
                e.getAsJsonObject().addProperty("uaid", e == a);
            }
        }
    }

    JsonObject address(String user, int aid) {
        for (JsonElement e : addressList(user)) {
            if (e.getAsJsonObject().get("aid").getAsInt() == aid) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** uid is the common params' JSON text; returns the yezhu its dltoke/yezhu identify, else null. */
    String user(StubServer server, StubServer.Call call) {
        try {
            JsonObject uid = new JsonParser().parse(String.valueOf(call.param("uid"))).getAsJsonObject();
            JsonObject owner = server.ownerByToken(uid.get("dltoke").getAsString(), uid.get("yezhu").getAsString());
            return owner == null ? null : owner.get("yezhu").getAsString();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private Object shopList(StubServer.Call call) {
        List<JsonObject> sorted = new ArrayList<>();
        for (JsonElement e : shops) {
            sorted.add(e.getAsJsonObject());
        }
        if ("2".equals(call.param("sort"))) {
            sorted.sort((a, b) -> b.get("sale_number").getAsInt() - a.get("sale_number").getAsInt());
        }
        JsonArray list = new JsonArray();
        for (JsonObject shop : sorted) {
            JsonObject row = copy(shop, "id", "img", "sale_number");
            row.add("shop_title", shop.get("title"));
            list.add(row);
        }
        return ok("list", page(list, call));
    }

    /** Adds or removes one (add_number 1/2), checks a shop or product (checked), or lists the whole cart */
    private Object cartCall(StubServer server, StubServer.Call call) {
        String user = user(server, call);
        if (user == null) {
            return fail();
        }
        Map<Integer, int[]> cart = cart(user);
        if (call.param("add_number") != null) {
            JsonObject p = product(intParam(call, "id"));
            if (p == null) {
                return fail();
            }
            int id = p.get("id").getAsInt();
            int[] line = cart.computeIfAbsent(id, k -> new int[]{0, 1});
            line[0] += "1".equals(call.param("add_number")) ? 1 : -1;
            if (line[0] <= 0) {
                cart.remove(id);
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("status", true);
            reply.addProperty("count", Math.max(line[0], 0));
            putCartTotals(user, p.get("shop_id").getAsInt(), reply, "total_count", "price", "list");
            return reply;
        }
        if (call.param("checked") != null) {
            int checked = intParam(call, "checked");
            int shopId;
            if (call.param("shop_id") != null) {
                shopId = intParam(call, "shop_id");
                for (Map.Entry<Integer, int[]> e : cart.entrySet()) {
                    if (product(e.getKey()).get("shop_id").getAsInt() == shopId) {
                        e.getValue()[1] = checked;
                    }
                }
            } else {
                int[] line = cart.get(intParam(call, "id"));
                if (line == null) {
                    return fail();
                }
                line[1] = checked;
                shopId = product(intParam(call, "id")).get("shop_id").getAsInt();
            }
            return ok("list", shopCart(user, shopId, false));
        }
        Set<Integer> shopIds = new LinkedHashSet<>();
        for (int id : cart.keySet()) {
            shopIds.add(product(id).get("shop_id").getAsInt());
        }
        JsonArray list = new JsonArray();
        for (int shopId : shopIds) {
            list.add(shopCart(user, shopId, false));
        }
        return ok("list", list);
    }

    /** Orders this shop's checked cart lines and takes them out of the cart */
    private synchronized Object submit(StubServer server, StubServer.Call call) {
        String user = user(server, call);
        JsonObject shop = shop(intParam(call, "id"));
        if (user == null || shop == null) {
            return fail();
        }
        JsonObject cartOfShop = shopCart(user, shop.get("id").getAsInt(), true);
        JsonArray addressList = addressList(user);
        if (cartOfShop.getAsJsonArray("products").size() == 0 || addressList.size() == 0) {
            return fail();
        }
        JsonArray lines = new JsonArray();
        for (JsonElement e : cartOfShop.getAsJsonArray("products")) {
            lines.add(copy(e.getAsJsonObject(), "product_img", "product_title", "product_number", "product_price"));
            cart(user).remove(e.getAsJsonObject().get("product_id").getAsInt());
        }
        JsonObject address = addressList.get(0).getAsJsonObject();
        for (JsonElement e : addressList) {
            if (e.getAsJsonObject().get("uaid").getAsBoolean()) {
                address = e.getAsJsonObject();
            }
        }
        int orderId = nextOrderId++;
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        JsonObject orderData = copy(address, "city", "address", "phone", "gender");
        orderData.add("_name", address.get("name"));
        orderData.add("order_price", cartOfShop.get("total_price"));
        orderData.addProperty("order_sn", String.format("NS%08d", orderId));
        orderData.addProperty("add_time", time);
        JsonObject order = new JsonObject();
        order.addProperty("order_id", orderId);
        order.addProperty("shop_id", shop.get("id").getAsInt());
        order.addProperty("add_time", time);
        order.add("famount", cartOfShop.get("total_price"));
        order.add("products", lines);
        order.add("order_data", orderData);
        JsonArray list = orderList(user);
        JsonArray newer = new JsonArray();
        newer.add(order);
        newer.addAll(list);
        orders.put(user, newer);
        JsonObject reply = new JsonObject();
        reply.addProperty("status", true);
        reply.addProperty("order_id", orderId);
        return reply;
    }

    /** This shop's cart lines (cartLine), count and total, into the three fields of into */
    private void putCartTotals(String user, int shopId, JsonObject into, String countField, String priceField, String listField) {
        JsonArray list = new JsonArray();
        int count = 0;
        BigDecimal total = BigDecimal.ZERO;
        for (Map.Entry<Integer, int[]> e : cart(user).entrySet()) {
            JsonObject p = product(e.getKey());
            if (p.get("shop_id").getAsInt() != shopId) {
                continue;
            }
            JsonObject line = new JsonObject();
            line.addProperty("product_id", e.getKey());
            line.add("product_cat", p.get("cat"));
            line.addProperty("product_number", e.getValue()[0]);
            line.add("product_title", p.get("title"));
            line.add("product_price", p.get("price"));
            list.add(line);
            count += e.getValue()[0];
            total = total.add(new BigDecimal(p.get("price").getAsString()).multiply(BigDecimal.valueOf(e.getValue()[0])));
        }
        into.addProperty(countField, count);
        into.addProperty(priceField, total.setScale(2).toPlainString());
        into.add(listField, list);
    }

    /**
     * One shop's cart card: shop_id, shop_checked, shop_title, total_price (checked lines), products
     * (only the checked ones if checkedOnly)
     */
    JsonObject shopCart(String user, int shopId, boolean checkedOnly) {
        JsonObject shop = shop(shopId);
        JsonObject card = new JsonObject();
        card.addProperty("shop_id", shopId);
        card.add("shop_title", shop.get("title"));
        JsonArray list = new JsonArray();
        boolean allChecked = true;
        BigDecimal total = BigDecimal.ZERO;
        for (Map.Entry<Integer, int[]> e : cart(user).entrySet()) {
            JsonObject p = product(e.getKey());
            if (p.get("shop_id").getAsInt() != shopId || checkedOnly && e.getValue()[1] != 1) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("product_id", e.getKey());
            row.addProperty("product_checked", e.getValue()[1]);
            row.add("product_img", p.get("img"));
            row.add("product_title", p.get("title"));
            row.addProperty("product_number", e.getValue()[0]);
            row.add("product_price", p.get("price"));
            list.add(row);
            if (e.getValue()[1] == 1) {
                total = total.add(new BigDecimal(p.get("price").getAsString()).multiply(BigDecimal.valueOf(e.getValue()[0])));
            } else {
                allChecked = false;
            }
        }
        card.addProperty("shop_checked", allChecked && list.size() > 0 ? 1 : 0);
        card.addProperty("total_price", total.setScale(2).toPlainString());
        card.add("products", list);
        return card;
    }

    Map<Integer, int[]> cart(String user) {
        return carts.computeIfAbsent(user, k -> new LinkedHashMap<>());
    }

    Set<Integer> collected(String user) {
        return collections.computeIfAbsent(user, k -> new LinkedHashSet<>());
    }

    JsonArray orderList(String user) {
        return orders.computeIfAbsent(user, k -> new JsonArray());
    }

    JsonArray addressList(String user) {
        return addresses.computeIfAbsent(user, k -> new JsonArray());
    }

    synchronized int newAddressId() {
        return nextAddressId++;
    }

    JsonObject shop(int id) {
        for (JsonElement e : shops) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    JsonObject product(int id) {
        for (JsonElement e : products) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static int intParam(StubServer.Call call, String key) {
        try {
            return Integer.parseInt(call.param(key));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Page page (from 1, 10 rows each) */
    static JsonArray page(JsonArray all, StubServer.Call call) {
        int page = Math.max(intParam(call, "page"), 1);
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) {
            out.add(all.get(i));
        }
        return out;
    }

    private static void onServer(String base, JsonObject from, String... fields) {
        for (String f : fields) {
            from.addProperty(f, base + from.get(f).getAsString());
        }
    }

    static JsonObject copy(JsonObject from, String... fields) {
        JsonObject to = new JsonObject();
        for (String f : fields) {
            to.add(f, from.get(f));
        }
        return to;
    }

    static JsonObject ok(String key, JsonElement value) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", true);
        if (key != null) {
            reply.add(key, value);
        }
        return reply;
    }

    static JsonObject fail() {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", false);
        reply.addProperty("msg", "请求失败");
        return reply;
    }
}
