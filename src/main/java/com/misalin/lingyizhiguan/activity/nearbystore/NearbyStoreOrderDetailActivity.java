/*
 * Shows one nearby-store order, chosen by the "id" intent extra. onCreate calls loadDetail, which
 * sends an order_info request. handleDetail copies shop, product and order fields from the parsed
 * reply into member fields, then sends message 0. onMessage then fills the text views, builds the
 * product adapter and reveals the content layout that initViews hid. Tapping the contact-seller
 * layout dials the shop phone, or sends message 1 to show a toast when there is none.
 */
package com.misalin.lingyizhiguan.activity.nearbystore;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.nearbystore.NearbyStoreCheckoutProductAdapter;
import com.misalin.lingyizhiguan.activity.BaseActivity;
import com.misalin.lingyizhiguan.config.ApiRequest;
import com.misalin.lingyizhiguan.entity.nearbystore.NearbyStoreOrderDetailMessageData;
import com.misalin.lingyizhiguan.entity.nearbystore.NearbyStoreOrderDetailObject;
import com.misalin.lingyizhiguan.entity.nearbystore.NearbyStoreOrderDetailProductData;
import com.misalin.lingyizhiguan.entity.nearbystore.NearbyStoreOrderDetailShopData;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.util.DialogUtils;
import com.misalin.lingyizhiguan.util.LogUtils;
import com.misalin.lingyizhiguan.utils.SystemUtils;
import com.misalin.lingyizhiguan.view.WrapperListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NearbyStoreOrderDetailActivity extends BaseActivity {

    @BindView(R.id.back_relativelayout)
    RelativeLayout backRelativelayout;
    @BindView(R.id.title_textview)
    AppCompatTextView titleTextview;
    @BindView(R.id.total_price_textview)
    AppCompatTextView totalPriceTextview;
    @BindView(R.id.mListView)
    WrapperListView mListView;
    @BindView(R.id.textview_2)
    AppCompatTextView textview2;
    @BindView(R.id.address_textview)
    AppCompatTextView addressTextview;
    @BindView(R.id.name_textview)
    AppCompatTextView nameTextview;
    @BindView(R.id.phone_textview)
    AppCompatTextView phoneTextview;
    @BindView(R.id.contact_seller_linearlayout)
    LinearLayoutCompat contactSellerLinearlayout;
    @BindView(R.id.order_number_textview)
    AppCompatTextView orderNumberTextview;
    @BindView(R.id.order_time_textview)
    AppCompatTextView orderTimeTextview;
    @BindView(R.id.relativelayout)
    RelativeLayout relativelayout;
    @BindView(R.id.button)
    Button button;

    /**
     * Created in initViews; unlike the order list screen, both callbacks here close it without
     * checking isShowing.
     */
    private Dialog loadingDialog;
    /**
     * Assigned only in handleDetail from a valid reply; shopPhone is also read by the
     * contact-seller click, so before that reply it is null and the click takes the toast path.
     */
    private String shopTitle, shopPhone, orderPrice, orderSn, addTime;
    private String city, address, contactPhone, contactName;
    /**
     * Stays -1 until a reply sets it; onMessage gives the 先生 suffix only for 0, so -1 and every
     * other value get 女士.
     */
    private int gender = -1;
    /**
     * Replaced by the reply's product list in handleDetail before case 0 builds the adapter over
     * it.
     */
    private List<NearbyStoreOrderDetailProductData> products = new ArrayList<>();
    private NearbyStoreCheckoutProductAdapter adapter;

    @Override
    public void onMessage(Message msg) {

        super.onMessage(msg);

        switch (msg.what) {

            // Runs only after handleDetail has assigned every field; sets the texts, builds the
            // product list and shows the content layout.
            case 0:
                titleTextview.setText(shopTitle);
                totalPriceTextview.setText(orderPrice);
                phoneTextview.setText(shopPhone);
                orderNumberTextview.setText(orderSn);
                orderTimeTextview.setText(addTime);
                adapter = new NearbyStoreCheckoutProductAdapter(this, products);
                mListView.setAdapter(adapter);
                // City and address are joined with no separator, e.g. city "A" and address "B"
                // display as "AB".
                addressTextview.setText(city + address);
                // Example: gender 0 with name "Li" shows "Li先生", and gender 1 shows "Li女士".
                if (gender == 0) {
                    nameTextview.setText(contactName + "先生");
                } else {
                    nameTextview.setText(contactName + "女士");
                }
                phoneTextview.setText(contactPhone);
                relativelayout.setVisibility(View.VISIBLE);
                break;

            // Sent by the contact-seller click when shopPhone is empty.
            case 1:
                Toast.makeText(this, "商家未提供联系方式", Toast.LENGTH_SHORT).show();
                break;

            default:
                break;

        }

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        SystemUtils.setStatusBarColor(this, R.color.nearby_store);

        setContentView(R.layout.activity_nearby_store_order_detail);

        ButterKnife.bind(this);

        // The request starts before initViews; initViews creates the dialog the callbacks close
        // and hides the content layout, and runs right after in the same call.
        loadDetail();
        
        initViews();

    }

    private void initViews() {

        loadingDialog = DialogUtils.createLoadingDialog(this, getString(R.string.loading));
        relativelayout.setVisibility(View.GONE);

    }

    private void loadDetail() {

        // -1 is the default when the extra is absent; then no request is made and the content
        // layout stays hidden.
        final int id = getIntent().getIntExtra("id", -1);

        if (id != -1) {

            Map<String, String> params = new HashMap<>();
            params.put("method", "order_info");
            params.put("id", String.valueOf(id));
            params.put("uid", CommonUtils.getUid(this));

            ApiRequest.create(params).execute(new StringCallback() {

                @Override
                public void onSuccess(Response<String> response) {

                    LogUtils.logInfo("OkGo周边店铺订单详情页面返回数据:" + response.body());

                    // The reply is handled before the dialog is closed, so message 0 is already
                    // sent by the time the dialog goes away.
                    handleDetail(response.body());

                    DialogUtils.closeDialog(loadingDialog);

                }

                @Override
                public void onError(Response<String> response) {

                    super.onError(response);

                    // Failure only closes the dialog and logs; no message is sent, so the content
                    // layout stays hidden.
                    DialogUtils.closeDialog(loadingDialog);

                    LogUtils.logInfo("OkGo周边店铺订单详情页面返回错误数据:" + response.body());

                }

            });

        }

    }

    private void handleDetail(String data) {

        // An invalid reply is ignored; the fields keep their previous values and no message is
        // sent.
        if (CommonUtils.isResponseValid(data)) {

            NearbyStoreOrderDetailObject object = gson.fromJson(data, NearbyStoreOrderDetailObject.class);

            NearbyStoreOrderDetailShopData shop_data = object.getShop_data();
            shopTitle = shop_data.getTitle();
            shopPhone = shop_data.getPhone();

            products = object.getProducts();

            NearbyStoreOrderDetailMessageData order_data = object.getOrder_data();
            orderPrice = order_data.getOrder_price();
            orderSn = order_data.getOrder_sn();
            addTime = order_data.getAdd_time();
            city = order_data.getCity();
            address = order_data.getAddress();
            contactPhone = order_data.getPhone();
            contactName = order_data.get_name();
            gender = order_data.getGender();

            // Sent only after every field is assigned, so case 0 reads a complete set from one
            // reply.
            handler.sendEmptyMessage(0);

        }

    }

    @OnClick(R.id.button)
    public void onViewClicked() {
    }

    /**
     * One handler serves both the back and contact-seller layouts; the binding passes in the
     * tapped view, and its id picks the branch.
     */
    @OnClick({R.id.back_relativelayout, R.id.contact_seller_linearlayout})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.back_relativelayout:
                finish();
                break;

            case R.id.contact_seller_linearlayout:

                // TextUtils.isEmpty is true for null and "", so both a tap before any reply and a
                // blank shop phone lead to the toast.
                if (!TextUtils.isEmpty(shopPhone)) {

                    SystemUtils.callPhone(this, shopPhone);

                } else {

                    handler.sendEmptyMessage(1);

                }
                break;

            default:
                break;
        }

    }

}
