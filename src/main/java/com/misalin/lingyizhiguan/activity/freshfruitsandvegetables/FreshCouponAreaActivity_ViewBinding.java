/*
 * Binds FreshCouponAreaActivity's fields to views found by ID in the source hierarchy, and wires a
 * debounced click on the back container to the activity's no-argument onViewClicked. The container
 * view is also kept here so unbind can detach its listener later. unbind may run only once: it
 * clears the activity fields and the listener, and a second call throws IllegalStateException.
 */
package com.misalin.lingyizhiguan.activity.freshfruitsandvegetables;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.misalin.lingyizhiguan.R;

/**
 * 优惠券专区
 */
public class FreshCouponAreaActivity_ViewBinding implements Unbinder {
    private FreshCouponAreaActivity target;

    /**
     * Kept only so unbind can remove the click listener attached in the constructor.
     */
    private View freshBackView;

    @UiThread
    public FreshCouponAreaActivity_ViewBinding(final FreshCouponAreaActivity target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method, so a missing view produces an error
        // that points at what needed it.
        view = Utils.findRequiredView(source, R.id.fresh_back_linearlayout, "field 'freshBackLinearlayout' and method 'onViewClicked'");
        target.freshBackLinearlayout = Utils.castView(view, R.id.fresh_back_linearlayout, "field 'freshBackLinearlayout'", LinearLayout.class);
        freshBackView = view;
        // DebouncingOnClickListener suppresses rapid repeated taps, so onViewClicked runs once per
        // burst of clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.titleNameTextview = Utils.findRequiredViewAsType(source, R.id.title_name_textview, "field 'titleNameTextview'", TextView.class);
        target.mSegmentTabLayout = Utils.findRequiredViewAsType(source, R.id.mSegmentTabLayout, "field 'mSegmentTabLayout'", SegmentTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FreshCouponAreaActivity target = this.target;
        // A null target means unbind has already run; this guard makes a second call fail loudly
        // instead of dereferencing cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.freshBackLinearlayout = null;
        target.titleNameTextview = null;
        target.mSegmentTabLayout = null;
        target.mViewPager = null;

        // The anonymous listener captures target, so it is detached here to stop the view from
        // keeping the activity reachable.
        freshBackView.setOnClickListener(null);
        freshBackView = null;
    }
}
