/*
 * Shows one nearby store's detail screen. It loads the store's header, goods categories, info page
 * and current cart, lets the user browse goods by category and edit the cart, and lets the user
 * collect or uncollect the store. Network callbacks and event handlers update the shared cart
 * state (totalCount, totalPrice, cartList) and then post a numeric code to an ActivityHandler, and
 * dispatchMessage does all view changes for that code. After a cart change, the category fragments
 * that have already loaded data are told through EventBus BundleWrapper posts. categoryItems,
 * fragments and the pager pages are built together, so index i means the same category in all
 * three.
 */
package com.misalin.lingyizhiguan.activity.nearbystore;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.google.gson.Gson;
import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.config.ApiUrls;
import com.misalin.lingyizhiguan.nearbystore.NearbyStoreDetailCartAdapter;
import com.misalin.lingyizhiguan.nearbystore.NearbyStoreGoodsCategoryAdapter;
import com.misalin.lingyizhiguan.config.ApiRequest;
import com.misalin.lingyizhiguan.entity.nearbystore.NearbyStoreDetailData;
import com.misalin.lingyizhiguan.entity.nearbystore.NearbyStoreDetailObject;
import com.misalin.lingyizhiguan.entity.nearbystore.NearbyStoreDetailShoppingCartChangeObject;
import com.misalin.lingyizhiguan.entity.nearbystore.NearbyStoreDetailShoppingCartData;
import com.misalin.lingyizhiguan.entity.nearbystore.NearbyStoreGoodsCategoryData;
import com.misalin.lingyizhiguan.entity.nearbystore.NearbyStoreGoodsCategoryData2;
import com.misalin.lingyizhiguan.wrapper.BundleWrapper;
import com.misalin.lingyizhiguan.event.NearbyStoreGoodsDetailEvent;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.util.DialogUtils;
import com.misalin.lingyizhiguan.util.ImageLoader2;
import com.misalin.lingyizhiguan.util.JsonUtils;
import com.misalin.lingyizhiguan.util.LogUtils;
import com.misalin.lingyizhiguan.util.SignUtils;
import com.misalin.lingyizhiguan.fragment.nearbystore.NearbyStoreGoodsCategoryFragment;
import com.misalin.lingyizhiguan.view.ChildClickableLinearLayout;
import com.misalin.lingyizhiguan.view.CustomViewPager;
import com.misalin.lingyizhiguan.view.TriangleDrawable;
import com.misalin.lingyizhiguan.view.easypopup.EasyPopup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 周边店铺商家详情页面
 */

public class NearbyStoreDetailActivity extends AppCompatActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener, NearbyStoreGoodsCategoryFragment.FragmentCallback {
    @BindView(R.id.back_relativelayout)
    RelativeLayout backRelativelayout;
    @BindView(R.id.name_textview)
    AppCompatTextView nameTextview;
    @BindView(R.id.search_textview)
    AppCompatTextView searchTextview;
    @BindView(R.id.more_relativelayout)
    RelativeLayout moreRelativelayout;
    @BindView(R.id.imageview)
    AppCompatImageView imageview;
    @BindView(R.id.quantity_textview)
    AppCompatTextView quantityTextview;
    @BindView(R.id.collection_textview)
    AppCompatTextView collectionTextview;
    /**
     * Root of the page content. The cart popup dims it, and its children stop taking clicks while
     * that popup is open.
     */
    @BindView(R.id.linearlayout)
    ChildClickableLinearLayout linearlayout;
    @BindView(R.id.mListView)
    ListView mListView;
    @BindView(R.id.mViewPager)
    CustomViewPager mViewPager;
    @BindView(R.id.goods_textview)
    AppCompatTextView goodsTextview;
    @BindView(R.id.store_textview)
    AppCompatTextView storeTextview;
    @BindView(R.id.mWebView)
    WebView mWebView;
    @BindView(R.id.quantity_shopping_cart_textview)
    AppCompatTextView quantityShoppingCartTextview;
    @BindView(R.id.price_textview)
    AppCompatTextView priceTextview;
    @BindView(R.id.pay_textview)
    AppCompatTextView payTextview;
    @BindView(R.id.shopping_cart_list_linearlayout)
    LinearLayoutCompat shoppingCartListLinearlayout;
    @BindView(R.id.goods_linearlayout)
    LinearLayoutCompat goodsLinearlayout;
    /**
     * Hidden by initViews2 and only made visible by handler code 0, so nothing shows until the
     * store detail has been parsed.
     */
    @BindView(R.id.root_relativelayout)
    RelativeLayout rootRelativelayout;

