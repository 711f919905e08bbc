/*
 * Binds the logistics activity's seven view fields to views under a layout root, and routes
 * back-layout taps to onViewClicked. Lookups fail at bind time if an id is missing or a view has
 * an unexpected type, so every field is non-null afterwards. unbind nulls the fields and detaches
 * the listener, and may run only once.
 */
package com.misalin.lingyizhiguan.activity.expresslogistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.view.WrapperListView;

public class ExpressLogisticsActivity_ViewBinding implements Unbinder {
  /**
   * Nulled in unbind. That null is what makes a second unbind throw.
   */
  private ExpressLogisticsActivity target;

  /**
   * Held so the listener, which captures target, can be detached from the same view in unbind.
   */
  private View backView;

  @UiThread
  public ExpressLogisticsActivity_ViewBinding(final ExpressLogisticsActivity target, View source) {
    this.target = target;

    View view;
    // The status bar spacer is bound as a plain View because the activity only resizes it.
    target.statusbarView = Utils.findRequiredView(source, R.id.statusbar_view, "field 'statusbarView'");
    view = Utils.findRequiredView(source, R.id.back_relativelayout, "field 'backRelativelayout' and method 'onViewClicked'");
    target.backRelativelayout = Utils.castView(view, R.id.back_relativelayout, "field 'backRelativelayout'", RelativeLayout.class);
    backView = view;
    // Debounced so a quick double tap on back does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.layoutTitlebar = Utils.findRequiredViewAsType(source, R.id.layout_titlebar, "field 'layoutTitlebar'", RelativeLayout.class);
    target.linearlayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearlayout'", LinearLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mListView'", WrapperListView.class);
    target.rootLinearlayout = Utils.findRequiredViewAsType(source, R.id.root_linearlayout, "field 'rootLinearlayout'", LinearLayout.class);
    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpressLogisticsActivity target = this.target;
    // Guards against repeated unbind, which would otherwise clear an already released binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusbarView = null;
    target.backRelativelayout = null;
    target.layoutTitlebar = null;
    target.linearlayout = null;
    target.mListView = null;
    target.rootLinearlayout = null;
    target.imageview = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
