/*
 * Binds seventeen TextView fields of a HomeFragment to the views with matching ids inside a given
 * root view, and clears them again on unbind. The constructor does every lookup at once, so a
 * layout missing any of the ids fails at bind time rather than at first use. After unbind() the
 * target reference is null, which is how a second unbind is detected.
 */
package com.misalin.lingyizhiguan.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misalin.lingyizhiguan.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind() can reach the bound fields; set to null inside unbind() to mark the
   * bindings as cleared.
   */
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not a TextView;
    // the quoted field name is only used in that error message.
    target.textview1 = Utils.findRequiredViewAsType(source, R.id.textview_1, "field 'textview1'", TextView.class);
    target.textview2 = Utils.findRequiredViewAsType(source, R.id.textview_2, "field 'textview2'", TextView.class);
    target.textview3 = Utils.findRequiredViewAsType(source, R.id.textview_3, "field 'textview3'", TextView.class);
    target.textview4 = Utils.findRequiredViewAsType(source, R.id.textview_4, "field 'textview4'", TextView.class);
    target.textview5 = Utils.findRequiredViewAsType(source, R.id.textview_5, "field 'textview5'", TextView.class);
    target.textview6 = Utils.findRequiredViewAsType(source, R.id.textview_6, "field 'textview6'", TextView.class);
    target.textview7 = Utils.findRequiredViewAsType(source, R.id.textview_7, "field 'textview7'", TextView.class);
    target.textview8 = Utils.findRequiredViewAsType(source, R.id.textview_8, "field 'textview8'", TextView.class);
    target.textview9 = Utils.findRequiredViewAsType(source, R.id.textview_9, "field 'textview9'", TextView.class);
    target.textview10 = Utils.findRequiredViewAsType(source, R.id.textview_10, "field 'textview10'", TextView.class);
    target.textview11 = Utils.findRequiredViewAsType(source, R.id.textview_11, "field 'textview11'", TextView.class);
    target.textview12 = Utils.findRequiredViewAsType(source, R.id.textview_12, "field 'textview12'", TextView.class);
    target.textview13 = Utils.findRequiredViewAsType(source, R.id.textview_13, "field 'textview13'", TextView.class);
    target.textview14 = Utils.findRequiredViewAsType(source, R.id.textview_14, "field 'textview14'", TextView.class);
    target.textview15 = Utils.findRequiredViewAsType(source, R.id.textview_15, "field 'textview15'", TextView.class);
    target.textview16 = Utils.findRequiredViewAsType(source, R.id.textview_16, "field 'textview16'", TextView.class);
    target.textview17 = Utils.findRequiredViewAsType(source, R.id.textview_17, "field 'textview17'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind() call throws here instead of silently nulling fields on an already released
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, and the fields are reached through the local
    // copy.
    this.target = null;

    // Dropping the view references lets the old view tree be garbage-collected while the fragment
    // instance itself lives on.
    target.textview1 = null;
    target.textview2 = null;
    target.textview3 = null;
    target.textview4 = null;
    target.textview5 = null;
    target.textview6 = null;
    target.textview7 = null;
    target.textview8 = null;
    target.textview9 = null;
    target.textview10 = null;
    target.textview11 = null;
    target.textview12 = null;
    target.textview13 = null;
    target.textview14 = null;
    target.textview15 = null;
    target.textview16 = null;
    target.textview17 = null;
  }
}
