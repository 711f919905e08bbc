/*
 * Shows the owner's unpaid venue reservations (type 1) in a pull-to-refresh list and works like
 * the done tab. Requests report back through UnpaidHandler messages: 0 applies the loaded list, 1
 * reloads, and 2 and 3 show the error state, with and without a network toast. Besides onCreate,
 * pull-to-refresh and taps on the empty or error view, it also reloads on every resume while the
 * hosting activity was started with a tag extra of 1.
 */
package com.misalin.lingyizhiguan.fragment;

import android.app.Fragment;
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

public class UnpaidReservationFragment extends Fragment implements BaseRefreshListener, MyPullToRefreshLayout.OnEmptyOrErrorClickListener {

    private ListView listView;
    private SiteReservationOrderAdapter adapter;
    private MyPullToRefreshLayout refreshLayout;
    /**
     * Never null: it starts empty, and each successful reply replaces it with a non-null list, so
     * message 0 can read its size directly.
     */
    private List<SiteReservationOrderData> orders = new ArrayList<>();
    private UnpaidHandler handler = new UnpaidHandler(this);
    private Gson gson = new Gson();

    @Override
    public void onCreate (@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Loading begins before the views are created; the handler applies the result later.
        loadOrders();
    }

    private void loadOrders () {
        OkGo.<String>post(ApiUrls.venueOrderUrl)
                .params(CommonUtils.getCommonParams(getActivity()), new boolean[0])
                .params("uid", PrefsUtils.getString2(getActivity(), "yezhu", ""), new boolean[0])
                .params("types", "1", new boolean[0])
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtils.logInfo("OkGo未付款列表返回数据：" + response.body());
                        String dataJson = response.body();
                        SiteReservationOrderListData listData = gson.fromJson(dataJson, SiteReservationOrderListData.class);
                        // An empty reply body or a missing data field becomes an empty list, which
                        // message 0 shows as state 2.
                        orders = listData == null ? null : listData.getData();
                        if (orders == null) {
                            orders = new ArrayList<>();
                        }
                        handler.sendEmptyMessage(0);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtils.logInfo("OkGo未付款列表返回错误数据：:" + response.body());
                        // A lost connection also shows a toast; other failures only switch to the
                        // error view.
                        if (!CommonUtils.isNetworkAvailable(getActivity())) {
                            handler.sendEmptyMessage(2);
                        } else {
                            handler.sendEmptyMessage(3);
                        }
                    }
                });

    }

    @Nullable
    @Override
    public View onCreateView (LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_site_reservation_unpay, container, false);
        initViews(rootView);
        return rootView;
    }

    @Override
    public void onResume () {
        super.onResume();
        // Read from the activity's launch intent on each resume, and a missing extra gives 0. With
        // tag 1, every return to this screen reloads; with any other value, only the other
        // triggers reload.
        int tag = getActivity().getIntent().getIntExtra("tag", 0);
        if (tag == 1) {
            // Uses message 1 so the reload runs from the handler's queue.
            handler.sendEmptyMessage(1);
        }
    }

    private void initViews (View rootView) {
        refreshLayout = (MyPullToRefreshLayout) rootView.findViewById(R.id.unpay_pulltorefreshlayout);
        refreshLayout.setRefreshListener(this);
        refreshLayout.setOnEmptyOrErrorClickListener(this);
        refreshLayout.setCanLoadMore(false);
        refreshLayout.showView(1);
        listView = (ListView) rootView.findViewById(R.id.mListView);
    }

    @Override
    public void refresh () {
        loadOrders();
        // The request is asynchronous, so the refresh indicator is closed before the reply
        // arrives.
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
     * Static with a weak reference, so queued messages do not keep the fragment alive.
     */
    private static class UnpaidHandler extends Handler {

        WeakReference<UnpaidReservationFragment> fragmentRef;

        public UnpaidHandler (UnpaidReservationFragment fragment) {
            super();
            this.fragmentRef = new WeakReference<UnpaidReservationFragment>(fragment);
        }

        @Override
        public void handleMessage (Message msg) {
            super.handleMessage(msg);
            UnpaidReservationFragment fragment = fragmentRef.get();
            // Unlike the undone tab, this checks only that the fragment has not been collected,
            // not that it is still attached.
            if (fragment != null) {
                switch (msg.what) {
                    case 0:
                        if (fragment.orders.size() == 0) {
                            fragment.refreshLayout.showView(2);
                        } else {
                            // A new adapter for each new list, given state 1 and this handler.
                            fragment.adapter = new SiteReservationOrderAdapter(fragment.getActivity(), fragment.orders, 1, fragment.handler);
                            fragment.listView.setAdapter(fragment.adapter);
                            fragment.refreshLayout.showView(0);
                        }
                        break;
                    case 1:
                        fragment.loadOrders();
                        break;
                    case 2:
                        Toast.makeText(fragment.getActivity(), R.string.connect_network_fail, Toast.LENGTH_SHORT).show();
                        fragment.refreshLayout.showView(3);
                        break;
                    case 3:
                        fragment.refreshLayout.showView(3);
                        break;
                }
            }

        }
    }
}
