// Stand-in for PullToRefreshLayout of the pull-to-refresh library PullToRefresh (com.jwenfeng.library.pulltorefresh).
// The layout's first child is the content; pulling down (content at the top) triggers refresh(), pulling up (content at the bottom, load-more on)
// triggers loadMore(). showView(int) switches between the content and the loading/empty/error views (0 content, 1 loading, 2 empty, 3 error).
package com.jwenfeng.library.pulltorefresh;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class PullToRefreshLayout extends FrameLayout {

    private static final int CONTENT = 0;

    /** Index 1 loading, 2 empty, 3 error; 0 unused (the content is the layout's child) */
    private final View[] statusViews = new View[4];
    private final TextView headerView;
    private final TextView footerView;
    private final int touchSlop;
    private final int triggerDistance;

    private BaseRefreshListener refreshListener;
    private boolean canLoadMore = true;
    private boolean refreshing;
    private boolean loadingMore;
    private int status = CONTENT;
    private float downY;
    /** 1 pulling down, -1 pulling up, 0 not dragging */
    private int dragDirection;
    private float offset;

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (60 * getResources().getDisplayMetrics().density);

        LinearLayout loading = new LinearLayout(context);
        loading.setOrientation(LinearLayout.VERTICAL);
        loading.setGravity(Gravity.CENTER);
        loading.addView(new ProgressBar(context));
        loading.addView(centeredText("加载中…"));
        statusViews[1] = loading;
        statusViews[2] = centeredText("暂无数据");
        statusViews[3] = centeredText("网络连接失败");
        // Header and footer are plain text views here, whereas the library shows animated refresh
        // views of its own.
        headerView = centeredText("");
        footerView = centeredText("");
    }

    private TextView centeredText(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.GRAY);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 1; i < statusViews.length; i++) {
            statusViews[i].setVisibility(GONE);
            addView(statusViews[i], new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        headerView.setVisibility(GONE);
        addView(headerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, triggerDistance, Gravity.TOP));
        footerView.setVisibility(GONE);
        addView(footerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, triggerDistance, Gravity.BOTTOM));
    }

    public void setRefreshListener(BaseRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    /** 0 content, 1 loading, 2 empty, 3 error */
    public void showView(int status) {
        if (status < CONTENT || status >= statusViews.length) {
            return;
        }
        this.status = status;
        View content = getContentView();
        if (content != null) {
            content.setVisibility(status == CONTENT ? VISIBLE : GONE);
        }
        for (int i = 1; i < statusViews.length; i++) {
            statusViews[i].setVisibility(i == status ? VISIBLE : GONE);
        }
    }

    /** The view of a state (0 content, 1 loading, 2 empty, 3 error), for subclasses to set clicks etc. */
    public View getView(int status) {
        return status == CONTENT ? getContentView() : statusViews[status];
    }

    public void finishRefresh() {
        refreshing = false;
        // The content jumps straight back here, whereas the library animates the header closing.
        resetOffset();
    }

    public void finishLoadMore() {
        loadingMore = false;
        resetOffset();
    }

    private View getContentView() {
        return getChildCount() > 0 && getChildAt(0) != statusViews[1] ? getChildAt(0) : null;
    }

    /** The view now shown, moving with the finger */
    private View getTarget() {
        return status == CONTENT ? getContentView() : statusViews[status];
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                dragDirection = startDirection(ev.getY() - downY);
                return dragDirection != 0;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // When the child takes no touch (e.g. the empty view), the drag is handled here
                downY = ev.getY();
                dragDirection = 0;
                return refreshListener != null;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dragDirection == 0) {
                    dragDirection = startDirection(dy);
                }
                if (dragDirection != 0) {
                    moveTo(dragDirection > 0 ? Math.max(0, dy / 2) : Math.min(0, dy / 2));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                return true;
        }
        return super.onTouchEvent(ev);
    }

    /** Starts pulling down (or up) once the drag passes the threshold and the content is at the top (or bottom) */
    private int startDirection(float dy) {
        View target = getTarget();
        if (refreshListener == null || refreshing || loadingMore || target == null) {
            return 0;
        }
        if (dy > touchSlop && !target.canScrollVertically(-1)) {
            return 1;
        }
        if (dy < -touchSlop && canLoadMore && status == CONTENT && !target.canScrollVertically(1)) {
            return -1;
        }
        return 0;
    }

    private void moveTo(float y) {
        offset = y;
        View target = getTarget();
        if (target != null) {
            target.setTranslationY(y);
        }
        boolean ready = Math.abs(y) >= triggerDistance;
        if (y > 0) {
            headerView.setVisibility(VISIBLE);
            headerView.setText(ready ? "释放立即刷新" : "下拉刷新");
        } else if (y < 0) {
            footerView.setVisibility(VISIBLE);
            footerView.setText(ready ? "释放加载更多" : "上拉加载更多");
        }
    }

    private void release() {
        int direction = dragDirection;
        dragDirection = 0;
        if (direction > 0 && offset >= triggerDistance) {
            refreshing = true;
            moveTo(triggerDistance);
            headerView.setText("正在刷新…");
            refreshListener.refresh();
        } else if (direction < 0 && -offset >= triggerDistance) {
            loadingMore = true;
            moveTo(-triggerDistance);
            footerView.setText("正在加载…");
            refreshListener.loadMore();
        } else if (!refreshing && !loadingMore) {
            resetOffset();
        }
    }

    private void resetOffset() {
        offset = 0;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(0);
        }
        headerView.setVisibility(GONE);
        footerView.setVisibility(GONE);
    }
}
