/*
 * Feeds a read-only list of checkout products. Each row shows the image, the title, the quantity
 * as x plus the count, and the price after a ¥ sign. Rows are recycled through a
 * CheckoutItemHolder kept in the view tag, so the findViewById lookups run once per inflated row.
 */
package com.misalin.lingyizhiguan.nearbystore;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.entity.nearbystore.NearbyStoreShoppingCartChildData;
import com.misalin.lingyizhiguan.util.ImageLoader2;

import java.util.List;

public class NearbyStoreCheckoutAdapter extends BaseAdapter {

    private Context context;
    private List<NearbyStoreShoppingCartChildData> items;
    /**
     * Scratch field that each getView call overwrites; it holds no state between rows.
     */
    private NearbyStoreShoppingCartChildData currentItem;
    private LayoutInflater inflater;

    public NearbyStoreCheckoutAdapter(Context context, List<NearbyStoreShoppingCartChildData> list) {
        this.context = context;
        items = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The caller's list is used directly, not copied, so changes to it show after
        // notifyDataSetChanged.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change when items move in the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CheckoutItemHolder holder = null;
        // A new row is inflated with a null parent and its holder stored as the tag; a recycled
        // row gets its holder back from that tag.
        if(convertView==null){
            holder = new CheckoutItemHolder();
            convertView = inflater.inflate(R.layout.item_nearby_store_checkout_product,null);
            holder.imageView = (AppCompatImageView)convertView.findViewById(R.id.imageview);
            holder.nameTextView = (AppCompatTextView)convertView.findViewById(R.id.name_textview);
            holder.quantityTextView = (AppCompatTextView)convertView.findViewById(R.id.quantity_textview);
            holder.priceTextView = (AppCompatTextView)convertView.findViewById(R.id.price_textview);
            convertView.setTag(holder);
        }else{
            holder = (CheckoutItemHolder)convertView.getTag();
        }

        currentItem = items.get(position);
        holder.nameTextView.setText(currentItem.getProduct_title());
        // For example, product_number 3 shows as x3, and the price is shown after a ¥ sign.
        holder.quantityTextView.setText("x" + currentItem.getProduct_number());
        holder.priceTextView.setText("\u00A5" + currentItem.getProduct_price());
        String imageUrl = currentItem.getProduct_img();
        // An empty URL skips loading, and the recycled row's previous image is cleared.
        if(!TextUtils.isEmpty(imageUrl)){
            ImageLoader2.getInstance(context).displayImage(holder.imageView,imageUrl);
        }else{
            holder.imageView.setImageDrawable(null);
        }

        return convertView;
    }

    /**
     * Caches the four child views of one inflated row.
     */
    private class CheckoutItemHolder{
        private AppCompatImageView imageView;
        private AppCompatTextView nameTextView,quantityTextView,priceTextView;
    }

}
