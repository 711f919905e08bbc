/*
 * Binds one order summary row in a refreshable recycler list and opens the order's detail screen
 * when the row is tapped. The overridden setData and onItemViewClick cast the untyped object to
 * NearbyStoreOrderData and hand it to bindData and openDetail, each of which calls the base
 * version first. onInitializeView looks up the child views into fields, so it has to have run
 * before bindData touches them. The context given to the constructor serves image loading, colour
 * and size lookups, and starting the detail activity.
 */
package com.misalin.lingyizhiguan.nearbystore;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.facebook.fresco.helper.utils.DensityUtil;
import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.activity.nearbystore.NearbyStoreOrderDetailActivity;
import com.misalin.lingyizhiguan.entity.nearbystore.NearbyStoreOrderData;
import com.misalin.lingyizhiguan.widget.ShadowBuilder;
import com.misalin.lingyizhiguan.util.ImageLoader2;
import com.misalin.refreshrecyclerview.adapter.BaseViewHolder;

public class NearbyStoreOrderViewHolder extends BaseViewHolder {
    private Context context;
    private LinearLayoutCompat container;
    private AppCompatTextView goodsNameView;
    private AppCompatTextView nameView;
    private AppCompatTextView priceView;
    private AppCompatTextView quantityView;
    private AppCompatImageView shopImageView;
    private AppCompatTextView timeView;

    @Override // com.misalin.refreshrecyclerview.adapter.BaseViewHolder
    public void onItemViewClick(Object obj) {
        // The cast throws ClassCastException if anything other than a NearbyStoreOrderData arrives
        // here.
        openDetail((NearbyStoreOrderData) obj);
    }

    @Override // com.misalin.refreshrecyclerview.adapter.BaseViewHolder
    public void setData(Object obj) {
        bindData((NearbyStoreOrderData) obj);
    }

    public NearbyStoreOrderViewHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.item_nearby_store_order);
        this.context = context;
    }

    public void bindData(NearbyStoreOrderData data) {
        super.setData(data);
        // Rebuilds the card shadow on every bind, with offsets of 3dp in x and y, a 5dp blur
        // radius and square corners (0dp radius), both colours read from resources and applied to
        // the container.
        new ShadowBuilder().setShadowColor(ContextCompat.getColor(this.context, R.color.nearby_store_shopping_cart_shadow_1)).setShapeRadius(DensityUtil.dip2px(this.context, 0.0f)).setOffsetX(DensityUtil.dip2px(this.context, 3.0f)).setOffsetY(DensityUtil.dip2px(this.context, 3.0f)).setBackgroundColor(ContextCompat.getColor(this.context, R.color.nearby_store_shopping_cart_shadow_2)).setShadowRadius(DensityUtil.dip2px(this.context, 5.0f)).setTarget(this.container).apply();
        // An empty shop image skips loading and clears the image left by the last bind.
        if (!TextUtils.isEmpty(data.getShop_img())) {
            ImageLoader2.getInstance(this.context).displayImage(this.shopImageView, data.getShop_img());
        } else {
            this.shopImageView.setImageDrawable(null);
        }
        this.nameView.setText(data.getShop_title());
        this.timeView.setText(data.getAdd_time());
        this.goodsNameView.setText(data.getProduct_title());
        // For a product_number of 3 this reads 等3件商品, and the price line shows the order's famount
        // after a ¥ sign.
        this.quantityView.setText("等" + data.getProduct_number() + "件商品");
        this.priceView.setText("¥" + data.getFamount());
    }

    @Override // com.misalin.refreshrecyclerview.adapter.BaseViewHolder
    public void onInitializeView() {
        super.onInitializeView();
        this.container = (LinearLayoutCompat) findViewById(R.id.linearlayout);
        this.shopImageView = (AppCompatImageView) findViewById(R.id.imageview);
        this.nameView = (AppCompatTextView) findViewById(R.id.name_textview);
        this.timeView = (AppCompatTextView) findViewById(R.id.time_textview);
        this.goodsNameView = (AppCompatTextView) findViewById(R.id.goods_name_textview);
        this.quantityView = (AppCompatTextView) findViewById(R.id.quantity_textview);
        this.priceView = (AppCompatTextView) findViewById(R.id.price_textview);
    }

    public void openDetail(NearbyStoreOrderData data) {
        // The order id travels under the extra key id, so this key must match the one the detail
        // activity reads.
        super.onItemViewClick(data);
        Intent intent = new Intent(this.context, NearbyStoreOrderDetailActivity.class);
        intent.putExtra("id", data.getOrder_id());
        this.context.startActivity(intent);
    }
}
