/*
 * Binds the detail activity's seven view fields to views under a layout root and sends back-layout
 * taps to onViewClicked. Each lookup fails immediately if its id is missing or the view has the
 * wrong type, so a layout change surfaces at bind time. unbind nulls every field and detaches the
 * listener, and may be called only once.
 */
package com.misalin.lingyizhiguan.activity.environmentalpublicwelfare;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalin.lingyizhiguan.R;

public class WelfareRecordDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind. A null value marks the binding as already released.
   */
  private WelfareRecordDetailActivity target;

  /**
   * Stored so the listener can be detached from the exact view it was set on, after the activity's
   * fields are nulled.
   */
  private View backView;

  @UiThread
  public WelfareRecordDetailActivity_ViewBinding(final WelfareRecordDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_relativelayout, "field 'backRelativelayout' and method 'onViewClicked'");
    target.backRelativelayout = Utils.castView(view, R.id.back_relativelayout, "field 'backRelativelayout'", RelativeLayout.class);
    backView = view;
    // The debounced listener keeps rapid repeated taps from calling onViewClicked, and so finish,
    // more than once in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.layoutTitlebar = Utils.findRequiredViewAsType(source, R.id.layout_titlebar, "field 'layoutTitlebar'", RelativeLayout.class);
    target.typeTextview = Utils.findRequiredViewAsType(source, R.id.type_textview, "field 'typeTextview'", TextView.class);
    target.timeTextview = Utils.findRequiredViewAsType(source, R.id.time_textview, "field 'timeTextview'", TextView.class);
    target.statusTextview = Utils.findRequiredViewAsType(source, R.id.status_textview, "field 'statusTextview'", TextView.class);
    target.contentTextview = Utils.findRequiredViewAsType(source, R.id.content_textview, "field 'contentTextview'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelfareRecordDetailActivity target = this.target;
    // Calling unbind twice throws instead of repeating the clearing on a released binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextview = null;
    target.backRelativelayout = null;
    target.layoutTitlebar = null;
    target.typeTextview = null;
    target.timeTextview = null;
    target.statusTextview = null;
    target.contentTextview = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
