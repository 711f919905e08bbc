/*
 * Fetches one property bill by the "id" extra and shows it. onCreate starts the request, then
 * shows a loading dialog and hides the content block. The response callback parses the JSON into
 * fields and sends message 0 through handler; onMessage copies those fields into the views and
 * reveals the content. If the request fails, the callback sends message 1, closes the dialog and
 * keeps the content block hidden. The currency sign
 * changes for one locale tag.
 */
package com.misalin.lingyizhiguan.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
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
import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.config.ApiUrls;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.util.DialogUtils;
import com.misalin.lingyizhiguan.util.LocaleUtils;
import com.misalin.lingyizhiguan.util.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 物业缴费账单详情页面，可以查看账单详情和账单状态。
 */
public class BillDetail2Activity extends BaseActivity {


    @BindView(R.id.back_relativelayout)
    RelativeLayout backRelativelayout;
    @BindView(R.id.month_textview)
    TextView monthTextview;
    @BindView(R.id.fee_textview)
    TextView feeTextview;
    @BindView(R.id.name_textview)
    TextView nameTextview;
    @BindView(R.id.household_number_textview)
    TextView householdNumberTextview;
    @BindView(R.id.unit_textview)
    TextView unitTextview;
    @BindView(R.id.status_textview)
    TextView statusTextview;
    @BindView(R.id.property_fee_textview)
    TextView propertyFeeTextview;
    @BindView(R.id.water_fee_textview)
    TextView waterFeeTextview;
    @BindView(R.id.gas_fee_textview)
    TextView gasFeeTextview;
    @BindView(R.id.electric_fee_textview)
    TextView electricFeeTextview;

    @BindView(R.id.linearlayout)
    LinearLayout linearlayout;
    private Dialog loadingDialog;
    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.sign_textview)
    TextView signTextview;

    /**
     * Handles the two codes the request callbacks send through handler: 0 fills the views from the
     * parsed fields and shows linearlayout, 1 shows the connection-failure toast.
     */
    @Override
    public void onMessage(Message msg) {
        super.onMessage(msg);
        switch (msg.what) {
            case 0:
                monthTextview.setText(billMonth);
                // totalFee is kept as received, so "350.5" keeps its decimal part.
                feeTextview.setText(String.valueOf(totalFee));
                // Only the exact string "1" counts as paid and is shown in red; any other value is
                // shown as unpaid in green.
                if ("1".equals(paymentStatus)) {
                    statusTextview.setText(getString(R.string.paid));
                    statusTextview.setTextColor(Color.parseColor("#e85656"));
                } else {
                    statusTextview.setText(getString(R.string.un_pay));
                    statusTextview.setTextColor(Color.parseColor("#3bbc44"));
                }

                nameTextview.setText(ownerName);
                householdNumberTextview.setText(address);
                unitTextview.setText(community);
                propertyFeeTextview.setText(propertyFee);
                waterFeeTextview.setText(waterFee);
                electricFeeTextview.setText(electricFee);
                gasFeeTextview.setText(gasFee);
                linearlayout.setVisibility(View.VISIBLE);
                break;
            case 1:
                Toast.makeText(this, R.string.connect_network_fail, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Written by parseBill and read by message 0; any field not yet reached when parsing fails
     * stays null.
     */
    private String billMonth;
    private String totalFee;
    private String paymentStatus;
    private String ownerName;
    private String address;
    private String community;
    private String propertyFee;
    private String waterFee;
    private String gasFee;
    private String electricFee;
    private boolean billParsed;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.setStatusBarColor(this,R.color.forget_password);
        setContentView(R.layout.activity_bill_detail2);
        ButterKnife.bind(this);
        loadBillDetail();
        // Runs after the request starts; it creates the loading dialog and hides the content until
        // message 0 reveals it.
        initViews();
    }

    private void initViews() {
        loadingDialog = DialogUtils.showLoadingDialog(BillDetail2Activity.this, getString(R.string.loading));
        titleTextview.setText(R.string.bill_detail);
        linearlayout.setVisibility(View.GONE);
        // Only the tag "HKzh" replaces the currency sign; for any other tag the layout's own text
        // stays.
        if (LocaleUtils.getLocaleTag().equals("HKzh")){
            signTextview.setText("HK$");
        }
    }


    private void loadBillDetail() {
        // Sent as the "id" parameter together with the token from CommonUtils.getToken; a missing
        // extra gives null.
        String id = getIntent().getStringExtra("id");
        OkGo.<String>post(ApiUrls.propertyFeeDetailUrl)
                .params(CommonUtils.getToken(this), new boolean[0])
                .params("id", id, new boolean[0]).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DialogUtils.dismissDialog(loadingDialog);
                // The body comes from response.body() and is logged before it is parsed.
                String responseString = response.body();
                LogUtils.logInfo("物业缴费详情页面返回数据" + responseString);
                parseBill(responseString);
                // Message 0 only when every field was parsed; otherwise the failure toast.
                if (billParsed) {
                    handler.sendEmptyMessage(0);
                } else {
                    handler.sendEmptyMessage(1);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The toast appears for every failed request; the content stays hidden.
                handler.sendEmptyMessage(1);
                DialogUtils.dismissDialog(loadingDialog);
                linearlayout.setVisibility(View.GONE);
            }
        });
    }


    /**
     * 从服务器返回的数据中解析出账单数据
     */
    private void parseBill(String responseString) {
        try {
            JSONObject jo = new JSONObject(responseString);
            // All values sit under "jiesuan"; the first missing key or wrong type throws and skips
            // every assignment after it, while the earlier ones keep their values.
            JSONObject jsonObject = jo.getJSONObject("jiesuan");
            address = jsonObject.getString("dizhi");
            ownerName = jsonObject.getString("mingzi");
            community = jsonObject.getString("xiaoqu");
            propertyFee = jsonObject.getString("wu");
            waterFee = jsonObject.getString("shui");
            electricFee = jsonObject.getString("dian");
            gasFee = jsonObject.getString("rang");
            paymentStatus = jsonObject.getString("zt");
            // Kept as a string and shown exactly as received, like the other amounts.
            totalFee = jsonObject.getString("heji");
            billMonth = jsonObject.getString("nianyue");
            billParsed = true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.back_relativelayout)
    public void onViewClicked() {
        // Back closes this page instead of starting another activity.
        finish();
    }
}
