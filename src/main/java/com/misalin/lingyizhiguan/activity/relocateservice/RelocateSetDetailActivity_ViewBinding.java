/*
 * Connects the annotated fields of RelocateSetDetailActivity to views found under a root view, and
 * releases them on unbind. The constructor fills each field by id and type. For the five views the
 * activity lists in its click handler, it also installs a listener that forwards to onViewClicked
 * and keeps that view in a private field. unbind clears the target first, then every field, then
 * detaches the five listeners. It therefore works once per construction and throws if called
 * again.
 */
package com.misalin.lingyizhiguan.activity.relocateservice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.view.WrapperListView;
import com.youth.banner.Banner;

public class RelocateSetDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets this to null, which makes a repeated unbind throw.
   */
  private RelocateSetDetailActivity target;

  private View viewBackRelativelayout;

  private View viewMoreLinearlayout;

  private View viewCheckAllCommentButton;

  private View viewConsultLinearlayout;

  private View viewBookingButton;

  /**
   * Every lookup throws if the id is missing under source, or if the view's class does not match
   * the field; the quoted text names the field in that error. banner and mListView are cast to
   * their library and custom view classes in the same way.
   */
  @UiThread
  public RelocateSetDetailActivity_ViewBinding(final RelocateSetDetailActivity target,
                                               View source) {
    this.target = target;

    View view;
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    // For a clickable view, one untyped lookup serves the typed field, the reference saved for
    // unbind, and the listener.
    view = Utils.findRequiredView(source, R.id.back_relativelayout, "field 'backRelativelayout' and method 'onViewClicked'");
    target.backRelativelayout = Utils.castView(view, R.id.back_relativelayout, "field 'backRelativelayout'", RelativeLayout.class);
    viewBackRelativelayout = view;
    // The debouncing listener ignores rapid repeat taps, so a quick double tap on back or booking
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutTitlebar = Utils.findRequiredViewAsType(source, R.id.layout_titlebar, "field 'layoutTitlebar'", RelativeLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.relocateSetNameTextview = Utils.findRequiredViewAsType(source, R.id.relocate_set_name_textview, "field 'relocateSetNameTextview'", TextView.class);
    target.describeTextview = Utils.findRequiredViewAsType(source, R.id.describe_textview, "field 'describeTextview'", TextView.class);
    target.priceTextview = Utils.findRequiredViewAsType(source, R.id.price_textview, "field 'priceTextview'", TextView.class);
    target.serviceDescribeTextview = Utils.findRequiredViewAsType(source, R.id.service_describe_textview, "field 'serviceDescribeTextview'", TextView.class);
    target.commentAmountTextview = Utils.findRequiredViewAsType(source, R.id.comment_amount_textview, "field 'commentAmountTextview'", TextView.class);
    target.goodCommentPercentTextview = Utils.findRequiredViewAsType(source, R.id.good_comment_percent_textview, "field 'goodCommentPercentTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more_linearlayout, "field 'moreLinearlayout' and method 'onViewClicked'");
    target.moreLinearlayout = Utils.castView(view, R.id.more_linearlayout, "field 'moreLinearlayout'", LinearLayout.class);
    viewMoreLinearlayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // mListView has no listener, so it is only assigned and later nulled.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mListView'", WrapperListView.class);
    view = Utils.findRequiredView(source, R.id.check_all_comment_button, "field 'checkAllCommentButton' and method 'onViewClicked'");
    target.checkAllCommentButton = Utils.castView(view, R.id.check_all_comment_button, "field 'checkAllCommentButton'", Button.class);
    viewCheckAllCommentButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.relocateSetNameTextview2 = Utils.findRequiredViewAsType(source, R.id.relocate_set_name_textview_2, "field 'relocateSetNameTextview2'", TextView.class);
    target.priceTextview2 = Utils.findRequiredViewAsType(source, R.id.price_textview_2, "field 'priceTextview2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.consult_linearlayout, "field 'consultLinearlayout' and method 'onViewClicked'");
    target.consultLinearlayout = Utils.castView(view, R.id.consult_linearlayout, "field 'consultLinearlayout'", LinearLayout.class);
    viewConsultLinearlayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // booking_button is the last clickable view. Any new clickable id needs the same three steps
    // here and a matching pair of lines in unbind.
    view = Utils.findRequiredView(source, R.id.booking_button, "field 'bookingButton' and method 'onViewClicked'");
    target.bookingButton = Utils.castView(view, R.id.booking_button, "field 'bookingButton'", Button.class);
    viewBookingButton = view;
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
    // The target is read into a local before the field is cleared, so the nulling below can still
    // reach the activity.
    RelocateSetDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here, releasing the activity's references to the
    // old layout's views.
    target.titleTextview = null;
    target.backRelativelayout = null;
    target.layoutTitlebar = null;
    target.banner = null;
    target.relocateSetNameTextview = null;
    target.describeTextview = null;
    target.priceTextview = null;
    target.serviceDescribeTextview = null;
    target.commentAmountTextview = null;
    target.goodCommentPercentTextview = null;
    target.moreLinearlayout = null;
    target.mListView = null;
    target.checkAllCommentButton = null;
    target.relocateSetNameTextview2 = null;
    target.priceTextview2 = null;
    target.consultLinearlayout = null;
    target.bookingButton = null;

    // The anonymous listeners capture target, so each one is removed before its view reference is
    // dropped. Otherwise a view that outlives unbind would keep the activity reachable.
    viewBackRelativelayout.setOnClickListener(null);
    viewBackRelativelayout = null;
    viewMoreLinearlayout.setOnClickListener(null);
    viewMoreLinearlayout = null;
    viewCheckAllCommentButton.setOnClickListener(null);
    viewCheckAllCommentButton = null;
    viewConsultLinearlayout.setOnClickListener(null);
    viewConsultLinearlayout = null;
    viewBookingButton.setOnClickListener(null);
    viewBookingButton = null;
  }
}
