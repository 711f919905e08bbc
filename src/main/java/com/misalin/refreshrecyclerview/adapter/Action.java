package com.misalin.refreshrecyclerview.adapter;

/**
 * Action called on pull-to-refresh and load-more
 */
public interface Action {
    void onAction();
}
