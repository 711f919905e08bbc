/*
 * Shows one coupon: its price, its full price, its end time, and a background and action label
 * chosen from two string codes on the data. setData casts the item to FreshCouponData and calls
 * bindCoupon, which writes to the views looked up in onInitializeView.
 */
package com.misalin.lingyizhiguan.freshadapter;

import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.entity.FreshCouponData;
import com.misalin.refreshrecyclerview.adapter.BaseViewHolder;

public class FreshCouponViewHolder extends BaseViewHolder{

    private Context context;
    private Handler handler;
    private LinearLayout container;
    private TextView priceView, fullPriceView, endTimeView, receiveView;

    @Override
    public void setData(Object obj) {
        FreshCouponData freshCouponData = (FreshCouponData)obj;
        bindCoupon(freshCouponData);
    }

    public FreshCouponViewHolder(ViewGroup parent, Context context, Handler handler) {
        super(parent, R.layout.item_fresh_coupon);
        this.context = context;
        this.handler = handler;
    }

    public void bindCoupon(FreshCouponData freshCouponData) {
        super.setData(freshCouponData);
        // The tag picks the label family and the status picks within it. Tag "0" with status "0"
        // shows the receive_immediately string and with status "1" the already-received text; tag
        // "1" with status "0" shows the go-use text and with status "1" the already-used text.
        // Status "0" always gets the to-be-received background and status "1" the already-received
        // one. Any other tag or status leaves the background and label as the holder's previous
        // bind set them.
        switch (freshCouponData.getTag()) {
            case "0":

                switch (freshCouponData.getStatus()) {
                    case "0":
                        container.setBackgroundResource(R.mipmap.fresh_fruit_couponsarea_tobereceived);
                        receiveView.setText(context.getText(R.string.receive_immediately));
                        break;
                    case "1":
                        container.setBackgroundResource(R.mipmap.fresh_fruit_couponsarea_alreadyreceived);
                        receiveView.setText("已领取");
                        break;
                }
                break;
            case "1":
                switch (freshCouponData.getStatus()) {
                    case "0":
                        container.setBackgroundResource(R.mipmap.fresh_fruit_couponsarea_tobereceived);
                        receiveView.setText("去使用");
                        break;
                    case "1":
                        container.setBackgroundResource(R.mipmap.fresh_fruit_couponsarea_alreadyreceived);
                        receiveView.setText("已使用");
                        break;
                }
                break;
        }
        // Price, full price and end time are set for every coupon, whatever its tag and status.
        priceView.setText(freshCouponData.getCouponPrice());
        fullPriceView.setText(freshCouponData.getFullPrice());
        endTimeView.setText(freshCouponData.getEndTime());
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        // Every view that bindCoupon writes to is looked up here, once per holder.
        container = (LinearLayout)findViewById(R.id.linearlayout);
        priceView = (TextView)findViewById(R.id.price_textview);
        fullPriceView = (TextView)findViewById(R.id.full_price_textview);
        endTimeView = (TextView)findViewById(R.id.end_time_textview);
        receiveView = (TextView)findViewById(R.id.receive_immediately_textview);
    }
}
