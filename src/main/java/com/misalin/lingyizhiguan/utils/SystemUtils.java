/*
 * Forwards status bar coloring and phone dialing to CommonUtils unchanged; it holds no state and
 * adds no checks of its own.
 */
package com.misalin.lingyizhiguan.utils;

import android.app.Activity;
import android.content.Context;

import com.misalin.lingyizhiguan.util.CommonUtils;

public class SystemUtils
{
    public static void setStatusBarColor(Activity activity, int colorRes)
    {
        CommonUtils.setStatusBarColor(activity, colorRes);
    }

    public static void callPhone(Context context, String phone)
    {
        CommonUtils.dialPhone(context, phone);
    }
}
