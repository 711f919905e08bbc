package com.misalin.lingyizhiguan.util;

public class StringUtil
{
    /**
     * The string is null or empty
     */
    public static boolean isEmpty(String str)
    {
        return str == null || str.length() == 0;
    }
}
