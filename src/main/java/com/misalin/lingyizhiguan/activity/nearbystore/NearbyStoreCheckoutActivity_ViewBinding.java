/*
 * Connects NearbyStoreCheckoutActivity to its layout. Each required view is found by id in source,
 * checked against its expected class and stored in the activity's field. The back area, the submit
 * text and the address selector also get click listeners that forward to onViewClicked. Those
 * three views are kept here so unbind can remove the listeners. unbind clears every field and
 * listener and is valid only once.
 */
package com.misalin.lingyizhiguan.activity.nearbystore;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.view.WrapperListView;

public class NearbyStoreCheckoutActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is how a second unbind call is detected.
   */
  private NearbyStoreCheckoutActivity target;

  private View backRelativelayoutView;

  private View submitOrderTextviewView;

  private View selectAddressLinearlayoutView;

  @UiThread
  public NearbyStoreCheckoutActivity_ViewBinding(final NearbyStoreCheckoutActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id; the quoted text names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.back_relativelayout, "field 'backRelativelayout' and method 'onViewClicked'");
    // castView checks that the found view is a RelativeLayout and throws, naming the field, if it
    // is not.
    target.backRelativelayout = Utils.castView(view, R.id.back_relativelayout, "field 'backRelativelayout'", RelativeLayout.class);
    backRelativelayoutView = view;
    // After one click, further clicks are ignored until the main thread runs its next posted task,
    // so a quick repeat tap is not forwarded twice in that window.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.addressTextview = Utils.findRequiredViewAsType(source, R.id.address_textview, "field 'addressTextview'", AppCompatTextView.class);
    target.nameTextview = Utils.findRequiredViewAsType(source, R.id.name_textview, "field 'nameTextview'", AppCompatTextView.class);
    target.phoneTextview = Utils.findRequiredViewAsType(source, R.id.phone_textview, "field 'phoneTextview'", AppCompatTextView.class);
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", AppCompatTextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mListView'", WrapperListView.class);
    target.priceTextview1 = Utils.findRequiredViewAsType(source, R.id.price_textview_1, "field 'priceTextview1'", AppCompatTextView.class);
    target.priceTextview2 = Utils.findRequiredViewAsType(source, R.id.price_textview_2, "field 'priceTextview2'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.submit_order_textview, "field 'submitOrderTextview' and method 'onViewClicked'");
    target.submitOrderTextview = Utils.castView(view, R.id.submit_order_textview, "field 'submitOrderTextview'", AppCompatTextView.class);
    submitOrderTextviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The root layout gets no click binding; the activity only toggles its visibility.
    target.rootRelativelayout = Utils.findRequiredViewAsType(source, R.id.root_relativelayout, "field 'rootRelativelayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.select_address_linearlayout, "field 'selectAddressLinearlayout' and method 'onViewClicked'");
    target.selectAddressLinearlayout = Utils.castView(view, R.id.select_address_linearlayout, "field 'selectAddressLinearlayout'", LinearLayoutCompat.class);
    selectAddressLinearlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last required lookup; any id missing from the layout aborts binding with an exception
    // before the activity gets to use its fields.
    target.sexTextview = Utils.findRequiredViewAsType(source, R.id.sex_textview, "field 'sexTextview'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearbyStoreCheckoutActivity target = this.target;
    // The target is copied to a local first so the clearing below can still reach the activity
    // after this.target is set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released, and any later use of them in the activity
    // fails with a NullPointerException.
    target.backRelativelayout = null;
    target.addressTextview = null;
    target.nameTextview = null;
    target.phoneTextview = null;
    target.titleTextview = null;
    target.mListView = null;
    target.priceTextview1 = null;
    target.priceTextview2 = null;
    target.submitOrderTextview = null;
    target.rootRelativelayout = null;
    target.selectAddressLinearlayout = null;
    target.sexTextview = null;

    // Each stored view has its listener removed and is then nulled, since these references are
    // separate from the activity's fields cleared above.
    backRelativelayoutView.setOnClickListener(null);
    backRelativelayoutView = null;
    submitOrderTextviewView.setOnClickListener(null);
    submitOrderTextviewView = null;
    selectAddressLinearlayoutView.setOnClickListener(null);
    selectAddressLinearlayoutView = null;
  }
}
