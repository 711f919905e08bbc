/*
 * Hooks click listeners onto the library layout's views 2 and 3 once, in the constructor, and
 * forwards taps to one optional listener. A new listener replaces the old one, and taps made
 * before any listener is set do nothing.
 */
package com.misalin.lingyizhiguan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

/**
 * Pull-to-refresh layout: a tap on the empty page of showView(2) or the error page of showView(3) notifies the listener (usually to reload)
 */
public class MyPullToRefreshLayout extends PullToRefreshLayout {
    /**
     * These are the keys passed to getView for the empty and error views, the same numbers the
     * class comment gives for showView.
     */
    private static final int EMPTY = 2;
    private static final int ERROR = 3;

    private OnEmptyOrErrorClickListener onEmptyOrErrorClickListener;

    public interface OnEmptyOrErrorClickListener {
        void clickEmptyView();

        void clickErrorView();
    }

    public MyPullToRefreshLayout(Context context) {
        this(context, null);
    }

    public MyPullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        getView(EMPTY).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is checked on every tap, so setting it after construction is
                // enough.
                if (onEmptyOrErrorClickListener != null) {
                    onEmptyOrErrorClickListener.clickEmptyView();
                }
            }
        });
        getView(ERROR).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onEmptyOrErrorClickListener != null) {
                    onEmptyOrErrorClickListener.clickErrorView();
                }
            }
        });
    }

    public void setOnEmptyOrErrorClickListener(OnEmptyOrErrorClickListener listener) {
        this.onEmptyOrErrorClickListener = listener;
    }
}
