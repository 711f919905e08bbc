/*
 * Connects EducationalTrainingActivity's title text, title bar and back button fields to the views
 * found under a source view, and routes back-button taps to the activity's no-argument
 * onViewClicked. The constructor must run on the UI thread once the layout exists, and unbind
 * reverses every step and may be called only once per binding.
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

public class EducationalTrainingActivity_ViewBinding implements Unbinder {
  private EducationalTrainingActivity target;

  /**
   * Kept so unbind can still remove the click listener after the target's own field has been
   * cleared.
   */
  private View viewBackRelativelayout;

  @UiThread
  public EducationalTrainingActivity_ViewBinding(final EducationalTrainingActivity target, View source) {
    this.target = target;

    View view;
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_relativelayout, "field 'backRelativelayout' and method 'onViewClicked'");
    target.backRelativelayout = Utils.castView(view, R.id.back_relativelayout, "field 'backRelativelayout'", RelativeLayout.class);
    viewBackRelativelayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.layoutTitlebar = Utils.findRequiredViewAsType(source, R.id.layout_titlebar, "field 'layoutTitlebar'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EducationalTrainingActivity target = this.target;
    // A second unbind finds target already null and throws rather than clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextview = null;
    target.backRelativelayout = null;
    target.layoutTitlebar = null;

    viewBackRelativelayout.setOnClickListener(null);
    viewBackRelativelayout = null;
  }
}
