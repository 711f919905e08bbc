/*
 * Supplies rows for a dropdown picker, rendering each option through its toString.
 */
package com.misalin.lingyizhiguan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misalin.lingyizhiguan.entity.SiteReservationSpinnerPopWindowData;
import com.misalin.lingyizhiguan.view.spinnerpopwindow.AbstractSpinnerAdapter;

/**
 * Options of a dropdown picker; each row shows the option's name
 */
public class CouponSpinnerAdapter extends AbstractSpinnerAdapter<SiteReservationSpinnerPopWindowData> {

    /**
     * Item storage and the context used below come from the base class.
     */
    public CouponSpinnerAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The root of the platform simple_list_item_1 layout is a TextView, which is why the cast
        // holds for both new and recycled rows.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView).setText(getItem(position).toString());
        return convertView;
    }
}
