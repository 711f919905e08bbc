/*
 * Connects AnnounceRemediationInformationActivity's annotated fields to views found under a given
 * root, and sends clicks on the back area, the type text and the submit button to its
 * onViewClicked. unbind later reverses all of this. The three View fields keep the clickable views
 * so that their listeners can be removed. Each instance serves one bind and unbind cycle; a second
 * unbind throws.
 */
package com.misalin.lingyizhiguan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalin.lingyizhiguan.R;

public class AnnounceRemediationInformationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private AnnounceRemediationInformationActivity target;

  private View backView;

  private View typeView;

  private View submitView;

  @UiThread
  public AnnounceRemediationInformationActivity_ViewBinding(final AnnounceRemediationInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws while binding if the id is missing or the view is of another
    // type, rather than leaving a null field to fail later.
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    // Clickable views are found and cast in two steps, so the plain View can also be kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.back_relativelayout, "field 'backRelativelayout' and method 'onViewClicked'");
    target.backRelativelayout = Utils.castView(view, R.id.back_relativelayout, "field 'backRelativelayout'", RelativeLayout.class);
    backView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, which keeps a quick double tap from
    // reaching onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.layoutTitlebar = Utils.findRequiredViewAsType(source, R.id.layout_titlebar, "field 'layoutTitlebar'", RelativeLayout.class);
    target.contentEdittext = Utils.findRequiredViewAsType(source, R.id.content_edittext, "field 'contentEdittext'", EditText.class);
    // The type text is both a bound field and a click target, so tapping it opens the type dialog.
    view = Utils.findRequiredView(source, R.id.type_textview, "field 'typeTextview' and method 'onViewClicked'");
    target.typeTextview = Utils.castView(view, R.id.type_textview, "field 'typeTextview'", TextView.class);
    typeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_button, "field 'submitButton' and method 'onViewClicked'");
    target.submitButton = Utils.castView(view, R.id.submit_button, "field 'submitButton'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.titleEdittext = Utils.findRequiredViewAsType(source, R.id.title_edittext, "field 'titleEdittext'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnounceRemediationInformationActivity target = this.target;
    // A second call finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Views are set to null so the activity no longer holds them after unbinding.
    target.titleTextview = null;
    target.backRelativelayout = null;
    target.layoutTitlebar = null;
    target.contentEdittext = null;
    target.typeTextview = null;
    target.submitButton = null;
    target.titleEdittext = null;

    // Listeners are removed because the views may outlive the binding, and each listener holds a
    // reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
    typeView.setOnClickListener(null);
    typeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
