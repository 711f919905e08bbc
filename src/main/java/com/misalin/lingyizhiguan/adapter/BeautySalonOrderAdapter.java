/*
 * Lists the user's salon orders in a ListView-style adapter backed by the caller's list, which it
 * edits in place. getView reuses rows through a view holder. On each bind it gives the row's
 * delete area a listener that removes the entry at that position, refreshes the list and then
 * notifies the optional empty listener. The listener fires after every delete, so the page decides
 * for itself whether the list is now empty.
 */
package com.misalin.lingyizhiguan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.entity.BeautySalonOrderData;

import java.util.List;

/**
 * My salon orders; a row can be deleted, after which the page checks whether the list is empty
 */
public class BeautySalonOrderAdapter extends BaseAdapter {
    private Context context;
    /**
     * The caller's own list, not a copy: a delete here also removes the order from the list the
     * page holds.
     */
    private List<BeautySalonOrderData> orders;
    private LayoutInflater inflater;
    private BeautySalonEmptyListener emptyListener;

    public BeautySalonOrderAdapter(Context context, List<BeautySalonOrderData> orders) {
        this.context = context;
        this.orders = orders;
        inflater = LayoutInflater.from(context);
    }

    public void setOnEmptyListener(BeautySalonEmptyListener emptyListener) {
        this.emptyListener = emptyListener;
    }

    /**
     * Fires once per delete whatever the remaining count. For example, deleting one of three
     * orders still calls it with two left.
     */
    public interface BeautySalonEmptyListener {
        void onEmpty();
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
        // Ids are positions, so after a delete every later row's id drops by one.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        OrderViewHolder holder;
        // Inflated with the parent but not attached, so the item layout's own layout params apply
        // while the ListView attaches the row.
        if (convertView == null) {
            holder = new OrderViewHolder();
            convertView = inflater.inflate(R.layout.item_beauty_salon_order, parent, false);
            holder.orderNumberTextView = (TextView) convertView.findViewById(R.id.order_number_textview);
            holder.serviceTimeTextView = (TextView) convertView.findViewById(R.id.time_textview);
            holder.serviceItemTextView = (TextView) convertView.findViewById(R.id.content_textview);
            holder.priceTextView = (TextView) convertView.findViewById(R.id.price_textview);
            holder.statusTextView = (TextView) convertView.findViewById(R.id.status_textview);
            holder.deleteLayout = (LinearLayout) convertView.findViewById(R.id.delete_linearlayout);
            convertView.setTag(holder);
        } else {
            holder = (OrderViewHolder) convertView.getTag();
        }
        // Rebound every time, so a reused row deletes its current order
        holder.deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured when the row was bound. notifyDataSetChanged rebinds
                // the visible rows, so with orders A, B and C, deleting A makes B's row rebind
                // with position 0.
                orders.remove(position);
                notifyDataSetChanged();
                if (emptyListener != null) {
                    emptyListener.onEmpty();
                }
            }
        });
        BeautySalonOrderData order = orders.get(position);
        holder.orderNumberTextView.setText(context.getString(R.string.salon_order_number, order.getOrderNumber()));
        holder.serviceTimeTextView.setText(order.getOrderServiceTime());
        holder.serviceItemTextView.setText(order.getServiceItem());
        holder.priceTextView.setText(context.getString(R.string.salon_price, order.getItemPrice()));
        holder.statusTextView.setText(order.getOrderStatus());
        // Every status uses the finished colour, whatever the status text says.
        holder.statusTextView.setTextColor(context.getResources().getColor(R.color.beauty_salon_order_finish));
        return convertView;
    }

    private class OrderViewHolder {
        private TextView orderNumberTextView;
        private TextView serviceTimeTextView;
        private TextView serviceItemTextView;
        private TextView priceTextView;
        private TextView statusTextView;
        private LinearLayout deleteLayout;
    }
}
