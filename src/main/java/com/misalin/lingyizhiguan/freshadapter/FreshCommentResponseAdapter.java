/*
 * Feeds FreshCommentResponseData replies through the refresh-recycler adapter and creates a
 * FreshCommentResponseViewHolder for each row with the shared context and handler.
 * FreshCommentViewHolder builds one of these per bind to fill its nested reply list.
 */
package com.misalin.lingyizhiguan.freshadapter;

import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;

import com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel.FreshCommentResponseData;
import com.misalin.refreshrecyclerview.adapter.BaseViewHolder;
import com.misalin.refreshrecyclerview.adapter.RecyclerAdapter;

import java.util.List;

public class FreshCommentResponseAdapter extends RecyclerAdapter<FreshCommentResponseData> {

    private Context context;
    private Handler handler;

    public FreshCommentResponseAdapter(Context context, List<FreshCommentResponseData> list, Handler handler) {
        super(context, list);
        this.context = context;
        this.handler = handler;
    }

    @Override
    public BaseViewHolder<FreshCommentResponseData> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        // The same holder serves every view type.
        return new FreshCommentResponseViewHolder(parent, context, handler);
    }
}
