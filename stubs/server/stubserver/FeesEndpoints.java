/* Server stand-in: property fee bills and bill detail, from seed/fees.json. */
package stubserver;

import static stubserver.StubServer.wrap;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.misalin.lingyizhiguan.config.ApiUrls;

public class FeesEndpoints {

    private static final String[] LIST_FIELDS = {"id", "nianfen", "yuefen", "addtime", "wuyefei", "shuifei", "dianfei", "ranqifei"};

    public static void register(StubServer server) {
        final JsonArray bills = StubServer.seed("fees.json").getAsJsonObject().getAsJsonArray("bills");

        // The owner's bills: wuyefei[0] the unpaid total, [1] unpaid bills, [2] paid bills
        server.route(ApiUrls.propertyFeeUrl, call -> {
            JsonObject owner = call.owner();
            if (owner == null) {
                return failure();
            }
            int unpaidTotal = 0;
            JsonArray unpaid = new JsonArray();
            JsonArray paid = new JsonArray();
            for (JsonElement element : bills) {
                JsonObject bill = element.getAsJsonObject();
                if (!owner.get("yezhu").getAsString().equals(bill.get("yezhu").getAsString())) {
                    continue;
                }
                JsonObject row = new JsonObject();
                for (String field : LIST_FIELDS) {
                    row.add(field, bill.get(field));
                }
                if ("1".equals(bill.get("zt").getAsString())) {
                    paid.add(row);
                } else {
                    unpaid.add(row);
                    unpaidTotal += total(bill);
                }
            }
            JsonObject sum = new JsonObject();
            sum.addProperty("jiaofei", unpaidTotal);
            JsonArray wuyefei = new JsonArray();
            wuyefei.add(wrap("zongfeiyong", sum));
            wuyefei.add(wrap("weijiaoqing", unpaid));
            wuyefei.add(wrap("yijiaoqing", paid));
            return wrap("wuyefei", wuyefei);
        });

        // One bill's detail (name, address, community from the owner record), for its owner only
        server.route(ApiUrls.propertyFeeDetailUrl, call -> {
            JsonObject owner = call.owner();
            for (JsonElement element : owner == null ? new JsonArray() : bills) {
                JsonObject bill = element.getAsJsonObject();
                if (bill.get("id").getAsString().equals(call.param("id"))
                        && bill.get("yezhu").getAsString().equals(owner.get("yezhu").getAsString())) {
                    JsonObject detail = new JsonObject();
                    detail.add("dizhi", owner.get("address"));
                    detail.add("mingzi", owner.get("name"));
                    detail.add("xiaoqu", owner.get("community"));
                    detail.add("wu", bill.get("wuyefei"));
                    detail.add("shui", bill.get("shuifei"));
                    detail.add("dian", bill.get("dianfei"));
                    detail.add("rang", bill.get("ranqifei"));
                    detail.add("zt", bill.get("zt"));
                    detail.addProperty("heji", total(bill));
                    detail.addProperty("nianyue", bill.get("nianfen").getAsString() + bill.get("yuefen").getAsString());
                    return wrap("jiesuan", detail);
                }
            }
            return failure();
        });
    }

    /** Sum of the four fees (integer strings) */
    private static int total(JsonObject bill) {
        return Integer.parseInt(bill.get("wuyefei").getAsString()) + Integer.parseInt(bill.get("shuifei").getAsString())
                + Integer.parseInt(bill.get("dianfei").getAsString()) + Integer.parseInt(bill.get("ranqifei").getAsString());
    }

    /** Bad credentials or no such bill */
    private static JsonObject failure() {
        JsonObject status = new JsonObject();
        status.addProperty("status", 0);
        return wrap("jieguo", status);
    }
}
