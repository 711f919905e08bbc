/*
 * Shows one property-fee bill, identified by the "id" extra of the launching intent. onCreate
 * binds the views and starts the request, then builds the loading dialog and hides the content
 * layout until a response arrives. One callback runs parseBillJson, which copies the fields of the
 * "jiesuan" object into this activity's fields, and then posts message 0 to the handler. The
 * handler writes those fields into the views on its own thread. The other callback posts message 1
 * only when no network is connected. The handler reaches the activity through a weak reference, so
 * a pending message does not keep a finished activity alive.
 */
package com.misalin.lingyizhiguan.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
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
import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.config.ApiUrls;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.util.DialogUtils;
import com.misalin.lingyizhiguan.util.LogUtils;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class BillDetailActivity extends BaseActivity {

    @BindView(R.id.back_relativelayout) RelativeLayout backRelativelayout;
    @BindView(R.id.title_textview) TextView titleTextview;
    @BindView(R.id.layout_titlebar) RelativeLayout layoutTitlebar;
    @BindView(R.id.month_textview) TextView monthTextview;
    @BindView(R.id.total_fee_textview) TextView totalFeeTextview;
    @BindView(R.id.pay_type_textview) TextView payTypeTextview;
    @BindView(R.id.name_textview) TextView nameTextview;
    @BindView(R.id.household_number_textview) TextView householdNumberTextview;
    @BindView(R.id.unit_textview) TextView unitTextview;
    @BindView(R.id.property_fee_textview) TextView propertyFeeTextview;
    @BindView(R.id.water_fee_textview) TextView waterFeeTextview;
    @BindView(R.id.electric_fee_textview) TextView electricFeeTextview;
    @BindView(R.id.gas_fee_textview) TextView gasFeeTextview;
    @BindView(R.id.immediate_pay_button) Button immediatePayButton;
    @BindView(R.id.parent_linearlayout) LinearLayout parentLinearlayout;

    /**
     * Only parseBillJson fills these fields and only message 0 of the handler reads them; the
     * String fields stay null until a response has been parsed.
     */
    private String address;
    private String ownerName;
    private String community;
    private String propertyFee;
    private String waterFee;
    private String electricFee;
    private String gasFee;
    private String totalFee;
    private String billMonth;
    private String payStatus;
    private boolean billParsed;
    private Dialog loadingDialog;

    /**
     * Created during construction with no Looper argument, so it binds to the looper of the
     * constructing thread (the main thread for an activity), which lets the callbacks hand view
     * updates to that thread.
     */
    private BillDetailHandler messageHandler = new BillDetailHandler(BillDetailActivity.this);

    /**
     * Static, so it holds no implicit reference to the activity; the weak reference is its only
     * link, and a message that arrives after the activity has been collected is dropped by the
     * null check.
     */
    private static class BillDetailHandler extends Handler{
        WeakReference<BillDetailActivity> activityRef;

        public BillDetailHandler(BillDetailActivity activity) {
            this.activityRef = new WeakReference<BillDetailActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            BillDetailActivity activity = activityRef.get();
            if (activity != null) {
                // Message 0 copies the parsed fields into the views. A payStatus of "1" marks the
                // bill paid, recolours the label and hides the pay button; any other value keeps
                // the unpaid label. totalFee is shown as received, so 350.5 gives "350.5", while
                // each fee string gets the yuan suffix, so "120.5" becomes "120.5元". Message 1
                // only shows a network-failure toast.
                switch (msg.what){
                    case 0:
                        activity.monthTextview.setText(activity.billMonth);
                        activity.totalFeeTextview.setText(String.valueOf(activity.totalFee));
                        if ("1".equals(activity.payStatus)) {
                            activity.payTypeTextview.setText(activity.getString(R.string.paid));
                            activity.payTypeTextview.setTextColor(activity.getResources().getColor(R.color.bill_paid));
                            activity.immediatePayButton.setVisibility(View.GONE);
                        } else {
                            activity.payTypeTextview.setText(activity.getString(R.string.un_pay));
                        }
                        activity.nameTextview.setText(activity.ownerName);
                        activity.householdNumberTextview.setText(activity.address);
                        activity.unitTextview.setText(activity.community);
                        activity.propertyFeeTextview.setText(activity.propertyFee + "元");
                        activity.waterFeeTextview.setText(activity.waterFee + "元");
                        activity.electricFeeTextview.setText(activity.electricFee + "元");
                        activity.gasFeeTextview.setText(activity.gasFee + "元");
                        // Revealed only after every text has been set, which undoes the hiding
                        // done in initViews.
                        activity.parentLinearlayout.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        Toast.makeText(activity, R.string.connect_network_fail, Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.setStatusBarColor(this, R.color.property_management_fee);
        setContentView(R.layout.activity_billdetail);
        ButterKnife.bind(this);
        loadBillDetail();
        initViews();


    }

    /**
     * Builds the call chain from ApiUrls.propertyFeeDetailUrl, the shared parameters from
     * CommonUtils.getRequestParams and the bill id, and ends it with the callback defined here.
     */
    private void loadBillDetail() {
        // Null if the launching intent carries no "id" extra; the value is passed on unchanged.
        String billId = getIntent().getStringExtra("id");
        StringCallback stringCallback = new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DialogUtils.closeDialog(loadingDialog);
                String responseJson = response.body();
                LogUtils.logInfo("物业缴费详情页面返回数据" + responseJson);
                parseBillJson(responseJson);
                // Message 0 only when every field was parsed; otherwise the failure toast.
                messageHandler.sendEmptyMessage(billParsed ? 0 : 1);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                messageHandler.sendEmptyMessage(1);
                DialogUtils.closeDialog(loadingDialog);
            }
        };
        OkGo.<String>post(ApiUrls.propertyFeeDetailUrl).params(CommonUtils.getRequestParams(this), new boolean[0])
                .params("id", billId, new boolean[0]).execute(stringCallback);
    }

    /**
     * Reads every field from the nested "jiesuan" object. A JSONException from a missing key or
     * malformed text is printed and leaves billParsed false.
     */
    private void parseBillJson(String billInfo) {
        try {
            JSONObject jsonObject = new JSONObject(billInfo);
            JSONObject jiesuanObject = jsonObject.getJSONObject("jiesuan");
            address = jiesuanObject.getString("dizhi");
            ownerName = jiesuanObject.getString("mingzi");
            community = jiesuanObject.getString("xiaoqu");
            propertyFee = jiesuanObject.getString("wu");
            waterFee = jiesuanObject.getString("shui");
            electricFee = jiesuanObject.getString("dian");
            gasFee = jiesuanObject.getString("rang");
            payStatus = jiesuanObject.getString("zt");
            totalFee = jiesuanObject.getString("heji");
            billMonth = jiesuanObject.getString("nianyue");
            billParsed = true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs after loadBillDetail has already issued the request. It creates the loading dialog,
     * colours the title bar and hides the content until message 0 reveals it.
     */
    private void initViews() {
        loadingDialog = DialogUtils.createLoadingDialog(BillDetailActivity.this, getString(R.string.loading));
        titleTextview.setText(getResources().getString(R.string.property_management_fee));
        layoutTitlebar.setBackgroundColor(getResources().getColor(R.color.property_management_fee));
        parentLinearlayout.setVisibility(View.GONE);

    }

    /**
     * The generated binding class wires this with debouncing listeners; the back area finishes the
     * activity.
     */
    @OnClick({R.id.back_relativelayout, R.id.immediate_pay_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_relativelayout:
                finish();
                break;
            case R.id.immediate_pay_button:
                break;
        }
    }
}