    /**
     * True while the goods tab is shown and false while the store info WebView is shown; the tab
     * clicks use it to skip redundant switches.
     */
    private boolean goodsTabSelected = true;
    /**
     * Mirrors whether the cart popup is closed. The cart bar click and the popup's dismiss
     * listener both set it, so the bar toggles the popup.
     */
    private boolean cartPopupDismissed = true;
    /**
     * Store id read from the launching Intent's "id" extra; -1 means the extra was absent and no
     * detail request is sent.
     */
    private int extraId = -1;
    private Dialog loadingDialog;

    private EasyPopup menuPopup;
    private LinearLayoutCompat shoppingCartLayout;
    private LinearLayoutCompat myOrderLayout;
    private LinearLayoutCompat myCollectionLayout;

    private EasyPopup cartPopup;
    private AppCompatTextView cartCountTextview;
    private RelativeLayout deleteLayout;
    private ListView cartListView;
    private NearbyStoreDetailCartAdapter cartAdapter;

    private String imgUrl;
    private String title;
    private String infoUrl;
    private int saleNumber;
    private boolean collected;
    private int shopId;
    /**
     * Raw categories from the detail response. parseStoreDetail replaces this list with the
     * response's list, which may be null, and code 0 is posted only when it is not.
     */
    private List<NearbyStoreGoodsCategoryData> categories = new ArrayList<>();
    /**
     * Display copies of the categories with a selected flag. These back the left ListView, and
     * their order matches fragments and the pager pages.
     */
    private List<NearbyStoreGoodsCategoryData2> categoryItems = new ArrayList<>();
    private NearbyStoreGoodsCategoryAdapter categoryAdapter;
    private List<NearbyStoreGoodsCategoryFragment> fragments = new ArrayList<>();

    /**
     * Cart totals shared by every cart path: detail parse, fragment callback, goods detail event,
     * add-to-cart and clear-cart responses. Handler codes 3, 4, 5 and 8 read them.
     */
    private int totalCount;
    private String totalPrice;
    /**
     * Created during activity construction, so it binds to the main thread's looper and every
     * dispatchMessage call runs on the UI thread.
     */
    private ActivityHandler handler = new ActivityHandler(this);
    private Gson gson = new Gson();
    /**
     * Items currently in the cart popup list. Codes 4 and 8 hand this list object to the cart
     * adapter, so the clear-and-add updates plus notifyDataSetChanged in code 5 reach the adapter.
     */
    private ArrayList<NearbyStoreDetailShoppingCartData> cartList = new ArrayList<>();

    /**
     * Fragment callback carrying a cart change object under "object". It picks the handler code by
     * comparing the old and new lists. With an existing non-empty cart and a new list of 3 items,
     * it copies the items in and posts 5, which only refreshes the counts and the adapter. With an
     * empty old cart it adopts the new list and posts 8, which shows the bar and builds the
     * adapter. With an empty new list it clears the cart and posts 2. A null list posts nothing,
     * though the totals are still updated.
     */
    @Override
    public void onCartChanged(Bundle bundle) {
        NearbyStoreDetailShoppingCartChangeObject obj = bundle.getParcelable("object");
        totalCount = obj.getTotal_count();
        totalPrice = String.valueOf(obj.getPrice());

        ArrayList<NearbyStoreDetailShoppingCartData> list = obj.getList();
        if (list != null) {
            if (list.size() > 0) {
                if (cartList != null) {
                    if (cartList.size() > 0) {
                        cartList.clear();
                        cartList.addAll(list);
                        handler.sendEmptyMessage(5);
                    } else {
                        cartList = list;
                        handler.sendEmptyMessage(8);
                    }
                }
            } else {
                cartList.clear();
                handler.sendEmptyMessage(2);
            }
        }
    }

    /**
     * Static, so it holds no implicit reference to the activity. The activity is reached only
     * through a WeakReference, and a message that arrives after the activity has been collected is
     * dropped.
     */
    public static class ActivityHandler extends Handler {
        WeakReference<NearbyStoreDetailActivity> activityRef;

