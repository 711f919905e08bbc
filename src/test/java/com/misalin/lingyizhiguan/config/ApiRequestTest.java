/*
 * Checks that business API requests signed through ApiRequest.postSigned reach the server and come
 * back with their data intact. It also checks that a body whose data changed after the token was
 * computed is refused with a failed status and a msg. Each test registers an echo route through
 * params(), sends the request, and pumps the main looper until the one-slot reply array is filled.
 */
package com.misalin.lingyizhiguan.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.misalin.lingyizhiguan.testing.TestServer;
import com.misalin.lingyizhiguan.util.JsonUtils;
import com.misalin.lingyizhiguan.util.SignUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Business API signing: the stand-in checks {data, token} with the same key; altered data is refused. */
@RunWith(RobolectricTestRunner.class)
public class ApiRequestTest {

    /**
     * One-element array so the anonymous callback can store the body. It stays null until a
     * success reply arrives, which is what waitFor polls for. JUnit creates a new instance for
     * each test, so a reply never carries over between tests.
     */
    private final String[] reply = new String[1];

    /**
     * Only onSuccess is overridden. A failed request leaves reply[0] null, and the test then waits
     * out waitFor's five-second limit before asserting.
     */
    private final StringCallback callback = new StringCallback() {
        @Override
        public void onSuccess(Response<String> response) {
            reply[0] = response.body();
        }
    };

    /**
     * The echo route answers status true and got = keyword + "," + page, so with page "2" the
     * expected got is the keyword followed by ",2". The keyword mixes a space, an ampersand and
     * non-ASCII text, which shows those survive encoding and signing unchanged.
     */
    private Map<String, String> params() {
        // Echo API: replies with the data items it got
        TestServer.get().routeBusiness("echo", call -> {
            Map<String, Object> map = new HashMap<>();
            map.put("status", true);
            map.put("got", call.param("keyword") + "," + call.param("page"));
            return map;
        });
        Map<String, String> params = new HashMap<>();
        params.put("method", "echo");
        params.put("page", "2");
        params.put("keyword", "苹果 & 梨");
        return params;
    }

    @Test
    public void signedRequestIsAcceptedAndCarriesItsData() throws Exception {
        ApiRequest.postSigned(params()).execute(callback);
        TestServer.waitFor(() -> reply[0] != null);

        assertTrue(JsonUtils.isStatusOk(reply[0]));
        assertEquals("苹果 & 梨,2", new JSONObject(reply[0]).getString("got"));
    }

    @Test
    public void tamperedDataIsRefused() throws Exception {
        Map<String, String> params = params();
        // The token is computed while page is "2". Setting page to "3" afterwards makes the sent
        // data differ from what was signed.
        String token = SignUtils.sign(params);
        params.put("page", "3");
        // Posts through OkGo directly, not ApiRequest, so the stale token goes out as it is;
        // wrapWithToken puts the altered params and that token in one JSON body.
        OkGo.<String>post(ApiUrls.businessUrl)
                .upJson(JsonUtils.wrapWithToken(new JSONObject(params), token))
                .execute(callback);
        TestServer.waitFor(() -> reply[0] != null);

        assertFalse(JsonUtils.isStatusOk(reply[0]));
        // The refusal must carry exactly this msg text, the same reply CommonUtilsTest treats as
        // invalid.
        assertEquals("签名错误", new JSONObject(reply[0]).getString("msg"));
    }
}
