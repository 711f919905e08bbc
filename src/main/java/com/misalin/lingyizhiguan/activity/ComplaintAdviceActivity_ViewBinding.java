/*
 * Injects ComplaintAdviceActivity's views. The constructor resolves the title bar, text input,
 * remaining-count label, image and two clickable views under source into the activity's fields,
 * and routes clicks on the back area and the submit button to onViewClicked. unbind may be called
 * only once; it clears those fields and removes both listeners.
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

public class ComplaintAdviceActivity_ViewBinding implements Unbinder {
  private ComplaintAdviceActivity target;

  /**
   * Held apart from the activity's fields so unbind can still detach the listeners after those
   * fields are nulled.
   */
  private View backRelativelayoutView;

  private View buttonView;

  @UiThread
  public ComplaintAdviceActivity_ViewBinding(final ComplaintAdviceActivity target, View source) {
    this.target = target;

    View view;
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    // Clickable views are fetched as a plain View, cast for the field, and then given a debounced
    // listener that forwards the clicked view, which lets onViewClicked switch on its id.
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
    target.edittext = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'edittext'", EditText.class);
    target.lastWordCountTextview = Utils.findRequiredViewAsType(source, R.id.last_word_count_textview, "field 'lastWordCountTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintAdviceActivity target = this.target;
    // target doubles as the bound flag: it is null after the first unbind, so a repeat call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextview = null;
    target.backRelativelayout = null;
    target.layoutTitlebar = null;
    target.edittext = null;
    target.lastWordCountTextview = null;
    target.button = null;
    target.imageview = null;

    // Removing the listeners drops the last references the views hold to the activity through the
    // forwarding listeners.
    backRelativelayoutView.setOnClickListener(null);
    backRelativelayoutView = null;
    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
