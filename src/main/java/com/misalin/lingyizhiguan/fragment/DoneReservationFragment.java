/*
 * Shows the signed-in owner's completed venue reservation orders in a pull-to-refresh list. Each
 * load posts a request whose callback reports back only through DoneHandler messages, so list and
 * view changes happen on the handler's thread. Message 0 applies the loaded list, 1 reloads, and 2
 * and 3 show the error state, 2 with a network toast. Loading starts in onCreate, again whenever
 * the fragment is unhidden, on pull-to-refresh, and on a tap of the empty or error view. The
 * orders field is swapped whole by each successful reply and read by message 0.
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

public class DoneReservationFragment extends Fragment implements BaseRefreshListener, MyPullToRefreshLayout.OnEmptyOrErrorClickListener {

    private ListView listView;
    private SiteReservationOrderAdapter adapter;
    private MyPullToRefreshLayout refreshLayout;
    /**
     * Starts as an empty list, and each successful reply replaces it with a list that is never
     * null, so message 0 can call size() without a null check.
     */
    private List<SiteReservationOrderData> orders = new ArrayList<>();
    /**
     * Created along with the fragment; message 0 also hands it to each adapter it builds.
     */
    private DoneHandler handler = new DoneHandler(this);
    private Gson gson = new Gson();

    @Override
    public void onCreate (@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The request starts before onCreateView has built the views; its result is applied later
        // through the handler.
        loadOrders();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {
            // Goes through message 1 rather than calling loadOrders directly, so the reload runs
            // from the handler's queue each time the fragment is shown again after being hidden.
            handler.sendEmptyMessage(1);
        }
    }

    private void loadOrders () {
        // The signed-in owner's orders of type 3 (done). Done, undone and unpaid differ only in this
        // type value and in the state passed to the adapter.
        OkGo.<String>post(ApiUrls.venueOrderUrl)
                .params(CommonUtils.getCommonParams(getActivity()), new boolean[0])
                .params("uid", PrefsUtils.getString2(getActivity(), "yezhu", ""), new boolean[0])
                .params("types", "3", new boolean[0])
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtils.logInfo("OkGo已完成列表返回数据：" + response.body());
                        String dataJson = response.body();
                        SiteReservationOrderListData listData = gson.fromJson(dataJson, SiteReservationOrderListData.class);
                        // Replaces the list reference instead of filling the old one, so a new
                        // adapter is built in message 0. An empty body or a null data field gives
                        // an empty list.
                        orders = listData == null ? null : listData.getData();
                        if (orders == null) {
                            orders = new ArrayList<>();
                        }
                        handler.sendEmptyMessage(0);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtils.logInfo("OkGo已完成列表返回错误数据：" + response.body());
                        // The network toast appears only when the device is offline; other server
                        // errors show the error view without it.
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
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_site_reservation_done, container, false);
        initViews(rootView);
        return rootView;
    }

    private void initViews (View rootView) {
        refreshLayout = (MyPullToRefreshLayout) rootView.findViewById(R.id.done_pulltorefreshlayout);
        refreshLayout.setRefreshListener(this);
        refreshLayout.setOnEmptyOrErrorClickListener(this);
        refreshLayout.setCanLoadMore(false);
        // The layout stays in state 1 until the first reply. Message 0 then switches it to 0 when
        // there are rows or 2 when there are none, and messages 2 and 3 switch it to 3.
        refreshLayout.showView(1);
        listView = (ListView) rootView.findViewById(R.id.mListView);
    }

    @Override
    public void refresh () {
        loadOrders();
        // The request is asynchronous, so the refresh indicator closes right away instead of when
        // the reply arrives.
        refreshLayout.finishRefresh();
    }

    @Override
    public void loadMore () {
    }

    @Override
    public void clickEmptyView () {
        // Both tap handlers put the layout back into state 1, the state it starts in, before they
        // reload.
        refreshLayout.showView(1);
        loadOrders();
    }

    @Override
    public void clickErrorView () {
        refreshLayout.showView(1);
        loadOrders();
    }

    /**
     * Static and holding only a weak reference, so queued messages don't keep the fragment alive;
     * a message that arrives after the fragment is collected is dropped.
     */
    private static class DoneHandler extends Handler {

        WeakReference<DoneReservationFragment> fragmentRef;

        public DoneHandler (DoneReservationFragment fragment) {
            super();
            this.fragmentRef = new WeakReference<DoneReservationFragment>(fragment);
        }

        @Override
        public void handleMessage (Message msg) {
            super.handleMessage(msg);
            DoneReservationFragment fragment = fragmentRef.get();
            if (fragment != null) {
                switch (msg.what) {
                    case 0:
                        if (fragment.orders.size() == 0) {
                            fragment.refreshLayout.showView(2);
                        } else {
                            // A new adapter is built on each load with rows because loadOrders
                            // replaces the list object; it receives state 3 and this handler.
                            fragment.adapter = new SiteReservationOrderAdapter(fragment.getActivity(), fragment.orders, 3, fragment.handler);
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
