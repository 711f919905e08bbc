/*
 * Connects a ChildCareInformationActivity to its inflated view tree. The constructor looks up each
 * required id under source, casts it and stores it into the activity's fields, and gives the four
 * clickable views a listener that forwards to onViewClicked. unbind reverses this exactly once: it
 * clears the fields and detaches the listeners so the views no longer reference the activity. The
 * constructor is marked to run on the UI thread.
 */
package com.misalin.lingyizhiguan.activity;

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

public class ChildCareInformationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats a null value as proof of an earlier
   * call.
   */
  private ChildCareInformationActivity target;

  /**
   * The clickable views are kept apart from the activity's fields so unbind can still remove their
   * listeners after those fields have been cleared.
   */
  private View backRelativelayoutView;

  private View wechatPayLinearlayoutView;

  private View alipayPayLinearlayoutView;

  private View buttonView;

  @UiThread
  public ChildCareInformationActivity_ViewBinding(final ChildCareInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, if the id is absent or the view has
    // another type, so a layout that drops or retypes an id fails here at binding time rather than
    // later as a null field.
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    // Views that also carry a click handler are found first as a plain View, then cast for the
    // field, and then kept for their listener.
    view = Utils.findRequiredView(source, R.id.back_relativelayout, "field 'backRelativelayout' and method 'onViewClicked'");
    target.backRelativelayout = Utils.castView(view, R.id.back_relativelayout, "field 'backRelativelayout'", RelativeLayout.class);
    backRelativelayoutView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks; each accepted click passes the
    // clicked view on, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutTitlebar = Utils.findRequiredViewAsType(source, R.id.layout_titlebar, "field 'layoutTitlebar'", RelativeLayout.class);
    target.contentTextview = Utils.findRequiredViewAsType(source, R.id.content_textview, "field 'contentTextview'", TextView.class);
    target.ageTextview = Utils.findRequiredViewAsType(source, R.id.age_textview, "field 'ageTextview'", TextView.class);
    target.sexTextview = Utils.findRequiredViewAsType(source, R.id.sex_textview, "field 'sexTextview'", TextView.class);
    target.periodTextview = Utils.findRequiredViewAsType(source, R.id.period_textview, "field 'periodTextview'", TextView.class);
    target.rewardTextview = Utils.findRequiredViewAsType(source, R.id.reward_textview, "field 'rewardTextview'", TextView.class);
    target.requirementTextview = Utils.findRequiredViewAsType(source, R.id.requirement_textview, "field 'requirementTextview'", TextView.class);
    target.nameTextview = Utils.findRequiredViewAsType(source, R.id.name_textview, "field 'nameTextview'", TextView.class);
    target.phoneTextview = Utils.findRequiredViewAsType(source, R.id.phone_textview, "field 'phoneTextview'", TextView.class);
    target.depositTextview = Utils.findRequiredViewAsType(source, R.id.deposit_textview, "field 'depositTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wechat_pay_linearlayout, "field 'wechatPayLinearlayout' and method 'onViewClicked'");
    target.wechatPayLinearlayout = Utils.castView(view, R.id.wechat_pay_linearlayout, "field 'wechatPayLinearlayout'", LinearLayout.class);
    wechatPayLinearlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.alipay_pay_linearlayout, "field 'alipayPayLinearlayout' and method 'onViewClicked'");
    target.alipayPayLinearlayout = Utils.castView(view, R.id.alipay_pay_linearlayout, "field 'alipayPayLinearlayout'", LinearLayout.class);
    alipayPayLinearlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    buttonView = view;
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
    ChildCareInformationActivity target = this.target;
    // A second call lands here, because the first call set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextview = null;
    target.backRelativelayout = null;
    target.layoutTitlebar = null;
    target.contentTextview = null;
    target.ageTextview = null;
    target.sexTextview = null;
    target.periodTextview = null;
    target.rewardTextview = null;
    target.requirementTextview = null;
    target.nameTextview = null;
    target.phoneTextview = null;
    target.depositTextview = null;
    target.wechatPayLinearlayout = null;
    target.alipayPayLinearlayout = null;
    target.button = null;

    // The anonymous listeners capture target, so removing them stops views that outlive the
    // binding from still reaching the activity.
    backRelativelayoutView.setOnClickListener(null);
    backRelativelayoutView = null;
    wechatPayLinearlayoutView.setOnClickListener(null);
    wechatPayLinearlayoutView = null;
    alipayPayLinearlayoutView.setOnClickListener(null);
    alipayPayLinearlayoutView = null;
    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
