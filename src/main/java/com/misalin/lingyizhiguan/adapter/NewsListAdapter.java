/*
 * Lists news items from the caller's list in a ListView-style adapter, one reused row per item
 * showing the picture, text and date. Rows keep a view holder in their tag, and each bind passes
 * the picture URL to ImageLoader2 and sets the text fields.
 */
package com.misalin.lingyizhiguan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.entity.NewsData;
import com.misalin.lingyizhiguan.util.ImageLoader2;

import java.util.List;

/**
 * Latest news on the home page: picture, content, date
 */
public class NewsListAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Held by reference, so rows reflect the caller's changes after notifyDataSetChanged.
     */
    private List<NewsData> newsList;

    public NewsListAdapter(Context context, List<NewsData> newsList) {
        this.context = context;
        this.newsList = newsList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return newsList.size();
    }

    @Override
    public Object getItem(int position) {
        return newsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so ids follow list order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NewsViewHolder holder;
        // The first use of a row inflates it and caches its views; later binds reuse them.
        if (convertView == null) {
            holder = new NewsViewHolder();
            convertView = inflater.inflate(R.layout.item_news, parent, false);
            holder.newsImageView = (ImageView) convertView.findViewById(R.id.news_imageview);
            holder.newsInfoTextView = (TextView) convertView.findViewById(R.id.news_info_textview);
            holder.newsTimeTextView = (TextView) convertView.findViewById(R.id.news_time_textview);
            convertView.setTag(holder);
        } else {
            holder = (NewsViewHolder) convertView.getTag();
        }
        NewsData news = newsList.get(position);
        // Called on every bind, recycled rows included, so each request names the URL of the item
        // now at this position.
        ImageLoader2.with(context).displayImage(holder.newsImageView, news.getImg());
        holder.newsInfoTextView.setText(news.getInfo());
        holder.newsTimeTextView.setText(news.getAddtime());
        return convertView;
    }

    private class NewsViewHolder {
        private ImageView newsImageView;
        private TextView newsInfoTextView;
        private TextView newsTimeTextView;
    }
}
