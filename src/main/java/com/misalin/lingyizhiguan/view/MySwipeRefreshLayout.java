/*
 * Adds nothing to SwipeRefreshLayout: both constructors pass straight through, so XML inflation
 * and refresh behavior are the support library's own.
 */
package com.misalin.lingyizhiguan.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

/**
 * Pull-to-refresh layout
 */
public class MySwipeRefreshLayout extends SwipeRefreshLayout {

    public MySwipeRefreshLayout(Context context) {
        super(context);
    }

    public MySwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
