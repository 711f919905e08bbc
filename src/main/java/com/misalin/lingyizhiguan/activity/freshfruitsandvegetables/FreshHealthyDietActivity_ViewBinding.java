/*
 * Connects FreshHealthyDietActivity's annotated fields to views in the given layout and routes
 * clicks on the back and reselect views to its onViewClicked. The constructor fills the fields and
 * fails fast, naming the field in the message, if an id is missing or has the wrong type. It also
 * keeps the two clickable views so unbind can detach their listeners. unbind clears everything and
 * may run only once.
 */
package com.misalin.lingyizhiguan.activity.freshfruitsandvegetables;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.view.MyViewPager;

public class FreshHealthyDietActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; it is null afterwards, which is how a second unbind is detected.
     */
    private FreshHealthyDietActivity target;

    /**
     * Kept only so unbind can remove the click listeners installed in the constructor.
     */
    private View viewReselectLinearlayout;
    private View viewBackTextview;

    @UiThread
    public FreshHealthyDietActivity_ViewBinding(final FreshHealthyDietActivity target, View source) {
        this.target = target;

        View view;
        target.ageTextview = Utils.findRequiredViewAsType(source, R.id.age_textview, "field 'ageTextview'", TextView.class);
        target.weightTextview = Utils.findRequiredViewAsType(source, R.id.weight_textview, "field 'weightTextview'", TextView.class);
        target.heightTextview = Utils.findRequiredViewAsType(source, R.id.height_textview, "field 'heightTextview'", TextView.class);
        // Uses findRequiredView followed by castView instead of findRequiredViewAsType, because
        // the raw view is also needed to attach the listener.
        view = Utils.findRequiredView(source, R.id.reselect_linearlayout, "field 'reselectLinearlayout' and method 'onViewClicked'");
        target.reselectLinearlayout = Utils.castView(view, R.id.reselect_linearlayout, "field 'reselectLinearlayout'", LinearLayout.class);
        viewReselectLinearlayout = view;
        // The debouncing listener ignores clicks that arrive before the previous one has been
        // handled, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clicked view so the activity's switch on its id can tell back from
                // reselect.
                target.onViewClicked(v);
            }
        });
        target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", MyViewPager.class);
        view = Utils.findRequiredView(source, R.id.back_textview, "field 'backTextview' and method 'onViewClicked'");
        target.backTextview = Utils.castView(view, R.id.back_textview, "field 'backTextview'", TextView.class);
        viewBackTextview = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FreshHealthyDietActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are reset, so a second call hits the IllegalStateException
        // above.
        this.target = null;

        target.ageTextview = null;
        target.weightTextview = null;
        target.heightTextview = null;
        target.reselectLinearlayout = null;
        target.mSlidingTabLayout = null;
        target.mViewPager = null;
        target.backTextview = null;

        // Detaching the listener drops the anonymous class that captured target, so the view no
        // longer reaches the activity.
        viewReselectLinearlayout.setOnClickListener(null);
        viewReselectLinearlayout = null;
        viewBackTextview.setOnClickListener(null);
        viewBackTextview = null;
    }
}
