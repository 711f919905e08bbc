/*
 * Binds RemediationDetailActivity's title bar, back button and the six detail text views to its
 * fields, and sends back-button clicks to onViewClicked. The constructor performs every lookup at
 * once. A view missing from the layout makes it fail immediately, rather than leaving a null
 * field. unbind reverses the whole binding and must not be called twice.
 */
package com.misalin.lingyizhiguan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalin.lingyizhiguan.R;

public class RemediationDetailActivity_ViewBinding implements Unbinder {
  private RemediationDetailActivity target;

  private View backRelativelayoutView;

  @UiThread
  public RemediationDetailActivity_ViewBinding(final RemediationDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    // The back view is kept untyped here because it serves as both a field and a click source.
    // Only after that is it cast into the field.
    view = Utils.findRequiredView(source, R.id.back_relativelayout, "field 'backRelativelayout' and method 'onViewClicked'");
    target.backRelativelayout = Utils.castView(view, R.id.back_relativelayout, "field 'backRelativelayout'", RelativeLayout.class);
    backRelativelayoutView = view;
    // Debounced so that rapid repeat taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // The lookup order does not matter. Each call reads its own id from the same source tree.
    target.layoutTitlebar = Utils.findRequiredViewAsType(source, R.id.layout_titlebar, "field 'layoutTitlebar'", RelativeLayout.class);
    target.remediationTitleTextview = Utils.findRequiredViewAsType(source, R.id.remediation_title_textview, "field 'remediationTitleTextview'", TextView.class);
    target.contentTextview = Utils.findRequiredViewAsType(source, R.id.content_textview, "field 'contentTextview'", TextView.class);
    target.phoneTextview = Utils.findRequiredViewAsType(source, R.id.phone_textview, "field 'phoneTextview'", TextView.class);
    target.nameTextview = Utils.findRequiredViewAsType(source, R.id.name_textview, "field 'nameTextview'", TextView.class);
    target.remediationTypeTextview = Utils.findRequiredViewAsType(source, R.id.remediation_type_textview, "field 'remediationTypeTextview'", TextView.class);
    target.timeTextview = Utils.findRequiredViewAsType(source, R.id.time_textview, "field 'timeTextview'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RemediationDetailActivity target = this.target;
    // The target is cleared first, so a repeated unbind is detected by the null check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextview = null;
    target.backRelativelayout = null;
    target.layoutTitlebar = null;
    target.remediationTitleTextview = null;
    target.contentTextview = null;
    target.phoneTextview = null;
    target.nameTextview = null;
    target.remediationTypeTextview = null;
    target.timeTextview = null;

    // Clearing the listener removes the last reference from the view back to the activity.
    backRelativelayoutView.setOnClickListener(null);
    backRelativelayoutView = null;
  }
}
