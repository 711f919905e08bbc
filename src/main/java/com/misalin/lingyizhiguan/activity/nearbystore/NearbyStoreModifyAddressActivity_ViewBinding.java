/*
 * Connects NearbyStoreModifyAddressActivity's view fields to views under a given root and sends
 * clicks on the back, delete and save views to the activity's onViewClicked, which branches on the
 * view id. Every lookup is required, so a missing or mismatched view throws at bind time with the
 * field's name in the message. The three clickable views are also kept privately so that unbind()
 * can remove their listeners after clearing the activity's fields, and unbind() works only once.
 */
package com.misalin.lingyizhiguan.activity.nearbystore;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalin.lingyizhiguan.R;

public class NearbyStoreModifyAddressActivity_ViewBinding implements Unbinder {
  private NearbyStoreModifyAddressActivity target;

  /**
   * References kept only so unbind() can clear the listeners, which hold the activity.
   */
  private View backView;
  private View deleteView;
  private View saveView;

  @UiThread
  public NearbyStoreModifyAddressActivity_ViewBinding(NearbyStoreModifyAddressActivity target,
      View source) {
    // Must run on the UI thread with source containing every id below; each step stands alone.
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_relativelayout, "field 'backRelativelayout' and method 'onViewClicked'");
    target.backRelativelayout = Utils.castView(view, R.id.back_relativelayout, "field 'backRelativelayout'", RelativeLayout.class);
    backView = view;
    // The debouncing listener drops a tap that arrives before the previous one's re-enable has run
    // on the main thread, so a fast double tap on save or delete reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_relativelayout, "field 'deleteRelativelayout' and method 'onViewClicked'");
    target.deleteRelativelayout = Utils.castView(view, R.id.delete_relativelayout, "field 'deleteRelativelayout'", RelativeLayout.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.contactEdittext = Utils.findRequiredViewAsType(source, R.id.contact_edittext, "field 'contactEdittext'", EditText.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.phoneEdittext = Utils.findRequiredViewAsType(source, R.id.phone_edittext, "field 'phoneEdittext'", EditText.class);
    target.cityEdittext = Utils.findRequiredViewAsType(source, R.id.city_edittext, "field 'cityEdittext'", EditText.class);
    target.addressEdittext = Utils.findRequiredViewAsType(source, R.id.address_edittext, "field 'addressEdittext'", EditText.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.save_button, "field 'saveButton' and method 'onViewClicked'");
    target.saveButton = Utils.castView(view, R.id.save_button, "field 'saveButton'", AppCompatButton.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.typeLinearlayout = Utils.findRequiredViewAsType(source, R.id.type_linearlayout, "field 'typeLinearlayout'", LinearLayoutCompat.class);
    target.rootLinearlayout = Utils.findRequiredViewAsType(source, R.id.root_linearlayout, "field 'rootLinearlayout'", LinearLayoutCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking target into a local and nulling the field first makes any second call throw at the
    // check.
    NearbyStoreModifyAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRelativelayout = null;
    target.deleteRelativelayout = null;
    target.contactEdittext = null;
    target.radiogroup = null;
    target.phoneEdittext = null;
    target.cityEdittext = null;
    target.addressEdittext = null;
    target.checkbox = null;
    target.saveButton = null;
    target.typeLinearlayout = null;
    target.rootLinearlayout = null;

    // Runs after the fields are cleared; removing the listeners drops the references they held to
    // the activity.
    backView.setOnClickListener(null);
    backView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
