/*
 * Connects the activity's annotated fields to views in an inflated layout, routes their clicks,
 * and undoes all of it on request. The constructor looks each id up in source, casts the view and
 * assigns it into the activity. For the two clickable views it also keeps its own reference and
 * installs a listener that forwards to onViewClicked. unbind may run only once: it clears the
 * activity's fields, then uses the kept references to detach those listeners.
 */
package com.misalin.lingyizhiguan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalin.lingyizhiguan.R;

public class AcceptChildCareInformationActivity_ViewBinding implements Unbinder {
    private AcceptChildCareInformationActivity target;

    /**
     * These are kept apart from the activity's fields so that unbind can still reach the views to
     * remove their listeners after it has nulled those fields.
     */
    private View backRelativelayoutView;
    private View clickToViewTextviewView;

    @UiThread
    public AcceptChildCareInformationActivity_ViewBinding(final AcceptChildCareInformationActivity target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException naming the field if the id is absent from source or the
        // view is not a TextView. A layout mismatch therefore fails at bind time instead of later
        // as a NullPointerException.
        target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back_relativelayout, "field 'backRelativelayout' and method 'onViewClicked'");
        target.backRelativelayout = Utils.castView(view, R.id.back_relativelayout, "field 'backRelativelayout'", RelativeLayout.class);
        backRelativelayoutView = view;
        // The debouncing listener drops a repeat click that arrives before the previous one has
        // been handled, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.layoutTitlebar = Utils.findRequiredViewAsType(source, R.id.layout_titlebar, "field 'layoutTitlebar'", RelativeLayout.class);
        target.contentTextview = Utils.findRequiredViewAsType(source, R.id.content_textview, "field 'contentTextview'", TextView.class);
        target.ageTextview = Utils.findRequiredViewAsType(source, R.id.age_textview, "field 'ageTextview'", TextView.class);
        target.sexTextview = Utils.findRequiredViewAsType(source, R.id.sex_textview, "field 'sexTextview'", TextView.class);
        target.selfDescriptionTextview = Utils.findRequiredViewAsType(source, R.id.self_description_textview, "field 'selfDescriptionTextview'", TextView.class);
        view = Utils.findRequiredView(source, R.id.click_to_view_textview, "field 'clickToViewTextview' and method 'onViewClicked'");
        target.clickToViewTextview = Utils.castView(view, R.id.click_to_view_textview, "field 'clickToViewTextview'", TextView.class);
        clickToViewTextviewView = view;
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
        AcceptChildCareInformationActivity target = this.target;
        // A second call throws here instead of running on cleared references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTextview = null;
        target.backRelativelayout = null;
        target.layoutTitlebar = null;
        target.contentTextview = null;
        target.ageTextview = null;
        target.sexTextview = null;
        target.selfDescriptionTextview = null;
        target.clickToViewTextview = null;

        // Each anonymous listener captures target, so it is removed to stop the views from keeping
        // the activity reachable after unbinding.
        backRelativelayoutView.setOnClickListener(null);
        backRelativelayoutView = null;
        clickToViewTextviewView.setOnClickListener(null);
        clickToViewTextviewView = null;
    }
}
