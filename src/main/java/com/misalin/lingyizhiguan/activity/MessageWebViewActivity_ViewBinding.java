/*
 * Connects MessageWebViewActivity to its inflated views. The constructor looks up each required
 * view by id in source, casts it and stores it in the activity's annotated fields. It also routes
 * clicks on the back area to onViewClicked through a DebouncingOnClickListener. unbind reverses
 * this by clearing the fields and the listener, and it may succeed only once.
 */
package com.misalin.lingyizhiguan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalin.lingyizhiguan.R;

public class MessageWebViewActivity_ViewBinding implements Unbinder {
  private MessageWebViewActivity target;

  /**
   * Kept here as well because unbind nulls the target's backRelativelayout before it detaches the
   * click listener.
   */
  private View backRelativelayoutView;

  @UiThread
  public MessageWebViewActivity_ViewBinding(final MessageWebViewActivity target, View source) {
    this.target = target;

    View view;
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    // The description names both the field and the method, so a missing view can be reported
    // against the binding that needed it.
    view = Utils.findRequiredView(source, R.id.back_relativelayout, "field 'backRelativelayout' and method 'onViewClicked'");
    target.backRelativelayout = Utils.castView(view, R.id.back_relativelayout, "field 'backRelativelayout'", RelativeLayout.class);
    backRelativelayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
    target.linearlayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearlayout'", LinearLayout.class);
    target.layoutTitlebar = Utils.findRequiredViewAsType(source, R.id.layout_titlebar, "field 'layoutTitlebar'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageWebViewActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextview = null;
    target.backRelativelayout = null;
    target.mWebView = null;
    target.linearlayout = null;
    target.layoutTitlebar = null;

    backRelativelayoutView.setOnClickListener(null);
    backRelativelayoutView = null;
  }
}
