/*
 * Fills the order list. Each row shows the order number, status, a fixed picture, the set name and
 * price, optional packRestoreService and coupon lines, the total, and an action bar whose buttons
 * depend on the status. getView reuses rows through a ViewHolder kept in the tag, sets every text
 * field, then switches on the status string to choose the status color, whether the bar shows,
 * which buttons show and what they do. Some actions only show a toast, while "去评价" opens
 * RelocateServiceEvaluateActivity and "申请退款" opens RelocateApplyRefundActivity.
 */
package com.misalin.lingyizhiguan.relocate.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.activity.relocateservice.RelocateApplyRefundActivity;
import com.misalin.lingyizhiguan.activity.relocateservice.RelocateServiceEvaluateActivity;
import com.misalin.lingyizhiguan.entity.RelocateServiceOrderData;

import java.util.List;

/**
 * 全部订单数据绑定
 */
public class RelocateOrderAdapter extends BaseAdapter {

    private Context context;
    private List<RelocateServiceOrderData> orders;
    private LayoutInflater inflater;

    /**
     * Overwritten on each getView call; the click listeners capture the local orderNumber instead
     * of reading this field later.
     */
    private RelocateServiceOrderData currentOrder;

    public RelocateOrderAdapter(Context context, List<RelocateServiceOrderData> orders) {
        this.context = context;
        this.orders = orders;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return this.orders.size();
    }

