/*
 * Lists the user's coupons in a ListView, one row each with price, use condition and time. There
 * is no status handling and no click behavior. getView inflates item_relocate_my_coupon only for
 * new rows, caches the three text views in a holder stored in the tag, and copies the coupon's
 * fields into them.
 */
package com.misalin.lingyizhiguan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.entity.RelocateCouponData;

import java.util.List;

public class RelocateMyCouponAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<RelocateCouponData> coupons;
    /**
     * Reassigned on every getView call, so it holds only the coupon bound most recently.
     */
    private RelocateCouponData currentCoupon;

    public RelocateMyCouponAdapter(Context context, List<RelocateCouponData> coupons) {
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
        // Positions double as ids, so they change whenever the list order or size changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RelocateMyCouponViewHolder relocateMyCouponViewHolder = null;
        // Only new rows pay for inflation and findViewById; recycled rows read the holder from the
        // tag.
        if (convertView == null) {
            relocateMyCouponViewHolder = new RelocateMyCouponViewHolder();
            convertView = inflater.inflate(R.layout.item_relocate_my_coupon, null);
            relocateMyCouponViewHolder.priceTextView = (TextView) convertView.findViewById(R.id.price_textview);
            relocateMyCouponViewHolder.useConditionTextView = (TextView) convertView.findViewById(R.id.use_condition_textview);
            relocateMyCouponViewHolder.timeTextView = (TextView) convertView.findViewById(R.id.time_textview);
            convertView.setTag(relocateMyCouponViewHolder);
        } else {
            relocateMyCouponViewHolder = (RelocateMyCouponViewHolder) convertView.getTag();
        }
        // Every field is rewritten on each bind, so a recycled row shows only the current coupon.
        currentCoupon = coupons.get(position);
        relocateMyCouponViewHolder.priceTextView.setText(currentCoupon.getPrice());
        relocateMyCouponViewHolder.useConditionTextView.setText(currentCoupon.getCondition());
        relocateMyCouponViewHolder.timeTextView.setText(currentCoupon.getTime());
        return convertView;
    }

    /**
     * Caches the three text views so later binds skip the lookups.
     */
    private class RelocateMyCouponViewHolder {
        private TextView priceTextView;
        private TextView useConditionTextView;
        private TextView timeTextView;
    }
}
