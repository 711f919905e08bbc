/*
 * Supplies address rows to a RecyclerAdapter list. Every row is a NearbyStoreAddressViewHolder
 * given the Context and Handler this adapter was built with, so rows can start activities and send
 * messages to the caller's Handler.
 */
package com.misalin.lingyizhiguan.nearbystore;

import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;

import com.misalin.lingyizhiguan.entity.nearbystore.NearbyStoreAddressData;
import com.misalin.refreshrecyclerview.adapter.BaseViewHolder;
import com.misalin.refreshrecyclerview.adapter.RecyclerAdapter;

import java.util.List;

public class NearbyStoreAddressAdapter extends RecyclerAdapter<NearbyStoreAddressData> {

    private Context context;
    private Handler handler;

    public NearbyStoreAddressAdapter(Context context, List<NearbyStoreAddressData> list, Handler handler) {
        super(context,list);
        this.context = context;
        this.handler = handler;
    }

    @Override
    public BaseViewHolder<NearbyStoreAddressData> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so all rows use the one address holder.
        return new NearbyStoreAddressViewHolder(parent,context,handler);
    }

}
