// Stand-in for the refresh callback interface of the pull-to-refresh library PullToRefresh (com.jwenfeng.library.pulltorefresh).
package com.jwenfeng.library.pulltorefresh;

public interface BaseRefreshListener {

    /** Called on release after pulling down; call PullToRefreshLayout.finishRefresh() when done */
    void refresh();

    /** Called on release after pulling up (with setCanLoadMore(true)); call finishLoadMore() when done */
    void loadMore();
}
