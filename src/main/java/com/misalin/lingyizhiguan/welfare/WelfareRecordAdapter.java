/*
 * Supplies WelfareRecordData items through the refresh-recycler adapter and creates a
 * WelfareRecordViewHolder for each row with this adapter's context and handler.
 */
package com.misalin.lingyizhiguan.welfare;

import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;

import com.misalin.lingyizhiguan.entity.environmentalpublicwelfaremodel.WelfareRecordData;
import com.misalin.refreshrecyclerview.adapter.BaseViewHolder;
import com.misalin.refreshrecyclerview.adapter.RecyclerAdapter;

import java.util.List;

public class WelfareRecordAdapter extends RecyclerAdapter<WelfareRecordData> {

    private Context context;
    private Handler handler;

    public WelfareRecordAdapter(Context context, List<WelfareRecordData> list, Handler handler) {
        super(context, list);
        this.context = context;
        this.handler = handler;
    }

    @Override
    public BaseViewHolder<WelfareRecordData> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        // All rows use the same holder.
        return new WelfareRecordViewHolder(parent, context, handler);
    }
}
