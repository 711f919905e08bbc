/*
 * Binds the title, back button, title bar, fee text and fee container views of
 * PropertyManagementFeeActivity to its fields, and sends back-button clicks to onViewClicked.
 * unbind nulls those fields and detaches the listener. It may run only once.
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

public class PropertyManagementFeeActivity_ViewBinding implements Unbinder {
  private PropertyManagementFeeActivity target;

  private View backRelativelayoutView;

  @UiThread
  public PropertyManagementFeeActivity_ViewBinding(final PropertyManagementFeeActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    // If the id is missing, findRequiredView fails and names both the field and the method in its
    // message, because this view feeds both of them.
    view = Utils.findRequiredView(source, R.id.back_relativelayout, "field 'backRelativelayout' and method 'onViewClicked'");
    target.backRelativelayout = Utils.castView(view, R.id.back_relativelayout, "field 'backRelativelayout'", RelativeLayout.class);
    backRelativelayoutView = view;
    // Debouncing ignores a second tap that comes before the listener resets, so finish is not
    // triggered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.layoutTitlebar = Utils.findRequiredViewAsType(source, R.id.layout_titlebar, "field 'layoutTitlebar'", RelativeLayout.class);
    target.feeTextview = Utils.findRequiredViewAsType(source, R.id.fee_textview, "field 'feeTextview'", TextView.class);
    target.linearlayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearlayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyManagementFeeActivity target = this.target;
    // After the first unbind the target is null, so any later call throws rather than clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextview = null;
    target.backRelativelayout = null;
    target.layoutTitlebar = null;
    target.feeTextview = null;
    target.linearlayout = null;

    // Detaching the listener stops the view from keeping the activity reachable through the
    // anonymous class.
    backRelativelayoutView.setOnClickListener(null);
    backRelativelayoutView = null;
  }
}
