/*
 * Supplies FreshCouponData items through the refresh-recycler adapter and builds a
 * FreshCouponViewHolder for each row, passing on the context and handler given to the constructor.
 */
package com.misalin.lingyizhiguan.freshadapter;

import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;

import com.misalin.lingyizhiguan.entity.FreshCouponData;
import com.misalin.refreshrecyclerview.adapter.BaseViewHolder;
import com.misalin.refreshrecyclerview.adapter.RecyclerAdapter;

import java.util.List;

public class FreshCouponAdapter extends RecyclerAdapter<FreshCouponData> {

    private Context context;
    private Handler handler;

    public FreshCouponAdapter(Context context, List<FreshCouponData> list, Handler handler) {
        super(context, list);
        this.context = context;
        this.handler = handler;
    }

    @Override
    public BaseViewHolder<FreshCouponData> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        // One holder type serves all view types.
        return new FreshCouponViewHolder(parent, context, handler);
    }
}
