/*
 * Shows the "all orders" tab for the relocation service from six sample orders built in onCreate,
 * one for each order status. Tapping a row sends that order's status, number and prices to one of
 * two detail activities: the refund detail screen for the two refund statuses, and the order
 * detail screen for the other four. The list and an empty-state layout swap visibility depending
 * on whether any orders exist.
 */
package com.misalin.lingyizhiguan.fragment.relocateservice;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.activity.relocateservice.RelocateServiceOrderDetailActivity;
import com.misalin.lingyizhiguan.activity.relocateservice.RelocateServiceRefundOrderDetailActivity;
import com.misalin.lingyizhiguan.relocate.adapter.RelocateOrderAdapter;
import com.misalin.lingyizhiguan.entity.RelocateServiceOrderData;

import java.util.ArrayList;
import java.util.List;

/**
 * @Descriptino: 搬家保全 全部
 */

public class RelocateAllOrdersFragment extends Fragment {

    private ListView listView;
    private LinearLayout emptyLayout;
    private RelocateOrderAdapter adapter;
    private List<RelocateServiceOrderData> orders = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadOrders();
    }

    /**
     * Every sample order uses the same set name and a set price of 70. The totals add the set
     * price and packRestoreServicePrice and subtract any coupon: 70 + 298 - 10 = 358.00 for orders
     * 0 and 3, 70 + 298 = 368.00 for orders 1, 2 and 5, and 70.00 for order 4, which has neither
     * extra.
     */
    private void loadOrders() {
        //模拟六个订单，待支付、服务中、待评价、已完成、退款中、已退款
        RelocateServiceOrderData order = null;
        for(int i=0; i<6; i++){
            // A new object is made on each pass, so the six list entries are distinct even though
            // the local variable is reused.
            order = new RelocateServiceOrderData();
            order.setRelocateSetName("单人搬家套餐");
            order.setRelocateSetPrice("70");

            switch (i){
                case 0:
                    order.setOrderNumber("1111111111");
                    order.setStatus("待支付");
                    order.setPackRestoreServicePrice("298");
                    order.setCouponPrice("10");
                    order.setTotalPrice("358.00");
                    break;
                case 1:
                    order.setOrderNumber("2222222222");
                    order.setStatus("服务中");
                    order.setPackRestoreServicePrice("298");
                    order.setTotalPrice("368.00");
                    break;
                case 2:
                    order.setOrderNumber("3333333333");
                    order.setStatus("待评价");
                    order.setPackRestoreServicePrice("298");
                    order.setTotalPrice("368.00");
                    break;
                case 3:
                    order.setOrderNumber("4444444444");
                    order.setStatus("已完成");
                    order.setPackRestoreServicePrice("298");
                    order.setCouponPrice("10");
                    order.setTotalPrice("358.00");
                    break;
                case 4:
                    order.setOrderNumber("5555555555");
                    order.setStatus("退款中");
                    order.setTotalPrice("70.00");
                    break;
                case 5:
                    order.setOrderNumber("6666666666");
                    order.setStatus("已退款");
                    order.setPackRestoreServicePrice("298");
                    order.setTotalPrice("368.00");
                    break;
            }

            orders.add(order);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_relocate_all_orders, container, false);
        initViews(rootView);
        return rootView;
    }

    private void initViews(View rootView) {
        emptyLayout = (LinearLayout) rootView.findViewById(R.id.without_order_linearlayout);
        listView    = (ListView) rootView.findViewById(R.id.mListView);
        adapter = new RelocateOrderAdapter(getActivity(), orders);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
                // pos indexes orders directly, which matches because the adapter was built on the
                // same list and no header views are added here.
                String status = orders.get(pos).getStatus();
                String orderNumber  = orders.get(pos).getOrderNumber();
                String packRestoreServicePrice= orders.get(pos).getPackRestoreServicePrice();
                String couponPrice  = orders.get(pos).getCouponPrice();
                String totalPrice   = orders.get(pos).getTotalPrice();
                // A status outside these six starts no activity.
                if(status.equals("待评价") || status.equals("待支付") || status.equals("服务中") || status.equals("已完成")){
                    Intent intent = new Intent(getActivity(), RelocateServiceOrderDetailActivity.class);
                    intent.putExtra("status",status);
                    intent.putExtra("orderNumber", orderNumber);
                    // Optional prices are put only when non-empty, so the receiving screen finds
                    // the extra absent rather than empty; for example, order 1 has no coupon and
                    // sends no couponPrice extra.
                    if(!TextUtils.isEmpty(packRestoreServicePrice))
                        intent.putExtra("packRestoreServicePrice",packRestoreServicePrice);
                    if(!TextUtils.isEmpty(couponPrice))
                        intent.putExtra("couponPrice",couponPrice);
                    intent.putExtra("totalPrice", totalPrice);
                    startActivity(intent);
                }
                if(status.equals("退款中") || status.equals("已退款")){
                    // Refund statuses go to the refund detail screen with the same extras; order 4
                    // sends only its status, number and total of 70.00.
                    Intent intent = new Intent(getActivity(), RelocateServiceRefundOrderDetailActivity.class);
                    intent.putExtra("status",status);
                    intent.putExtra("orderNumber", orderNumber);
                    if(!TextUtils.isEmpty(packRestoreServicePrice))
                        intent.putExtra("packRestoreServicePrice",packRestoreServicePrice);
                    if(!TextUtils.isEmpty(couponPrice))
                        intent.putExtra("couponPrice",couponPrice);
                    intent.putExtra("totalPrice", totalPrice);
                    startActivity(intent);
                }
            }
        });

        // With the built-in sample data this branch always shows the list; the empty layout
        // appears only if orders is empty.
        if(orders.size() > 0){
            listView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }
        else{
            listView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }
}
