/*
 * Connects a SiteReservationBespeakActivity to its inflated layout. The constructor looks up each
 * view by resource id under the given source view and stores it in the matching activity field. It
 * also wires click listeners on the back layout and the order button, and both forward to the
 * activity's onViewClicked. unbind reverses this by nulling every field and removing both
 * listeners; it may run only once, since a second call throws. The constructor must finish on the
 * UI thread before the activity reads any bound field.
 */
package com.misalin.lingyizhiguan.activity.sitereservation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.view.RadioGroupEx;

/**
 * Besides the activity, it keeps only the two clickable views, so that unbind can later detach
 * their listeners.
 */
public class SiteReservationBespeakActivity_ViewBinding implements Unbinder {
  /**
   * The constructor sets this and unbind clears it; null also marks that the bindings were already
   * released.
   */
  private SiteReservationBespeakActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back layout and the order button.
   */
  private View backView;
  private View orderView;

  @UiThread
  public SiteReservationBespeakActivity_ViewBinding(final SiteReservationBespeakActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws IllegalStateException naming the field if the id is
    // missing from source or the view has another class. A layout without one of these elements
    // therefore fails here, not later with a NullPointerException.
    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
    target.siteImageview = Utils.findRequiredViewAsType(source, R.id.site_imageview, "field 'siteImageview'", ImageView.class);
    target.nameTextview = Utils.findRequiredViewAsType(source, R.id.name_textview, "field 'nameTextview'", TextView.class);
    target.priceTextview = Utils.findRequiredViewAsType(source, R.id.price_textview, "field 'priceTextview'", TextView.class);
    target.unitTextview = Utils.findRequiredViewAsType(source, R.id.unit_textview, "field 'unitTextview'", TextView.class);
    target.value1Textview = Utils.findRequiredViewAsType(source, R.id.value_1_textview, "field 'value1Textview'", TextView.class);
    target.key1Textview = Utils.findRequiredViewAsType(source, R.id.key_1_textview, "field 'key1Textview'", TextView.class);
    target.value2Textview = Utils.findRequiredViewAsType(source, R.id.value_2_textview, "field 'value2Textview'", TextView.class);
    target.key2Textview = Utils.findRequiredViewAsType(source, R.id.key_2_textview, "field 'key2Textview'", TextView.class);
    target.value3Textview = Utils.findRequiredViewAsType(source, R.id.value_3_textview, "field 'value3Textview'", TextView.class);
    target.key3Textview = Utils.findRequiredViewAsType(source, R.id.key_3_textview, "field 'key3Textview'", TextView.class);
    target.illustrationTextview = Utils.findRequiredViewAsType(source, R.id.illustration_textview, "field 'illustrationTextview'", TextView.class);
    // typeRadiogroup and hourRadiogroup are cast to the app's RadioGroupEx, so the layout must
    // declare that class for both ids or binding fails.
    target.typeRadiogroup = Utils.findRequiredViewAsType(source, R.id.type_radiogroup, "field 'typeRadiogroup'", RadioGroupEx.class);
    target.typeSelectLinearlayout = Utils.findRequiredViewAsType(source, R.id.type_select_linearlayout, "field 'typeSelectLinearlayout'", LinearLayout.class);
    target.standardTextview = Utils.findRequiredViewAsType(source, R.id.standard_textview, "field 'standardTextview'", TextView.class);
    target.quantityEdittext = Utils.findRequiredViewAsType(source, R.id.quantity_edittext, "field 'quantityEdittext'", EditText.class);
    target.quantityBespeakLinearlayout = Utils.findRequiredViewAsType(source, R.id.quantity_bespeak_linearlayout, "field 'quantityBespeakLinearlayout'", LinearLayout.class);
    target.bespeakEdittext = Utils.findRequiredViewAsType(source, R.id.bespeak_edittext, "field 'bespeakEdittext'", EditText.class);
    target.hourRadiogroup = Utils.findRequiredViewAsType(source, R.id.hour_radiogroup, "field 'hourRadiogroup'", RadioGroupEx.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.serviceIllustrationTextview = Utils.findRequiredViewAsType(source, R.id.service_illustration_textview, "field 'serviceIllustrationTextview'", TextView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    // The view is first fetched untyped so one reference can be cast into the field and also kept
    // for unbind. The message names the method too, because the click handler depends on this
    // view.
    view = Utils.findRequiredView(source, R.id.back_linearlayout, "field 'backLinearlayout' and method 'onViewClicked'");
    target.backLinearlayout = Utils.castView(view, R.id.back_linearlayout, "field 'backLinearlayout'", LinearLayout.class);
    backView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable, posted to the
    // main thread, has run, so a quick double tap reaches onViewClicked once. The handler receives
    // the clicked view p0 and can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the back view: order_button is cast to Button, kept in orderView and routed
    // to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.order_button, "field 'orderButton' and method 'onViewClicked'");
    target.orderButton = Utils.castView(view, R.id.order_button, "field 'orderButton'", Button.class);
    orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.informationLinearlayout = Utils.findRequiredViewAsType(source, R.id.information_linearlayout, "field 'informationLinearlayout'", LinearLayout.class);
    target.bespeakTimeLinearlayout = Utils.findRequiredViewAsType(source, R.id.bespeak_time_linearlayout, "field 'bespeakTimeLinearlayout'", LinearLayout.class);
    target.usageTimeLinearlayout = Utils.findRequiredViewAsType(source, R.id.usage_time_linearlayout, "field 'usageTimeLinearlayout'", LinearLayout.class);
    target.siteDetailLinearlayout = Utils.findRequiredViewAsType(source, R.id.site_detail_linearlayout, "field 'siteDetailLinearlayout'", LinearLayout.class);
    target.serviceIllustrationLinearlayout = Utils.findRequiredViewAsType(source, R.id.service_illustration_linearlayout, "field 'serviceIllustrationLinearlayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SiteReservationBespeakActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding drops the activity even if a later step throws.
    this.target = null;

    // From here on every bound field of the activity reads null, so code that touches views after
    // unbind gets a NullPointerException.
    target.imageview = null;
    target.siteImageview = null;
    target.nameTextview = null;
    target.priceTextview = null;
    target.unitTextview = null;
    target.value1Textview = null;
    target.key1Textview = null;
    target.value2Textview = null;
    target.key2Textview = null;
    target.value3Textview = null;
    target.key3Textview = null;
    target.illustrationTextview = null;
    target.typeRadiogroup = null;
    target.typeSelectLinearlayout = null;
    target.standardTextview = null;
    target.quantityEdittext = null;
    target.quantityBespeakLinearlayout = null;
    target.bespeakEdittext = null;
    target.hourRadiogroup = null;
    target.webview = null;
    target.serviceIllustrationTextview = null;
    target.scrollview = null;
    target.backLinearlayout = null;
    target.orderButton = null;
    target.informationLinearlayout = null;
    target.bespeakTimeLinearlayout = null;
    target.usageTimeLinearlayout = null;
    target.siteDetailLinearlayout = null;
    target.serviceIllustrationLinearlayout = null;

    // Listeners are removed before the references are dropped. The anonymous listeners capture
    // target, so leaving them on the views would keep the activity reachable.
    backView.setOnClickListener(null);
    backView = null;
    orderView.setOnClickListener(null);
    orderView = null;
  }
}
