/*
 * Shows site reservation orders with buttons styled for a single order status, given to the
 * constructor and never reassigned. Status 1 gives a pay button that only shows a toast, 2 a
 * non-clickable in-service button plus a visible confirm button, and 3 a non-clickable done
 * button. Pressing confirm in status 2 sends message 1 to the caller's Handler with the row
 * position and order id, and the Handler's owner does the rest. Order images load through
 * Universal Image Loader with rounded corners and a placeholder for empty or failed URLs.
 */
package com.misalin.lingyizhiguan.adapter.sitereservation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.config.ApiUrls;
import com.misalin.lingyizhiguan.entity.SiteReservationOrderData;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.List;

public class SiteReservationOrderAdapter extends BaseAdapter {
    /**
     * Built once in the constructor and shared by every row's image request.
     */
    private DisplayImageOptions displayOptions;
    /**
     * Set at the start of each getView and only meaningful for the row being bound.
     */
    private SiteReservationOrderData currentOrder;
    private Context context;
    private List<SiteReservationOrderData> orders;
    private LayoutInflater inflater;
    /**
     * Applies to every row, which is why button styling can be done once per inflated view and
     * survive recycling.
     */
    private int status;
    /**
     * Receives the confirm-button messages; the adapter only sends to it and never handles them
     * itself.
     */
    private Handler handler;

    public SiteReservationOrderAdapter(Context context, List<SiteReservationOrderData> orders, int status, Handler handler) {
        this.context = context;
        this.orders = orders;
        this.status = status;
        this.handler = handler;
        inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Shows the placeholder for both a null or empty URI and a failed load, caches in memory
        // and on disk, decodes to ARGB_8888, and rounds corners with a 10 pixel radius.
        displayOptions = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.mipmap.camera_placeholder)
                .showImageOnFail(R.mipmap.camera_placeholder)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                .displayer(new RoundedBitmapDisplayer(10))
                .build();
    }

    @Override
    public int getCount() {
        return orders.size();
    }

    @Override
    public Object getItem(int position) {
        return orders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        currentOrder = orders.get(position);

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_site_reservation_order, null);
            holder.imageView = (ImageView) convertView.findViewById(R.id.imageview);
            holder.titleView = (TextView) convertView.findViewById(R.id.title_textview);
            holder.durationView = (TextView) convertView.findViewById(R.id.duration_textview);
            holder.totalPriceView = (TextView) convertView.findViewById(R.id.total_price_textview);
            holder.hourPriceView = (TextView) convertView.findViewById(R.id.hour_price_textview);
            holder.actionButton = (Button) convertView.findViewById(R.id.button);
            holder.confirmButton = (Button) convertView.findViewById(R.id.confirm_done_button);

            // Styling happens only when a row is first inflated; because status is the same for
            // all rows, a recycled view already has the right look. Any status other than 1, 2 or
            // 3 leaves the buttons as the layout defines them.
            if (status == 1) {//  待付款
                holder.actionButton.setText(this.context.getString(R.string.go_to_pay));
                holder.actionButton.setTextColor(this.context.getResources().getColor(R.color.housekeeping_service));
                Drawable drawable = this.context.getResources().getDrawable(R.drawable.button_site_reservation_unpay_bg);
                holder.actionButton.setBackgroundDrawable(drawable);
                holder.actionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The pay button goes no further than this hint toast.
                        Toast.makeText(SiteReservationOrderAdapter.this.context, R.string.site_reservation_hint_1, Toast.LENGTH_SHORT).show();
                    }
                });
            } else if (status == 2) {//  待完成
                holder.actionButton.setText(this.context.getString(R.string.in_service));
                holder.actionButton.setTextColor(this.context.getResources().getColor(R.color.in_service_bg));
                Drawable drawable = this.context.getResources().getDrawable(R.drawable.button_site_reservation_undone_done_bg);
                holder.actionButton.setBackgroundDrawable(drawable);
                // Marks the button non-clickable because this status has no action for it.
                holder.actionButton.setClickable(false);

                // The confirm button is made visible only for this status; otherwise it keeps the
                // visibility set in the layout.
                holder.confirmButton.setVisibility(View.VISIBLE);
                Drawable drawable1 = this.context.getResources().getDrawable(R.drawable.button_site_reservation_undone_done_bg);
                holder.confirmButton.setBackgroundDrawable(drawable1);
                holder.confirmButton.setTextColor(this.context.getResources().getColor(R.color.red));


            } else if (status == 3) { // 已完成
                holder.actionButton.setText(this.context.getString(R.string.done));
                holder.actionButton.setTextColor(this.context.getResources().getColor(R.color.site_reservation_order_done));
                Drawable drawable = this.context.getResources().getDrawable(R.drawable.button_site_reservation_undone_done_bg);
                holder.actionButton.setBackgroundDrawable(drawable);
                holder.actionButton.setClickable(false);
            }
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.titleView.setText(currentOrder.getTitle());
        holder.durationView.setText(currentOrder.getHour());
        holder.totalPriceView.setText(currentOrder.getTotal_price());
        holder.hourPriceView.setText(currentOrder.getPrice());
        final String orderId = currentOrder.getId();

        // The listener is attached again on every bind, not just at inflation, because it captures
        // this row's position and order id; a recycled view would otherwise report the order it
        // showed before.
        if (status == 2) {//待完成时添加点击完成事件
            holder.confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Message.obtain takes a message from the shared pool with what set to 1 and
                    // the handler as target, and sendToTarget queues it on that handler's thread.
                    // The receiver reads the keys "position" and "o_id".
                    Message message = Message.obtain(handler, 1);
                    final Bundle bundle = new Bundle();
                    bundle.putInt("position", position);
                    bundle.putString("o_id", orderId);
                    message.setData(bundle);
                    message.sendToTarget();
                }
            });
        }

        String imgUrl = currentOrder.getDefault_img();
        // Rows with no image path show the empty-uri placeholder, so a recycled view never keeps
        // the previous order's image.
        if (!TextUtils.isEmpty(imgUrl)) {

            // The stored path is relative and is joined onto the server host.
            imgUrl = ApiUrls.HOST.substring(0, ApiUrls.HOST.length() - 1) + currentOrder.getDefault_img();
            ImageLoader.getInstance().displayImage(imgUrl, holder.imageView, displayOptions);
        } else {
            ImageLoader.getInstance().displayImage(null, holder.imageView, displayOptions);
        }
        return convertView;
    }

    /**
     * Holds the row's child views so that a recycled row skips findViewById.
     */
    private class ViewHolder {
        private ImageView imageView;
        private TextView titleView;
        private TextView durationView;
        private TextView totalPriceView;
        private TextView hourPriceView;
        private Button actionButton;
        private Button confirmButton;
    }
}
