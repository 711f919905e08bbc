/*
 * Connects NearbyStoreOrderDetailActivity's annotated fields and three click handlers to the views
 * found under the source view. The back and contact-seller views call onViewClicked(View) with the
 * tapped view, so the activity can switch on its id. The button calls the no-arg overload. Each
 * clickable view is kept in its own field so unbind can remove its listener after the target's
 * fields are nulled. A second unbind throws.
 */
package com.misalin.lingyizhiguan.activity.nearbystore;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.view.WrapperListView;

public class NearbyStoreOrderDetailActivity_ViewBinding implements Unbinder {

    private NearbyStoreOrderDetailActivity target;

    /**
     * Kept apart from the target's fields because unbind nulls those first and still needs these
     * views to remove their listeners.
     */
    private View backRelativelayoutView;
    private View contactSellerLinearlayoutView;
    private View buttonView;

    @UiThread
    public NearbyStoreOrderDetailActivity_ViewBinding(final NearbyStoreOrderDetailActivity target, View source) {

        this.target = target;

        View view;

        // The description names both the field and the method this view feeds; it goes into the
        // error raised when the id is missing under source.
        view = Utils.findRequiredView(source, R.id.back_relativelayout, "field 'backRelativelayout' and method 'onViewClicked'");
        target.backRelativelayout = Utils.castView(view, R.id.back_relativelayout, "field 'backRelativelayout'", RelativeLayout.class);

        backRelativelayoutView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {

                // Passes the tapped view so the activity's switch on getId can tell back from
                // contact-seller.
                target.onViewClicked(clickedView);

            }
			
        });

        // Lookups and listener setup are interleaved; each lookup throws on a missing id, so
        // binding stops at the first absent view.
        target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", AppCompatTextView.class);

        view = Utils.findRequiredView(source, R.id.contact_seller_linearlayout, "field 'contactSellerLinearlayout' and method 'onViewClicked'");
        target.contactSellerLinearlayout = Utils.castView(view, R.id.contact_seller_linearlayout, "field 'contactSellerLinearlayout'", LinearLayoutCompat.class);

        contactSellerLinearlayoutView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {

                target.onViewClicked(clickedView);

            }
			
        });

        target.totalPriceTextview = Utils.findRequiredViewAsType(source, R.id.total_price_textview, "field 'totalPriceTextview'", AppCompatTextView.class);
        target.addressTextview = Utils.findRequiredViewAsType(source, R.id.address_textview, "field 'addressTextview'", AppCompatTextView.class);
        target.nameTextview = Utils.findRequiredViewAsType(source, R.id.name_textview, "field 'nameTextview'", AppCompatTextView.class);
        target.phoneTextview = Utils.findRequiredViewAsType(source, R.id.phone_textview, "field 'phoneTextview'", AppCompatTextView.class);
        target.orderNumberTextview = Utils.findRequiredViewAsType(source, R.id.order_number_textview, "field 'orderNumberTextview'", AppCompatTextView.class);
        target.orderTimeTextview = Utils.findRequiredViewAsType(source, R.id.order_time_textview, "field 'orderTimeTextview'", AppCompatTextView.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mListView'", WrapperListView.class);
        target.textview2 = Utils.findRequiredViewAsType(source, R.id.textview_2, "field 'textview2'", AppCompatTextView.class);
        target.relativelayout = Utils.findRequiredViewAsType(source, R.id.relativelayout, "field 'relativelayout'", RelativeLayout.class);

        // The button is bound to the no-arg onViewClicked, not the View-taking overload the other
        // two clickable views use.
        view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
        target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);

        buttonView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {

                // Calls the no-arg overload, the one the activity marks with
                // @OnClick(R.id.button).
                target.onViewClicked();

            }
			
        });

    }

    @Override
    @CallSuper
    public void unbind() {

        NearbyStoreOrderDetailActivity target = this.target;

        // Guards against a second unbind: target is null after the first, so this throws instead
        // of clearing again.
        if (target == null) {

            throw new IllegalStateException("Bindings already cleared.");

        }

        // Cleared before the fields so this binding no longer points at the activity.
        this.target = null;

        target.backRelativelayout = null;
        target.titleTextview = null;
        target.contactSellerLinearlayout = null;
        target.totalPriceTextview = null;
        target.addressTextview = null;
        target.nameTextview = null;
        target.phoneTextview = null;
        target.orderNumberTextview = null;
        target.orderTimeTextview = null;
        target.mListView = null;
        target.textview2 = null;
        target.relativelayout = null;
        target.button = null;

        // Each of the three listeners captures the activity, so all are removed and the kept views
        // released.
        backRelativelayoutView.setOnClickListener(null);
        backRelativelayoutView = null;

        contactSellerLinearlayoutView.setOnClickListener(null);
        contactSellerLinearlayoutView = null;

        buttonView.setOnClickListener(null);
        buttonView = null;

    }
}
