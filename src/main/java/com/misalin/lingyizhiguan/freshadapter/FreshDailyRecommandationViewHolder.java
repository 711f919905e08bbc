/*
 * Shows one daily-recommendation product inside the recycler list and opens the goods-detail
 * screen when its row is clicked. The constructor hands the row layout to BaseViewHolder,
 * onInitializeView looks up the child views, and setData casts the incoming object and routes it
 * to bindData. bindData fills the views the same way the list adapter does. onItemViewClick
 * likewise casts and forwards to openGoodsDetail. Both bindData and openGoodsDetail call the
 * matching super method first, so the base class sees the data and the click before this class
 * acts on them.
 */
package com.misalin.lingyizhiguan.freshadapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.activity.freshfruitsandvegetables.FreshGoodsDetailActivity;
import com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel.FreshDailyRecommandationData;
import com.misalin.lingyizhiguan.util.ImageLoader2;
import com.misalin.lingyizhiguan.view.StarBar;
import com.misalin.refreshrecyclerview.adapter.BaseViewHolder;

/**
 * 每日推荐 - 项视图
 */

public class FreshDailyRecommandationViewHolder extends BaseViewHolder {

    private Context context;
    private Handler handler;

    private ImageView imageView;
    private TextView nameTextView;
    private TextView tagTextView;
    private TextView weightTextView;
    private StarBar starBar;
    private TextView priceIntegerTextView;
    private TextView priceDecimalTextView;
    private TextView personsTextView;
    private TextView addTextView;

    public FreshDailyRecommandationViewHolder(ViewGroup parent, Context context, Handler handler) {
        super(parent, R.layout.item_fresh_daily_recommandation);

        this.context = context;
        this.handler = handler;
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();

        // The views are cached in fields here, so bindData relies on this having run before it is
        // called.
        imageView = (ImageView) findViewById(R.id.imageview);
        nameTextView = (TextView) findViewById(R.id.name_textview);
        tagTextView = (TextView) findViewById(R.id.image);
        weightTextView = (TextView) findViewById(R.id.weight_textview);
        starBar = (StarBar) findViewById(R.id.starBar);
        priceIntegerTextView = (TextView) findViewById(R.id.price_integer_textview);
        priceDecimalTextView = (TextView) findViewById(R.id.price_decimal_textview);
        personsTextView = (TextView) findViewById(R.id.bought_persons_textview);
        addTextView = (TextView) findViewById(R.id.add_textview);
    }

    @Override
    public void setData(Object data) {
        // Anything other than a FreshDailyRecommandationData passed here raises a
        // ClassCastException.
        bindData((FreshDailyRecommandationData) data);
    }

    public void bindData(final FreshDailyRecommandationData data) {
        super.setData(data);

        // 商品名称
        nameTextView.setText(data.getName());
        // 标签
        if (data.getTag().equals("1")) {
            // Only the exact tag "1" shows the badge; every other value hides it with GONE.
            tagTextView.setVisibility(View.VISIBLE);
        } else {
            tagTextView.setVisibility(View.GONE);
        }
        // 规格
        weightTextView.setText(data.getWeight());
        // 评分
        starBar.setIsAllowChange(false);
        // getMark must return numeric text such as "4.0", because Float.valueOf throws on null or
        // non-numeric input.
        Float mark = Float.valueOf(data.getMark());
        starBar.setStarMark(mark);
        // 报价
        String price = data.getPrice();
        // A price with a dot, as in "5.20", splits into "5" and ".20"; with no dot the whole
        // price is the integer part.
        int dotIndex = price.indexOf(".");
        String priceInteger = dotIndex < 0 ? price : price.substring(0, dotIndex);
        String priceDecimal = dotIndex < 0 ? "" : price.substring(dotIndex);
        priceIntegerTextView.setText(priceInteger);
        priceDecimalTextView.setText(priceDecimal);

        // 购买人数
        personsTextView.setText(data.getPersons());

        // 图片
        if (!TextUtils.isEmpty(data.getImgUrl())) {
            ImageLoader2.getInstance(context).displayImage(imageView, data.getImgUrl());
        } else {
            // A reused holder does not keep the previous picture.
            imageView.setImageDrawable(null);
        }
    }

    @Override
    public void onItemViewClick(Object data) {
        // The click data is cast the same way as in setData, so the same type rule applies.
        openGoodsDetail((FreshDailyRecommandationData) data);
    }

    /**
     * 跳转到商品详细页面
     */
    public void openGoodsDetail(FreshDailyRecommandationData data) {
        super.onItemViewClick(data);

        // The intent carries no extras, so FreshGoodsDetailActivity is started without any field
        // of the clicked item.
        Intent intent = new Intent(context, FreshGoodsDetailActivity.class);
        context.startActivity(intent);
    }

}
