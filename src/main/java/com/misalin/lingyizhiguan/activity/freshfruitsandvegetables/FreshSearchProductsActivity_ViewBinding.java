/*
 * Binds the search screen's views into FreshSearchProductsActivity and wires its back and search
 * rows to onViewClicked, then undoes both in unbind. The constructor runs on the UI thread with
 * the inflated layout as source. unbind may be called only once; afterwards the activity's bound
 * fields are null and both listeners are removed.
 */
package com.misalin.lingyizhiguan.activity.freshfruitsandvegetables;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dl7.tag.TagLayout;
import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.view.WrapperListView;

public class FreshSearchProductsActivity_ViewBinding implements Unbinder {
  private FreshSearchProductsActivity target;

  /**
   * Kept so that unbind can still reach the two clickable views after it has nulled the activity's
   * fields.
   */
  private View freshBackLinearlayoutView;

  private View searchLinearlayoutView;

  @UiThread
  public FreshSearchProductsActivity_ViewBinding(final FreshSearchProductsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from source. The quoted text names the field and the method for
    // that error message.
    view = Utils.findRequiredView(source, R.id.fresh_back_linearlayout, "field 'freshBackLinearlayout' and method 'onViewClicked'");
    target.freshBackLinearlayout = Utils.castView(view, R.id.fresh_back_linearlayout, "field 'freshBackLinearlayout'", LinearLayout.class);
    freshBackLinearlayoutView = view;
    // Debounced: a click that arrives before an earlier click's re-enable has run, on any
    // debounced view, is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleNameTextview = Utils.findRequiredViewAsType(source, R.id.title_name_textview, "field 'titleNameTextview'", TextView.class);
    target.searchEdittext = Utils.findRequiredViewAsType(source, R.id.search_edittext, "field 'searchEdittext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_linearlayout, "field 'searchLinearlayout' and method 'onViewClicked'");
    target.searchLinearlayout = Utils.castView(view, R.id.search_linearlayout, "field 'searchLinearlayout'", LinearLayout.class);
    searchLinearlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tagLayout = Utils.findRequiredViewAsType(source, R.id.tagLayout, "field 'tagLayout'", TagLayout.class);
    target.recommandationListview = Utils.findRequiredViewAsType(source, R.id.recommandation_listview, "field 'recommandationListview'", WrapperListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreshSearchProductsActivity target = this.target;
    // target doubles as the bound flag. Null means unbind already ran, so a second call fails
    // instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.freshBackLinearlayout = null;
    target.titleNameTextview = null;
    target.searchEdittext = null;
    target.searchLinearlayout = null;
    target.tagLayout = null;
    target.recommandationListview = null;

    // Removing the listeners drops their captured reference to the activity, so the views no
    // longer keep it reachable.
    freshBackLinearlayoutView.setOnClickListener(null);
    freshBackLinearlayoutView = null;
    searchLinearlayoutView.setOnClickListener(null);
    searchLinearlayoutView = null;
  }
}
