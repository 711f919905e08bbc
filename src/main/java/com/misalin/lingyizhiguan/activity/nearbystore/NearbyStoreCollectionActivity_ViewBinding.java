/*
 * Binds the collection activity's views by resource id into its fields and routes clicks on the
 * back layout to onViewClicked through a debounced listener. unbind clears those fields and
 * detaches the listener, and calling it a second time throws.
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

public class NearbyStoreCollectionActivity_ViewBinding implements Unbinder {
	private NearbyStoreCollectionActivity target;

	/**
	 * Kept so that unbind can remove the click listener after the activity's field has been
	 * nulled.
	 */
	private View viewBackRelativelayout;

	@UiThread
	public NearbyStoreCollectionActivity_ViewBinding(final NearbyStoreCollectionActivity target, View source) {
		this.target = target;

		View view;
		// The description string appears in the exception thrown if the id is missing from the
		// layout.
		view = Utils.findRequiredView(source, R.id.back_relativelayout, "field 'backRelativelayout' and method 'onViewClicked'");
		target.backRelativelayout = Utils.castView(view, R.id.back_relativelayout, "field 'backRelativelayout'", RelativeLayout.class);
		viewBackRelativelayout = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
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
		NearbyStoreCollectionActivity target = this.target;
		// A null target means unbind already ran; this guard stops the listener from being cleared
		// twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.backRelativelayout = null;
		target.recyclerView = null;
		target.linearlayout = null;
		target.rootLinearlayout = null;

		viewBackRelativelayout.setOnClickListener(null);
		viewBackRelativelayout = null;
	}
}