        public ActivityHandler(NearbyStoreDetailActivity activity) {
            activityRef = new WeakReference<NearbyStoreDetailActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            NearbyStoreDetailActivity activity = activityRef.get();
            if (activity != null) {
                activity.dispatchMessage(msg);
            }
        }
    }

    /**
     * Central UI switch for handler codes: 0 fills the store page, 2 shows the empty cart bar, 3
     * the filled bar, 4 builds the popup list, 5 refreshes totals, 6 and 7 send add-to-cart, 8
     * combines 3 and 4, and 9 and 10 set the collected state. Any other code is ignored.
     */
    public void dispatchMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // An empty image URL skips loading and leaves the image view unchanged.
                if (!TextUtils.isEmpty(imgUrl)) {
                    ImageLoader2.getInstance(this).loadImage(imageview, imgUrl);
                }
                nameTextview.setText(title);
                quantityTextview.setText("月售" + saleNumber + "单");
                if (collected) {
                    collectionTextview.setBackgroundResource(R.mipmap.favourite);
                } else {
                    collectionTextview.setBackgroundResource(R.mipmap.not_collected);
                }

                // Returning true after loadUrl keeps links tapped inside the store info page in
                // this WebView instead of handing them to another app.
                if (!TextUtils.isEmpty(infoUrl)) {
                    mWebView.loadUrl(infoUrl);
                    //设置Web视图
                    mWebView.setWebViewClient(new android.webkit.WebViewClient() {
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            view.loadUrl(url);
                            return true;
                        }
                    });
                }

                // Builds categoryItems with only the first entry selected, matching pager page 0
                // as the first shown page. With three categories the flags are true, false, false.
                int size = categories.size();
                for (int i = 0; i < size; i++) {
                    NearbyStoreGoodsCategoryData2 item = new NearbyStoreGoodsCategoryData2();
                    if (i == 0) {
                        item.setSelected(true);
                    } else {
                        item.setSelected(false);
                    }
                    item.setId(categories.get(i).getId());
                    item.setName(categories.get(i).getName());
                    categoryItems.add(item);
                }
                categoryAdapter = new NearbyStoreGoodsCategoryAdapter(this, categoryItems);
                mListView.setAdapter(categoryAdapter);

                // Each fragment gets its category id and the shop id as arguments. Because this
                // loop follows the same order as categoryItems, fragments.get(i) always belongs to
                // categoryItems.get(i).
                for (int i = 0; i < size; i++) {
                    NearbyStoreGoodsCategoryFragment fragment = new NearbyStoreGoodsCategoryFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", categoryItems.get(i).getId());
                    bundle.putInt("shop_id", shopId);
                    fragment.setArguments(bundle);
                    fragments.add(fragment);
                }
                // The pager adapter serves pages straight from fragments, so the page count equals
                // the category count and list position n maps to page n in onItemClick.
                mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
                    @Override
                    public Fragment getItem(int position) {
                        return fragments.get(position);
                    }

                    @Override
                    public int getCount() {
                        return fragments.size();
                    }
                });

                rootRelativelayout.setVisibility(View.VISIBLE);
                break;
            // Empty-cart state: greys out the bar and the pay button, makes both unclickable, and
            // closes the cart popup if it is open.
            case 2:
                shoppingCartListLinearlayout.setBackgroundColor(Color.parseColor("#444444"));
                shoppingCartListLinearlayout.setClickable(false);
                quantityShoppingCartTextview.setVisibility(View.GONE);
                priceTextview.setText("未选购商品");
                priceTextview.setTextColor(Color.parseColor("#878787"));
                payTextview.setTextColor(Color.parseColor("#878787"));
                payTextview.setBackgroundColor(Color.parseColor("#575757"));
                payTextview.setClickable(false);
                if (cartPopup.isShowing()) {
                    cartPopup.dismiss();
                }
                break;
            // Filled-cart state: colours the bar, shows the count badge and price, and enables the
            // bar and the pay button. It does not touch the popup list.
            case 3:
                shoppingCartListLinearlayout.setBackgroundColor(getResources().getColor(R.color.nearby_store));
                shoppingCartListLinearlayout.setClickable(true);
                quantityShoppingCartTextview.setVisibility(View.VISIBLE);
                quantityShoppingCartTextview.setText(String.valueOf(totalCount));
                priceTextview.setText("¥" + totalPrice);
                priceTextview.setTextColor(getResources().getColor(R.color.white));
                payTextview.setTextColor(getResources().getColor(R.color.white));
                payTextview.setBackgroundColor(Color.parseColor("#ec1874"));
                payTextview.setClickable(true);
                break;
            // Builds a new cart adapter over cartList and hands it this handler. Code 5 later
            // depends on cartAdapter having been created here or in code 8.
            case 4:
                cartCountTextview.setText("(共" + totalCount + "件)");
                cartAdapter = new NearbyStoreDetailCartAdapter(NearbyStoreDetailActivity.this, cartList, handler);
                cartListView.setAdapter(cartAdapter);
                break;
            case 5:
                quantityShoppingCartTextview.setText(String.valueOf(totalCount));
                cartCountTextview.setText("(共" + totalCount + "件)");
                priceTextview.setText("¥" + totalPrice);
                cartAdapter.notifyDataSetChanged();
                break;
            // Both codes read position, product_id, product_cat and product_number from the
            // message data. Code 6 passes 2 as addNumber and code 7 passes 1.
            case 6:
                addToCart(msg.getData().getInt("position"), msg.getData().getInt("product_id"),
                        msg.getData().getInt("product_cat"), msg.getData().getInt("product_number"), 2);
                break;
            case 7:
                addToCart(msg.getData().getInt("position"), msg.getData().getInt("product_id"),
                        msg.getData().getInt("product_cat"), msg.getData().getInt("product_number"), 1);
                break;
            // Same view changes as code 3 followed by code 4. It is used when the cart goes from
            // empty to non-empty, so the bar appears and the popup list gets its first adapter in
            // one step.
            case 8:
                shoppingCartListLinearlayout.setBackgroundColor(getResources().getColor(R.color.nearby_store));
                shoppingCartListLinearlayout.setClickable(true);
                quantityShoppingCartTextview.setVisibility(View.VISIBLE);
                quantityShoppingCartTextview.setText(String.valueOf(totalCount));
                priceTextview.setText("¥" + totalPrice);
                priceTextview.setTextColor(getResources().getColor(R.color.white));
                payTextview.setTextColor(getResources().getColor(R.color.white));
                payTextview.setBackgroundColor(Color.parseColor("#ec1874"));
                payTextview.setClickable(true);

                cartCountTextview.setText("(共" + totalCount + "件)");
                cartAdapter = new NearbyStoreDetailCartAdapter(NearbyStoreDetailActivity.this, cartList, handler);
                cartListView.setAdapter(cartAdapter);
                break;
            // Codes 9 and 10 run only after the server accepts the collect request, so the
            // collected flag changes only when the server has agreed.
            case 9:
                collected = true;
                collectionTextview.setBackgroundResource(R.mipmap.favourite);
                Toast.makeText(this, R.string.collected, Toast.LENGTH_SHORT).show();
                break;
            case 10:
                collected = false;
                collectionTextview.setBackgroundResource(R.mipmap.not_collected);
                Toast.makeText(this, R.string.uncollected, Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    /**
     * The isRegistered check stops a second registration on repeated onStart calls. The
     * subscription lasts until onDestroy, so events posted by another screen while this one is
     * stopped still arrive.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    // Handles cart updates posted by the goods detail page
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onNearbyStoreGoodsDetailEvent(NearbyStoreGoodsDetailEvent event) {
        // The "delete" flag chooses between a full cart replacement and a cart clear. In the clear
        // branch, code 2 is only queued, and sendCartClearedEvents reads cartList before it
        // empties it.
        Bundle bundle = event.bundle;
        boolean isEmpty = bundle.getBoolean("delete");
        if (!isEmpty) {
            int product_cat = bundle.getInt("product_cat");
            int product_id = bundle.getInt("product_id");
            int number = bundle.getInt("number");
            ArrayList<NearbyStoreDetailShoppingCartData> list = bundle.getParcelableArrayList("cartlist");

            cartList.clear();
            cartList.addAll(list);
            totalCount = bundle.getInt("total_number");
            totalPrice = bundle.getString("total_price");

            if (list.size() != 0) {
                handler.sendEmptyMessage(8); // 8 shows the cart bar and rebuilds the list adapter
            } else {
                handler.sendEmptyMessage(2);
            }

            // Only the fragment for the changed product's category, and only if it has loaded its
            // data, is sent the product id and its new number. That keeps its item counts in line
            // with the detail page.
            int length = categoryItems.size();
            for (int i = 0; i < length; i++) {
                if (categoryItems.get(i).getId() == product_cat) {
                    if (fragments.get(i).isDataLoaded) {
                        Bundle bundle2 = new Bundle();
                        bundle2.putInt("product_id", product_id);
                        bundle2.putInt("number", number);
                        bundle2.putInt("product_cat", product_cat);
                        EventBus.getDefault().post(new BundleWrapper(bundle2));
                        LogUtils.logInfo("EventBus:已发送消息");
                    }
                }
            }
        } else {
            handler.sendEmptyMessage(2);
            sendCartClearedEvents();
        }
    }

    /**
     * Sends a signed "cart" request for one product with the given add_number. Results go through
     * onAddToCartResponse; a failure is only logged, and no state or view changes.
     */
    private void addToCart(final int position, final int productId, final int productCat,
                           final int productNumber, final int addNumber) {
        Map<String, String> params = new HashMap<>();
        params.put("method", "cart");
        params.put("id", String.valueOf(productId));
        params.put("uid", JsonUtils.buildCommonParams(this));
        params.put("add_number", String.valueOf(addNumber));
        ApiRequest.postSigned(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtils.logInfo("OkGo周边店铺商家详情购物车添加商品返回数据:" + response.body());
                        String str = response.body();
                        onAddToCartResponse(str, position, productId, productCat, productNumber, addNumber);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtils.logInfo("OkGo周边店铺商家详情购物车添加商品返回错误数据:" + response.body());
                    }
                });
    }

    /**
     * On a success status, replaces the cart totals and items from the response. A non-empty list
     * posts code 5. An empty list posts code 2 and also dismisses the popup directly. A null list
     * leaves cartList empty and posts nothing. The loaded fragment for productCat is then sent the
     * response's count with refresh false.
     */
    private void onAddToCartResponse(String json, int position, int productId, int productCat, int productNumber, int addNumber) {
        if (JsonUtils.isStatusOk(json)) {
            NearbyStoreDetailShoppingCartChangeObject cartChangeObject = gson.fromJson(json, NearbyStoreDetailShoppingCartChangeObject.class);
            totalCount = cartChangeObject.getTotal_count();
            totalPrice = String.valueOf(cartChangeObject.getPrice());

            cartList.clear();
            if (cartChangeObject.getList() != null) {
                if (cartChangeObject.getList().size() > 0) {
                    cartList.addAll(cartChangeObject.getList());
                    handler.sendEmptyMessage(5);
                } else {
                    handler.sendEmptyMessage(2);
                    cartPopup.dismiss();
                }
            }

            int size = categoryItems.size();
            for (int i = 0; i < size; i++) {
                if (categoryItems.get(i).getId() == productCat) {
                    if (fragments.get(i).isDataLoaded) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("product_id", productId);
                        bundle.putInt("number", cartChangeObject.getCount());
                        bundle.putInt("product_cat", productCat);
                        bundle.putBoolean("refresh", false);
                        EventBus.getDefault().post(new BundleWrapper(bundle));
                        LogUtils.logInfo("EventBus:已发送消息");
                    }
                }
            }
        }
    }

    /**
     * requestStoreDetail runs before initViews2, but the request is asynchronous, so the popups
     * and the loading dialog exist by the time its callback posts handler codes.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.setStatusBarColor(this, R.color.nearby_store);
        setContentView(R.layout.activity_nearby_store_detail);
        ButterKnife.bind(this);

        requestStoreDetail();
        initViews2();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requires initPopups to have run in onCreate. It closes the menu popup whenever the
        // activity returns to the foreground, for example after one of the screens opened from
        // that menu.
        menuPopup.dismiss();
    }

    /**
     * The params are signed, the JSON is wrapped with the token and signature, and the request
     * goes directly to the business URL. No request is made when the id is missing or the
     * signature is null.
     */
    private void requestStoreDetail() {
        extraId = getIntent().getIntExtra("id", -1);
        if (extraId != -1) {
            shopId = extraId;
            Map<String, String> params = new HashMap<>();
            params.put("method", "info");
            params.put("id", String.valueOf(extraId));
            params.put("uid", JsonUtils.buildCommonParams(this));
            String sign = SignUtils.sign(params);
            JSONObject jsonObject = new JSONObject(params);
            jsonObject = JsonUtils.wrapWithToken(jsonObject, sign);
            if (sign != null) {
                OkGo.<String>post(ApiUrls.businessUrl)
                        .upJson(jsonObject)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                DialogUtils.dismissDialog(loadingDialog);
                                LogUtils.logInfo("OkGo周边店铺商家详情返回数据:" + response.body());

                                String str = response.body();
                                parseStoreDetail(str);
                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                                DialogUtils.dismissDialog(loadingDialog);
                                LogUtils.logInfo("OkGo周边店铺商家详情返回错误数据:" + response.body());
                            }
                        });
            }
        }
    }

    /**
     * Queues codes in a fixed order. Code 0 comes first (only if categories is non-null), then 2
     * for a zero product count or 3 for a non-zero count with a non-empty price, then 4 if the
     * cart list is non-empty. For example, a count of 2, a price of "15.5" and 2 cart items give
     * 0, 3 and 4, and the handler processes them in that order.
     */
    private void parseStoreDetail(String json) {
        if (JsonUtils.isStatusOk(json)) {
            NearbyStoreDetailData listData = gson.fromJson(json, NearbyStoreDetailObject.class).getData();
            title = listData.getTitle();
            imgUrl = listData.getImg();
            saleNumber = listData.getSale_number();
            collected = listData.isCollect();
            categories = listData.getCatList();
            infoUrl = listData.getInfo();

            if (categories != null) {
                handler.sendEmptyMessage(0);
            }

            totalCount = listData.getCountProduct();
            totalPrice = listData.getPrice();
            if (totalCount == 0) {
                handler.sendEmptyMessage(2);
            } else {
                if (!TextUtils.isEmpty(totalPrice)) {
                    handler.sendEmptyMessage(3);
                }
            }

            cartList = listData.getCartList();
            // A null cart list is replaced with an empty one, so later clear and addAll calls on
            // cartList have a list to work on.
            if (cartList == null) {
                cartList = new ArrayList<>();
            }
            if (cartList != null && cartList.size() > 0) {
                handler.sendEmptyMessage(4);
            }
        }
    }

    /**
     * Hides the page content until code 0, and creates both popups, which handler codes and
     * onResume use later.
     */
    private void initViews2() {
        loadingDialog = DialogUtils.createLoadingDialog(this, getString(R.string.loading));
        rootRelativelayout.setVisibility(View.GONE);
        initPopups();

        mWebView.getSettings().setJavaScriptEnabled(true);// 开启JavaScript支持
        mWebView.getSettings().setUseWideViewPort(true);// 使用宽视口
        mWebView.getSettings().setLoadWithOverviewMode(true);// 缩放至屏幕的大小

        mListView.setOnItemClickListener(this);
    }

    /**
     * The menu popup draws its pointer arrow with a TriangleDrawable and closes on outside
     * touches. Its three entries, plus the cart popup's delete area, route clicks to onClick.
     */
    private void initPopups() {
        menuPopup = EasyPopup.create()
                .setContext(this)
                .setContentView(R.layout.dialog_nearby_store_detail)
                .setAnimationStyle(R.style.RightTop2PopAnim)
                .setOnViewListener(new EasyPopup.OnViewListener() {
                    @Override
                    public void initViews(View view) {
                        view.findViewById(R.id.arrow).setBackground(new TriangleDrawable(
                                12, Color.parseColor("#333333")));
                    }
                })
                .setFocusAndOutsideEnable(true)
                .apply();

        shoppingCartLayout = (LinearLayoutCompat) menuPopup.findViewById(R.id.shopping_cart_linearlayout);
        shoppingCartLayout.setOnClickListener(this);

        myOrderLayout = (LinearLayoutCompat) menuPopup.findViewById(R.id.my_order_linearlayout);
        myOrderLayout.setOnClickListener(this);

        myCollectionLayout = (LinearLayoutCompat) menuPopup.findViewById(R.id.my_collection_linearlayout);
        myCollectionLayout.setOnClickListener(this);

        // The cart popup is as wide as the screen and 205 dp tall, and dims linearlayout. It is
        // not focusable, so back presses reach onBackPressed, which closes it.
        cartPopup = EasyPopup.create()
                .setContext(this)
                .setContentView(R.layout.dialog_nearby_store_detail_shopping_cart)
                .setAnimationStyle(R.style.pop_anim_style)
                .setWidth(CommonUtils.getScreenWidth(this))
                .setHeight(CommonUtils.dpToPx(205.0F))
                .setBackgroundDimEnable(true)
                .setDimView(linearlayout)
                .setFocusable(false)
                .setOnDismissListener(new PopupWindow.OnDismissListener() {
                    // Every dismissal, whatever the cause, resets the flag for the cart bar
                    // toggle. Child clicks on linearlayout come back 100 ms later through the
                    // handler, not at once.
                    @Override
                    public void onDismiss() {
                        cartPopupDismissed = true;
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                linearlayout.setChildClickable(true);
                            }
                        }, 100);
                    }
                })
                .apply();

        // Views found inside the cart popup's layout, so their ids belong to that layout, not to
        // the activity's. quantity_textview here is not the header's quantityTextview.
        cartCountTextview = (AppCompatTextView) cartPopup.findViewById(R.id.quantity_textview);

        deleteLayout = (RelativeLayout) cartPopup.findViewById(R.id.delete_relativelayout);
        deleteLayout.setOnClickListener(this);

        cartListView = (ListView) cartPopup.findViewById(R.id.mListView);
    }

    @OnClick({R.id.back_relativelayout, R.id.collection_textview, R.id.goods_textview,
            R.id.store_textview, R.id.pay_textview, R.id.more_relativelayout,
            R.id.shopping_cart_list_linearlayout, R.id.search_textview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_relativelayout:
                finish();
                break;
            // Sends 0 when already collected and 1 when not. onCollectResponse then maps 1 to code
            // 9 and 0 to code 10.
            case R.id.collection_textview:
                if (collected) {// 已收藏
                    requestCollect(0);
                } else {// 未收藏
                    requestCollect(1);
                }
                break;
            // The goods and store tabs swap goodsLinearlayout and the WebView and recolour the two
            // labels. Each acts only if its tab is not already selected.
            case R.id.goods_textview:
                if (!goodsTabSelected) {
                    goodsTextview.setTextColor(Color.parseColor("#1a8af3"));
                    storeTextview.setTextColor(Color.parseColor("#333333"));
                    goodsLinearlayout.setVisibility(View.VISIBLE);
                    mWebView.setVisibility(View.GONE);
                    goodsTabSelected = true;
                }
                break;
            case R.id.store_textview:
                if (goodsTabSelected) {
                    goodsTextview.setTextColor(Color.parseColor("#333333"));
                    storeTextview.setTextColor(Color.parseColor("#1a8af3"));
                    goodsLinearlayout.setVisibility(View.GONE);
                    mWebView.setVisibility(View.VISIBLE);
                    goodsTabSelected = false;
                }
                break;
            case R.id.pay_textview:// 去结算
                Intent intent = new Intent(this, NearbyStoreCheckoutActivity.class);
                intent.putExtra("id", shopId);
                startActivity(intent);
                break;
            case R.id.more_relativelayout:
                showMorePopup(view);
                break;
            // Toggles the cart popup. While it is open, the children of linearlayout are made
            // unclickable and are re-enabled when it closes.
            case R.id.shopping_cart_list_linearlayout:
                if (cartPopupDismissed) {
                    showCartPopup(view);
                    cartPopupDismissed = false;
                    linearlayout.setChildClickable(false);
                } else {
                    cartPopup.dismiss();
                    cartPopupDismissed = true;
                    linearlayout.setChildClickable(true);
                }
                break;
            case R.id.search_textview:
                startActivity(new Intent(this, NearbyStoreSearchActivity.class));
                break;
            default:
                break;
        }
    }

    private void requestCollect(final int isCollection) {
        Map<String, String> params = new HashMap<>();
        params.put("method", "collect");
        params.put("id", String.valueOf(shopId));
        params.put("uid", JsonUtils.buildCommonParams(this));
        params.put("collect", String.valueOf(isCollection));
        ApiRequest.postSigned(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtils.logInfo("OkGo周边店铺商品详情页面收藏返回数据:" + response.body());
                        String str = response.body();
                        onCollectResponse(str, isCollection);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtils.logInfo("OkGo周边店铺商品详情页面页面收藏返回错误数据:" + response.body());
                    }
                });
    }

    private void onCollectResponse(String json, int isCollection) {
        if (JsonUtils.isStatusOk(json)) {
            if (isCollection == 1) {
                handler.sendEmptyMessage(9);
            } else {
                handler.sendEmptyMessage(10);
            }
        }
    }

    private void showCartPopup(View anchor) {
        cartPopup.showAtAnchorView(anchor, 1, 3);
    }

    /**
     * The menu popup is shifted 5 dp left and 5 dp up from its anchored position, as set by the
     * negative offsets.
     */
    private void showMorePopup(View anchor) {
        int popDetailDistanceY = CommonUtils.dpToPx(5.0F);
        int popDetailDistanceX = CommonUtils.dpToPx(5.0F);
        menuPopup.showAtAnchorView(anchor, 2, 4, -popDetailDistanceX, -popDetailDistanceY);
    }

    /**
     * Handles clicks from the menu popup entries and from the cart popup's delete area, which are
     * wired in initPopups, not through ButterKnife.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shopping_cart_linearlayout:
                startActivity(new Intent(this, NearbyStoreShoppingCartActivity.class));
                break;
            case R.id.my_order_linearlayout:
                startActivity(new Intent(this, NearbyStoreOrderActivity.class));
                break;
            case R.id.my_collection_linearlayout:
                startActivity(new Intent(this, NearbyStoreCollectionActivity.class));
                break;
            case R.id.delete_relativelayout:
                requestClearCart();
                break;
            default:
                break;
        }
    }

    /**
     * Sends a signed "remove_cart" request for the whole store's cart. A failure is only logged,
     * and the cart and bar stay as they were.
     */
    private void requestClearCart() {
        Map<String, String> params = new HashMap<>();
        params.put("method", "remove_cart");
        params.put("id", String.valueOf(shopId));
        params.put("uid", JsonUtils.buildCommonParams(this));
        ApiRequest.postSigned(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtils.logInfo("OkGo周边店铺商品详情页面清空购物车返回数据:" + response.body());
                        String str = response.body();
                        onClearCartResponse(str);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtils.logInfo("OkGo周边店铺商品详情页面页面清空购物车返回错误数据:" + response.body());
                    }
                });
    }

    private void onClearCartResponse(String json) {
        if (JsonUtils.isStatusOk(json)) {
            handler.sendEmptyMessage(2);
            sendCartClearedEvents();
        }
    }

    /**
     * Sends one refresh event for each cart item whose category fragment has loaded, so 3 items in
     * one loaded category post 3 events. It must run before cartList is cleared, because it reads
     * each item's category from that list.
     */
    private void sendCartClearedEvents() {
        int size = cartList.size();
        LogUtils.logInfo("size:" + size);

        int length = categoryItems.size();
        for (int i = 0; i < size; i++) {
            int product_cat = cartList.get(i).getProduct_cat();
            for (int j = 0; j < length; j++) {
                if (categoryItems.get(j).getId() == product_cat) {
                    if (fragments.get(j).isDataLoaded) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("refresh", true);
                        EventBus.getDefault().post(new BundleWrapper(bundle));
                        LogUtils.logInfo("EventBus:已发送消息");
                    }
                }
            }
        }
        cartList.clear();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the WebView with the activity, then ends the EventBus subscription that onStart
        // began.
        mWebView.destroy(); // WebView销毁
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Selection is matched by category name, so every item that shares the tapped item's name is
     * marked selected. The pager then jumps to the same position, because list rows and pages
     * share indices.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NearbyStoreGoodsCategoryData2 item = categoryItems.get(position);
        for (int i = 0; i < categoryItems.size(); i++) {
            if (categoryItems.get(i).getName().equals(item.getName())) {
                categoryItems.get(i).setSelected(true);
            } else {
                categoryItems.get(i).setSelected(false);
            }
        }
        categoryAdapter.notifyDataSetChanged();
        mViewPager.setCurrentItem(position);
    }

    /**
     * Back first closes an open cart popup, and only finishes the activity when that popup is not
     * showing.
     */
    @Override
    public void onBackPressed() {
        if (cartPopup.isShowing()) {
            cartPopup.dismiss();
        } else {
            finish();
        }
    }
}
