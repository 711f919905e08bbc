/*
 * Connects a FreshOrderDetailActivity to the views of an already-inflated layout. The constructor
 * looks up every required view by id and stores it in the activity's package-visible fields. Six
 * of those views also get a debounced click listener that forwards to the activity's
 * onViewClicked. The six clickable views are kept in this object's own fields so unbind can later
 * detach their listeners. Construction and unbind are a one-way pair: after unbind, the activity's
 * view fields are null and a second unbind throws.
 */
package com.misalin.lingyizhiguan.activity.freshfruitsandvegetables;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.view.WrapperListView;

/**
 * Implements Unbinder so the owner can release every binding made here with a single unbind call.
 */
public class FreshOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the bindings as already
     * released, which unbind checks first.
     */
    private FreshOrderDetailActivity target;

    /**
     * These six fields hold the clickable views only so unbind can remove the listeners installed
     * on them; display-only views need no such field because they get no listener.
     */
    private View freshBackView;
    private View extendOrCollapseView;
    private View serviceView;
    private View returnOfGoodsView;
    private View deleteOrCheckDeliverView;
    private View multipleFunctionView;

    /**
     * Must run on the main thread, and source must already contain every id looked up here. Each
     * findRequired call throws an exception naming the field when the id is absent or the view has
     * the wrong type, so a layout change that drops a view breaks construction instead of leaving
     * a null field.
     */
    @UiThread
    public FreshOrderDetailActivity_ViewBinding(FreshOrderDetailActivity target, View source) {
        this.target = target;

        // Reused as scratch for each clickable view: it is looked up untyped first so the same
        // instance can be cast into the activity field, kept for unbind and given a listener.
        View view;
        // The description string only feeds the lookup's error message, which then names both the
        // field and the click method that depend on this id.
        view = Utils.findRequiredView(source, R.id.fresh_back_linearlayout, "field 'freshBackLinearlayout' and method 'onViewClicked'");
        target.freshBackLinearlayout = Utils.castView(view, R.id.fresh_back_linearlayout, "field 'freshBackLinearlayout'", LinearLayout.class);
        freshBackView = view;
        // DebouncingOnClickListener drops a further click that arrives before the main thread has
        // finished with the previous one, so a quick double tap produces a single call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All six listeners call the same onViewClicked with the clicked view, so the
                // activity has to tell the sources apart by the view it receives.
                target.onViewClicked(clickedView);
            }
        });
        // Display-only views are looked up and cast in one step and get no listener.
        target.titleNameTextview = Utils.findRequiredViewAsType(source, R.id.title_name_textview, "field 'titleNameTextview'", TextView.class);
        target.orderTypeTextview = Utils.findRequiredViewAsType(source, R.id.order_type_textview, "field 'orderTypeTextview'", TextView.class);
        target.orderStatusTextview = Utils.findRequiredViewAsType(source, R.id.order_status_textview, "field 'orderStatusTextview'", TextView.class);
        target.describeTextview = Utils.findRequiredViewAsType(source, R.id.describe_textview, "field 'describeTextview'", TextView.class);
        target.refundIntegerPriceTextview = Utils.findRequiredViewAsType(source, R.id.refund_integer_price_textview, "field 'refundIntegerPriceTextview'", TextView.class);
        target.refundDecimalPriceTextview = Utils.findRequiredViewAsType(source, R.id.refund_decimal_price_textview, "field 'refundDecimalPriceTextview'", TextView.class);
        target.refundPriceLinearlayout = Utils.findRequiredViewAsType(source, R.id.refund_price_linearlayout, "field 'refundPriceLinearlayout'", LinearLayout.class);
        target.hintTextview = Utils.findRequiredViewAsType(source, R.id.hint_textview, "field 'hintTextview'", TextView.class);
        target.arrowTextview = Utils.findRequiredViewAsType(source, R.id.arrow_textview, "field 'arrowTextview'", TextView.class);
        target.nameTextview = Utils.findRequiredViewAsType(source, R.id.name_textview, "field 'nameTextview'", TextView.class);
        target.phoneTextview = Utils.findRequiredViewAsType(source, R.id.phone_textview, "field 'phoneTextview'", TextView.class);
        target.addressTextview = Utils.findRequiredViewAsType(source, R.id.address_textview, "field 'addressTextview'", TextView.class);
        // Bound as the project's WrapperListView type; binding fails if the layout declares an
        // incompatible class for this id.
        target.mListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mListView'", WrapperListView.class);
        target.extendOrCollapseTextview = Utils.findRequiredViewAsType(source, R.id.extend_or_collapse_textview, "field 'extendOrCollapseTextview'", TextView.class);
        target.extendOrCollapseImageview = Utils.findRequiredViewAsType(source, R.id.extend_or_collapse_imageview, "field 'extendOrCollapseImageview'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.extend_or_collapse_linearlayout, "field 'extendOrCollapseLinearlayout' and method 'onViewClicked'");
        target.extendOrCollapseLinearlayout = Utils.castView(view, R.id.extend_or_collapse_linearlayout, "field 'extendOrCollapseLinearlayout'", LinearLayout.class);
        extendOrCollapseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.deliverPriceTextview = Utils.findRequiredViewAsType(source, R.id.deliver_price_textview, "field 'deliverPriceTextview'", TextView.class);
        target.couponPriceTextview = Utils.findRequiredViewAsType(source, R.id.coupon_price_textview, "field 'couponPriceTextview'", TextView.class);
        target.totalIntegerPriceTextview = Utils.findRequiredViewAsType(source, R.id.total_integer_price_textview, "field 'totalIntegerPriceTextview'", TextView.class);
        target.totalDecimalPriceTextview = Utils.findRequiredViewAsType(source, R.id.total_decimal_price_textview, "field 'totalDecimalPriceTextview'", TextView.class);
        target.orderNumberTextview = Utils.findRequiredViewAsType(source, R.id.order_number_textview, "field 'orderNumberTextview'", TextView.class);
        target.payTimeTextview = Utils.findRequiredViewAsType(source, R.id.pay_time_textview, "field 'payTimeTextview'", TextView.class);
        target.deliverTimeTextview = Utils.findRequiredViewAsType(source, R.id.deliver_time_textview, "field 'deliverTimeTextview'", TextView.class);
        target.confirmReceiveTimeTextview = Utils.findRequiredViewAsType(source, R.id.confirm_receive_time_textview, "field 'confirmReceiveTimeTextview'", TextView.class);
        view = Utils.findRequiredView(source, R.id.service_linearlayout, "field 'serviceLinearlayout' and method 'onViewClicked'");
        target.serviceLinearlayout = Utils.castView(view, R.id.service_linearlayout, "field 'serviceLinearlayout'", LinearLayout.class);
        serviceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.return_of_goods_button, "field 'returnOfGoodsButton' and method 'onViewClicked'");
        target.returnOfGoodsButton = Utils.castView(view, R.id.return_of_goods_button, "field 'returnOfGoodsButton'", Button.class);
        returnOfGoodsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_or_check_deliver_button, "field 'deleteOrCheckDeliverButton' and method 'onViewClicked'");
        target.deleteOrCheckDeliverButton = Utils.castView(view, R.id.delete_or_check_deliver_button, "field 'deleteOrCheckDeliverButton'", Button.class);
        deleteOrCheckDeliverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.multiple_function_button, "field 'multipleFunctionButton' and method 'onViewClicked'");
        target.multipleFunctionButton = Utils.castView(view, R.id.multiple_function_button, "field 'multipleFunctionButton'", Button.class);
        multipleFunctionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.refundReasonTextview = Utils.findRequiredViewAsType(source, R.id.refund_reason_textview, "field 'refundReasonTextview'", TextView.class);
        target.refundExplainTextview = Utils.findRequiredViewAsType(source, R.id.refund_explain_textview, "field 'refundExplainTextview'", TextView.class);
        target.refundApplyTimeTextview = Utils.findRequiredViewAsType(source, R.id.refund_apply_time_textview, "field 'refundApplyTimeTextview'", TextView.class);
        target.refundLinearlayout = Utils.findRequiredViewAsType(source, R.id.refund_linearlayout, "field 'refundLinearlayout'", LinearLayout.class);
    }

    /**
     * Subclasses that override unbind must call this version, since it alone clears these
     * bindings.
     */
    @Override
    @CallSuper
    public void unbind() {
        FreshOrderDetailActivity target = this.target;
        // Guards against a second unbind: the first call nulls target, so any later call throws
        // instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields below, so the binding drops its own reference to the activity
        // even if a later step throws.
        this.target = null;

        // Nulling every bound field means the activity no longer holds these views; any code that
        // reads them after unbind sees null.
        target.freshBackLinearlayout = null;
        target.titleNameTextview = null;
        target.orderTypeTextview = null;
        target.orderStatusTextview = null;
        target.describeTextview = null;
        target.refundIntegerPriceTextview = null;
        target.refundDecimalPriceTextview = null;
        target.refundPriceLinearlayout = null;
        target.hintTextview = null;
        target.arrowTextview = null;
        target.nameTextview = null;
        target.phoneTextview = null;
        target.addressTextview = null;
        target.mListView = null;
        target.extendOrCollapseTextview = null;
        target.extendOrCollapseImageview = null;
        target.extendOrCollapseLinearlayout = null;
        target.deliverPriceTextview = null;
        target.couponPriceTextview = null;
        target.totalIntegerPriceTextview = null;
        target.totalDecimalPriceTextview = null;
        target.orderNumberTextview = null;
        target.payTimeTextview = null;
        target.deliverTimeTextview = null;
        target.confirmReceiveTimeTextview = null;
        target.serviceLinearlayout = null;
        target.returnOfGoodsButton = null;
        target.deleteOrCheckDeliverButton = null;
        target.multipleFunctionButton = null;
        target.refundReasonTextview = null;
        target.refundExplainTextview = null;
        target.refundApplyTimeTextview = null;
        target.refundLinearlayout = null;

        // The anonymous listeners capture the activity, so they are removed from the views to
        // break the path from the view tree back to the activity, and the holder fields are then
        // cleared as well.
        freshBackView.setOnClickListener(null);
        freshBackView = null;
        extendOrCollapseView.setOnClickListener(null);
        extendOrCollapseView = null;
        serviceView.setOnClickListener(null);
        serviceView = null;
        returnOfGoodsView.setOnClickListener(null);
        returnOfGoodsView = null;
        deleteOrCheckDeliverView.setOnClickListener(null);
        deleteOrCheckDeliverView = null;
        multipleFunctionView.setOnClickListener(null);
        multipleFunctionView = null;
    }
}
