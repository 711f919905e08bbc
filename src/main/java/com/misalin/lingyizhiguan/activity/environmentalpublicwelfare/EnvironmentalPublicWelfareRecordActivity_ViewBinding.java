/*
 * Wires the record activity's fields to the views under a layout root and routes taps on the back
 * layout to onViewClicked. The constructor must run on the UI thread, after the layout holding
 * these ids exists. unbind reverses every step and may be called only once.
 */
package com.misalin.lingyizhiguan.activity.environmentalpublicwelfare;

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
import com.misalin.refreshrecyclerview.RefreshRecyclerView;

public class EnvironmentalPublicWelfareRecordActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields. It is set to null there, and that null is how
   * a second unbind is detected.
   */
  private EnvironmentalPublicWelfareRecordActivity target;

  /**
   * The back view is held separately so its click listener, which captures target, can be removed
   * during unbind.
   */
  private View backView;

  @UiThread
  public EnvironmentalPublicWelfareRecordActivity_ViewBinding(
      final EnvironmentalPublicWelfareRecordActivity target, View source) {
    this.target = target;

    View view;
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_relativelayout, "field 'backRelativelayout' and method 'onViewClicked'");
    target.backRelativelayout = Utils.castView(view, R.id.back_relativelayout, "field 'backRelativelayout'", RelativeLayout.class);
    backView = view;
    // The debouncing listener ignores a repeat tap that arrives before the first is handled, so
    // onViewClicked is not run twice by a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.layoutTitlebar = Utils.findRequiredViewAsType(source, R.id.layout_titlebar, "field 'layoutTitlebar'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RefreshRecyclerView.class);
    target.linearlayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearlayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnvironmentalPublicWelfareRecordActivity target = this.target;
    // A second call finds target already null and fails loudly rather than clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextview = null;
    target.backRelativelayout = null;
    target.layoutTitlebar = null;
    target.recyclerView = null;
    target.linearlayout = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
