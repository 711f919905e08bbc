/*
 * Binds FreshCutfruitInstantEatActivity's fields to views found by ID in the source hierarchy.
 * Clicks on the two tab headers and the back label all go to the activity's onViewClicked, which
 * receives the clicked view so it can switch on the ID. Each clickable view is also stored here so
 * unbind can remove its listener. unbind clears every activity field and listener once; calling it
 * again throws IllegalStateException.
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

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.view.MyGridView;

/**
 * 现切水果，果切即食
 */
public class FreshCutfruitInstantEatActivity_ViewBinding implements Unbinder {
    private FreshCutfruitInstantEatActivity target;

    /**
     * One field per clickable view, needed because unbind detaches listeners after the activity's
     * own fields have been nulled.
     */
    private View existingLinearlayoutView;
    private View freeLinearlayoutView;
    private View backTextviewView;

    @UiThread
    public FreshCutfruitInstantEatActivity_ViewBinding(final FreshCutfruitInstantEatActivity target, View source) {
        this.target = target;

        View view;
        target.existingTextview = Utils.findRequiredViewAsType(source, R.id.existing_textview, "field 'existingTextview'", TextView.class);
        // Looked up as a plain View with no cast, because the activity declares this field as
        // View.
        target.existingView = Utils.findRequiredView(source, R.id.existing_view, "field 'existingView'");
        // The local view is reused for every clickable lookup, so its value must be saved to the
        // matching field before the next lookup overwrites it.
        view = Utils.findRequiredView(source, R.id.existing_linearlayout, "field 'existingLinearlayout' and method 'onViewClicked'");
        target.existingLinearlayout = Utils.castView(view, R.id.existing_linearlayout, "field 'existingLinearlayout'", LinearLayout.class);
        existingLinearlayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the view that was tapped, which lets the activity's switch on getId tell
                // the three sources apart.
                target.onViewClicked(p0);
            }
        });
        target.freeTextview = Utils.findRequiredViewAsType(source, R.id.free_textview, "field 'freeTextview'", TextView.class);
        target.freeView = Utils.findRequiredView(source, R.id.free_view, "field 'freeView'");
        view = Utils.findRequiredView(source, R.id.free_linearlayout, "field 'freeLinearlayout' and method 'onViewClicked'");
        target.freeLinearlayout = Utils.castView(view, R.id.free_linearlayout, "field 'freeLinearlayout'", LinearLayout.class);
        freeLinearlayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.existingGridView = Utils.findRequiredViewAsType(source, R.id.existingGridView, "field 'existingGridView'", MyGridView.class);
        target.freeGridView = Utils.findRequiredViewAsType(source, R.id.freeGridView, "field 'freeGridView'", MyGridView.class);
        // The back label gets the same debounced listener as the headers, so a quick double tap
        // does not call finish twice through this path.
        view = Utils.findRequiredView(source, R.id.back_textview, "field 'backTextview' and method 'onViewClicked'");
        target.backTextview = Utils.castView(view, R.id.back_textview, "field 'backTextview'", TextView.class);
        backTextviewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FreshCutfruitInstantEatActivity target = this.target;
        // A null target means the bindings were already cleared, and this guard rejects the repeat
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the views, and any later use of them through the activity
        // throws NullPointerException.
        target.existingTextview = null;
        target.existingView = null;
        target.existingLinearlayout = null;
        target.freeTextview = null;
        target.freeView = null;
        target.freeLinearlayout = null;
        target.existingGridView = null;
        target.freeGridView = null;
        target.backTextview = null;

        // Each anonymous listener captures target, so it is removed to keep these views from
        // holding the activity after unbind.
        existingLinearlayoutView.setOnClickListener(null);
        existingLinearlayoutView = null;
        freeLinearlayoutView.setOnClickListener(null);
        freeLinearlayoutView = null;
        backTextviewView.setOnClickListener(null);
        backTextviewView = null;
    }
}
