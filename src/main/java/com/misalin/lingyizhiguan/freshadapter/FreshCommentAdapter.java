/*
 * Binds FreshCommentData items through the refresh-recycler library's RecyclerAdapter, handing the
 * creation of each row to FreshCommentViewHolder along with this adapter's context and handler.
 */
package com.misalin.lingyizhiguan.freshadapter;

import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;

import com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel.FreshCommentData;
import com.misalin.refreshrecyclerview.adapter.BaseViewHolder;
import com.misalin.refreshrecyclerview.adapter.RecyclerAdapter;

import java.util.List;

public class FreshCommentAdapter extends RecyclerAdapter<FreshCommentData> {

    private Context context;
    private Handler handler;

    public FreshCommentAdapter(Context context, List<FreshCommentData> list, Handler handler) {
        super(context, list);
        this.context = context;
        this.handler = handler;
    }

    @Override
    public BaseViewHolder<FreshCommentData> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new FreshCommentViewHolder(parent, context, handler);
    }
}
