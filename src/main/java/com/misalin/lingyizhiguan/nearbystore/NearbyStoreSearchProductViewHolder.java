/*
 * Binds one product row of a shop search result, showing its picture, title and price. setData
 * casts the untyped object to NearbyStoreSearchProductData and passes it to bindData. bindData
 * fills the views that onInitializeView looked up, so that lookup must come first. No click
 * handling is set up for these rows.
 */
package com.misalin.lingyizhiguan.nearbystore;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.entity.nearbystore.NearbyStoreSearchProductData;
import com.misalin.lingyizhiguan.util.ImageLoader2;
import com.misalin.refreshrecyclerview.adapter.BaseViewHolder;

public class NearbyStoreSearchProductViewHolder extends BaseViewHolder {
    private Context context;
    private AppCompatImageView imageView;
    private AppCompatTextView nameView;
    private AppCompatTextView priceView;

    @Override // com.misalin.refreshrecyclerview.adapter.BaseViewHolder
    public void setData(Object obj) {
        bindData((NearbyStoreSearchProductData) obj);
    }

    public NearbyStoreSearchProductViewHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.item_nearby_store_search_result_product);
        this.context = context;
    }

    public void bindData(NearbyStoreSearchProductData data) {
        super.setData(data);
        // The image is requested only when the product has a non-empty picture address.
        if (!TextUtils.isEmpty(data.getProduct_img())) {
            ImageLoader2.getInstance(this.context).displayImage(this.imageView, data.getProduct_img());
        }
        this.nameView.setText(data.getProduct_title());
        // A product_price of 9.9 shows as ¥9.9.
        this.priceView.setText("¥" + data.getProduct_price());
    }

    @Override // com.misalin.refreshrecyclerview.adapter.BaseViewHolder
    public void onInitializeView() {
        super.onInitializeView();
        this.imageView = (AppCompatImageView) findViewById(R.id.imageview);
        this.nameView = (AppCompatTextView) findViewById(R.id.name_textview);
        this.priceView = (AppCompatTextView) findViewById(R.id.price_textview);
    }
}
