/*
 * Shows the nearby-store shopping cart and keeps shop and product check states in step with the
 * server. onCreate posts a signed "cart" request and shows a loading dialog with the parent layout
 * hidden. The reply either fills the list (message 0) or shows the empty layout (message 1). While
 * started, the activity listens on EventBus for shop and product check events. Each event posts
 * another "cart" request carrying a checked value, and the row returned replaces the entry at the
 * event's position.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.activity.BaseActivity;
import com.misalin.lingyizhiguan.nearbystore.NearbyStoreShoppingCartAdapter;
import com.misalin.lingyizhiguan.config.ApiRequest;
import com.misalin.lingyizhiguan.entity.nearbystore.NearbyStoreShoppingCartChangeCheckObject;
import com.misalin.lingyizhiguan.entity.nearbystore.NearbyStoreShoppingCartData;
import com.misalin.lingyizhiguan.entity.nearbystore.NearbyStoreShoppingCartList;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.util.DialogUtils;
import com.misalin.lingyizhiguan.util.JsonUtils;
import com.misalin.lingyizhiguan.util.LogUtils;
import com.misalin.lingyizhiguan.wrapper.ProductCheckedBundleWrapper;
import com.misalin.lingyizhiguan.wrapper.ShopCheckedBundleWrapper;
import com.misalin.refreshrecyclerview.MyItemAnimator;
import com.misalin.refreshrecyclerview.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NearbyStoreShoppingCartActivity extends BaseActivity {
    @BindView(R.id.back_relativelayout)
    RelativeLayout backRelativelayout;
    @BindView(R.id.recyclerView)
    RefreshRecyclerView recyclerView;
    @BindView(R.id.linearlayout)
    LinearLayoutCompat linearlayout;
    @BindView(R.id.parent_linearlayout)
    LinearLayoutCompat parentLinearlayout;

    /**
     * Replaced wholesale by parseCartList with the list from the reply, then handed to the adapter
     * in case 0; updateCartItem swaps single entries in place.
     */
    private List<NearbyStoreShoppingCartData> cartList = new ArrayList<>();
    private NearbyStoreShoppingCartAdapter cartAdapter;

    /**
     * Position from the latest check event; it stays -1 until one arrives, which updateCartItem
     * treats as no row.
     */
    private int selectedPosition = -1;

    private Dialog loadingDialog;

    @Override
    public void onMessage(Message message) {
        super.onMessage(message);

        switch (message.what) {
            // Case 0 shows the list and hides the empty layout, building a new adapter over the
            // current cartList each time.
            case 0:
                recyclerView.setVisibility(View.VISIBLE);
                linearlayout.setVisibility(View.GONE);
                cartAdapter = new NearbyStoreShoppingCartAdapter(this, cartList);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(cartAdapter);
                // The animator is set on the inner RecyclerView returned by getRecyclerView, the
                // one the adapter's change notifications redraw.
                recyclerView.getRecyclerView().setItemAnimator(new MyItemAnimator());
                parentLinearlayout.setVisibility(View.VISIBLE);
                break;
            case 1:
                // Empty cart
                recyclerView.setVisibility(View.GONE);
                linearlayout.setVisibility(View.VISIBLE);
                parentLinearlayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onNearbyStoreShoppingCartEvent(ShopCheckedBundleWrapper shopCheckedWrapper) {
        // Both handlers run on the posting thread and read id, checked and position from the
        // wrapped Bundle; a missing key reads as 0.
        final Bundle bundle = shopCheckedWrapper.bundle;
        int id = bundle.getInt("shop_id");
        int checked = bundle.getInt("shop_checked");
        selectedPosition = bundle.getInt("position");
        // Type 1 makes updateChecked send the id as shop_id.
        updateChecked(id, checked, selectedPosition, 1);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onNearbyStoreShoppingCartChildEvent(ProductCheckedBundleWrapper productCheckedWrapper) {
        final Bundle bundle = productCheckedWrapper.bundle;
        int id = bundle.getInt("id");
        int checked = bundle.getInt("product_checked");
        selectedPosition = bundle.getInt("position");
        // Type 2 makes updateChecked send the id as id.
        updateChecked(id, checked, selectedPosition, 2);
    }

    // type 1 changes a whole shop, any other type a single product
    private void updateChecked(final int id, final int checked, final int position, int type) {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("method", "cart");
        parameters.put("uid", JsonUtils.buildCommonParams(this));
        // Only one of shop_id and id is put, so a request names either a shop or a product, never
        // both.
        if (type == 1) {
            parameters.put("shop_id", String.valueOf(id));
        } else {
            parameters.put("id", String.valueOf(id));
        }
        parameters.put("checked", String.valueOf(checked));

        // These updates use no loading dialog; onSuccess hands the reply and the captured
        // position to updateCartItem.
        ApiRequest.postSigned(parameters).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                LogUtils.logInfo("OkGo周边店铺购物车修改店铺选中状态返回数据:" + response.body());
                String jsonData = response.body();
                updateCartItem(jsonData, position);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // This path only logs, so the row keeps its old check state on screen.
                LogUtils.logInfo("OkGo周边店铺购物车修改店铺选中状态返回错误数据:" + response.body());
            }
        });
    }

    /**
     * The reply's list field is a single row that replaces the entry at position: with 3 rows,
     * position 1 is set and redrawn, while position 3 or -1 is ignored.
     */
    private void updateCartItem(String jsonData, final int position) {
        if (JsonUtils.isStatusOk(jsonData)) {
            NearbyStoreShoppingCartChangeCheckObject object = gson.fromJson(jsonData, NearbyStoreShoppingCartChangeCheckObject.class);
            NearbyStoreShoppingCartData cartData = object.getList();
            final int size = cartList.size();
            if (position < size && position != -1) {
                cartList.set(position, cartData);
                cartAdapter.notifyItemChanged(position, size);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered in onStart and unregistered in onStop, so check events posted while the
        // activity is stopped are not received.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.setStatusBarColor(this, R.color.nearby_store);
        setContentView(R.layout.activity_nearby_store_shopping_cart);
        ButterKnife.bind(this);
        // loadCart runs before initLoading; the callbacks dismiss loadingDialog and both message
        // cases make parentLinearlayout visible again.
        loadCart();
        initLoading();
    }

    private void initLoading() {
        loadingDialog = DialogUtils.showLoadingDialog(this, getString(R.string.loading));
        parentLinearlayout.setVisibility(View.GONE);
    }

    private void loadCart() {
        Map<String, String> parameters = new HashMap<>();
        // Same method value as updateChecked but without id or checked, and the reply is read as a
        // full list rather than one row.
        parameters.put("method", "cart");
        parameters.put("uid", JsonUtils.buildCommonParams(this));

        ApiRequest.postSigned(parameters)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        DialogUtils.dismissDialog(loadingDialog);
                        LogUtils.logInfo("OkGo周边店铺购物车页面返回数据:" + response.body());
                        String jsonData = response.body();
                        NearbyStoreShoppingCartActivity.this.parseCartList(jsonData);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Dismisses, logs, shows parentLinearlayout again and the failure toast.
                        DialogUtils.dismissDialog(loadingDialog);
                        LogUtils.logInfo("OkGo周边店铺购物车页面返回错误数据:" + response.body());
                        parentLinearlayout.setVisibility(View.VISIBLE);
                        Toast.makeText(NearbyStoreShoppingCartActivity.this, R.string.connect_network_fail, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void parseCartList(String jsonData) {
        if (JsonUtils.isStatusOk(jsonData)) {
            NearbyStoreShoppingCartList cartList0 = gson.fromJson(jsonData, NearbyStoreShoppingCartList.class);
            // This replaces the field itself, so the adapter built earlier keeps the old list
            // until case 0 builds a new one.
            cartList = cartList0.getList();
            if (cartList != null) {
                final int size = this.cartList.size();
                // A non-empty list selects case 0; an empty one selects case 1 with the empty
                // layout.
                if (size > 0)
                    handler.sendEmptyMessage(0);
                else
                    handler.sendEmptyMessage(1);
            }
        }
    }

    @OnClick(R.id.back_relativelayout)
    public void onViewClicked() {
        finish();
    }
}
