package com.misalin.lingyizhiguan.util;

import java.util.Locale;

public class DecimalUtils
{
    /**
     * 金额保留两位小数，如 37.8 → "37.80"
     */
    public static String format(double value)
    {
        return String.format(Locale.US, "%.2f", value);
    }
}
