/*
 * Binds NearbyStoreShoppingCartActivity's fields to the views in source and sends clicks on the
 * back layout to the no-argument onViewClicked. The constructor fills four fields but gives a
 * listener to only one of them. unbind reverses both steps, and a second unbind throws.
 */
package com.misalin.lingyizhiguan.activity.nearbystore;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalin.lingyizhiguan.R;
import com.misalin.refreshrecyclerview.RefreshRecyclerView;

public class NearbyStoreShoppingCartActivity_ViewBinding implements Unbinder {
    private NearbyStoreShoppingCartActivity target;

    /**
     * The back layout is the only view given a listener, so it is the only view kept for clearing
     * in unbind.
     */
    private View backRelativelayoutView;

    @UiThread
    public NearbyStoreShoppingCartActivity_ViewBinding(NearbyStoreShoppingCartActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back_relativelayout, "field 'backRelativelayout' and method 'onViewClicked'");
        target.backRelativelayout = Utils.castView(view, R.id.back_relativelayout, "field 'backRelativelayout'", RelativeLayout.class);
        backRelativelayoutView = view;
        // The clicked view is dropped because the target method takes no argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });

        // Typed lookups fail when the layout lacks the id, naming the field in the message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RefreshRecyclerView.class);
        target.linearlayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearlayout'", LinearLayoutCompat.class);
        target.parentLinearlayout = Utils.findRequiredViewAsType(source, R.id.parent_linearlayout, "field 'parentLinearlayout'", LinearLayoutCompat.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NearbyStoreShoppingCartActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.backRelativelayout = null;
        target.recyclerView = null;
        target.linearlayout = null;
        target.parentLinearlayout = null;

        // Clearing the listener drops its reference to the captured target.
        backRelativelayoutView.setOnClickListener(null);
        backRelativelayoutView = null;
    }
}
