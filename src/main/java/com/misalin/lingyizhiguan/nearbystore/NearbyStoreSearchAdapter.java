/*
 * Supplies the refreshable recycler list of shop search results, creating a
 * NearbyStoreSearchViewHolder for each row and passing it the adapter's context.
 */
package com.misalin.lingyizhiguan.nearbystore;

import android.content.Context;
import android.view.ViewGroup;

import com.misalin.lingyizhiguan.entity.nearbystore.NearbyStoreSearchData;
import com.misalin.refreshrecyclerview.adapter.BaseViewHolder;
import com.misalin.refreshrecyclerview.adapter.RecyclerAdapter;

import java.util.List;

public class NearbyStoreSearchAdapter extends RecyclerAdapter<NearbyStoreSearchData> {
    private Context context;

    public NearbyStoreSearchAdapter(Context context, List<NearbyStoreSearchData> list) {
        super(context, list);
        this.context = context;
    }

    @Override // com.misalin.refreshrecyclerview.adapter.RecyclerAdapter
    public BaseViewHolder<NearbyStoreSearchData> onCreateBaseViewHolder(ViewGroup viewGroup, int i) {
        return new NearbyStoreSearchViewHolder(viewGroup, this.context);
    }
}
