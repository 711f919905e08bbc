/*
 * Shows a store's goods with image, title, monthly sales, price and a cart quantity control, and
 * reports plus and minus presses to the caller's Handler rather than changing the data itself. The
 * minus area appears only once an item has at least one unit in the cart. Each press sends a
 * Message with what 1 for add or 2 for reduce. It carries the row position, item id and
 * cart_number as bound, and the Handler's owner updates the list and refreshes it.
 */
package com.misalin.lingyizhiguan.nearbystore;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.entity.modifypersonaldata.NearbyStoreDetailGoodsData;
import com.misalin.lingyizhiguan.util.ImageLoader2;

import java.util.List;

public class NearbyStoreDetailGoodsAdapter extends BaseAdapter {

    private Context context;
    private List<NearbyStoreDetailGoodsData> items;
    /**
     * Scratch reference for the row being bound; the listeners use final copies instead.
     */
    private NearbyStoreDetailGoodsData currentItem;
    private LayoutInflater inflater;
    private Handler handler;

    public NearbyStoreDetailGoodsAdapter(Context context, List<NearbyStoreDetailGoodsData> list, Handler handler) {
        this.context = context;
        items = list;
        this.handler = handler;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        GoodsItemHolder holder = null;
        // A new row is inflated with a null parent, and its eight child views are cached in a
        // GoodsItemHolder tag that recycled rows reuse.
        if(convertView==null){
            holder = new GoodsItemHolder();
            convertView = inflater.inflate(R.layout.item_nearby_store_goods,null);
            holder.imageView = (AppCompatImageView)convertView.findViewById(R.id.imageview);
            holder.nameTextView = (AppCompatTextView)convertView.findViewById(R.id.name_textview);
            holder.monthSalesTextView = (AppCompatTextView)convertView.findViewById(R.id.monthQuantityOfSale_textview);
            holder.priceTextView = (AppCompatTextView)convertView.findViewById(R.id.price_textview);
            holder.reduceLayout = (LinearLayoutCompat)convertView.findViewById(R.id.whether_reduce_linearlayout);
            holder.reduceButton = (AppCompatImageButton)convertView.findViewById(R.id.reduce_imagebutton);
            holder.quantityTextView = (AppCompatTextView)convertView.findViewById(R.id.goods_quantity_textview);
            holder.addButton = (AppCompatImageButton)convertView.findViewById(R.id.add_imagebutton);
            convertView.setTag(holder);
        }else{
            holder = (GoodsItemHolder)convertView.getTag();
        }

        currentItem = items.get(position);
        String imageUrl = currentItem.getImg();
        // With no URL, the recycled row's old picture is cleared instead of a load being started.
        if(!TextUtils.isEmpty(imageUrl)){
            ImageLoader2.getInstance(context).displayImage(holder.imageView,imageUrl);
        }else{
            holder.imageView.setImageDrawable(null);
        }
        holder.nameTextView.setText(currentItem.getTitle());
        // The sales count follows the 月销 label, so sale_number 8 shows 月销8.
        holder.monthSalesTextView.setText("月销"+currentItem.getSale_number());
        holder.priceTextView.setText("\u00A5"+currentItem.getPrice());
        // Cart counts below 1, including 0 or negatives, hide the minus button and the count, and
        // INVISIBLE keeps their space so the row does not shift. The count text is set only when
        // it is shown, so a hidden count may still hold a recycled row's old value.
        if(currentItem.getCart_number()<1){
            holder.reduceLayout.setVisibility(View.INVISIBLE);
        }else{
            holder.reduceLayout.setVisibility(View.VISIBLE);
            holder.quantityTextView.setText(currentItem.getCart_number()+"");
        }
        // Copied into final locals so the listeners capture this row's values rather than
        // currentItem, which the next getView call overwrites.
        final int cartNumber = currentItem.getCart_number();
        final int id = currentItem.getId();
        holder.reduceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cart_number is the count before the press. For example, reducing row 4 at
                // cart_number 1 sends what 2 with cart_number 1, and the Handler works out the new
                // count.
                Message message = Message.obtain(handler,2);
                Bundle bundle = new Bundle();
                bundle.putInt("position",position);
                bundle.putInt("id",id);
                bundle.putInt("cart_number",cartNumber);
                message.setData(bundle);
                message.sendToTarget();
            }
        });
        holder.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Message message = Message.obtain(handler,1);
                Bundle bundle = new Bundle();
                bundle.putInt("position",position);
                bundle.putInt("id",id);
                bundle.putInt("cart_number",cartNumber);
                message.setData(bundle);
                message.sendToTarget();
            }
        });

        return convertView;
    }

    private class GoodsItemHolder{
        private AppCompatImageView imageView;
        private AppCompatTextView nameTextView,monthSalesTextView,priceTextView;
        private LinearLayoutCompat reduceLayout;
        private AppCompatImageButton reduceButton;
        private AppCompatTextView quantityTextView;
        private AppCompatImageButton addButton;
    }

}
