/*
 * Lists goods categories and shows which one is selected. Each row shows the category name, and
 * the item's isSelected flag decides the indicator, the background and the text color. The adapter
 * never changes the selection itself; the caller sets the flags on the list items and refreshes.
 */
package com.misalin.lingyizhiguan.nearbystore;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.entity.nearbystore.NearbyStoreGoodsCategoryData2;

import java.util.List;

public class NearbyStoreGoodsCategoryAdapter extends BaseAdapter {

    private Context context;
    private List<NearbyStoreGoodsCategoryData2> items;
    /**
     * Scratch reference for the row being bound; it holds nothing between calls.
     */
    private NearbyStoreGoodsCategoryData2 currentItem;
    private LayoutInflater inflater;

    public NearbyStoreGoodsCategoryAdapter(Context context, List<NearbyStoreGoodsCategoryData2> list) {
        this.context = context;
        items = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CategoryItemHolder holder = null;
        // Rows are recycled through the CategoryItemHolder stored in the tag, so the two lookups
        // run once per inflated row.
        if(convertView==null){
            holder = new CategoryItemHolder();
            convertView = inflater.inflate(R.layout.item_nearby_store_goods_category,null);
            holder.selectionIndicator = (View)convertView.findViewById(R.id.view);
            holder.nameTextView = (TextView)convertView.findViewById(R.id.name_textview);
            convertView.setTag(holder);
        }else{
            holder = (CategoryItemHolder)convertView.getTag();
        }

        currentItem = items.get(position);
        holder.nameTextView.setText(currentItem.getName());
        // Both branches set all three properties, so a recycled row never keeps the styling of the
        // item it showed before. Selected rows show the indicator on white. Other rows hide it on
        // #e7eef4, using INVISIBLE so the name does not shift.
        if(currentItem.isSelected()){
            holder.selectionIndicator.setVisibility(View.VISIBLE);
            convertView.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.nameTextView.setTextColor(context.getResources().getColor(R.color.nearby_store_goods_category_sel));
        }else{
            holder.selectionIndicator.setVisibility(View.INVISIBLE);
            convertView.setBackgroundColor(Color.parseColor("#e7eef4"));
            holder.nameTextView.setTextColor(context.getResources().getColor(R.color.color_333333));
        }

        return convertView;
    }

    private class CategoryItemHolder{
        private View selectionIndicator;
        private TextView nameTextView;
    }

}
