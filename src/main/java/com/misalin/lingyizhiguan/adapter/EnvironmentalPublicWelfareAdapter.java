package com.misalin.lingyizhiguan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.misalin.lingyizhiguan.entity.environmentalpublicwelfaremodel.EnvironmentalPublicWelfareData;

import java.util.List;

/**
 * Records of the old environmental welfare page. That page never fills records and records have no fields, so each row is empty.
 */
public class EnvironmentalPublicWelfareAdapter extends BaseAdapter {
    private Context context;
    private List<EnvironmentalPublicWelfareData> records;

    public EnvironmentalPublicWelfareAdapter(Context context, List<EnvironmentalPublicWelfareData> records) {
        this.context = context;
        this.records = records;
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public Object getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return convertView != null ? convertView : new View(context);
    }
}
