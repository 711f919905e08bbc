/*
 * Shows one product inside a grouped cart row: an image when a URL exists, the name, the quantity,
 * and the price split at its first dot into integer and decimal views. The base class inflates the
 * layout, and onInitializeView looks up the child views. setData casts the item and passes it to
 * bindData, which fills those views.
 */
package com.misalin.lingyizhiguan.freshadapter;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel.FreshShoppingCartTwoChildData;
import com.misalin.lingyizhiguan.util.ImageLoader2;
import com.misalin.refreshrecyclerview.adapter.BaseViewHolder;

/**
 * 购物车RecyclerView嵌套的RecyclerView的ViewHolder
 */

public class FreshShoppingCartChildViewHolder extends BaseViewHolder {
    private Context context;
    private Handler handler;
    private ImageView productImageView;
    private TextView nameTextView;
    private ImageView reduceImageView;
    private TextView quantityTextView;
    private ImageView addImageView;
    private TextView priceIntegerTextView;
    private TextView priceDecimalTextView;
    private ImageView deleteImageView;


    public FreshShoppingCartChildViewHolder(ViewGroup parent, Context context, Handler handler) {

        // The child views are looked up in onInitializeView, not here; bindData needs those fields
        // set.
        super(parent, R.layout.item_fresh_shoppingcart_two_child);
        this.context = context;
        this.handler = handler;
    }

    @Override
    public void setData(Object data) {
        // The cast throws ClassCastException if the adapter passes any other type.
        FreshShoppingCartTwoChildData freshShoppingCartTwoChildData = (FreshShoppingCartTwoChildData) data;
        bindData(freshShoppingCartTwoChildData);
    }

    public void bindData(FreshShoppingCartTwoChildData shoppingCartTwoChildData) {
        // The base class gets the item before the views are filled, as in the other holders here.
        super.setData(shoppingCartTwoChildData);
        // With no URL nothing is loaded, so a reused holder keeps the image of the product it
        // showed before.
        if (!TextUtils.isEmpty(shoppingCartTwoChildData.getImgUrl())) {
            ImageLoader2.getInstance(context).loadImage(productImageView, shoppingCartTwoChildData.getImgUrl());
        }
        nameTextView.setText(shoppingCartTwoChildData.getName());
        quantityTextView.setText(shoppingCartTwoChildData.getQuantity());
        // getPrice must not be null, or indexOf throws. Only the first dot splits, so "1.2.3"
        // shows as "1" and ".2.3".
        String temp = shoppingCartTwoChildData.getPrice();
        // For example, "8.90" becomes "8" and ".90" for the two text views; a price without a
        // '.' goes whole into the integer view.
        int dotIndex = temp.indexOf(".");
        String price1 = dotIndex < 0 ? temp : temp.substring(0, dotIndex);
        String price2 = dotIndex < 0 ? "" : temp.substring(dotIndex);
        priceIntegerTextView.setText(price1);
        priceDecimalTextView.setText(price2);
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        // The ids must exist in item_fresh_shoppingcart_two_child, or the fields stay null and
        // bindData throws.
        productImageView = (ImageView) findViewById(R.id.product_imageview);
        nameTextView = (TextView) findViewById(R.id.name_textview);
        reduceImageView = (ImageView) findViewById(R.id.reduce_imageview);
        quantityTextView = (TextView) findViewById(R.id.quantity_textview);
        addImageView = (ImageView) findViewById(R.id.add_imageview);
        priceIntegerTextView = (TextView) findViewById(R.id.price_integer_textview);
        priceDecimalTextView = (TextView) findViewById(R.id.price_decimal_textview);
        deleteImageView = (ImageView) findViewById(R.id.delete_imageview);
    }
}
