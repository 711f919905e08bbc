/*
 * Binds SiteReservationPrivacyClauseActivity's two clause buttons and routes both clicks to
 * onViewClicked through a DebouncingOnClickListener. Each found view is cast into its field and
 * also kept here. Keeping it lets unbind later null the fields, remove the listeners and mark the
 * binding as used. A second unbind throws IllegalStateException.
 */
package com.misalin.lingyizhiguan.activity.sitereservation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalin.lingyizhiguan.R;

public class SiteReservationPrivacyClauseActivity_ViewBinding implements Unbinder {
  private SiteReservationPrivacyClauseActivity target;

  private View disagreeButtonView;

  private View agreeButtonView;

  @UiThread
  public SiteReservationPrivacyClauseActivity_ViewBinding(final SiteReservationPrivacyClauseActivity target,
      View source) {
    this.target = target;

    View view;
    // If disagree_button is missing, the lookup fails with this message naming both the field and
    // the click method.
    view = Utils.findRequiredView(source, R.id.disagree_button, "field 'disagreeButton' and method 'onViewClicked'");
    target.disagreeButton = Utils.castView(view, R.id.disagree_button, "field 'disagreeButton'", AppCompatButton.class);
    disagreeButtonView = view;
    // Both listeners pass the clicked view on, and onViewClicked chooses the action by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.agree_button, "field 'agreeButton' and method 'onViewClicked'");
    target.agreeButton = Utils.castView(view, R.id.agree_button, "field 'agreeButton'", AppCompatButton.class);
    agreeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SiteReservationPrivacyClauseActivity target = this.target;
    // target is cleared before the fields, so unbind runs only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.disagreeButton = null;
    target.agreeButton = null;

    // Removing the listeners drops the anonymous classes that capture target, so the buttons no
    // longer hold the activity.
    disagreeButtonView.setOnClickListener(null);
    disagreeButtonView = null;
    agreeButtonView.setOnClickListener(null);
    agreeButtonView = null;
  }
}
