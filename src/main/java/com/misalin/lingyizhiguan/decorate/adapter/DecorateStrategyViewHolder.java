/*
 * Binds one strategy to a recycler row built by the refresh-recycler BaseViewHolder from
 * item_decorate_strategy, the same layout DecorateStrategyListAdapter uses. onInitializeView finds
 * the four child views. setData casts the item and forwards it to bindData to fill them. Clicks
 * are cast and passed back to the base class through clickItem.
 */
package com.misalin.lingyizhiguan.decorate.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.entity.decorateservice.DecorateStrategyData;
import com.misalin.lingyizhiguan.util.ImageLoader2;
import com.misalin.refreshrecyclerview.adapter.BaseViewHolder;

public class DecorateStrategyViewHolder extends BaseViewHolder {
    private AppCompatImageView image;
    private AppCompatTextView title;
    private AppCompatTextView content;
    private AppCompatTextView date;
    private Context context;

    @Override
    public void onItemViewClick(Object data) {
        // Throws ClassCastException unless the clicked item is a DecorateStrategyData.
        clickItem((DecorateStrategyData) data);
    }

    @Override
    public void setData(Object data) {
        // bindData reaches the base setData through super, so this override is not re-entered.
        bindData((DecorateStrategyData) data);
    }

    public DecorateStrategyViewHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.item_decorate_strategy);
        this.context = context;
    }

    /**
     * Needs onInitializeView to have run first, since until then every view field is null.
     */
    public void bindData(DecorateStrategyData data) {
        super.setData(data);
        // When the URL is empty, no image load is started and the image is cleared.
        if (!TextUtils.isEmpty(data.getImageUrl()))
            ImageLoader2.getInstance(context).displayImage(image, data.getImageUrl());
        else
            image.setImageDrawable(null);
        title.setText(data.getTitle());
        content.setText(data.getContent());
        date.setText(data.getDate());
    }

    @Override
    public void onInitializeView() {
        // The base setup runs first so that findViewById can search the inflated row.
        super.onInitializeView();
        image = (AppCompatImageView) findViewById(R.id.imageview);
        title = (AppCompatTextView) findViewById(R.id.title_textview);
        content = (AppCompatTextView) findViewById(R.id.content_textview);
        date = (AppCompatTextView) findViewById(R.id.date_textview);
    }

    public void clickItem(DecorateStrategyData data) {
        super.onItemViewClick(data);
    }
}
