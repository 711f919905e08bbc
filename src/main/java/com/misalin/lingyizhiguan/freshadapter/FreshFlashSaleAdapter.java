/*
 * Fills flash-sale rows with a product name, a price shown exactly as given and an image, using
 * the view-holder pattern. A row is inflated and its three child views are cached in its tag only
 * when the list supplies no recycled view; otherwise the cached holder is reused. The adapter
 * indexes the caller's list directly, so the list's size and order at call time decide the rows.
 */
package com.misalin.lingyizhiguan.freshadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel.FreshFlashSaleData;
import com.misalin.lingyizhiguan.util.ImageLoader2;

import java.util.List;

/**
 * 限时抢购 - 列表适配器
 *
 */
public class FreshFlashSaleAdapter extends BaseAdapter {

    private Context context;
    private List<FreshFlashSaleData> items;
    private LayoutInflater inflater;

    /**
     * 当前项对应的实体类
     */
    private FreshFlashSaleData currentItem;

    /**
     * 带参构造方法
     *
     * @param items   列表项数据
     */
    public FreshFlashSaleAdapter(Context context, List<FreshFlashSaleData> items) {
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
        // Ids are positions, so when the list changes order an id stays with the slot rather than
        // with the item.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FlashSaleItemHolder holder;

        if (convertView == null) {
            holder = new FlashSaleItemHolder();
            // The row is inflated without a parent, so the root element's layout_* attributes are
            // not applied.
            convertView = inflater.inflate(R.layout.item_fresh_flash_sale, null);

            holder.imageView = (ImageView) convertView.findViewById(R.id.imageview);
            holder.productNameTextView = (TextView) convertView.findViewById(R.id.product_name_textview);
            holder.priceTextView = (TextView) convertView.findViewById(R.id.price_textview);

            convertView.setTag(holder);

        } else {
            holder = (FlashSaleItemHolder) convertView.getTag();
        }

        // 对当前项赋值
        currentItem = items.get(position);

        // 商品名称
        holder.productNameTextView.setText(currentItem.getName());
        // 商品价格
        holder.priceTextView.setText(currentItem.getPrice());

        // 图片
        if (!TextUtils.isEmpty(currentItem.getImgUrl())) {
            // The image is loaded only when a URL is present; with an empty URL the image view is
            // left as it is.
            ImageLoader2.getInstance(context).displayImage(holder.imageView, currentItem.getImgUrl());
        }

        return convertView;
    }

    /**
     * 项视图
     */
    private class FlashSaleItemHolder {
        /**
         * Child views of one inflated row, created once and rebound for every position the row
         * later shows.
         */
        private ImageView imageView;
        private TextView productNameTextView;
        private TextView priceTextView;
    }

}
