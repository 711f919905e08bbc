/*
 * Links the activity's annotated fields to layout views by id and sends back-area clicks to
 * onViewClicked through a debouncing listener. The constructor fails, naming the field in the
 * message, if any required view is missing or has the wrong type. unbind nulls the fields,
 * detaches the listener and marks the bindings cleared, so calling it twice throws
 * IllegalStateException.
 */
package com.misalin.lingyizhiguan.activity.medicalassistance;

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
 * Title: [医疗救助Activity_ViewBinding]
 **/
public class MedicalAssistanceActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; its null value is the cleared marker.
     */
    private MedicalAssistanceActivity target;

    /**
     * Stored apart from the target's field, so the listener can still be removed after that field
     * is cleared.
     */
    private View backRelativelayoutView;

    @UiThread
    public MedicalAssistanceActivity_ViewBinding(final MedicalAssistanceActivity target, View source) {
        this.target = target;

        View view;
        target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back_relativelayout, "field 'backRelativelayout' and method 'onViewClicked'");
        target.backRelativelayout = Utils.castView(view, R.id.back_relativelayout, "field 'backRelativelayout'", RelativeLayout.class);
        backRelativelayoutView = view;
        // DebouncingOnClickListener collapses rapid repeated taps, so onViewClicked, and with it
        // finish, runs once per burst.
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
        MedicalAssistanceActivity target = this.target;
        // Checks the cleared marker before touching anything. The local copy lets the fields below
        // be nulled after this.target is reset.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTextview = null;
        target.backRelativelayout = null;
        target.layoutTitlebar = null;
        target.mSlidingTabLayout = null;
        target.mViewPager = null;
        target.linearlayout = null;

        // Detaching the listener releases the anonymous listener's reference to the activity.
        backRelativelayoutView.setOnClickListener(null);
        backRelativelayoutView = null;
    }
}
