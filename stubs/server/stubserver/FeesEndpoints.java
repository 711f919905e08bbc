/* 后台替身的一部分：物业费账单列表与账单详情，账单来自 seed/fees.json。 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.misalin.lingyizhiguan.config.ApiUrls;

public class FeesEndpoints {

    private static final String[] LIST_FIELDS = {"id", "nianfen", "yuefen", "addtime", "wuyefei", "shuifei", "dianfei", "ranqifei"};

    public static void register(StubServer server) {
        final JsonArray bills = StubServer.seed("fees.json").getAsJsonObject().getAsJsonArray("bills");

        // 已登录业主的账单：wuyefei[0] 是未缴账单的费用总和，[1] 未缴账单，[2] 已缴账单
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

        // 一张账单的详情（业主的姓名、地址、小区来自业主记录），只给账单所属的业主看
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

    /** 四项费用（整数字符串）之和 */
    private static int total(JsonObject bill) {
        return Integer.parseInt(bill.get("wuyefei").getAsString()) + Integer.parseInt(bill.get("shuifei").getAsString())
                + Integer.parseInt(bill.get("dianfei").getAsString()) + Integer.parseInt(bill.get("ranqifei").getAsString());
    }

    private static JsonObject wrap(String key, JsonElement value) {
        JsonObject object = new JsonObject();
        object.add(key, value);
        return object;
    }

    /** 凭据不对或没有这张账单 */
    private static JsonObject failure() {
        JsonObject status = new JsonObject();
        status.addProperty("status", 0);
        return wrap("jieguo", status);
    }
}
