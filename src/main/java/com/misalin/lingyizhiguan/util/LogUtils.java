/*
 * Wraps android.util.Log under the fixed tag "CommunityApp" for debug, info, warn and error, and
 * adds logLong, which splits long text across several info entries under the caller's own tag.
 */
package com.misalin.lingyizhiguan.util;

import android.util.Log;

public class LogUtils
{
    public static void logDebug(String str)
    {
        String APPTAG = "CommunityApp";
        Log.d(APPTAG, str);
    }
    
    public static void logInfo(String str)
    {
        String APPTAG = "CommunityApp";
        Log.i(APPTAG, str);
    }
    
    public static void logLong(String tag, String content)
    {
        // The chunk size is 4000 minus the tag length; for tag "Net" it is 3997, so 9000
        // characters log as 3997, 3997 and 1006.
        int maxLength = 4000 - tag.length();
        while(content.length() > maxLength)
        {
            String outputContent = content.substring(0, maxLength);
            Log.i(tag, outputContent);
            content = content.substring(maxLength);
        }
        Log.i(tag, content);
    }
    
    public static void logWarn(String str)
    {
        String APPTAG = "CommunityApp";
        Log.w(APPTAG, str);
    }
    
    public static void logError(String str)
    {
        String APPTAG = "CommunityApp";
        Log.e(APPTAG, str);
    }
}
