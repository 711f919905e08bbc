/*
 * Supplies the refreshable recycler list of the shopping cart, creating a ShoppingCartHolder for
 * each row and passing it the adapter's context.
 */
package com.misalin.lingyizhiguan.nearbystore;

import android.content.Context;
import android.view.ViewGroup;

import com.misalin.lingyizhiguan.entity.nearbystore.NearbyStoreShoppingCartData;
import com.misalin.refreshrecyclerview.adapter.BaseViewHolder;
import com.misalin.refreshrecyclerview.adapter.RecyclerAdapter;

import java.util.List;

public class NearbyStoreShoppingCartAdapter extends RecyclerAdapter<NearbyStoreShoppingCartData> {
    private Context context;

    public NearbyStoreShoppingCartAdapter(Context context, List<NearbyStoreShoppingCartData> list) {
        super(context, list);
        this.context = context;
    }

    @Override // com.misalin.refreshrecyclerview.adapter.RecyclerAdapter
    public BaseViewHolder<NearbyStoreShoppingCartData> onCreateBaseViewHolder(ViewGroup viewGroup, int i) {
        return new ShoppingCartHolder(viewGroup, this.context);
    }
}
