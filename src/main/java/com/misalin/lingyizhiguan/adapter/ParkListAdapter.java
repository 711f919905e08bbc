/*
 * Lists parking bookings from the caller's list in a ListView-style adapter, reusing rows through
 * a view holder and filling four text fields per booking. Nothing here reacts to taps; the action
 * column is text only.
 */
package com.misalin.lingyizhiguan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.entity.OrderParkData;

import java.util.List;

/**
 * Parking bookings: order number, parking time, quantity, action
 */
public class ParkListAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Held by reference, not copied, so the list view reflects the caller's changes after
     * notifyDataSetChanged.
     */
    private List<OrderParkData> parkList;

    public ParkListAdapter(Context context, List<OrderParkData> parkList) {
        this.context = context;
        this.parkList = parkList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return parkList.size();
    }

    @Override
    public Object getItem(int position) {
        return parkList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ParkViewHolder holder;
        // Views are looked up once per inflated row and cached in the holder tag, so recycled rows
        // skip findViewById.
        if (convertView == null) {
            holder = new ParkViewHolder();
            convertView = inflater.inflate(R.layout.item_park, parent, false);
            holder.orderNumberTextView = (TextView) convertView.findViewById(R.id.order_number_textview);
            holder.parkTimeTextView = (TextView) convertView.findViewById(R.id.park_time_textview);
            holder.parkQuantityTextView = (TextView) convertView.findViewById(R.id.park_quantity_textview);
            holder.operationTextView = (TextView) convertView.findViewById(R.id.operation_textview);
            convertView.setTag(holder);
        } else {
            holder = (ParkViewHolder) convertView.getTag();
        }
        OrderParkData park = parkList.get(position);
        holder.orderNumberTextView.setText(park.getOrderNumber());
        holder.parkTimeTextView.setText(park.getParkTime());
        holder.parkQuantityTextView.setText(park.getParkQuantity());
        // The operation text comes from the data record, not from resources, so each booking can
        // show its own wording.
        holder.operationTextView.setText(park.getOperation());
        return convertView;
    }

    private class ParkViewHolder {
        private TextView orderNumberTextView;
        private TextView parkTimeTextView;
        private TextView parkQuantityTextView;
        private TextView operationTextView;
    }
}
