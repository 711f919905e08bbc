/*
 * Binds a list of daily-recommendation products to ListView rows, turning each data object into a
 * name, an optional tag badge, a weight, a read-only star rating, a price split into integer and
 * decimal views, a buyer count and an image. getView inflates a row and caches its child views in
 * a RecommandationItemHolder stored as the row's tag only when no recycled view is passed in, and
 * otherwise reuses that holder. Every binding step therefore runs on every call and must overwrite
 * whatever the previous item left behind. The adapter keeps the caller's list rather than a copy,
 * so the list's size and order at call time decide what is shown.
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
import com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel.FreshDailyRecommandationData;
import com.misalin.lingyizhiguan.util.ImageLoader2;
import com.misalin.lingyizhiguan.view.StarBar;

import java.util.List;

/**
 * 每日推荐 - 列表适配器
 *
 */
public class FreshDailyRecommandationAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference and indexed directly by getCount, getItem and getView; the constructor
     * does not copy it.
     */
    private List<FreshDailyRecommandationData> items;
    private LayoutInflater inflater;

    /**
     * 当前项对应的实体类
     */
    private FreshDailyRecommandationData currentItem;

    /**
     * 带参构造方法
     *
     * @param items   列表项数据
     */
    public FreshDailyRecommandationAdapter(Context context, List<FreshDailyRecommandationData> items) {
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
        RecommandationItemHolder holder;

        if (convertView == null) {
            holder = new RecommandationItemHolder();
            // The row is inflated without a parent, so the root element's layout_* attributes are
            // not applied; only this branch pays for inflation and the child lookups.
            convertView = inflater.inflate(R.layout.item_fresh_daily_recommandation, null);

            holder.imageView = (ImageView) convertView.findViewById(R.id.imageview);
            holder.nameTextView = (TextView) convertView.findViewById(R.id.name_textview);
            holder.tagTextView = (TextView) convertView.findViewById(R.id.image);
            holder.weightTextView = (TextView) convertView.findViewById(R.id.weight_textview);
            holder.starBar = (StarBar) convertView.findViewById(R.id.starBar);
            holder.priceIntegerTextView = (TextView) convertView.findViewById(R.id.price_integer_textview);
            holder.priceDecimalTextView = (TextView) convertView.findViewById(R.id.price_decimal_textview);
            holder.personsTextView = (TextView) convertView.findViewById(R.id.bought_persons_textview);
            holder.addTextView = (TextView) convertView.findViewById(R.id.add_textview);

            convertView.setTag(holder);

        } else {
            holder = (RecommandationItemHolder) convertView.getTag();
        }

        // 对当前项赋值
        currentItem = items.get(position);

        // 商品名称
        holder.nameTextView.setText(currentItem.getName());
        // 标签
        if (currentItem.getTag().equals("1")) {
            // Only the exact string "1" shows the badge, and any other value hides it with GONE; a
            // null tag would throw, since equals is called on it.
            holder.tagTextView.setVisibility(View.VISIBLE);
        } else {
            holder.tagTextView.setVisibility(View.GONE);
        }
        // 规格
        holder.weightTextView.setText(currentItem.getWeight());
        // 评分
        holder.starBar.setIsAllowChange(false);
        // getMark must return numeric text such as "4.5", because Float.valueOf throws on null or
        // non-numeric input.
        Float mark = Float.valueOf(currentItem.getMark());
        holder.starBar.setStarMark(mark);
        // 报价
        String price = currentItem.getPrice();
        // "12.50" gives "12" here and ".50" below, keeping the dot with the decimals; "12" with
        // no dot gives "12" and an empty decimal part.
        int dotIndex = price.indexOf(".");
        String priceInteger = dotIndex < 0 ? price : price.substring(0, dotIndex);
        String priceDecimal = dotIndex < 0 ? "" : price.substring(dotIndex);
        holder.priceIntegerTextView.setText(priceInteger);
        holder.priceDecimalTextView.setText(priceDecimal);

        // 购买人数
        holder.personsTextView.setText(currentItem.getPersons());

        // 图片
        if (!TextUtils.isEmpty(currentItem.getImgUrl())) {
            ImageLoader2.getInstance(context).displayImage(holder.imageView, currentItem.getImgUrl());
        } else {
            // A recycled row does not keep the previous item's picture.
            holder.imageView.setImageDrawable(null);
        }

        return convertView;
    }

    /**
     * 项视图
     */
    private class RecommandationItemHolder {
        /**
         * Caches one row's child views; it is created once per inflated row and rebound for every
         * position that row later shows.
         */
        private ImageView imageView;
        private TextView nameTextView;
        private TextView tagTextView;
        private TextView weightTextView;
        private StarBar starBar;
        private TextView priceIntegerTextView;
        private TextView priceDecimalTextView;
        private TextView personsTextView;
        private TextView addTextView;
    }

}
