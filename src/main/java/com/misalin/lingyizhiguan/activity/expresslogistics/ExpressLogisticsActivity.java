/*
 * Fetches a list of delivery service entries from the logistics URL and shows them beneath a
 * banner image. initViews hides the content and starts the request. The response text is parsed
 * into dataList, and the outcome is reported by sending message code 0 (show list) or 1 (show
 * network-failure toast) through the inherited handler; onMessage acts on those same codes. Each
 * time the window gains focus, adjustTitleBarLayout sizes the status bar spacer and header, and
 * pushes the list down so it overlaps the banner.
 */
package com.misalin.lingyizhiguan.activity.expresslogistics;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.activity.BaseActivity;
import com.misalin.lingyizhiguan.expresslogistics.ExpressLogisticsAdapter;
import com.misalin.lingyizhiguan.config.ApiUrls;
import com.misalin.lingyizhiguan.entity.expresslogisticsmodel.ExpressLogisticsData;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.util.DialogUtils;
import com.misalin.lingyizhiguan.util.LocaleUtils;
import com.misalin.lingyizhiguan.util.LogUtils;
import com.misalin.lingyizhiguan.view.WrapperListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExpressLogisticsActivity extends BaseActivity {

    @BindView(R.id.statusbar_view)
    View statusbarView;
    @BindView(R.id.back_relativelayout)
    RelativeLayout backRelativelayout;
    @BindView(R.id.layout_titlebar)
    RelativeLayout layoutTitlebar;
    @BindView(R.id.linearlayout)
    LinearLayout linearlayout;
    @BindView(R.id.mListView)
    WrapperListView mListView;
    @BindView(R.id.root_linearlayout)
    LinearLayout rootLinearlayout;
    @BindView(R.id.imageview)
    ImageView imageview;

    private ExpressLogisticsAdapter adapter;
    private Dialog loadingDialog;
    /**
     * Filled only by parseExpressData and handed to the adapter in onMessage. Entries are
     * appended, never cleared.
     */
    private List<ExpressLogisticsData> dataList = new ArrayList<>();

    @Override
    public void onMessage(Message msg) {
        super.onMessage(msg);
        switch (msg.what) {
            // Builds the adapter from the parsed list and only then reveals the root layout, which
            // initViews left invisible so no empty screen shows while loading.
            case 0:
                adapter = new ExpressLogisticsAdapter(ExpressLogisticsActivity.this, dataList);
                mListView.setAdapter(adapter);

                //标题图片
                if (LocaleUtils.getLocaleTag().equals("HKzh")
                        || LocaleUtils.getLocaleTag().equals("USen")) {
                    imageview.setBackgroundResource(R.mipmap.delivery_banner_complex_font);
                } else {
                    imageview.setBackgroundResource(R.mipmap.delivery_banner);
                }

                rootLinearlayout.setVisibility(View.VISIBLE);
                break;
            // Reached when the server status is not 1, when the response cannot be parsed, or when
            // the request fails.
            case 1:
                Toast.makeText(this, R.string.connect_network_fail, Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.setTranslucentStatusBar(this);
        setContentView(R.layout.activity_express_logistics);
        ButterKnife.bind(this);
        initViews();
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        loadingDialog = DialogUtils.createLoadingDialog(this, getString(R.string.loading));
        // INVISIBLE rather than GONE keeps the layout's space, so views keep their measured sizes
        // for adjustTitleBarLayout while the data loads.
        rootLinearlayout.setVisibility(View.INVISIBLE);
        requestExpressData();
    }

    /**
     * 获取快递物流数据
     */
    private void requestExpressData() {
        OkGo.<String>post(ApiUrls.logisticsUrl)
                .params(CommonUtils.getRequestParams(this), new boolean[0])
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Closing the loading dialog comes first, so it goes away even if the
                        // parsing below throws or reports a failure.
                        DialogUtils.closeDialog(loadingDialog);
                        String responseMessage = response.body();
                        LogUtils.logInfo("OkGo快递物流返回数据:" + responseMessage);
                        parseExpressData(responseMessage);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        DialogUtils.closeDialog(loadingDialog);
                        // Every failed request closes the dialog and shows the failure toast.
                        handler.sendEmptyMessage(1);
                    }
                });

    }

    /**
     * 解析快递物流数据
     */
    private void parseExpressData(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            // getInt throws JSONException if "status" is absent, which lands in the catch below,
            // so the failure message is sent.
            int status = jsonObject.getInt("status");
            // Only status 1 counts as success. Any other value, including 0, produces the failure
            // toast.
            if (status == 1) {
                // "kuaidi" is read only on success. A missing key throws, and so does any entry
                // lacking one of the six string fields; entries already added stay in dataList.
                JSONArray jsonArray = jsonObject.getJSONArray("kuaidi");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject obj = (JSONObject) jsonArray.get(i);
                    ExpressLogisticsData data = new ExpressLogisticsData();
                    data.setId(obj.getString("id"));
                    data.setImg(obj.getString("img"));
                    data.setS_name(obj.getString("s_name"));
                    data.setS_address(obj.getString("s_address"));
                    data.setWuyeid(obj.getString("wuyeid"));
                    data.setS_tel(obj.getString("s_tel"));
                    dataList.add(data);
                }
                // Sent once after the whole array is parsed, so the adapter is created with the
                // complete list.
                handler.sendEmptyMessage(0);
            } else {
                handler.sendEmptyMessage(1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            handler.sendEmptyMessage(1);
        }
    }

    /**
     * 适配虚拟按键
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus gain, not just the first. By then the views have been laid out, so
        // the measured heights read below are non-zero.
        if (hasFocus) {
            adjustTitleBarLayout();
        }
    }

    private void adjustTitleBarLayout() {
        // The measured title bar height is combined with the status bar height so the header can
        // cover both.
        int titlebarHeight = layoutTitlebar.getMeasuredHeight();
        int statusbarHeight = CommonUtils.getStatusBarHeight(this);

        //是否显示虚拟按键
        boolean isNavigationBarExist = CommonUtils.hasNavigationBar(this, getWindowManager());
        if (isNavigationBarExist) {
            LogUtils.logInfo("有显示虚拟按键");
            // With a navigation bar shown, the adjustment needs API 21 or higher. Without one, API
            // 19 is enough. Below those levels the layout is left as inflated.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                //设置状态栏高度
                LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) statusbarView.getLayoutParams();
                params1.height = statusbarHeight;
                statusbarView.setLayoutParams(params1);

                //该代码使状态栏和标题栏有层叠效果
                RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) linearlayout.getLayoutParams();
                // The header grows by the status bar height so the title bar sits under the
                // translucent status bar. For example, 48 + 24 = 72 px.
                params2.height = titlebarHeight + statusbarHeight;
                linearlayout.setLayoutParams(params2);

                //上边距为图片高度的81.5%
                RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) mListView.getLayoutParams();
                int imageviewHeight = imageview.getMeasuredHeight();
                // The top margin is 81.5% of the banner height in integer maths. For a 400 px
                // banner, 400 * 815 / 1000 = 326. Multiplying first avoids the zero that 815 /
                // 1000 would give.
                params3.setMargins(CommonUtils.dp2px(15), imageviewHeight * 815 / 1000, CommonUtils.dp2px(15), CommonUtils.dp2px(15));
                mListView.setLayoutParams(params3);
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                //设置状态栏高度
                LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) statusbarView.getLayoutParams();
                params1.height = statusbarHeight;
                statusbarView.setLayoutParams(params1);

                //该代码使状态栏和标题栏有层叠效果
                RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) linearlayout.getLayoutParams();
                params2.height = titlebarHeight + statusbarHeight;
                linearlayout.setLayoutParams(params2);

                //上边距为图片高度的81.5%
                RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) mListView.getLayoutParams();
                int Height = imageview.getMeasuredHeight();
                // Same margin rule as the navigation bar branch. For a 401 px banner, 326815 /
                // 1000 truncates to 326.
                params3.setMargins(CommonUtils.dp2px(15), Height * 815 / 1000, CommonUtils.dp2px(15), CommonUtils.dp2px(15));
                mListView.setLayoutParams(params3);
            }
        }
    }

    @OnClick(R.id.back_relativelayout)
    public void onViewClicked() {
        finish();
    }
}
