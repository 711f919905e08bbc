/*
 * Supplies order data to the RecyclerAdapter base class and builds a FreshOrderViewHolder for each
 * row, passing it the parent, the context and the Handler received by the constructor.
 */
package com.misalin.lingyizhiguan.freshadapter;

import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;

import com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel.FreshOrderData;
import com.misalin.refreshrecyclerview.adapter.BaseViewHolder;
import com.misalin.refreshrecyclerview.adapter.RecyclerAdapter;

import java.util.List;

/**
 * 订单 - 列表Adapter
 */

public class FreshOrderRecyclerAdapter extends RecyclerAdapter<FreshOrderData> {
    private Context context;
    private Handler handler;

    public FreshOrderRecyclerAdapter(Context context, List<FreshOrderData> list, Handler handler) {
        super(context, list);
        this.context = context;
        this.handler = handler;
    }

    @Override
    public BaseViewHolder<FreshOrderData> onCreateBaseViewHolder(ViewGroup parent, int viewType) // 创建视图
    {
        // viewType is ignored, so every row uses the same holder type.
        return new FreshOrderViewHolder(parent, context, handler);
    }
}
