/*
 * Binds the pack-and-restore screen's title text, back area and title bar into the activity.
 * Clicks on the back area go to the activity's no-argument onViewClicked. The constructor binds
 * once, and unbind releases the views and the listener a single time.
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

public class RelocatePackRestoreServiceActivity_ViewBinding implements Unbinder {
  /**
   * unbind nulls this, which also guards against a second unbind.
   */
  private RelocatePackRestoreServiceActivity target;

  /**
   * Kept so the click listener can be removed after the activity's own field is cleared.
   */
  private View viewBackRelativelayout;

  @UiThread
  public RelocatePackRestoreServiceActivity_ViewBinding(
      final RelocatePackRestoreServiceActivity target, View source) {
    this.target = target;

    View view;
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_relativelayout, "field 'backRelativelayout' and method 'onViewClicked'");
    target.backRelativelayout = Utils.castView(view, R.id.back_relativelayout, "field 'backRelativelayout'", RelativeLayout.class);
    viewBackRelativelayout = view;
    // Debounced, so repeated quick taps on back do not call finish more than once from the same
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.layoutTitlebar = Utils.findRequiredViewAsType(source, R.id.layout_titlebar, "field 'layoutTitlebar'", RelativeLayout.class);
  }

  /**
   * unbind must be called at most once; a second call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    RelocatePackRestoreServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextview = null;
    target.backRelativelayout = null;
    target.layoutTitlebar = null;

    // Removing the listener releases its reference to the activity along with the view.
    viewBackRelativelayout.setOnClickListener(null);
    viewBackRelativelayout = null;
  }
}
