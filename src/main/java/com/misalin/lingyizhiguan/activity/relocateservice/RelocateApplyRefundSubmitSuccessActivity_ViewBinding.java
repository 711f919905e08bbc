/*
 * Wires RelocateApplyRefundSubmitSuccessActivity's four bound fields to views inside a source view
 * and routes taps on the back area and the contact button to its onViewClicked. Each required
 * lookup throws with its description if the view is missing or of the wrong type. The two
 * clickable views are also saved here. unbind nulls the fields, detaches those listeners and
 * refuses a second call.
 */
package com.misalin.lingyizhiguan.activity.relocateservice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalin.lingyizhiguan.R;

public class RelocateApplyRefundSubmitSuccessActivity_ViewBinding implements Unbinder {
  private RelocateApplyRefundSubmitSuccessActivity target;

  /**
   * Saved only for unbind, which needs the views after the target's own fields are cleared.
   */
  private View backRelativelayoutView;

  private View contactCustomerServiceButtonView;

  @UiThread
  public RelocateApplyRefundSubmitSuccessActivity_ViewBinding(
      final RelocateApplyRefundSubmitSuccessActivity target, View source) {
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
    view = Utils.findRequiredView(source, R.id.contact_customer_service_button, "field 'contactCustomerServiceButton' and method 'onViewClicked'");
    target.contactCustomerServiceButton = Utils.castView(view, R.id.contact_customer_service_button, "field 'contactCustomerServiceButton'", Button.class);
    contactCustomerServiceButtonView = view;
    // Passes the tapped view on, so onViewClicked can tell this button from the back area by id.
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
    RelocateApplyRefundSubmitSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so any repeat call stops at the check above.
    this.target = null;

    target.titleTextview = null;
    target.backRelativelayout = null;
    target.layoutTitlebar = null;
    target.contactCustomerServiceButton = null;

    // Removing the listeners releases the target reference that each of them captures.
    backRelativelayoutView.setOnClickListener(null);
    backRelativelayoutView = null;
    contactCustomerServiceButtonView.setOnClickListener(null);
    contactCustomerServiceButtonView = null;
  }
}
