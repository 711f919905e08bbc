/*
 * Binds the order-payment screen's views into FreshOrderPayActivity fields and wires five
 * clickable views to its single onViewClicked handler, then undoes both in unbind. The constructor
 * takes the activity and the inflated layout root, looks each view up by id, casts it to the
 * field's type and assigns it. Every view is required: one missing id or wrong type stops the
 * binding with an exception. The object holds the activity until unbind, which must be called at
 * most once, clears the activity's fields and then detaches the listeners.
 */
package com.misalin.lingyizhiguan.activity.freshfruitsandvegetables;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.view.MyRadioButton;
import com.misalin.lingyizhiguan.view.WrapperListView;

public class FreshOrderPayActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; it is set to null by unbind, and that null is how a
   * second unbind is detected.
   */
  private FreshOrderPayActivity target;

  /**
   * Private copies of the five clickable views; unbind nulls the activity's own fields before it
   * removes listeners, so it needs these copies to reach the views.
   */
  private View freshBackLinearlayoutView;

  private View extendOrCollapseLinearlayoutView;

  private View selectCouponRelativelayoutView;

  private View selectAreaRelativelayoutView;

  private View instantPayTextviewView;

  @UiThread
  public FreshOrderPayActivity_ViewBinding(final FreshOrderPayActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is found as a plain View, cast, remembered and then given a listener.
    // All five listeners call the same onViewClicked, so the activity must tell them apart by
    // v.getId().
    view = Utils.findRequiredView(source, R.id.fresh_back_linearlayout, "field 'freshBackLinearlayout' and method 'onViewClicked'");
    target.freshBackLinearlayout = Utils.castView(view, R.id.fresh_back_linearlayout, "field 'freshBackLinearlayout'", LinearLayout.class);
    freshBackLinearlayoutView = view;
    // The debouncing listener ignores a click that arrives before an earlier click's re-enable has
    // run, across all such listeners, so a fast double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleNameTextview = Utils.findRequiredViewAsType(source, R.id.title_name_textview, "field 'titleNameTextview'", TextView.class);
    target.extendOrCollapseTextview = Utils.findRequiredViewAsType(source, R.id.extend_or_collapse_textview, "field 'extendOrCollapseTextview'", TextView.class);
    target.extendOrCollapseImageview = Utils.findRequiredViewAsType(source, R.id.extend_or_collapse_imageview, "field 'extendOrCollapseImageview'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.extend_or_collapse_linearlayout, "field 'extendOrCollapseLinearlayout' and method 'onViewClicked'");
    target.extendOrCollapseLinearlayout = Utils.castView(view, R.id.extend_or_collapse_linearlayout, "field 'extendOrCollapseLinearlayout'", LinearLayout.class);
    extendOrCollapseLinearlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.quantityTextview = Utils.findRequiredViewAsType(source, R.id.quantity_textview, "field 'quantityTextview'", TextView.class);
    target.totalPriceTextview = Utils.findRequiredViewAsType(source, R.id.total_price_textview, "field 'totalPriceTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_coupon_relativelayout, "field 'selectCouponRelativelayout' and method 'onViewClicked'");
    target.selectCouponRelativelayout = Utils.castView(view, R.id.select_coupon_relativelayout, "field 'selectCouponRelativelayout'", RelativeLayout.class);
    selectCouponRelativelayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two radio buttons and their RadioGroup are bound as separate fields with no listener
    // here, so any selection handling has to be attached by the activity.
    target.defaultAddressRadiobutton = Utils.findRequiredViewAsType(source, R.id.default_address_radiobutton, "field 'defaultAddressRadiobutton'", MyRadioButton.class);
    target.newAddressRadiobutton = Utils.findRequiredViewAsType(source, R.id.new_address_radiobutton, "field 'newAddressRadiobutton'", MyRadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.nameEdittext = Utils.findRequiredViewAsType(source, R.id.name_edittext, "field 'nameEdittext'", EditText.class);
    target.phoneEdittext = Utils.findRequiredViewAsType(source, R.id.phone_edittext, "field 'phoneEdittext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.select_area_relativelayout, "field 'selectAreaRelativelayout' and method 'onViewClicked'");
    target.selectAreaRelativelayout = Utils.castView(view, R.id.select_area_relativelayout, "field 'selectAreaRelativelayout'", RelativeLayout.class);
    selectAreaRelativelayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.detailedAddressEdittext = Utils.findRequiredViewAsType(source, R.id.detailed_address_edittext, "field 'detailedAddressEdittext'", EditText.class);
    target.newAddressLinearlayout = Utils.findRequiredViewAsType(source, R.id.new_address_linearlayout, "field 'newAddressLinearlayout'", LinearLayout.class);
    target.remarkEdittext = Utils.findRequiredViewAsType(source, R.id.remark_edittext, "field 'remarkEdittext'", EditText.class);
    target.remarkLinearlayout = Utils.findRequiredViewAsType(source, R.id.remark_linearlayout, "field 'remarkLinearlayout'", LinearLayout.class);
    target.payPriceTextview = Utils.findRequiredViewAsType(source, R.id.pay_price_textview, "field 'payPriceTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.instant_pay_textview, "field 'instantPayTextview' and method 'onViewClicked'");
    target.instantPayTextview = Utils.castView(view, R.id.instant_pay_textview, "field 'instantPayTextview'", TextView.class);
    instantPayTextviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.selectedCouponTextview = Utils.findRequiredViewAsType(source, R.id.selected_coupon_textview, "field 'selectedCouponTextview'", TextView.class);
    target.selectAreaTextview = Utils.findRequiredViewAsType(source, R.id.select_area_textview, "field 'selectAreaTextview'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mListView'", WrapperListView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreshOrderPayActivity target = this.target;
    // The check runs before anything is cleared, so a repeated call fails at once and leaves no
    // fields half cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.freshBackLinearlayout = null;
    target.titleNameTextview = null;
    target.extendOrCollapseTextview = null;
    target.extendOrCollapseImageview = null;
    target.extendOrCollapseLinearlayout = null;
    target.quantityTextview = null;
    target.totalPriceTextview = null;
    target.selectCouponRelativelayout = null;
    target.defaultAddressRadiobutton = null;
    target.newAddressRadiobutton = null;
    target.radioGroup = null;
    target.nameEdittext = null;
    target.phoneEdittext = null;
    target.selectAreaRelativelayout = null;
    target.detailedAddressEdittext = null;
    target.newAddressLinearlayout = null;
    target.remarkEdittext = null;
    target.remarkLinearlayout = null;
    target.payPriceTextview = null;
    target.instantPayTextview = null;
    target.selectedCouponTextview = null;
    target.selectAreaTextview = null;
    target.mListView = null;
    target.scrollView = null;

    // Uses the private copy, because target.freshBackLinearlayout was set to null just above, and
    // the same holds for the four views below.
    freshBackLinearlayoutView.setOnClickListener(null);
    freshBackLinearlayoutView = null;
    extendOrCollapseLinearlayoutView.setOnClickListener(null);
    extendOrCollapseLinearlayoutView = null;
    selectCouponRelativelayoutView.setOnClickListener(null);
    selectCouponRelativelayoutView = null;
    selectAreaRelativelayoutView.setOnClickListener(null);
    selectAreaRelativelayoutView = null;
    instantPayTextviewView.setOnClickListener(null);
    instantPayTextviewView = null;
  }
}
