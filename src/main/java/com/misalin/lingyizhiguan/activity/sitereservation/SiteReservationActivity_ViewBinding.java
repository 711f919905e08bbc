/*
 * Connects SiteReservationActivity's annotated fields and its onViewClicked handler to the views
 * in its layout. ButterKnife.bind(activity) constructs it with the activity's view tree as source.
 * The constructor looks up each required view and stores it in the activity's field. For the back
 * area and the four tab layouts it also keeps its own reference and installs a click listener that
 * forwards to onViewClicked. unbind undoes all of this exactly once, clearing the activity's
 * fields and then removing the listeners through the kept references.
 */
package com.misalin.lingyizhiguan.activity.sitereservation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalin.lingyizhiguan.R;

public class SiteReservationActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second call to unbind is
   * detected.
   */
  private SiteReservationActivity target;

  /**
   * The clickable views are kept here only so that unbind can still remove their listeners after
   * it has cleared the activity's own fields.
   */
  private View viewBack;

  private View viewHomepage;

  private View viewUndone;

  private View viewUnpay;

  private View viewDone;

  @UiThread
  public SiteReservationActivity_ViewBinding(final SiteReservationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not a
    // TextView; the quoted text names the field in that error.
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    // For clickable views, lookup and cast are separate steps so the same View can be cast into
    // the field, kept for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.back_relativelayout, "field 'backRelativelayout' and method 'onViewClicked'");
    target.backRelativelayout = Utils.castView(view, R.id.back_relativelayout, "field 'backRelativelayout'", RelativeLayout.class);
    viewBack = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick. doClick passes
    // the clicked view on, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutTitlebar = Utils.findRequiredViewAsType(source, R.id.layout_titlebar, "field 'layoutTitlebar'", RelativeLayout.class);
    target.homepageImageView = Utils.findRequiredViewAsType(source, R.id.homepage_image_view, "field 'homepageImageView'", TextView.class);
    target.homepageTextview = Utils.findRequiredViewAsType(source, R.id.homepage_textview, "field 'homepageTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.homepage_layout_view, "field 'homepageLayoutView' and method 'onViewClicked'");
    target.homepageLayoutView = Utils.castView(view, R.id.homepage_layout_view, "field 'homepageLayoutView'", RelativeLayout.class);
    viewHomepage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.unpayImageView = Utils.findRequiredViewAsType(source, R.id.unpay_image_view, "field 'unpayImageView'", TextView.class);
    target.unpayTextview = Utils.findRequiredViewAsType(source, R.id.unpay_textview, "field 'unpayTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.unpay_layout_view, "field 'unpayLayoutView' and method 'onViewClicked'");
    target.unpayLayoutView = Utils.castView(view, R.id.unpay_layout_view, "field 'unpayLayoutView'", RelativeLayout.class);
    viewUnpay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.undoneImageView = Utils.findRequiredViewAsType(source, R.id.undone_image_view, "field 'undoneImageView'", TextView.class);
    target.undoneTextview = Utils.findRequiredViewAsType(source, R.id.undone_textview, "field 'undoneTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.undone_layout_view, "field 'undoneLayoutView' and method 'onViewClicked'");
    target.undoneLayoutView = Utils.castView(view, R.id.undone_layout_view, "field 'undoneLayoutView'", RelativeLayout.class);
    viewUndone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.doneImageView = Utils.findRequiredViewAsType(source, R.id.done_image_view, "field 'doneImageView'", TextView.class);
    target.doneTextview = Utils.findRequiredViewAsType(source, R.id.done_textview, "field 'doneTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.done_layout_view, "field 'doneLayoutView' and method 'onViewClicked'");
    target.doneLayoutView = Utils.castView(view, R.id.done_layout_view, "field 'doneLayoutView'", RelativeLayout.class);
    viewDone = view;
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
    // Copying target into a local lets the method clear this.target first and still reach the
    // activity's fields. A second call finds null and throws IllegalStateException.
    SiteReservationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity no longer holds references to its views, and any later use of these
    // fields in the activity gets null.
    target.titleTextview = null;
    target.backRelativelayout = null;
    target.layoutTitlebar = null;
    target.homepageImageView = null;
    target.homepageTextview = null;
    target.homepageLayoutView = null;
    target.unpayImageView = null;
    target.unpayTextview = null;
    target.unpayLayoutView = null;
    target.undoneImageView = null;
    target.undoneTextview = null;
    target.undoneLayoutView = null;
    target.doneImageView = null;
    target.doneTextview = null;
    target.doneLayoutView = null;

    // Removing the listeners breaks the link from each view back to the anonymous listeners, which
    // hold the activity through the captured target.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewHomepage.setOnClickListener(null);
    viewHomepage = null;
    viewUnpay.setOnClickListener(null);
    viewUnpay = null;
    viewUndone.setOnClickListener(null);
    viewUndone = null;
    viewDone.setOnClickListener(null);
    viewDone = null;
  }
}
