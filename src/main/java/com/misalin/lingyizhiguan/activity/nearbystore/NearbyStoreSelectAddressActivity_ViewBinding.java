/*
 * Connects NearbyStoreSelectAddressActivity's bound fields to views found in the given source and
 * routes clicks on the back and add layouts to its onViewClicked(View). The constructor looks up
 * and casts each required view. unbind clears the same fields and listeners, after which the
 * binding can't be used again.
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

public class NearbyStoreSelectAddressActivity_ViewBinding implements Unbinder {
    private NearbyStoreSelectAddressActivity target;

    /**
     * Kept so unbind can remove the click listeners after the activity's own fields are nulled.
     */
    private View backRelativelayoutView;
    private View addRelativelayoutView;

    @UiThread
    public NearbyStoreSelectAddressActivity_ViewBinding(NearbyStoreSelectAddressActivity target, View source) {
        this.target = target;

        View view;
        // The text names both the field and the method, so a missing view fails with a message
        // pointing at them.
        view = Utils.findRequiredView(source, R.id.back_relativelayout, "field 'backRelativelayout' and method 'onViewClicked'");
        target.backRelativelayout = Utils.castView(view, R.id.back_relativelayout, "field 'backRelativelayout'", RelativeLayout.class);
        backRelativelayoutView = view;
        // DebouncingOnClickListener ignores a click that arrives straight after another, so a
        // quick double tap doesn't run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_relativelayout, "field 'addRelativelayout' and method 'onViewClicked'");
        target.addRelativelayout = Utils.castView(view, R.id.add_relativelayout, "field 'addRelativelayout'", RelativeLayout.class);
        addRelativelayoutView = view;
        // Same routing as the back layout; onViewClicked tells the two apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // These two need only a typed lookup, because no click handler is bound to them.
        target.refreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.refreshRecyclerView, "field 'refreshRecyclerView'", RefreshRecyclerView.class);
        target.rootLinearlayout = Utils.findRequiredViewAsType(source, R.id.root_linearlayout, "field 'rootLinearlayout'", LinearLayoutCompat.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NearbyStoreSelectAddressActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws here.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.backRelativelayout = null;
        target.addRelativelayout = null;
        target.refreshRecyclerView = null;
        target.rootLinearlayout = null;

        backRelativelayoutView.setOnClickListener(null);
        backRelativelayoutView = null;
        addRelativelayoutView.setOnClickListener(null);
        addRelativelayoutView = null;
    }
}
