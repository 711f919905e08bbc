/*
 * Connects strategy data to the refresh-recycler RecyclerAdapter base, which receives the context
 * and list, while onCreateBaseViewHolder returns a new DecorateStrategyViewHolder for every view
 * type and passes on the context that holder needs for image loading.
 */
package com.misalin.lingyizhiguan.decorate.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.misalin.lingyizhiguan.entity.decorateservice.DecorateStrategyData;
import com.misalin.refreshrecyclerview.adapter.BaseViewHolder;
import com.misalin.refreshrecyclerview.adapter.RecyclerAdapter;

import java.util.List;

public class DecorateStrategyAdapter extends RecyclerAdapter<DecorateStrategyData> {
    private Context context;

    public DecorateStrategyAdapter(Context context, List<DecorateStrategyData> dataList) {
        super(context, dataList);
        this.context = context;
    }

    @Override
    public BaseViewHolder<DecorateStrategyData> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new DecorateStrategyViewHolder(parent, context);
    }
}
