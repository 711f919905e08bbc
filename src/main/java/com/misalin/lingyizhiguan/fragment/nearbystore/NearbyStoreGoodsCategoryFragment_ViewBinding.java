/*
 * Binds NearbyStoreGoodsCategoryFragment's list and empty-state layout to views found by id in the
 * inflated layout, and nulls both on unbind. The fragment's null checks on mListView and
 * linearlayout depend on unbind having cleared them after the view is destroyed.
 */
package com.misalin.lingyizhiguan.fragment.nearbystore;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misalin.lingyizhiguan.R;

public class NearbyStoreGoodsCategoryFragment_ViewBinding implements Unbinder {
    private NearbyStoreGoodsCategoryFragment target;

    @UiThread
    public NearbyStoreGoodsCategoryFragment_ViewBinding(NearbyStoreGoodsCategoryFragment target, View source) {
        this.target = target;

        target.mListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mListView'", ListView.class);
        target.linearlayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearlayout'", LinearLayoutCompat.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NearbyStoreGoodsCategoryFragment target = this.target;
        // A second call throws, since the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListView = null;
        target.linearlayout = null;
    }
}
