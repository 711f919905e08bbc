/*
 * Reads and writes single values in the app's private SharedPreferences file "config": strings,
 * ints and booleans, plus removal of a key. Every writer uses apply(), which updates the in-memory
 * copy at once and saves to disk in the background, so a read straight after a write sees the new
 * value. Readers return defaultValue for a missing key, and reading a key as a different type than
 * it was stored with throws ClassCastException.
 */
package com.misalin.lingyizhiguan.util;

import android.content.Context;

public class PrefsUtils
{
	public static void putString2(Context con, String key, String value)
	{
		con.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putString(key, value).apply();
	}

	public static String getString2(Context con, String key, String defaultValue)
	{
		return con.getSharedPreferences("config", Context.MODE_PRIVATE).getString(key, defaultValue);
	}
	
	public static void putInt2(Context con, String key, int value)
    {
        con.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }

    public static int getInt2(Context con, String key, int defaultValue)
    {
        return con.getSharedPreferences("config", Context.MODE_PRIVATE).getInt(key, defaultValue);
    }

	public static void putBoolean2(Context con, String key, boolean value)
	{
		con.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
	}

	public static boolean getBoolean2(Context con, String key, boolean defaultValue)
	{
		return con.getSharedPreferences("config", Context.MODE_PRIVATE).getBoolean(key, defaultValue);
	}
	
    public static void remove2(Context con, String key)
    {
        con.getSharedPreferences("config", Context.MODE_PRIVATE).edit().remove(key).apply();
    }
}
