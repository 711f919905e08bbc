/*
 * Supplies the daily-recommendation list to the RecyclerAdapter base class and creates a
 * FreshDailyRecommandationViewHolder for each row, passing along the context and Handler given to
 * the constructor.
 */
package com.misalin.lingyizhiguan.freshadapter;

import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;

import com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel.FreshDailyRecommandationData;
import com.misalin.refreshrecyclerview.adapter.BaseViewHolder;
import com.misalin.refreshrecyclerview.adapter.RecyclerAdapter;

import java.util.List;

/**
 * 每日推荐 - 列表Adapter
 */

public class FreshDailyRecommandationRecyclerAdapter extends RecyclerAdapter<FreshDailyRecommandationData> {
    private Context context;
    private Handler handler;

    public FreshDailyRecommandationRecyclerAdapter(Context context, List<FreshDailyRecommandationData> list, Handler handler) {
        super(context, list);
        this.context = context;
        this.handler = handler;
    }

    @Override
    public BaseViewHolder<FreshDailyRecommandationData> onCreateBaseViewHolder(ViewGroup parent, int viewType) // 创建视图
    {
        // viewType is not consulted, so every row gets the same holder type.
        return new FreshDailyRecommandationViewHolder(parent, context, handler);
    }
}
