/*
 * Attaches SiteReservationCheckoutCounterActivity to its layout. The constructor finds each view
 * by id and stores it in the matching activity field. It also sends clicks on the back layout and
 * the booking button to onViewClicked through debouncing listeners. unbind, allowed once, nulls
 * those fields and detaches both listeners.
 */
package com.misalin.lingyizhiguan.activity.sitereservation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalin.lingyizhiguan.R;

public class SiteReservationCheckoutCounterActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already released.
   */
  private SiteReservationCheckoutCounterActivity target;

  /**
   * Kept only so unbind can remove the listeners from the back layout and the booking button.
   */
  private View backView;
  private View bookingView;

  @UiThread
  public SiteReservationCheckoutCounterActivity_ViewBinding(final SiteReservationCheckoutCounterActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class throws IllegalStateException naming the field, so
    // layout mismatches surface when binding.
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    // Fetched untyped so the same view fills the field and is kept for unbind; both this view and
    // booking_button feed onViewClicked, which tells them apart by id.
    view = Utils.findRequiredView(source, R.id.back_relativelayout, "field 'backRelativelayout' and method 'onViewClicked'");
    target.backRelativelayout = Utils.castView(view, R.id.back_relativelayout, "field 'backRelativelayout'", RelativeLayout.class);
    backView = view;
    // The debouncing listener drops a repeat tap that arrives before its posted re-enable runs, so
    // a double tap on booking reaches submitOrder once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutTitlebar = Utils.findRequiredViewAsType(source, R.id.layout_titlebar, "field 'layoutTitlebar'", RelativeLayout.class);
    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
    target.serviceTitleTextview = Utils.findRequiredViewAsType(source, R.id.service_title_textview, "field 'serviceTitleTextview'", TextView.class);
    target.hourTextview = Utils.findRequiredViewAsType(source, R.id.hour_textview, "field 'hourTextview'", TextView.class);
    target.goodsPriceTextview = Utils.findRequiredViewAsType(source, R.id.goods_price_textview, "field 'goodsPriceTextview'", TextView.class);
    target.startTimeTextview = Utils.findRequiredViewAsType(source, R.id.start_time_textview, "field 'startTimeTextview'", TextView.class);
    target.endTimeTextview = Utils.findRequiredViewAsType(source, R.id.end_time_textview, "field 'endTimeTextview'", TextView.class);
    target.totalPriceTextview = Utils.findRequiredViewAsType(source, R.id.total_price_textview, "field 'totalPriceTextview'", TextView.class);
    target.edittext = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'edittext'", EditText.class);
    target.totalPayTextview = Utils.findRequiredViewAsType(source, R.id.total_pay_textview, "field 'totalPayTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.booking_button, "field 'bookingButton' and method 'onViewClicked'");
    target.bookingButton = Utils.castView(view, R.id.booking_button, "field 'bookingButton'", Button.class);
    bookingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SiteReservationCheckoutCounterActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextview = null;
    target.backRelativelayout = null;
    target.layoutTitlebar = null;
    target.imageview = null;
    target.serviceTitleTextview = null;
    target.hourTextview = null;
    target.goodsPriceTextview = null;
    target.startTimeTextview = null;
    target.endTimeTextview = null;
    target.totalPriceTextview = null;
    target.edittext = null;
    target.totalPayTextview = null;
    target.bookingButton = null;

    // Removed before the references are dropped, because each anonymous listener captures target
    // and would keep the activity reachable from its view.
    backView.setOnClickListener(null);
    backView = null;
    bookingView.setOnClickListener(null);
    bookingView = null;
  }
}
