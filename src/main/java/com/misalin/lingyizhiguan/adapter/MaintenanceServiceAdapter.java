/*
 * Lists maintenance orders in a ListView, each row showing order id, add time, a status label and
 * a cancel control. getView parses the item's status code string to an int. A switch then sets the
 * label and whether the cancel control is visible; in the shown cases only status 0 makes it
 * visible. The cancel click listener is attached once, when a row is first inflated. Later binds
 * reuse the holder cached in the row's tag.
 */
package com.misalin.lingyizhiguan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.entity.MaintenanceServiceData;

import java.util.List;

public class MaintenanceServiceAdapter extends BaseAdapter {
    private Context context;
    private List<MaintenanceServiceData> services;
    private LayoutInflater inflater;
    /**
     * Set at the start of each getView call and read by both branches below; it holds the order
     * bound most recently.
     */
    private MaintenanceServiceData currentService;

    public MaintenanceServiceAdapter(Context context, List<MaintenanceServiceData> services){
        this.context=context;
        this.services=services;
        inflater= LayoutInflater.from(context);
    }
    @Override
    public int getCount() {
        return services.size();
    }

    @Override
    public Object getItem(int position) {
        return services.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        currentService=services.get(position);
        MaintenanceServiceViewHolder maintenanceViewHolder = null;
        if (convertView == null) {
            maintenanceViewHolder = new MaintenanceServiceViewHolder();
            convertView = inflater.inflate(R.layout.item_maintenance_service, null);
            maintenanceViewHolder.orderNumberTextView=(TextView)convertView.findViewById(R.id.order_number_textview);
            maintenanceViewHolder.timeTextView=(TextView)convertView.findViewById(R.id.time_textview);
            maintenanceViewHolder.statusTextView=(TextView)convertView.findViewById(R.id.status_textview);
            maintenanceViewHolder.cancelTextView=(TextView)convertView.findViewById(R.id.cancel_textview);
            // Attached once per inflated row rather than per bind, since the listener uses only
            // the context and not the row's order.
            maintenanceViewHolder.cancelTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(context,"暂未提供订单取消功能",Toast.LENGTH_SHORT).show();
                }
            });
            convertView.setTag(maintenanceViewHolder);
        } else {
            maintenanceViewHolder = (MaintenanceServiceViewHolder) convertView.getTag();
        }
        maintenanceViewHolder.orderNumberTextView.setText(currentService.getOrderid());
        maintenanceViewHolder.timeTextView.setText(currentService.getAddtime());
        //状态代码
        //0 等待报价中
        //1 等待用户处理
        //2 等待维修处理中
        //3 已处理
        //10 已取消
        switch (Integer.parseInt(currentService.getZt())){
            case 0:
                maintenanceViewHolder.statusTextView.setText("等待报价中");
                // Visibility is set in every case because a recycled row may arrive with the
                // cancel control shown for another status.
                maintenanceViewHolder.cancelTextView.setVisibility(View.VISIBLE);
                break;
            case 1:
                maintenanceViewHolder.statusTextView.setText("等待用户处理");
                maintenanceViewHolder.cancelTextView.setVisibility(View.GONE);
                break;
            case 2:
                maintenanceViewHolder.statusTextView.setText("等待维修处理中");
                maintenanceViewHolder.cancelTextView.setVisibility(View.GONE);
                break;
            case 3:
                maintenanceViewHolder.statusTextView.setText("已处理");
                maintenanceViewHolder.cancelTextView.setVisibility(View.GONE);
                break;
            case 10:
                maintenanceViewHolder.statusTextView.setText("已取消");
                maintenanceViewHolder.cancelTextView.setVisibility(View.GONE);
                break;
        }
        return convertView;
    }

    /**
     * Caches the four text views of item_maintenance_service, found once per inflated row.
     */
    private class MaintenanceServiceViewHolder{
        private TextView orderNumberTextView;
        private TextView timeTextView;
        private TextView statusTextView;
        //订单是否可以取消
        //当订单状态为 0 等待报价中的时候可以取消订单
        //否则不可取消订单
        private TextView cancelTextView;
    }
}
