/*
 * Holds a single static check of Build.VERSION.SDK_INT, true on level 13 and on every later
 * release.
 */
package com.misalin.lingyizhiguan.util;

import android.os.Build;

public class VersionUtils
{
    /**
	 * 当前API版本（API等级）是否至少为13（Android 3.2）？
     */
	public static boolean isApiLevelAtLeast13()
	{
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2;
	}
}
