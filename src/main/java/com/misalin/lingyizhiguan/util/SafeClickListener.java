/*
 * Passes a click on to onSafeClick only when at least 1000 ms have passed since the last accepted
 * click; lastClickTime is static, so every instance shares that one window.
 */
package com.misalin.lingyizhiguan.util;

import android.view.View;

public abstract class SafeClickListener implements View.OnClickListener
{
    private static long lastClickTime;
    
    @Override
    public void onClick(View v)
    {
        long currentTime = System.currentTimeMillis();
        if ((currentTime - lastClickTime) >= 1000)//如果两次点击时间大于等于1秒方可执行onClick
        {
            lastClickTime = currentTime;
            onSafeClick(v);
        }
    }

    public abstract void onSafeClick(View v);
}
