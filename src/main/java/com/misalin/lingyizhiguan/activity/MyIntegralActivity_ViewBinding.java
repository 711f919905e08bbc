/*
 * Binds MyIntegralActivity's fields to views under a given root view and sends clicks on five
 * views to its onViewClicked. Three of the clicked views also fill fields on the activity. The
 * home and message views are looked up only to carry a listener and are kept only in this binder.
 * Each lookup fails with a message naming the field or method if the id is absent or the view has
 * another type. unbind nulls the activity's view fields, then detaches and drops all five listener
 * views; a second call throws.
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

public class MyIntegralActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. unbind treats a null value here as a repeat
   * call and rejects it.
   */
  private MyIntegralActivity target;

  private View backRelativelayoutView;

  private View rechargeButtonView;

  private View integralDetailsLinearlayoutView;

  /**
   * The only reference to the home view; without it unbind could not remove that view's listener.
   */
  private View homeRelativelayoutView;

  private View messageRelativelayoutView;

  /**
   * Runs on the UI thread. source is the root view whose hierarchy holds every bound id.
   */
  @UiThread
  public MyIntegralActivity_ViewBinding(final MyIntegralActivity target, View source) {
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
    target.integralTextview = Utils.findRequiredViewAsType(source, R.id.integral_textview, "field 'integralTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recharge_button, "field 'rechargeButton' and method 'onViewClicked'");
    target.rechargeButton = Utils.castView(view, R.id.recharge_button, "field 'rechargeButton'", Button.class);
    rechargeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.integral_details_linearlayout, "field 'integralDetailsLinearlayout' and method 'onViewClicked'");
    target.integralDetailsLinearlayout = Utils.castView(view, R.id.integral_details_linearlayout, "field 'integralDetailsLinearlayout'", LinearLayout.class);
    integralDetailsLinearlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutTitlebar = Utils.findRequiredViewAsType(source, R.id.layout_titlebar, "field 'layoutTitlebar'", RelativeLayout.class);
    // The description names only the method because no field is bound to this view. It is used
    // only in the error message if the id is missing.
    view = Utils.findRequiredView(source, R.id.home_relativelayout, "method 'onViewClicked'");
    homeRelativelayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_relativelayout, "method 'onViewClicked'");
    messageRelativelayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyIntegralActivity target = this.target;
    // A second unbind fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextview = null;
    target.backRelativelayout = null;
    target.integralTextview = null;
    target.rechargeButton = null;
    target.integralDetailsLinearlayout = null;
    target.layoutTitlebar = null;

    // Clearing the listeners breaks the link from each view back to the activity, which the
    // anonymous listeners capture through the final target parameter.
    backRelativelayoutView.setOnClickListener(null);
    backRelativelayoutView = null;
    rechargeButtonView.setOnClickListener(null);
    rechargeButtonView = null;
    integralDetailsLinearlayoutView.setOnClickListener(null);
    integralDetailsLinearlayoutView = null;
    homeRelativelayoutView.setOnClickListener(null);
    homeRelativelayoutView = null;
    messageRelativelayoutView.setOnClickListener(null);
    messageRelativelayoutView = null;
  }
}
