package com.misalin.lingyizhiguan.view;

import android.content.Context;
import android.util.AttributeSet;

import com.misalin.refreshrecyclerview.RefreshRecyclerView;

/**
 * 嵌在列表项里的RefreshRecyclerView（高度由调用方按项数设定）
 */
public class MyRefreshRecyclerView extends RefreshRecyclerView {

    public MyRefreshRecyclerView(Context context) {
        super(context);
    }

    public MyRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
