/*
 * Connects the activity's annotated fields to views found in the layout and routes back-area
 * clicks to onViewClicked. The constructor looks up each required view by id and fails, naming the
 * field, if the view is missing or has the wrong type. It keeps the back view so that unbind can
 * detach its listener. unbind clears every field and the listener exactly once; a second call
 * throws IllegalStateException.
 */
package com.misalin.lingyizhiguan.activity.maintenanceservice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.view.CustomViewPager;

/**
 * Title: [维修服务订单列表Activity_ViewBinding]
 **/
public class MaintenanceServiceOrderListActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind. Null afterwards marks the bindings as cleared.
     */
    private MaintenanceServiceOrderListActivity target;

    /**
     * Kept separately from the target's field, so unbind can still remove the listener after that
     * field is nulled.
     */
    private View backRelativelayoutView;

    @UiThread
    public MaintenanceServiceOrderListActivity_ViewBinding(final MaintenanceServiceOrderListActivity target, View source) {
        this.target = target;

        View view;
        target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back_relativelayout, "field 'backRelativelayout' and method 'onViewClicked'");
        target.backRelativelayout = Utils.castView(view, R.id.back_relativelayout, "field 'backRelativelayout'", RelativeLayout.class);
        backRelativelayoutView = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double
        // tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.layoutTitlebar = Utils.findRequiredViewAsType(source, R.id.layout_titlebar, "field 'layoutTitlebar'", RelativeLayout.class);
        target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", CustomViewPager.class);
        target.linearlayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearlayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MaintenanceServiceOrderListActivity target = this.target;
        // Guards against unbinding twice. The target is copied into a local before this.target is
        // cleared, so the fields below can still be nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTextview = null;
        target.backRelativelayout = null;
        target.layoutTitlebar = null;
        target.mSlidingTabLayout = null;
        target.mViewPager = null;
        target.linearlayout = null;

        // Removing the listener drops the anonymous listener's hold on the activity.
        backRelativelayoutView.setOnClickListener(null);
        backRelativelayoutView = null;
    }
}
