/*
 * Connects the views of SiteReservationSearchActivity's layout to that activity's fields and sends
 * clicks on four of them to its onViewClicked method, following ButterKnife's Unbinder contract.
 * The constructor looks up every view in the given source view by resource id and casts it to the
 * field's type. For each clickable view it also installs a listener and keeps the view in a field
 * of this class. unbind may be called once; afterwards the activity's view fields and the kept
 * views are null and the listeners are detached.
 */
package com.misalin.lingyizhiguan.activity.sitereservation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dl7.tag.TagLayout;
import com.misalin.lingyizhiguan.R;

public class SiteReservationSearchActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields. The first unbind sets it to null, which is how
   * a second call is detected.
   */
  private SiteReservationSearchActivity target;

  /**
   * Views that received click listeners are kept separately because unbind must remove those
   * listeners, and each listener captures target.
   */
  private View backLinearlayoutView;

  private View clearImagebuttonView;

  private View searchLinearlayoutView;

  private View deleteLinearlayoutView;

  /**
   * Must run on the main thread. Each lookup throws an exception naming the quoted field if the id
   * is absent from source or the view has another type, so a layout change shows up at bind time
   * rather than as a null later.
   */
  @UiThread
  public SiteReservationSearchActivity_ViewBinding(final SiteReservationSearchActivity target,
      View source) {
    this.target = target;

    View view;
    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back_linearlayout, "field 'backLinearlayout' and method 'onViewClicked'");
    target.backLinearlayout = Utils.castView(view, R.id.back_linearlayout, "field 'backLinearlayout'", LinearLayout.class);
    backLinearlayoutView = view;
    // Every listener forwards to the same onViewClicked, so that method must tell the views apart
    // by id. The debouncing base class drops a further click on any debounced view that arrives
    // before the main thread has run the re-enable step posted by the previous click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.searchEdittext = Utils.findRequiredViewAsType(source, R.id.search_edittext, "field 'searchEdittext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clear_imagebutton, "field 'clearImagebutton' and method 'onViewClicked'");
    target.clearImagebutton = Utils.castView(view, R.id.clear_imagebutton, "field 'clearImagebutton'", AppCompatImageButton.class);
    clearImagebuttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_linearlayout, "field 'searchLinearlayout' and method 'onViewClicked'");
    target.searchLinearlayout = Utils.castView(view, R.id.search_linearlayout, "field 'searchLinearlayout'", LinearLayout.class);
    searchLinearlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // hotTaglayout and historyTaglayout are bound as plain fields with no listener here.
    target.hotTaglayout = Utils.findRequiredViewAsType(source, R.id.hot_taglayout, "field 'hotTaglayout'", TagLayout.class);
    view = Utils.findRequiredView(source, R.id.delete_linearlayout, "field 'deleteLinearlayout' and method 'onViewClicked'");
    target.deleteLinearlayout = Utils.castView(view, R.id.delete_linearlayout, "field 'deleteLinearlayout'", LinearLayoutCompat.class);
    deleteLinearlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.historyTaglayout = Utils.findRequiredViewAsType(source, R.id.history_taglayout, "field 'historyTaglayout'", TagLayout.class);
    target.relativelayout = Utils.findRequiredViewAsType(source, R.id.relativelayout, "field 'relativelayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SiteReservationSearchActivity target = this.target;
    // A second unbind reaches this with target already null and fails here instead of
    // dereferencing the null views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageview = null;
    target.backLinearlayout = null;
    target.searchEdittext = null;
    target.clearImagebutton = null;
    target.searchLinearlayout = null;
    target.hotTaglayout = null;
    target.deleteLinearlayout = null;
    target.historyTaglayout = null;
    target.relativelayout = null;

    // Listeners are removed after the fields are cleared. Without this, the views would keep a
    // reference to the activity through the anonymous listeners.
    backLinearlayoutView.setOnClickListener(null);
    backLinearlayoutView = null;
    clearImagebuttonView.setOnClickListener(null);
    clearImagebuttonView = null;
    searchLinearlayoutView.setOnClickListener(null);
    searchLinearlayoutView = null;
    deleteLinearlayoutView.setOnClickListener(null);
    deleteLinearlayoutView = null;
  }
}
