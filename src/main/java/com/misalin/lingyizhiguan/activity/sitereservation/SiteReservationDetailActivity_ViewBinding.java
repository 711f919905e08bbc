/*
 * Connects SiteReservationDetailActivity's annotated fields to the views under a source view and
 * routes their clicks. The constructor looks up each id and casts it to the field's type. For the
 * three clickable views it also keeps the view and installs a DebouncingOnClickListener that
 * forwards to onViewClicked. unbind undoes this once: it nulls the activity's fields and removes
 * the listeners, and a second call throws.
 */
package com.misalin.lingyizhiguan.activity.sitereservation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalin.lingyizhiguan.R;

public class SiteReservationDetailActivity_ViewBinding implements Unbinder {
  private SiteReservationDetailActivity target;

  /**
   * These keep the clickable views after binding, so unbind can still remove their listeners after
   * the activity's fields have been nulled.
   */
  private View backRelativelayoutView;

  private View buttonView;

  private View customServiceLinearlayoutView;

  @UiThread
  public SiteReservationDetailActivity_ViewBinding(final SiteReservationDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    // The lookup message names both the field and onViewClicked, so a missing view reports both of
    // its uses.
    view = Utils.findRequiredView(source, R.id.back_relativelayout, "field 'backRelativelayout' and method 'onViewClicked'");
    target.backRelativelayout = Utils.castView(view, R.id.back_relativelayout, "field 'backRelativelayout'", RelativeLayout.class);
    backRelativelayoutView = view;
    // All three listeners forward the clicked view itself, so onViewClicked tells them apart by
    // getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.layoutTitlebar = Utils.findRequiredViewAsType(source, R.id.layout_titlebar, "field 'layoutTitlebar'", RelativeLayout.class);
    // loadDetailPage later assigns this same field again with findViewById for the same id.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.custom_service_linearlayout, "field 'customServiceLinearlayout' and method 'onViewClicked'");
    target.customServiceLinearlayout = Utils.castView(view, R.id.custom_service_linearlayout, "field 'customServiceLinearlayout'", LinearLayout.class);
    customServiceLinearlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.siteReservationDetail = Utils.findRequiredViewAsType(source, R.id.site_reservation_detail, "field 'siteReservationDetail'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SiteReservationDetailActivity target = this.target;
    // Clearing target first makes unbind single-use; a second call finds null and throws instead
    // of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextview = null;
    target.backRelativelayout = null;
    target.layoutTitlebar = null;
    target.mWebView = null;
    target.customServiceLinearlayout = null;
    target.button = null;
    target.siteReservationDetail = null;

    // Removing the listeners drops the anonymous classes that capture target, so the kept views no
    // longer refer back to the activity.
    backRelativelayoutView.setOnClickListener(null);
    backRelativelayoutView = null;
    buttonView.setOnClickListener(null);
    buttonView = null;
    customServiceLinearlayoutView.setOnClickListener(null);
    customServiceLinearlayoutView = null;
  }
}
