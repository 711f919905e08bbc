// 替身：代替 fresco-helper（com.facebook.fresco.helper）的 DensityUtil：dp 与像素换算、屏幕宽度。
package com.facebook.fresco.helper.utils;

import android.content.Context;

public class DensityUtil {

    /** dp 转像素（四舍五入） */
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dipToPixels(Context context, int dip) {
        return dip2px(context, dip);
    }

    /** 屏幕宽度（像素） */
    public static int getDisplayWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
