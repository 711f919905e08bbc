/*
 * Checks the CommonUtils helpers against stored prefs and canned replies. Every credential-map
 * getter must return exactly shenfen, dltoke and yezhu. Each status reader must take its code from
 * its own reply shape and give -1 or false otherwise. All three connectivity checks must turn
 * false once no network is active.
 */
package com.misalin.lingyizhiguan.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyParamMapCarriesTheStoredLogin() throws Exception {
        // These values, written through PrefsUtils.putString2, are what every getter below must
        // read back.
        PrefsUtils.putString2(context, "shenfen", "s1");
        PrefsUtils.putString2(context, "dltoke", "t1");
        PrefsUtils.putString2(context, "yezhu", "y1");
        Map<String, String> params = CommonUtils.getCommonParams(context);
        assertEquals("s1", params.get("shenfen"));
        assertEquals("t1", params.get("dltoke"));
        assertEquals("y1", params.get("yezhu"));
        // Exactly three entries: the map must hold no other key, such as userid or shebeiid, which
        // login also stores.
        assertEquals(3, params.size());
        // Every alternative getter must return an equal map, so a change to the key set has to be
        // made in all of them.
        assertEquals(params, CommonUtils.getToken(context));
        assertEquals(params, CommonUtils.getRequestParams(context));
        assertEquals(params, CommonUtils.getBaseParams(context));
        assertEquals(params, CommonUtils.getHeaders(context));
        assertEquals(params, CommonUtils.getLoginParams(context));
        // The mall API's uid is the same credentials as JSON text
        assertEquals("t1", new JSONObject(CommonUtils.getUid(context)).getString("dltoke"));
    }

    @Test
    public void replyStatusIsReadFromEachReplyShape() {
        // parseResultCode and getResultCode read jieguo.status; 1 and 3 come back as given.
        assertEquals(1, CommonUtils.parseResultCode("{\"jieguo\":{\"status\":1}}"));
        assertEquals(3, CommonUtils.getResultCode("{\"jieguo\":{\"status\":3}}"));
        // Non-JSON text and JSON without jieguo both give -1, so the log-in shape index_putinet is
        // not read by this method.
        assertEquals(-1, CommonUtils.parseResultCode("<html>502</html>"));
        assertEquals(-1, CommonUtils.parseResultCode("{\"index_putinet\":{\"status\":1}}"));
        // Business replies carry a top-level boolean status instead. isStatusOk accepts true and
        // rejects the jieguo shape, so each reader fits only its own API.
        assertTrue(JsonUtils.isStatusOk("{\"status\":true,\"list\":[]}"));
        assertFalse(CommonUtils.isResponseValid("{\"status\":false,\"msg\":\"签名错误\"}"));
        assertFalse(JsonUtils.isStatusOk("{\"jieguo\":{\"status\":1}}"));
    }

    @Test
    public void networkChecksFollowTheConnection() {
        // Robolectric starts with an active connection. Clearing the active NetworkInfo is what
        // all three checks must treat as offline.
        assertTrue(CommonUtils.isNetworkConnected(context));
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        assertFalse(CommonUtils.isNetworkConnected(context));
        assertFalse(CommonUtils.isNetworkAvailable(context));
        assertFalse(CommonUtils.isConnectNet(context));
    }
}
