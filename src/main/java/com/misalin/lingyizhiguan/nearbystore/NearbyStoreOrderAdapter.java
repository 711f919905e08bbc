/*
 * Adapts a list of NearbyStoreOrderData for RecyclerAdapter, creating a NearbyStoreOrderViewHolder
 * with the parent and the stored Context for every row. viewType is ignored, so all rows share one
 * holder type.
 */
package com.misalin.lingyizhiguan.nearbystore;

import android.content.Context;
import android.view.ViewGroup;

import com.misalin.lingyizhiguan.entity.nearbystore.NearbyStoreOrderData;
import com.misalin.refreshrecyclerview.adapter.BaseViewHolder;
import com.misalin.refreshrecyclerview.adapter.RecyclerAdapter;

import java.util.List;

public class NearbyStoreOrderAdapter extends RecyclerAdapter<NearbyStoreOrderData> {

    private Context context;

    public NearbyStoreOrderAdapter(Context context, List<NearbyStoreOrderData> list) {
        super(context,list);
        this.context = context;
    }

    @Override
    public BaseViewHolder<NearbyStoreOrderData> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new NearbyStoreOrderViewHolder(parent,context);
    }

}
