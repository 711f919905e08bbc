/*
 * Binds the views of a ForgetPasswordActivity from a root view into its eight fields. Three
 * clickable views, the back area, the get-code button and the next-step button, are connected to
 * the activity's onViewClicked method. The constructor runs every lookup in a fixed order and
 * fails on the first missing or mistyped view. unbind may run once; it nulls all eight fields and
 * removes the three listeners.
 */
package com.misalin.lingyizhiguan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalin.lingyizhiguan.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  /**
   * References to the clickable views are kept apart from the target, so listeners can still be
   * detached after the target field is nulled.
   */
  private View backRelativelayoutView;

  private View getVerificationCodeButtonView;

  private View nextStepButtonView;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws here, with the quoted text naming the field in
    // the message.
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_relativelayout, "field 'backRelativelayout' and method 'onViewClicked'");
    target.backRelativelayout = Utils.castView(view, R.id.back_relativelayout, "field 'backRelativelayout'", RelativeLayout.class);
    backRelativelayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layoutTitlebar = Utils.findRequiredViewAsType(source, R.id.layout_titlebar, "field 'layoutTitlebar'", RelativeLayout.class);
    target.mobileEdittext = Utils.findRequiredViewAsType(source, R.id.mobile_edittext, "field 'mobileEdittext'", EditText.class);
    target.verificationCodeEdittext = Utils.findRequiredViewAsType(source, R.id.verification_code_edittext, "field 'verificationCodeEdittext'", EditText.class);
    // The view is found once and then reused for the cast, for the stored reference and for the
    // listener.
    view = Utils.findRequiredView(source, R.id.get_verification_code_button, "field 'getVerificationCodeButton' and method 'onViewClicked'");
    target.getVerificationCodeButton = Utils.castView(view, R.id.get_verification_code_button, "field 'getVerificationCodeButton'", Button.class);
    getVerificationCodeButtonView = view;
    // Each listener forwards the clicked view, so onViewClicked tells the three sources apart by
    // view id; debouncing drops a second tap until the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_step_button, "field 'nextStepButton' and method 'onViewClicked'");
    target.nextStepButton = Utils.castView(view, R.id.next_step_button, "field 'nextStepButton'", Button.class);
    nextStepButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.identifyingImageview = Utils.findRequiredViewAsType(source, R.id.identifying_imageview, "field 'identifyingImageview'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // Nulling this.target right after the check makes unbind usable once; a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextview = null;
    target.backRelativelayout = null;
    target.layoutTitlebar = null;
    target.mobileEdittext = null;
    target.verificationCodeEdittext = null;
    target.getVerificationCodeButton = null;
    target.nextStepButton = null;
    target.identifyingImageview = null;

    // The anonymous listeners capture the activity, so detaching them stops the views from keeping
    // it reachable.
    backRelativelayoutView.setOnClickListener(null);
    backRelativelayoutView = null;
    getVerificationCodeButtonView.setOnClickListener(null);
    getVerificationCodeButtonView = null;
    nextStepButtonView.setOnClickListener(null);
    nextStepButtonView = null;
  }
}
