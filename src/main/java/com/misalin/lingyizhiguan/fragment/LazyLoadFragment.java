/*
 * Base for fragments that load data only once their view exists and the user can see them.
 * onCreateView and setUserVisibleHint both call checkLazyLoad. It runs lazyLoad when the view is
 * created and the fragment is visible, and onInvisibleToUser when the fragment is hidden after a
 * load. Each instance also has a Gson and a LazyHandler that passes messages to onMessage. Pending
 * messages are removed when the view or the fragment is destroyed.
 */
package com.misalin.lingyizhiguan.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;

import java.lang.ref.WeakReference;

/**
 * 带懒加载的fragment
 */

public abstract class LazyLoadFragment extends Fragment {
    private View rootView;
    protected boolean isViewCreated = false;//rootView是否初始化标志，防止回调函数在rootView为空的时候触发
    public boolean isDataLoaded = false;//是否已加载过数据
    protected final String TAG = "LazyLoadFragment";
    public Gson gson;
    /**
     * The no-argument Handler constructor binds to the Looper of the thread that builds the
     * fragment, so onMessage runs on that thread.
     */
    public LazyHandler handler;


    public LazyLoadFragment() {
        gson = new Gson();
        handler = new LazyHandler(this);
    }

    /**
     * Subclasses override this to react to messages posted to handler; the base version does
     * nothing.
     */
    public void onMessage(Message msg) {
    }

    public static class LazyHandler extends Handler {
        /**
         * A weak reference keeps queued messages from holding the fragment in memory. A message
         * that arrives after the fragment has been collected is dropped.
         */
        WeakReference<LazyLoadFragment> fragmentRef;

        public LazyHandler(LazyLoadFragment fragment) {
            fragmentRef = new WeakReference<LazyLoadFragment>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LazyLoadFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.onMessage(msg);
            }
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        isViewCreated = true;
        checkLazyLoad();
        return rootView;
    }

    protected abstract int getLayoutId();

    /**
     * 这里实现Fragment数据的缓加载.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        checkLazyLoad();
    }

    /**
     * 主要是判断Fragment是否初始化，从数据的可见和不可见来控制数据加载和停止
     */
    private void checkLazyLoad() {
        // setUserVisibleHint can be called before onCreateView. In that case nothing happens here,
        // and the same check runs again once the view is inflated.
        if (isViewCreated) {
            if (getUserVisibleHint()) {
                // lazyLoad runs every time the view exists and the hint is true, not just the
                // first time. For example, visible, then hidden, then visible again calls lazyLoad
                // twice, with onInvisibleToUser between the two calls.
                lazyLoad();
                isDataLoaded = true;
            } else {
                if (isDataLoaded) {
                    onInvisibleToUser();
                }
            }
        }
    }

    protected abstract void lazyLoad();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both flags are reset so that a later onCreateView repeats the load, and a hint arriving
        // with no view does nothing.
        isViewCreated = false;
        isDataLoaded = false;
        // A null token removes every pending callback and message, so none reaches onMessage after
        // the view is gone.
        handler.removeCallbacksAndMessages(null);//移除所有的回调和消息
    }

    /**
     * 视图已初始化、数据加载过且对用户不可见时调用
     * 可在这里停止轮询或者释放一些资源
     */
    protected void onInvisibleToUser() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }
}
