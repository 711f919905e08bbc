/*
 * Links AccountRecordActivity's annotated fields to views in a given root view and routes clicks
 * on the back and month-select views to onViewClicked. The constructor looks up every view by id,
 * casts it where a type is required, and keeps the two clickable views so unbind can detach their
 * listeners. unbind may be called only once. It nulls every activity field and clears those
 * listeners so no view keeps a reference to the activity.
 */
package com.misalin.lingyizhiguan.activity.accountrecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalin.lingyizhiguan.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class AccountRecordActivity_ViewBinding implements Unbinder {
    private AccountRecordActivity target;

    /**
     * Held only so unbind can remove the click listeners set in the constructor.
     */
    private View backView;
    private View monthSelView;

    @UiThread
    public AccountRecordActivity_ViewBinding(final AccountRecordActivity target, View source) {
        this.target = target;

        View view;
        target.statusbarView = Utils.findRequiredView(source, R.id.statusbar_view, "field 'statusbarView'");
        // Butter Knife's required lookup throws if the id is missing from source, so a layout
        // without any of these views fails here, not later.
        view = Utils.findRequiredView(source, R.id.back_relativelayout,
                "field 'backRelativelayout' and method 'onViewClicked'");
        target.backRelativelayout = Utils.castView(view, R.id.back_relativelayout,
                "field 'backRelativelayout'", RelativeLayout.class);
        backView = view;
        // A debouncing listener ignores another click that comes before the current one has been
        // handled, so finish or the date picker is not triggered twice by one quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.titlebarRelativelayout = Utils.findRequiredViewAsType(source,
                R.id.titlebar_relativelayout, "field 'titlebarRelativelayout'", RelativeLayout.class);
        target.linearlayout = Utils.findRequiredViewAsType(source,
                R.id.linearlayout, "field 'linearlayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.month_sel_linearlayout,
                "field 'monthSelLinearlayout' and method 'onViewClicked'");
        target.monthSelLinearlayout = Utils.castView(view, R.id.month_sel_linearlayout,
                "field 'monthSelLinearlayout'", LinearLayout.class);
        monthSelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.expendTextview = Utils.findRequiredViewAsType(source,
                R.id.expend_textview, "field 'expendTextview'", TextView.class);
        target.incomeTextview = Utils.findRequiredViewAsType(source,
                R.id.income_textview, "field 'incomeTextview'", TextView.class);
        target.monthTextview = Utils.findRequiredViewAsType(source,
                R.id.month_textview, "field 'monthTextview'", TextView.class);
        target.mListView = Utils.findRequiredViewAsType(source,
                R.id.mListView, "field 'mListView'", StickyListHeadersListView.class);
    }

    /**
     * A second call throws IllegalStateException, because target is set to null before the fields
     * are cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        AccountRecordActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.statusbarView = null;
        target.backRelativelayout = null;
        target.titlebarRelativelayout = null;
        target.linearlayout = null;
        target.monthSelLinearlayout = null;
        target.expendTextview = null;
        target.incomeTextview = null;
        target.monthTextview = null;
        target.mListView = null;

        // Dropping the listeners removes the anonymous classes' hold on target from views that may
        // outlive the activity.
        backView.setOnClickListener(null);
        backView = null;
        monthSelView.setOnClickListener(null);
        monthSelView = null;
    }
}
