/*
 * Shows decoration strategies (image, title, content, date) as rows of a BaseAdapter-driven list.
 * getView inflates item_decorate_strategy only when no reused row is supplied. It keeps the four
 * child views in a StrategyItemViewHolder set as the row tag, and on every call fills them from
 * the strategy at the requested position. The list is read live, so count and content follow the
 * caller's list.
 */
package com.misalin.lingyizhiguan.decorate.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.entity.decorateservice.DecorateStrategyData;
import com.misalin.lingyizhiguan.util.ImageLoader2;

import java.util.List;

public class DecorateStrategyListAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<DecorateStrategyData> strategies;
    /**
     * Reassigned in each getView call and only used within it.
     */
    private DecorateStrategyData currentStrategy;

    public DecorateStrategyListAdapter(Context context, List<DecorateStrategyData> strategies) {
        this.context = context;
        this.strategies = strategies;
        // Gets the inflater from the system service; this yields the same kind of inflater as
        // LayoutInflater.from.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return strategies.size();
    }

    @Override
    public Object getItem(int i) {
        return strategies.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the position, so it changes if items move.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final StrategyItemViewHolder viewHolder;

        // A row is built only when none is offered for reuse; otherwise the tag's holder already
        // points at that row's views.
        if (view == null) {
            viewHolder = new StrategyItemViewHolder();
            //使用LayoutInflater得到一个View对象
            view = inflater.inflate(R.layout.item_decorate_strategy, null);
            viewHolder.image = (AppCompatImageView) view.findViewById(R.id.imageview);
            viewHolder.title = (AppCompatTextView) view.findViewById(R.id.title_textview);
            viewHolder.content = (AppCompatTextView) view.findViewById(R.id.content_textview);
            viewHolder.date = (AppCompatTextView) view.findViewById(R.id.date_textview);

            //通过setTag将iewHolder和convertView绑定
            view.setTag(viewHolder);
            //如果缓存convertView不为空，则通过getTag()将iewHolder重新取出
            // 避免重复加载convertView，节省系统资源
        } else {
            viewHolder = (StrategyItemViewHolder) view.getTag();
        }

        // The position must be within the list, or get throws IndexOutOfBoundsException.
        currentStrategy = strategies.get(i);

        // An empty or null URL skips the image load and clears any image left by a recycled row.
        if (!TextUtils.isEmpty(currentStrategy.getImageUrl()))
            ImageLoader2.getInstance(context).displayImage(viewHolder.image, currentStrategy.getImageUrl());
        else
            viewHolder.image.setImageDrawable(null);
        viewHolder.title.setText(currentStrategy.getTitle());
        viewHolder.content.setText(currentStrategy.getContent());
        viewHolder.date.setText(currentStrategy.getDate());

        //返回view对象
        return view;
    }

    private class StrategyItemViewHolder {
        private AppCompatImageView image;
        private AppCompatTextView title;
        private AppCompatTextView content;
        private AppCompatTextView date;
    }
}
