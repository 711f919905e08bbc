/*
 * Adapts a list of maintenance service orders for the refreshable RecyclerAdapter, creating a
 * MaintenanceServiceOrderViewHolder for every view type.
 */
package com.misalin.lingyizhiguan.maintenanceservice;

import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;

import com.misalin.lingyizhiguan.entity.maintenanceservice.MaintenanceServiceOrderData;
import com.misalin.refreshrecyclerview.adapter.BaseViewHolder;
import com.misalin.refreshrecyclerview.adapter.RecyclerAdapter;

import java.util.List;

public class MaintenanceServiceOrderAdapter extends RecyclerAdapter<MaintenanceServiceOrderData> {
    private Context context;
    private Handler handler;

    public MaintenanceServiceOrderAdapter(Context context, List<MaintenanceServiceOrderData> list, Handler handler) {
        super(context, list);
        this.context = context;
        this.handler = handler;
    }

    @Override
    public BaseViewHolder<MaintenanceServiceOrderData> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        // Every holder shares this adapter's context, used to start activities, and its handler,
        // which receives the messages sent by the holder's buttons.
        return new MaintenanceServiceOrderViewHolder(parent, context, handler);
    }
}
