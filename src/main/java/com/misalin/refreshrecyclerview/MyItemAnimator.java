package com.misalin.refreshrecyclerview;

import android.support.v7.widget.DefaultItemAnimator;

/**
 * 列表动画：增删项照常动画，某项内容改变时不闪烁
 */
public class MyItemAnimator extends DefaultItemAnimator {

    public MyItemAnimator() {
        setSupportsChangeAnimations(false);
    }
}
