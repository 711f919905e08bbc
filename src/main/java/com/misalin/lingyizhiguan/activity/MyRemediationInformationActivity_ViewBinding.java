/*
 * Looks up each view the activity needs in the source view by id, stores it in the activity's
 * fields, and sends clicks on the back layout to onViewClicked through a debouncing listener.
 * unbind undoes this once: it clears the fields and removes the listener, and a second call
 * throws.
 */
package com.misalin.lingyizhiguan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.view.MyPullToRefreshLayout;

public class MyRemediationInformationActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can clear its fields. unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private MyRemediationInformationActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view after the activity's field has
   * been cleared.
   */
  private View viewBackRelativelayout;

  @UiThread
  public MyRemediationInformationActivity_ViewBinding(final MyRemediationInformationActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    // Looked up once and used for both the field and the click listener. A missing id makes the
    // lookup throw, and the message names the field and the method.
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
    target.mListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mListView'", ListView.class);
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pulltorefreshlayout, "field 'pullToRefreshLayout'", MyPullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRemediationInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextview = null;
    target.backRelativelayout = null;
    target.layoutTitlebar = null;
    target.mListView = null;
    target.pullToRefreshLayout = null;

    viewBackRelativelayout.setOnClickListener(null);
    viewBackRelativelayout = null;
  }
}
