/*
 * Connects ModifyPersonalDataActivity to its layout: the constructor looks up twelve views in
 * source by resource id, casts each to its declared widget type and stores it in the matching
 * activity field. Four of them, the back, name, sex and email rows, also get a debouncing click
 * listener that passes the clicked view to the activity's onViewClicked. Those four views are kept
 * here as well, so unbind can detach their listeners after clearing the activity fields. unbind
 * may run only once per binding.
 */
package com.misalin.lingyizhiguan.activity.modifypersonaldata;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalin.lingyizhiguan.R;

public class ModifyPersonalDataActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, and that is how a second unbind
   * call is detected.
   */
  private ModifyPersonalDataActivity target;

  private View nameView;

  private View sexView;

  private View emailView;

  private View backView;

  @UiThread
  public ModifyPersonalDataActivity_ViewBinding(final ModifyPersonalDataActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    // findRequiredView throws when source has no view with this id, and the quoted text names the
    // field and method in that error. A layout missing any of these ids therefore fails here at
    // bind time, not later through a null field.
    view = Utils.findRequiredView(source, R.id.back_relativelayout, "field 'backRelativelayout' and method 'onViewClicked'");
    target.backRelativelayout = Utils.castView(view, R.id.back_relativelayout, "field 'backRelativelayout'", RelativeLayout.class);
    backView = view;
    // The anonymous listener captures the final target parameter, so it keeps calling the activity
    // until unbind replaces the listener with null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutTitlebar = Utils.findRequiredViewAsType(source, R.id.layout_titlebar, "field 'layoutTitlebar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.name_relativelayout, "field 'nameRelativelayout' and method 'onViewClicked'");
    target.nameRelativelayout = Utils.castView(view, R.id.name_relativelayout, "field 'nameRelativelayout'", RelativeLayout.class);
    nameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sex_relativelayout, "field 'sexRelativelayout' and method 'onViewClicked'");
    target.sexRelativelayout = Utils.castView(view, R.id.sex_relativelayout, "field 'sexRelativelayout'", RelativeLayout.class);
    sexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.email_relativelayout, "field 'emailRelativelayout' and method 'onViewClicked'");
    target.emailRelativelayout = Utils.castView(view, R.id.email_relativelayout, "field 'emailRelativelayout'", RelativeLayout.class);
    emailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The area row is bound only as a field and gets no click listener here, so taps on it do not
    // reach onViewClicked through this binding.
    target.areaRelativelayout = Utils.findRequiredViewAsType(source, R.id.area_relativelayout, "field 'areaRelativelayout'", RelativeLayout.class);
    target.nameTextview = Utils.findRequiredViewAsType(source, R.id.name_textview, "field 'nameTextview'", TextView.class);
    target.sexTextview = Utils.findRequiredViewAsType(source, R.id.sex_textview, "field 'sexTextview'", TextView.class);
    target.emailTextview = Utils.findRequiredViewAsType(source, R.id.email_textview, "field 'emailTextview'", TextView.class);
    target.areaTextview = Utils.findRequiredViewAsType(source, R.id.area_textview, "field 'areaTextview'", TextView.class);
    target.linearlayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearlayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPersonalDataActivity target = this.target;
    // After the first call target is null, so a second call throws here instead of touching views
    // that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextview = null;
    target.backRelativelayout = null;
    target.layoutTitlebar = null;
    target.nameRelativelayout = null;
    target.sexRelativelayout = null;
    target.emailRelativelayout = null;
    target.areaRelativelayout = null;
    target.nameTextview = null;
    target.sexTextview = null;
    target.emailTextview = null;
    target.areaTextview = null;
    target.linearlayout = null;

    // Listeners are removed through the stored views, not the activity fields, because those
    // fields were just set to null.
    backView.setOnClickListener(null);
    backView = null;
    nameView.setOnClickListener(null);
    nameView = null;
    sexView.setOnClickListener(null);
    sexView = null;
    emailView.setOnClickListener(null);
    emailView = null;
  }
}
