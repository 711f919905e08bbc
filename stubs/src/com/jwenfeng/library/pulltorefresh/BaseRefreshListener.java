// 替身：代替下拉刷新库 PullToRefresh（com.jwenfeng.library.pulltorefresh）的刷新回调接口。
package com.jwenfeng.library.pulltorefresh;

public interface BaseRefreshListener {

    /** 下拉松手后调用，完成后调用 PullToRefreshLayout.finishRefresh() */
    void refresh();

    /** 上拉松手后调用（setCanLoadMore(true) 时），完成后调用 finishLoadMore() */
    void loadMore();
}
