/*
 * Drives the shopping cart list, which mixes two row kinds chosen by each item's type string. Type
 * "1" is a single product row; type "2" is a group row whose children are shown by a nested
 * FreshShoppingCartChildAdapter. Checked rows are kept in checkedItems. Each check or uncheck
 * sends the affected amount to the Handler passed in: what 2 or 3 with "price" for a product, and
 * what 4 or 5 with "price2" for a group. This lets the handler's owner keep a running total.
 * Delete icons remove the row from items and notify the RecyclerView.
 */
package com.misalin.lingyizhiguan.freshadapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel.FreshShoppingCartData;
import com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel.FreshShoppingCartTwoChildData;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.util.DecimalUtils;
import com.misalin.lingyizhiguan.util.ImageLoader2;
import com.misalin.lingyizhiguan.util.LogUtils;
import com.misalin.refreshrecyclerview.RefreshRecyclerView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 购物车界面Adapter
 */

public class FreshShoppingCartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private Handler handler;
    /**
     * The caller's list itself is stored, not a copy, so removals made here also change the
     * caller's list.
     */
    private List<FreshShoppingCartData> items;
    /**
     * Rows currently checked, used to restore each checkbox on rebind. Membership depends on
     * FreshShoppingCartData's equals and hashCode.
     */
    private Set<FreshShoppingCartData> checkedItems = new HashSet<FreshShoppingCartData>();


    public FreshShoppingCartAdapter(Context context, Handler handler, List<FreshShoppingCartData> items) {
        this.context = context;
        this.handler = handler;
        this.items = items;
    }


    /**
     * The type string is parsed on every call. A null or non-numeric type throws
     * NumberFormatException, and only 1 and 2 get a holder below.
     */
    @Override
    public int getItemViewType(int position) {
        //首先根据 position 地获取当前 item 地 type，分别对列表项进行不同的处理
        return Integer.parseInt(items.get(position).getType());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Type 1 inflates the single-product layout and type 2 the group layout. The parent is
        // passed with attachToRoot false so the row gets the parent's layout params without being
        // added twice.
        switch ((viewType)) {
            case 1:
                View view1 = LayoutInflater.from(context).inflate(R.layout.item_fresh_shoppingcart_one, parent, false);
                viewHolder = new CartItemViewHolder(view1);
                break;
            case 2:
                View view2 = LayoutInflater.from(context).inflate(R.layout.item_fresh_shoppingcart_two, parent, false);
                viewHolder = new CartGroupViewHolder(view2);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the same item, so the casts below match the holder class
        // that onCreateViewHolder made for it.
        int type = getItemViewType(position);
        switch (type) {
            case 1:
                final CartItemViewHolder itemHolder = (CartItemViewHolder) holder;
                if (!TextUtils.isEmpty(items.get(position).getImgUrl())) {
                    ImageLoader2.getInstance(context).loadImage(itemHolder.productImageView, items.get(position).getImgUrl());
                } else {
                    // Clearing the drawable keeps a reused holder from showing the previous
                    // product's image when this item has no URL.
                    itemHolder.productImageView.setImageDrawable(null);
                }
                itemHolder.nameTextView.setText(items.get(position).getName());
                itemHolder.quantityTextView.setText(items.get(position).getQuantity());
                // getPrice must not be null, since indexOf below is called on it straight away.
                final String price = items.get(position).getPrice();
                // For example, "12.50" becomes "12" and ".50"; a price with no '.' goes whole into
                // the integer part.
                int dotIndex = price.indexOf(".");
                String price1 = dotIndex < 0 ? price : price.substring(0, dotIndex);
                String price2 = dotIndex < 0 ? "" : price.substring(dotIndex);
                final FreshShoppingCartData item = items.get(position);
                //复选框
                itemHolder.checkBox.setOnCheckedChangeListener(null);
                itemHolder.checkBox.setChecked(checkedItems.contains(item));
                itemHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            checkedItems.add(item);
                        } else {
                            checkedItems.remove(item);
                        }
                        if (price != null) {
                            if (isChecked) {
                                // The amount is price times the quantity currently shown. For
                                // example, "12.50" with quantity "2" sends 25.0 formatted by
                                // DecimalUtils.format: what 2 on check, what 3 on uncheck.
                                // Non-numeric text throws NumberFormatException.
                                Message message = Message.obtain(handler, 2);
                                Bundle bundle = new Bundle();
                                bundle.putString("price", DecimalUtils.format(Double.parseDouble(price) * Double.parseDouble(itemHolder.quantityTextView.getText().toString())));
                                message.setData(bundle);
                                message.sendToTarget();
                            } else {
                                Message message = Message.obtain(handler, 3);
                                Bundle bundle = new Bundle();
                                bundle.putString("price", DecimalUtils.format(Double.parseDouble(price) * Double.parseDouble(itemHolder.quantityTextView.getText().toString())));
                                message.setData(bundle);
                                message.sendToTarget();
                            }
                        }
                    }
                });
                itemHolder.priceIntegerTextView.setText(price1);
                itemHolder.priceDecimalTextView.setText(price2);
                itemHolder.deleteImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The position is read at click time, because earlier removals shift rows.
                        // NO_POSITION, while a layout update is pending, means the click is
                        // ignored.
                        int position1 = itemHolder.getAdapterPosition();
                        if (position1 == RecyclerView.NO_POSITION) {
                            return;
                        }
                        LogUtils.logInfo("点击位置:" + position1);

                        // Unchecking first runs the checkbox listener. If the row was checked,
                        // this drops it from checkedItems and sends what 3, so the total falls
                        // before the row goes. An already unchecked box fires nothing.
                        itemHolder.checkBox.setChecked(false);
                        // notifyItemRemoved shifts the later rows without rebinding them, which is
                        // why the click handlers look up their position again instead of using the
                        // bound one.
                        FreshShoppingCartAdapter.this.items.remove(position1);
                        notifyItemRemoved(position1);
                        LogUtils.logInfo("购物车剩余产品数量:" + FreshShoppingCartAdapter.this.items.size());

                    }
                });
                break;
            case 2:
                final CartGroupViewHolder groupHolder = (CartGroupViewHolder) holder;
                // The group's total is sent as is under "price2", so no arithmetic happens for
                // group rows.
                final String totalPrice = items.get(position).getTotalPrice();
                List<FreshShoppingCartTwoChildData> freshShoppingCartTwoChildDataList = items.get(position).getShoppingCartTwoChildDataList();
                groupHolder.quantityTextView.setText(items.get(position).getTotalQuantity());
                groupHolder.totalPriceTextView.setText(totalPrice);

                //设置RecycleView高度
                if (freshShoppingCartTwoChildDataList.size() > 0) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) groupHolder.recyclerView.getLayoutParams();
                    // Each child row gets 110 dp in pixels. For example, 2 children give 2 ×
                    // dp2px(110).
                    layoutParams.height = freshShoppingCartTwoChildDataList.size() * CommonUtils.dp2px(context, 110.0F);
                    groupHolder.recyclerView.setLayoutParams(layoutParams);
                    //使用LinearLayoutManager布局管理器
                    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                    groupHolder.recyclerView.setLayoutManager(layoutManager);

                    //设置适配器
                    FreshShoppingCartChildAdapter cartChildAdapter = new FreshShoppingCartChildAdapter(context, freshShoppingCartTwoChildDataList, handler);
                    groupHolder.recyclerView.setAdapter(cartChildAdapter);
                } else {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) groupHolder.recyclerView.getLayoutParams();
                    layoutParams.height = 0;
                    groupHolder.recyclerView.setLayoutParams(layoutParams);
                    groupHolder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
                    groupHolder.recyclerView.setAdapter(new FreshShoppingCartChildAdapter(context, freshShoppingCartTwoChildDataList, handler));
                }
                //删除图片监听事件
                groupHolder.deleteImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position1 = groupHolder.getAdapterPosition();
                        if (position1 == RecyclerView.NO_POSITION) {
                            return;
                        }
                        LogUtils.logInfo("点击位置:" + position1);

                        // Unchecking first sends what 5 through the checkbox listener if the group
                        // was checked, as with product rows.
                        groupHolder.checkBox.setChecked(false);
                        items.remove(position1);
                        notifyItemRemoved(position1);
                        LogUtils.logInfo("购物车剩余产品数量:" + items.size());

                    }
                });
                final FreshShoppingCartData group = items.get(position);
                //复选框
                groupHolder.checkBox.setOnCheckedChangeListener(null);
                groupHolder.checkBox.setChecked(checkedItems.contains(group));
                groupHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            checkedItems.add(group);
                        } else {
                            checkedItems.remove(group);
                        }
                        if (totalPrice != null) {
                            if (isChecked) {
                                // What 4 adds the group total on check, and what 5 below subtracts
                                // it on uncheck.
                                Message message = Message.obtain(handler, 4);
                                Bundle bundle = new Bundle();
                                bundle.putString("price2", totalPrice);
                                message.setData(bundle);
                                message.sendToTarget();
                            } else {
                                Message message = Message.obtain(handler, 5);
                                Bundle bundle = new Bundle();
                                bundle.putString("price2", totalPrice);
                                message.setData(bundle);
                                message.sendToTarget();

                            }
                        }
                    }
                });

                break;

        }
    }


    /**
     * Holds a type 1 row's views, looked up once when the holder is created. The ids must exist in
     * item_fresh_shoppingcart_one.
     */
    private class CartItemViewHolder extends RecyclerView.ViewHolder {
        private CheckBox checkBox;
        private ImageView productImageView;
        private TextView nameTextView;
        private ImageView reduceImageView;
        private TextView quantityTextView;
        private ImageView addImageView;
        private TextView priceIntegerTextView;
        private TextView priceDecimalTextView;
        private ImageView deleteImageView;

        public CartItemViewHolder(View itemView) {
            super(itemView);
            checkBox = (CheckBox) itemView.findViewById(R.id.checkbox);
            productImageView = (ImageView) itemView.findViewById(R.id.product_imageview);
            nameTextView = (TextView) itemView.findViewById(R.id.name_textview);
            reduceImageView = (ImageView) itemView.findViewById(R.id.reduce_imageview);
            quantityTextView = (TextView) itemView.findViewById(R.id.quantity_textview);
            addImageView = (ImageView) itemView.findViewById(R.id.add_imageview);
            priceIntegerTextView = (TextView) itemView.findViewById(R.id.price_integer_textview);
            priceDecimalTextView = (TextView) itemView.findViewById(R.id.price_decimal_textview);
            deleteImageView = (ImageView) itemView.findViewById(R.id.delete_imageview);
        }
    }


    /**
     * Holds a type 2 row's views. The recyclerView id must name a RefreshRecyclerView in
     * item_fresh_shoppingcart_two, or the cast fails.
     */
    private class CartGroupViewHolder extends RecyclerView.ViewHolder {
        private CheckBox checkBox;
        private ImageView deleteImageView;
        private RefreshRecyclerView recyclerView;
        private TextView quantityTextView;
        private TextView totalPriceTextView;

        public CartGroupViewHolder(View itemView) {
            super(itemView);
            checkBox = (CheckBox) itemView.findViewById(R.id.checkbox2);
            deleteImageView = (ImageView) itemView.findViewById(R.id.delete_imageview2);
            recyclerView = (RefreshRecyclerView) itemView.findViewById(R.id.recyclerView);
            quantityTextView = (TextView) itemView.findViewById(R.id.quantity_textview2);
            totalPriceTextView = (TextView) itemView.findViewById(R.id.total_price_textview);
        }
    }
}
