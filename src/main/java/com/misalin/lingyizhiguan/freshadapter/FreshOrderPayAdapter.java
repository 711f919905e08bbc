/*
 * Lists the goods in an order being paid for, showing image, name, split price and quantity, with
 * an optional delete area on each row. When the adapter is built as deletable, tapping a row's
 * delete area sends the owning Handler a message with what 0. The message's Bundle holds the goods
 * id under "id" and the row position under "position". No method here changes the list, so
 * removing the item and refreshing happen wherever that message is handled. When the adapter is
 * not deletable, the delete area is made invisible.
 */
package com.misalin.lingyizhiguan.freshadapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel.FreshOrderPayData;
import com.misalin.lingyizhiguan.util.ImageLoader2;

import java.util.List;

/**
 * 订单支付 - 列表适配器
 *
 */
public class FreshOrderPayAdapter extends BaseAdapter {

    private Context context;
    private List<FreshOrderPayData> items;

    private Handler handler;
    /**
     * Fixed at construction, so every row of one adapter either has a working delete area or has
     * none.
     */
    private boolean deletable;

    private LayoutInflater inflater;

    /**
     * 当前项对应的实体类
     */
    private FreshOrderPayData currentItem;

    /**
     * 带参构造方法
     *
     * @param items   列表项数据
     */
    public FreshOrderPayAdapter(Context context, List<FreshOrderPayData> items, Handler handler, boolean deletable) {
        this.context = context;
        this.items = items;
        this.handler = handler;
        this.deletable = deletable;
        this.inflater = LayoutInflater.from(context);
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
        OrderPayItemHolder holder;

        if (convertView == null) {
            holder = new OrderPayItemHolder();

            convertView = inflater.inflate(R.layout.item_fresh_order_pay, null);
            holder.imageView = (ImageView) convertView.findViewById(R.id.imageview);
            holder.nameTextView = (TextView) convertView.findViewById(R.id.name_textview);
            holder.priceIntegerTextView = (TextView) convertView.findViewById(R.id.price_integer_textview);
            holder.priceDecimalTextView = (TextView) convertView.findViewById(R.id.price_decimal_textview);
            holder.quantityTextView = (TextView) convertView.findViewById(R.id.quantity_textview);
            holder.deleteLayout = (LinearLayout) convertView.findViewById(R.id.delete_linearlayout);

            convertView.setTag(holder);
        } else {
            holder = (OrderPayItemHolder) convertView.getTag();
        }

        // 对当前项赋值
        currentItem = items.get(position);
        // Captured as a final local because the listener runs later, after the currentItem field
        // has moved on to other rows.
        final String goodsId = currentItem.getGoodsId();

        // 商品图片
        if (!TextUtils.isEmpty(currentItem.getImgUrl())) {
            ImageLoader2.getInstance(context).displayImage(holder.imageView, currentItem.getImgUrl());
        } else {
            holder.imageView.setImageDrawable(null);
        }

        // 商品名称
        holder.nameTextView.setText(currentItem.getName());

        // 报价
        String price = currentItem.getPrice();
        // "9.90" gives "9" and ".90"; a price with no dot goes whole into the integer part.
        int dotIndex = price.indexOf(".");
        String priceInteger = dotIndex < 0 ? price : price.substring(0, dotIndex);
        String priceDecimal = dotIndex < 0 ? "" : price.substring(dotIndex);
        holder.priceIntegerTextView.setText(priceInteger);
        holder.priceDecimalTextView.setText(priceDecimal);

        // 数量
        holder.quantityTextView.setText(currentItem.getQuantity());

        // 删除图标
        if (deletable) {
            holder.deleteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Message.obtain takes a Message from the pool with handler as its target, so
                    // sendToTarget delivers it on the handler's thread; what 0 marks this as the
                    // delete request.
                    Message message = Message.obtain(handler, 0);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", goodsId);
                    // For example, tapping delete on the third row sends position 2 together with
                    // that row's goods id.
                    bundle.putInt("position", position);
                    message.setData(bundle);
                    message.sendToTarget();
                }
            });
        } else {
            // INVISIBLE, unlike GONE, keeps the delete area's space in the layout, so the row's
            // other views keep their positions.
            holder.deleteLayout.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    /**
     * 项视图
     */
    private class OrderPayItemHolder {
        /**
         * Child views of one inflated row, created once and rebound for every position the row
         * later shows.
         */
        private ImageView imageView;
        private TextView nameTextView;
        private TextView priceIntegerTextView;
        private TextView priceDecimalTextView;
        private TextView quantityTextView;
        private LinearLayout deleteLayout;
    }

}
