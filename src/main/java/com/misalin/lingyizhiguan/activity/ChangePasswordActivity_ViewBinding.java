/*
 * Binder for ChangePasswordActivity. The constructor looks up each bound id under source, casts
 * the view to the field's type and assigns it into the activity. It attaches debounced click
 * listeners to the back area and the confirm button, and both forward to onViewClicked. unbind
 * reverses this once. The two password fields get no listener here; the activity adds their text
 * watchers itself.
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

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  private View backRelativelayoutView;

  private View comfirmButtonView;

  @UiThread
  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_relativelayout, "field 'backRelativelayout' and method 'onViewClicked'");
    target.backRelativelayout = Utils.castView(view, R.id.back_relativelayout, "field 'backRelativelayout'", RelativeLayout.class);
    backRelativelayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutTitlebar = Utils.findRequiredViewAsType(source, R.id.layout_titlebar, "field 'layoutTitlebar'", RelativeLayout.class);
    target.passwordEdittext1 = Utils.findRequiredViewAsType(source, R.id.password_edittext_1, "field 'passwordEdittext1'", EditText.class);
    target.identifyingImageview1 = Utils.findRequiredViewAsType(source, R.id.identifying_imageview_1, "field 'identifyingImageview1'", ImageView.class);
    target.passwordEdittext2 = Utils.findRequiredViewAsType(source, R.id.password_edittext_2, "field 'passwordEdittext2'", EditText.class);
    target.identifyingImageview2 = Utils.findRequiredViewAsType(source, R.id.identifying_imageview_2, "field 'identifyingImageview2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.comfirm_button, "field 'comfirmButton' and method 'onViewClicked'");
    target.comfirmButton = Utils.castView(view, R.id.comfirm_button, "field 'comfirmButton'", Button.class);
    comfirmButtonView = view;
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
    ChangePasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextview = null;
    target.backRelativelayout = null;
    target.layoutTitlebar = null;
    target.passwordEdittext1 = null;
    target.identifyingImageview1 = null;
    target.passwordEdittext2 = null;
    target.identifyingImageview2 = null;
    target.comfirmButton = null;

    backRelativelayoutView.setOnClickListener(null);
    backRelativelayoutView = null;
    comfirmButtonView.setOnClickListener(null);
    comfirmButtonView = null;
  }
}
