/*
 * Renders one order card and wires up its buttons. bindOrder fills the order number, totals and
 * status. A switch on the status text then picks the colours, labels, visibility and click actions
 * of the two buttons. Last, it gives the nested list a FreshGoodsOrderAdapter for the order's
 * goods, sized so that every row fits. Deleting an unpaid order is not done here: a message with
 * what 0, carrying the order number and position, goes to the Handler supplied by the creator.
 * Tapping the card opens FreshOrderDetailActivity for the five known statuses.
 */
package com.misalin.lingyizhiguan.freshadapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.activity.freshfruitsandvegetables.FreshApplyRefundActivity;
import com.misalin.lingyizhiguan.activity.freshfruitsandvegetables.FreshEvaluateListActivity;
import com.misalin.lingyizhiguan.activity.freshfruitsandvegetables.FreshOrderDetailActivity;
import com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel.FreshOrderData;
import com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel.FreshSingleTypeGoodsOrderData;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.util.LogUtils;
import com.misalin.lingyizhiguan.view.CustomLinearLayoutManager;
import com.misalin.lingyizhiguan.view.MyRefreshRecyclerView;
import com.misalin.refreshrecyclerview.adapter.BaseViewHolder;

import java.util.List;

/**
 * 订单列表项ViewHolder
 */

class FreshOrderViewHolder extends BaseViewHolder {

    private TextView orderNumberTextView;
    private TextView statusTextView;
    private MyRefreshRecyclerView recyclerView;
    private TextView totalQuantityTextView;
    private TextView totalPriceTextView;
    /**
     * Serves as delete button, contact-service button or hidden, depending on the order status.
     */
    private Button deleteButton;
    /**
     * Label, colours, background and click action all depend on the order status.
     */
    private Button multiFunctionButton;

    private Context context;
    /**
     * Receives the what 0 delete requests; it comes from whoever creates this holder.
     */
    private Handler handler;

    @Override
    public void onItemViewClick(Object data) {
        // The base class passes the bound item back here; the cast needs it to be a
        // FreshOrderData.
        FreshOrderData orderData = (FreshOrderData) data;
        openOrderDetail(orderData);
    }

    @Override
    public void setData(final Object data) {
        final FreshOrderData orderData = (FreshOrderData) data;
        bindOrder(orderData);
    }

    public FreshOrderViewHolder(ViewGroup parent, Context context, Handler handler) {
        super(parent, R.layout.item_fresh_order);
        this.context = context;
        this.handler = handler;
    }

