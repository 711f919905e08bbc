/*
 * Binds the views of PropertyManagementFee2Activity's layout to that activity's fields and
 * connects the back button's clicks to its onViewClicked method. The constructor fills the
 * target's fields from the source view tree, and unbind later clears them so the views are no
 * longer held. unbind may run only once per binding.
 */
package com.misalin.lingyizhiguan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.view.CustomViewPager;

public class PropertyManagementFee2Activity_ViewBinding implements Unbinder {
  private PropertyManagementFee2Activity target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was set on.
   */
  private View backRelativelayoutView;

  @UiThread
  public PropertyManagementFee2Activity_ViewBinding(final PropertyManagementFee2Activity target,
      View source) {
    this.target = target;

    View view;
    target.feeTextview = Utils.findRequiredViewAsType(source, R.id.fee_textview, "field 'feeTextview'", TextView.class);
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", CustomViewPager.class);
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    // The view is fetched untyped first because it serves two purposes: it is cast into the field
    // and it also receives the click listener.
    view = Utils.findRequiredView(source, R.id.back_relativelayout, "field 'backRelativelayout' and method 'onViewClicked'");
    target.backRelativelayout = Utils.castView(view, R.id.back_relativelayout, "field 'backRelativelayout'", RelativeLayout.class);
    backRelativelayoutView = view;
    // The debouncing listener drops repeated taps that arrive before it resets, so a fast double
    // tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.linearlayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearlayout'", LinearLayout.class);
    target.signTextview = Utils.findRequiredViewAsType(source, R.id.sign_textview, "field 'signTextview'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyManagementFee2Activity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of clearing
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feeTextview = null;
    target.mSlidingTabLayout = null;
    target.mViewPager = null;
    target.titleTextview = null;
    target.backRelativelayout = null;
    target.linearlayout = null;
    target.signTextview = null;

    // Removing the listener stops the anonymous class, which holds the target, from keeping the
    // activity reachable through the view.
    backRelativelayoutView.setOnClickListener(null);
    backRelativelayoutView = null;
  }
}
