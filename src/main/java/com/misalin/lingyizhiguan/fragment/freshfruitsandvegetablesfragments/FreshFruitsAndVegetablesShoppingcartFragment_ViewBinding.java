/*
 * Connects the fragment's @BindView fields and its @OnClick method to views in the inflated
 * layout, then clears them again on unbind. Each lookup is required, so a missing id or a wrong
 * view type fails at bind time with a message naming the field. A click on the pay view goes
 * through a DebouncingOnClickListener to target.onViewClicked.
 */
package com.misalin.lingyizhiguan.fragment.freshfruitsandvegetablesfragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalin.lingyizhiguan.R;

public class FreshFruitsAndVegetablesShoppingcartFragment_ViewBinding implements Unbinder {
  private FreshFruitsAndVegetablesShoppingcartFragment target;

  /**
   * Kept here so that unbind can still remove the click listener after the target's own field has
   * been set to null.
   */
  private View instantPayView;

  @UiThread
  public FreshFruitsAndVegetablesShoppingcartFragment_ViewBinding(final FreshFruitsAndVegetablesShoppingcartFragment target,
      View source) {
    this.target = target;

    View view;
    target.freshBackLinearlayout = Utils.findRequiredViewAsType(source, R.id.fresh_back_linearlayout, "field 'freshBackLinearlayout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.priceTextview = Utils.findRequiredViewAsType(source, R.id.price_textview, "field 'priceTextview'", TextView.class);
    // The view is found once and used for both the field and the click handler, which is why the
    // error message names both.
    view = Utils.findRequiredView(source, R.id.instant_pay_linearlayout, "field 'instantPayLinearlayout' and method 'onViewClicked'");
    target.instantPayLinearlayout = Utils.castView(view, R.id.instant_pay_linearlayout, "field 'instantPayLinearlayout'", LinearLayout.class);
    instantPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FreshFruitsAndVegetablesShoppingcartFragment target = this.target;
    // A null target means unbind has already run, so a second call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.freshBackLinearlayout = null;
    target.recyclerView = null;
    target.checkbox = null;
    target.priceTextview = null;
    target.instantPayLinearlayout = null;

    // Removing the listener means the view no longer reaches the fragment through the listener's
    // captured target.
    instantPayView.setOnClickListener(null);
    instantPayView = null;
  }
}
