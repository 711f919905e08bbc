package com.misalin.lingyizhiguan.config;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.misalin.lingyizhiguan.util.JsonUtils;
import com.misalin.lingyizhiguan.util.SignUtils;

import java.util.Map;

import org.json.JSONObject;

/**
 * Business API request (nearby stores etc.): signs the params, wraps them as {"data":{...},"token":sign} and POSTs the JSON to businessUrl.
 * The caller then calls execute(callback).
 */
public class ApiRequest {

    public static PostRequest<String> postSigned(Map<String, String> params) {
        // The signature covers all params in the map
        String sign = SignUtils.sign(params);
        JSONObject json = JsonUtils.wrapWithToken(new JSONObject(params), sign);
        return OkGo.<String>post(ApiUrls.businessUrl).upJson(json);
    }

    // Same as postSigned (order list and order details use this name)
    public static PostRequest<String> create(Map<String, String> params) {
        return postSigned(params);
    }
}
