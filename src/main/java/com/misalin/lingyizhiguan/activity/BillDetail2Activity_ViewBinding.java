/*
 * Connects BillDetail2Activity's annotated view fields and its back-click method to the layout.
 * The constructor finds each view by id in source and assigns it to the target's field. It gives
 * the back area a listener that calls the no-argument onViewClicked, which closes the page. unbind
 * clears every field and the listener, and it may run only once after construction.
 */
package com.misalin.lingyizhiguan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalin.lingyizhiguan.R;

public class BillDetail2Activity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null so that a second unbind can be detected.
   */
  private BillDetail2Activity target;

  /**
   * Kept so the listener can still be removed after target.backRelativelayout has been set to
   * null.
   */
  private View backRelativelayoutView;

  @UiThread
  public BillDetail2Activity_ViewBinding(final BillDetail2Activity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field description if the id is missing from source or the
    // view has another type.
    target.monthTextview = Utils.findRequiredViewAsType(source, R.id.month_textview, "field 'monthTextview'", TextView.class);
    target.feeTextview = Utils.findRequiredViewAsType(source, R.id.fee_textview, "field 'feeTextview'", TextView.class);
    target.nameTextview = Utils.findRequiredViewAsType(source, R.id.name_textview, "field 'nameTextview'", TextView.class);
    target.householdNumberTextview = Utils.findRequiredViewAsType(source, R.id.household_number_textview, "field 'householdNumberTextview'", TextView.class);
    target.unitTextview = Utils.findRequiredViewAsType(source, R.id.unit_textview, "field 'unitTextview'", TextView.class);
    target.statusTextview = Utils.findRequiredViewAsType(source, R.id.status_textview, "field 'statusTextview'", TextView.class);
    target.propertyFeeTextview = Utils.findRequiredViewAsType(source, R.id.property_fee_textview, "field 'propertyFeeTextview'", TextView.class);
    target.waterFeeTextview = Utils.findRequiredViewAsType(source, R.id.water_fee_textview, "field 'waterFeeTextview'", TextView.class);
    target.gasFeeTextview = Utils.findRequiredViewAsType(source, R.id.gas_fee_textview, "field 'gasFeeTextview'", TextView.class);
    target.electricFeeTextview = Utils.findRequiredViewAsType(source, R.id.electric_fee_textview, "field 'electricFeeTextview'", TextView.class);
    target.linearlayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearlayout'", LinearLayout.class);
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_relativelayout, "field 'backRelativelayout' and method 'onViewClicked'");
    target.backRelativelayout = Utils.castView(view, R.id.back_relativelayout, "field 'backRelativelayout'", RelativeLayout.class);
    backRelativelayoutView = view;
    // Repeated fast clicks are dropped, so a double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.signTextview = Utils.findRequiredViewAsType(source, R.id.sign_textview, "field 'signTextview'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillDetail2Activity target = this.target;
    // A second unbind throws here, before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.monthTextview = null;
    target.feeTextview = null;
    target.nameTextview = null;
    target.householdNumberTextview = null;
    target.unitTextview = null;
    target.statusTextview = null;
    target.propertyFeeTextview = null;
    target.waterFeeTextview = null;
    target.gasFeeTextview = null;
    target.electricFeeTextview = null;
    target.linearlayout = null;
    target.titleTextview = null;
    target.backRelativelayout = null;
    target.signTextview = null;

    // Removing the listener drops its reference to the target, so the view no longer holds on to
    // the activity.
    backRelativelayoutView.setOnClickListener(null);
    backRelativelayoutView = null;
  }
}
