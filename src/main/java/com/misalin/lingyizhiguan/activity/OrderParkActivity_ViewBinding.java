/*
 * Connects OrderParkActivity's annotated fields and its click method to the views of the inflated
 * layout. The constructor looks up each id in source, casts the view to the field's type and
 * stores it on the target. The back row, the position row and the reserve button also get
 * debouncing listeners that all forward to onViewClicked, which tells them apart by id. unbind
 * reverses all of this and may run only once.
 */
package com.misalin.lingyizhiguan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.view.WrapperListView;

public class OrderParkActivity_ViewBinding implements Unbinder {
  private OrderParkActivity target;

  /**
   * Kept only so unbind can detach this listener; the same holds for the two View fields below.
   */
  private View backView;

  private View selectCarPositionView;

  private View immediatelyOrderView;

  @UiThread
  public OrderParkActivity_ViewBinding(final OrderParkActivity target, View source) {
    this.target = target;

    View view;
    // findRequired* throws IllegalStateException naming the field when the id is absent from the
    // layout, so a removed or renamed view fails here at bind time.
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_relativelayout, "field 'backRelativelayout' and method 'onViewClicked'");
    target.backRelativelayout = Utils.castView(view, R.id.back_relativelayout, "field 'backRelativelayout'", RelativeLayout.class);
    backView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutTitlebar = Utils.findRequiredViewAsType(source, R.id.layout_titlebar, "field 'layoutTitlebar'", RelativeLayout.class);
    target.carPositionTextview = Utils.findRequiredViewAsType(source, R.id.car_position_textview, "field 'carPositionTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_car_position_linearlayout, "field 'selectCarPositionLinearlayout' and method 'onViewClicked'");
    target.selectCarPositionLinearlayout = Utils.castView(view, R.id.select_car_position_linearlayout, "field 'selectCarPositionLinearlayout'", LinearLayout.class);
    selectCarPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.immediately_order_button, "field 'immediatelyOrderButton' and method 'onViewClicked'");
    target.immediatelyOrderButton = Utils.castView(view, R.id.immediately_order_button, "field 'immediatelyOrderButton'", Button.class);
    immediatelyOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.parkListview = Utils.findRequiredViewAsType(source, R.id.park_listview, "field 'parkListview'", WrapperListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderParkActivity target = this.target;
    // Because target is nulled first, a second unbind fails with this exception and never touches
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextview = null;
    target.backRelativelayout = null;
    target.layoutTitlebar = null;
    target.carPositionTextview = null;
    target.selectCarPositionLinearlayout = null;
    target.immediatelyOrderButton = null;
    target.parkListview = null;

    // Detaching the listeners removes the anonymous classes' hold on target, so the activity is no
    // longer reachable through its views.
    backView.setOnClickListener(null);
    backView = null;
    selectCarPositionView.setOnClickListener(null);
    selectCarPositionView = null;
    immediatelyOrderView.setOnClickListener(null);
    immediatelyOrderView = null;
  }
}
