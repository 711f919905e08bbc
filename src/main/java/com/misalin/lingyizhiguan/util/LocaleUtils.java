/*
 * Builds a tag from the default locale as country code then language code, for example en_US gives
 * "USen".
 */
package com.misalin.lingyizhiguan.util;

import java.util.Locale;

public class LocaleUtils
{
    public static String getLocaleTag()
    {
        Locale current = Locale.getDefault();
        if (null == current)
        {
            return "";
        }
        else
        {
            return current.getCountry() + current.getLanguage();
        }
    }
}
