/*
 * Connects NearbyStoreAddAddressActivity to its layout. Each annotated view is looked up by id in
 * source and stored in the activity's field, and clicks on the back area and the save button are
 * routed to onViewClicked. unbind reverses all of this and may be called only once.
 */
package com.misalin.lingyizhiguan.activity.nearbystore;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalin.lingyizhiguan.R;

public class NearbyStoreAddAddressActivity_ViewBinding implements Unbinder {
  private NearbyStoreAddAddressActivity target;

  private View backRelativelayoutView;

  private View saveButtonView;

  @UiThread
  public NearbyStoreAddAddressActivity_ViewBinding(final NearbyStoreAddAddressActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id; the quoted text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.back_relativelayout, "field 'backRelativelayout' and method 'onViewClicked'");
    // castView checks that the found view is a RelativeLayout and throws, naming the field, if it
    // is not.
    target.backRelativelayout = Utils.castView(view, R.id.back_relativelayout, "field 'backRelativelayout'", RelativeLayout.class);
    // The view is kept here so unbind can still remove its click listener after the activity's
    // field has been cleared.
    backRelativelayoutView = view;
    // After one click, the debouncing listener ignores further clicks until the main thread runs
    // its next posted task.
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
    target.checkButton = Utils.findRequiredViewAsType(source, R.id.check_button, "field 'checkButton'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.save_button, "field 'saveButton' and method 'onViewClicked'");
    target.saveButton = Utils.castView(view, R.id.save_button, "field 'saveButton'", AppCompatButton.class);
    saveButtonView = view;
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
    NearbyStoreAddAddressActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRelativelayout = null;
    target.contactEdittext = null;
    target.radiogroup = null;
    target.phoneEdittext = null;
    target.cityEdittext = null;
    target.addressEdittext = null;
    target.checkButton = null;
    target.saveButton = null;

    // Removing the listeners drops the anonymous listeners' hold on the activity.
    backRelativelayoutView.setOnClickListener(null);
    backRelativelayoutView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
