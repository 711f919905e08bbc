/*
 * Assigns OperationalGuideActivity's fields to views found by id in the source view, and sends
 * clicks on both back_relativelayout and back_textview to onViewClicked, which tells them apart by
 * id. unbind clears the fields and both listeners, and throws if it is called twice.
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

public class OperationalGuideActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second call is detected.
   */
  private OperationalGuideActivity target;

  private View viewBackRelativelayout;

  /**
   * Each clickable view is kept separately so unbind can remove exactly the listener it set.
   */
  private View viewBackTextview;

  @UiThread
  public OperationalGuideActivity_ViewBinding(final OperationalGuideActivity target,
      View source) {
    this.target = target;

    View view;
    target.linearlayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearlayout'", LinearLayout.class);
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    // A missing or wrongly typed view makes the lookup throw, with the field and method names in
    // the message.
    view = Utils.findRequiredView(source, R.id.back_relativelayout, "field 'backRelativelayout' and method 'onViewClicked'");
    target.backRelativelayout = Utils.castView(view, R.id.back_relativelayout, "field 'backRelativelayout'", RelativeLayout.class);
    viewBackRelativelayout = view;
    // The debouncing listener passes the clicked view through, so onViewClicked can switch on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutTitlebar = Utils.findRequiredViewAsType(source, R.id.layout_titlebar, "field 'layoutTitlebar'", RelativeLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.back_textview, "field 'backTextview' and method 'onViewClicked'");
    target.backTextview = Utils.castView(view, R.id.back_textview, "field 'backTextview'", TextView.class);
    viewBackTextview = view;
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
    OperationalGuideActivity target = this.target;
    // target is set to null before anything else is cleared, so any later unbind fails at once.
    // The fields are then cleared before the listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearlayout = null;
    target.titleTextview = null;
    target.backRelativelayout = null;
    target.layoutTitlebar = null;
    target.mWebView = null;
    target.backTextview = null;

    viewBackRelativelayout.setOnClickListener(null);
    viewBackRelativelayout = null;
    viewBackTextview.setOnClickListener(null);
    viewBackTextview = null;
  }
}
