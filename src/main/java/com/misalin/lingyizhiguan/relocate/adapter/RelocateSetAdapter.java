/*
 * Fills a list with one row per RelocateSetData: an image from a drawable resource id, the name,
 * the price and two description lines. Rows are reused through a ViewHolder kept in the view's
 * tag. Every field is set again on each bind, so a recycled row keeps nothing from its previous
 * item.
 */
package com.misalin.lingyizhiguan.relocate.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.entity.RelocateSetData;

import java.util.List;

/**
 * 搬家服务套餐数据绑定
 */
public class RelocateSetAdapter extends BaseAdapter {

    private Context context;
    private List<RelocateSetData> sets;
    private LayoutInflater inflater;

    /**
     * Set to the item being bound in each getView call and read only within that call.
     */
    private RelocateSetData currentSet;

    public RelocateSetAdapter(Context context, List<RelocateSetData> sets) {
        this.context = context;
        this.sets = sets;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The list is held by reference, so the adapter must be notified whenever the caller
        // changes its size.
        return this.sets.size();
    }

    @Override
    public Object getItem(int position) {
        return this.sets.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;
        if (convertView == null) {
            vh = new ViewHolder();

            // With a null parent, layout params on the row layout's root element are not applied.
            convertView = inflater.inflate(R.layout.item_relocate_set, null);
            vh.imageView = (ImageView) convertView.findViewById(R.id.imageview);
            vh.nameTextView = (TextView) convertView.findViewById(R.id.single_set_textview);
            vh.priceTextView = (TextView) convertView.findViewById(R.id.price_textview);
            vh.describeTextView1 = (TextView) convertView.findViewById(R.id.describe_textview_1);
            vh.describeTextView2 = (TextView) convertView.findViewById(R.id.describe_textview_2);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        // The image comes from a resource id stored in the data rather than from a URL, so no
        // image loader is used here.
        currentSet = sets.get(position);

        //加载图片
        vh.imageView.setImageResource(currentSet.getImageviewResource());
        //名称
        vh.nameTextView.setText(currentSet.getName());
        //价格
        vh.priceTextView.setText(currentSet.getPrice());
        //描述
        vh.describeTextView1.setText(currentSet.getDescribe_1());
        // Both description lines are set on every bind, so a recycled row never keeps an old
        // description.
        vh.describeTextView2.setText(currentSet.getDescribe_2());


        return convertView;
    }

    private class ViewHolder {
        private ImageView imageView;
        private TextView nameTextView;
        private TextView priceTextView;
        private TextView describeTextView1;
        private TextView describeTextView2;
    }
}
