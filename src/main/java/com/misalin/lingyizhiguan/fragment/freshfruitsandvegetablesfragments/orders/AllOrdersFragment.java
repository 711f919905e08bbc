/*
 * Shows a list of sample orders and removes a row after the user confirms. onCreate fills orders
 * with five sample orders that all share one list of three identical goods items. onCreateView
 * then builds the adapter over orders and hands it the fragment's handler. A what 0 message opens
 * a confirm dialog, and confirming posts a what 1 message back through the same handler, which
 * asks the adapter to remove the row at the given position.
 */
package com.misalin.lingyizhiguan.fragment.freshfruitsandvegetablesfragments.orders;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.config.ApiUrls;
import com.misalin.lingyizhiguan.freshadapter.FreshOrderRecyclerAdapter;
import com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel.FreshOrderData;
import com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel.FreshSingleTypeGoodsOrderData;
import com.misalin.lingyizhiguan.util.LogUtils;
import com.misalin.refreshrecyclerview.RefreshRecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 *
 * 全部
 */

public class AllOrdersFragment extends Fragment {

    private RefreshRecyclerView recyclerView;
    private FreshOrderRecyclerAdapter adapter;        //适配器
    /**
     * Filled once in onCreate, before onCreateView passes it to the adapter; the handler logs its
     * size after each removal.
     */
    private List<FreshOrderData> orders = new ArrayList<>();  //订单
    /**
     * Every order is given this same list instance through setDataList, so there is one list of
     * three items rather than three items per order.
     */
    private List<FreshSingleTypeGoodsOrderData> goodsItems = new ArrayList<>(); //订单单品
    /**
     * Created with the fragment and passed to the adapter, so it carries both the delete requests
     * and the confirmed removals.
     */
    private OrdersHandler handler = new OrdersHandler(this);



    /**
     * Static, with a weak reference, so pending messages do not keep the fragment reachable; once
     * the fragment has been collected, messages are ignored.
     */
    private static class OrdersHandler extends Handler{
        WeakReference<AllOrdersFragment> fragmentRef;

        public OrdersHandler(AllOrdersFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AllOrdersFragment fragment = fragmentRef.get();
            if (fragment != null){
                // what 0 asks for confirmation and what 1 performs the removal; any other code is
                // ignored.
                switch (msg.what){
                    case 0:
                        // Reads the id and position from the message Bundle; a missing position
                        // key yields 0 and a missing id yields null.
                        String id = msg.getData().getString("id");
                        int position = msg.getData().getInt("position");
                        fragment.confirmDelete(id, position);  //显示删除对话框
                        break;
                    case 1:
                        int index = msg.getData().getInt("position");
                        // adapter is only set in initViews, so this case assumes the fragment's
                        // view has already been created.
                        fragment.adapter.remove(index);
                        LogUtils.logInfo("订单item个数：" + fragment.orders.size());
                        break;
                }
            }

        }
    }


    /**
     * 显示删除对话框
     *
     * @param id       项目id
     * @param position 项目位置
     */
    private void confirmDelete(final String id, final int position) {

        // The negative button only closes the dialog; only the positive button leads to a removal.
        new AlertDialog.Builder(getActivity())
                .setMessage(R.string.confirm_delete)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The removal goes through the handler instead of happening here, so it is
                        // queued as a what 1 message and runs after this click callback returns.
                        sendDeleteMessage(id, position);
                    }
                })
                .show();
    }


    /**
     * 发送删除消息
     *
     * @param id       项目id
     * @param position 项目位置
     */
    private void sendDeleteMessage(final String id, final int position) {
        // Message.obtain takes a pooled message aimed at handler with what 1; only position goes
        // into the Bundle, because case 1 reads nothing else.
        Message msg = Message.obtain(handler, 1);
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        msg.setData(bundle);
        msg.sendToTarget();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data is built here, before onCreateView, so the list is already full when the adapter is
        // created.
        initData();
    }

    private void initData(){
        // Three identical goods items, each with weight 500, quantity 1 and price 13.6.
        for (int i = 0; i < 3; i++){
            FreshSingleTypeGoodsOrderData singleTypeGoodsOrderData = new FreshSingleTypeGoodsOrderData();
            singleTypeGoodsOrderData.setImgUrl(ApiUrls.HOST + "fresh/images/pro_2.jpg");
            singleTypeGoodsOrderData.setName("精品农家有机长茄");
            singleTypeGoodsOrderData.setWeight("500");
            singleTypeGoodsOrderData.setQuantity("1");
            singleTypeGoodsOrderData.setPrice("13.6");
            goodsItems.add(singleTypeGoodsOrderData);
        }

        // Five orders, one per switch case, that differ only in order number and status; each has
        // total quantity 2 and total price 27.2.
        for (int i = 0; i<5; i++){
            FreshOrderData orderData = new FreshOrderData();
            switch (i){
                case 0:
                    orderData.setOrderNumber("1111111111");
                    orderData.setStatus("待付款");
                    orderData.setTotalQuantity("2");
                    orderData.setTotalPrice("27.2");
                    orderData.setDataList(goodsItems);
                    break;
                case 1:
                    orderData.setOrderNumber("2222222222");
                    orderData.setStatus("待收货");
                    orderData.setTotalQuantity("2");
                    orderData.setTotalPrice("27.2");
                    orderData.setDataList(goodsItems);
                    break;
                case 2:
                    orderData.setOrderNumber("3333333333");
                    orderData.setStatus("待评价");
                    orderData.setTotalQuantity("2");
                    orderData.setTotalPrice("27.2");
                    orderData.setDataList(goodsItems);
                    break;
                case 3:
                    orderData.setOrderNumber("4444444444");
                    orderData.setStatus("待发货");
                    orderData.setTotalQuantity("2");
                    orderData.setTotalPrice("27.2");
                    orderData.setDataList(goodsItems);
                    break;
                case 4:
                    orderData.setOrderNumber("5555555555");
                    orderData.setStatus("退款中");
                    orderData.setTotalQuantity("2");
                    orderData.setTotalPrice("27.2");
                    orderData.setDataList(goodsItems);
                    break;
            }
            orders.add(orderData);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fresh_all_orders, container, false);
        initViews(view);
        return view;
    }

    private void initViews(View view){
        // The adapter receives the handler so that row actions can reach handleMessage.
        adapter = new FreshOrderRecyclerAdapter(getActivity(), orders, handler);
        recyclerView = (RefreshRecyclerView) view.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }
}
