/*
 * Adapts the nearby-store list for RecyclerAdapter. Every row, whatever its viewType, is a
 * NearbyStoreHolder built with the parent and the Context this adapter stores.
 */
package com.misalin.lingyizhiguan.nearbystore;

import android.content.Context;
import android.view.ViewGroup;

import com.misalin.lingyizhiguan.entity.nearbystore.NearbyStoreData;
import com.misalin.refreshrecyclerview.adapter.BaseViewHolder;
import com.misalin.refreshrecyclerview.adapter.RecyclerAdapter;

import java.util.List;

public class NearbyStoreListAdapter extends RecyclerAdapter<NearbyStoreData> {

    private Context context;

    /**
     * The list goes to the superclass; context is kept only to hand to each new holder.
     */
    public NearbyStoreListAdapter(Context context, List<NearbyStoreData> list) {
        super(context,list);
        this.context = context;
    }

    @Override
    public BaseViewHolder<NearbyStoreData> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new NearbyStoreHolder(parent,context);
    }

}
