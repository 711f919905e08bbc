/*
 * Attaches SiteReservationSortListActivity's seven view fields to the views of its layout. Clicks
 * on the back area, search area and two floating action buttons go to the activity's
 * onViewClicked. The constructor resolves each id in the source view and casts the result,
 * throwing with the quoted field description if a view is absent or of a different class. unbind
 * reverses this once: it nulls the activity's fields, then detaches and drops the four clickable
 * views it kept.
 */
package com.misalin.lingyizhiguan.activity.sitereservation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalin.lingyizhiguan.R;
import com.misalin.refreshrecyclerview.RefreshRecyclerView;

public class SiteReservationSortListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind relies on this.
   */
  private SiteReservationSortListActivity target;

  private View backLinearlayoutView;

  private View searchLinearlayoutView;

  private View toOrderFabView;

  /**
   * These four references exist only so unbind can remove the listeners installed on them.
   */
  private View toTopFabView;

  @UiThread
  public SiteReservationSortListActivity_ViewBinding(final SiteReservationSortListActivity target,
      View source) {
    this.target = target;

    View view;
    // imageview and relativelayout are resolved first here. The order of lookups only decides
    // which missing view is reported first.
    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
    target.relativelayout = Utils.findRequiredViewAsType(source, R.id.relativelayout, "field 'relativelayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.back_linearlayout, "field 'backLinearlayout' and method 'onViewClicked'");
    target.backLinearlayout = Utils.castView(view, R.id.back_linearlayout, "field 'backLinearlayout'", LinearLayout.class);
    backLinearlayoutView = view;
    // Each anonymous listener holds the final target parameter, so it keeps the activity reachable
    // until unbind removes it. The debouncing base class ignores a click that follows another
    // before the main thread has re-enabled clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_linearlayout, "field 'searchLinearlayout' and method 'onViewClicked'");
    target.searchLinearlayout = Utils.castView(view, R.id.search_linearlayout, "field 'searchLinearlayout'", LinearLayout.class);
    searchLinearlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.refreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.refreshRecyclerView, "field 'refreshRecyclerView'", RefreshRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.to_order_fab, "field 'toOrderFab' and method 'onViewClicked'");
    target.toOrderFab = Utils.castView(view, R.id.to_order_fab, "field 'toOrderFab'", FloatingActionButton.class);
    toOrderFabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_top_fab, "field 'toTopFab' and method 'onViewClicked'");
    target.toTopFab = Utils.castView(view, R.id.to_top_fab, "field 'toTopFab'", FloatingActionButton.class);
    toTopFabView = view;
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
    SiteReservationSortListActivity target = this.target;
    // Calling unbind twice throws IllegalStateException. Per @CallSuper, subclasses that override
    // this method must call it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are cleared, the activity no longer references the view tree; any later
    // access to them in the activity yields null.
    target.imageview = null;
    target.relativelayout = null;
    target.backLinearlayout = null;
    target.searchLinearlayout = null;
    target.refreshRecyclerView = null;
    target.toOrderFab = null;
    target.toTopFab = null;

    backLinearlayoutView.setOnClickListener(null);
    backLinearlayoutView = null;
    searchLinearlayoutView.setOnClickListener(null);
    searchLinearlayoutView = null;
    toOrderFabView.setOnClickListener(null);
    toOrderFabView = null;
    toTopFabView.setOnClickListener(null);
    toTopFabView = null;
  }
}
