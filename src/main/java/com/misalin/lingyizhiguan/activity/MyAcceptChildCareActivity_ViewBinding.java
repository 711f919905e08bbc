/*
 * Connects MyAcceptChildCareActivity to its views. The constructor finds each of the thirteen
 * required views by id in source, casts it to the field's type and stores it in the activity. Only
 * the back area gets a click listener, a DebouncingOnClickListener that calls onViewClicked. The
 * remaining views are assigned without listeners. unbind nulls all thirteen fields, detaches that
 * listener, and throws if the bindings were already cleared.
 */
package com.misalin.lingyizhiguan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalin.lingyizhiguan.R;

public class MyAcceptChildCareActivity_ViewBinding implements Unbinder {
  private MyAcceptChildCareActivity target;

  /**
   * Holds the back view so its listener can still be removed after unbind has nulled
   * target.backRelativelayout.
   */
  private View backRelativelayoutView;

  @UiThread
  public MyAcceptChildCareActivity_ViewBinding(final MyAcceptChildCareActivity target, View source) {
    this.target = target;

    View view;
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    // The description names both the field and the click method, so a missing view can be reported
    // against what required it.
    view = Utils.findRequiredView(source, R.id.back_relativelayout, "field 'backRelativelayout' and method 'onViewClicked'");
    target.backRelativelayout = Utils.castView(view, R.id.back_relativelayout, "field 'backRelativelayout'", RelativeLayout.class);
    backRelativelayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards with no arguments, matching the parameterless onViewClicked.
        target.onViewClicked();
      }
    });
    target.layoutTitlebar = Utils.findRequiredViewAsType(source, R.id.layout_titlebar, "field 'layoutTitlebar'", RelativeLayout.class);
    // From here on, every view is only looked up and stored; none of them gets a listener.
    target.contentTextview = Utils.findRequiredViewAsType(source, R.id.content_textview, "field 'contentTextview'", TextView.class);
    target.ageTextview = Utils.findRequiredViewAsType(source, R.id.age_textview, "field 'ageTextview'", TextView.class);
    target.sexTextview = Utils.findRequiredViewAsType(source, R.id.sex_textview, "field 'sexTextview'", TextView.class);
    target.periodTextview = Utils.findRequiredViewAsType(source, R.id.period_textview, "field 'periodTextview'", TextView.class);
    target.rewardTextview = Utils.findRequiredViewAsType(source, R.id.reward_textview, "field 'rewardTextview'", TextView.class);
    target.requirementTextview = Utils.findRequiredViewAsType(source, R.id.requirement_textview, "field 'requirementTextview'", TextView.class);
    target.statusTextview = Utils.findRequiredViewAsType(source, R.id.status_textview, "field 'statusTextview'", TextView.class);
    target.depositStatusTextview = Utils.findRequiredViewAsType(source, R.id.deposit_status_textview, "field 'depositStatusTextview'", TextView.class);
    target.nameTextview = Utils.findRequiredViewAsType(source, R.id.name_textview, "field 'nameTextview'", TextView.class);
    target.phoneTextview = Utils.findRequiredViewAsType(source, R.id.phone_textview, "field 'phoneTextview'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAcceptChildCareActivity target = this.target;
    // A second unbind finds target null and throws, so each binding instance is cleared once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is reset to null so the activity no longer refers to the inflated views.
    target.titleTextview = null;
    target.backRelativelayout = null;
    target.layoutTitlebar = null;
    target.contentTextview = null;
    target.ageTextview = null;
    target.sexTextview = null;
    target.periodTextview = null;
    target.rewardTextview = null;
    target.requirementTextview = null;
    target.statusTextview = null;
    target.depositStatusTextview = null;
    target.nameTextview = null;
    target.phoneTextview = null;

    // The listener is removed from the held view after the fields are cleared, then the reference
    // itself is dropped.
    backRelativelayoutView.setOnClickListener(null);
    backRelativelayoutView = null;
  }
}
