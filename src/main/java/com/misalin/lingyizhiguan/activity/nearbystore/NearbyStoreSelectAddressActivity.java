/*
 * Shows the user's addresses for the nearby-store section. onCreate posts a signed "user_address"
 * request and puts up a loading dialog while the root layout is hidden. The reply is parsed into
 * addressList with default entries first, and message 0 then builds the adapter and shows the
 * layout. The adapter also receives the activity handler, and message 1 finishes the screen. While
 * started, the activity stays registered on the default EventBus, and any EmptyHolder event
 * reloads the list; the address count kept under "addresscount" in preferences is removed in
 * onDestroy.
 */
package com.misalin.lingyizhiguan.activity.nearbystore;

import android.app.Dialog;
import android.content.Intent;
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
import com.misalin.lingyizhiguan.activity.BaseActivity;
import com.misalin.lingyizhiguan.nearbystore.NearbyStoreAddressAdapter;
import com.misalin.lingyizhiguan.config.ApiRequest;
import com.misalin.lingyizhiguan.entity.nearbystore.NearbyStoreAddressData;
import com.misalin.lingyizhiguan.entity.nearbystore.NearbyStoreSelectAddressObject;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.util.DialogUtils;
import com.misalin.lingyizhiguan.util.JsonUtils;
import com.misalin.lingyizhiguan.util.LogUtils;
import com.misalin.lingyizhiguan.util.PrefsUtils;
import com.misalin.lingyizhiguan.wrapper.EmptyHolder;
import com.misalin.refreshrecyclerview.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NearbyStoreSelectAddressActivity extends BaseActivity {
    @BindView(R.id.back_relativelayout)
    RelativeLayout backRelativelayout;
    @BindView(R.id.add_relativelayout)
    RelativeLayout addRelativelayout;
    @BindView(R.id.refreshRecyclerView)
    RefreshRecyclerView refreshRecyclerView;
    @BindView(R.id.root_linearlayout)
    LinearLayoutCompat rootLinearlayout;

    /**
     * Owned by this activity and handed to the adapter by reference; parseAddresses clears and
     * refills this same list rather than replacing it.
     */
    private List<NearbyStoreAddressData> addressList = new ArrayList<>();
    private NearbyStoreAddressAdapter addressAdapter;

    private Dialog loadingDialog;

    @Override
    public void onMessage(Message message) {
        super.onMessage(message);

        // What 0 is sent by parseAddresses once addressList is filled; a new adapter and layout
        // manager are set on every reload, so a repeat load replaces the old adapter instead of
        // notifying it.
        switch (message.what) {
            case 0:
                addressAdapter = new NearbyStoreAddressAdapter(this, addressList, handler);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                refreshRecyclerView.setLayoutManager(layoutManager);
                refreshRecyclerView.setAdapter(addressAdapter);
                // With no addresses the list shows its no-more state instead of rows, and the root
                // is still made visible below.
                if (addressList.size() == 0) {
                    refreshRecyclerView.showNoMore();
                }
                rootLinearlayout.setVisibility(View.VISIBLE);
                break;
            // Nothing in this class sends what 1; the handler is also passed to the adapter in
            // case 0.
            case 1:
                NearbyStoreSelectAddressActivity.this.finish();
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The isRegistered check stops a restart after onStop from registering twice, since
        // unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Any EmptyHolder post, whatever it holds, triggers a fresh request on the posting thread,
     * without a new loading dialog because initLoading runs only in onCreate.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onNearbyStoreModifySuccessEvent(EmptyHolder emptyHolder) {
        loadAddresses();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.setStatusBarColor(this, R.color.nearby_store);
        setContentView(R.layout.activity_nearby_store_select_address);
        ButterKnife.bind(this);
        // The request is issued before initLoading creates the dialog and hides the root; the
        // callbacks dismiss loadingDialog and message 0 shows the root again.
        loadAddresses();
        initLoading();
    }

    private void initLoading() {
        loadingDialog = DialogUtils.showLoadingDialog(this, getString(R.string.loading));
        rootLinearlayout.setVisibility(View.GONE);
    }

    private void loadAddresses() {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("method", "user_address");
        // uid carries whatever JsonUtils.buildCommonParams builds for this activity, and the whole
        // map is sent through ApiRequest.postSigned.
        parameters.put("uid", JsonUtils.buildCommonParams(this));

        ApiRequest.postSigned(parameters)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The dialog is dismissed before parsing, so it closes even when the
                        // status check fails and nothing is shown.
                        DialogUtils.dismissDialog(loadingDialog);
                        LogUtils.logInfo("OkGo周边店铺选择地址页面返回数据:" + response.body());
                        String jsonData = response.body();
                        NearbyStoreSelectAddressActivity.this.parseAddresses(jsonData);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // On this path the dialog closes and the reply is only logged; addressList
                        // and the layout stay as they were.
                        DialogUtils.dismissDialog(loadingDialog);
                        LogUtils.logInfo("OkGo周边店铺选择地址页面返回错误数据:" + response.body() + ",代码:" + response.code());
                    }
                });
    }

    /**
     * No message is sent when the status check fails or the address field is null, so on a first
     * load the root stays hidden.
     */
    private void parseAddresses(String jsonData) {
        if (JsonUtils.isStatusOk(jsonData)) {
            NearbyStoreSelectAddressObject object = gson.fromJson(jsonData, NearbyStoreSelectAddressObject.class);
            List<NearbyStoreAddressData> addressList0 = object.getAddress();
            List<NearbyStoreAddressData> addressList1 = new ArrayList<>();
            addressList.clear();
            if (addressList0 != null) {
                final int size = addressList0.size();
                if (size > 0) {
                    // The count is written only for a non-empty list; an empty list leaves any
                    // earlier stored value in place.
                    PrefsUtils.putInt2(this, "addresscount", size);

                    // Default address first, the others after it
                    for (int i = 0; i < size; i++) {
                        if (addressList0.get(i).isUaid()) {
                            addressList.add(addressList0.get(i));
                        } else {
                            addressList1.add(addressList0.get(i));
                        }
                    }

                    // Appending the non-default entries after the loop keeps each group in its own
                    // order: for A, B (default), C the result is B, A, C.
                    addressList.addAll(addressList1);
                }

                // Sent even for an empty list, so case 0 can show the no-more state.
                handler.sendEmptyMessage(0);
            }
        }
    }

    @OnClick({R.id.back_relativelayout, R.id.add_relativelayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_relativelayout:
                NearbyStoreSelectAddressActivity.this.finish();
                break;
            case R.id.add_relativelayout:
                // Only opens the add screen; this class reloads on an EmptyHolder event, not on
                // returning here.
                startActivity(new Intent(NearbyStoreSelectAddressActivity.this, NearbyStoreAddAddressActivity.class));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Removing the key here means the stored count lasts only while this screen exists.
        PrefsUtils.remove2(this, "addresscount");
    }
}
