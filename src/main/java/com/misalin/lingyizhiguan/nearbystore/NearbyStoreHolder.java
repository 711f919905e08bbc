/*
 * Binds one nearby store item to a list row and opens its detail screen when the row is tapped.
 * The base holder's untyped setData and onItemViewClick cast the object to NearbyStoreData and
 * forward it to bindStore and openStoreDetail. Each of those first hands the data to the base
 * class's own version. The three view fields are assigned only in onInitializeView, so binding
 * depends on that call having run first.
 */
package com.misalin.lingyizhiguan.nearbystore;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.activity.nearbystore.NearbyStoreDetailActivity;
import com.misalin.lingyizhiguan.entity.nearbystore.NearbyStoreData;
import com.misalin.lingyizhiguan.util.ImageLoader2;
import com.misalin.refreshrecyclerview.adapter.BaseViewHolder;

public class NearbyStoreHolder extends BaseViewHolder {

    /**
     * Kept from the constructor for two uses: getting the image loader and starting the detail
     * activity.
     */
    private Context context;

    private AppCompatImageView imageView;
    private AppCompatTextView nameTextView;
    private AppCompatTextView salesVolumeTextView;

    public NearbyStoreHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.item_nearby_store);
        this.context = context;
    }

    @Override
    public void onItemViewClick(Object data) {
        // Any object other than NearbyStoreData makes this cast throw ClassCastException.
        NearbyStoreData storeData = (NearbyStoreData) data;
        openStoreDetail(storeData);
    }

    @Override
    public void setData(Object data) {
        NearbyStoreData storeData = (NearbyStoreData) data;
        bindStore(storeData);
    }

    /**
     * Binds image, title and sales count; when the image URL is empty no image is loaded and the
     * image view is cleared.
     */
    public void bindStore(NearbyStoreData data) {
        super.setData(data);

        if (!TextUtils.isEmpty(data.getImg())) {
            ImageLoader2.getInstance(this.context).displayImage(this.imageView, data.getImg());
        } else {
            this.imageView.setImageDrawable(null);
        }

        nameTextView.setText(data.getShop_title());

        // String.valueOf turns the count into text whatever its type; an int passed straight to
        // setText would be read as a string resource id instead.
        salesVolumeTextView.setText(String.valueOf(data.getSale_number()));
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();

        this.imageView = (AppCompatImageView) findViewById(R.id.imageview);
        this.nameTextView = (AppCompatTextView) findViewById(R.id.name_textview);
        this.salesVolumeTextView = (AppCompatTextView) findViewById(R.id.sales_volume_textview);
    }

    public void openStoreDetail(NearbyStoreData data) {
        super.onItemViewClick(data);

        Intent intent = new Intent(this.context, NearbyStoreDetailActivity.class);
        // The detail screen gets the store only through the extra key "id", so it must read that
        // key with the type getId returns.
        intent.putExtra("id",data.getId());
        this.context.startActivity(intent);
    }
}
