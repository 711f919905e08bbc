package com.misalin.lingyizhiguan.activity.opendoor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalin.lingyizhiguan.R;

/**
 * Connects an AddNewDoorActivity to its inflated views. The constructor looks up each required
 * view in source and assigns it to the activity's fields. It wires the back, select-door and
 * submit views to onViewClicked through debouncing listeners, and keeps its own references to
 * those three clickable views so unbind can remove their listeners. unbind clears every field it
 * set and leaves the binding unusable, so it must be called at most once.
 */
public class AddNewDoorActivity_ViewBinding implements Unbinder {
  private AddNewDoorActivity target;

  private View backView;
  private View selectDoorView;
  private View confirmView;

  /**
   * findRequiredView and findRequiredViewAsType throw if an id is missing from source or has the
   * wrong type, so layout changes to these ids fail at construction; the description strings name
   * the field and method in that error.
   */
  @UiThread
  public AddNewDoorActivity_ViewBinding(final AddNewDoorActivity target, View source) {
    this.target = target;

    View view;
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    // A clickable view is fetched once, cast into its field, kept in a private member for unbind
    // and then given a listener; plain fields need only the typed lookup.
    view = Utils.findRequiredView(source, R.id.back_relativelayout, "field 'backRelativelayout' and method 'onViewClicked'");
    target.backRelativelayout = Utils.castView(view, R.id.back_relativelayout, "field 'backRelativelayout'", RelativeLayout.class);
    backView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables after the current
    // frame, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.layoutTitlebar = Utils.findRequiredViewAsType(source, R.id.layout_titlebar, "field 'layoutTitlebar'", RelativeLayout.class);
    target.doorNameTextview = Utils.findRequiredViewAsType(source, R.id.door_name_textview, "field 'doorNameTextview'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.select_door_relativelayout, "field 'selectDoorRelativelayout' and method 'onViewClicked'");
    target.selectDoorRelativelayout = Utils.castView(view, R.id.select_door_relativelayout, "field 'selectDoorRelativelayout'", RelativeLayout.class);
    selectDoorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.edittext = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'edittext'", EditText.class);
    target.inputQuantityTextview = Utils.findRequiredViewAsType(source, R.id.input_quantity_textview, "field 'inputQuantityTextview'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_submit_button, "field 'confirmSubmitButton' and method 'onViewClicked'");
    target.confirmSubmitButton = Utils.castView(view, R.id.confirm_submit_button, "field 'confirmSubmitButton'", AppCompatButton.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddNewDoorActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views of a layout that is no longer
    // bound.
    target.titleTextview = null;
    target.backRelativelayout = null;
    target.layoutTitlebar = null;
    target.doorNameTextview = null;
    target.selectDoorRelativelayout = null;
    target.edittext = null;
    target.inputQuantityTextview = null;
    target.confirmSubmitButton = null;

    // Removing the listeners drops the anonymous classes' captured reference to target, so the
    // views no longer keep the activity reachable.
    backView.setOnClickListener(null);
    backView = null;
    selectDoorView.setOnClickListener(null);
    selectDoorView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
