package com.misalin.lingyizhiguan.config;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.misalin.lingyizhiguan.util.JsonUtils;
import com.misalin.lingyizhiguan.util.SignUtils;

import java.util.Map;

import org.json.JSONObject;

/**
 * 周边店铺等模块的业务接口请求：把参数签名后包成 {"data":{...},"token":签名}，以 JSON 正文 POST 到 businessUrl。
 * 调用方接着 execute(回调)。
 */
public class ApiRequest {

    public static PostRequest<String> postSigned(Map<String, String> params) {
        // 签名覆盖 map 里的全部参数
        String sign = SignUtils.sign(params);
        JSONObject json = JsonUtils.wrapWithToken(new JSONObject(params), sign);
        return OkGo.<String>post(ApiUrls.businessUrl).upJson(json);
    }

    // 与 postSigned 相同（订单列表与订单详情用这个名字）
    public static PostRequest<String> create(Map<String, String> params) {
        return postSigned(params);
    }
}
