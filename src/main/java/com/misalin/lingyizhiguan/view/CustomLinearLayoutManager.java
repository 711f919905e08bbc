/*
 * Lets a caller switch off vertical scrolling of a RecyclerView's linear layout at any time. While
 * scrolling is enabled it defers to LinearLayoutManager, so a horizontal layout still reports no
 * vertical scrolling.
 */
package com.misalin.lingyizhiguan.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * A LinearLayoutManager whose vertical scrolling can be disabled (for nested lists)
 */
public class CustomLinearLayoutManager extends LinearLayoutManager {
    private boolean scrollEnabled = true;

    public CustomLinearLayoutManager(Context context) {
        super(context);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }
}
