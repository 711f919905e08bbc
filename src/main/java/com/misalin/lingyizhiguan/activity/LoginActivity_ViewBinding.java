/*
 * Wires a LoginActivity's views and clicks from a given root view. The constructor looks up five
 * required views by id and stores them in the activity's fields. Clicks on the login button and on
 * the forgot-password text both go to the activity's one onViewClicked handler. unbind reverses
 * this, and it may run only once.
 */
package com.misalin.lingyizhiguan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalin.lingyizhiguan.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards, which is how a second unbind is detected.
   */
  private LoginActivity target;

  /**
   * Kept apart from target.loginButton so unbind can remove the listener after the activity's
   * field has been nulled.
   */
  private View loginButtonView;

  private View forgetPasswordView;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
    target.mobileEdittext = Utils.findRequiredViewAsType(source, R.id.mobile_edittext, "field 'mobileEdittext'", EditText.class);
    target.passEdittext = Utils.findRequiredViewAsType(source, R.id.pass_edittext, "field 'passEdittext'", EditText.class);
    // One lookup serves both the field and the listener, so the error text names both if the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.login_button, "field 'loginButton' and method 'onViewClicked'");
    target.loginButton = Utils.castView(view, R.id.login_button, "field 'loginButton'", Button.class);
    loginButtonView = view;
    // The debouncing listener drops rapid repeat taps. Both views share onViewClicked, so that
    // method must tell them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_password_textview, "field 'forgetPasswordTextview' and method 'onViewClicked'");
    target.forgetPasswordTextview = Utils.castView(view, R.id.forget_password_textview, "field 'forgetPasswordTextview'", TextView.class);
    forgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated call hits the guard above instead of touching
    // nulled fields.
    this.target = null;

    target.imageview = null;
    target.mobileEdittext = null;
    target.passEdittext = null;
    target.loginButton = null;
    target.forgetPasswordTextview = null;

    // Removing the listeners stops click callbacks from reaching the activity after the bindings
    // are cleared.
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
  }
}
