/*
 * Renders one product comment: an avatar, the user name, a read-only star rating, the text, a
 * picture grid, the goods name, the time and a nested RefreshRecyclerView of replies. setData
 * casts the item and delegates to bindComment, which fills the views looked up in
 * onInitializeView. Replies are shown by building a new FreshCommentResponseAdapter on each bind
 * and by setting the nested list's height up front from a fixed estimate per reply.
 */
package com.misalin.lingyizhiguan.freshadapter;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel.FreshCommentData;
import com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel.FreshCommentImageData;
import com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel.FreshCommentResponseData;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.util.ImageLoader2;
import com.misalin.lingyizhiguan.view.StarBar;
import com.misalin.refreshrecyclerview.RefreshRecyclerView;
import com.misalin.refreshrecyclerview.adapter.BaseViewHolder;

import java.util.List;

public class FreshCommentViewHolder extends BaseViewHolder {

    private Context context;
    private Handler handler;
    private ImageView headImageView;
    private TextView userNameView, contentView, goodsNameView, timeView;
    private StarBar starBar;
    private GridView gridView;
    /**
     * The nested reply list; bindComment overwrites its height on each bind with the computed
     * total.
     */
    private RefreshRecyclerView recyclerView;
    @Override
    public void setData(Object obj) {
        FreshCommentData freshCommentData = (FreshCommentData)obj;
        bindComment(freshCommentData);
    }

    public FreshCommentViewHolder(ViewGroup parent, Context context, Handler handler) {
        super(parent, R.layout.item_fresh_comment);
        this.context = context;
        this.handler = handler;
    }

    public void bindComment(FreshCommentData freshCommentData) {
        super.setData(freshCommentData);
        // An empty avatar URL clears the image, so a recycled holder does not keep another user's
        // picture.
        if (!TextUtils.isEmpty(freshCommentData.getImgUrl())) {
            ImageLoader2.getInstance(context).displayImage(headImageView, freshCommentData.getImgUrl());
        } else {
            headImageView.setImageDrawable(null);
        }
        userNameView.setText(freshCommentData.getUserName());
        // The bar is made read-only before the mark is applied, and the mark goes through
        // Float.valueOf before it reaches the bar.
        starBar.setIsAllowChange(false);
        Float mark = Float.valueOf(freshCommentData.getMark());
        starBar.setStarMark(mark);
        contentView.setText(freshCommentData.getContent());
        List<FreshCommentImageData> list = freshCommentData.getImageDataList();
        // A null image list hides the grid; otherwise a new image adapter replaces the one from
        // the previous bind.
        if (list != null) {
            FreshCommentImageAdapter freshCommentImageAdapter = new FreshCommentImageAdapter(context, list);
            gridView.setAdapter(freshCommentImageAdapter);
            gridView.setVisibility(View.VISIBLE);
        } else {
            gridView.setVisibility(View.GONE);
        }
        goodsNameView.setText(freshCommentData.getGoodsName());
        timeView.setText(freshCommentData.getTime());
        // With no responses, the nested list is hidden so a recycled holder shows nothing from
        // an earlier bind.
        if (freshCommentData.getResponseDataList() != null) {
            recyclerView.setVisibility(View.VISIBLE);
            List<FreshCommentResponseData> responseDataList = freshCommentData.getResponseDataList();
            // Size the nested list to fit all responses; entries with images are taller
            int height = 0;
            for (int i = 0;i < responseDataList.size();++i) {
                if (responseDataList.get(i).getImageDataList() != null) {
                    // Each reply adds dip2px of 199 if it has an image list or dip2px of 129 if it
                    // has none. For example, three replies with images only on the first sum to
                    // dip2px(199) + dip2px(129) + dip2px(129).
                    height += CommonUtils.dip2px(context, 199.0F);
                } else {
                    height += CommonUtils.dip2px(context, 129.0F);
                }
            }
            // The cast requires the nested list's layout params to be LinearLayout params. The
            // height is written back through setLayoutParams so the new size takes effect.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
            params.height = height;
            recyclerView.setLayoutParams(params);

            FreshCommentResponseAdapter freshCommentResponseAdapter = new FreshCommentResponseAdapter(context, freshCommentData.getResponseDataList(), handler);
            // A new layout manager and adapter are installed on every bind, replacing those left
            // from the recycled holder's previous comment.
            LinearLayoutManager manager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(freshCommentResponseAdapter);

        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        // Lookups happen once per holder; bindComment relies on every field here being set.
        headImageView = (ImageView)findViewById(R.id.head_imageview);
        userNameView = (TextView)findViewById(R.id.user_name_textview);
        starBar = (StarBar)findViewById(R.id.starBar2);
        contentView = (TextView)findViewById(R.id.content_textview);
        gridView = (GridView)findViewById(R.id.mGridView);
        goodsNameView = (TextView)findViewById(R.id.goods_name_textview);
        timeView = (TextView)findViewById(R.id.time_textview);
        recyclerView = (RefreshRecyclerView)findViewById(R.id.recyclerView);
    }
}
