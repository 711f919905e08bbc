/*
 * Shows one goods line of an order: name, weight, quantity, an image when a URL exists, and the
 * price split at its first dot into two text views. The base class inflates the layout, and
 * onInitializeView looks up the child views. setData casts the item and hands it to bindData,
 * which fills those views, so the lookups must have run before any bind.
 */
package com.misalin.lingyizhiguan.freshadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel.FreshSingleTypeGoodsOrderData;
import com.misalin.lingyizhiguan.util.ImageLoader2;
import com.misalin.refreshrecyclerview.adapter.BaseViewHolder;

/**
 * 单种订单商品ViewHolder
 */

public class FreshGoodsOrderViewHolder extends BaseViewHolder {

    private Context context;

    private ImageView imageView;
    private TextView nameTextView;
    private TextView weightTextView;
    private TextView priceIntegerTextView;
    private TextView priceDecimalTextView;
    private TextView quantityTextView;


    public FreshGoodsOrderViewHolder(ViewGroup parent, Context context) {
        // The child views are not looked up here; onInitializeView fills those fields, and
        // bindData needs them set.
        super(parent, R.layout.item_fresh_single_type_goods_order);
        this.context = context;

    }

    @Override
    public void setData(Object data) {
        // The cast throws ClassCastException if the adapter passes any other type.
        FreshSingleTypeGoodsOrderData goodsOrderData = (FreshSingleTypeGoodsOrderData) data;
        bindData(goodsOrderData);
    }

    public void bindData(FreshSingleTypeGoodsOrderData goodsOrderData) {
        super.setData(goodsOrderData);
        nameTextView.setText(goodsOrderData.getName());
        weightTextView.setText(goodsOrderData.getWeight());
        // getPrice must not return null, or indexOf throws NullPointerException. Only the first
        // dot splits, so "1.2.3" becomes "1" and ".2.3".
        String temp = goodsOrderData.getPrice();
        // For example, "5.00" becomes "5" and ".00"; a price with no dot goes whole into the
        // integer part.
        int dotIndex = temp.indexOf(".");
        String price1 = dotIndex < 0 ? temp : temp.substring(0, dotIndex);
        String price2 = dotIndex < 0 ? "" : temp.substring(dotIndex);
        priceIntegerTextView.setText(price1);
        priceDecimalTextView.setText(price2);
        quantityTextView.setText(goodsOrderData.getQuantity());
        // Without a URL no load happens, so the image view keeps whatever drawable it already had,
        // which may belong to another item if this holder is reused.
        if (!TextUtils.isEmpty(goodsOrderData.getImgUrl())) {
            ImageLoader2.getInstance(context).loadImage(imageView, goodsOrderData.getImgUrl());
        }
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        // These ids must exist in item_fresh_single_type_goods_order, or the fields stay null and
        // bindData throws.
        imageView = (ImageView) findViewById(R.id.imageview);
        nameTextView = (TextView) findViewById(R.id.name_textview);
        weightTextView = (TextView) findViewById(R.id.weight_textview);
        priceIntegerTextView = (TextView) findViewById(R.id.price_integer_textview);
        priceDecimalTextView = (TextView) findViewById(R.id.price_decimal_textview);
        quantityTextView = (TextView) findViewById(R.id.product_number_textview);
    }
}
