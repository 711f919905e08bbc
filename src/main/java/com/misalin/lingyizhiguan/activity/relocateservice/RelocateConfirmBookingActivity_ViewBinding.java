/*
 * Binds every field of the booking-confirmation activity from its layout and wires the back area,
 * time text view, pack-restore text view and commit button to the activity's onViewClicked(View),
 * which dispatches on view id. The remaining fields are bound without listeners; the activity sets
 * its own listener on the checkbox afterwards. unbind nulls every bound field and detaches the
 * four click listeners, and it may be called only once. The views inside the payment dialog are
 * not part of this binding.
 */
package com.misalin.lingyizhiguan.activity.relocateservice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalin.lingyizhiguan.R;

public class RelocateConfirmBookingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the binding has already been cleared.
   */
  private RelocateConfirmBookingActivity target;

  /**
   * These four references exist only so unbind can remove the click listeners after the activity's
   * fields are nulled.
   */
  private View viewBackRelativelayout;

  private View viewSelectRelocateTimeTextview;

  private View viewPackRestoreServiceTextview;

  private View viewCommitBookingButton;

  @UiThread
  public RelocateConfirmBookingActivity_ViewBinding(final RelocateConfirmBookingActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field if the id is missing or the
    // view has another type, so a layout change surfaces at bind time.
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_relativelayout, "field 'backRelativelayout' and method 'onViewClicked'");
    target.backRelativelayout = Utils.castView(view, R.id.back_relativelayout, "field 'backRelativelayout'", RelativeLayout.class);
    viewBackRelativelayout = view;
    // Debounced so a rapid second tap does not run the same action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_relocate_time_textview, "field 'selectRelocateTimeTextview' and method 'onViewClicked'");
    target.selectRelocateTimeTextview = Utils.castView(view, R.id.select_relocate_time_textview, "field 'selectRelocateTimeTextview'", TextView.class);
    viewSelectRelocateTimeTextview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Input fields get no listener; the activity reads their text only when the commit button is
    // pressed.
    target.startPlaceEdittext = Utils.findRequiredViewAsType(source, R.id.start_place_edittext, "field 'startPlaceEdittext'", EditText.class);
    target.endPlaceEdittext = Utils.findRequiredViewAsType(source, R.id.end_place_edittext, "field 'endPlaceEdittext'", EditText.class);
    target.nameEdittext = Utils.findRequiredViewAsType(source, R.id.name_edittext, "field 'nameEdittext'", EditText.class);
    target.phoneEdittext = Utils.findRequiredViewAsType(source, R.id.phone_edittext, "field 'phoneEdittext'", EditText.class);
    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
    target.relocateServiceNameTextview = Utils.findRequiredViewAsType(source, R.id.relocate_service_name_textview, "field 'relocateServiceNameTextview'", TextView.class);
    target.describeTextview1 = Utils.findRequiredViewAsType(source, R.id.describe_textview_1, "field 'describeTextview1'", TextView.class);
    target.describeTextview2 = Utils.findRequiredViewAsType(source, R.id.describe_textview_2, "field 'describeTextview2'", TextView.class);
    target.priceTextview = Utils.findRequiredViewAsType(source, R.id.price_textview, "field 'priceTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pack_restore_service_textview, "field 'packRestoreServiceTextview' and method 'onViewClicked'");
    target.packRestoreServiceTextview = Utils.castView(view, R.id.pack_restore_service_textview, "field 'packRestoreServiceTextview'", TextView.class);
    viewPackRestoreServiceTextview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.packRestoreServicePriceTextview = Utils.findRequiredViewAsType(source, R.id.pack_restore_service_price_textview, "field 'packRestoreServicePriceTextview'", TextView.class);
    // Bound as a field only; its checked-change listener is attached later by the activity's
    // initViews.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.couponStatusTextview = Utils.findRequiredViewAsType(source, R.id.coupon_status_textview, "field 'couponStatusTextview'", TextView.class);
    target.priceTextview2 = Utils.findRequiredViewAsType(source, R.id.price_textview_2, "field 'priceTextview2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commit_booking_button, "field 'commitBookingButton' and method 'onViewClicked'");
    target.commitBookingButton = Utils.castView(view, R.id.commit_booking_button, "field 'commitBookingButton'", Button.class);
    viewCommitBookingButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutTitlebar = Utils.findRequiredViewAsType(source, R.id.layout_titlebar, "field 'layoutTitlebar'", RelativeLayout.class);
  }

  /**
   * Must run on the same binding at most once; the order of the steps below does not matter for
   * correctness.
   */
  @Override
  @CallSuper
  public void unbind() {
    RelocateConfirmBookingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextview = null;
    target.backRelativelayout = null;
    target.selectRelocateTimeTextview = null;
    target.startPlaceEdittext = null;
    target.endPlaceEdittext = null;
    target.nameEdittext = null;
    target.phoneEdittext = null;
    target.imageview = null;
    target.relocateServiceNameTextview = null;
    target.describeTextview1 = null;
    target.describeTextview2 = null;
    target.priceTextview = null;
    target.packRestoreServiceTextview = null;
    target.packRestoreServicePriceTextview = null;
    target.checkbox = null;
    target.couponStatusTextview = null;
    target.priceTextview2 = null;
    target.commitBookingButton = null;
    target.layoutTitlebar = null;

    // Detaching listeners breaks the path from these views back to the activity through the
    // anonymous listener classes.
    viewBackRelativelayout.setOnClickListener(null);
    viewBackRelativelayout = null;
    viewSelectRelocateTimeTextview.setOnClickListener(null);
    viewSelectRelocateTimeTextview = null;
    viewPackRestoreServiceTextview.setOnClickListener(null);
    viewPackRestoreServiceTextview = null;
    viewCommitBookingButton.setOnClickListener(null);
    viewCommitBookingButton = null;
  }
}
