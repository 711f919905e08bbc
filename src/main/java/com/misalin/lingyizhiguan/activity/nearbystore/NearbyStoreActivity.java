/*
 * Shows two paged lists of nearby stores, one in comprehensive order and one by highest sales,
 * with two tabs to switch between them. onCreate requests the first comprehensive page. loadStores
 * sends a signed JSON request, and its callback passes the body to parseStores. For a later page,
 * parseStores appends it to the existing adapter; for a first page, it fills the backing list and
 * sends message 0 or 1 so onMessage builds that list's adapter and load-more action. The sales
 * list is requested only on the first tap of its tab, and the no-service view replaces both lists
 * when the shown list is empty.
 */
package com.misalin.lingyizhiguan.activity.nearbystore;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.config.ApiUrls;
import com.misalin.lingyizhiguan.activity.BaseActivity;
import com.misalin.lingyizhiguan.nearbystore.NearbyStoreListAdapter;
import com.misalin.lingyizhiguan.entity.nearbystore.NearbyStoreData;
import com.misalin.lingyizhiguan.entity.nearbystore.NearbyStoreList;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.util.DialogUtils;
import com.misalin.lingyizhiguan.util.JsonUtils;
import com.misalin.lingyizhiguan.util.LogUtils;
import com.misalin.lingyizhiguan.util.SignUtils;
import com.misalin.refreshrecyclerview.RefreshRecyclerView;
import com.misalin.refreshrecyclerview.adapter.Action;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NearbyStoreActivity extends BaseActivity {

  @BindView(R.id.back_relativelayout)
  RelativeLayout backRelativelayout;
  @BindView(R.id.search_relativelayout)
  RelativeLayout searchRelativelayout;
  @BindView(R.id.comprehensive_sort_textview)
  TextView comprehensiveSortTextview;
  @BindView(R.id.highest_sales_volume_textview)
  TextView highestSalesVolumeTextview;
  @BindView(R.id.refreshRecyclerView)
  RefreshRecyclerView refreshRecyclerView;
  @BindView(R.id.my_order_imagebutton)
  AppCompatImageButton myOrderImagebutton;
  @BindView(R.id.cart_imagebutton)
  AppCompatImageButton cartImagebutton;
  private NearbyStoreListAdapter storeAdapter;
  /**
   * Backing list for the comprehensive adapter; only first-page results are added here directly,
   * and later pages go through storeAdapter.addAll.
   */
  private ArrayList<NearbyStoreData> storeList = new ArrayList<>();
  private Dialog loadingDialog;
  /**
   * True while the comprehensive tab is selected; the click handler and onMessage case 1 read it
   * to decide which list, or the no-service view, is visible.
   */
  private boolean isComprehensiveSort = true;
  @BindView(R.id.refreshRecyclerView2)
  RefreshRecyclerView refreshRecyclerView2;
  private NearbyStoreListAdapter salesStoreAdapter; //销售量最高适配器
  private ArrayList<NearbyStoreData> salesStoreList = new ArrayList<>();
  private int storePage = 1; //商家列表页
  private int salesStorePage = 1; //销售商家列表页
  /**
   * Cleared on the first tap of the sales tab right after that request is sent, so later taps only
   * toggle visibility.
   */
  private boolean isSalesRequestPending = true;  //是否还没有向服务器请求销售量最高列表
  /**
   * Most recent page from parseStores, replaced on each successful parse.
   */
  private ArrayList<NearbyStoreData> parsedStores = new ArrayList<>();
  @BindView(R.id.relativelayout)
  RelativeLayout relativelayout;
  @BindView(R.id.without_service_linearlayout)
  LinearLayoutCompat withoutServiceLinearlayout;

  /**
   * What 0 builds the comprehensive list and 1 builds the sales list; both are sent only for a
   * first page (loadMore 0).
   */
  @Override
  public void onMessage(Message message) {
    super.onMessage(message);
    switch (message.what) {
      case 0:
        // Message 0 is sent for the first comprehensive page whether it succeeded, came back empty
        // or failed. So this branch also runs after errors, and it is what reveals the layout
        // hidden by showLoading.
        storeAdapter = new NearbyStoreListAdapter(this, storeList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        refreshRecyclerView.setLayoutManager(linearLayoutManager);
        refreshRecyclerView.setAdapter(storeAdapter);
        refreshRecyclerView.setLoadMoreAction(new Action() {
          @Override
          public void onAction() {
            LogUtils.logInfo("已经发送请求");
            // The page is advanced before the request and rolled back if the request fails.
            storePage++;
            loadStores(1, storePage, 1);
          }
        });
        // An empty first page, or a failed first request that leaves storeList empty, hides both
        // lists and the search, order and cart controls, leaving only the no-service view.
        if (storeList.size() == 0) {
          refreshRecyclerView.setVisibility(View.GONE);
          refreshRecyclerView2.setVisibility(View.GONE);
          withoutServiceLinearlayout.setVisibility(View.VISIBLE);
          searchRelativelayout.setVisibility(View.INVISIBLE);
          myOrderImagebutton.setVisibility(View.INVISIBLE);
          cartImagebutton.setVisibility(View.INVISIBLE);
        }
        // Runs in every case and undoes the GONE set in showLoading.
        relativelayout.setVisibility(View.VISIBLE);
        break;
      case 1:
        salesStoreAdapter = new NearbyStoreListAdapter(this, salesStoreList);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        refreshRecyclerView2.setLayoutManager(linearLayoutManager2);
        refreshRecyclerView2.setAdapter(salesStoreAdapter);
        refreshRecyclerView2.setLoadMoreAction(new Action() {
          @Override
          public void onAction() {
            LogUtils.logInfo("已经发送请求");
            salesStorePage++;
            loadStores(2, salesStorePage, 1);
          }
        });
        // If the user has switched back to the comprehensive tab before the sales result arrives,
        // neither branch runs, and the sales list stays hidden until its tab is tapped again.
        if (salesStoreList.size() == 0 && !isComprehensiveSort) {
          refreshRecyclerView.setVisibility(View.GONE);
          refreshRecyclerView2.setVisibility(View.GONE);
          withoutServiceLinearlayout.setVisibility(View.VISIBLE);
        } else if (!isComprehensiveSort) {
          // On the first switch to "销量最高", show this list once its results arrive
          refreshRecyclerView.setVisibility(View.GONE);
          refreshRecyclerView2.setVisibility(View.VISIBLE);
        }
        break;
    }
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    CommonUtils.setStatusBarColor(this, R.color.nearby_store);
    setContentView(R.layout.activity_nearby_store);
    ButterKnife.bind(this);
    // The request starts before showLoading assigns loadingDialog; OkGo delivers its callback on
    // the main thread after onCreate returns, so the dismiss in the callback sees the dialog.
    loadStores(1, storePage, 0);
    showLoading();
  }

  //请求更多周边服务商家数据
  private void loadStores(final int sort, int page, final int loadMore) {

    //1：综合排序 2：销售量最高
    Map<String, String> map = new HashMap<>();
    // sort is 1 for comprehensive or 2 for sales, page is 1-based, and loadMore is 0 for a first
    // page or 1 for an appended one. For example, loadStores(2, 3, 1) sends method=shop, sort=2,
    // page=3, the uid value and sort_type=desc.
    map.put("method", "shop");
    map.put("sort", String.valueOf(sort));
    map.put("page", String.valueOf(page));
    map.put("uid", JsonUtils.buildCommonParams(this));
    if (sort == 2) {
      map.put("sort_type", "desc");
    }
    // The signature covers only the entries put into the map before this line. When sign is null,
    // no request is sent and no callback runs.
    final String sign = SignUtils.sign(map);
    JSONObject jsonObject = JsonUtils.wrapWithToken(new JSONObject(map), sign);
    LogUtils.logInfo("jsonObject.toString():" + jsonObject.toString());
    if (sign != null) {
      OkGo.<String>post(ApiUrls.businessUrl)
          .upJson(jsonObject)
          .execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
              LogUtils.logInfo("OkGo周边店铺商家列表返回数据:" + response.body());
              String body = response.body();
              // Parsing runs before the dialog is dismissed; parseStores may send the message that
              // builds the list.
              parseStores(body, loadMore, sort);
              DialogUtils.dismissDialog(loadingDialog);
            }

            @Override
            public void onError(Response<String> response) {
              super.onError(response);
              DialogUtils.dismissDialog(loadingDialog);
              // Only a load-more failure undoes the increment made in the load-more action, so the
              // next scroll asks for the same page again. For example, storePage goes from 2 to 3
              // before the request and back to 2 on error.
              if (loadMore == 1) {
                if (sort == 1) {
                  storePage--;
                } else {
                  salesStorePage--;
                }
              } else if (sort == 1) {
                handler.sendEmptyMessage(0);
              }
              LogUtils.logInfo("OkGo周边店铺商家列表返回错误数据:" + response.body());
              LogUtils.logInfo("OkGo返回错误代码:" + response.code());
            }
          });
    }
  }

  //解析周边店铺商家列表数据
  private void parseStores(String jsonData, int loadMore, int sort) {

    // Only a response that passes the status check is parsed as a store list; otherwise its
    // msg field is logged.
    if (JsonUtils.isStatusOk(jsonData)) {
      // The whole body is mapped onto NearbyStoreList and only its list is kept; when that list is
      // null no branch below runs, so no message is sent and no adapter changes.
      NearbyStoreList nearbyStoreList = gson.fromJson(jsonData, NearbyStoreList.class);
      parsedStores = nearbyStoreList.getList();
      if (parsedStores != null) {
        LogUtils.logInfo("list的长度：" + parsedStores.size());
        // A first page fills the backing list and asks onMessage to build the adapter. A later
        // page is appended to the existing adapter, or skipped if that adapter was never built.
        if (parsedStores.size() > 0) {
          if (sort == 1) { //综合排序
            if (loadMore == 0) {  //是否是加载更多
              this.storeList.addAll(parsedStores);
              handler.sendEmptyMessage(0);
            } else if (loadMore == 1) {
              if (storeAdapter != null) {
                storeAdapter.addAll(parsedStores);
              }
            }
            LogUtils.logInfo("dataList长度:" + storeList.size());
          } else if (sort == 2) {
            if (loadMore == 0) {  //是否是加载更多
              salesStoreList.addAll(parsedStores);
              handler.sendEmptyMessage(1);
            } else if (loadMore == 1) {
              if (salesStoreAdapter != null) {
                salesStoreAdapter.addAll(parsedStores);
              }
            }
            LogUtils.logInfo("dataList长度:" + salesStoreList.size());
          }
        } else {
          // An empty first page still sends its message, so the list is set up and the no-service
          // view can appear. An empty later page calls showNoMore on the matching view and does
          // not roll back the page counter.
          if (sort == 1) {
            LogUtils.logInfo("list为空");
            if (loadMore == 0) {
              handler.sendEmptyMessage(0);
            } else if (storeAdapter != null) {
              refreshRecyclerView.showNoMore();
            }
          } else if (sort == 2) {
            if (loadMore == 0) {
              handler.sendEmptyMessage(1);
            } else if (salesStoreAdapter != null) {
              refreshRecyclerView2.showNoMore();
            }
          }
        }
      }
    } else {
      // Only the first comprehensive page needs a message on a failed status, because the main
      // layout stays hidden until message 0 arrives; other failures are only logged.
      if (sort == 1 && loadMore == 0) {
        handler.sendEmptyMessage(0);
      }
      // The msg field is read from the raw body; a body that is not a JSON object or has no msg
      // throws JSONException, which is caught and printed.
      try {
        JSONObject jsonObject = new JSONObject(jsonData);
        LogUtils.logInfo("OkGo周边店铺商家列表:" + jsonObject.getString("msg"));
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Hides the main layout behind the loading dialog; only onMessage case 0 makes it visible again.
   */
  private void showLoading() {
    loadingDialog = DialogUtils.showLoadingDialog(this, getString(R.string.loading));
    relativelayout.setVisibility(View.GONE);
  }

  /**
   * One handler for all six bound controls, switched on view id. The two tab branches act only
   * when the tapped tab is not already selected, so tapping the current tab again does nothing.
   */
  @OnClick({R.id.back_relativelayout, R.id.search_relativelayout, R.id.comprehensive_sort_textview,
      R.id.highest_sales_volume_textview, R.id.my_order_imagebutton, R.id.cart_imagebutton})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.back_relativelayout:
        finish();
        break;
      case R.id.search_relativelayout: //搜索
        startActivity(new Intent(NearbyStoreActivity.this, NearbyStoreSearchActivity.class));
        break;
      case R.id.comprehensive_sort_textview:  //综合排序
        if (!isComprehensiveSort) {
          // The selected tab's text is #333333 and the other's is #999999; the sales branch swaps
          // them.
          comprehensiveSortTextview.setTextColor(Color.parseColor("#333333"));
          highestSalesVolumeTextview.setTextColor(Color.parseColor("#999999"));
          isComprehensiveSort = true;
          // Visibility depends on storeList alone; the comprehensive list is never requested again
          // from here.
          if (storeList.size() > 0) {
            refreshRecyclerView.setVisibility(View.VISIBLE);
            refreshRecyclerView2.setVisibility(View.GONE);
            withoutServiceLinearlayout.setVisibility(View.GONE);
          } else {
            refreshRecyclerView.setVisibility(View.GONE);
            refreshRecyclerView2.setVisibility(View.GONE);
            withoutServiceLinearlayout.setVisibility(View.VISIBLE);
          }
        }
        break;
      case R.id.highest_sales_volume_textview:  //销售量最高
        if (isComprehensiveSort) {
          comprehensiveSortTextview.setTextColor(Color.parseColor("#999999"));
          highestSalesVolumeTextview.setTextColor(Color.parseColor("#333333"));
          isComprehensiveSort = false;
          // After the first tap, the sales list is shown or hidden only from what is already
          // loaded.
          if (!isSalesRequestPending) {
            if (salesStoreList.size() > 0) {
              refreshRecyclerView.setVisibility(View.GONE);
              refreshRecyclerView2.setVisibility(View.VISIBLE);
              withoutServiceLinearlayout.setVisibility(View.GONE);
            } else {
              refreshRecyclerView.setVisibility(View.GONE);
              refreshRecyclerView2.setVisibility(View.GONE);
              withoutServiceLinearlayout.setVisibility(View.VISIBLE);
            }
          } else {
            // The first tap requests page 1 as a first page (salesStorePage is still 1, because
            // the sales load-more action does not exist yet). The flag is cleared at once, before
            // any response, so switching tabs back and forth does not send the request again. The
            // list appears in onMessage case 1; until then the comprehensive list stays on screen.
            loadStores(2, salesStorePage, 0);
            isSalesRequestPending = false;
          }
        }
        break;
      case R.id.my_order_imagebutton:  //我的订单
        startActivity(new Intent(NearbyStoreActivity.this, NearbyStoreOrderActivity.class));
        break;
      case R.id.cart_imagebutton:  //购物车
        startActivity(new Intent(NearbyStoreActivity.this, NearbyStoreShoppingCartActivity.class));
        break;
    }
  }
}
