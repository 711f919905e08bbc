package com.misalin.refreshrecyclerview.adapter;

/**
 * 下拉刷新、加载更多时回调的动作
 */
public interface Action {
    void onAction();
}
