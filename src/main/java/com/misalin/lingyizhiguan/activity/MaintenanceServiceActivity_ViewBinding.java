/*
 * Binds the activity's annotated fields to views in the inflated layout and routes clicks on five
 * of them to onViewClicked. The constructor looks up each required view by id, casts it where the
 * field has a specific widget type, and keeps the clickable views so their listeners can be
 * removed later. unbind reverses all of this: it nulls every field, detaches the listeners and
 * forgets the target, and a second call throws.
 */
package com.misalin.lingyizhiguan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.view.WrapperListView;

public class MaintenanceServiceActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings have already been
   * released.
   */
  private MaintenanceServiceActivity target;

  /**
   * The clickable views are kept here apart from the target's fields, so unbind can still clear
   * their listeners after it has nulled those fields.
   */
  private View backRelativelayoutView;

  private View imageviewView;

  private View immediateRepairButtonView;

  private View tab1View;

  private View tab2View;

  /**
   * Must run on the UI thread after the layout is inflated, since every lookup searches source. A
   * missing id or a wrong type fails at once inside the required lookups, and the description
   * string names the field and method involved.
   */
  @UiThread
  public MaintenanceServiceActivity_ViewBinding(final MaintenanceServiceActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_relativelayout, "field 'backRelativelayout' and method 'onViewClicked'");
    target.backRelativelayout = Utils.castView(view, R.id.back_relativelayout, "field 'backRelativelayout'", RelativeLayout.class);
    backRelativelayoutView = view;
    // The debouncing listener filters out rapid repeat clicks on the bound views before calling
    // onViewClicked, so a double tap on submit does not start two uploads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutTitlebar = Utils.findRequiredViewAsType(source, R.id.layout_titlebar, "field 'layoutTitlebar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.imageview, "field 'imageview' and method 'onViewClicked'");
    target.imageview = Utils.castView(view, R.id.imageview, "field 'imageview'", ImageView.class);
    imageviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.maintenanceNotes = Utils.findRequiredViewAsType(source, R.id.maintenance_notes, "field 'maintenanceNotes'", EditText.class);
    view = Utils.findRequiredView(source, R.id.immediate_repair_button, "field 'immediateRepairButton' and method 'onViewClicked'");
    target.immediateRepairButton = Utils.castView(view, R.id.immediate_repair_button, "field 'immediateRepairButton'", Button.class);
    immediateRepairButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.unprocessedTextview = Utils.findRequiredViewAsType(source, R.id.unprocessed_textview, "field 'unprocessedTextview'", TextView.class);
    // The indicators are declared as plain View, so no cast is needed, unlike the typed lookups
    // around them.
    target.indicator1 = Utils.findRequiredView(source, R.id.indicator1, "field 'indicator1'");
    target.processedTextview = Utils.findRequiredViewAsType(source, R.id.processed_textview, "field 'processedTextview'", TextView.class);
    target.indicator2 = Utils.findRequiredView(source, R.id.indicator2, "field 'indicator2'");
    target.unprocessedWrapperlistview = Utils.findRequiredViewAsType(source, R.id.unprocessed_wrapperlistview, "field 'unprocessedWrapperlistview'", WrapperListView.class);
    target.processedWrapperlistview = Utils.findRequiredViewAsType(source, R.id.processed_wrapperlistview, "field 'processedWrapperlistview'", WrapperListView.class);
    view = Utils.findRequiredView(source, R.id.tab1, "field 'tab1' and method 'onViewClicked'");
    target.tab1 = Utils.castView(view, R.id.tab1, "field 'tab1'", LinearLayout.class);
    tab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab2, "field 'tab2' and method 'onViewClicked'");
    target.tab2 = Utils.castView(view, R.id.tab2, "field 'tab2'", LinearLayout.class);
    tab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.withoutRecordTextview1 = Utils.findRequiredViewAsType(source, R.id.without_record_textview1, "field 'withoutRecordTextview1'", TextView.class);
    target.unprocessedFramelayout = Utils.findRequiredViewAsType(source, R.id.unprocessed_framelayout, "field 'unprocessedFramelayout'", FrameLayout.class);
    target.withoutRecordTextview2 = Utils.findRequiredViewAsType(source, R.id.without_record_textview2, "field 'withoutRecordTextview2'", TextView.class);
    target.processedFramelayout = Utils.findRequiredViewAsType(source, R.id.processed_framelayout, "field 'processedFramelayout'", FrameLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaintenanceServiceActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released first, so the object counts as unbound even though the remaining
    // lines still use the local copy.
    this.target = null;

    target.titleTextview = null;
    target.backRelativelayout = null;
    target.layoutTitlebar = null;
    target.imageview = null;
    target.maintenanceNotes = null;
    target.immediateRepairButton = null;
    target.unprocessedTextview = null;
    target.indicator1 = null;
    target.processedTextview = null;
    target.indicator2 = null;
    target.unprocessedWrapperlistview = null;
    target.processedWrapperlistview = null;
    target.tab1 = null;
    target.tab2 = null;
    target.withoutRecordTextview1 = null;
    target.unprocessedFramelayout = null;
    target.withoutRecordTextview2 = null;
    target.processedFramelayout = null;
    target.scrollview = null;

    // Listeners are removed as well, because a view can outlive this binding and would otherwise
    // keep calling back into the activity.
    backRelativelayoutView.setOnClickListener(null);
    backRelativelayoutView = null;
    imageviewView.setOnClickListener(null);
    imageviewView = null;
    immediateRepairButtonView.setOnClickListener(null);
    immediateRepairButtonView = null;
    tab1View.setOnClickListener(null);
    tab1View = null;
    tab2View.setOnClickListener(null);
    tab2View = null;
  }
}
