/*
 * Wires the views of a refund order detail screen into fields of
 * RelocateServiceRefundOrderDetailActivity, then releases them again. The constructor looks up
 * each view by id under source, casts it to the field's declared type and stores it on the target.
 * Two of those views, the back row and the multi-function button, also get click listeners that
 * forward to the target's onViewClicked. unbind must run after the constructor and only once. It
 * nulls every field the constructor set and detaches both listeners, so the views stop holding the
 * activity.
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

public class RelocateServiceRefundOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, and that null is how a second
   * unbind call is caught.
   */
  private RelocateServiceRefundOrderDetailActivity target;

  /**
   * The button view is kept here as well as on the target, so unbind can still remove its listener
   * after the target's fields are cleared.
   */
  private View viewMultipleFunctionButton;

  private View viewBackRelativelayout;

  /**
   * Each lookup throws if source has no view with the id, or if the view is not of the requested
   * class. The quoted description is used only in that error message. A layout missing any of
   * these ids fails here rather than later through a null field.
   */
  @UiThread
  public RelocateServiceRefundOrderDetailActivity_ViewBinding(
      final RelocateServiceRefundOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    // Uses the untyped lookup because one view serves three uses: the typed field after castView,
    // the saved reference for unbind, and the listener registration below.
    view = Utils.findRequiredView(source, R.id.back_relativelayout, "field 'backRelativelayout' and method 'onViewClicked'");
    target.backRelativelayout = Utils.castView(view, R.id.back_relativelayout, "field 'backRelativelayout'", RelativeLayout.class);
    viewBackRelativelayout = view;
    // DebouncingOnClickListener passes only the first of several rapid taps to doClick, so a
    // double tap does not run onViewClicked twice. v is the clicked view, which lets onViewClicked
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutTitlebar = Utils.findRequiredViewAsType(source, R.id.layout_titlebar, "field 'layoutTitlebar'", RelativeLayout.class);
    target.statusImageview = Utils.findRequiredViewAsType(source, R.id.status_imageview, "field 'statusImageview'", ImageView.class);
    target.statusTextview = Utils.findRequiredViewAsType(source, R.id.status_textview, "field 'statusTextview'", TextView.class);
    target.refundPriceTextview = Utils.findRequiredViewAsType(source, R.id.refund_price_textview, "field 'refundPriceTextview'", TextView.class);
    target.hintLinearlayout = Utils.findRequiredViewAsType(source, R.id.hint_linearlayout, "field 'hintLinearlayout'", LinearLayout.class);
    target.refundReasonTextview = Utils.findRequiredViewAsType(source, R.id.refund_reason_textview, "field 'refundReasonTextview'", TextView.class);
    target.refundExplainTextview = Utils.findRequiredViewAsType(source, R.id.refund_explain_textview, "field 'refundExplainTextview'", TextView.class);
    target.refundApplyTimeTextview = Utils.findRequiredViewAsType(source, R.id.refund_apply_time_textview, "field 'refundApplyTimeTextview'", TextView.class);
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
    // Same three-way pattern as the back row: one lookup feeds the typed field, the reference
    // saved for unbind, and the listener.
    view = Utils.findRequiredView(source, R.id.multiple_function_button, "field 'multipleFunctionButton' and method 'onViewClicked'");
    target.multipleFunctionButton = Utils.castView(view, R.id.multiple_function_button, "field 'multipleFunctionButton'", Button.class);
    viewMultipleFunctionButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.operateLinearLayout = Utils.findRequiredViewAsType(source, R.id.operate_linearLayout, "field 'operateLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local before clearing the field. this.target is already null when
    // the nulling below runs, but the local still reaches the activity.
    RelocateServiceRefundOrderDetailActivity target = this.target;
    // A second call finds null here and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each bound field releases the activity's hold on views of the old layout. The
    // fields set in the constructor and the fields cleared here must change together whenever the
    // layout changes.
    target.titleTextview = null;
    target.backRelativelayout = null;
    target.layoutTitlebar = null;
    target.statusImageview = null;
    target.statusTextview = null;
    target.refundPriceTextview = null;
    target.hintLinearlayout = null;
    target.refundReasonTextview = null;
    target.refundExplainTextview = null;
    target.refundApplyTimeTextview = null;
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
    target.multipleFunctionButton = null;
    target.operateLinearLayout = null;

    // Both anonymous listeners capture target, so removing them cuts the path from the views back
    // to the activity.
    viewBackRelativelayout.setOnClickListener(null);
    viewBackRelativelayout = null;
    viewMultipleFunctionButton.setOnClickListener(null);
    viewMultipleFunctionButton = null;
  }
}
