/*
 * Connects RelocateAllCommentsActivity's annotated fields to views inside a source view and routes
 * back_relativelayout clicks to onViewClicked. The constructor looks up each required view,
 * throwing with the given description if one is missing or of the wrong type. It also keeps the
 * clickable view so unbind can detach its listener. unbind clears the fields and that listener,
 * and may run only once.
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

public class RelocateAllCommentsActivity_ViewBinding implements Unbinder {
  private RelocateAllCommentsActivity target;

  /**
   * Kept only so unbind can remove the listener after the target's own field is cleared.
   */
  private View backRelativelayoutView;

  @UiThread
  public RelocateAllCommentsActivity_ViewBinding(final RelocateAllCommentsActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_relativelayout, "field 'backRelativelayout' and method 'onViewClicked'");
    target.backRelativelayout = Utils.castView(view, R.id.back_relativelayout, "field 'backRelativelayout'", RelativeLayout.class);
    backRelativelayoutView = view;
    // The debouncing base drops a click that arrives before the previous one has been handled, so
    // a fast double tap calls finish once.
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
    RelocateAllCommentsActivity target = this.target;
    // Nulling target first makes any second unbind stop here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextview = null;
    target.backRelativelayout = null;
    target.layoutTitlebar = null;

    backRelativelayoutView.setOnClickListener(null);
    backRelativelayoutView = null;
  }
}
