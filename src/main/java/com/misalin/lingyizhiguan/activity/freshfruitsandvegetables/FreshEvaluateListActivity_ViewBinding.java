/*
 * Connects FreshEvaluateListActivity's annotated fields and its back-button click handler to the
 * views under a given root view, and undoes that in unbind. The constructor looks up each id and
 * throws if a view is missing or has the wrong type. unbind clears the same fields and the
 * listener, and may run only once.
 */
package com.misalin.lingyizhiguan.activity.freshfruitsandvegetables;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalin.lingyizhiguan.R;

public class FreshEvaluateListActivity_ViewBinding implements Unbinder {
  private FreshEvaluateListActivity target;

  private View freshBackLinearlayoutView;

  @UiThread
  public FreshEvaluateListActivity_ViewBinding(final FreshEvaluateListActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fresh_back_linearlayout, "field 'freshBackLinearlayout' and method 'onViewClicked'");
    target.freshBackLinearlayout = Utils.castView(view, R.id.fresh_back_linearlayout, "field 'freshBackLinearlayout'", LinearLayout.class);
    freshBackLinearlayoutView = view;
    // The debouncing listener ignores clicks that follow too closely on the previous one, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.titleNameTextview = Utils.findRequiredViewAsType(source, R.id.title_name_textview, "field 'titleNameTextview'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreshEvaluateListActivity target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.freshBackLinearlayout = null;
    target.titleNameTextview = null;
    target.mListView = null;

    // Removing the listener drops the anonymous class's hold on the activity through target.
    freshBackLinearlayoutView.setOnClickListener(null);
    freshBackLinearlayoutView = null;
  }
}
