/*
 * Binds EmergencyAlarmSystemActivity's title text, title bar, back button and alarm image to views
 * under a source view. The back button and alarm image each get a debounced click listener that
 * passes the tapped view to onViewClicked, which tells them apart by id. Construction must happen
 * on the UI thread after the layout is set, and unbind undoes it and may run only once.
 */
package com.misalin.lingyizhiguan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalin.lingyizhiguan.R;

public class EmergencyAlarmSystemActivity_ViewBinding implements Unbinder {
  private EmergencyAlarmSystemActivity target;

  private View viewBackRelativelayout;

  /**
   * Kept, like viewBackRelativelayout, so unbind can detach the listener after the target's fields
   * are cleared.
   */
  private View viewAlarmImageview;

  @UiThread
  public EmergencyAlarmSystemActivity_ViewBinding(final EmergencyAlarmSystemActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_relativelayout, "field 'backRelativelayout' and method 'onViewClicked'");
    target.backRelativelayout = Utils.castView(view, R.id.back_relativelayout, "field 'backRelativelayout'", RelativeLayout.class);
    viewBackRelativelayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutTitlebar = Utils.findRequiredViewAsType(source, R.id.layout_titlebar, "field 'layoutTitlebar'", RelativeLayout.class);
    // findRequiredView fails with the given description if the layout lacks this id, so the layout
    // must contain every bound view.
    view = Utils.findRequiredView(source, R.id.alarm_imageview, "field 'alarmImageview' and method 'onViewClicked'");
    target.alarmImageview = Utils.castView(view, R.id.alarm_imageview, "field 'alarmImageview'", ImageView.class);
    viewAlarmImageview = view;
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
    EmergencyAlarmSystemActivity target = this.target;
    // Clearing target first makes a second call throw instead of touching views that are already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextview = null;
    target.backRelativelayout = null;
    target.layoutTitlebar = null;
    target.alarmImageview = null;

    viewBackRelativelayout.setOnClickListener(null);
    viewBackRelativelayout = null;
    viewAlarmImageview.setOnClickListener(null);
    viewAlarmImageview = null;
  }
}
