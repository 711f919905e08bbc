/*
 * Connects NearbyStoreOrderActivity's annotated fields and its back-click handler to the views
 * found under the given source view, and undoes that in unbind. The constructor looks up each
 * required id and assigns the cast view to the target's field. The back view is also kept here, so
 * unbind can remove its listener after the target's fields are nulled.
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

public class NearbyStoreOrderActivity_ViewBinding implements Unbinder {

    private NearbyStoreOrderActivity target;

    private View backRelativelayoutView;

    @UiThread
    public NearbyStoreOrderActivity_ViewBinding(final NearbyStoreOrderActivity target, View source) {

        this.target = target;

        View view;

        // The description names both the field and the method fed by this view; it goes into the
        // error raised when the id is missing under source.
        view = Utils.findRequiredView(source, R.id.back_relativelayout, "field 'backRelativelayout' and method 'onViewClicked'");
        target.backRelativelayout = Utils.castView(view, R.id.back_relativelayout, "field 'backRelativelayout'", RelativeLayout.class);

        // Kept separately because unbind nulls the target's fields before it removes this view's
        // listener.
        backRelativelayoutView = view;

        // The debouncing listener drops clicks that arrive in quick succession and forwards the
        // rest to the no-arg onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {

                target.onViewClicked();

            }
			
        });

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RefreshRecyclerView.class);
        target.linearlayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearlayout'", LinearLayoutCompat.class);
        target.rootLinearlayout = Utils.findRequiredViewAsType(source, R.id.root_linearlayout, "field 'rootLinearlayout'", LinearLayoutCompat.class);

    }

    @Override
    @CallSuper
    public void unbind() {

        NearbyStoreOrderActivity target = this.target;

        // A second unbind finds target already null and throws.
        if (target == null) {

            throw new IllegalStateException("Bindings already cleared.");

        }

        this.target = null;

        target.backRelativelayout = null;
        target.recyclerView = null;
        target.linearlayout = null;
        target.rootLinearlayout = null;

        // The listener captures the activity, so it is removed here to drop the view's reference
        // to it.
        backRelativelayoutView.setOnClickListener(null);
        backRelativelayoutView = null;

    }
}
