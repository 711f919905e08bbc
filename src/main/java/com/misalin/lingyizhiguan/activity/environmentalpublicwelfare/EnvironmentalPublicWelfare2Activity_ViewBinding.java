/*
 * Wires EnvironmentalPublicWelfare2Activity to its layout. The constructor looks up each required
 * view in source by id, casts it to the field's type and stores it in the activity's field. It
 * also attaches debouncing click listeners to the back, record and confirm views, and all three
 * forward to target.onViewClicked. Those three views are kept in this object so unbind can detach
 * their listeners. unbind clears every field and listener that the constructor set, and it may run
 * only once.
 */
package com.misalin.lingyizhiguan.activity.environmentalpublicwelfare;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalin.lingyizhiguan.R;

public class EnvironmentalPublicWelfare2Activity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which uses it to detect a second call.
   */
  private EnvironmentalPublicWelfare2Activity target;

  /**
   * Kept only so unbind can remove the click listener from the same view; recordView and
   * confirmView serve the same purpose.
   */
  private View backView;

  private View recordView;

  private View confirmView;

  /**
   * The description string passed to each lookup names the field, and the method where there is
   * one; the library puts it in its error when the id is missing or has the wrong type.
   */
  @UiThread
  public EnvironmentalPublicWelfare2Activity_ViewBinding(
      final EnvironmentalPublicWelfare2Activity target, View source) {
    this.target = target;

    // Reused for the three clickable lookups, because each of those views is needed both as a
    // field and as a listener target.
    View view;
    target.statusbarView = Utils.findRequiredView(source, R.id.statusbar_view, "field 'statusbarView'");
    view = Utils.findRequiredView(source, R.id.back_relativelayout, "field 'backRelativelayout' and method 'onViewClicked'");
    target.backRelativelayout = Utils.castView(view, R.id.back_relativelayout, "field 'backRelativelayout'", RelativeLayout.class);
    backView = view;
    // Each listener forwards the clicked view itself, so onViewClicked tells the three apart by
    // getId.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.record_relativelayout, "field 'recordRelativelayout' and method 'onViewClicked'");
    target.recordRelativelayout = Utils.castView(view, R.id.record_relativelayout, "field 'recordRelativelayout'", RelativeLayout.class);
    recordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are looked up and cast in a single call.
    target.titlebarRelativelayout = Utils.findRequiredViewAsType(source, R.id.titlebar_relativelayout, "field 'titlebarRelativelayout'", RelativeLayout.class);
    target.linearlayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearlayout'", LinearLayout.class);
    target.furnitureApplianceRadiobutton = Utils.findRequiredViewAsType(source, R.id.furniture_appliance_radiobutton, "field 'furnitureApplianceRadiobutton'", RadioButton.class);
    target.dailyArticlesRadiobutton = Utils.findRequiredViewAsType(source, R.id.daily_articles_radiobutton, "field 'dailyArticlesRadiobutton'", RadioButton.class);
    target.bookToyRadiobutton = Utils.findRequiredViewAsType(source, R.id.book_toy_radiobutton, "field 'bookToyRadiobutton'", RadioButton.class);
    target.otherArticleRadiobutton = Utils.findRequiredViewAsType(source, R.id.other_article_radiobutton, "field 'otherArticleRadiobutton'", RadioButton.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.edittext = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'edittext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.confirm_submit_button, "field 'confirmSubmitButton' and method 'onViewClicked'");
    target.confirmSubmitButton = Utils.castView(view, R.id.confirm_submit_button, "field 'confirmSubmitButton'", Button.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rootLinearlayout = Utils.findRequiredViewAsType(source, R.id.root_linearlayout, "field 'rootLinearlayout'", LinearLayout.class);
  }

  /**
   * Clears the target reference first, so a second call reaches the null check and throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    EnvironmentalPublicWelfare2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusbarView = null;
    target.backRelativelayout = null;
    target.recordRelativelayout = null;
    target.titlebarRelativelayout = null;
    target.linearlayout = null;
    target.furnitureApplianceRadiobutton = null;
    target.dailyArticlesRadiobutton = null;
    target.bookToyRadiobutton = null;
    target.otherArticleRadiobutton = null;
    target.radiogroup = null;
    target.edittext = null;
    target.confirmSubmitButton = null;
    target.rootLinearlayout = null;

    // The listeners are removed so these views no longer call into the activity after unbinding.
    backView.setOnClickListener(null);
    backView = null;
    recordView.setOnClickListener(null);
    recordView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
