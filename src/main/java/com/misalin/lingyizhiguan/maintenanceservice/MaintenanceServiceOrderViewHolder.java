/*
 * Binds one maintenance service order to a list row and turns its buttons into Handler messages.
 * bindData fills the order number, type, content and price, then styles the status text, buttons
 * and click listeners according to the order's status code, "0" to "3". Clicks on delete, complete
 * and agree-and-pay each post a Message to the shared handler, with the order's identifiers in a
 * Bundle, and leave the work to whoever owns the handler. A click on the row itself opens the
 * detail screen unless the status is "10".
 */
package com.misalin.lingyizhiguan.maintenanceservice;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.activity.maintenanceservice.MaintenanceServiceOrderDetailActivity;
import com.misalin.lingyizhiguan.entity.maintenanceservice.MaintenanceServiceOrderData;
import com.misalin.refreshrecyclerview.adapter.BaseViewHolder;

public class MaintenanceServiceOrderViewHolder extends BaseViewHolder {
    private Context context;
    private Handler handler;

    private TextView orderNumberView;
    private RelativeLayout deleteLayout;
    private TextView typeView;
    private TextView statusView;
    private TextView contentView;
    private TextView priceView;
    private TextView extraView;
    /**
     * Captured from the layout in onInitializeView, so that a recycled row whose new order has a
     * price can replace the dashes again.
     */
    private CharSequence extraDefaultText;
    private LinearLayoutCompat buttonLayout;
    private Button refuseButton;
    private Button multiFunctionButton;

    public MaintenanceServiceOrderViewHolder(ViewGroup itemView, Context context, Handler handler) {
        super(itemView, R.layout.item_maintenance_service_order);
        this.context = context;
        this.handler = handler;
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();

        orderNumberView = (TextView) findViewById(R.id.order_number_textview);
        deleteLayout = (RelativeLayout) findViewById(R.id.delete_relativelayout);
        typeView = (TextView) findViewById(R.id.type_textview);
        statusView = (TextView) findViewById(R.id.status_textview);
        contentView = (TextView) findViewById(R.id.content_textview);
        priceView = (TextView) findViewById(R.id.price_textview);
        extraView = (TextView) findViewById(R.id.textview_2);
        // Read before any bind writes to extraView, so it holds the layout's own text.
        extraDefaultText = extraView.getText();
        buttonLayout = (LinearLayoutCompat) findViewById(R.id.linearlayout);
        refuseButton = (Button) findViewById(R.id.refuse_and_reoffer_button);
        multiFunctionButton = (Button) findViewById(R.id.multiple_function_button);
    }

    @Override
    public void onItemViewClick(Object data) {
        // The base holder passes items as Object, and both overrides cast them and delegate to the
        // typed methods below.
        openDetail((MaintenanceServiceOrderData) data);
    }

    @Override
    public void setData(Object data) {
        bindData((MaintenanceServiceOrderData) data);
    }

    public void bindData(MaintenanceServiceOrderData data) {
        // Hands the item to the base holder before any view is filled.
        super.setData(data);

        orderNumberView.setText(data.getOrderid());
        typeView.setText(data.getS_leixing());
        contentView.setText(data.getS_content());
        // An empty price hides the price view and writes dashes to the extra view; a non-empty
        // price restores the extra view's text from the layout.
        if (!TextUtils.isEmpty(data.getBaochou())) {
            priceView.setVisibility(View.VISIBLE);
            priceView.setText(data.getBaochou());
            extraView.setText(extraDefaultText);
        } else {
            priceView.setVisibility(View.GONE);
            extraView.setText("------");
        }

        // A new listener is set on every bind, so it always captures the order now bound to this
        // row rather than an earlier one from a recycled row.
        deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Message 0: delete order
                Message msg = Message.obtain(handler, 0);
                Bundle data2 = new Bundle();
                // The delete message carries the record id from getId, while the agree-and-pay and
                // complete messages below put getOrderid under the same "id" key.
                data2.putString("id", data.getId());
                msg.setData(data2);
                msg.sendToTarget();
            }
        });

        // Every listed status hides the delete area and the button row. Statuses "1" and "2" also
        // restyle the multi-function button and replace its listener.
        switch (data.getZt()) {
            case "0":
                statusView.setText(R.string.order_status_1);
                deleteLayout.setVisibility(View.GONE);
                statusView.setTextColor(Color.parseColor("#e82c2c"));
                buttonLayout.setVisibility(View.GONE);
                break;
            case "1":
                statusView.setText(R.string.order_status_2);
                deleteLayout.setVisibility(View.GONE);
                statusView.setTextColor(Color.parseColor("#ff6600"));
                buttonLayout.setVisibility(View.GONE);
                // Shown here and hidden for status "2", so a recycled row gets the right state
                // when it moves between these two statuses.
                refuseButton.setVisibility(View.VISIBLE);
                multiFunctionButton.setText("同意并支付");
                multiFunctionButton.setTextColor(context.getResources().getColor(R.color.housekeeping_service));
                multiFunctionButton.setBackgroundResource(R.drawable.button_bg33);

                multiFunctionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Message 2: agree and pay
                        Message msg = Message.obtain(handler, 2);
                        Bundle data2 = new Bundle();
                        data2.putString("id", data.getOrderid());
                        // The price is sent as stored, and it is empty when the price view was
                        // hidden above.
                        data2.putString("price", data.getBaochou());
                        msg.setData(data2);
                        msg.sendToTarget();
                    }
                });
                break;
            case "2":
                statusView.setText(R.string.order_status_3);
                deleteLayout.setVisibility(View.GONE);
                statusView.setTextColor(Color.parseColor("#1bc81f"));
                buttonLayout.setVisibility(View.GONE);
                refuseButton.setVisibility(View.GONE);
                multiFunctionButton.setText("完成服务");
                multiFunctionButton.setTextColor(context.getResources().getColor(R.color.maintenance_service_1));
                multiFunctionButton.setBackgroundResource(R.drawable.button_bg34);

                // Replaces any status "1" listener a recycled row may still hold, so a complete
                // click never sends the agree-and-pay message.
                multiFunctionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Message 1: complete service
                        Message msg = Message.obtain(handler, 1);
                        Bundle data2 = new Bundle();
                        data2.putString("id", data.getOrderid());
                        msg.setData(data2);
                        msg.sendToTarget();
                    }
                });
                break;
            case "3":
                statusView.setText(R.string.order_status_4);
                deleteLayout.setVisibility(View.GONE);
                statusView.setTextColor(Color.parseColor("#333333"));
                buttonLayout.setVisibility(View.GONE);
                break;
            // Any other code leaves the status text, colour, visibilities and listeners as a
            // previous bind set them.
            default:
                break;
        }
    }

    public void openDetail(MaintenanceServiceOrderData data) {
        super.onItemViewClick(data);

        // Rows with status "10" get only the base click handling and open no screen.
        if (!data.getZt().equals("10")) {
            Intent intent = new Intent(context, MaintenanceServiceOrderDetailActivity.class);
            // The detail screen is given the record id from getId, not the order number.
            intent.putExtra("id", data.getId());
            context.startActivity(intent);
        }
    }
}
