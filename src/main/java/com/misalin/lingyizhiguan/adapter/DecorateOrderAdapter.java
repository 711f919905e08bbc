/*
 * Lists decoration service orders from the caller's list without ever changing it; deletions are
 * left to whatever handles the Handler's message. getView reuses rows through a view holder and
 * derives the pending state from zt on each bind. It uses that one flag for both the status text
 * and the delete button's visibility.
 */
package com.misalin.lingyizhiguan.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.entity.DecorateOrderData;

import java.util.List;

/**
 * Decoration service orders: order number, time, status; orders awaiting service (zt 0) can be deleted,
 * the delete request goes to the page as message 5 (id, position).
 */
public class DecorateOrderAdapter extends BaseAdapter {
    private Context context;
    private List<DecorateOrderData> orders;
    private LayoutInflater inflater;
    /**
     * Target of delete messages. The adapter only sends, so the list and its refresh change only
     * if the handler's code does so.
     */
    private Handler handler;

    public DecorateOrderAdapter(Context context, List<DecorateOrderData> orders, Handler handler) {
        this.context = context;
        this.orders = orders;
        this.handler = handler;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return orders.size();
    }

    @Override
    public Object getItem(int position) {
        return orders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Final so that the click listener can capture the order of this bind.
        final DecorateOrderData order = orders.get(position);
        DecorateOrderViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new DecorateOrderViewHolder();
            convertView = inflater.inflate(R.layout.item_maintenance_service, null);
            viewHolder.orderNumberTextView = (TextView) convertView.findViewById(R.id.order_number_textview);
            viewHolder.timeTextView = (TextView) convertView.findViewById(R.id.time_textview);
            viewHolder.statusTextView = (TextView) convertView.findViewById(R.id.status_textview);
            viewHolder.cancelTextView = (TextView) convertView.findViewById(R.id.cancel_textview);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (DecorateOrderViewHolder) convertView.getTag();
        }
        viewHolder.orderNumberTextView.setText(order.getOrderid());
        viewHolder.timeTextView.setText(order.getAddtime());
        // Only exactly "0" counts as pending; null, "1" or any other value shows the dealt status.
        // Putting the constant first means equals cannot throw on null.
        boolean pending = "0".equals(order.getZt());
        viewHolder.statusTextView.setText(pending ? R.string.decorate_order_undeal : R.string.decorate_order_dealed);
        viewHolder.cancelTextView.setText(R.string.delete);
        // Setting the button GONE for dealt orders is what keeps them from being deleted, since
        // the listener below is attached on every row.
        viewHolder.cancelTextView.setVisibility(pending ? View.VISIBLE : View.GONE);
        viewHolder.cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete
                Message message = Message.obtain(handler, 5);
                // position is the one captured at bind time, so it matches the list only until the
                // list changes. id identifies the order whatever its position.
                Bundle bundle = new Bundle();
                bundle.putString("id", order.getId());
                bundle.putInt("position", position);
                message.setData(bundle);
                message.sendToTarget();
            }
        });
        return convertView;
    }

    private class DecorateOrderViewHolder {
        private TextView orderNumberTextView;
        private TextView timeTextView;
        private TextView statusTextView;
        private TextView cancelTextView;
    }
}
