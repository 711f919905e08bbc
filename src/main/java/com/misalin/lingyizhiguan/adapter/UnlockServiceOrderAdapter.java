/*
 * Shows unlock service orders in a list view and lets the user delete a row in place. The adapter
 * works on the caller's list itself. The delete handler removes the order from that list,
 * refreshes the view with notifyDataSetChanged, and then calls the listener set through
 * setOnDataChangedListener, if there is one. Rows are recycled through a view holder on the row's
 * tag. A new click listener is bound on every getView call, so the captured position matches the
 * order that the row currently shows.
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
import com.misalin.lingyizhiguan.entity.UnlockServiceOrderData;

import java.util.List;

/**
 * Unlock service orders; each row can be deleted
 */
public class UnlockServiceOrderAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Shared with the caller, who sees deletions because they are made on this same list.
     */
    private List<UnlockServiceOrderData> orders;
    /**
     * Holds only the order most recently bound by getView; each bind overwrites it, and nothing
     * else in this class reads it.
     */
    private UnlockServiceOrderData currentOrder;
    /**
     * May stay null; the delete handler checks for null before calling it.
     */
    private OnDataChangedListener dataChangedListener;

    public UnlockServiceOrderAdapter(Context context, List<UnlockServiceOrderData> orders) {
        this.context = context;
        this.orders = orders;
        inflater = LayoutInflater.from(context);
    }

    public void setOnDataChangedListener(OnDataChangedListener dataChangedListener) {
        this.dataChangedListener = dataChangedListener;
    }

    /**
     * Called after a row has been removed and the list view refreshed, so a listener already sees
     * the list without that order.
     */
    public interface OnDataChangedListener {
        void onDataChanged();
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
        ViewHolder vh;
        if (convertView == null) {
            vh = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_unlock_service_order, null);
            vh.timeTextView = (TextView) convertView.findViewById(R.id.time_textview);
            vh.lockTypeTextView = (TextView) convertView.findViewById(R.id.lock_type_textview);
            vh.serviceTypeTextView = (TextView) convertView.findViewById(R.id.service_type_textview);
            vh.phoneTextView = (TextView) convertView.findViewById(R.id.phone_textview);
            vh.statusTextView = (TextView) convertView.findViewById(R.id.status_textview);
            vh.deleteLayout = (LinearLayout) convertView.findViewById(R.id.delete_linearlayout);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        // Set on every bind, so a reused row deletes its current order
        vh.deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // remove(int) deletes by index, using the position captured when the row was last
                // bound. Removing shifts every later order down by one, which is why
                // notifyDataSetChanged must follow, so rows rebind with their new positions.
                // Example: with three orders, deleting position 0 moves the old order 1 to
                // position 0, and its rebind gives the row a listener for 0.
                orders.remove(position);
                notifyDataSetChanged();
                if (dataChangedListener != null) {
                    dataChangedListener.onDataChanged();
                }
            }
        });
        // The click listener above looks the order up by position at click time, not through this
        // field.
        currentOrder = orders.get(position);
        vh.timeTextView.setText(currentOrder.getTime());
        vh.lockTypeTextView.setText(currentOrder.getLockType());
        vh.serviceTypeTextView.setText(currentOrder.getServiceType());
        vh.phoneTextView.setText(currentOrder.getPhone());
        vh.statusTextView.setText(currentOrder.getOrderStatus());
        return convertView;
    }

    private class ViewHolder {
        private TextView timeTextView;
        private TextView lockTypeTextView;
        private TextView serviceTypeTextView;
        private TextView phoneTextView;
        private TextView statusTextView;
        private LinearLayout deleteLayout;
    }
}
