/*
 * Binds one shop search result card and opens the shop's detail screen when the card is tapped.
 * The card shows the shop's picture, title and monthly sales, followed by a nested, non-scrolling
 * list of up to two of its products. setData and onItemViewClick cast the untyped object to
 * NearbyStoreSearchData and forward it to bindData and openDetail, each of which calls the base
 * version first. bindData reads the shop through getShop() throughout, so a result without a shop
 * throws. The nested list is sized by hand to its row count and gets a new adapter and layout
 * manager on every bind.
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
import com.misalin.lingyizhiguan.activity.nearbystore.NearbyStoreDetailActivity;
import com.misalin.lingyizhiguan.entity.nearbystore.NearbyStoreSearchData;
import com.misalin.lingyizhiguan.widget.ShadowBuilder;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.util.ImageLoader2;
import com.misalin.lingyizhiguan.view.CustomLinearLayoutManager;
import com.misalin.lingyizhiguan.view.MyRefreshRecyclerView;
import com.misalin.refreshrecyclerview.adapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class NearbyStoreSearchViewHolder extends BaseViewHolder {
    private Context context;
    private LinearLayoutCompat container;
    private AppCompatTextView nameView;
    private AppCompatTextView quantityView;
    private MyRefreshRecyclerView recyclerView;
    private AppCompatImageView shopImageView;

    @Override // com.misalin.refreshrecyclerview.adapter.BaseViewHolder
    public void onItemViewClick(Object obj) {
        openDetail((NearbyStoreSearchData) obj);
    }

    @Override // com.misalin.refreshrecyclerview.adapter.BaseViewHolder
    public void setData(Object obj) {
        bindData((NearbyStoreSearchData) obj);
    }

    public NearbyStoreSearchViewHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.item_nearby_store_search_result);
        this.context = context;
    }

    public void bindData(NearbyStoreSearchData data) {
        super.setData(data);
        // The shadow uses offsets of 5dp in x and y, a 5dp blur radius and square corners, and is
        // reapplied to the container on each bind.
        new ShadowBuilder().setShadowColor(ContextCompat.getColor(this.context, R.color.nearby_store_shopping_cart_shadow_1)).setShapeRadius(DensityUtil.dip2px(this.context, 0.0f)).setOffsetX(DensityUtil.dip2px(this.context, 5.0f)).setOffsetY(DensityUtil.dip2px(this.context, 5.0f)).setBackgroundColor(ContextCompat.getColor(this.context, R.color.nearby_store_shopping_cart_shadow_2)).setShadowRadius(DensityUtil.dip2px(this.context, 5.0f)).setTarget(this.container).apply();
        if (!TextUtils.isEmpty(data.getShop().getShop_img())) {
            ImageLoader2.getInstance(this.context).displayImage(this.shopImageView, data.getShop().getShop_img());
        } else {
            this.shopImageView.setImageDrawable(null);
        }
        this.nameView.setText(data.getShop().getShop_title());
        // A sale_number of 40 reads 月售40单.
        this.quantityView.setText("月售" + data.getShop().getSale_number() + "单");
        // Show at most two products of the shop
        List arrayList = new ArrayList();
        List product = data.getProduct();
        // A shop with five products keeps only the first two. With two or fewer products all are
        // kept, and with none the list stays empty.
        if (data.getProduct().size() > 2) {
            arrayList.add(product.get(0));
            arrayList.add(product.get(1));
        } else {
            arrayList.addAll(product);
        }
        LinearLayoutCompat.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams) this.recyclerView.getLayoutParams();
        // The height is fixed at 81dp per kept product, e.g. two products give 162dp in pixels and
        // none gives 0, so the nested list is exactly tall enough for rows of that height.
        layoutParams.height = arrayList.size() * CommonUtils.dip2px(this.context, 81.0f);
        this.recyclerView.setLayoutParams(layoutParams);
        NearbyStoreSearchProductAdapter nearbyStoreSearchProductAdapter = new NearbyStoreSearchProductAdapter(this.context, arrayList);
        CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(this.context);
        // Scrolling of the nested list is switched off, since its height already covers every kept
        // row.
        customLinearLayoutManager.setScrollEnabled(false);
        this.recyclerView.setLayoutManager(customLinearLayoutManager);
        this.recyclerView.setAdapter(nearbyStoreSearchProductAdapter);
    }

    @Override // com.misalin.refreshrecyclerview.adapter.BaseViewHolder
    public void onInitializeView() {
        super.onInitializeView();
        this.container = (LinearLayoutCompat) findViewById(R.id.linearlayout);
        this.shopImageView = (AppCompatImageView) findViewById(R.id.imageview);
        this.nameView = (AppCompatTextView) findViewById(R.id.name_textview);
        this.quantityView = (AppCompatTextView) findViewById(R.id.quantity_textview);
        this.recyclerView = (MyRefreshRecyclerView) findViewById(R.id.refreshRecyclerView);
    }

    public void openDetail(NearbyStoreSearchData data) {
        super.onItemViewClick(data);
        Intent intent = new Intent(this.context, NearbyStoreDetailActivity.class);
        // The shop id goes under the extra key id, which must match the key the detail activity
        // reads.
        intent.putExtra("id", data.getShop().getShop_id());
        this.context.startActivity(intent);
    }
}
