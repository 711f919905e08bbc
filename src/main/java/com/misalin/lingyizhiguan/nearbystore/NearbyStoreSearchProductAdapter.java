/*
 * Supplies the nested product list inside each shop search result, creating a
 * NearbyStoreSearchProductViewHolder per row with the adapter's context.
 */
package com.misalin.lingyizhiguan.nearbystore;

import android.content.Context;
import android.view.ViewGroup;

import com.misalin.lingyizhiguan.entity.nearbystore.NearbyStoreSearchProductData;
import com.misalin.refreshrecyclerview.adapter.BaseViewHolder;
import com.misalin.refreshrecyclerview.adapter.RecyclerAdapter;

import java.util.List;

public class NearbyStoreSearchProductAdapter extends RecyclerAdapter<NearbyStoreSearchProductData> {
    private Context context;

    public NearbyStoreSearchProductAdapter(Context context, List<NearbyStoreSearchProductData> list) {
        super(context, list);
        this.context = context;
    }

    @Override // com.misalin.refreshrecyclerview.adapter.RecyclerAdapter
    public BaseViewHolder<NearbyStoreSearchProductData> onCreateBaseViewHolder(ViewGroup viewGroup, int i) {
        return new NearbyStoreSearchProductViewHolder(viewGroup, this.context);
    }
}
