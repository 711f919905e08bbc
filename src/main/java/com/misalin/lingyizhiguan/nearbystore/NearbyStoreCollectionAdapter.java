/*
 * Builds a NearbyStoreCollectionViewHolder for every row of the collected-shop list, passing on
 * the stored Context so rows can open the shop detail screen. viewType is ignored, so all rows
 * share one layout.
 */
package com.misalin.lingyizhiguan.nearbystore;

import android.content.Context;
import android.view.ViewGroup;

import com.misalin.lingyizhiguan.entity.nearbystore.NearbyStoreCollectionData;
import com.misalin.refreshrecyclerview.adapter.BaseViewHolder;
import com.misalin.refreshrecyclerview.adapter.RecyclerAdapter;

import java.util.List;

public class NearbyStoreCollectionAdapter extends RecyclerAdapter<NearbyStoreCollectionData> {

    private Context context;

    public NearbyStoreCollectionAdapter(Context context, List<NearbyStoreCollectionData> list) {
        super(context,list);
        this.context = context;
    }

    @Override
    public BaseViewHolder<NearbyStoreCollectionData> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new NearbyStoreCollectionViewHolder(parent,context);
    }

}