    @Override
    public Object getItem(int position) {
        return this.orders.get(position);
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

            convertView = inflater.inflate(R.layout.item_relocate_order, null);
            vh.orderNumberTextView = (TextView) convertView.findViewById(R.id.order_number_textview);
            vh.statusTextView = (TextView) convertView.findViewById(R.id.status_textview);
            vh.image = (ImageView) convertView.findViewById(R.id.image);
            vh.relocateSetNameTextView = (TextView) convertView.findViewById(R.id.relocate_set_name_textview);
            vh.relocateSetPriceTextView = (TextView) convertView.findViewById(R.id.relocate_set_price_textview);
            vh.packRestoreServiceLayout = (RelativeLayout) convertView.findViewById(R.id
                    .pack_restore_service_relativelayout);
            vh.packRestoreServicePriceTextView = (TextView) convertView.findViewById(R.id
                    .pack_restore_service_price_textview);
            vh.couponLayout = (RelativeLayout) convertView.findViewById(R.id.coupon_relativelayout);
            vh.couponPriceTextView = (TextView) convertView.findViewById(R.id.coupon_price_textview);
            vh.totalPriceTextView = (TextView) convertView.findViewById(R.id.total_price_textview);
            vh.operateOrderLayout = (LinearLayout) convertView.findViewById(R.id.operate_order_linearlayout);
            vh.cancelOrRefundButton = (Button) convertView.findViewById(R.id.cancel_or_refund_button);
            vh.multipleFunctionButton = (Button) convertView.findViewById(R.id.multiple_function_button);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        currentOrder = this.orders.get(position);

        // Declared final so the listeners below can capture it; each listener keeps the number of
        // the order bound when it was created.
        final String orderNumber = currentOrder.getOrderNumber();

        vh.orderNumberTextView.setText(orderNumber);
        vh.statusTextView.setText(currentOrder.getStatus());
        //加载图片
        vh.image.setImageResource(R.mipmap.item_image_1);
        //设置名称
        vh.relocateSetNameTextView.setText(currentOrder.getRelocateSetName());
        vh.relocateSetPriceTextView.setText(currentOrder.getRelocateSetPrice());
        //打包还原服务
        if (!TextUtils.isEmpty(currentOrder.getPackRestoreServicePrice())) {
            vh.packRestoreServiceLayout.setVisibility(View.VISIBLE);
            vh.packRestoreServicePriceTextView.setText(currentOrder.getPackRestoreServicePrice());
        } else {
            // INVISIBLE keeps the line's space, so the row layout does not shift when the service
            // is absent. A null price also takes this branch, because TextUtils.isEmpty treats
            // null as empty.
            vh.packRestoreServiceLayout.setVisibility(View.INVISIBLE);
        }
        //优惠券
        if (!TextUtils.isEmpty(currentOrder.getCouponPrice())) {
            vh.couponLayout.setVisibility(View.VISIBLE);
            vh.couponPriceTextView.setText(currentOrder.getCouponPrice());
        } else {
            // The coupon line follows the same rule: empty or null hides it but keeps its space.
            vh.couponLayout.setVisibility(View.INVISIBLE);
        }
        //总计
        vh.totalPriceTextView.setText(currentOrder.getTotalPrice());
        //点击事件
        switch (currentOrder.getStatus()) {
            // The status must match one of these exact strings. Any other value leaves the status
            // color, action bar, buttons and listeners as the recycled row last had them.
            // getStatus must not be null, because a switch on a null String throws
            // NullPointerException.
            case "待支付":
                vh.statusTextView.setTextColor(this.context.getResources().getColor(R.color.relocate_pay));
                vh.operateOrderLayout.setVisibility(View.VISIBLE);
                //删除订单
                vh.cancelOrRefundButton.setVisibility(View.VISIBLE);
                // The cancel/refund button's visibility is set again in each branch that shows the
                // bar, because a recycled row may come from a status that hid the button.
                vh.cancelOrRefundButton.setText("删除订单");
                vh.cancelOrRefundButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(context, "删除订单", Toast.LENGTH_SHORT).show();
                    }
                });
                //立即支付
                vh.multipleFunctionButton.setText("立即支付");
                // Text, color, background and listener of this button are all reset for each
                // status, since one button serves every state.
                vh.multipleFunctionButton.setTextColor(this.context.getResources().getColor(R.color.relocate_pay));
                vh.multipleFunctionButton.setBackgroundResource(R.drawable.button_bg_relocate_pay);
                vh.multipleFunctionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(context, orderNumber, Toast.LENGTH_SHORT).show();
                    }
                });
                break;
            case "待评价":
                vh.statusTextView.setTextColor(this.context.getResources().getColor(R.color.relocate_evaluate));
                // Only multipleFunctionButton shows here; the cancel/refund button is GONE, so the
                // listener left from an earlier bind cannot be clicked.
                vh.operateOrderLayout.setVisibility(View.VISIBLE);
                //申请退款
                vh.cancelOrRefundButton.setVisibility(View.GONE);
                //去评价
                vh.multipleFunctionButton.setText("去评价");
                vh.multipleFunctionButton.setTextColor(this.context.getResources().getColor(R.color.relocate_evaluate));
                vh.multipleFunctionButton.setBackgroundResource(R.drawable.button_bg_relocate_evaluate);
                vh.multipleFunctionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The evaluate screen is started with no extras, so this adapter passes it
                        // no order number.
                        Intent intent = new Intent(RelocateOrderAdapter.this.context, RelocateServiceEvaluateActivity.class);
                        RelocateOrderAdapter.this.context.startActivity(intent);
                    }
                });
                break;
            case "服务中":
                vh.statusTextView.setTextColor(this.context.getResources().getColor(R.color.relocate_confirm_done));
                // The only state that shows both buttons with their own actions.
                vh.operateOrderLayout.setVisibility(View.VISIBLE);
                //申请退款
                vh.cancelOrRefundButton.setVisibility(View.VISIBLE);
                vh.cancelOrRefundButton.setText("申请退款");
                vh.cancelOrRefundButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The refund screen is also started with no extras.
                        Intent intent = new Intent(RelocateOrderAdapter.this.context,
                                RelocateApplyRefundActivity.class);
                        RelocateOrderAdapter.this.context.startActivity(intent);
                    }
                });
                //服务完成
                vh.multipleFunctionButton.setText("服务完成");
                vh.multipleFunctionButton.setTextColor(this.context.getResources().getColor(R.color
                        .relocate_confirm_done));
                vh.multipleFunctionButton.setBackgroundResource(R.drawable.button_bg_relocate_confirm_done);
                vh.multipleFunctionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(context, orderNumber, Toast.LENGTH_SHORT).show();
                    }
                });
                break;
            case "已完成":
                vh.statusTextView.setTextColor(this.context.getResources().getColor(R.color.tab_color_unsel));
                // GONE removes the whole bar, so finished orders take less height than rows with
                // actions. The hidden buttons keep their last text and listeners.
                vh.operateOrderLayout.setVisibility(View.GONE);
                break;
            case "退款中":
                vh.statusTextView.setTextColor(this.context.getResources().getColor(R.color.color_666666));
                // As in the evaluate state, only multipleFunctionButton is shown, now restyled for
                // refunds.
                vh.operateOrderLayout.setVisibility(View.VISIBLE);
                //申请退款
                vh.cancelOrRefundButton.setVisibility(View.GONE);
                //联系客服
                vh.multipleFunctionButton.setText("联系客服");
                vh.multipleFunctionButton.setTextColor(this.context.getResources().getColor(R.color.color_666666));
                vh.multipleFunctionButton.setBackgroundResource(R.drawable.button_bg_relocate_refund);
                vh.multipleFunctionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(context, orderNumber, Toast.LENGTH_SHORT).show();
                    }
                });
                break;
            case "已退款":
                vh.statusTextView.setTextColor(this.context.getResources().getColor(R.color.color_666666));
                // Refunded orders hide the bar exactly as finished ones do, and differ only in the
                // status color.
                vh.operateOrderLayout.setVisibility(View.GONE);
                break;
        }

        return convertView;
    }

    private class ViewHolder {
        private TextView orderNumberTextView;
        private TextView statusTextView;
        private ImageView image;
        private TextView relocateSetNameTextView;
        private TextView relocateSetPriceTextView;
        private RelativeLayout packRestoreServiceLayout;
        private TextView packRestoreServicePriceTextView;
        private RelativeLayout couponLayout;
        private TextView couponPriceTextView;
        private TextView totalPriceTextView;
        private LinearLayout operateOrderLayout;
        private Button cancelOrRefundButton;
        private Button multipleFunctionButton;
    }
}
