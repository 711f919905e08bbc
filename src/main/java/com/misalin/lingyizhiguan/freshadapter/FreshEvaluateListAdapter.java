/*
 * Lists purchased goods awaiting review, each row showing image, name, split price, quantity and
 * an evaluate button whose look and behaviour depend on whether the item has already been
 * reviewed. getView reuses a recycled row and its cached EvaluateItemHolder when the list passes
 * one back, then rebinds every field, so each branch has to reset what a previous item may have
 * set. Tapping the button on an unreviewed item starts FreshEvaluateDetailActivity with that item
 * attached under the key "goods_data".
 */
package com.misalin.lingyizhiguan.freshadapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.activity.freshfruitsandvegetables.FreshEvaluateDetailActivity;
import com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel.FreshEvaluateListData;
import com.misalin.lingyizhiguan.util.ImageLoader2;

import java.util.List;

/**
 * 评价列表 - 列表适配器
 *
 */
public class FreshEvaluateListAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference and indexed directly by getCount, getItem and getView.
     */
    private List<FreshEvaluateListData> items;

    private LayoutInflater inflater;

    /**
     * 当前项对应的实体类
     */
    private FreshEvaluateListData currentItem;

    /**
     * 带参构造方法
     *
     * @param items   列表项数据
     */
    public FreshEvaluateListAdapter(Context context, List<FreshEvaluateListData> items) {
        this.context = context;
        this.items = items;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        EvaluateItemHolder holder;

        if (convertView == null) {
            holder = new EvaluateItemHolder();

            // The row is inflated without a parent, so the root element's layout_* attributes are
            // not applied; only this branch pays for inflation and the child lookups.
            convertView = inflater.inflate(R.layout.item_fresh_evaluate_list, null);
            holder.imageView = (ImageView) convertView.findViewById(R.id.imageview);
            holder.nameTextView = (TextView) convertView.findViewById(R.id.name_textview);
            holder.priceIntegerTextView = (TextView) convertView.findViewById(R.id.price_integer_textview);
            holder.priceDecimalTextView = (TextView) convertView.findViewById(R.id.price_decimal_textview);
            holder.quantityTextView = (TextView) convertView.findViewById(R.id.quantity_textview);
            holder.evaluateButton = (Button) convertView.findViewById(R.id.evaluate_button);

            convertView.setTag(holder);
        } else {
            holder = (EvaluateItemHolder) convertView.getTag();
        }

        // 对当前项赋值
        currentItem = items.get(position);
        // A final local is needed for the click listener: the currentItem field is overwritten by
        // the next getView call, so the listener would otherwise open whatever item was bound
        // last.
        final FreshEvaluateListData goodsData = currentItem;

        // 商品图片
        if (!TextUtils.isEmpty(currentItem.getImgUrl())) {
            // An empty URL clears whatever image the recycled row last showed.
            ImageLoader2.getInstance(context).displayImage(holder.imageView, currentItem.getImgUrl());
        } else {
            holder.imageView.setImageDrawable(null);
        }

        // 商品名称
        holder.nameTextView.setText(currentItem.getName());

        // 报价
        String price = currentItem.getPrice();
        // "8.00" splits into "8" and ".00", while a price with no dot is shown whole.
        int dotIndex = price.indexOf(".");
        String priceInteger = dotIndex < 0 ? price : price.substring(0, dotIndex);
        String priceDecimal = dotIndex < 0 ? "" : price.substring(dotIndex);
        holder.priceIntegerTextView.setText(priceInteger);
        holder.priceDecimalTextView.setText(priceDecimal);

        // 数量
        holder.quantityTextView.setText(currentItem.getQuantity());

        // 评价按钮
        if (currentItem.isEvaluated()) {
            // For an already reviewed item the text turns grey with a different background, and
            // setClickable(false) stops a listener left on this recycled button by an earlier item
            // from firing.
            holder.evaluateButton.setText("已评价");
            holder.evaluateButton.setTextColor(context.getResources().getColor(R.color.gray));
            holder.evaluateButton.setBackgroundResource(R.drawable.button_bg_fresh_delete_contact_refund);
            holder.evaluateButton.setClickable(false);
        } else {
            // setOnClickListener also makes the button clickable again, which undoes a
            // setClickable(false) left by an earlier reviewed item on this recycled row.
            holder.evaluateButton.setText("评价");
            holder.evaluateButton.setTextColor(context.getResources().getColor(R.color.fresh_selected));
            holder.evaluateButton.setBackgroundResource(R.drawable.button_bg_fresh_evaluate);
            holder.evaluateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, FreshEvaluateDetailActivity.class);
                    // putExtra accepts goodsData only because FreshEvaluateListData is
                    // Serializable or Parcelable; the same "goods_data" key is needed to read it
                    // back from the intent.
                    intent.putExtra("goods_data", goodsData);
                    context.startActivity(intent);
                }
            });
        }

        return convertView;
    }

    /**
     * 项视图
     */
    private class EvaluateItemHolder {
        /**
         * Child views of one inflated row, created once per row and reused for each position the
         * row later shows.
         */
        private ImageView imageView;
        private TextView nameTextView;
        private TextView priceIntegerTextView;
        private TextView priceDecimalTextView;
        private TextView quantityTextView;
        private Button evaluateButton;
    }

}
