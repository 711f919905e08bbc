// 替身：代替下拉刷新库 PullToRefresh（com.jwenfeng.library.pulltorefresh）的 PullToRefreshLayout。
// 布局里的第一个子视图是内容；下拉（内容已在顶部时）触发 refresh()，上拉（内容已到底且允许加载更多时）
// 触发 loadMore()。showView(int) 在内容与加载中/空白/出错三个状态视图间切换（0 内容，1 加载中，2 空白，3 出错）。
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

    /** 下标 1 加载中，2 空白，3 出错；0 不用（内容是布局里的子视图） */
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
    /** 1 下拉中，-1 上拉中，0 没有拖动 */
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

    /** 0 内容，1 加载中，2 空白，3 出错 */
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

    /** 某个状态的视图（0 内容，1 加载中，2 空白，3 出错），供子类设置点击等 */
    public View getView(int status) {
        return status == CONTENT ? getContentView() : statusViews[status];
    }

    public void finishRefresh() {
        refreshing = false;
        resetOffset();
    }

    public void finishLoadMore() {
        loadingMore = false;
        resetOffset();
    }

    private View getContentView() {
        return getChildCount() > 0 && getChildAt(0) != statusViews[1] ? getChildAt(0) : null;
    }

    /** 当前显示、随手指移动的视图 */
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
                // 子视图不接收触摸时（如空白页）由这里接着处理拖动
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

    /** 拖动距离超过阈值且内容已到顶（或到底）时开始下拉（或上拉） */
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
