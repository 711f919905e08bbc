/*
 * Connects the order-detail activity's fields to the views under a given root and routes clicks on
 * four of them to the activity's onViewClicked, then undoes both on request. The constructor looks
 * up each id under source, casts it to the field's type and stores it on the target. The four
 * clickable views also get a DebouncingOnClickListener and are remembered in this class. unbind
 * clears the target's fields and then detaches those listeners, so neither side keeps the other
 * reachable. unbind may be called at most once after construction.
 */
package com.misalin.lingyizhiguan.activity.relocateservice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalin.lingyizhiguan.R;

public class RelocateServiceOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs. A null value marks the binding as already
   * cleared.
   */
  private RelocateServiceOrderDetailActivity target;

  /**
   * These views are kept here rather than read back from the target, because unbind nulls the
   * target's fields before it detaches the listeners.
   */
  private View backView;
  private View customServiceView;
  private View cancelOrRefundView;
  private View multipleFunctionView;
  /**
   * Must run on the main thread, since it reads views and sets listeners on them.
   */
  @UiThread
  public RelocateServiceOrderDetailActivity_ViewBinding(RelocateServiceOrderDetailActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view. It is found once as a plain View so it can be stored and
    // given a listener, then cast for the typed field.
    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // absent under source or the view has another type. A layout missing any of these ids
    // therefore fails at bind time rather than at first use.
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    // The description names both the field and the method, so a missing back view is reported
    // against both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.back_relativelayout, "field 'backRelativelayout' and method 'onViewClicked'");
    target.backRelativelayout = Utils.castView(view, R.id.back_relativelayout, "field 'backRelativelayout'", RelativeLayout.class);
    backView = view;
    // The debouncing listener drops a click that arrives before it re-enables itself on a later
    // posted frame, so a double tap calls onViewClicked once. The clicked view is passed on so the
    // single shared handler can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.layoutTitlebar = Utils.findRequiredViewAsType(source, R.id.layout_titlebar, "field 'layoutTitlebar'", RelativeLayout.class);
    target.statusImageview = Utils.findRequiredViewAsType(source, R.id.status_imageview, "field 'statusImageview'", ImageView.class);
    target.statusTextview = Utils.findRequiredViewAsType(source, R.id.status_textview, "field 'statusTextview'", TextView.class);
    target.autoConfirmHintTextview = Utils.findRequiredViewAsType(source, R.id.auto_confirm_hint_textview, "field 'autoConfirmHintTextview'", TextView.class);
    target.reservationServiceTime = Utils.findRequiredViewAsType(source, R.id.reservation_service_time, "field 'reservationServiceTime'", TextView.class);
    target.changeServiceTimeHintTextview = Utils.findRequiredViewAsType(source, R.id.change_service_time_hint_textview, "field 'changeServiceTimeHintTextview'", TextView.class);
    target.nameTextview = Utils.findRequiredViewAsType(source, R.id.name_textview, "field 'nameTextview'", TextView.class);
    target.phoneTextview = Utils.findRequiredViewAsType(source, R.id.phone_textview, "field 'phoneTextview'", TextView.class);
    target.startPlaceTextview = Utils.findRequiredViewAsType(source, R.id.start_place_textview, "field 'startPlaceTextview'", TextView.class);
    target.endPlaceTextview = Utils.findRequiredViewAsType(source, R.id.end_place_textview, "field 'endPlaceTextview'", TextView.class);
    target.relocateSetImageview = Utils.findRequiredViewAsType(source, R.id.relocate_set_imageview, "field 'relocateSetImageview'", ImageView.class);
    target.relocateServiceNameTextview = Utils.findRequiredViewAsType(source, R.id.relocate_service_name_textview, "field 'relocateServiceNameTextview'", TextView.class);
    target.relocateSetPriceTextview = Utils.findRequiredViewAsType(source, R.id.relocate_set_price_textview, "field 'relocateSetPriceTextview'", TextView.class);
    target.describeTextview1 = Utils.findRequiredViewAsType(source, R.id.describe_textview_1, "field 'describeTextview1'", TextView.class);
    target.describeTextview2 = Utils.findRequiredViewAsType(source, R.id.describe_textview_2, "field 'describeTextview2'", TextView.class);
    target.packRestoreServicePriceTextview = Utils.findRequiredViewAsType(source, R.id.pack_restore_service_price_textview, "field 'packRestoreServicePriceTextview'", TextView.class);
    target.packRestoreServiceRelativelayout = Utils.findRequiredViewAsType(source, R.id.pack_restore_service_relativelayout, "field 'packRestoreServiceRelativelayout'", RelativeLayout.class);
    target.couponPriceTextview = Utils.findRequiredViewAsType(source, R.id.coupon_price_textview, "field 'couponPriceTextview'", TextView.class);
    target.couponRelativelayout = Utils.findRequiredViewAsType(source, R.id.coupon_relativelayout, "field 'couponRelativelayout'", RelativeLayout.class);
    target.totalPriceTextview = Utils.findRequiredViewAsType(source, R.id.total_price_textview, "field 'totalPriceTextview'", TextView.class);
    target.orderNumberTextview = Utils.findRequiredViewAsType(source, R.id.order_number_textview, "field 'orderNumberTextview'", TextView.class);
    target.payTimeTextview = Utils.findRequiredViewAsType(source, R.id.pay_time_textview, "field 'payTimeTextview'", TextView.class);
    target.confirmDoneTimeTextview = Utils.findRequiredViewAsType(source, R.id.confirm_done_time_textview, "field 'confirmDoneTimeTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.custom_service_imageview, "field 'customServiceImageview' and method 'onViewClicked'");
    target.customServiceImageview = Utils.castView(view, R.id.custom_service_imageview, "field 'customServiceImageview'", ImageView.class);
    customServiceView = view;
    // Routed to the same handler as the back area. The activity decides what to do from the view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_or_refund_button, "field 'cancelOrRefundButton' and method 'onViewClicked'");
    target.cancelOrRefundButton = Utils.castView(view, R.id.cancel_or_refund_button, "field 'cancelOrRefundButton'", Button.class);
    cancelOrRefundView = view;
    // Shares onViewClicked with the other clickable views. The activity tells them apart only by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.multiple_function_button, "field 'multipleFunctionButton' and method 'onViewClicked'");
    target.multipleFunctionButton = Utils.castView(view, R.id.multiple_function_button, "field 'multipleFunctionButton'", Button.class);
    multipleFunctionView = view;
    // In the "待评价" state the activity sets its own listener on this view after binding, which
    // replaces this one until unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.operateLinearLayout = Utils.findRequiredViewAsType(source, R.id.operate_linearLayout, "field 'operateLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelocateServiceOrderDetailActivity target = this.target;
    // A second call throws here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on any later call even if a step below
    // throws.
    this.target = null;

    // Dropping these references lets the activity stop holding its view tree once unbound.
    target.titleTextview = null;
    target.backRelativelayout = null;
    target.layoutTitlebar = null;
    target.statusImageview = null;
    target.statusTextview = null;
    target.autoConfirmHintTextview = null;
    target.reservationServiceTime = null;
    target.changeServiceTimeHintTextview = null;
    target.nameTextview = null;
    target.phoneTextview = null;
    target.startPlaceTextview = null;
    target.endPlaceTextview = null;
    target.relocateSetImageview = null;
    target.relocateServiceNameTextview = null;
    target.relocateSetPriceTextview = null;
    target.describeTextview1 = null;
    target.describeTextview2 = null;
    target.packRestoreServicePriceTextview = null;
    target.packRestoreServiceRelativelayout = null;
    target.couponPriceTextview = null;
    target.couponRelativelayout = null;
    target.totalPriceTextview = null;
    target.orderNumberTextview = null;
    target.payTimeTextview = null;
    target.confirmDoneTimeTextview = null;
    target.customServiceImageview = null;
    target.cancelOrRefundButton = null;
    target.multipleFunctionButton = null;
    target.operateLinearLayout = null;

    // setOnClickListener(null) removes whatever listener the view holds now, including one the
    // activity set after binding.
    backView.setOnClickListener(null);
    backView = null;
    customServiceView.setOnClickListener(null);
    customServiceView = null;
    cancelOrRefundView.setOnClickListener(null);
    cancelOrRefundView = null;
    multipleFunctionView.setOnClickListener(null);
    multipleFunctionView = null;
  }
}