    public void bindOrder(final FreshOrderData orderData) {
        // The base class gets the item before any view is filled, so a later onItemViewClick hands
        // back this same order.
        super.setData(orderData);
        //绑定最上层数据
        orderNumberTextView.setText(orderData.getOrderNumber());
        totalQuantityTextView.setText(orderData.getTotalQuantity());
        totalPriceTextView.setText(orderData.getTotalPrice());
        final String status = orderData.getStatus();
        statusTextView.setText(orderData.getStatus());

        final String orderNumber = orderData.getOrderNumber();
        // Taken at bind time, so the delete message carries the position the row had when it was
        // last bound, not when it is clicked.
        final int position = getAdapterPosition();
        // Both listeners are cleared first because holders are reused. Without this, a status that
        // sets no listener (such as 待收货) would keep the click action of the order bound before.
        deleteButton.setOnClickListener(null);
        multiFunctionButton.setOnClickListener(null);

        //动态设置UI
        switch (status) {
            case "待付款":
                statusTextView.setTextColor(context.getResources().getColor(R.color.fresh_unpay));
                deleteButton.setText("删除");
                deleteButton.setVisibility(View.VISIBLE);
                multiFunctionButton.setText("立即支付");
                multiFunctionButton.setTextColor(context.getResources().getColor(R.color.fresh_unpay));
                Drawable drawable = context.getResources().getDrawable(R.drawable.button_bg_fresh_pay);
                multiFunctionButton.setBackground(drawable);

                deleteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //删除
                        Message message = Message.obtain(handler, 0);
                        Bundle bundle = new Bundle();
                        bundle.putString("id", orderNumber);
                        bundle.putInt("position", position);
                        message.setData(bundle);
                        message.sendToTarget();
                    }
                });

                break;
            case "待发货":
                statusTextView.setTextColor(context.getResources().getColor(R.color.fresh_unpay));
                deleteButton.setVisibility(View.GONE);
                multiFunctionButton.setText("申请退款");
                multiFunctionButton.setTextColor(context.getResources().getColor(R.color.tab_color_unsel));
                Drawable drawable1 = context.getResources().getDrawable(R.drawable.button_bg_fresh_delete_contact_refund);
                multiFunctionButton.setBackground(drawable1);

                multiFunctionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, FreshApplyRefundActivity.class);
                        // The whole order goes along under "order_data", so FreshOrderData must be
                        // something an Intent extra can carry, such as Serializable or Parcelable.
                        intent.putExtra("order_data", orderData);
                        context.startActivity(intent);
                    }
                });

                break;
            // Both buttons get labels here but no listener, so after the reset above a tap on
            // either does nothing.
            case "待收货":
                statusTextView.setTextColor(context.getResources().getColor(R.color.fresh_unreceive));
                deleteButton.setText("联系客服");
                deleteButton.setVisibility(View.VISIBLE);
                multiFunctionButton.setText("确认收货");
                multiFunctionButton.setTextColor(context.getResources().getColor(R.color.fresh_unreceive));
                Drawable drawable2 = context.getResources().getDrawable(R.drawable.button_bg_confirm_receive);
                multiFunctionButton.setBackground(drawable2);
                break;
            // Only a status label and a grey button text are shown; neither button gets an action.
            case "退款中":
                statusTextView.setTextColor(context.getResources().getColor(R.color.color_333333));
                deleteButton.setVisibility(View.GONE);
                multiFunctionButton.setText("退款中...");
                multiFunctionButton.setTextColor(context.getResources().getColor(R.color.tab_color_unsel));
                Drawable drawable5 = context.getResources().getDrawable(R.drawable.button_bg_fresh_delete_contact_refund);
                multiFunctionButton.setBackground(drawable5);
                break;
            case "待评价":
                statusTextView.setTextColor(context.getResources().getColor(R.color.fresh_selected));
                deleteButton.setVisibility(View.GONE);
                multiFunctionButton.setText("评价");
                multiFunctionButton.setTextColor(context.getResources().getColor(R.color.fresh_selected));
                Drawable drawable3 = context.getResources().getDrawable(R.drawable.button_bg_fresh_evaluate);
                multiFunctionButton.setBackground(drawable3);

                multiFunctionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, FreshEvaluateListActivity.class);
                        intent.putExtra("order_data", orderData);
                        context.startActivity(intent);
                        LogUtils.logInfo("data" + orderData.getOrderNumber());
                    }
                });

                break;

        }

        //绑定RecyclerView数据,要设置RecyclerView的高度
        final List<FreshSingleTypeGoodsOrderData> goodsOrderDataList = orderData.getDataList();
        if (goodsOrderDataList.size() > 0) {
            // The cast requires the nested list's parent in item_fresh_order to be a LinearLayout.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
            // Each goods row gets 110 dp, converted to pixels. For example, 3 goods give 3 ×
            // dp2px(110), enough height to show every row without scrolling.
            params.height = goodsOrderDataList.size() * CommonUtils.dp2px(context, 110.0F);
            recyclerView.setLayoutParams(params);

            //设置适配器
            FreshGoodsOrderAdapter fgoa = new FreshGoodsOrderAdapter(context, goodsOrderDataList);
            CustomLinearLayoutManager manager = new CustomLinearLayoutManager(context);
            // Scrolling is switched off through setScrollEnabled(false), since the list is already
            // tall enough for all its rows.
            manager.setScrollEnabled(false);
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(fgoa);
        }


    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        orderNumberTextView = (TextView)findViewById(R.id.order_number_textview);
        statusTextView = (TextView) findViewById(R.id.status_textview);
        recyclerView = (MyRefreshRecyclerView) findViewById(R.id.recyclerView);
        totalQuantityTextView = (TextView) findViewById(R.id.total_quantity_textview);
        totalPriceTextView = (TextView) findViewById(R.id.total_price_textview);

        // One button id serves the delete, contact-service and refund roles chosen in bindOrder.
        deleteButton = (Button) findViewById(R.id.delete_contact_refund_button);
        multiFunctionButton = (Button) findViewById(R.id.multiple_function_button);
    }

    /**
     * Each of the five listed statuses opens the same detail screen with the order under
     * "order_data". Any other status does nothing, and a null status throws NullPointerException.
     */
    public void openOrderDetail(FreshOrderData orderData) {
        // The base class handles the click first, then the detail screen is started.
        super.onItemViewClick(orderData);
        String status = orderData.getStatus();
        switch (status) {
            case "待付款":
                Intent intent1 = new Intent(context, FreshOrderDetailActivity.class);
                intent1.putExtra("order_data", orderData);
                context.startActivity(intent1);
                break;
            case "待发货":
                Intent intent2 = new Intent(context, FreshOrderDetailActivity.class);
                intent2.putExtra("order_data", orderData);
                context.startActivity(intent2);
                break;
            case "待收货":
                Intent intent3 = new Intent(context, FreshOrderDetailActivity.class);
                intent3.putExtra("order_data", orderData);
                context.startActivity(intent3);
                break;
            case "退款中":
                Intent intent4 = new Intent(context, FreshOrderDetailActivity.class);
                intent4.putExtra("order_data", orderData);
                context.startActivity(intent4);
                break;
            case "待评价":

                Intent intent5 = new Intent(context, FreshOrderDetailActivity.class);
                intent5.putExtra("order_data", orderData);
                context.startActivity(intent5);
                break;
        }
    }
}
