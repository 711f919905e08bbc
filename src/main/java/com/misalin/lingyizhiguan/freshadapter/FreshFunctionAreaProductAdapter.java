/*
 * Binds product cards for a function-area product list: an image sized to half the usable screen
 * width, the name, the specification and the current price split at the dot. The original price,
 * remaining quantity and star rating are optional. getView reuses a recycled row's
 * FunctionAreaItemHolder from its tag, or inflates and caches a new one, then rebinds every field.
 * Each optional field is null-checked and its view is set to VISIBLE or GONE in both branches, so
 * none of these views keeps a previous item's visibility on a recycled row.
 */
package com.misalin.lingyizhiguan.freshadapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel.FreshFunctionAreaProductData;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.util.ImageLoader2;
import com.misalin.lingyizhiguan.view.StarBar;

import java.util.List;

/**
 * 商品列表 - 列表适配器
 *
 */
public class FreshFunctionAreaProductAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference and indexed directly by getCount, getItem and getView.
     */
    private List<FreshFunctionAreaProductData> items;

    private LayoutInflater inflater;

    /**
     * 当前项对应的实体类
     */
    private FreshFunctionAreaProductData currentItem;

    /**
     * 带参构造方法
     *
     * @param items   列表项数据
     */
    public FreshFunctionAreaProductAdapter(Context context, List<FreshFunctionAreaProductData> items) {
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
        FunctionAreaItemHolder holder;

        if (convertView == null) {
            holder = new FunctionAreaItemHolder();

            // The row is inflated without a parent, so the root element's layout_* attributes are
            // not applied; only this branch pays for inflation and the ten child lookups.
            convertView = inflater.inflate(R.layout.item_fresh_function_area_product, null);
            holder.productImageView = (ImageView) convertView.findViewById(R.id.product_imageview);
            holder.nameTextView = (TextView) convertView.findViewById(R.id.name_textview);
            holder.standardTextView = (TextView) convertView.findViewById(R.id.standard_textview);
            holder.priceIntegerTextView = (TextView) convertView.findViewById(R.id.price_integer_textview);
            holder.priceDecimalTextView = (TextView) convertView.findViewById(R.id.price_decimal_textview);
            holder.originalCostTextView = (TextView) convertView.findViewById(R.id.original_cost_textview);
            holder.lastQuantityLayout = (LinearLayout) convertView.findViewById(R.id.last_quantity_linearlayout);
            holder.lastQuantityTextView = (TextView) convertView.findViewById(R.id.last_quantity_textview);
            holder.starBar = (StarBar) convertView.findViewById(R.id.starBar);
            holder.addToCartTextView = (TextView) convertView.findViewById(R.id.add_to_shopping_cart_textview);

            convertView.setTag(holder);
        } else {
            holder = (FunctionAreaItemHolder) convertView.getTag();
        }

        // 对当前项赋值
        currentItem = items.get(position);

        // 商品图片
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.productImageView.getLayoutParams();
        // The height is the screen width minus what CommonUtils.dip2px returns for 30.0F, halved.
        // With a 1080-pixel screen and dip2px returning 90, the image gets (1080 - 90) / 2 = 495
        // pixels, and integer division drops an odd pixel. The params are cast to LinearLayout's
        // type, so the image must sit directly in a LinearLayout.
        layoutParams.height = (CommonUtils.getScreenWidth(context) - CommonUtils.dip2px(context, 30.0F)) / 2;
        holder.productImageView.setLayoutParams(layoutParams);
        if (!TextUtils.isEmpty(currentItem.getImgUrl())) {
            ImageLoader2.getInstance(context).displayImage(holder.productImageView, currentItem.getImgUrl());
        } else {
            holder.productImageView.setImageDrawable(null);
        }
        holder.nameTextView.setText(currentItem.getName());
        holder.standardTextView.setText(currentItem.getStandard());

        // 现价
        String currentPrice = currentItem.getCurrentPrice();
        // "3.99" gives "3" and ".99"; without a dot the whole price is the integer part and the
        // decimal part is empty.
        int dotIndex = currentPrice.indexOf(".");
        if (dotIndex < 0) {
            // Pointing dotIndex at the string's length makes the two substring calls below yield
            // the whole price and "" without a separate branch.
            dotIndex = currentPrice.length();
        }
        String priceInteger = currentPrice.substring(0, dotIndex);
        String priceDecimal = currentPrice.substring(dotIndex);
        holder.priceIntegerTextView.setText(priceInteger);
        holder.priceDecimalTextView.setText(priceDecimal);

        // 原价
        if (currentItem.getOriginalPrice() == null) {
            // Only null hides the original price; an empty string would still show the "¥" sign.
            holder.originalCostTextView.setVisibility(View.GONE);
        } else {
            holder.originalCostTextView.setVisibility(View.VISIBLE);
            // The strike-through flag is added to the existing paint flags, keeping anti-aliasing.
            holder.originalCostTextView.getPaint().setFlags(
                    holder.originalCostTextView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // For example, an original price of "12.80" is shown as "¥12.80" with a line through
            // it.
            holder.originalCostTextView.setText("¥" + currentItem.getOriginalPrice());
        }

        // 剩余数量
        if (currentItem.getLastQuantity() != null) {
            // Visibility is switched on the whole LinearLayout rather than just the number, so
            // everything inside it hides together.
            holder.lastQuantityLayout.setVisibility(View.VISIBLE);
            holder.lastQuantityTextView.setText(currentItem.getLastQuantity());
        } else {
            holder.lastQuantityLayout.setVisibility(View.GONE);
        }

        // 评分
        if (currentItem.getMark() == null) {
            // A null mark hides the rating; any other value must be numeric text, because
            // Float.valueOf throws on anything else.
            holder.starBar.setVisibility(View.GONE);
        } else {
            holder.starBar.setVisibility(View.VISIBLE);
            holder.starBar.setIsAllowChange(false);
            Float mark = Float.valueOf(currentItem.getMark());
            holder.starBar.setStarMark(mark);
        }

        return convertView;
    }

    /**
     * 项视图
     */
    private class FunctionAreaItemHolder {
        /**
         * Child views of one inflated card, created once per row and rebound for every position
         * the row later shows.
         */
        private ImageView productImageView;
        private TextView nameTextView;
        private TextView standardTextView;
        private TextView priceIntegerTextView;
        private TextView priceDecimalTextView;
        private TextView originalCostTextView;
        private LinearLayout lastQuantityLayout;
        private TextView lastQuantityTextView;
        private StarBar starBar;
        private TextView addToCartTextView;
    }

}
