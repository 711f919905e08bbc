/*
 * Looks up the views of an EnvironmentalPublicWelfareActivity from a root view and assigns them to
 * its fields. Clicks on the back area and on the submit button go to the activity's onViewClicked.
 * unbind undoes this exactly once: it clears every field, detaches the two listeners and rejects a
 * second call.
 */
package com.misalin.lingyizhiguan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.view.WrapperListView;

public class EnvironmentalPublicWelfareActivity_ViewBinding implements Unbinder {
  private EnvironmentalPublicWelfareActivity target;

  /**
   * The two clickable views are held here so their listeners can still be removed in unbind.
   */
  private View backRelativelayoutView;

  private View buttonView;

  @UiThread
  public EnvironmentalPublicWelfareActivity_ViewBinding(
      final EnvironmentalPublicWelfareActivity target, View source) {
    this.target = target;

    View view;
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
    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
    target.edittext = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'edittext'", EditText.class);
    // The button is found, cast and given its listener in one pass; a missing id or a wrong type
    // stops binding with an exception naming the field.
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    buttonView = view;
    // Debouncing ignores a repeat tap until the first click has been processed, which keeps a
    // double tap from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mListView'", WrapperListView.class);
    target.withoutRecordTextview = Utils.findRequiredViewAsType(source, R.id.without_record_textview, "field 'withoutRecordTextview'", TextView.class);
    // Bound as a plain View with no type check, because the activity declares this field as View.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnvironmentalPublicWelfareActivity target = this.target;
    // A null target means unbind already ran, so a repeat call throws instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextview = null;
    target.backRelativelayout = null;
    target.layoutTitlebar = null;
    target.imageview = null;
    target.edittext = null;
    target.button = null;
    target.mListView = null;
    target.withoutRecordTextview = null;
    target.view = null;
    target.scrollview = null;

    // The listeners capture the activity, so removing them lets the views outlive the binding
    // without holding it.
    backRelativelayoutView.setOnClickListener(null);
    backRelativelayoutView = null;
    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
