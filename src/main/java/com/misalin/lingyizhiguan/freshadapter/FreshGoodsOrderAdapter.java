/*
 * Supplies the inner goods list of one order card. Every goods entry of the order is bound by a
 * FreshGoodsOrderViewHolder built with the context stored here, and the RecyclerAdapter base class
 * keeps and hands out the items.
 */
package com.misalin.lingyizhiguan.freshadapter;

import android.content.Context;
import android.view.ViewGroup;

import com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel.FreshSingleTypeGoodsOrderData;
import com.misalin.refreshrecyclerview.adapter.BaseViewHolder;
import com.misalin.refreshrecyclerview.adapter.RecyclerAdapter;

import java.util.List;

/**
 * 订单列表项中RecyclerView的Adapter
 */

public class FreshGoodsOrderAdapter extends RecyclerAdapter<FreshSingleTypeGoodsOrderData> {

    private Context context;

    public FreshGoodsOrderAdapter(Context context, List<FreshSingleTypeGoodsOrderData> items) {
        super(context, items);
        this.context = context;
    }

    @Override
    public BaseViewHolder<FreshSingleTypeGoodsOrderData> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same holder and layout.
        return new FreshGoodsOrderViewHolder(parent, context);
    }
}
