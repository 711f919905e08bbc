/*
 * Binds RelocateApplyRefundActivity's annotated fields to views inside a source view and sends
 * taps on back_relativelayout, select_refund_reason_linearlayout and submit_button to
 * onViewClicked. The constructor assigns every field through Utils, which throws with the given
 * description when a required view is absent or of another type. A layout missing any of these ids
 * therefore fails at bind time rather than later. The three clickable views are also kept in
 * fields of their own so unbind can detach their listeners. unbind reverses the constructor: it
 * clears the target reference, nulls every field and removes each listener, and may be called only
 * once.
 */
package com.misalin.lingyizhiguan.activity.relocateservice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalin.lingyizhiguan.R;

public class RelocateApplyRefundActivity_ViewBinding implements Unbinder {
  private RelocateApplyRefundActivity target;

  /**
   * Each of these three holds the same view as the matching target field. They exist so unbind can
   * still reach the listener after the target's fields are nulled.
   */
  private View backRelativelayoutView;

  private View selectRefundReasonLinearlayoutView;

  private View submitButtonView;

  @UiThread
  public RelocateApplyRefundActivity_ViewBinding(final RelocateApplyRefundActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view in turn: fetched, cast into the target field, stored for
    // unbind, then given a listener.
    View view;
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_relativelayout, "field 'backRelativelayout' and method 'onViewClicked'");
    target.backRelativelayout = Utils.castView(view, R.id.back_relativelayout, "field 'backRelativelayout'", RelativeLayout.class);
    backRelativelayoutView = view;
    // All three listeners pass on the tapped view, so onViewClicked tells them apart by id. The
    // debouncing base drops a click that comes before the previous one has been handled, so a
    // double tap on submit starts the success screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutTitlebar = Utils.findRequiredViewAsType(source, R.id.layout_titlebar, "field 'layoutTitlebar'", RelativeLayout.class);
    // Fields with no click handler need only the typed lookup, which finds and casts in one call.
    target.orderNumberTextview = Utils.findRequiredViewAsType(source, R.id.order_number_textview, "field 'orderNumberTextview'", TextView.class);
    target.statusTextview = Utils.findRequiredViewAsType(source, R.id.status_textview, "field 'statusTextview'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.relocateSetNameTextview = Utils.findRequiredViewAsType(source, R.id.relocate_set_name_textview, "field 'relocateSetNameTextview'", TextView.class);
    target.relocateSetPriceTextview = Utils.findRequiredViewAsType(source, R.id.relocate_set_price_textview, "field 'relocateSetPriceTextview'", TextView.class);
    target.packRestoreServicePriceTextview = Utils.findRequiredViewAsType(source, R.id.pack_restore_service_price_textview, "field 'packRestoreServicePriceTextview'", TextView.class);
    target.packRestoreServiceRelativelayout = Utils.findRequiredViewAsType(source, R.id.pack_restore_service_relativelayout, "field 'packRestoreServiceRelativelayout'", RelativeLayout.class);
    target.couponPriceTextview = Utils.findRequiredViewAsType(source, R.id.coupon_price_textview, "field 'couponPriceTextview'", TextView.class);
    target.couponRelativelayout = Utils.findRequiredViewAsType(source, R.id.coupon_relativelayout, "field 'couponRelativelayout'", RelativeLayout.class);
    target.totalPriceTextview = Utils.findRequiredViewAsType(source, R.id.total_price_textview, "field 'totalPriceTextview'", TextView.class);
    target.refundReasonTextview = Utils.findRequiredViewAsType(source, R.id.refund_reason_textview, "field 'refundReasonTextview'", TextView.class);
    // The description names both the field and the method, so the error for a missing view points
    // at both users of it.
    view = Utils.findRequiredView(source, R.id.select_refund_reason_linearlayout, "field 'selectRefundReasonLinearlayout' and method 'onViewClicked'");
    target.selectRefundReasonLinearlayout = Utils.castView(view, R.id.select_refund_reason_linearlayout, "field 'selectRefundReasonLinearlayout'", LinearLayout.class);
    selectRefundReasonLinearlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.commentsEdittext = Utils.findRequiredViewAsType(source, R.id.comments_edittext, "field 'commentsEdittext'", EditText.class);
    target.totalRefundPriceTextview = Utils.findRequiredViewAsType(source, R.id.total_refund_price_textview, "field 'totalRefundPriceTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_button, "field 'submitButton' and method 'onViewClicked'");
    target.submitButton = Utils.castView(view, R.id.submit_button, "field 'submitButton'", Button.class);
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.refundHintTextview = Utils.findRequiredViewAsType(source, R.id.refund_hint_textview, "field 'refundHintTextview'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelocateApplyRefundActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a second unbind fails on the check above instead of touching views that are
    // already nulled.
    this.target = null;

    target.titleTextview = null;
    target.backRelativelayout = null;
    target.layoutTitlebar = null;
    target.orderNumberTextview = null;
    target.statusTextview = null;
    target.image = null;
    target.relocateSetNameTextview = null;
    target.relocateSetPriceTextview = null;
    target.packRestoreServicePriceTextview = null;
    target.packRestoreServiceRelativelayout = null;
    target.couponPriceTextview = null;
    target.couponRelativelayout = null;
    target.totalPriceTextview = null;
    target.refundReasonTextview = null;
    target.selectRefundReasonLinearlayout = null;
    target.commentsEdittext = null;
    target.totalRefundPriceTextview = null;
    target.submitButton = null;
    target.refundHintTextview = null;

    // Done last, using the saved views; removing the listeners also drops the references to target
    // that each anonymous listener captures.
    backRelativelayoutView.setOnClickListener(null);
    backRelativelayoutView = null;
    selectRefundReasonLinearlayoutView.setOnClickListener(null);
    selectRefundReasonLinearlayoutView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
