/*
 * Lists the items of a store's shopping cart with minus and plus buttons, and hands every quantity
 * change to the caller's Handler instead of changing the data itself. Each press builds a Message
 * with what 6 for reduce or 7 for add. The message carries the row position, product_id,
 * product_cat and the product_number shown at bind time, and the Handler's owner updates the list
 * and refreshes it.
 */
package com.misalin.lingyizhiguan.nearbystore;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.entity.nearbystore.NearbyStoreDetailShoppingCartData;

import java.util.List;

public class NearbyStoreDetailCartAdapter extends BaseAdapter {

    private Context context;
    private List<NearbyStoreDetailShoppingCartData> items;
    /**
     * Only a scratch reference for the row being bound; the values the listeners need are copied
     * into final locals.
     */
    private NearbyStoreDetailShoppingCartData currentItem;
    private LayoutInflater inflater;
    private Handler handler;

    public NearbyStoreDetailCartAdapter(Context context, List<NearbyStoreDetailShoppingCartData> list, Handler handler) {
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
        CartItemHolder holder = null;
        // Rows are recycled via the holder stored in the view tag; a new row is inflated with a
        // null parent.
        if(convertView==null){
            holder = new CartItemHolder();
            convertView = inflater.inflate(R.layout.item_nearby_store_detail_shopping_cart,null);
            holder.nameTextView = (AppCompatTextView)convertView.findViewById(R.id.name_textview);
            holder.priceTextView = (AppCompatTextView)convertView.findViewById(R.id.price_textview);
            holder.reduceButton = (AppCompatImageButton)convertView.findViewById(R.id.reduce_imagebutton);
            holder.quantityTextView = (AppCompatTextView)convertView.findViewById(R.id.goods_quantity_textview);
            holder.addButton = (AppCompatImageButton)convertView.findViewById(R.id.add_imagebutton);
            convertView.setTag(holder);
        }else{
            holder = (CartItemHolder)convertView.getTag();
        }

        currentItem = items.get(position);
        // Copied into final locals so the listeners below capture this row's data, not
        // currentItem, which the next getView call overwrites.
        final int productId = currentItem.getProduct_id();
        final int productCat = currentItem.getProduct_cat();
        final int productNumber = currentItem.getProduct_number();
        holder.nameTextView.setText(currentItem.getProduct_title());
        holder.priceTextView.setText("\u00A5" + currentItem.getProduct_price());
        // Appending an empty string turns the int into text; passing the int alone would make
        // setText treat it as a string resource id.
        holder.quantityTextView.setText(currentItem.getProduct_number() + "");
        // Listeners are replaced on every getView, so a recycled row reports the position and
        // counts of its current item.
        holder.reduceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Message.obtain sets the target Handler and the what code, so sendToTarget
                // delivers the message there, and the Bundle keys must match what that Handler
                // reads. For example, a press on row 2 with product_number 3 sends what 6 with
                // position 2 and product_number 3, which is the count before the change.
                Message message = Message.obtain(handler,6);
                Bundle bundle = new Bundle();
                bundle.putInt("position",position);
                bundle.putInt("product_id",productId);
                bundle.putInt("product_cat",productCat);
                bundle.putInt("product_number",productNumber);
                message.setData(bundle);
                message.sendToTarget();
            }
        });
        holder.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Message message = Message.obtain(handler,7);
                Bundle bundle = new Bundle();
                bundle.putInt("position",position);
                bundle.putInt("product_id",productId);
                bundle.putInt("product_cat",productCat);
                bundle.putInt("product_number",productNumber);
                message.setData(bundle);
                message.sendToTarget();
            }
        });

        return convertView;
    }

    private class CartItemHolder{
        private AppCompatTextView nameTextView,priceTextView;
        private AppCompatImageButton reduceButton;
        private AppCompatTextView quantityTextView;
        private AppCompatImageButton addButton;
    }

}
