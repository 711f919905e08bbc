/*
 * Binds the seven views that SiteReservationSiteListActivity reads to its fields and forwards
 * clicks on the back and search areas and both floating action buttons to its onViewClicked. Each
 * view is looked up in the source view by id and cast to its field type; if either step fails, the
 * error message names the field. Views that got listeners are also kept here so that unbind, which
 * may be called only once, can detach the listeners after clearing the activity's fields.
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

public class SiteReservationSiteListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind; a null value marks the binding as already released.
   */
  private SiteReservationSiteListActivity target;

  private View backLinearlayoutView;

  private View searchLinearlayoutView;

  private View toOrderFabView;

  private View toTopFabView;

  /**
   * Called through ButterKnife.bind after setContentView. The source is the activity's decor view,
   * so every id must exist in the inflated layout or binding throws.
   */
  @UiThread
  public SiteReservationSiteListActivity_ViewBinding(final SiteReservationSiteListActivity target,
      View source) {
    this.target = target;

    View view;
    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back_linearlayout, "field 'backLinearlayout' and method 'onViewClicked'");
    target.backLinearlayout = Utils.castView(view, R.id.back_linearlayout, "field 'backLinearlayout'", LinearLayout.class);
    backLinearlayoutView = view;
    // The listener captures target, so a click on any of the four views calls onViewClicked with
    // that view, where the id picks the branch. Quick repeated clicks are dropped by the
    // debouncing base class.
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
    target.relativelayout = Utils.findRequiredViewAsType(source, R.id.relativelayout, "field 'relativelayout'", RelativeLayout.class);
    // Bound without a listener, like imageview and relativelayout.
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
    SiteReservationSiteListActivity target = this.target;
    // The double-unbind check comes before anything is nulled, so a failed second call changes no
    // state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageview = null;
    target.backLinearlayout = null;
    target.searchLinearlayout = null;
    target.relativelayout = null;
    target.refreshRecyclerView = null;
    target.toOrderFab = null;
    target.toTopFab = null;

    // The four stored views are non-null here, since the constructor either set them all or threw.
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
