/*
 * Adapts a list of point-change records to a ListView, one row per record showing recharge type,
 * time, point change and payment mode. getView inflates item_integral only when no recycled view
 * is given and keeps the four text views in a holder stored as the tag. It then copies the
 * record's fields into those views.
 */
package com.misalin.lingyizhiguan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.entity.IntegralDetailData;

import java.util.List;

public class IntegralDetailAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<IntegralDetailData> details;
    /**
     * Reassigned on every getView call, so it only holds the record bound most recently.
     */
    private IntegralDetailData currentDetail;

    public IntegralDetailAdapter(Context context, List<IntegralDetailData> details) {
        this.context = context;
        this.details = details;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return details.size();
    }

    @Override
    public Object getItem(int position) {
        return details.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id is valid only while the list is unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        IntegralDetailViewHolder integralDetailViewHolder = null;
        // Recycled rows take the holder back from their tag, so every row view must carry this
        // holder type.
        if (convertView == null) {
            integralDetailViewHolder = new IntegralDetailViewHolder();
            convertView = inflater.inflate(R.layout.item_integral, null);
            integralDetailViewHolder.rechargeTypeTextView = (TextView) convertView.findViewById(R.id.recharge_type_textview);
            integralDetailViewHolder.rechargeTimeTextView = (TextView) convertView.findViewById(R.id.recharge_time_textview);
            integralDetailViewHolder.pointChangeTextView = (TextView) convertView.findViewById(R.id.point_change_textview);
            integralDetailViewHolder.payModeTextView = (TextView) convertView.findViewById(R.id.pay_mode_textview);
            convertView.setTag(integralDetailViewHolder);
        } else {
            integralDetailViewHolder = (IntegralDetailViewHolder) convertView.getTag();
        }
        // All four fields are rewritten on each bind, so no text from an earlier record stays in a
        // recycled row.
        currentDetail = details.get(position);
        integralDetailViewHolder.rechargeTypeTextView.setText(currentDetail.getRechargeType());
        integralDetailViewHolder.rechargeTimeTextView.setText(currentDetail.getTime());
        integralDetailViewHolder.pointChangeTextView.setText(currentDetail.getPoints());
        integralDetailViewHolder.payModeTextView.setText(currentDetail.getPayType());
        return convertView;
    }

    /**
     * Caches the text views so findViewById runs once per row view instead of on every bind.
     */
    private class IntegralDetailViewHolder {
        private TextView rechargeTypeTextView;
        private TextView rechargeTimeTextView;
        private TextView pointChangeTextView;
        private TextView payModeTextView;
    }
}
