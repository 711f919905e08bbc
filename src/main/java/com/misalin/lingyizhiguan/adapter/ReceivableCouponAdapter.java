/*
 * Shows claimable coupons in a ListView, each row with price, use condition, time and a status
 * area whose look depends on the status string. Status "1" gets the to-receive background, a
 * two-line label and a click listener on the claim area. Status "2" gets the already-received
 * background, its own label, and the claim listener cleared. Row views are created once and cached
 * in a holder held in the tag.
 */
package com.misalin.lingyizhiguan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.entity.RelocateCouponData;

import java.util.List;

public class ReceivableCouponAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<RelocateCouponData> coupons;
    /**
     * Reassigned on every getView call, so it holds only the coupon bound most recently.
     */
    private RelocateCouponData currentCoupon;

    public ReceivableCouponAdapter(Context context, List<RelocateCouponData> coupons) {
        this.context = context;
        this.coupons = coupons;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return coupons.size();
    }

    @Override
    public Object getItem(int position) {
        return coupons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CouponViewHolder couponViewHolder = null;
        if (convertView == null) {
            couponViewHolder = new CouponViewHolder();
            convertView = inflater.inflate(R.layout.item_relocate_get_coupon, null);
            // backgroundLayout is the outer layout whose background changes with the coupon
            // status.
            couponViewHolder.backgroundLayout = (LinearLayout) convertView.findViewById(R.id.linearlayout);
            couponViewHolder.priceTextView = (TextView) convertView.findViewById(R.id.price_textview);
            couponViewHolder.conditionTextView = (TextView) convertView.findViewById(R.id.use_condition_textview);
            couponViewHolder.timeTextView = (TextView) convertView.findViewById(R.id.time_textview);
            couponViewHolder.statusTextView = (TextView) convertView.findViewById(R.id.status_textview);
            couponViewHolder.getCouponLayout = (LinearLayout) convertView.findViewById(R.id.get_coupon_linearlayout);
            convertView.setTag(couponViewHolder);
        } else {
            couponViewHolder = (CouponViewHolder) convertView.getTag();
        }
        currentCoupon = coupons.get(position);
        couponViewHolder.priceTextView.setText(currentCoupon.getPrice());
        couponViewHolder.conditionTextView.setText(currentCoupon.getCondition());
        couponViewHolder.timeTextView.setText(currentCoupon.getTime());
        // A switch on a String compares with equals, so a null status throws NullPointerException.
        // For example, "2" selects the received background and label.
        switch (currentCoupon.getStatus()) {
            case "1":
                couponViewHolder.backgroundLayout.setBackgroundResource(R.mipmap.coupons_toreceive);
                // The label contains a newline, so it shows on two lines.
                couponViewHolder.statusTextView.setText("立即\n领取");
                couponViewHolder.getCouponLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(context, "立即领取", Toast.LENGTH_SHORT).show();
                    }
                });
                break;
            case "2":
                couponViewHolder.backgroundLayout.setBackgroundResource(R.mipmap.coupons_alreadyreceived);
                couponViewHolder.statusTextView.setText("已领取");
                // Clearing the listener matters for recycled rows: a view last bound to a status
                // "1" coupon would otherwise keep its click action.
                couponViewHolder.getCouponLayout.setOnClickListener(null);
                break;
        }
        return convertView;
    }

    /**
     * Caches the six views found at inflation, including the two layouts whose background and
     * listener change per status.
     */
    private class CouponViewHolder {
        private LinearLayout backgroundLayout;
        private TextView priceTextView;
        private TextView conditionTextView;
        private TextView timeTextView;
        private TextView statusTextView;
        private LinearLayout getCouponLayout;
    }
}
