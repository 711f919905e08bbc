/*
 * Supplies the nested product list inside a type 2 cart row. Each child item is bound by a
 * FreshShoppingCartChildViewHolder, which receives the context and the cart's Handler stored here.
 * The RecyclerAdapter base class keeps the items.
 */
package com.misalin.lingyizhiguan.freshadapter;

import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;

import com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel.FreshShoppingCartTwoChildData;
import com.misalin.refreshrecyclerview.adapter.BaseViewHolder;
import com.misalin.refreshrecyclerview.adapter.RecyclerAdapter;

import java.util.List;

/**
 * 购物车RecyclerView的ChildAdapter(即2级Item的Adapter)
 */

public class FreshShoppingCartChildAdapter extends RecyclerAdapter<FreshShoppingCartTwoChildData> {

    private Context context;
    private Handler handler;

    public FreshShoppingCartChildAdapter(Context context, List<FreshShoppingCartTwoChildData> items, Handler handler) {
        super(context, items);
        this.context = context;
        this.handler = handler;
    }

    @Override
    public BaseViewHolder<FreshShoppingCartTwoChildData> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every child row uses the same holder and layout.
        return new FreshShoppingCartChildViewHolder(parent, context, handler);
    }
}
