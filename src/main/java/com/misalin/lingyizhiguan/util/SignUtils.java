/*
 * Signs a parameter map by building one string from SignKeys.signKey followed by the parameters
 * sorted by name, then hashing it with Md5Utils.md5Twice.
 */
package com.misalin.lingyizhiguan.util;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import com.misalin.lingyizhiguan.config.SignKeys;

public class SignUtils
{
    private static String buildSignString(Map<String, String> params)
    {
        List<String> paramList = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        sb.append(SignKeys.signKey);
        for (Map.Entry entry : params.entrySet())
        {
            paramList.add((String)entry.getKey());
        }
        // Sorting makes the result independent of map iteration order, and String order is
        // case-sensitive, so "Z" comes before "a". For example, {b=2, a=1} gives the key followed
        // by "a=1&b=2", and an empty map gives the key alone.
        Collections.sort(paramList);
        int count = paramList.size();
        for (int i = 0; i < count; i++)
        {
            if (i < count - 1)
            {
                sb.append(paramList.get(i)).append("=").append(params.get(paramList.get(i)))
                        .append("&");
            }
            else
            {
                sb.append(paramList.get(i)).append("=").append(params.get(paramList.get(i)));
            }
        }
        return sb.toString();
    }
    
    public static String sign(Map<String, String> params)
    {
        // The sign string starts with the secret key, so it is not logged
        String signString = buildSignString(params);
        String encoded = null;
        try
        {
            encoded = Md5Utils.md5Twice(signString);
        }
        catch (NoSuchAlgorithmException e)
        {
            e.printStackTrace();
        }
        // Null only when MD5 is unavailable, after the stack trace has been printed.
        return encoded;
    }
}
