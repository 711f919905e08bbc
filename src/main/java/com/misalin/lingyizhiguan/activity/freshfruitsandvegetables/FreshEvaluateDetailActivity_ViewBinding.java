/*
 * Binds FreshEvaluateDetailActivity's twelve view fields to views found by ID in the source
 * hierarchy. Debounced clicks on the back container and the submit button both go to the
 * activity's onViewClicked, which receives the clicked view and switches on its ID. Those two
 * clickable views are also kept here so unbind can remove their listeners. unbind clears all
 * fields and listeners exactly once; a repeat call throws IllegalStateException. Views the
 * activity wires up itself, such as the star bar's listener and the photo list's adapter, are only
 * assigned here and are not touched by unbind.
 */
package com.misalin.lingyizhiguan.activity.freshfruitsandvegetables;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.view.StarBar;

/**
 * 生鲜蔬果订单评价详情
 */
public class FreshEvaluateDetailActivity_ViewBinding implements Unbinder {
    private FreshEvaluateDetailActivity target;

    /**
     * Stored only so unbind can remove the listeners attached in the constructor.
     */
    private View freshBackView;
    private View submitEvaluateView;

    @UiThread
    public FreshEvaluateDetailActivity_ViewBinding(final FreshEvaluateDetailActivity target, View source) {
        this.target = target;

        View view;
        // The local view is reused for both clickable lookups, so it is saved to freshBackView
        // before the submit lookup overwrites it.
        view = Utils.findRequiredView(source, R.id.fresh_back_linearlayout, "field 'freshBackLinearlayout' and method 'onViewClicked'");
        target.freshBackLinearlayout = Utils.castView(view, R.id.fresh_back_linearlayout, "field 'freshBackLinearlayout'", LinearLayout.class);
        freshBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through so the activity can tell back from submit by
                // its ID.
                target.onViewClicked(p0);
            }
        });
        target.titleNameTextview = Utils.findRequiredViewAsType(source, R.id.title_name_textview, "field 'titleNameTextview'", TextView.class);
        target.orderNumberTextview = Utils.findRequiredViewAsType(source, R.id.order_number_textview, "field 'orderNumberTextview'", TextView.class);
        target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
        target.nameTextview = Utils.findRequiredViewAsType(source, R.id.name_textview, "field 'nameTextview'", TextView.class);
        target.priceIntegerTextview = Utils.findRequiredViewAsType(source, R.id.price_integer_textview, "field 'priceIntegerTextview'", TextView.class);
        target.priceDecimalTextview = Utils.findRequiredViewAsType(source, R.id.price_decimal_textview, "field 'priceDecimalTextview'", TextView.class);
        target.quantityTextview = Utils.findRequiredViewAsType(source, R.id.quantity_textview, "field 'quantityTextview'", TextView.class);
        // Cast to the StarBar type declared by the activity; a view of another class under this ID
        // fails here instead of at first use.
        target.starBar = Utils.findRequiredViewAsType(source, R.id.starBar, "field 'starBar'", StarBar.class);
        target.contentEdittext = Utils.findRequiredViewAsType(source, R.id.content_edittext, "field 'contentEdittext'", EditText.class);
        // Only the RecyclerView reference is bound; its layout manager and adapter are set later
        // by the activity's initViews.
        target.evaluatePhotosRecycleview = Utils.findRequiredViewAsType(source, R.id.evaluate_photos_recycleview, "field 'evaluatePhotosRecycleview'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.submit_evaluate_button, "field 'submitEvaluateButton' and method 'onViewClicked'");
        target.submitEvaluateButton = Utils.castView(view, R.id.submit_evaluate_button, "field 'submitEvaluateButton'", Button.class);
        submitEvaluateView = view;
        // Submit uses the same debounced listener, so rapid taps reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FreshEvaluateDetailActivity target = this.target;
        // A null target means the bindings were already cleared, so a second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these fields are nulled, any activity code that touches them throws
        // NullPointerException.
        target.freshBackLinearlayout = null;
        target.titleNameTextview = null;
        target.orderNumberTextview = null;
        target.imageview = null;
        target.nameTextview = null;
        target.priceIntegerTextview = null;
        target.priceDecimalTextview = null;
        target.quantityTextview = null;
        target.starBar = null;
        target.contentEdittext = null;
        target.evaluatePhotosRecycleview = null;
        target.submitEvaluateButton = null;

        // Both anonymous listeners capture target, so they are detached to stop these views from
        // keeping the activity reachable.
        freshBackView.setOnClickListener(null);
        freshBackView = null;
        submitEvaluateView.setOnClickListener(null);
        submitEvaluateView = null;
    }
}
