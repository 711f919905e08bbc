/*
 * Shows one nearby-store product's detail page and lets the user change that product's cart
 * quantity, browse the shop's cart in a bottom popup, and clear the cart. onCreate reads the
 * product, class and shop ids from the Intent and posts a signed goods_detail request. The
 * response fills the fields and sends handler messages, and onMessage applies them to the
 * views: 0 for page content, 1 or 2 for a filled or empty cart bar, and 5 to refresh after a
 * change. Quantity changes come from the plus and minus buttons or from cart-list messages 6 and
 * 7. They pass through addToCart and handleCartResponse, which overwrite the shared cart fields
 * and publish a NearbyStoreGoodsDetailEvent through EventBus so other screens can follow. Because the cart cases
 * write to views that live in the popups, initPopups must have run before any cart message is
 * handled.
 */
package com.misalin.lingyizhiguan.activity.nearbystore;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.activity.BaseActivity;
import com.misalin.lingyizhiguan.nearbystore.NearbyStoreDetailCartAdapter;
import com.misalin.lingyizhiguan.config.ApiRequest;
import com.misalin.lingyizhiguan.entity.nearbystore.NearbyStoreDetailShoppingCartChangeObject;
import com.misalin.lingyizhiguan.entity.nearbystore.NearbyStoreDetailShoppingCartData;
import com.misalin.lingyizhiguan.entity.nearbystore.NearbyStoreGoodsDetailCartData;
import com.misalin.lingyizhiguan.entity.nearbystore.NearbyStoreGoodsDetailData;
import com.misalin.lingyizhiguan.entity.nearbystore.NearbyStoreGoodsDetailObject;
import com.misalin.lingyizhiguan.entity.nearbystore.ThumbData;
import com.misalin.lingyizhiguan.util.BannerImageLoader;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.util.DialogUtils;
import com.misalin.lingyizhiguan.util.JsonUtils;
import com.misalin.lingyizhiguan.util.LogUtils;
import com.misalin.lingyizhiguan.view.ChildClickableLinearLayout;
import com.misalin.lingyizhiguan.view.TriangleDrawable;
import com.misalin.lingyizhiguan.view.easypopup.EasyPopup;
import com.misalin.lingyizhiguan.event.NearbyStoreGoodsDetailEvent;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NearbyStoreGoodsDetailActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.back_imagebutton)
    AppCompatImageButton backImagebutton;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.more_imagebutton)
    AppCompatImageButton moreImagebutton;
    @BindView(R.id.name_textview)
    AppCompatTextView nameTextview;
    @BindView(R.id.price_textview)
    AppCompatTextView priceTextview;
    @BindView(R.id.reduce_imagebutton)
    AppCompatImageButton reduceImagebutton;
    @BindView(R.id.goods_quantity_textview)
    AppCompatTextView goodsQuantityTextview;
    @BindView(R.id.add_imagebutton)
    AppCompatImageButton addImagebutton;
    @BindView(R.id.shopping_cart_imagebutton)
    AppCompatImageButton shoppingCartImagebutton;
    @BindView(R.id.quantity_shopping_cart_textview)
    AppCompatTextView quantityShoppingCartTextview;
    @BindView(R.id.total_price_textview)
    AppCompatTextView totalPriceTextview;
    @BindView(R.id.pay_textview)
    AppCompatTextView payTextview;
    @BindView(R.id.relativelayout)
    RelativeLayout relativelayout;
    @BindView(R.id.toolbar_relativelayout)
    RelativeLayout toolbarRelativelayout;
    @BindView(R.id.mWebView)
    WebView mWebView;
    @BindView(R.id.linearlayout)
    LinearLayoutCompat linearlayout;
    @BindView(R.id.shopping_cart_list_linearlayout)
    LinearLayoutCompat shoppingCartListLinearlayout;
    @BindView(R.id.root_linearlayout)
    ChildClickableLinearLayout rootLinearlayout;
    @BindView(R.id.root_relativelayout)
    RelativeLayout rootRelativelayout;

    private int goodsId;
    private int shopId;
    private int classId;
    private String goodsName;
    private String goodsPrice;
    /**
     * Quantity of this page's product in the cart, shown in goodsQuantityTextview; a cart change
     * overwrites it only when the change concerns goodsId.
     */
    private int goodsCartCount;
    /**
     * Item count of the whole cart, shown on the cart badge and as "(共n件)" in the cart popup.
     */
    private int totalCartCount;
    /**
     * Cart total as text, displayed with a ¥ prefix; it comes straight from the detail response,
     * or from String.valueOf of the price in a cart-change response.
     */
    private String totalPriceText;
    /**
     * Passed to WebView.loadUrl, so it is treated as an address to load rather than as inline
     * markup.
     */
    private String goodsInfoHtml;

    /**
     * Gallery thumbnail addresses, appended once per gallery entry of the detail response.
     */
    private List<String> bannerImages = new ArrayList<>();
    private EasyPopup morePopup;
    private EasyPopup cartPopup;
    private LinearLayoutCompat myOrderLayout;
    private LinearLayoutCompat myCollectionLayout;
    private NearbyStoreDetailCartAdapter cartAdapter;
    /**
     * Replaced by the detail response's list, then cleared and refilled in place by cart changes,
     * so an adapter built on it keeps seeing the current contents.
     */
    private ArrayList<NearbyStoreDetailShoppingCartData> cartList = new ArrayList<>();
    private Dialog loadingDialog;
    private AppCompatTextView cartQuantityView;
    private RelativeLayout deleteLayout;
    private ListView cartListView;
    /**
     * True means the next tap on the cart bar opens the cart popup; each tap on the bar flips it.
     */
    private boolean cartPopupDismissed = true;

    @Override
    public void onMessage(Message message) {
        // Network callbacks only store values in fields and send a message number; this method
        // copies those stored values into the views.
        super.onMessage(message);
        switch (message.what) {
            case 0:
                // The banner is configured and started only when the gallery produced at least one
                // image; otherwise it is left untouched.
                if (bannerImages.size() > 0) {
                    banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                    banner.setImageLoader(new BannerImageLoader());
                    banner.setImages(bannerImages);
                    banner.setDelayTime(2000);
                    banner.setIndicatorGravity(BannerConfig.CENTER);
                    banner.start();
                }

                if (!TextUtils.isEmpty(goodsName)) {
                    nameTextview.setText(goodsName);
                }
                if (!TextUtils.isEmpty(goodsPrice)) {
                    priceTextview.setText(goodsPrice);
                }

                // linearlayout is visible only while this product has at least one unit in the
                // cart; INVISIBLE keeps its space in the layout.
                if (goodsCartCount > 0) {
                    linearlayout.setVisibility(View.VISIBLE);
                } else {
                    linearlayout.setVisibility(View.INVISIBLE);
                }
                goodsQuantityTextview.setText(goodsCartCount + "");

                if (!TextUtils.isEmpty(goodsInfoHtml)) {
                    mWebView.loadUrl(goodsInfoHtml);
                    // shouldOverrideUrlLoading loads every followed link in the same WebView and
                    // returns true, so navigation never leaves the page.
                    mWebView.setWebViewClient(new WebViewClient() {

                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            //使用WebView加载显示url
                            view.loadUrl(url);
                            //返回true
                            return true;
                        }
                    });
                }

                // The content becomes visible only here, after detail data arrives; initToolbar
                // hid it, so a failed or skipped request leaves the page blank.
                rootRelativelayout.setVisibility(View.VISIBLE);
                break;
            case 1:
                // Cart not empty: the bar and pay button are coloured and made clickable, the
                // count and price are filled in, and a new adapter is built over cartList with
                // handler, so cart rows can report back through messages.
                shoppingCartListLinearlayout.setBackgroundColor(getResources().getColor(R.color.nearby_store));
                shoppingCartListLinearlayout.setClickable(true);
                quantityShoppingCartTextview.setVisibility(View.VISIBLE);
                quantityShoppingCartTextview.setText(String.valueOf(totalCartCount));
                totalPriceTextview.setText("¥" + totalPriceText);
                totalPriceTextview.setTextColor(getResources().getColor(R.color.white));
                payTextview.setTextColor(getResources().getColor(R.color.white));
                payTextview.setBackgroundColor(Color.parseColor("#ec1874"));
                payTextview.setClickable(true);
                cartQuantityView.setText("(共" + totalCartCount + "件)");
                if (cartList != null) {
                    cartAdapter = new NearbyStoreDetailCartAdapter(this, cartList, handler);
                    cartListView.setAdapter(cartAdapter);
                }
                break;
            case 2:
                // Cart empty: the bar and pay button are greyed and made unclickable, and an open
                // cart popup is closed. goodsCartCount is redisplayed as it stands.
                shoppingCartListLinearlayout.setBackgroundColor(Color.parseColor("#444444"));
                shoppingCartListLinearlayout.setClickable(false);
                quantityShoppingCartTextview.setVisibility(View.GONE);
                totalPriceTextview.setText("未选购商品");
                totalPriceTextview.setTextColor(Color.parseColor("#878787"));
                payTextview.setTextColor(Color.parseColor("#878787"));
                payTextview.setBackgroundColor(Color.parseColor("#575757"));
                payTextview.setClickable(false);
                if (cartPopup.isShowing()) {
                    cartPopup.dismiss();
                }
                goodsQuantityTextview.setText(goodsCartCount + "");
                if (linearlayout.getVisibility() == View.VISIBLE) {
                    linearlayout.setVisibility(View.INVISIBLE);
                }
                break;
            case 5:
                // Refresh after a successful change that left the cart non-empty. Example: a
                // decrease takes this product from 1 to 0 while other products remain, so the
                // first check shows linearlayout and the else branch then hides it again.
                if (linearlayout.getVisibility() == View.INVISIBLE) {
                    linearlayout.setVisibility(View.VISIBLE);
                }
                goodsQuantityTextview.setText(goodsCartCount + "");
                if (goodsCartCount > 0) {
                    if (linearlayout.getVisibility() == View.INVISIBLE) {
                        linearlayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    linearlayout.setVisibility(View.INVISIBLE);
                }
                quantityShoppingCartTextview.setText(String.valueOf(totalCartCount));
                cartQuantityView.setText("(共" + totalCartCount + "件)");
                totalPriceTextview.setText("¥" + totalPriceText);
                // the adapter is only created when the cart was not empty on load
                if (cartAdapter == null) {
                    cartAdapter = new NearbyStoreDetailCartAdapter(this, cartList, handler);
                    cartListView.setAdapter(cartAdapter);
                } else {
                    cartAdapter.notifyDataSetChanged();
                }
                break;
            case 6:
                // Reads position, product_id, product_cat and product_number from the message
                // Bundle; addToCart receives product_id and product_cat with type 2.
                int minus_position = message.getData().getInt("position");
                int product_id = message.getData().getInt("product_id");
                int product_cat = message.getData().getInt("product_cat");
                int product_number = message.getData().getInt("product_number");
                addToCart(product_id, product_cat, 2);
                break;
            case 7:
                // Same Bundle keys as message 6, but addToCart is called with type 1.
                int add_position = message.getData().getInt("position");
                int product_id_add = message.getData().getInt("product_id");
                int product_cat_add = message.getData().getInt("product_cat");
                int product_number_add = message.getData().getInt("product_number");
                addToCart(product_id_add, product_cat_add, 1);
                break;
        }

    }

    /**
     * 修改购物车中商品数量，type 为 1 时增加，为 2 时减少
     */
    private void addToCart(int product_id, int product_cat, int type) {
        // type is sent as add_number. product_id and product_cat are carried through to
        // handleCartResponse so the result can be matched to this page and echoed to EventBus.
        Map<String, String> map = new HashMap<>();
        map.put("method", "cart");
        map.put("id", String.valueOf(product_id));
        map.put("uid", JsonUtils.buildCommonParams(this));
        map.put("add_number", String.valueOf(type));
        ApiRequest.postSigned(map)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtils.logInfo("OkGo周边店铺商品详情购物车添加商品返回数据:" + response.body());
                        String result = response.body();
                        handleCartResponse(result, product_id, product_cat);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // After the superclass call only a log line is written; no field or view
                        // changes, so the page keeps its previous cart display.
                        super.onError(response);
                        LogUtils.logInfo("OkGo周边店铺商品详情购物车添加商品返回错误数据:" + response.body());
                    }
                });
    }

    /**
     * 处理购物车请求后得到的数据
     */
    private void handleCartResponse(String result, int product_id, int product_cat) {
        // Only a status-ok result changes state; any other body is ignored.
        if (JsonUtils.isStatusOk(result)) {
            NearbyStoreDetailShoppingCartChangeObject nearbyStoreDetailShoppingCartChangeObject = gson.fromJson(result, NearbyStoreDetailShoppingCartChangeObject.class);
            totalCartCount = nearbyStoreDetailShoppingCartChangeObject.getTotal_count();
            totalPriceText = String.valueOf(nearbyStoreDetailShoppingCartChangeObject.getPrice());
            // The response count belongs to product_id, so it replaces goodsCartCount only for
            // this page's product. Example: with goodsId 12, a change to product 30 from the cart
            // list leaves the page counter alone.
            if (product_id == goodsId) {
                goodsCartCount = nearbyStoreDetailShoppingCartChangeObject.getCount();
            }
            // If the response list is null, cartList stays empty and neither message 5 nor 2 is
            // sent, but the EventBus bundle is still published.
            cartList.clear();
            if (nearbyStoreDetailShoppingCartChangeObject.getList() != null) {
                if (nearbyStoreDetailShoppingCartChangeObject.getList().size() > 0) {
                    cartList.addAll(nearbyStoreDetailShoppingCartChangeObject.getList());
                    handler.sendEmptyMessage(5);
                } else {
                    handler.sendEmptyMessage(2);
                }
            }
            // Bundle for other screens: delete is false, and number is the response count for
            // product_id even when that product is not this page's.
            Bundle bundle = new Bundle();
            bundle.putBoolean("delete", false);
            bundle.putInt("product_id", product_id);
            bundle.putInt("number", nearbyStoreDetailShoppingCartChangeObject.getCount());
            bundle.putInt("product_cat", product_cat);
            bundle.putInt("total_number", totalCartCount);
            bundle.putString("total_price", totalPriceText);
            bundle.putParcelableArrayList("cartlist", cartList);
            EventBus.getDefault().post(new NearbyStoreGoodsDetailEvent(bundle));
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // initToolbar creates the loading dialog, hides the content and builds the popups that the
        // response handling and cart messages later write to.
        super.onCreate(savedInstanceState);
        CommonUtils.initStatusBar(this);
        setContentView(R.layout.activity_nearby_store_gooods_detail);
        ButterKnife.bind(this);
        loadGoodsDetail();
        initToolbar();
    }

    private void initToolbar() {
        loadingDialog = DialogUtils.createLoadingDialog(this, getString(R.string.loading));
        rootRelativelayout.setVisibility(View.GONE);
        int statusHeight = CommonUtils.getStatusBarHeight(this);
        // Example: with a 72 px status bar and dp2px(10) returning 30, the toolbar gets a top
        // margin of 102 and side margins of 30.
        int paddingTop = statusHeight + CommonUtils.dp2px(10);
        int margin = CommonUtils.dp2px(10);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) toolbarRelativelayout.getLayoutParams();
        params.setMargins(margin, paddingTop, margin, 0);
        toolbarRelativelayout.setLayoutParams(params);
        initPopups();
    }

    private void initPopups() {
        // Menu popup for the more button; its arrow view is painted with a TriangleDrawable of
        // size 12 in #333333.
        morePopup = EasyPopup.create()
                .setContext(this)
                .setContentView(R.layout.dialog_nearby_store_goods_detail)
                .setAnimationStyle(R.style.RightTop2PopAnim)
                .setOnViewListener(new EasyPopup.OnViewListener() {
                    @Override
                    public void initViews(View view) {
                        View arrowView = view.findViewById(R.id.arrow);
                        arrowView.setBackground(new TriangleDrawable(12, Color.parseColor("#333333")));
                    }
                })
                .setFocusAndOutsideEnable(true)
                .apply();
        // These popup rows, and deleteLayout below, are dispatched by onClick, not by the
        // ButterKnife onViewClicked handler.
        myOrderLayout = (LinearLayoutCompat) morePopup.findViewById(R.id.my_order_linearlayout);
        myOrderLayout.setOnClickListener(this);
        myCollectionLayout = (LinearLayoutCompat) morePopup.findViewById(R.id.my_collection_linearlayout);
        myCollectionLayout.setOnClickListener(this);

        // Bottom cart popup, full screen width and 205 dp tall, dimming rootLinearlayout and set
        // not focusable.
        cartPopup = EasyPopup.create()
                .setContext(this)
                .setContentView(R.layout.dialog_nearby_store_detail_shopping_cart)
                .setAnimationStyle(R.style.pop_anim_style)
                .setWidth(CommonUtils.getScreenWidth(this))
                .setHeight(CommonUtils.dp2px(205))
                .setBackgroundDimEnable(true)
                .setDimView(rootLinearlayout)
                .setFocusable(false)
                .setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        cartPopupDismissed = true;
                        // Child clicks of rootLinearlayout are re-enabled 100 ms after dismissal
                        // rather than immediately.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                rootLinearlayout.setChildClickable(true);
                            }
                        }, 100);
                    }
                })
                .apply();
        // cartQuantityView and cartListView are written by handler cases 1, 2 and 5, so they must
        // exist before those messages arrive.
        cartQuantityView = (AppCompatTextView) cartPopup.findViewById(R.id.quantity_textview);
        deleteLayout = (RelativeLayout) cartPopup.findViewById(R.id.delete_relativelayout);
        deleteLayout.setOnClickListener(this);
        cartListView = (ListView) cartPopup.findViewById(R.id.mListView);
    }

    /**
     * 显示购物车列表
     */
    private void showCartPopup(View view) {
        cartPopup.showAtAnchorView(view, 1, 3);
    }

    /**
     * 抓取商品详情数据
     */
    private void loadGoodsDetail() {
        Intent intent = getIntent();
        // Every extra defaults to -1; the shop id is read under the key "shop_Id" exactly as
        // spelled.
        goodsId = intent.getIntExtra("id", -1);
        classId = intent.getIntExtra("class_id", -1);
        shopId = intent.getIntExtra("shop_Id", -1);
        // Without a product id no request is sent, and the page stays hidden.
        if (goodsId != -1) {
            Map<String, String> map = new HashMap<>();
            map.put("method", "goods_detail");
            map.put("id", String.valueOf(goodsId));
            map.put("uid", JsonUtils.buildCommonParams(this));
            ApiRequest.postSigned(map)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            // The loading dialog is dismissed in both callbacks before the body is
                            // handled.
                            DialogUtils.dismissDialog(loadingDialog);
                            LogUtils.logInfo("OkGo周边店铺商品详情页面返回数据:" + response.body());
                            String result = response.body();
                            handleDetailResponse(result);
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            DialogUtils.dismissDialog(loadingDialog);
                            LogUtils.logInfo("OkGo周边店铺商品详情页面返回错误数据:" + response.body());
                        }
                    });
        }
    }

    /**
     * 处理抓取到的商品详情数据
     */
    private void handleDetailResponse(String result) {
        // A non-ok status leaves every field unset and sends no message, so the content stays
        // hidden.
        if (JsonUtils.isStatusOk(result)) {
            NearbyStoreGoodsDetailObject nearbyStoreGoodsDetailObject = gson.fromJson(result, NearbyStoreGoodsDetailObject.class);
            NearbyStoreGoodsDetailData nearbyStoreGoodsDetailData = nearbyStoreGoodsDetailObject.getDetail();
            goodsName = nearbyStoreGoodsDetailData.getTitle();
            goodsPrice = nearbyStoreGoodsDetailData.getPrice();
            goodsInfoHtml = nearbyStoreGoodsDetailData.getInfo();
            List<ThumbData> thumbDataList = nearbyStoreGoodsDetailData.getGallery();
            int listSize = thumbDataList.size();
            for (int i = 0; i < listSize; i++) {
                ThumbData thumbData = thumbDataList.get(i);
                String imgUrl = thumbData.getThumb();
                bannerImages.add(imgUrl);
            }
            NearbyStoreGoodsDetailCartData nearbyStoreGoodsDetailCartData = nearbyStoreGoodsDetailObject.getCart();
            totalPriceText = nearbyStoreGoodsDetailCartData.getTotal_price();
            goodsCartCount = nearbyStoreGoodsDetailCartData.getProduct_number();
            totalCartCount = nearbyStoreGoodsDetailCartData.getTotal_number();
            // Message 0 is sent once title, price, info and gallery are stored.
            handler.sendEmptyMessage(0);
            // cartList is replaced before message 1 is sent, because case 1 builds its adapter
            // from this list.
            cartList = nearbyStoreGoodsDetailObject.getCart().getList();
            // The total cart count alone decides between the filled bar (1) and the empty bar (2).
            if (totalCartCount > 0) {
                handler.sendEmptyMessage(1);
            } else {
                handler.sendEmptyMessage(2);
            }
        }
    }

    @OnClick({R.id.back_imagebutton, R.id.more_imagebutton, R.id.add_imagebutton, R.id.shopping_cart_imagebutton, R.id.reduce_imagebutton, R.id.shopping_cart_list_linearlayout, R.id.pay_textview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_imagebutton:
                finish();
                break;
            case R.id.more_imagebutton:
                showMorePopup(view);
                break;
            case R.id.add_imagebutton:
                addToCart(goodsId, classId, 1);
                break;
            case R.id.shopping_cart_imagebutton:
                // Opens the cart screen without passing any extras.
                startActivity(new Intent(this, NearbyStoreShoppingCartActivity.class));
                break;
            case R.id.reduce_imagebutton:
                addToCart(goodsId, classId, 2);
                break;
            case R.id.shopping_cart_list_linearlayout:
                // While the cart popup is open, child clicks of rootLinearlayout are disabled so
                // the page behind cannot be used; the next tap on the bar closes the popup and
                // restores them.
                if (cartPopupDismissed) {
                    showCartPopup(view);
                    cartPopupDismissed = false;
                    rootLinearlayout.setChildClickable(false);
                } else {
                    cartPopup.dismiss();
                    cartPopupDismissed = true;
                    rootLinearlayout.setChildClickable(true);
                }
                break;
            case R.id.pay_textview:// Checkout, as on the store page: by store
                startActivity(new Intent(this, NearbyStoreCheckoutActivity.class).putExtra("id", shopId));
                break;
        }

    }

    /**
     * 显示更多弹出框
     */
    private void showMorePopup(View view) {
        morePopup.showAtAnchorView(view, 2, 4);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.my_order_linearlayout:
                startActivity(new Intent(this, NearbyStoreOrderActivity.class));
                break;
            case R.id.my_collection_linearlayout:
                startActivity(new Intent(this, NearbyStoreCollectionActivity.class));
                break;
            case R.id.delete_relativelayout:
                removeFromCart();
                break;
        }
    }

    /**
     * 清空购物车
     */
    private void removeFromCart() {
        // Clears the whole cart for shopId; when the shop extra was missing (-1), nothing is sent.
        if (shopId != -1) {
            Map<String, String> map = new HashMap<>();
            map.put("method", "remove_cart");
            map.put("id", String.valueOf(shopId));
            map.put("uid", JsonUtils.buildCommonParams(this));
            ApiRequest.postSigned(map)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            LogUtils.logInfo("OkGo周边店铺商品详情页面清空购物车返回数据:" + response.body());
                            String result = response.body();
                            handleRemoveResponse(result);
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            LogUtils.logInfo("OkGo周边店铺商品详情页面页面清空购物车返回错误数据:" + response.body());
                        }
                    });
        }
    }

    /**
     * 处理清空购物车请求返回的数据
     */
    private void handleRemoveResponse(String result) {
        // On success, message 2 greys out the bar and closes the popup. The published bundle
        // carries only delete=true, with no counts or list.
        if (JsonUtils.isStatusOk(result)) {
            handler.sendEmptyMessage(2);
            Bundle bundle = new Bundle();
            bundle.putBoolean("delete", true);
            EventBus.getDefault().post(new NearbyStoreGoodsDetailEvent(bundle));
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open cart popup; only a later press finishes the activity, calling
        // finish directly instead of the superclass handler.
        if (cartPopup.isShowing()) {
            cartPopup.dismiss();
        } else {
            finish();
        }
    }
}
