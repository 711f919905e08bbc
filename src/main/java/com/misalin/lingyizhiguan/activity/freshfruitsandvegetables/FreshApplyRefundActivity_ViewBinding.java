/*
 * Connects FreshApplyRefundActivity's annotated view fields to views found under a root view. It
 * also routes clicks on the back, toggle, reason and submit views to onViewClicked. The
 * constructor does all lookups and listener wiring at once and keeps the four clickable views in
 * fields so that unbind can detach their listeners later. unbind reverses the work by clearing
 * every field it set on the activity and every listener it installed, and it may run only once per
 * binding.
 */
package com.misalin.lingyizhiguan.activity.freshfruitsandvegetables;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.view.WrapperListView;

public class FreshApplyRefundActivity_ViewBinding implements Unbinder {
  /**
   * unbind nulls this first, so a second unbind call finds it empty and throws.
   */
  private FreshApplyRefundActivity target;

  /**
   * Kept only so that unbind can remove the listener set on this view; the other three view fields
   * serve the same purpose.
   */
  private View freshBackView;

  private View extendOrCollapseView;

  private View chooseRefundReasonView;

  private View submitView;

  @UiThread
  public FreshApplyRefundActivity_ViewBinding(final FreshApplyRefundActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method that need this view, and it appears in
    // the error raised when the id is not found under source.
    view = Utils.findRequiredView(source, R.id.fresh_back_linearlayout, "field 'freshBackLinearlayout' and method 'onViewClicked'");
    // castView checks the found view against LinearLayout before assigning it, and it reports the
    // same field name if the type does not match.
    target.freshBackLinearlayout = Utils.castView(view, R.id.fresh_back_linearlayout, "field 'freshBackLinearlayout'", LinearLayout.class);
    freshBackView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled, so quick repeated taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are found and cast in a single step.
    target.titleNameTextview = Utils.findRequiredViewAsType(source, R.id.title_name_textview, "field 'titleNameTextview'", TextView.class);
    target.orderNumberTextview = Utils.findRequiredViewAsType(source, R.id.order_number_textview, "field 'orderNumberTextview'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mListView'", WrapperListView.class);
    target.extendOrCollapseTextview = Utils.findRequiredViewAsType(source, R.id.extend_or_collapse_textview, "field 'extendOrCollapseTextview'", TextView.class);
    target.extendOrCollapseImageview = Utils.findRequiredViewAsType(source, R.id.extend_or_collapse_imageview, "field 'extendOrCollapseImageview'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.extend_or_collapse_linearlayout, "field 'extendOrCollapseLinearlayout' and method 'onViewClicked'");
    target.extendOrCollapseLinearlayout = Utils.castView(view, R.id.extend_or_collapse_linearlayout, "field 'extendOrCollapseLinearlayout'", LinearLayout.class);
    extendOrCollapseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.deliverPriceTextview = Utils.findRequiredViewAsType(source, R.id.deliver_price_textview, "field 'deliverPriceTextview'", TextView.class);
    target.couponPriceTextview = Utils.findRequiredViewAsType(source, R.id.coupon_price_textview, "field 'couponPriceTextview'", TextView.class);
    target.totalIntegerPriceTextview = Utils.findRequiredViewAsType(source, R.id.total_integer_price_textview, "field 'totalIntegerPriceTextview'", TextView.class);
    target.totalDecimalPriceTextview = Utils.findRequiredViewAsType(source, R.id.total_decimal_price_textview, "field 'totalDecimalPriceTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.choose_refund_reason_relativelayout, "field 'chooseRefundReasonRelativelayout' and method 'onViewClicked'");
    target.chooseRefundReasonRelativelayout = Utils.castView(view, R.id.choose_refund_reason_relativelayout, "field 'chooseRefundReasonRelativelayout'", RelativeLayout.class);
    chooseRefundReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.refundExplainEdittext = Utils.findRequiredViewAsType(source, R.id.refund_explain_edittext, "field 'refundExplainEdittext'", EditText.class);
    target.refundPriceTextview = Utils.findRequiredViewAsType(source, R.id.refund_price_textview, "field 'refundPriceTextview'", TextView.class);
    target.refundHintTextview = Utils.findRequiredViewAsType(source, R.id.refund_hint_textview, "field 'refundHintTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_textview, "field 'submitTextview' and method 'onViewClicked'");
    target.submitTextview = Utils.castView(view, R.id.submit_textview, "field 'submitTextview'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.refundReasonTextview = Utils.findRequiredViewAsType(source, R.id.refund_reason_textview, "field 'refundReasonTextview'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreshApplyRefundActivity target = this.target;
    // A second call to unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to its views, so activity code that
    // runs after unbind must not use them.
    target.freshBackLinearlayout = null;
    target.titleNameTextview = null;
    target.orderNumberTextview = null;
    target.mListView = null;
    target.extendOrCollapseTextview = null;
    target.extendOrCollapseImageview = null;
    target.extendOrCollapseLinearlayout = null;
    target.deliverPriceTextview = null;
    target.couponPriceTextview = null;
    target.totalIntegerPriceTextview = null;
    target.totalDecimalPriceTextview = null;
    target.chooseRefundReasonRelativelayout = null;
    target.refundExplainEdittext = null;
    target.refundPriceTextview = null;
    target.refundHintTextview = null;
    target.submitTextview = null;
    target.refundReasonTextview = null;

    // The listeners are removed as well, because each one holds the activity as target and would
    // otherwise keep it reachable from the views.
    freshBackView.setOnClickListener(null);
    freshBackView = null;
    extendOrCollapseView.setOnClickListener(null);
    extendOrCollapseView = null;
    chooseRefundReasonView.setOnClickListener(null);
    chooseRefundReasonView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
