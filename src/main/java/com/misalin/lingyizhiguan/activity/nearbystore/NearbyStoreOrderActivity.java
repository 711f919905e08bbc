/*
 * Shows the user's nearby-store orders as a paged list. onCreate requests page 1 with type 0, and
 * handleOrderList parses the reply. For type 0 it either stores the list and sends message 0,
 * which builds the adapter and shows the recycler view, or sends message 1, which shows the empty
 * layout instead. The load-more action set up in case 0 increments pageIndex and requests the next
 * page with type 1. Those items are appended to the adapter, or an empty page ends the list with
 * the no-more view. The root layout stays hidden until one of the two messages arrives.
 */
package com.misalin.lingyizhiguan.activity.nearbystore;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.nearbystore.NearbyStoreOrderAdapter;
import com.misalin.lingyizhiguan.activity.BaseActivity;
import com.misalin.lingyizhiguan.config.ApiRequest;
import com.misalin.lingyizhiguan.entity.nearbystore.NearbyStoreOrderData;
import com.misalin.lingyizhiguan.entity.nearbystore.NearbyStoreOrderListObject;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.util.DialogUtils;
import com.misalin.lingyizhiguan.util.LogUtils;
import com.misalin.lingyizhiguan.utils.SystemUtils;
import com.misalin.refreshrecyclerview.RefreshRecyclerView;
import com.misalin.refreshrecyclerview.adapter.Action;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NearbyStoreOrderActivity extends BaseActivity {

    @BindView(R.id.back_relativelayout)
    RelativeLayout backRelativelayout;
    @BindView(R.id.recyclerView)
    RefreshRecyclerView recyclerView;
    @BindView(R.id.linearlayout)
    LinearLayoutCompat linearlayout;
    @BindView(R.id.root_linearlayout)
    LinearLayoutCompat rootLinearlayout;

    /**
     * Created in initViews; both request callbacks close it only when isShowing reports true.
     */
    private Dialog loadingDialog;
    /**
     * Holds the first page only: a type-0 reply replaces it before case 0 builds the adapter over
     * it, and later pages go through adapter.addAll instead of this field.
     */
    private List<NearbyStoreOrderData> orderList = new ArrayList<>();
    private NearbyStoreOrderAdapter adapter;
    /**
     * Sent as the "page" parameter; the load-more action increments it before each further
     * request, so the first load-more asks for page 2, the next for page 3.
     */
    private int pageIndex = 1;//页码，初始为1

    @Override
    public void onMessage(Message msg) {

        super.onMessage(msg);

        switch (msg.what) {

            // The first page had items; the adapter is built here rather than in onCreate because
            // orderList is only filled once the reply has been parsed.
            case 0:
                adapter = new NearbyStoreOrderAdapter(this, orderList);
                LinearLayoutManager manager = new LinearLayoutManager(this);
                recyclerView.setLayoutManager(manager);
                recyclerView.setAdapter(adapter);
                // The field is incremented before loadOrders is called, so the new page number is
                // what gets sent; type 1 makes handleOrderList append rather than rebuild.
                recyclerView.setLoadMoreAction(new Action() {
                    @Override
                    public void onAction() {
                        pageIndex++;
                        loadOrders(pageIndex, 1);
                    }
                });
                recyclerView.setVisibility(View.VISIBLE);
                // The empty-state layout is hidden and the root, hidden since initViews, is
                // revealed together with the list.
                linearlayout.setVisibility(View.GONE);
                rootLinearlayout.setVisibility(View.VISIBLE);
                break;

            // The first page came back empty, so the empty layout takes the list's place.
            case 1:
                recyclerView.setVisibility(View.GONE);
                linearlayout.setVisibility(View.VISIBLE);
                rootLinearlayout.setVisibility(View.VISIBLE);
                break;

            default:
                break;

        }

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        SystemUtils.setStatusBarColor(this, R.color.nearby_store);

        setContentView(R.layout.activity_nearby_store_order);

        ButterKnife.bind(this);

        // The first page is requested with type 0; initViews, which creates the dialog the
        // callbacks check and hides the root layout, runs right after in the same call.
        loadOrders(pageIndex, 0);
        
        initViews();

    }

    private void initViews() {

        loadingDialog = DialogUtils.createLoadingDialog(this, getString(R.string.loading));
        rootLinearlayout.setVisibility(View.GONE);

    }

    /**
     * The parameter shadows the field of the same name; type is passed through unchanged to
     * handleOrderList, 0 for the first page and 1 for load-more.
     */
    private void loadOrders(int pageIndex, final int type) {

        Map<String, String> params = new HashMap<>();
        params.put("method", "order");
        params.put("uid", CommonUtils.getUid(this));
        params.put("page", String.valueOf(pageIndex));

        ApiRequest.create(params).execute(new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {

                if (loadingDialog.isShowing()) {
                    DialogUtils.closeDialog(loadingDialog);
                }

                LogUtils.logLong("OkGo周边店铺我的订单页面返回数据", response.body());

                // The string from response.body() goes to handleOrderList together with the type this
                // request was made with.
                handleOrderList(response.body(), type);

            }

            @Override
            public void onError(Response<String> response) {

                super.onError(response);

                // This path closes the dialog and logs; after a failed first load message 1 is
                // sent so the root layout is shown with the empty layout.
                if (loadingDialog.isShowing()) {
                    DialogUtils.closeDialog(loadingDialog);
                }

                LogUtils.logInfo("OkGo周边店铺我的订单页面返回错误数据:" + response.body());

                if (type == 0) {
                    handler.sendEmptyMessage(1);
                } else {
                    // A failed load-more steps the page back, so the next one asks for it again.
                    NearbyStoreOrderActivity.this.pageIndex--;
                }

            }

        });

    }

    private void handleOrderList(String data, int type) {

        // A reply that fails CommonUtils.isResponseValid is dropped with no message, as is one
        // whose parsed list is null.
        if (CommonUtils.isResponseValid(data)) {

            NearbyStoreOrderListObject object = gson.fromJson(data, NearbyStoreOrderListObject.class);
            List<NearbyStoreOrderData> list = object.getList();

            LogUtils.logInfo("list的长度:" + (list != null ? list.size() : 0));

            if (list != null) {

                if (type == 0) {

                    if (list.size() > 0) {

                        // The field is replaced by the parsed list, not copied into.
                        orderList = list;
                        LogUtils.logInfo("dataList的长度:" + list.size());
                        handler.sendEmptyMessage(0);

                    } else {

                        handler.sendEmptyMessage(1);

                    }

                } else {

                    if (list.size() > 0) {

                        // The adapter exists only after message 0 has been handled, so items of a
                        // later page arriving before that are skipped.
                        if (adapter != null) {

                            adapter.addAll(list);

                        }

                    } else {

                        // A later page with no items ends paging: the footer is tinted with
                        // nearby_store_bg before it is shown.
                        recyclerView.getNoMoreView().setBackgroundColor(getResources().getColor(R.color.nearby_store_bg));
                        recyclerView.showNoMore();

                    }

                }

            }

        }

    }

    @OnClick(R.id.back_relativelayout)
    public void onViewClicked() {

        finish();

    }

}
