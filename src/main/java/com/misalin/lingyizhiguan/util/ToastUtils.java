/*
 * Shows short centered toasts through one cached static Toast, so a new message replaces the text
 * of the one already showing instead of queuing another. The toast is built with the application
 * context, and the id of the system "message" view is looked up once and kept in messageViewId,
 * where 0 means not found yet, so a failed lookup is retried on the next call.
 */
package com.misalin.lingyizhiguan.util;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

public class ToastUtils
{
	private static Toast toast;
	private static int messageViewId;

	public static void showToast(Context con, String text)
	{
		if (null == toast)
		{
			toast = Toast.makeText(con.getApplicationContext(), text, Toast.LENGTH_SHORT);
		}
		else
		{
			toast.setText(text);
		}
		if (messageViewId == 0)
		{
			messageViewId = Resources.getSystem().getIdentifier("message", "id", "android");
		}
		TextView msgView = (TextView) toast.getView().findViewById(messageViewId);
		msgView.setGravity(Gravity.CENTER);
		toast.show();
	}

	public static void showToastResId(Context con, int resId)
	{
		if (null == toast)
		{
			toast = Toast.makeText(con.getApplicationContext(), resId, Toast.LENGTH_SHORT);
		}
		else
		{
			toast.setText(resId);
		}
		if (messageViewId == 0)
		{
			messageViewId = Resources.getSystem().getIdentifier("message", "id", "android");
		}
		TextView msgView = (TextView) toast.getView().findViewById(messageViewId);
		msgView.setGravity(Gravity.CENTER);
		toast.show();
	}

}
