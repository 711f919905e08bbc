/*
 * Renders one reply under a comment: a label chosen by who wrote it, the reply text, an optional
 * picture grid and the time. setData casts the item to FreshCommentResponseData and forwards it to
 * bindResponse. The views that bindResponse writes to are looked up in onInitializeView, so that
 * lookup has to run before any bind.
 */
package com.misalin.lingyizhiguan.freshadapter;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel.FreshCommentImageData;
import com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel.FreshCommentResponseData;
import com.misalin.refreshrecyclerview.adapter.BaseViewHolder;

import java.util.List;

public class FreshCommentResponseViewHolder extends BaseViewHolder {

    private Context context;
    private Handler handler;
    private TextView typeView, contentView, timeView;
    private GridView gridView;

    @Override
    public void setData(Object obj) {
        FreshCommentResponseData freshCommentResponseData = (FreshCommentResponseData)obj;
        bindResponse(freshCommentResponseData);
    }

    public FreshCommentResponseViewHolder(ViewGroup parent, Context context, Handler handler) {
        super(parent, R.layout.item_fresh_comment_response);
        this.context = context;
        this.handler = handler;
    }

    public void bindResponse(FreshCommentResponseData freshCommentResponseData) {
        super.setData(freshCommentResponseData);
        // Only type "1" gets the merchant-reply label; every other value gets the buyer-reply
        // label. getType must not return null.
        if (freshCommentResponseData.getType().equals("1")) {
            typeView.setText("商家回复:");
        } else {
            typeView.setText("买家回复:");
        }
        contentView.setText(freshCommentResponseData.getContent());
        List<FreshCommentImageData> list = freshCommentResponseData.getImageDataList();
        // A null image list hides the grid, while an empty list still shows it with no cells. A
        // new FreshCommentImageAdapter is attached on every bind, so the grid never shows a
        // previous reply's pictures.
        if (list != null) {
            FreshCommentImageAdapter freshCommentImageAdapter = new FreshCommentImageAdapter(context, list);
            gridView.setAdapter(freshCommentImageAdapter);
            gridView.setVisibility(View.VISIBLE);
        } else {
            gridView.setVisibility(View.GONE);
        }
        timeView.setText(freshCommentResponseData.getTime());
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        // Every view bindResponse touches is assigned here, once per holder.
        typeView = (TextView)findViewById(R.id.type_textview);
        contentView = (TextView)findViewById(R.id.content_textview);
        gridView = (GridView)findViewById(R.id.mGridView);
        timeView = (TextView)findViewById(R.id.time_textview);
    }
}
