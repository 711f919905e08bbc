/*
 * Links AccountRecordDetailActivity's annotated fields to views found in a given root view and
 * forwards back-button clicks to onViewClicked. The constructor must run on the UI thread; it
 * looks up each required view by id and casts it to the field's type, and keeps the back view so
 * its listener can be removed later. unbind reverses this once: it clears the target reference
 * first, then nulls every bound field and detaches the click listener, and a second call throws
 * IllegalStateException.
 */
package com.misalin.lingyizhiguan.activity.accountrecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalin.lingyizhiguan.R;

public class AccountRecordDetailActivity_ViewBinding implements Unbinder {
    private AccountRecordDetailActivity target;

    /**
     * The only view given a listener, so the only one unbind must reach after the fields are
     * cleared.
     */
    private View backView;

    @UiThread
    public AccountRecordDetailActivity_ViewBinding(final AccountRecordDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if its id is missing from source, so every listed view must
        // be in the inflated layout.
        target.titleTextview = Utils.findRequiredViewAsType(source,
                R.id.title_textview, "field 'titleTextview'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back_relativelayout,
                "field 'backRelativelayout' and method 'onViewClicked'");
        target.backRelativelayout = Utils.castView(view, R.id.back_relativelayout,
                "field 'backRelativelayout'", RelativeLayout.class);
        backView = view;
        // The debouncing listener drops a repeat tap that comes before the first is handled, so
        // finish is not run twice by one quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });
        target.layoutTitlebar = Utils.findRequiredViewAsType(source,
                R.id.layout_titlebar, "field 'layoutTitlebar'", RelativeLayout.class);
        target.typeTextview = Utils.findRequiredViewAsType(source,
                R.id.type_textview, "field 'typeTextview'", TextView.class);
        target.titleTextview2 = Utils.findRequiredViewAsType(source,
                R.id.title_textview_2, "field 'titleTextview2'", TextView.class);
        target.priceTextview = Utils.findRequiredViewAsType(source,
                R.id.price_textview, "field 'priceTextview'", TextView.class);
        target.timeTextview = Utils.findRequiredViewAsType(source,
                R.id.time_textview, "field 'timeTextview'", TextView.class);
        target.contentTextview = Utils.findRequiredViewAsType(source,
                R.id.content_textview, "field 'contentTextview'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountRecordDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is nulled before the fields are cleared, which makes any later unbind call hit
        // the exception above.
        this.target = null;

        target.titleTextview = null;
        target.backRelativelayout = null;
        target.layoutTitlebar = null;
        target.typeTextview = null;
        target.titleTextview2 = null;
        target.priceTextview = null;
        target.timeTextview = null;
        target.contentTextview = null;

        // Removing the listener releases the anonymous class's reference to the activity held by
        // the back view.
        backView.setOnClickListener(null);
        backView = null;
    }
}
