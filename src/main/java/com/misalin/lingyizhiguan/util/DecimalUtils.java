package com.misalin.lingyizhiguan.util;

import java.math.BigDecimal;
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

    /**
     * An amount as the server writes it, decimals kept, e.g. "35.5"; an empty one counts as zero
     */
    public static BigDecimal parseAmount(String amount)
    {
        String value = amount.trim();
        return value.isEmpty() ? BigDecimal.ZERO : new BigDecimal(value);
    }
}
