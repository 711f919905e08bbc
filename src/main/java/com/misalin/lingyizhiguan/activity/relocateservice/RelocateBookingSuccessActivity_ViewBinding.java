/*
 * Binds the booking-success screen's title, back area, order-check button and title bar from a
 * view tree into the activity's fields. Clicks on the back area and on the button both go to the
 * activity's onViewClicked(View), which tells them apart by view id. The constructor runs once
 * after the layout is set, and unbind undoes it exactly once.
 */
package com.misalin.lingyizhiguan.activity.relocateservice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalin.lingyizhiguan.R;

public class RelocateBookingSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; unbind nulls it, which also marks the binding
   * as already cleared.
   */
  private RelocateBookingSuccessActivity target;

  /**
   * Kept apart from the activity's field so the listener can still be removed after that field is
   * nulled.
   */
  private View viewBackRelativelayout;

  private View viewCheckOrderButton;

  @UiThread
  public RelocateBookingSuccessActivity_ViewBinding(final RelocateBookingSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    // findRequiredView throws if the id is absent from source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.back_relativelayout, "field 'backRelativelayout' and method 'onViewClicked'");
    target.backRelativelayout = Utils.castView(view, R.id.back_relativelayout, "field 'backRelativelayout'", RelativeLayout.class);
    viewBackRelativelayout = view;
    // The debouncing listener drops a repeat click that arrives before the previous one is
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_order_button, "field 'checkOrderButton' and method 'onViewClicked'");
    target.checkOrderButton = Utils.castView(view, R.id.check_order_button, "field 'checkOrderButton'", Button.class);
    viewCheckOrderButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutTitlebar = Utils.findRequiredViewAsType(source, R.id.layout_titlebar, "field 'layoutTitlebar'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelocateBookingSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextview = null;
    target.backRelativelayout = null;
    target.checkOrderButton = null;
    target.layoutTitlebar = null;

    // Clearing the listener drops the anonymous class's reference to the activity.
    viewBackRelativelayout.setOnClickListener(null);
    viewBackRelativelayout = null;
    viewCheckOrderButton.setOnClickListener(null);
    viewCheckOrderButton = null;
  }
}
