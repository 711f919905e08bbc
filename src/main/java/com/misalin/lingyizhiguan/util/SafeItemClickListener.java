/*
 * Passes an item click on to onSafeItemClick only when at least 1000 ms have passed since the last
 * accepted one.
 */
package com.misalin.lingyizhiguan.util;

import android.view.View;
import android.widget.AdapterView;

public abstract class SafeItemClickListener implements AdapterView.OnItemClickListener
{
	/**
	 * Shared by all instances, yet separate from SafeClickListener's field, so item clicks and
	 * view clicks never block each other; it starts at 0, so the first click passes.
	 */
	private static long lastItemClickTime;

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		long currentTime = System.currentTimeMillis();
		// Rejected clicks leave the time unchanged: after one accepted at 5000, a click at 5800 is
		// dropped and one at 6000 passes.
		if ((currentTime - lastItemClickTime) >= 1000)
		{
			lastItemClickTime = currentTime;
			onSafeItemClick(parent, view, position, id);
		}
	}
	
	public abstract void onSafeItemClick(AdapterView<?> parent, View view, int position, long id);
}
