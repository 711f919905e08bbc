/*
 * Binds the three clickable views of NearbyStoreSubmitOrderSuccessActivity and routes each to its
 * onViewClicked(View), which tells them apart by id. Each view is looked up as required, cast to
 * its field type and kept in a private field. It is also given a debouncing listener. unbind
 * clears the activity fields and then the listeners, and a second unbind throws.
 */
package com.misalin.lingyizhiguan.activity.nearbystore;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalin.lingyizhiguan.R;

public class NearbyStoreSubmitOrderSuccessActivity_ViewBinding implements Unbinder {
    private NearbyStoreSubmitOrderSuccessActivity target;

    /**
     * These references exist only so unbind can still reach the views after the activity fields
     * are nulled.
     */
    private View backRelativelayoutView;
    private View checkOrderButtonView;
    private View backStoreListButtonView;

    @UiThread
    public NearbyStoreSubmitOrderSuccessActivity_ViewBinding(NearbyStoreSubmitOrderSuccessActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with this text if the layout lacks the id, naming both the field
        // and the method that needed it.
        view = Utils.findRequiredView(source, R.id.back_relativelayout, "field 'backRelativelayout' and method 'onViewClicked'");
        target.backRelativelayout = Utils.castView(view, R.id.back_relativelayout, "field 'backRelativelayout'", RelativeLayout.class);
        backRelativelayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The view is cast to AppCompatButton, so a view of another type under this id fails in
        // castView.
        view = Utils.findRequiredView(source, R.id.check_order_button, "field 'checkOrderButton' and method 'onViewClicked'");
        target.checkOrderButton = Utils.castView(view, R.id.check_order_button, "field 'checkOrderButton'", AppCompatButton.class);
        checkOrderButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // All three listeners pass the clicked view on, so onViewClicked sees the real source.
        view = Utils.findRequiredView(source, R.id.back_store_list_button, "field 'backStoreListButton' and method 'onViewClicked'");
        target.backStoreListButton = Utils.castView(view, R.id.back_store_list_button, "field 'backStoreListButton'", AppCompatButton.class);
        backStoreListButtonView = view;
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
        NearbyStoreSubmitOrderSuccessActivity target = this.target;
        // target doubles as the bound flag: null means unbind has already run.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // orderId is not a view and is left untouched.
        target.backRelativelayout = null;
        target.checkOrderButton = null;
        target.backStoreListButton = null;

        // Listeners are cleared after the fields, so the views no longer hold listeners that refer
        // to the activity.
        backRelativelayoutView.setOnClickListener(null);
        backRelativelayoutView = null;
        checkOrderButtonView.setOnClickListener(null);
        checkOrderButtonView = null;
        backStoreListButtonView.setOnClickListener(null);
        backStoreListButtonView = null;
    }
}
