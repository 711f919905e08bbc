package com.misalin.refreshrecyclerview;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.misalin.refreshrecyclerview.adapter.Action;
import com.misalin.refreshrecyclerview.adapter.RecyclerAdapter;

/**
 * 可下拉刷新、滑到底部加载更多的列表：SwipeRefreshLayout包着RecyclerView。
 * addRefreshAction()之后才能下拉刷新；列表最后一项露出时执行setLoadMoreAction()的动作，
 * 每次加载后项数变了才会再执行；showNoMore()后在列表最后显示“没有更多”，不再加载更多。
 */
public class RefreshRecyclerView extends FrameLayout {
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private TextView noMoreView;
    private RecyclerAdapter adapter;
    private Action loadMoreAction;
    private boolean noMore;
    /** 上次执行加载更多时的项数 */
    private int loadMoreCount = -1;

    public RefreshRecyclerView(Context context) {
        this(context, null);
    }

    public RefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        swipeRefreshLayout = new SwipeRefreshLayout(context);
        swipeRefreshLayout.setEnabled(false);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        swipeRefreshLayout.addView(recyclerView, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(swipeRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        noMoreView = new TextView(context);
        noMoreView.setText("没有更多了");
        noMoreView.setTextColor(Color.GRAY);
        noMoreView.setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        noMoreView.setPadding(0, padding, 0, padding);
        noMoreView.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                checkLoadMore();
            }
        });
    }

    /** 最后一项露出、还有更多、项数比上次加载时变了，就执行加载更多 */
    private void checkLoadMore() {
        if (loadMoreAction == null || noMore || adapter == null) {
            return;
        }
        int count = adapter.getItemCount();
        if (count == 0 || count == loadMoreCount) {
            return;
        }
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).findLastVisibleItemPosition() == count - 1) {
            loadMoreCount = count;
            loadMoreAction.onAction();
        }
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(RecyclerAdapter adapter) {
        this.adapter = adapter;
        noMore = false;
        loadMoreCount = -1;
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // Cleared for a refresh: paging starts anew
                if (adapter.getItemCount() == 0) {
                    noMore = false;
                    loadMoreCount = -1;
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    public void setLoadMoreAction(Action action) {
        loadMoreAction = action;
    }

    public void addRefreshAction(final Action action) {
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                action.onAction();
            }
        });
    }

    public void dismissSwipeRefresh() {
        swipeRefreshLayout.setRefreshing(false);
    }

    /** 列表最后显示“没有更多”，此后不再加载更多 */
    public void showNoMore() {
        noMore = true;
        if (adapter != null) {
            adapter.showNoMore(noMoreView);
        }
    }

    public TextView getNoMoreView() {
        return noMoreView;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }
}
