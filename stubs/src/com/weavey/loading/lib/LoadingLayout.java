// Stand-in for LoadingLayout of the loading-state library LoadingLayout (com.weavey.loading.lib): wraps the content and, per setStatus, shows it
// or the empty/error/no-network/loading page; tapping the error or no-network page calls OnReloadListener.onReload.
package com.weavey.loading.lib;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class LoadingLayout extends FrameLayout {

    public interface OnReloadListener {
        void onReload(View v);
    }

    /**
     * These states are private here, so callers must pass the numbers 0 to 4; in the library,
     * Success, Empty, Error, No_Network and Loading are public constants on LoadingLayout.
     */
    private static final int Success = 0;
    private static final int Empty = 1;
    private static final int Error = 2;
    private static final int No_Network = 3;
    private static final int Loading = 4;

    /** Index is the state: 1 empty, 2 error, 3 no network, 4 loading */
    private final View[] statusViews = new View[5];
    private final List<View> contentViews = new ArrayList<>();
    private OnReloadListener onReloadListener;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        statusViews[Empty] = statusText("暂无数据");
        statusViews[Error] = statusText("加载失败，点击重试");
        statusViews[No_Network] = statusText("网络连接失败，点击重试");
        FrameLayout loading = new FrameLayout(context);
        loading.addView(new ProgressBar(context), new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        statusViews[Loading] = loading;
        OnClickListener reload = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onReloadListener != null) {
                    onReloadListener.onReload(v);
                }
            }
        };
        statusViews[Error].setOnClickListener(reload);
        statusViews[No_Network].setOnClickListener(reload);
    }

    private TextView statusText(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.GRAY);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.WHITE);
        return view;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Its children in the layout are all content
        for (int i = 0; i < getChildCount(); i++) {
            contentViews.add(getChildAt(i));
        }
        for (int i = Empty; i < statusViews.length; i++) {
            statusViews[i].setVisibility(GONE);
            addView(statusViews[i], new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /** Use this layout for the loading page */
    public LoadingLayout setLoadingPage(int layoutRes) {
        FrameLayout loading = (FrameLayout) statusViews[Loading];
        loading.removeAllViews();
        View page = LayoutInflater.from(getContext()).inflate(layoutRes, loading, false);
        loading.addView(page, new LayoutParams(page.getLayoutParams().width, page.getLayoutParams().height, Gravity.CENTER));
        return this;
    }

    public LoadingLayout setOnReloadListener(OnReloadListener listener) {
        onReloadListener = listener;
        return this;
    }

    /** 0 content, 1 empty, 2 error, 3 no network, 4 loading */
    public void setStatus(int status) {
        for (View content : contentViews) {
            content.setVisibility(status == Success ? VISIBLE : GONE);
        }
        for (int i = Empty; i < statusViews.length; i++) {
            statusViews[i].setVisibility(i == status ? VISIBLE : GONE);
        }
    }
}
