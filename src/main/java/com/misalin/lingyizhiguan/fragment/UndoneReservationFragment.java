/*
 * Lists the owner's unfinished venue reservations (type 2) and lets the user confirm one as
 * completed. Loading works like the other order tabs, except that a failed request or a missing
 * data field posts message 4, which shows a network toast and the error state instead of falling
 * back to an empty list. Confirming runs in three steps through UndoneHandler. Message 1 carries a
 * position and an o_id and opens a dialog, the positive button sends the confirm request, and
 * message 3 removes the confirmed row. Messages 2 and 5 only show a toast.
 */
package com.misalin.lingyizhiguan.fragment;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.google.gson.Gson;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.adapter.sitereservation.SiteReservationOrderAdapter;
import com.misalin.lingyizhiguan.config.ApiUrls;
import com.misalin.lingyizhiguan.entity.SiteReservationOrderData;
import com.misalin.lingyizhiguan.entity.SiteReservationOrderListData;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.util.LogUtils;
import com.misalin.lingyizhiguan.util.PrefsUtils;
import com.misalin.lingyizhiguan.view.MyPullToRefreshLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UndoneReservationFragment extends Fragment implements BaseRefreshListener, MyPullToRefreshLayout.OnEmptyOrErrorClickListener {

    private ListView listView;
    private SiteReservationOrderAdapter adapter;
    private MyPullToRefreshLayout refreshLayout;
    /**
     * Replaced, not cleared, by each load that returns data; a load without data leaves the
     * previous list in place.
     */
    private List<SiteReservationOrderData> orders = new ArrayList<>();
    /**
     * Passed to every adapter built in message 0; nothing in this class sends message 1.
     */
    private UndoneHandler handler = new UndoneHandler(this);
    private Gson gson = new Gson();

    /**
     * Cancel only closes the dialog. Only the positive button reaches confirmOrder, passing the
     * position and id through unchanged.
     */
    private void showConfirmDialog (int position, String orderid) {
        new AlertDialog.Builder(getActivity())
                .setMessage(R.string.site_reservation_hint_5)
                .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        confirmOrder(position, orderid);
                    }
                }).show();
    }

    private void confirmOrder (int position, String orderid) {
        // Captured when the request is sent. If a reload replaces orders before the reply arrives,
        // the identity check in message 3 no longer matches and no row is removed.
        final List<SiteReservationOrderData> sentOrders = orders;
        OkGo.<String>post(ApiUrls.venueConfirmOrderUrl)
                .params(CommonUtils.getCommonParams(getActivity()), new boolean[0])
                .params("uid", PrefsUtils.getString2(getActivity(), "yezhu", ""), new boolean[0])
                .params("o_id", orderid, new boolean[0])
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtils.logInfo("OkGo确认完成返回数据：" + response.body());
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            // getInt also throws JSONException when status is missing or not a
                            // number, so those replies end in message 2 through the catch below.
                            int code = jsonObject.getInt("status");
                            // Only status 1 counts as success; any other value posts message 2,
                            // which shows a toast and leaves the row in place. JSON that cannot be
                            // parsed also posts message 2.
                            if (code == 1) {
                                Message msg = Message.obtain(handler, 3);
                                Bundle data = new Bundle();
                                // Only the position goes in the bundle, because the order id is
                                // not needed once the request has been sent.
                                data.putInt("position", position);
                                msg.setData(data);
                                msg.obj = sentOrders;
                                // message 3 carries the position and the list it indexes; the
                                // handler removes the row only if that list is still current.
                                msg.sendToTarget();
                            } else {
                                handler.sendEmptyMessage(2);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            handler.sendEmptyMessage(2);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // getActivity() is checked first because the fragment may be detached when
                        // the failure arrives; in that case message 2 is sent.
                        if (getActivity() != null && !CommonUtils.isNetworkAvailable(getActivity())) {
                            handler.sendEmptyMessage(5);
                        } else {
                            handler.sendEmptyMessage(2);
                        }
                    }
                });
    }

    @Override
    public void onCreate (@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The request starts before the views exist; the handler applies the result once it
        // arrives.
        loadOrders();
    }

    private void loadOrders () {
        OkGo.<String>post(ApiUrls.venueOrderUrl)
                .params(CommonUtils.getCommonParams(getActivity()), new boolean[0])
                .params("uid", PrefsUtils.getString2(getActivity(), "yezhu", ""), new boolean[0])
                .params("types", "2", new boolean[0])
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtils.logInfo("OkGo未完成列表返回数据：" + response.body());
                        String dataJson = response.body();
                        SiteReservationOrderListData listData = gson.fromJson(dataJson, SiteReservationOrderListData.class);
                        // Unlike the done and unpaid tabs, missing data counts as a failure:
                        // message 4 shows the network toast and the error state, and orders keeps
                        // its previous contents.
                        if (listData == null || listData.getData() == null) {
                            handler.sendEmptyMessage(4);
                            return;
                        }
                        orders = listData.getData();
                        handler.sendEmptyMessage(0);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Every request failure goes to message 4 here, whether or not the device
                        // is online.
                        handler.sendEmptyMessage(4);
                    }
                });
    }

    @Nullable
    @Override
    public View onCreateView (LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_site_reservation_undone, container, false);
        initViews(rootView);
        return rootView;
    }

    private void initViews (View rootView) {
        refreshLayout = (MyPullToRefreshLayout) rootView.findViewById(R.id.undone_pulltorefreshlayout);
        refreshLayout.setRefreshListener(this);
        refreshLayout.setOnEmptyOrErrorClickListener(this);
        refreshLayout.setCanLoadMore(false);
        refreshLayout.showView(1);
        listView = (ListView) rootView.findViewById(R.id.mListView);
    }

    @Override
    public void refresh () {
        loadOrders();
        // The request is asynchronous, so the refresh indicator closes before the reply arrives.
        refreshLayout.finishRefresh();
    }

    @Override
    public void loadMore () {
    }

    @Override
    public void clickEmptyView () {
        refreshLayout.showView(1);
        loadOrders();
    }

    @Override
    public void clickErrorView () {
        refreshLayout.showView(1);
        loadOrders();
    }

    /**
     * Static with a weak reference, so pending messages do not hold the fragment in memory.
     */
    private static class UndoneHandler extends Handler {

        WeakReference<UndoneReservationFragment> fragmentRef;

        public UndoneHandler (UndoneReservationFragment fragment) {
            super();
            this.fragmentRef = new WeakReference<UndoneReservationFragment>(fragment);
        }

        @Override
        public void handleMessage (Message msg) {
            super.handleMessage(msg);
            UndoneReservationFragment fragment = fragmentRef.get();
            // Also drops the message when the fragment is no longer attached, since every case
            // needs getActivity() for a toast or an adapter.
            if (fragment != null && fragment.getActivity() != null) {
                switch (msg.what) {
                    case 0:
                        if (fragment.orders.size() == 0) {
                            fragment.refreshLayout.showView(2);
                        } else {
                            // Built again for each new list, with state 2 and this handler.
                            fragment.adapter = new SiteReservationOrderAdapter(fragment.getActivity(), fragment.orders, 2, fragment.handler);
                            fragment.listView.setAdapter(fragment.adapter);
                            fragment.refreshLayout.showView(0);
                        }
                        break;
                    case 1:
                        Bundle data = msg.getData();
                        // getInt gives 0 and getString gives null when the sender left a key out.
                        int position = data.getInt("position");
                        String orderid = data.getString("o_id");
                        LogUtils.logInfo("order_id:" + orderid);
                        fragment.showConfirmDialog(position, orderid);
                        break;
                    case 2:
                        Toast.makeText(fragment.getActivity(), R.string.confirm_failed, Toast.LENGTH_SHORT).show();
                        break;
                    case 3:
                        Toast.makeText(fragment.getActivity(), R.string.confirm_successful, Toast.LENGTH_SHORT).show();
                        Bundle newData = msg.getData();
                        // For example, with four orders and position 1, the second row is removed,
                        // the rows after it shift up, and notifyDataSetChanged redraws the list.
                        int position1 = newData.getInt("position");
                        // Removes by the index saved when the dialog opened, only if the list it
                        // refers to has not been reloaded meanwhile.
                        if (msg.obj == fragment.orders) {
                            fragment.orders.remove(position1);
                            fragment.adapter.notifyDataSetChanged();
                        }
                        break;
                    case 4:
                        // Reached from any failed or empty load and switches the layout to the
                        // error state.
                        Toast.makeText(fragment.getActivity(), R.string.connect_network_fail, Toast.LENGTH_SHORT).show();
                        fragment.refreshLayout.showView(3);
                        break;
                    case 5:
                        // Sent only by confirmOrder when the device is offline; it leaves the
                        // current list and view state as they are.
                        Toast.makeText(fragment.getActivity(), R.string.connect_network_fail, Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        }
    }
}
