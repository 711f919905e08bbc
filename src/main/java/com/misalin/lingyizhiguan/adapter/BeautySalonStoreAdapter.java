/*
 * Shows salon stores in a list built from the caller's list of store records, one reused row per
 * store with a view holder. Each bind loads the store picture through ImageLoader2 and fills the
 * name, the persons count via the salon_persons string, the price, and the area plus address.
 */
package com.misalin.lingyizhiguan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.entity.BeautySalonStoreData;
import com.misalin.lingyizhiguan.util.ImageLoader2;

import java.util.List;

/**
 * Beauty salon stores: picture, name, bookings, price, area and address
 */
public class BeautySalonStoreAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference, so changes the caller makes show up after notifyDataSetChanged.
     */
    private List<BeautySalonStoreData> stores;
    private LayoutInflater inflater;

    public BeautySalonStoreAdapter(Context context, List<BeautySalonStoreData> stores) {
        this.context = context;
        this.stores = stores;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return stores.size();
    }

    @Override
    public Object getItem(int position) {
        return stores.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StoreViewHolder holder;
        // A recycled row keeps its holder in the tag, so the findViewById lookups run only when a
        // row is first inflated.
        if (convertView == null) {
            holder = new StoreViewHolder();
            convertView = inflater.inflate(R.layout.item_beauty_salon_store, parent, false);
            holder.storeImageView = (ImageView) convertView.findViewById(R.id.store_imageview);
            holder.storeNameTextView = (TextView) convertView.findViewById(R.id.store_name_textview);
            holder.personsTextView = (TextView) convertView.findViewById(R.id.order_number_textview);
            holder.priceTextView = (TextView) convertView.findViewById(R.id.price_textview);
            holder.addressTextView = (TextView) convertView.findViewById(R.id.address_textview);
            convertView.setTag(holder);
        } else {
            holder = (StoreViewHolder) convertView.getTag();
        }
        BeautySalonStoreData store = stores.get(position);
        // Placeholder when there is no picture URL
        ImageLoader2.with(context).displayImage(holder.storeImageView, store.getImageUrl());
        holder.storeNameTextView.setText(store.getStoreName());
        // The persons count goes into the salon_persons format string, so the wording around the
        // number lives in resources.
        holder.personsTextView.setText(context.getString(R.string.salon_persons, store.getPersons()));
        // The price is set as given, with no unit added here.
        holder.priceTextView.setText(store.getPrice());
        // Area and address are joined with one space. String concatenation turns a null part into
        // the text null, so a null area and an address of X show as "null X".
        holder.addressTextView.setText(store.getArea() + " " + store.getAddress());
        return convertView;
    }

    private class StoreViewHolder {
        private ImageView storeImageView;
        private TextView storeNameTextView;
        private TextView personsTextView;
        private TextView priceTextView;
        private TextView addressTextView;
    }
}
