/*
 * Lists the goods of one store category and lets the user change their cart counts. lazyLoad posts
 * a signed cat_goods request built from the "id" and "shop_id" arguments. handleGoodsResponse
 * stores the goods and sends handler message 0 or 5, which onMessage turns into either the list or
 * the empty layout. Cart changes arrive as messages 1 and 2 and pass through addToCart and
 * handleCartResponse, which refreshes the list with message 3 and reports the server reply to the
 * host activity through FragmentCallback. EventBus events carry cart changes made elsewhere
 * (message 4) or request a full reload.
 */
package com.misalin.lingyizhiguan.fragment.nearbystore;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.config.ApiUrls;
import com.misalin.lingyizhiguan.activity.nearbystore.NearbyStoreGoodsDetailActivity;
import com.misalin.lingyizhiguan.nearbystore.NearbyStoreDetailGoodsAdapter;
import com.misalin.lingyizhiguan.entity.modifypersonaldata.NearbyStoreDetailGoodsData;
import com.misalin.lingyizhiguan.entity.nearbystore.NearbyStoreDetailGoodsObject;
import com.misalin.lingyizhiguan.entity.nearbystore.NearbyStoreDetailShoppingCartChangeObject;
import com.misalin.lingyizhiguan.fragment.LazyLoadFragment;
import com.misalin.lingyizhiguan.util.JsonUtils;
import com.misalin.lingyizhiguan.util.LogUtils;
import com.misalin.lingyizhiguan.util.SignUtils;
import com.misalin.lingyizhiguan.wrapper.BundleWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class NearbyStoreGoodsCategoryFragment extends LazyLoadFragment {

    @BindView(R.id.mListView)
    ListView mListView;
    @BindView(R.id.linearlayout)
    LinearLayoutCompat linearlayout;

    Unbinder unbinder;

    private NearbyStoreDetailGoodsAdapter goodsAdapter;

    private List<NearbyStoreDetailGoodsData> goods = new ArrayList<>();
    /**
     * Host activity, set in onAttach and cleared in onDetach. handleCartResponse checks it for
     * null because a request may finish after detach.
     */
    private FragmentCallback listener;
    /**
     * -1 marks that no update is pending; message 4 applies the stored values only when
     * updatedProductId is above zero.
     */
    private int updatedProductId = -1;
    private int updatedNumber = -1;
    /**
     * Read from the arguments in lazyLoad and reused on item click, where they are passed to the
     * detail screen as class_id and shop_Id.
     */
    private int categoryId, shopId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            // The check is needed because onStart can run several times while unregistering
            // happens only in onDestroy, and EventBus rejects a second register of the same
            // subscriber. As a result, events keep arriving between onStop and onDestroy.
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessageEvent(BundleWrapper event) {
        LogUtils.logInfo("EventBus:已接收消息");
        Bundle bundle = event.bundle;
        boolean refresh = bundle.getBoolean("refresh");
        if (!refresh) {
            int cat = bundle.getInt("product_cat");
            if (cat == (Integer) getArguments().get("id")) {
                updatedProductId = bundle.getInt("product_id");
                updatedNumber = bundle.getInt("number");
                handler.sendEmptyMessage(4);
            }
        } else {
            lazyLoad();
        }
    }

    public interface FragmentCallback {
        void onCartChanged(Bundle bundle);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must implement FragmentCallback; any other activity makes attaching fail with
        // IllegalArgumentException.
        if (activity instanceof FragmentCallback) {
            listener = (FragmentCallback) activity;
        } else {
            throw new IllegalArgumentException("activity must implements FragmentInteractionListener");
        }
    }

    @Override
    public void onMessage(Message msg) {
        super.onMessage(msg);
        switch (msg.what) {
            case 0:
                // The response can arrive after onDestroyView, when unbind has set these fields to
                // null; in that case the list is not built.
                if (mListView == null || linearlayout == null) {
                    break;
                }
                // A new adapter is made on each load because handleGoodsResponse replaces the
                // goods list object rather than filling the old one. The adapter also receives
                // handler. Cases 1 and 2 are not sent anywhere else in this class; they read
                // position, id and cart_number from the message data.
                goodsAdapter = new NearbyStoreDetailGoodsAdapter(getActivity(), goods, handler);
                mListView.setAdapter(goodsAdapter);
                mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent(getActivity(), NearbyStoreGoodsDetailActivity.class);
                        intent.putExtra("id", goods.get(position).getId());
                        intent.putExtra("class_id", categoryId);
                        intent.putExtra("shop_Id", shopId);
                        startActivity(intent);
                    }
                });
                mListView.setVisibility(View.VISIBLE);
                linearlayout.setVisibility(View.GONE);
                break;
            case 1:
                int cartIncreasePosition = msg.getData().getInt("position");
                int productIdToBeIncreased = msg.getData().getInt("id");
                int cartNumber = msg.getData().getInt("cart_number");
                // The last argument selects the operation: 1 adds one item and 2 (case 2) removes
                // one. It is sent to the server as add_number and read back in handleCartResponse.
                addToCart(cartIncreasePosition, productIdToBeIncreased, cartNumber, 1);
                break;
            case 2:
                int cartDecreasePosition = msg.getData().getInt("position");
                int productIdToBeDecreased = msg.getData().getInt("id");
                int cartNumberToBeDecreased = msg.getData().getInt("cart_number");
                addToCart(cartDecreasePosition, productIdToBeDecreased, cartNumberToBeDecreased, 2);
                break;
            case 3:
                goodsAdapter.notifyDataSetChanged();
                break;
            case 4:
                // Every item with a matching id is updated, not only the first. Nothing happens
                // before the first load has created goodsAdapter.
                if (updatedProductId > 0 && goodsAdapter != null) {
                    int goodsSize = goods.size();
                    for (int i = 0; i < goodsSize; i++) {
                        if (goods.get(i).getId() == updatedProductId) {
                            goods.get(i).setCart_number(updatedNumber);
                        }
                    }
                    goodsAdapter.notifyDataSetChanged();
                    LogUtils.logInfo("数据已更改");
                }
                break;
            case 5:
                // Shows the empty-state layout. Each view is checked separately because either may
                // already be unbound.
                if (mListView != null) {
                    mListView.setVisibility(View.GONE);
                }
                if (linearlayout != null) {
                    linearlayout.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * number is the cart count the adapter reported before the change. The local count changes
     * only when the server replies with an OK status, so a failed request leaves the display as it
     * was.
     */
    private void addToCart(final int position, final int id, final int number,final int add_number) {
        Map<String, String> params = new HashMap<>();
        params.put("method", "cart");
        params.put("id", String.valueOf(id));
        params.put("uid", JsonUtils.buildCommonParams(getActivity()));
        params.put("add_number", String.valueOf(add_number));
        // The signature covers all four parameters, so none may be added after this line. When it
        // returns null, no request is sent.
        String sign = SignUtils.sign(params);
        JSONObject params_json_type = JsonUtils.wrapWithToken(new JSONObject(params), sign);
        if (sign != null) {
            OkGo.<String>post(ApiUrls.businessUrl)
                    .upJson(params_json_type)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            LogUtils.logInfo("OkGo周边店铺商家详情添加商品返回数据:" + response.body());
                            String data = response.body();

                            handleCartResponse(data,position,number,add_number);
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            LogUtils.logInfo("OkGo周边店铺商家详情添加商品返回错误数据:" + response.body());
                        }
                    });
        }
    }

    private void handleCartResponse(String data,int position,int number,int add_number) {

        // For a cart_number of 3, add_number 1 stores 4 and add_number 2 stores 2. Any other
        // add_number leaves the count unchanged but still refreshes the list and notifies the
        // listener.
        if(JsonUtils.isStatusOk(data)){
            NearbyStoreDetailShoppingCartChangeObject shoppingCartChangeObject = gson.fromJson(data, NearbyStoreDetailShoppingCartChangeObject.class);
            switch (add_number){
                case 1:
                    goods.get(position).setCart_number(number + 1);
                    break;
                case 2:
                    goods.get(position).setCart_number(number - 1);
                    break;
            }

            // Message 3 redraws the list with the new count, and the parsed server object is
            // handed to the host activity under the key "object".
            handler.sendEmptyMessage(3);
            Bundle bundle = new Bundle();
            bundle.putParcelable("object", shoppingCartChangeObject);
            if (listener != null) {
                listener.onCartChanged(bundle);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_nearby_store_goods_category;
    }

    @Override
    protected void lazyLoad() {
        // The casts unbox the argument values, so both "id" and "shop_id" must be present as
        // Integers. A zero in either one skips the request and leaves the view as inflated.
        categoryId = (Integer) getArguments().get("id");
        shopId = (Integer) getArguments().get("shop_id");
        if(categoryId != 0 && shopId != 0){
            Map<String, String> params = new HashMap<>();
            params.put("method", "cat_goods");
            params.put("id", String.valueOf(categoryId));
            params.put("uid", JsonUtils.buildCommonParams(getActivity()));
            params.put("shop_id", String.valueOf(shopId));
            String sign = SignUtils.sign(params);
            JSONObject params_json_type = JsonUtils.wrapWithToken(new JSONObject(params), sign);
            if (sign != null) {
                OkGo.<String>post(ApiUrls.businessUrl)
                        .upJson(params_json_type)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                LogUtils.logInfo("OkGo周边店铺商家详情分类商品返回数据:" + response.body());
                                String data = response.body();

                                handleGoodsResponse(data);
                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                                LogUtils.logInfo("OkGo周边店铺商家详情分类商品返回错误数据:" + response.body());
                            }
                        });
            }
        }
    }

    private void handleGoodsResponse(String data) {
        if(JsonUtils.isStatusOk(data)){
            NearbyStoreDetailGoodsObject object = gson.fromJson(data, NearbyStoreDetailGoodsObject.class);
            // goods is replaced by the parsed list, so any earlier adapter still holds the old
            // list until message 0 creates a new one. A null or empty list sends message 5 for the
            // empty state, and a non-OK status sends nothing.
            goods = object.getGoods();
            if(goods != null){
                if(goods.size() > 0){
                    handler.sendEmptyMessage(0);
                }else {
                    handler.sendEmptyMessage(5);
                }
            }else {
                handler.sendEmptyMessage(5);
            }
        }
    }
}
