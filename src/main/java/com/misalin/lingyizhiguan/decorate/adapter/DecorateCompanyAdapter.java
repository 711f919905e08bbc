/*
 * Connects company data to the refresh-recycler RecyclerAdapter base, which receives the context
 * and list, while onCreateBaseViewHolder returns a new DecorateCompanyViewHolder for every view
 * type and passes on the context that holder needs for image loading.
 */
package com.misalin.lingyizhiguan.decorate.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.misalin.lingyizhiguan.entity.decorateservice.DecorateCompanyData;
import com.misalin.refreshrecyclerview.adapter.BaseViewHolder;
import com.misalin.refreshrecyclerview.adapter.RecyclerAdapter;

import java.util.List;

public class DecorateCompanyAdapter extends RecyclerAdapter<DecorateCompanyData> {
    private Context context;

    public DecorateCompanyAdapter(Context context, List<DecorateCompanyData> dataList) {
        super(context, dataList);
        this.context = context;
    }

    @Override
    public BaseViewHolder<DecorateCompanyData> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new DecorateCompanyViewHolder(parent, context);
    }
}
