/*
 * Shows the checkout screen for one order and submits it. The order id from the intent drives a
 * checkout request, whose JSON supplies the shop title, total price, product list and default
 * delivery address. Message 0 then draws all of this and reveals the root layout, which stays
 * hidden behind a loading dialog until then. Tapping the address area opens
 * NearbyStoreSelectAddressActivity, and a BundleEvent from EventBus replaces the address fields
 * and redraws only that block through message 2. Submitting opens
 * NearbyStoreSubmitOrderSuccessActivity with the returned order id, or shows a toast through
 * message 1.
 */
package com.misalin.lingyizhiguan.activity.nearbystore;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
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
import com.misalin.lingyizhiguan.nearbystore.NearbyStoreCheckoutAdapter;
import com.misalin.lingyizhiguan.config.ApiRequest;
import com.misalin.lingyizhiguan.entity.nearbystore.NearbyStoreAddressData;
import com.misalin.lingyizhiguan.entity.nearbystore.NearbyStoreCheckoutAddressData;
import com.misalin.lingyizhiguan.entity.nearbystore.NearbyStoreCheckoutObject;
import com.misalin.lingyizhiguan.entity.nearbystore.NearbyStoreShoppingCartChildData;
import com.misalin.lingyizhiguan.entity.nearbystore.NearbyStoreShoppingCartData;
import com.misalin.lingyizhiguan.entity.nearbystore.NearbyStoreSubmitOrderObject;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.util.DialogUtils;
import com.misalin.lingyizhiguan.util.JsonUtils;
import com.misalin.lingyizhiguan.util.LogUtils;
import com.misalin.lingyizhiguan.wrapper.BundleEvent;
import com.misalin.lingyizhiguan.view.WrapperListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NearbyStoreCheckoutActivity extends BaseActivity {

    @BindView(R.id.back_relativelayout)
    RelativeLayout backRelativelayout;
    @BindView(R.id.address_textview)
    AppCompatTextView addressTextview;
    @BindView(R.id.name_textview)
    AppCompatTextView nameTextview;
    @BindView(R.id.phone_textview)
    AppCompatTextView phoneTextview;
    @BindView(R.id.title_textview)
    AppCompatTextView titleTextview;
    @BindView(R.id.mListView)
    WrapperListView mListView;
    @BindView(R.id.price_textview_1)
    AppCompatTextView priceTextview1;
    @BindView(R.id.price_textview_2)
    AppCompatTextView priceTextview2;
    @BindView(R.id.submit_order_textview)
    AppCompatTextView submitOrderTextview;
    @BindView(R.id.root_relativelayout)
    RelativeLayout rootRelativelayout;
    @BindView(R.id.select_address_linearlayout)
    LinearLayoutCompat selectAddressLinearlayout;
    @BindView(R.id.sex_textview)
    AppCompatTextView sexTextview;

    /**
     * Created in initLoadingView and dismissed by either callback of the checkout request.
     */
    private Dialog loadingDialog;

    /**
     * A value of -1 means no id extra was supplied; in that case both the checkout request and the
     * submit request are skipped.
     */
    private int orderId = -1;

    private String shopTitle;
    private String totalPrice;
    private List<NearbyStoreShoppingCartChildData> products = new ArrayList<>();
    private NearbyStoreCheckoutAdapter orderAdapter;

    /**
     * These address fields are first written by parseCheckoutData from the server's default
     * address and are overwritten by onNearbyStoreSelectAddressEvent. Messages 0 and 2 read them
     * to draw the address block.
     */
    private String phone;
    private String contactName;
    private String city;
    private String detailAddress;
    /**
     * A value of 0 is shown as man; any other value is shown as woman.
     */
    private int gender;

    /**
     * Code 0 draws the whole order from the fields parseCheckoutData set. Code 1 reports a refused
     * submission. Code 2 redraws only the address block after a new address arrives by event.
     */
    @Override
    public void onMessage(Message msg) {
        super.onMessage(msg);
        switch (msg.what) {
            case 0:
                titleTextview.setText(shopTitle);
                // The same total goes into both price views with a yen sign in front, so "25.00"
                // becomes "¥25.00".
                priceTextview1.setText("¥" + totalPrice);
                priceTextview2.setText("¥" + totalPrice);
                // A new adapter is built each time code 0 runs, using the products list taken from
                // the response.
                orderAdapter = new NearbyStoreCheckoutAdapter(this, products);
                mListView.setAdapter(orderAdapter);
                // The root layout is revealed only at this point, so the screen does not show
                // empty views while the request is pending.
                rootRelativelayout.setVisibility(View.VISIBLE);
                // City and street address are joined with no separator: "CityA" and "Road 5" give
                // "CityARoad 5".
                addressTextview.setText(city + detailAddress);
                nameTextview.setText(contactName);
                //0 为男，1 为女
                if (gender == 0) {
                    sexTextview.setText(R.string.man);
                } else {
                    sexTextview.setText(R.string.woman);
                }
                phoneTextview.setText(phone);
                break;
            case 1:
                Toast.makeText(this, R.string.nearby_store_checkout_hint, Toast.LENGTH_SHORT).show();
                break;
            case 2:
                addressTextview.setText(city + detailAddress);
                nameTextview.setText(contactName);
                //0 为男，1 为女
                if (gender == 0) {
                    sexTextview.setText(R.string.man);
                } else {
                    sexTextview.setText(R.string.woman);
                }
                phoneTextview.setText(phone);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering in onStart but unregistering only in onDestroy keeps this activity
        // subscribed while another screen is in front of it. The isRegistered check matters
        // because EventBus throws when the same subscriber registers twice, and onStart runs again
        // each time the screen returns.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * POSTING runs this handler on the thread that posted the event. For that reason no views are
     * touched here: the fields are updated, and message 2 does the drawing.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onNearbyStoreSelectAddressEvent(BundleEvent event) {
        LogUtils.logInfo("数据已经传递");
        NearbyStoreAddressData selectAddressData =
                event.bundle.getParcelable("data");
        if (selectAddressData != null) {
            city = selectAddressData.getCity();
            detailAddress = selectAddressData.getAddress();
            contactName = selectAddressData.getName();
            gender = selectAddressData.getGender();
            phone = selectAddressData.getPhone();
            handler.sendEmptyMessage(2);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置状态栏的颜色
        CommonUtils.setStatusBarColor(this, R.color.nearby_store);
        setContentView(R.layout.activity_nearby_store_checkout);
        // Binding has to happen before initLoadingView, which hides the bound rootRelativelayout.
        ButterKnife.bind(this);
        //加载数据
        loadCheckoutData();
        //Loading view
        initLoadingView();
    }

    private void initLoadingView() {
        // The dialog is shown at once and stays up until a checkout callback dismisses it.
        loadingDialog = DialogUtils.showLoadingDialog(this, getString(R.string.loading));
        rootRelativelayout.setVisibility(View.GONE);
    }

    private void loadCheckoutData() {
        // The caller passes the order as the int extra "id".
        orderId = getIntent().getIntExtra("id", -1);
        if (orderId != -1) {
            Map<String, String> params = new HashMap<>();
            params.put("method", "checkout");
            params.put("id", String.valueOf(orderId));
            params.put("uid", JsonUtils.buildCommonParams(this));
            // Both overrides dismiss the loading dialog. Override a parses response.body() first, so
            // the dialog closes only after message 0 has been queued.
            ApiRequest.postSigned(params).execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    LogUtils.logInfo("OkGo周边店铺结算页面返回数据:" + response.body());
                    String jsonData = response.body();
                    parseCheckoutData(jsonData);
                    DialogUtils.dismissDialog(loadingDialog);
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    DialogUtils.dismissDialog(loadingDialog);
                    LogUtils.logInfo("OkGo周边店铺结算页面返回错误数据:" + response.body() + ",代码:" + response.code());
                }
            });
        }
    }

    private void parseCheckoutData(String jsonData) {
        // Nothing is drawn unless the status is OK and both the cart data and the address object
        // are present. Otherwise no message is sent and the root layout stays hidden.
        if (JsonUtils.isStatusOk(jsonData)) {
            NearbyStoreCheckoutObject checkoutObject =
                    gson.fromJson(jsonData, NearbyStoreCheckoutObject.class);
            NearbyStoreShoppingCartData shoppingCartData = checkoutObject.getData();
            NearbyStoreCheckoutAddressData addressData = checkoutObject.getAddress();
            if (shoppingCartData != null && addressData != null) {
                shopTitle = shoppingCartData.getShop_title();
                totalPrice = shoppingCartData.getTotal_price();
                // Replaces the empty starting list; message 0 builds the adapter from this
                // reference.
                products = shoppingCartData.getProducts();
                phone = addressData.getPhone();
                contactName = addressData.getName();
                city = addressData.getCity();
                detailAddress = addressData.getAddress();
                gender = addressData.getGender();
                handler.sendEmptyMessage(0);
            }
        }
    }

    @OnClick({R.id.back_relativelayout, R.id.submit_order_textview, R.id.select_address_linearlayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_relativelayout:
                finish();
                break;
            case R.id.select_address_linearlayout:
                // Opened with startActivity, so no result comes back this way; a chosen address
                // reaches this screen only through the BundleEvent subscriber.
                startActivity(new Intent(this, NearbyStoreSelectAddressActivity.class));
                break;
            case R.id.submit_order_textview:
                submitOrder();
                break;
            default:
                break;
        }
    }

    private void submitOrder() {
        // Skipped silently when no order id was supplied.
        if (orderId != -1) {
            Map<String, String> params = new HashMap<>();
            params.put("method", "submit");
            params.put("id", String.valueOf(orderId));
            params.put("uid", JsonUtils.buildCommonParams(this));
            ApiRequest.postSigned(params).execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    LogUtils.logInfo("OkGo周边店铺结算页面提交订单返回数据:" + response.body());
                    String jsonData = response.body();
                    handleSubmitResult(jsonData);
                }

                @Override
                public void onError(Response<String> response) {
                    // This override only calls super and logs. The user gets no toast, unlike a
                    // refused status, which shows message 1.
                    super.onError(response);
                    LogUtils.logInfo("OkGo周边店铺结算页面提交订单返回错误数据:" + response.body() + "，错误代码:" + response.code());
                }
            });
        }
    }

    private void handleSubmitResult(String jsonData) {
        if (JsonUtils.isStatusOk(jsonData)) {
            NearbyStoreSubmitOrderObject submitOrderObject =
                    gson.fromJson(jsonData, NearbyStoreSubmitOrderObject.class);
            // The new order id is passed on under the key "order_id". This screen is not finished,
            // so pressing back returns to it.
            int submitOrderId = submitOrderObject.getOrder_id();
            Intent intent = new Intent(this, NearbyStoreSubmitOrderSuccessActivity.class);
            intent.putExtra("order_id", submitOrderId);
            startActivity(intent);
        } else {
            handler.sendEmptyMessage(1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            // Ends the subscription begun in onStart, so no BundleEvent reaches a destroyed
            // activity.
            EventBus.getDefault().unregister(this);
        }
    }
}
