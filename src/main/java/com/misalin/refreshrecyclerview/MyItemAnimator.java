package com.misalin.refreshrecyclerview;

import android.support.v7.widget.DefaultItemAnimator;

/**
 * List animator: adds and removes animate as usual; no flashing when an item's content changes
 */
public class MyItemAnimator extends DefaultItemAnimator {

    public MyItemAnimator() {
        setSupportsChangeAnimations(false);
    }
}
