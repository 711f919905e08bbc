/*
 * Binds the order detail activity's annotated fields to views found under a source view. Clicks on
 * the back area, the delete button and the multi-function button are routed to onViewClicked
 * through debouncing listeners. Each lookup is required: a missing id or a wrong view type fails
 * during construction, and the message names the field. unbind reverses everything once, by
 * clearing the fields and detaching the three listeners.
 */
package com.misalin.lingyizhiguan.activity.maintenanceservice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalin.lingyizhiguan.R;

/**
 * The constructor does all the wiring, and unbind undoes it. An instance serves one activity
 * instance.
 */
public class MaintenanceServiceOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which later uses that as its guard against a second call.
   */
  private MaintenanceServiceOrderDetailActivity target;

  /**
   * Kept only so unbind can detach the click listener. The target's own field is cleared
   * separately.
   */
  private View backRelativelayoutView;

  /**
   * Stored for the same reason as backRelativelayoutView, so the listener can be removed on
   * unbind.
   */
  private View deleteButtonView;

  /**
   * Same purpose. The activity may already have replaced this listener by the time unbind runs,
   * which still works, because unbind just sets it to null.
   */
  private View multipleFunctionButtonView;

  /**
   * Must run on the UI thread, after the activity's layout is in place, so that every id below
   * resolves.
   */
  @UiThread
  public MaintenanceServiceOrderDetailActivity_ViewBinding(
      final MaintenanceServiceOrderDetailActivity target, View source) {
    this.target = target;

    // Reused for the three clickable lookups, where both the field and the listener need the same
    // view.
    View view;
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    // The description string appears in the failure message if the id is absent, naming both the
    // field and the click method.
    view = Utils.findRequiredView(source, R.id.back_relativelayout, "field 'backRelativelayout' and method 'onViewClicked'");
    target.backRelativelayout = Utils.castView(view, R.id.back_relativelayout, "field 'backRelativelayout'", RelativeLayout.class);
    backRelativelayoutView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding the view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.layoutTitlebar = Utils.findRequiredViewAsType(source, R.id.layout_titlebar, "field 'layoutTitlebar'", RelativeLayout.class);
    // Looked up without a cast, because these progress-bar segments are declared as plain View.
    target.quotedView = Utils.findRequiredView(source, R.id.quoted_view, "field 'quotedView'");
    target.quotedStatusTextview = Utils.findRequiredViewAsType(source, R.id.quoted_status_textview, "field 'quotedStatusTextview'", TextView.class);
    target.quotedTextview = Utils.findRequiredViewAsType(source, R.id.quoted_textview, "field 'quotedTextview'", TextView.class);
    target.duringServiceView = Utils.findRequiredView(source, R.id.during_service_view, "field 'duringServiceView'");
    target.duringServiceStatusTextview = Utils.findRequiredViewAsType(source, R.id.during_service_status_textview, "field 'duringServiceStatusTextview'", TextView.class);
    target.duringServiceTextview = Utils.findRequiredViewAsType(source, R.id.during_service_textview, "field 'duringServiceTextview'", TextView.class);
    target.finishedView = Utils.findRequiredView(source, R.id.finished_view, "field 'finishedView'");
    target.finishedStatusTextview = Utils.findRequiredViewAsType(source, R.id.finished_status_textview, "field 'finishedStatusTextview'", TextView.class);
    target.finishedTextview = Utils.findRequiredViewAsType(source, R.id.finished_textview, "field 'finishedTextview'", TextView.class);
    target.typeTextview = Utils.findRequiredViewAsType(source, R.id.type_textview, "field 'typeTextview'", TextView.class);
    target.contactsTextview = Utils.findRequiredViewAsType(source, R.id.contacts_textview, "field 'contactsTextview'", TextView.class);
    target.phoneTextview = Utils.findRequiredViewAsType(source, R.id.phone_textview, "field 'phoneTextview'", TextView.class);
    target.contentTextview = Utils.findRequiredViewAsType(source, R.id.content_textview, "field 'contentTextview'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.statusTextview = Utils.findRequiredViewAsType(source, R.id.status_textview, "field 'statusTextview'", TextView.class);
    target.priceTextview = Utils.findRequiredViewAsType(source, R.id.price_textview, "field 'priceTextview'", TextView.class);
    target.orderNumberTextview = Utils.findRequiredViewAsType(source, R.id.order_number_textview, "field 'orderNumberTextview'", TextView.class);
    // Wired to the same onViewClicked as the back area. That method's switch decides what, if
    // anything, happens for this id.
    view = Utils.findRequiredView(source, R.id.delete_button, "field 'deleteButton' and method 'onViewClicked'");
    target.deleteButton = Utils.castView(view, R.id.delete_button, "field 'deleteButton'", Button.class);
    deleteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The activity may replace this listener later with its own, which bypasses onViewClicked.
    view = Utils.findRequiredView(source, R.id.multiple_function_button, "field 'multipleFunctionButton' and method 'onViewClicked'");
    target.multipleFunctionButton = Utils.castView(view, R.id.multiple_function_button, "field 'multipleFunctionButton'", Button.class);
    multipleFunctionButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.linearlayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearlayout'", LinearLayoutCompat.class);
    target.orderTimeTextview = Utils.findRequiredViewAsType(source, R.id.order_time_textview, "field 'orderTimeTextview'", TextView.class);
    target.relativelayout = Utils.findRequiredViewAsType(source, R.id.relativelayout, "field 'relativelayout'", RelativeLayout.class);
  }

  /**
   * Subclasses overriding this must call super, as the annotation requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    MaintenanceServiceOrderDetailActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to its views. Code that touches them
    // after unbind gets a NullPointerException.
    target.titleTextview = null;
    target.backRelativelayout = null;
    target.layoutTitlebar = null;
    target.quotedView = null;
    target.quotedStatusTextview = null;
    target.quotedTextview = null;
    target.duringServiceView = null;
    target.duringServiceStatusTextview = null;
    target.duringServiceTextview = null;
    target.finishedView = null;
    target.finishedStatusTextview = null;
    target.finishedTextview = null;
    target.typeTextview = null;
    target.contactsTextview = null;
    target.phoneTextview = null;
    target.contentTextview = null;
    target.recyclerView = null;
    target.statusTextview = null;
    target.priceTextview = null;
    target.orderNumberTextview = null;
    target.deleteButton = null;
    target.multipleFunctionButton = null;
    target.linearlayout = null;
    target.orderTimeTextview = null;
    target.relativelayout = null;

    // Removing the listeners drops the anonymous classes, which capture target, so the views no
    // longer keep the activity reachable.
    backRelativelayoutView.setOnClickListener(null);
    backRelativelayoutView = null;
    deleteButtonView.setOnClickListener(null);
    deleteButtonView = null;
    multipleFunctionButtonView.setOnClickListener(null);
    multipleFunctionButtonView = null;
  }
}
