package com.misalin.lingyizhiguan.util;

public class StringUtil
{
    /**
     * 字符串为null或长度为0
     */
    public static boolean isEmpty(String str)
    {
        return str == null || str.length() == 0;
    }
}
