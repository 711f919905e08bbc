/*
 * Relays each scroll position change of the ScrollView to one optional listener, so a screen can
 * react to the scroll offset; setting a new listener replaces the old one.
 */
package com.misalin.lingyizhiguan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that notifies a listener on scroll (to change the title bar's transparency)
 */
public class TranslucentScrollView extends ScrollView {
    private OnScrollChangedListener onScrollChangedListener;

    public interface OnScrollChangedListener {
        void onScrollChanged(TranslucentScrollView view, int x, int y, int oldx, int oldy);
    }

    public TranslucentScrollView(Context context) {
        super(context);
    }

    public TranslucentScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.onScrollChangedListener = listener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // The base class handles the scroll before the listener gets the new and old offsets; with
        // no listener set, the change goes nowhere.
        super.onScrollChanged(x, y, oldx, oldy);
        if (onScrollChangedListener != null) {
            onScrollChangedListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }
}
