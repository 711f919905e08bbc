/*
 * Connects ModifyAnnounceRemediationInformationActivity to its views. The constructor finds each
 * required view by id in source, casts it to the field's type and stores it in the activity. The
 * back area, the type text and the submit button each get a DebouncingOnClickListener. Each
 * listener passes the clicked view to the single onViewClicked(View), which switches on its id.
 * unbind clears the seven fields, removes the three listeners and throws if the bindings were
 * already cleared.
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

public class ModifyAnnounceRemediationInformationActivity_ViewBinding implements Unbinder {
  private ModifyAnnounceRemediationInformationActivity target;

  /**
   * The three clickable views are also held here because unbind nulls the target's fields before
   * detaching their listeners.
   */
  private View backRelativelayoutView;

  private View typeTextviewView;

  private View submitButtonView;

  @UiThread
  public ModifyAnnounceRemediationInformationActivity_ViewBinding(
      final ModifyAnnounceRemediationInformationActivity target, View source) {
    this.target = target;

    View view;
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_relativelayout, "field 'backRelativelayout' and method 'onViewClicked'");
    target.backRelativelayout = Utils.castView(view, R.id.back_relativelayout, "field 'backRelativelayout'", RelativeLayout.class);
    backRelativelayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, which lets onViewClicked tell the three sources apart by id.
        target.onViewClicked(p0);
      }
    });
    target.layoutTitlebar = Utils.findRequiredViewAsType(source, R.id.layout_titlebar, "field 'layoutTitlebar'", RelativeLayout.class);
    target.titleEdittext = Utils.findRequiredViewAsType(source, R.id.title_edittext, "field 'titleEdittext'", EditText.class);
    target.contentEdittext = Utils.findRequiredViewAsType(source, R.id.content_edittext, "field 'contentEdittext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.type_textview, "field 'typeTextview' and method 'onViewClicked'");
    // The view is found once and then cast, so the same reference serves both as the typed field
    // and as the listener holder.
    target.typeTextview = Utils.castView(view, R.id.type_textview, "field 'typeTextview'", TextView.class);
    typeTextviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the other two clickable views: find, cast, keep, then attach a listener
    // forwarding to onViewClicked.
    view = Utils.findRequiredView(source, R.id.submit_button, "field 'submitButton' and method 'onViewClicked'");
    target.submitButton = Utils.castView(view, R.id.submit_button, "field 'submitButton'", Button.class);
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyAnnounceRemediationInformationActivity target = this.target;
    // Calling unbind twice throws, because target is already null the second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextview = null;
    target.backRelativelayout = null;
    target.layoutTitlebar = null;
    target.titleEdittext = null;
    target.contentEdittext = null;
    target.typeTextview = null;
    target.submitButton = null;

    backRelativelayoutView.setOnClickListener(null);
    backRelativelayoutView = null;
    typeTextviewView.setOnClickListener(null);
    typeTextviewView = null;
    // Listeners are detached from the held views so they no longer call into the activity after
    // unbinding.
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
