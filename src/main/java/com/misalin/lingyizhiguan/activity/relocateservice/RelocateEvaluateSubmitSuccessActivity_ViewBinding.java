/*
 * Binds the evaluation-success screen's title text, back area and title bar into the activity.
 * Clicks on the back area go to the activity's no-argument onViewClicked. The constructor binds
 * once, and unbind reverses it a single time.
 */
package com.misalin.lingyizhiguan.activity.relocateservice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalin.lingyizhiguan.R;

public class RelocateEvaluateSubmitSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here means unbind has already run.
   */
  private RelocateEvaluateSubmitSuccessActivity target;

  /**
   * Retained apart from the activity field so its listener can be detached after that field is
   * nulled.
   */
  private View viewBackRelativelayout;

  @UiThread
  public RelocateEvaluateSubmitSuccessActivity_ViewBinding(
      final RelocateEvaluateSubmitSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    // Throws with the description string in its message if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.back_relativelayout, "field 'backRelativelayout' and method 'onViewClicked'");
    target.backRelativelayout = Utils.castView(view, R.id.back_relativelayout, "field 'backRelativelayout'", RelativeLayout.class);
    viewBackRelativelayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The target method takes no arguments, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.layoutTitlebar = Utils.findRequiredViewAsType(source, R.id.layout_titlebar, "field 'layoutTitlebar'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelocateEvaluateSubmitSuccessActivity target = this.target;
    // Calling unbind a second time throws here instead of dereferencing views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextview = null;
    target.backRelativelayout = null;
    target.layoutTitlebar = null;

    viewBackRelativelayout.setOnClickListener(null);
    viewBackRelativelayout = null;
  }
}
