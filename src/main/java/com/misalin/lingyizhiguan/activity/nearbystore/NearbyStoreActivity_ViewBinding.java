/*
 * Attaches NearbyStoreActivity to its layout: the constructor looks up ten views in source by
 * resource id, casts each to its declared type and stores it in the activity's field. Six of them,
 * the back and search rows, both sort tabs and the order and cart buttons, also get a debouncing
 * listener that passes the clicked view to the activity's onViewClicked, which switches on its id.
 * Those six views are kept here so unbind can detach their listeners after clearing the activity
 * fields; unbind may be called only once.
 */
package com.misalin.lingyizhiguan.activity.nearbystore;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalin.lingyizhiguan.R;
import com.misalin.refreshrecyclerview.RefreshRecyclerView;

public class NearbyStoreActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second call is rejected.
   */
  private NearbyStoreActivity target;

  /**
   * One reference per clickable view, kept only so unbind can remove its listener.
   */
  private View backView;

  private View highestSalesVolumeView;

  private View comprehensiveSortView;

  private View cartView;

  private View myOrderView;

  private View searchView;

  /**
   * Every lookup is required, so source must already contain all ten ids with the expected types.
   * Otherwise binding throws, and the quoted description names the field in the error.
   */
  @UiThread
  public NearbyStoreActivity_ViewBinding(final NearbyStoreActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_relativelayout, "field 'backRelativelayout' and method 'onViewClicked'");
    target.backRelativelayout = Utils.castView(view, R.id.back_relativelayout, "field 'backRelativelayout'", RelativeLayout.class);
    backView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one; its enabled flag is shared by all such listeners, so two rapid taps, even on different
    // buttons, reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_relativelayout, "field 'searchRelativelayout' and method 'onViewClicked'");
    target.searchRelativelayout = Utils.castView(view, R.id.search_relativelayout, "field 'searchRelativelayout'", RelativeLayout.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.comprehensive_sort_textview, "field 'comprehensiveSortTextview' and method 'onViewClicked'");
    target.comprehensiveSortTextview = Utils.castView(view, R.id.comprehensive_sort_textview, "field 'comprehensiveSortTextview'", TextView.class);
    comprehensiveSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.highest_sales_volume_textview, "field 'highestSalesVolumeTextview' and method 'onViewClicked'");
    target.highestSalesVolumeTextview = Utils.castView(view, R.id.highest_sales_volume_textview, "field 'highestSalesVolumeTextview'", TextView.class);
    highestSalesVolumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Both RefreshRecyclerViews, relativelayout and the no-service view are bound as plain fields
    // with no listener; the activity sets their visibility.
    target.refreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.refreshRecyclerView, "field 'refreshRecyclerView'", RefreshRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.my_order_imagebutton, "field 'myOrderImagebutton' and method 'onViewClicked'");
    target.myOrderImagebutton = Utils.castView(view, R.id.my_order_imagebutton, "field 'myOrderImagebutton'", AppCompatImageButton.class);
    myOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cart_imagebutton, "field 'cartImagebutton' and method 'onViewClicked'");
    target.cartImagebutton = Utils.castView(view, R.id.cart_imagebutton, "field 'cartImagebutton'", AppCompatImageButton.class);
    cartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.refreshRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.refreshRecyclerView2, "field 'refreshRecyclerView2'", RefreshRecyclerView.class);
    target.relativelayout = Utils.findRequiredViewAsType(source, R.id.relativelayout, "field 'relativelayout'", RelativeLayout.class);
    target.withoutServiceLinearlayout = Utils.findRequiredViewAsType(source, R.id.without_service_linearlayout, "field 'withoutServiceLinearlayout'", LinearLayoutCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearbyStoreActivity target = this.target;
    // Reached on a second unbind, when target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRelativelayout = null;
    target.searchRelativelayout = null;
    target.comprehensiveSortTextview = null;
    target.highestSalesVolumeTextview = null;
    target.refreshRecyclerView = null;
    target.myOrderImagebutton = null;
    target.cartImagebutton = null;
    target.refreshRecyclerView2 = null;
    target.relativelayout = null;
    target.withoutServiceLinearlayout = null;

    // Listeners are removed through the stored views because the activity fields were set to null
    // just above. Removing them also drops the anonymous listeners, which held the activity.
    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    comprehensiveSortView.setOnClickListener(null);
    comprehensiveSortView = null;
    highestSalesVolumeView.setOnClickListener(null);
    highestSalesVolumeView = null;
    myOrderView.setOnClickListener(null);
    myOrderView = null;
    cartView.setOnClickListener(null);
    cartView = null;
  }
}
