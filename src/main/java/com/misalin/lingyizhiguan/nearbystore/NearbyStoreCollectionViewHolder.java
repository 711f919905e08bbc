/*
 * Displays one collected shop and routes its actions. setData is overridden to run bindCollection,
 * which draws a shadowed card, loads the shop image, and sets the name and monthly-sales text. The
 * cancel button posts a BundleWrapperB on EventBus carrying the row position and shop_id, and
 * removal is left to whoever subscribes. An item tap goes through openShopDetail, which starts
 * NearbyStoreDetailActivity with the shop id.
 */
package com.misalin.lingyizhiguan.nearbystore;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.fresco.helper.utils.DensityUtil;
import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.activity.nearbystore.NearbyStoreDetailActivity;
import com.misalin.lingyizhiguan.entity.nearbystore.NearbyStoreCollectionData;
import com.misalin.lingyizhiguan.wrapper.BundleWrapperB;
import com.misalin.lingyizhiguan.util.ImageLoader2;
import com.misalin.lingyizhiguan.util.SafeClickListener;
import com.misalin.lingyizhiguan.widget.ShadowBuilder;
import com.misalin.refreshrecyclerview.adapter.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

/**
 * Row for one collected shop. A tap opens the shop detail, and the cancel button posts a
 * BundleWrapperB.
 */
public class NearbyStoreCollectionViewHolder extends BaseViewHolder<NearbyStoreCollectionData> {

    private LinearLayoutCompat linearLayout;
    private AppCompatImageView shopImageView;
    private AppCompatTextView nameTextView, quantityTextView;
    private AppCompatImageButton cancelButton;

    private Context context;

    public NearbyStoreCollectionViewHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.item_nearby_store_collection);
        this.context = context;
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        linearLayout = (LinearLayoutCompat) findViewById(R.id.linearlayout);
        shopImageView = (AppCompatImageView) findViewById(R.id.imageview);
        nameTextView = (AppCompatTextView) findViewById(R.id.name_textview);
        quantityTextView = (AppCompatTextView) findViewById(R.id.quantity_textview);
        cancelButton = (AppCompatImageButton) findViewById(R.id.cancel_collection_imagebutton);
    }

    public void bindCollection(final NearbyStoreCollectionData data) {
        // Calls super.setData instead of setData, since the override routes back here and would
        // recurse.
        super.setData(data);
        // The position is read once at bind time and captured by the cancel listener, so the
        // posted position is the one the row had when it was last bound.
        final int position = getAdapterPosition();

        // Each bind builds and applies a new shadow to the card: offset 0 horizontally and 5dp
        // down, with 5dp shape and shadow radii, all converted with dip2px for the screen density.
        new ShadowBuilder()
                .setShadowColor(ContextCompat.getColor(context, R.color.nearby_store_shopping_cart_shadow_1))
                .setOffsetX(DensityUtil.dip2px(context, 0))
                .setShapeRadius(DensityUtil.dip2px(context, 5))
                .setShadowRadius(DensityUtil.dip2px(context, 5))
                .setBackgroundColor(ContextCompat.getColor(context, R.color.nearby_store_shopping_cart_shadow_2))
                .setOffsetY(DensityUtil.dip2px(context, 5))
                .setTargetView(linearLayout)
                .apply();

        // With no image the load is skipped and the picture is cleared.
        if (!TextUtils.isEmpty(data.getShop_img())) {
            ImageLoader2.getInstance(context).displayImage(shopImageView, data.getShop_img());
        } else {
            shopImageView.setImageDrawable(null);
        }
        nameTextView.setText(data.getShop_title());
        // For sale_number 12 the text reads 月售12单.
        quantityTextView.setText("月售" + data.getSale_number() + "单");

        // The listener is replaced on each bind, so it always posts the data and position of the
        // current binding.
        cancelButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("position",position);
                bundle.putInt("shop_id",data.getShop_id());
                EventBus.getDefault().post(new BundleWrapperB(bundle));
            }
        });
    }

    /**
     * Calls the base onItemViewClick first, then starts the detail screen with the shop id under
     * the extra key id.
     */
    public void openShopDetail(NearbyStoreCollectionData data) {
        super.onItemViewClick(data);
        Intent intent = new Intent(context, NearbyStoreDetailActivity.class);
        intent.putExtra("id", data.getShop_id());
        context.startActivity(intent);
    }

    @Override
    public void onItemViewClick(NearbyStoreCollectionData data) {
        openShopDetail(data);
    }

    @Override
    public void setData(NearbyStoreCollectionData data) {
        bindCollection(data);
    }

}
