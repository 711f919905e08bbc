package com.misalin.lingyizhiguan.activity.opendoor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalin.lingyizhiguan.R;

/**
 * Connects an OpenDoor2Activity to its inflated views. The back and add views are fetched, cast
 * into the activity's fields and given debouncing click listeners that call onViewClicked; the
 * list and its container are only looked up by type. Each lookup throws if its id is absent or has
 * the wrong type. The two clickable views are kept here so unbind can detach their listeners;
 * unbind then nulls all four fields and may run only once.
 */
public class OpenDoor2Activity_ViewBinding implements Unbinder {
  private OpenDoor2Activity target;

  private View backView;
  private View addView;

  @UiThread
  public OpenDoor2Activity_ViewBinding(final OpenDoor2Activity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing id reports which binding
    // needed it.
    view = Utils.findRequiredView(source, R.id.back_relativelayout, "field 'backRelativelayout' and method 'onViewClicked'");
    target.backRelativelayout = Utils.castView(view, R.id.back_relativelayout, "field 'backRelativelayout'", RelativeLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_relativelayout, "field 'addRelativelayout' and method 'onViewClicked'");
    target.addRelativelayout = Utils.castView(view, R.id.add_relativelayout, "field 'addRelativelayout'", RelativeLayout.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These two must exist even without listeners, since handleMessage and initViews use them.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mListView'", ListView.class);
    target.linearlayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearlayout'", LinearLayoutCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenDoor2Activity target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRelativelayout = null;
    target.addRelativelayout = null;
    target.mListView = null;
    target.linearlayout = null;

    // Detaching the listeners drops their captured reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
