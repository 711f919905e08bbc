/*
 * Connects SiteReservationPurchasePageActivity to its layout: the constructor looks up each
 * annotated view in source, assigns it to the activity field and attaches listeners that forward
 * clicks on the back row, service row, time text and booking button to onViewClicked. It keeps the
 * target and the four clicked views so unbind can later clear the activity fields and remove those
 * listeners. Binding must happen before the fields are used, and unbind may run only once.
 */
package com.misalin.lingyizhiguan.activity.sitereservation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.view.RadioGroupEx;

public class SiteReservationPurchasePageActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private SiteReservationPurchasePageActivity target;

  /**
   * This and the three View fields below keep the clickable views so unbind can detach their
   * listeners.
   */
  private View view2131296342;

  private View view2131297188;

  private View view2131296953;

  private View view2131296763;

  @UiThread
  public SiteReservationPurchasePageActivity_ViewBinding(final SiteReservationPurchasePageActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // so a layout mismatch surfaces at bind time rather than on later use.
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_relativelayout, "field 'backRelativelayout' and method 'onViewClicked'");
    target.backRelativelayout = Utils.castView(view, R.id.back_relativelayout, "field 'backRelativelayout'", RelativeLayout.class);
    view2131296342 = view;
    // DebouncingOnClickListener ignores clicks that arrive too quickly after one already handled,
    // so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutTitlebar = Utils.findRequiredViewAsType(source, R.id.layout_titlebar, "field 'layoutTitlebar'", RelativeLayout.class);
    target.totalPositionTextview = Utils.findRequiredViewAsType(source, R.id.total_position_textview, "field 'totalPositionTextview'", TextView.class);
    target.freePositionTextview = Utils.findRequiredViewAsType(source, R.id.free_position_textview, "field 'freePositionTextview'", TextView.class);
    target.usedPositionTextview = Utils.findRequiredViewAsType(source, R.id.used_position_textview, "field 'usedPositionTextview'", TextView.class);
    target.selectServiceTextview = Utils.findRequiredViewAsType(source, R.id.select_service_textview, "field 'selectServiceTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_service_linearlayout, "field 'selectServiceLinearlayout' and method 'onViewClicked'");
    target.selectServiceLinearlayout = Utils.castView(view, R.id.select_service_linearlayout, "field 'selectServiceLinearlayout'", LinearLayout.class);
    view2131297188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_time_textview, "field 'orderTimeTextview' and method 'onViewClicked'");
    target.orderTimeTextview = Utils.castView(view, R.id.order_time_textview, "field 'orderTimeTextview'", TextView.class);
    view2131296953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroupEx.class);
    view = Utils.findRequiredView(source, R.id.instant_booking_button, "field 'instantBookingButton' and method 'onViewClicked'");
    target.instantBookingButton = Utils.castView(view, R.id.instant_booking_button, "field 'instantBookingButton'", Button.class);
    view2131296763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls the target first so a second call fails with IllegalStateException, then clears every
   * bound field and removes the four click listeners so the views no longer refer to the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    SiteReservationPurchasePageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextview = null;
    target.backRelativelayout = null;
    target.layoutTitlebar = null;
    target.totalPositionTextview = null;
    target.freePositionTextview = null;
    target.usedPositionTextview = null;
    target.selectServiceTextview = null;
    target.selectServiceLinearlayout = null;
    target.orderTimeTextview = null;
    target.radioGroup = null;
    target.instantBookingButton = null;

    // Listeners are removed before the stored views are dropped, since the views would otherwise
    // still hold the anonymous listeners that capture target.
    view2131296342.setOnClickListener(null);
    view2131296342 = null;
    view2131297188.setOnClickListener(null);
    view2131297188 = null;
    view2131296953.setOnClickListener(null);
    view2131296953 = null;
    view2131296763.setOnClickListener(null);
    view2131296763 = null;
  }
}
