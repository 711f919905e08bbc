/*
 * Fills BarberIntroductionActivity's bound fields from a root view and attaches a click listener
 * to the back area only. That listener calls onViewClicked with no arguments. unbind clears the
 * fields and that one listener. It may run once per instance and throws IllegalStateException on a
 * second call.
 */
package com.misalin.lingyizhiguan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalin.lingyizhiguan.R;

public class BarberIntroductionActivity_ViewBinding implements Unbinder {
  private BarberIntroductionActivity target;

  /**
   * Kept only so unbind can remove its listener; no other view gets a listener.
   */
  private View backView;

  @UiThread
  public BarberIntroductionActivity_ViewBinding(final BarberIntroductionActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws during binding if the id is absent from the layout or has
    // another view type, so a mismatch between layout and fields shows up when the screen opens.
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_relativelayout, "field 'backRelativelayout' and method 'onViewClicked'");
    target.backRelativelayout = Utils.castView(view, R.id.back_relativelayout, "field 'backRelativelayout'", RelativeLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.layoutTitlebar = Utils.findRequiredViewAsType(source, R.id.layout_titlebar, "field 'layoutTitlebar'", RelativeLayout.class);
    // The five profile views are required, so the layout must contain all of them with exactly
    // these types.
    target.barberHeadImageview = Utils.findRequiredViewAsType(source, R.id.barber_head_imageview, "field 'barberHeadImageview'", ImageView.class);
    target.barberNameTextview = Utils.findRequiredViewAsType(source, R.id.barber_name_textview, "field 'barberNameTextview'", TextView.class);
    target.barberPositionTextview = Utils.findRequiredViewAsType(source, R.id.barber_position_textview, "field 'barberPositionTextview'", TextView.class);
    target.skillTextview = Utils.findRequiredViewAsType(source, R.id.skill_textview, "field 'skillTextview'", TextView.class);
    target.barberIntroductionTextview = Utils.findRequiredViewAsType(source, R.id.barber_introduction_textview, "field 'barberIntroductionTextview'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BarberIntroductionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind hits the check above.
    this.target = null;

    target.titleTextview = null;
    target.backRelativelayout = null;
    target.layoutTitlebar = null;
    target.barberHeadImageview = null;
    target.barberNameTextview = null;
    target.barberPositionTextview = null;
    target.skillTextview = null;
    target.barberIntroductionTextview = null;

    // Removing the listener drops the last link from the back view to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
