package com.misalin.lingyizhiguan.view;

import android.content.Context;
import android.util.AttributeSet;

import com.misalin.refreshrecyclerview.RefreshRecyclerView;

/**
 * A RefreshRecyclerView inside a list item (the caller sets its height from the item count)
 */
public class MyRefreshRecyclerView extends RefreshRecyclerView {

    public MyRefreshRecyclerView(Context context) {
        super(context);
    }

    public MyRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
