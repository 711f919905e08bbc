/*
 * Shows the property-management-fee screen: a two-tab pager and a total-fee label, both filled
 * from a single response. loadFee passes ApiUrls.propertyFeeUrl and CommonUtils.getRequestParams
 * into the call chain and registers a callback object. Its first override stores the string from
 * response.body() in responseData, fills totalFee through parseFee and posts messages 0 and 1. Its
 * second override posts 2 when no network is reported. ResultHandler does all view work on the
 * main thread: 0 builds the tabs and reveals the container that initViews hid, 1 writes totalFee
 * and 2 shows the connect_network_fail toast.
 */
package com.misalin.lingyizhiguan.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.flyco.tablayout.SlidingTabLayout;
import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.config.ApiUrls;
import com.misalin.lingyizhiguan.fragment.ManageFeeBillFragment;
import com.misalin.lingyizhiguan.fragment.ManageFeeFragment;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.util.DialogUtils;
import com.misalin.lingyizhiguan.util.LocaleUtils;
import com.misalin.lingyizhiguan.util.LogUtils;
import com.misalin.lingyizhiguan.view.CustomViewPager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PropertyManagementFee2Activity extends AppCompatActivity {

    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.back_relativelayout)
    RelativeLayout backRelativelayout;
    @BindView(R.id.sign_textview)
    TextView signTextview;
    @BindView(R.id.fee_textview)
    TextView feeTextview;
    @BindView(R.id.mSlidingTabLayout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.mViewPager)
    CustomViewPager mViewPager;
    @BindView(R.id.linearlayout)
    LinearLayout linearlayout;
    /**
     * Created in initViews and dismissed from both callback overrides.
     */
    private Dialog loadingDialog;
    /**
     * Raw response text, shared by parseFee and both fragments.
     */
    private String responseData;
    /**
     * Stays 0 until parseFee succeeds, so a response that cannot be parsed shows 0.
     */
    private int totalFee;

    private List<String> tabTitles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private ResultHandler handler = new ResultHandler(this);

    /**
     * The WeakReference lets a finished activity be collected while a response is still pending;
     * messages that arrive afterwards find a null referent and are ignored.
     */
    private static class ResultHandler extends Handler {
        WeakReference<PropertyManagementFee2Activity> activityRef;

        public ResultHandler(PropertyManagementFee2Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final PropertyManagementFee2Activity activity = activityRef.get();
            if (activity != null) {
                switch (msg.what) {
                    case 0:
                        //初始化Tab列表
                        activity.tabTitles.add(activity.getResources().getString(R.string.unpay_fee));
                        activity.tabTitles.add(activity.getResources().getString(R.string.pay_fee));
                        // The adapter below reads fragments and tabTitles by the same position, so
                        // entry i of each must describe the same tab.
                        activity.fragments = new ArrayList<>();
                        ManageFeeFragment unpayFeeFragment = new ManageFeeFragment();
                        // One Bundle serves as the arguments of both fragments, so both receive
                        // the full response under the key "result".
                        final Bundle bundle = new Bundle();
                        bundle.putString("result", activity.responseData);
                        unpayFeeFragment.setArguments(bundle);
                        activity.fragments.add(unpayFeeFragment);

                        ManageFeeBillFragment paiedFeeFragment = new ManageFeeBillFragment();
                        paiedFeeFragment.setArguments(bundle);
                        activity.fragments.add(paiedFeeFragment);

                        // getItem returns the prebuilt instances and does not create new ones.
                        activity.mViewPager.setAdapter(new FragmentPagerAdapter(activity.getSupportFragmentManager()) {
                            @Override
                            public Fragment getItem(int position) {
                                return activity.fragments.get(position);
                            }

                            @Override
                            public int getCount() {
                                return activity.fragments.size();
                            }

                            @Override
                            public CharSequence getPageTitle(int position) {
                                return activity.tabTitles.get(position);
                            }
                        });
                        // setViewPager reads the titles and count from the pager's adapter, so
                        // setAdapter has to come first.
                        activity.mSlidingTabLayout.setViewPager(activity.mViewPager);

                        activity.linearlayout.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        activity.feeTextview.setText(String.valueOf(activity.totalFee));
                        break;
                    case 2:
                        Toast.makeText(activity, R.string.connect_network_fail, Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        break;
                }
            }

        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.setStatusBarColor(this, R.color.forget_password);
        setContentView(R.layout.activity_propertymanagementfee2);
        ButterKnife.bind(this);
        // View updates from the response go through handler messages, not through direct calls
        // from the callback.
        loadFee();
        initViews();

    }

    private void loadFee() {
        OkGo.<String>post(ApiUrls.propertyFeeUrl)
                .params(CommonUtils.getRequestParams(this), new boolean[0])
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        DialogUtils.dismissDialog(loadingDialog);
                        responseData = response.body();
                        LogUtils.logInfo("物业缴费返回数据" + responseData);
                        // Message 0 is queued before parsing and 1 after it. The handler processes
                        // them in that order, so the tabs are built first, and the fee label shows
                        // the value parseFee has just written.
                        handler.sendEmptyMessage(0);
                        parseFee(responseData);
                        handler.sendEmptyMessage(1);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        DialogUtils.dismissDialog(loadingDialog);
                        super.onError(response);
                        // Message 2 shows the connect_network_fail toast; the container stays
                        // hidden.
                        handler.sendEmptyMessage(2);
                    }
                });
    }

    /**
     * Reads wuyefei[0].zongfeiyong.jiaofei as an int into totalFee; for example,
     * {"wuyefei":[{"zongfeiyong":{"jiaofei":120}}]} gives 120. A missing key, an empty array or a
     * value getInt cannot convert raises JSONException, which is caught and printed, leaving
     * totalFee unchanged.
     */
    private void parseFee(String jsonData) {
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            JSONArray jsonArray = jsonObject.getJSONArray("wuyefei");
            JSONObject obj = (JSONObject) jsonArray.get(0);
            JSONObject feeObj = obj.getJSONObject("zongfeiyong");
            totalFee = feeObj.getInt("jiaofei");
            LogUtils.logInfo(String.valueOf(totalFee));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initViews() {

        loadingDialog = DialogUtils.createLoadingDialog(this, getString(R.string.loading));
        linearlayout.setVisibility(View.GONE);
        titleTextview.setText(R.string.property_management_fee);
        // The currency sign is replaced only for locale tag "HKzh"; for any other tag the layout's
        // own text stays.
        if (LocaleUtils.getLocaleTag().equals("HKzh")) {
            signTextview.setText("HK$");
        }
    }

    @OnClick(R.id.back_relativelayout)
    public void onViewClicked() {
        finish();
    }
}
