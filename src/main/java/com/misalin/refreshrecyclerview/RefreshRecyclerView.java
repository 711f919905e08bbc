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
 * A list with pull-to-refresh and load-more at the bottom: a SwipeRefreshLayout around a RecyclerView.
 * Pull-to-refresh works after addRefreshAction(); when the last item shows, the setLoadMoreAction() action runs,
 * again only once a load changed the item count; after showNoMore() the list ends with “没有更多了” and loads no more
 * until the adapter is cleared for a refresh.
 */
public class RefreshRecyclerView extends FrameLayout {
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private TextView noMoreView;
    private RecyclerAdapter adapter;
    private Action loadMoreAction;
    private boolean noMore;
    /** Item count at the last load-more */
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

    /** Runs load-more when the last item shows, there is more, and the item count changed since the last load */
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

    /** Ends the list with “没有更多了”; no more loading until the adapter is cleared */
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
