/*
 * Small org.json helpers: serialize the map from CommonUtils.getCommonParams, read a boolean
 * "status" from a response, and wrap a payload with a token.
 */
package com.misalin.lingyizhiguan.util;

import android.content.Context;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils
{
    public static String buildCommonParams(Context con)
    {
        Map<String, String> map = CommonUtils.getCommonParams(con);
        return new JSONObject(map).toString();
    }
    
    /**
     * Returns false when the text is not valid JSON or "status" is missing or not a boolean;
     * org.json's getBoolean also accepts the strings "true" and "false", ignoring case.
     */
    public static boolean isStatusOk(String responseContent)
    {
        boolean status = false;
        try
        {
            JSONObject json = new JSONObject(responseContent);
            status = json.getBoolean("status");
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        return status;
    }
    
    /**
     * Produces {"data": data, "token": veri}; org.json drops a key whose value is null, so a null
     * veri leaves no "token" entry.
     */
    public static JSONObject wrapWithToken(JSONObject data, String veri)
    {
        JSONObject myJson  = null;
        try
        {
            myJson = new JSONObject();
            myJson.put("data", data);
            myJson.put("token", veri);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        return myJson;
    } 
}
