// Stand-in for DensityUtil of fresco-helper (com.facebook.fresco.helper): dp/pixel conversion, screen width.
package com.facebook.fresco.helper.utils;

import android.content.Context;

public class DensityUtil {

    /** dp to pixels (rounded) */
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dipToPixels(Context context, int dip) {
        return dip2px(context, dip);
    }

    /** Screen width (px) */
    public static int getDisplayWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
