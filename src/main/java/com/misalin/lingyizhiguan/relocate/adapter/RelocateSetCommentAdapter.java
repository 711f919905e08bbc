/*
 * Fills the comment list for a relocate set. Each row shows the commenter's nickname, the text,
 * the comment type, a head image and an optional grid of attached pictures. Rows are reused
 * through a ViewHolder kept in the view's tag. On each bind the head image is loaded through
 * ImageLoader2 when its URL is non-empty and cleared otherwise. A fresh CommentImageAdapter is
 * built over the comment's image list and set on the nested GridView, and a null list hides the
 * grid.
 */
package com.misalin.lingyizhiguan.relocate.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.entity.CommentImageData;
import com.misalin.lingyizhiguan.entity.RelocateSetCommentData;
import com.misalin.lingyizhiguan.util.ImageLoader2;
import com.misalin.lingyizhiguan.util.LogUtils;

import java.util.List;

/**
 * 搬家服务套餐评价数据绑定
 */
public class RelocateSetCommentAdapter extends BaseAdapter {
    private Context context;
    private List<RelocateSetCommentData> comments;
    private LayoutInflater inflater;

    /**
     * Set to the comment being bound in each getView call and read only within that call.
     */
    private RelocateSetCommentData currentComment;

    public RelocateSetCommentAdapter(Context context, List<RelocateSetCommentData> comments) {
        this.context = context;
        this.comments = comments;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return this.comments.size();
    }

    @Override
    public Object getItem(int position) {
        return this.comments.get(position);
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

            // With a null parent, layout params on the row layout's root element are not applied.
            convertView = inflater.inflate(R.layout.item_relocate_set_comment, null);
            vh.headImageView = (ImageView) convertView.findViewById(R.id.head_imageview);
            vh.nicknameTextView = (TextView) convertView.findViewById(R.id.nickname_textview);
            vh.contentTextView = (TextView) convertView.findViewById(R.id.content_textview);
            vh.commentTypeTextView = (TextView) convertView.findViewById(R.id.comment_type_textview);
            vh.imageGrid = (GridView) convertView.findViewById(R.id.mGridView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        currentComment = this.comments.get(position);

        //设置昵称
        vh.nicknameTextView.setText(currentComment.getNickName());
        //设置内容
        vh.contentTextView.setText(currentComment.getContent());
        //设置类型
        vh.commentTypeTextView.setText(currentComment.getType());

        // Null and empty lists are handled differently below: null hides the grid, while an empty
        // list leaves it visible with no cells.
        List<CommentImageData> commentImageDataList = currentComment.getCommentImageDataList();

        //显示头像
        if (!TextUtils.isEmpty(currentComment.getHeadImageUrl())) {
            ImageLoader2.getInstance(context).displayImage(vh.headImageView, currentComment.getHeadImageUrl());
        } else {
            // Clearing matters because the row may be recycled from a comment that had a head
            // image.
            vh.headImageView.setImageDrawable(null);
        }

        //显示评论图片
        if (commentImageDataList != null) {
            LogUtils.logInfo("用户评价");
            // A new adapter is created on every bind, so a recycled row's grid never keeps the
            // previous comment's images.
            CommentImageAdapter commentImageAdapter = new CommentImageAdapter(context, commentImageDataList);
            vh.imageGrid.setAdapter(commentImageAdapter);
            vh.imageGrid.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so rows without pictures reserve no space for the grid.
            vh.imageGrid.setVisibility(View.GONE);
        }

        return convertView;
    }

    private class ViewHolder {
        private ImageView headImageView;
        private TextView nicknameTextView;
        private TextView contentTextView;
        private TextView commentTypeTextView;
        private GridView imageGrid;
    }
}
