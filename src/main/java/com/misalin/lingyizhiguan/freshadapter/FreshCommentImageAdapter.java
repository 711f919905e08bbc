/*
 * Fills a grid of comment pictures, one cell per FreshCommentImageData, each cell loading its URL
 * through ImageLoader2. FreshCommentViewHolder and FreshCommentResponseViewHolder each build a new
 * instance on any bind whose image list is non-null and set it on their GridView. Cells are
 * inflated from item_fresh_comment_image only when no view is offered for reuse, and are rebound
 * through the holder stored in the tag.
 */
package com.misalin.lingyizhiguan.freshadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel.FreshCommentImageData;
import com.misalin.lingyizhiguan.util.ImageLoader2;

import java.util.List;

public class FreshCommentImageAdapter extends BaseAdapter {

    private Context context;
    private List<FreshCommentImageData> images;
    private LayoutInflater layoutInflater;
    /**
     * Replaced on each getView call; only the current call reads it.
     */
    private FreshCommentImageData currentImage;

    /**
     * Holds a cell's single image view so recycled cells skip the lookup.
     */
    private class FreshCommentImageViewHolder {
        private ImageView imageView;
    }

    public FreshCommentImageAdapter(Context context, List<FreshCommentImageData> images) {
        this.context = context;
        this.images = images;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object getItem(int i) {
        return images.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        FreshCommentImageViewHolder freshCommentImageViewHolder;
        if (view == null) {
            freshCommentImageViewHolder = new FreshCommentImageViewHolder();
            view = layoutInflater.inflate(R.layout.item_fresh_comment_image, null);
            freshCommentImageViewHolder.imageView = (ImageView)view.findViewById(R.id.image);
            view.setTag(freshCommentImageViewHolder);
        } else {
            freshCommentImageViewHolder = (FreshCommentImageViewHolder)view.getTag();
        }
        currentImage = images.get(i);
        // An empty URL skips loading and clears any image left on a recycled view.
        if (!TextUtils.isEmpty(currentImage.getImageUrl())) {
            ImageLoader2.getInstance(context).displayImage(freshCommentImageViewHolder.imageView, currentImage.getImageUrl());
        } else {
            freshCommentImageViewHolder.imageView.setImageDrawable(null);
        }
        return view;
    }
}
