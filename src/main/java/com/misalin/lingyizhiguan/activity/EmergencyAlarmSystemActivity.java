/*
 * Lets the user raise an emergency alarm. Tapping the alarm image shows a loading dialog and
 * starts a one-shot, high-accuracy location fix, and the location callback posts a message to
 * AlarmHandler. The handler then sends the alarm request with coordinates or, for one error code,
 * without them. The request callbacks parse the reply's jieguo.status and post further messages
 * that the handler turns into toasts, so UI and request work runs from AlarmHandler's message
 * loop. The location client must be built by initLocation in onCreate before any click, stopped in
 * onStop and released in onDestroy.
 */
package com.misalin.lingyizhiguan.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.config.ApiUrls;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.util.DialogUtils;
import com.misalin.lingyizhiguan.util.LogUtils;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class EmergencyAlarmSystemActivity extends BaseActivity {
    @BindView(R.id.alarm_imageview)
    ImageView alarmImageview;
    @BindView(R.id.layout_titlebar)
    RelativeLayout layoutTitlebar;
    @BindView(R.id.back_relativelayout)
    RelativeLayout backRelativelayout;
    @BindView(R.id.title_textview)
    TextView titleTextview;
    /**
     * Created along with the activity, so it is bound to the main thread's Looper; its message
     * codes are 0 success toast, 1 failure toast, 2 network toast, 3 send with location, 4 send
     * without location.
     */
    private AlarmHandler alarmHandler = new AlarmHandler(this);
    /**
     * Set on each alarm tap and dismissed from the two request callbacks or after a failed fix.
     */
    private Dialog loadingDialog;
    /**
     * Filled by a location callback with error code 0 and read by sendLocationAlarm, which sends
     * longitude as x and latitude as y.
     */
    private double latitude,longitude;
    //声明AMapLocationClient类对象
    public AMapLocationClient locationClient = null;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption locationOption = null;
    //声明定位回调监听器
    public AMapLocationListener locationListener;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置statusBar颜色
        CommonUtils.setStatusBarColor(this, R.color.emergency_alarm_system);
        setContentView(R.layout.activity_emergencyalarmsystem);
        ButterKnife.bind(this);
        //设置titleBar内容
        setupTitleBar();
        initLocation();
    }

    private void setupTitleBar() {
        titleTextview.setText(getResources().getString(R.string.emergency_alarm_system));
        layoutTitlebar.setBackgroundColor(getResources().getColor(R.color.emergency_alarm_system));
    }

    @OnClick({R.id.back_relativelayout, R.id.alarm_imageview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_relativelayout:
                finish();
                break;
            case R.id.alarm_imageview:
                //点击报警，显示加载框并开始定位
                loadingDialog= DialogUtils.showLoadingDialog(EmergencyAlarmSystemActivity.this,"告警中...");
                // The option is applied again before every start, so each tap begins a new single
                // fix using the settings made in initLocation.
                locationClient.setLocationOption(locationOption);
                //启动定位
                locationClient.startLocation();
                break;
            default:
                break;
        }
    }

    /**
     * 位置获取失败时不带位置参数发送请求
     */
    private void sendAlarmWithoutLocation() {
        // Same request as sendLocationAlarm but sent to insuranceAltUrl with no x or y parameters;
        // it is reached only through handler message 4.
        OkGo.<String>post(ApiUrls.insuranceAltUrl)
                .params(CommonUtils.getToken(this))
                .params("qidong","putinet")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Parsing posts the success or failure message before the dialog is
                        // dismissed, so the toast appears once the loading dialog closes.
                        String data = response.body();
                        LogUtils.logInfo("平安钟页面返回数据2:"+data);
                        handleAlarmResponse(data);
                        DialogUtils.dismissDialog(loadingDialog);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        DialogUtils.dismissDialog(loadingDialog);
                        // A network toast is posted when the device is offline; any other
                        // failure posts the failure toast.
                        if(!CommonUtils.isNetworkConnected(EmergencyAlarmSystemActivity.this)){
                            alarmHandler.sendEmptyMessage(2);
                        }else{
                            alarmHandler.sendEmptyMessage(1);
                        }
                    }
                });
    }

    /**
     * 携带位置参数发送请求
     */
    private void sendLocationAlarm() {
        // Reached only through handler message 3, after latitude and longitude have been stored
        // from a fix with error code 0.
        OkGo.<String>post(ApiUrls.insuranceUrl)
                .params(CommonUtils.getToken(this))
                .params("qidong","putinet")
                .params("x",longitude)
                .params("y",latitude)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body();
                        LogUtils.logInfo("平安钟页面返回数据1:"+data);
                        handleAlarmResponse(data);
                        DialogUtils.dismissDialog(loadingDialog);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        DialogUtils.dismissDialog(loadingDialog);
                        if(!CommonUtils.isNetworkConnected(EmergencyAlarmSystemActivity.this)){
                            alarmHandler.sendEmptyMessage(2);
                        }else{
                            alarmHandler.sendEmptyMessage(1);
                        }
                    }
                });
    }

    /**
     * 处理告警响应，得到status参数
     * @param data 请求返回数据
     */
    private void handleAlarmResponse(String data) {
        int status;
        try {
            JSONObject jsonObject = new JSONObject(data);
            JSONObject jieguo = jsonObject.getJSONObject("jieguo");
            // Only status 1 counts as success: for {"jieguo":{"status":1}} message 0 shows the
            // success toast, while status 0 or any other integer posts message 1.
            status = jieguo.getInt("status");
            if(status==1){
                alarmHandler.sendEmptyMessage(0);
            }else{
                alarmHandler.sendEmptyMessage(1);
            }
        } catch (JSONException e) {
            // Malformed JSON or a missing jieguo or status prints the trace and posts message 1,
            // and the caller still dismisses the dialog.
            e.printStackTrace();
            alarmHandler.sendEmptyMessage(1);
        }
    }

    /**
     * 初始化定位，获取用户的位置信息
     */
    private void initLocation() {
        //初始化定位回调监听器
        locationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // A usable fix is not sent from here: its coordinates are stored and message 3
                // makes the handler call sendLocationAlarm on the main thread.
                if (null != location) {
                    //解析定位结果
                    if(location.getErrorCode() == 0){
                        latitude = location.getLatitude();
                        longitude = location.getLongitude();
                        LogUtils.logInfo("经度:"+longitude+",纬度:"+latitude);
                        alarmHandler.sendEmptyMessage(3);
                    }else {
                        //定位失败,若errorCode==12则不带位置信息发送告警
                        Log.e("AmapError", "location Error, ErrCode:"
                                + location.getErrorCode() + ", errInfo:"
                                + location.getErrorInfo());
                        // Only error code 12 falls back to an alarm without coordinates; for every
                        // other error code the dialog is closed and the failure toast is posted.
                        if(location.getErrorCode()==12){
                            alarmHandler.sendEmptyMessage(4);
                        }else{
                            DialogUtils.dismissDialog(loadingDialog);
                            alarmHandler.sendEmptyMessage(1);
                        }
                    }
                }
            }
        };
        //初始化AMapLocationClient
        locationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        locationClient.setLocationListener(locationListener);
        //初始化AMapLocationClientOption对象
        locationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy, 高精度定位模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //只定位一次
        locationOption.setOnceLocation(true);
        //设置是否返回最新的定位结果
        locationOption.setOnceLocationLatest(true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Halts any fix still in progress once the activity is no longer visible.
        locationClient.stopLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the client, which is created only in initLocation, so it is not used again
        // after this.
        locationClient.onDestroy();
    }

    private static class AlarmHandler extends Handler {
        /**
         * Weak so a queued message does not keep a finished activity alive.
         */
        WeakReference<EmergencyAlarmSystemActivity> activityRef;

        public AlarmHandler(EmergencyAlarmSystemActivity activity) {
            activityRef=new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            EmergencyAlarmSystemActivity activity=activityRef.get();
            // Messages arriving after the activity has been collected are dropped.
            if(activity!=null){
                switch (msg.what) {
                    case 0:
                        Toast.makeText(activity, R.string.request_emergency_help_success, Toast.LENGTH_SHORT).show();
                        break;
                    case 1:
                        Toast.makeText(activity, R.string.request_emergency_help_fail, Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        Toast.makeText(activity,R.string.connect_network_fail,Toast.LENGTH_SHORT).show();
                        break;
                    case 3:
                        activity.sendLocationAlarm();
                        break;
                    case 4:
                        activity.sendAlarmWithoutLocation();
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
