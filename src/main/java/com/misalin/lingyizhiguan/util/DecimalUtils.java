package com.misalin.lingyizhiguan.util;

import java.util.Locale;

public class DecimalUtils
{
    /**
     * Amount with two decimals, e.g. 37.8 → "37.80"
     */
    public static String format(double value)
    {
        return String.format(Locale.US, "%.2f", value);
    }
}
