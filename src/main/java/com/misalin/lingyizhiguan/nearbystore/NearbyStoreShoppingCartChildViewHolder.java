/*
 * Binds one product row inside the cart, showing a checkbox, picture, title, quantity and price,
 * and reports each user toggle of the checkbox over the default EventBus. setData casts the
 * untyped object to NearbyStoreShoppingCartChildData and passes it to bindData, which fills the
 * views looked up by onInitializeView. Each posted ProductCheckedBundleWrapper carries the product
 * id, the position given to the constructor, and the new checked state as 1 or 0.
 */
package com.misalin.lingyizhiguan.nearbystore;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.entity.nearbystore.NearbyStoreShoppingCartChildData;
import com.misalin.lingyizhiguan.wrapper.ProductCheckedBundleWrapper;
import com.misalin.lingyizhiguan.util.ImageLoader2;
import com.misalin.refreshrecyclerview.adapter.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

public class NearbyStoreShoppingCartChildViewHolder extends BaseViewHolder {
    private CheckBox checkBox;
    private Context context;
    private AppCompatImageView imageView;
    private AppCompatTextView nameView;
    /**
     * Position supplied by the creating adapter; the listener reads it and posts it with each
     * toggle.
     */
    private int position;
    private AppCompatTextView priceView;
    private AppCompatTextView quantityView;

    @Override // com.misalin.refreshrecyclerview.adapter.BaseViewHolder
    public void setData(Object obj) {
        bindData((NearbyStoreShoppingCartChildData) obj);
    }

    public NearbyStoreShoppingCartChildViewHolder(ViewGroup parent, Context context, int position) {
        super(parent, R.layout.item_nearby_store_shopping_cart_child);
        this.context = context;
        this.position = position;
    }

    public void bindData(final NearbyStoreShoppingCartChildData data) {
        super.setData(data);
        // Only a product_checked of exactly 1 checks the box, and 0 or any other value leaves it
        // clear. Setting the state here also fires any listener left from an earlier bind, but the
        // isPressed guard inside the listener stops that from posting an event.
        if (data.getProduct_checked() == 1) {
            this.checkBox.setChecked(true);
        } else {
            this.checkBox.setChecked(false);
        }
        // Each bind replaces the old listener, so a recycled row posts the id of the product it
        // now shows, captured through the final data parameter.
        this.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override // android.widget.CompoundButton.OnCheckedChangeListener
            public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                // Only react to changes made by the user
                if (compoundButton.isPressed()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", data.getProduct_id());
                    bundle.putInt("position", NearbyStoreShoppingCartChildViewHolder.this.position);
                    // Checked maps to 1 and unchecked to 0, the same encoding bindData reads from
                    // product_checked.
                    if (z) {
                        bundle.putInt("product_checked", 1);
                    } else {
                        bundle.putInt("product_checked", 0);
                    }
                    EventBus.getDefault().post(new ProductCheckedBundleWrapper(bundle));
                }
            }
        });
        if (!TextUtils.isEmpty(data.getProduct_img())) {
            ImageLoader2.getInstance(this.context).displayImage(this.imageView, data.getProduct_img());
        }
        this.nameView.setText(data.getProduct_title());
        // A product_number of 2 shows as x2 and a price of 5 as ¥5.
        this.quantityView.setText("x" + data.getProduct_number());
        this.priceView.setText("¥" + data.getProduct_price());
    }

    @Override // com.misalin.refreshrecyclerview.adapter.BaseViewHolder
    public void onInitializeView() {
        super.onInitializeView();
        this.checkBox = (CheckBox) findViewById(R.id.checkbox);
        this.imageView = (AppCompatImageView) findViewById(R.id.imageview);
        this.nameView = (AppCompatTextView) findViewById(R.id.name_textview);
        this.quantityView = (AppCompatTextView) findViewById(R.id.quantity_textview);
        this.priceView = (AppCompatTextView) findViewById(R.id.price_textview);
    }
}
