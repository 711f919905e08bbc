/*
 * Supplies a nested recycler list of cart products, creating a
 * NearbyStoreShoppingCartChildViewHolder per row with the adapter's context.
 */
package com.misalin.lingyizhiguan.nearbystore;

import android.content.Context;
import android.view.ViewGroup;

import com.misalin.lingyizhiguan.entity.nearbystore.NearbyStoreShoppingCartChildData;
import com.misalin.refreshrecyclerview.adapter.BaseViewHolder;
import com.misalin.refreshrecyclerview.adapter.RecyclerAdapter;

import java.util.List;

public class NearbyStoreShoppingCartChildAdapter extends RecyclerAdapter<NearbyStoreShoppingCartChildData> {
    private Context context;
    /**
     * Fixed at construction and handed unchanged to every holder, which sends it along when a
     * product checkbox is toggled. All rows of one adapter therefore report the same position.
     */
    private int position;

    public NearbyStoreShoppingCartChildAdapter(Context context, List<NearbyStoreShoppingCartChildData> list, int position) {
        super(context, list);
        this.context = context;
        this.position = position;
    }

    @Override // com.misalin.refreshrecyclerview.adapter.RecyclerAdapter
    public BaseViewHolder<NearbyStoreShoppingCartChildData> onCreateBaseViewHolder(ViewGroup viewGroup, int i) {
        return new NearbyStoreShoppingCartChildViewHolder(viewGroup, this.context, this.position);
    }
}
