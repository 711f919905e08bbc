/*
 * Wires the annotated fields and click method of BillDetailActivity to a view tree. The
 * constructor looks up each id under source, casts the view to the declared field type and assigns
 * it into the activity. For the two clickable views it also installs a debouncing listener that
 * forwards to onViewClicked. It keeps its own references to those two views so that unbind can
 * remove the listeners after the activity's fields have been nulled. unbind may run only once per
 * binding.
 */
package com.misalin.lingyizhiguan.activity;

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

public class BillDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which also uses it as the marker that the binding is still live.
   */
  private BillDetailActivity target;

  /**
   * Kept apart from the target's field because unbind nulls that field before it removes the
   * listener.
   */
  private View backRelativelayoutView;

  private View immediatePayButtonView;

  @UiThread
  public BillDetailActivity_ViewBinding(final BillDetailActivity target, View source) {
    this.target = target;

    View view;
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_relativelayout, "field 'backRelativelayout' and method 'onViewClicked'");
    target.backRelativelayout = Utils.castView(view, R.id.back_relativelayout, "field 'backRelativelayout'", RelativeLayout.class);
    backRelativelayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutTitlebar = Utils.findRequiredViewAsType(source, R.id.layout_titlebar, "field 'layoutTitlebar'", RelativeLayout.class);
    target.monthTextview = Utils.findRequiredViewAsType(source, R.id.month_textview, "field 'monthTextview'", TextView.class);
    target.totalFeeTextview = Utils.findRequiredViewAsType(source, R.id.total_fee_textview, "field 'totalFeeTextview'", TextView.class);
    target.payTypeTextview = Utils.findRequiredViewAsType(source, R.id.pay_type_textview, "field 'payTypeTextview'", TextView.class);
    target.nameTextview = Utils.findRequiredViewAsType(source, R.id.name_textview, "field 'nameTextview'", TextView.class);
    target.householdNumberTextview = Utils.findRequiredViewAsType(source, R.id.household_number_textview, "field 'householdNumberTextview'", TextView.class);
    target.unitTextview = Utils.findRequiredViewAsType(source, R.id.unit_textview, "field 'unitTextview'", TextView.class);
    target.propertyFeeTextview = Utils.findRequiredViewAsType(source, R.id.property_fee_textview, "field 'propertyFeeTextview'", TextView.class);
    target.waterFeeTextview = Utils.findRequiredViewAsType(source, R.id.water_fee_textview, "field 'waterFeeTextview'", TextView.class);
    target.electricFeeTextview = Utils.findRequiredViewAsType(source, R.id.electric_fee_textview, "field 'electricFeeTextview'", TextView.class);
    target.gasFeeTextview = Utils.findRequiredViewAsType(source, R.id.gas_fee_textview, "field 'gasFeeTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.immediate_pay_button, "field 'immediatePayButton' and method 'onViewClicked'");
    target.immediatePayButton = Utils.castView(view, R.id.immediate_pay_button, "field 'immediatePayButton'", Button.class);
    immediatePayButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.parentLinearlayout = Utils.findRequiredViewAsType(source, R.id.parent_linearlayout, "field 'parentLinearlayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextview = null;
    target.backRelativelayout = null;
    target.layoutTitlebar = null;
    target.monthTextview = null;
    target.totalFeeTextview = null;
    target.payTypeTextview = null;
    target.nameTextview = null;
    target.householdNumberTextview = null;
    target.unitTextview = null;
    target.propertyFeeTextview = null;
    target.waterFeeTextview = null;
    target.electricFeeTextview = null;
    target.gasFeeTextview = null;
    target.immediatePayButton = null;
    target.parentLinearlayout = null;

    backRelativelayoutView.setOnClickListener(null);
    backRelativelayoutView = null;
    immediatePayButtonView.setOnClickListener(null);
    immediatePayButtonView = null;
  }
}
