/*
 * Supplies the grid cells for one comment's images, one image view per CommentImageData, and
 * reuses cells through a ViewHolder kept in the view's tag. Each non-empty URL is loaded through
 * the ImageLoader2 instance for the context. RelocateSetCommentAdapter creates one of these for
 * each comment row that has an image list.
 */
package com.misalin.lingyizhiguan.relocate.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.entity.CommentImageData;
import com.misalin.lingyizhiguan.util.ImageLoader2;

import java.util.List;

/**
 * 用户评价图片显示数据绑定
 */
public class CommentImageAdapter extends BaseAdapter {

    private Context context;
    private List<CommentImageData> images;
    private LayoutInflater inflater;

    /**
     * Set to the item being bound in each getView call and read only within that call.
     */
    private CommentImageData currentImage;

    public CommentImageAdapter(Context context, List<CommentImageData> images) {
        this.context = context;
        this.images = images;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The list is held by reference, so the grid must be notified whenever its size changes,
        // or it may ask for positions past the end.
        return this.images.size();
    }

    @Override
    public Object getItem(int position) {
        return this.images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;
        if (convertView == null) {
            vh = new ViewHolder();

            // With a null parent, layout params on the cell layout's root element are not applied.
            convertView = inflater.inflate(R.layout.item_relocate_set_comment_image, null);
            vh.imageView = (ImageView) convertView.findViewById(R.id.image);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        currentImage = this.images.get(position);

        // An empty URL skips loading, so the recycled cell's earlier image is cleared.
        if (!TextUtils.isEmpty(currentImage.getImageUrl())) {
            ImageLoader2.getInstance(context).displayImage(vh.imageView, currentImage.getImageUrl());
        } else {
            vh.imageView.setImageDrawable(null);
        }

        return convertView;
    }

    private class ViewHolder {
        private ImageView imageView;
    }
}
