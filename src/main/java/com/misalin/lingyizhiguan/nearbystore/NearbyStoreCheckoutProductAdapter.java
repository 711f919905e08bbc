/*
 * Feeds a ListView-style widget with one row per ordered product at checkout, filling each row
 * with the product's title, quantity, price and picture. getView inflates the row layout only when
 * no recycled view is offered. It caches the child views it looks up in a holder stored as the
 * view's tag, so later calls skip findViewById. The constructor keeps the caller's list by
 * reference, so the count and rows follow whatever that list holds when the widget next asks.
 */
package com.misalin.lingyizhiguan.nearbystore;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.entity.nearbystore.NearbyStoreOrderDetailProductData;
import com.misalin.lingyizhiguan.util.ImageLoader2;

import java.util.List;

public class NearbyStoreCheckoutProductAdapter extends BaseAdapter {
    /**
     * Scratch slot for the product of the row bound most recently; each getView call overwrites it
     * and only getView reads it.
     */
    private NearbyStoreOrderDetailProductData currentProduct;
    private Context context;
    private LayoutInflater inflater;
    private List<NearbyStoreOrderDetailProductData> products;

    public NearbyStoreCheckoutProductAdapter(Context context, List<NearbyStoreOrderDetailProductData> products) {
        this.context = context;
        this.products = products;
        this.inflater = LayoutInflater.from(context);
    }

    @Override // android.widget.Adapter
    public int getCount() {
        return this.products.size();
    }

    @Override // android.widget.Adapter
    public Object getItem(int position) {
        return this.products.get(position);
    }

    @Override // android.widget.Adapter
    public long getItemId(int position) {
        // The row position doubles as the id, so ids do not stay with a product when the list
        // changes.
        return position;
    }

    @Override // android.widget.Adapter
    public View getView(int position, View view, ViewGroup viewGroup) {
        CheckoutProductViewHolder checkoutProductViewHolder;
        if (view == null) {
            checkoutProductViewHolder = new CheckoutProductViewHolder();
            // Inflated without a parent, so root layout attributes that depend on a parent are not
            // applied.
            view = this.inflater.inflate(R.layout.item_nearby_store_checkout_product, (ViewGroup) null);
            checkoutProductViewHolder.imageView = (AppCompatImageView) view.findViewById(R.id.imageview);
            checkoutProductViewHolder.nameView = (AppCompatTextView) view.findViewById(R.id.name_textview);
            checkoutProductViewHolder.quantityView = (AppCompatTextView) view.findViewById(R.id.quantity_textview);
            checkoutProductViewHolder.priceView = (AppCompatTextView) view.findViewById(R.id.price_textview);
            view.setTag(checkoutProductViewHolder);
        } else {
            checkoutProductViewHolder = (CheckoutProductViewHolder) view.getTag();
        }
        this.currentProduct = this.products.get(position);
        checkoutProductViewHolder.nameView.setText(this.currentProduct.getProduct_title());
        // Quantity and price get a prefix, e.g. a product_number of 3 shows as x3 and a price of
        // 12.5 as ¥12.5.
        checkoutProductViewHolder.quantityView.setText("x" + this.currentProduct.getProduct_number());
        checkoutProductViewHolder.priceView.setText("¥" + this.currentProduct.getProduct_price());
        String product_img = this.currentProduct.getProduct_img();
        // With an empty image URL nothing is loaded, so the picture is cleared to keep a recycled
        // row from showing the previous product's picture.
        if (!TextUtils.isEmpty(product_img)) {
            ImageLoader2.getInstance(this.context).displayImage(checkoutProductViewHolder.imageView, product_img);
        } else {
            checkoutProductViewHolder.imageView.setImageDrawable(null);
        }
        return view;
    }

    private class CheckoutProductViewHolder {
        private AppCompatImageView imageView;
        private AppCompatTextView nameView;
        private AppCompatTextView priceView;
        private AppCompatTextView quantityView;
    }
}
