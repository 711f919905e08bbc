/*
 * Binds the announcement form's views into the activity's annotated fields and wires five
 * clickable views (back, date, time, date-and-time and release) to onViewClicked. The constructor
 * resolves each id in source, casts and assigns it, and for clickable ones keeps its own reference
 * and installs a forwarding listener. The activity then tells the clicks apart by view id. unbind
 * may run once: it nulls the activity's fields first, then uses the kept references to detach
 * every listener, so neither side keeps the other alive.
 */
package com.misalin.lingyizhiguan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalin.lingyizhiguan.R;

public class AnnounceChildCareInformationActivity_ViewBinding implements Unbinder {
    private AnnounceChildCareInformationActivity target;

    /**
     * Each clickable view is held here because unbind nulls the activity's fields before it
     * removes the listeners.
     */
    private View backRelativelayoutView;
    private View dateTextviewView;
    private View timeTextviewView;
    private View dateAndTimeTextviewView;
    private View immediateReleaseButtonView;

    @UiThread
    public AnnounceChildCareInformationActivity_ViewBinding(final AnnounceChildCareInformationActivity target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException naming the field if the id is absent or the view is not a
        // TextView, so a mismatched layout fails during binding rather than later.
        target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back_relativelayout, "field 'backRelativelayout' and method 'onViewClicked'");
        target.backRelativelayout = Utils.castView(view, R.id.back_relativelayout, "field 'backRelativelayout'", RelativeLayout.class);
        backRelativelayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.layoutTitlebar = Utils.findRequiredViewAsType(source, R.id.layout_titlebar, "field 'layoutTitlebar'", RelativeLayout.class);
        target.themeEdittext = Utils.findRequiredViewAsType(source, R.id.theme_edittext, "field 'themeEdittext'", EditText.class);
        // The raw view is fetched first because it serves three purposes: the cast field, the kept
        // reference and the listener. castView still checks its type against TextView.
        view = Utils.findRequiredView(source, R.id.date_textview, "field 'dateTextview' and method 'onViewClicked'");
        target.dateTextview = Utils.castView(view, R.id.date_textview, "field 'dateTextview'", TextView.class);
        dateTextviewView = view;
        // The debounced listener drops a quick repeat tap, so one click opens the date picker and
        // raises dateChanged once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.time_textview, "field 'timeTextview' and method 'onViewClicked'");
        target.timeTextview = Utils.castView(view, R.id.time_textview, "field 'timeTextview'", TextView.class);
        timeTextviewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.date_and_time_textview, "field 'dateAndTimeTextview' and method 'onViewClicked'");
        target.dateAndTimeTextview = Utils.castView(view, R.id.date_and_time_textview, "field 'dateAndTimeTextview'", TextView.class);
        dateAndTimeTextviewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These edit texts are bound without listeners, so unbind only needs to null their fields.
        target.rewardEdittext = Utils.findRequiredViewAsType(source, R.id.reward_edittext, "field 'rewardEdittext'", EditText.class);
        target.requirementEdittext = Utils.findRequiredViewAsType(source, R.id.requirement_edittext, "field 'requirementEdittext'", EditText.class);
        view = Utils.findRequiredView(source, R.id.immediate_release_button, "field 'immediateReleaseButton' and method 'onViewClicked'");
        target.immediateReleaseButton = Utils.castView(view, R.id.immediate_release_button, "field 'immediateReleaseButton'", Button.class);
        immediateReleaseButtonView = view;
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
        AnnounceChildCareInformationActivity target = this.target;
        // A repeated unbind throws here before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTextview = null;
        target.backRelativelayout = null;
        target.layoutTitlebar = null;
        target.themeEdittext = null;
        target.dateTextview = null;
        target.timeTextview = null;
        target.dateAndTimeTextview = null;
        target.rewardEdittext = null;
        target.requirementEdittext = null;
        target.immediateReleaseButton = null;

        // Each listener captured target, so removing them keeps the views from pinning the
        // finished activity in memory.
        backRelativelayoutView.setOnClickListener(null);
        backRelativelayoutView = null;
        dateTextviewView.setOnClickListener(null);
        dateTextviewView = null;
        timeTextviewView.setOnClickListener(null);
        timeTextviewView = null;
        dateAndTimeTextviewView.setOnClickListener(null);
        dateAndTimeTextviewView = null;
        immediateReleaseButtonView.setOnClickListener(null);
        immediateReleaseButtonView = null;
    }
}
