/*
 * Shows maintenance-service orders in five status tabs. onCreate binds the views, hides the
 * content container and calls requestOrders. Its onSuccess passes the returned string to
 * parseOrders, which fills five order lists by array position and then posts message 0 to the
 * handler. The handler holds the activity weakly; it builds one fragment per list in
 * setupFragments, connects them to the pager and tab strip in setupViews, and only then shows the
 * container. Tab order, title order and the index order of the response array all have to match,
 * because each is tied to positions 0 to 4.
 */
package com.misalin.lingyizhiguan.activity.maintenanceservice;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.flyco.tablayout.SlidingTabLayout;
import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.config.ApiUrls;
import com.misalin.lingyizhiguan.entity.maintenanceservice.MaintenanceServiceOrderData;
import com.misalin.lingyizhiguan.util.LogUtils;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.util.DialogUtils;
import com.misalin.lingyizhiguan.view.CustomViewPager;
import com.misalin.lingyizhiguan.fragment.maintenanceservice.MaintenanceServiceOrderListFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Title: [维修服务订单列表Activity]
 **/
public class MaintenanceServiceOrderListActivity extends AppCompatActivity {
    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.back_relativelayout)
    RelativeLayout backRelativelayout;
    @BindView(R.id.layout_titlebar)
    RelativeLayout layoutTitlebar;
    @BindView(R.id.mSlidingTabLayout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.mViewPager)
    CustomViewPager mViewPager;
    @BindView(R.id.linearlayout)
    LinearLayout linearlayout;

    /**
     * Created in onCreate and dismissed from both callbacks of requestOrders.
     */
    private Dialog loadingDialog;
    /**
     * Built in setupFragments only after parsing. getPageTitle reads it by pager position, so it
     * must hold exactly as many entries as fragments.
     */
    private List<String> titles;
    private List<Fragment> fragments;

    /**
     * Five buckets filled during parsing. parseOrders only appends, so a second parse would
     * duplicate entries. wholeOrders is filled from its own response group and is not assembled
     * from the other four.
     */
    private ArrayList<MaintenanceServiceOrderData> wholeOrders = new ArrayList<>();// 全部
    private ArrayList<MaintenanceServiceOrderData> pendingServiceOrders = new ArrayList<>();//待服务
    private ArrayList<MaintenanceServiceOrderData> quotedOrders = new ArrayList<>();// 已报价
    private ArrayList<MaintenanceServiceOrderData> inServiceOrders = new ArrayList<>();// 服务中
    private ArrayList<MaintenanceServiceOrderData> completedOrders = new ArrayList<>();// 已完成

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.changeStatusBar(this, R.color.maintenance_service);
        setContentView(R.layout.activity_maintenance_service_order_list);
        ButterKnife.bind(this);
        loadingDialog = DialogUtils.createLoadingDialog(this, getString(R.string.loading));
        // Stays hidden until the handler has built the tabs. If parsing fails, message 0 is never
        // posted and the container stays hidden.
        linearlayout.setVisibility(View.GONE);
        requestOrders();
    }

    /**
     * Passes ApiUrls.repairServiceUrl and the common parameters from CommonUtils.getRequestParams
     * through the OkGo call chain and registers a callback. onSuccess dismisses the dialog and
     * parses the string from response.body(). onError calls its super method and only dismisses
     * the dialog, so no tabs are built on that path.
     */
    private void requestOrders() {
        OkGo.<String>post(ApiUrls.repairServiceUrl)
                .params(CommonUtils.getRequestParams(this), new boolean[0])
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        DialogUtils.dismissDialog(loadingDialog);
                        LogUtils.logInfo("OkGo维修服务返回数据:" + response.body());
                        String json = response.body();
                        // Parsing runs on whatever thread this callback runs on. All view work is
                        // deferred to the handler.
                        parseOrders(json);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        DialogUtils.dismissDialog(loadingDialog);
                    }
                });
    }

    /**
     * Expects an object whose "shujuwei" array lists status groups by index: 0 "quanbu", 1
     * "daifuwu", 2 "yibaojia", 3 "fuwuzhong", 4 "yiwancheng". Each group is an object that wraps
     * its own array under that key. Elements past index 4 are ignored by the switch. A missing key
     * or a wrong type throws JSONException, which stops the whole parse before the handler message
     * is sent.
     */
    private void parseOrders(String json) {
        try {
            JSONObject jsonObjectResult = new JSONObject(json);
            JSONArray statusJsonArray = jsonObjectResult.getJSONArray("shujuwei");
            for (int i = 0; i < statusJsonArray.length(); i++) {
                JSONObject acceptedJsonObject = (JSONObject) statusJsonArray.get(i);
                // The position, not the key, picks the bucket. Example: a response with three
                // groups fills only wholeOrders, pendingServiceOrders and quotedOrders. The last
                // two lists stay empty, but their tabs are still created and show no orders.
                switch (i) {
                    case 0:
                        JSONArray wholeJsonArray = acceptedJsonObject.getJSONArray("quanbu");
                        for (int j = 0; j < wholeJsonArray.length(); j++) {
                            MaintenanceServiceOrderData data = parseOrder((JSONObject) wholeJsonArray.get(j));
                            wholeOrders.add(data);
                        }
                        break;
                    case 1:
                        JSONArray pendingServiceJsonArray = acceptedJsonObject.getJSONArray("daifuwu");
                        for (int j = 0; j < pendingServiceJsonArray.length(); j++) {
                            MaintenanceServiceOrderData data = parseOrder((JSONObject) pendingServiceJsonArray.get(j));
                            pendingServiceOrders.add(data);
                        }
                        break;
                    case 2:
                        JSONArray quotedJsonArray = acceptedJsonObject.getJSONArray("yibaojia");
                        for (int j = 0; j < quotedJsonArray.length(); j++) {
                            MaintenanceServiceOrderData data = parseOrder((JSONObject) quotedJsonArray.get(j));
                            quotedOrders.add(data);
                        }
                        break;
                    case 3:
                        JSONArray inServiceJsonArray = acceptedJsonObject.getJSONArray("fuwuzhong");
                        for (int j = 0; j < inServiceJsonArray.length(); j++) {
                            MaintenanceServiceOrderData data = parseOrder((JSONObject) inServiceJsonArray.get(j));
                            inServiceOrders.add(data);
                        }
                        break;
                    case 4:
                        JSONArray completedJsonArray = acceptedJsonObject.getJSONArray("yiwancheng");
                        for (int j = 0; j < completedJsonArray.length(); j++) {
                            MaintenanceServiceOrderData data = parseOrder((JSONObject) completedJsonArray.get(j));
                            completedOrders.add(data);
                        }
                        break;
                }
            }
            // Reached only when every group parsed without an exception. Lists filled before a
            // failure keep their entries but are never shown.
            handler.sendEmptyMessage(0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @NonNull
    private MaintenanceServiceOrderData parseOrder(JSONObject jsonObject) throws JSONException {
        MaintenanceServiceOrderData data = new MaintenanceServiceOrderData();
        data.setId(jsonObject.getString("id"));
        data.setOrderid(jsonObject.getString("orderid"));
        data.setZt(jsonObject.getString("zt"));
        data.setS_leixing(jsonObject.getString("s_leixing"));
        data.setBaochou(jsonObject.getString("baochou"));
        data.setS_content(jsonObject.getString("s_content"));
        return data;
    }

    /**
     * Created while the activity is constructed, so the default Handler constructor binds it to
     * the main thread's looper. That is where handleMessage builds the UI.
     */
    public OrderHandler handler = new OrderHandler(this);

    /**
     * Static, with a weak reference, so a queued message does not keep a finished activity alive.
     * If the activity has already been collected, the message is dropped.
     */
    public static class OrderHandler extends Handler {
        WeakReference<MaintenanceServiceOrderListActivity> activityRef;

        public OrderHandler(MaintenanceServiceOrderListActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            MaintenanceServiceOrderListActivity activity = activityRef.get();
            if (activity == null)
                return;
            // Only what 0 is handled. The order matters: setupViews reads the fragments and titles
            // that setupFragments has just built, and the container is revealed last.
            switch (msg.what) {
                case 0:
                    activity.setupFragments();
                    activity.setupViews();
                    activity.linearlayout.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * Builds five titles and five fragments in the same index order as the status buckets. Each
     * fragment receives its list under the key "data".
     */
    private void setupFragments() {
        // 标题
        titles = new ArrayList<>();
        titles.add(getResources().getString(R.string.whole));
        titles.add(getResources().getString(R.string.order_status_1));
        titles.add(getResources().getString(R.string.order_status_2));
        titles.add(getResources().getString(R.string.order_status_3));
        titles.add(getResources().getString(R.string.order_status_4));

        // 内容
        fragments = new ArrayList<>();
        // The bound is fixed at 5 to match the five lists and five titles, however many groups the
        // response held.
        for (int i = 0; i < 5; i++) {
            MaintenanceServiceOrderListFragment fragment = new MaintenanceServiceOrderListFragment();
            Bundle bundle = new Bundle();
            switch (i) {
                case 0:
                    bundle.putParcelableArrayList("data", wholeOrders);
                    break;
                case 1:
                    bundle.putParcelableArrayList("data", pendingServiceOrders);
                    break;
                case 2:
                    bundle.putParcelableArrayList("data", quotedOrders);
                    break;
                case 3:
                    bundle.putParcelableArrayList("data", inServiceOrders);
                    break;
                case 4:
                    bundle.putParcelableArrayList("data", completedOrders);
                    break;
            }
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
    }

    private void setupViews() {
        titleTextview.setText(R.string.maintenance_service_order);
        layoutTitlebar.setBackgroundColor(getResources().getColor(R.color.maintenance_service));

        // The adapter serves fragments straight from the prebuilt list, so position i is always
        // fragments[i] titled titles[i].
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        // Must come after setAdapter, because the tab strip takes its tabs and titles from the
        // pager's adapter.
        mSlidingTabLayout.setViewPager(mViewPager);
    }

    /**
     * The back area only finishes the activity. The generated binding routes the click here
     * through a debouncing listener.
     */
    @OnClick(R.id.back_relativelayout)
    public void onViewClicked() {
        finish();
    }
}
