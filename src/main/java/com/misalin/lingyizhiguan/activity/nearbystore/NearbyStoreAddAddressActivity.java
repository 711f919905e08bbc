/*
 * Collects a new delivery address (contact name, phone, city, street address, gender and an
 * address-type flag) and sends it to the server with method add_address. Listeners set up in
 * onCreate keep selectedGender and addressType in step with the radio group and the check box, so
 * the save click only has to read the four text fields and selectedGender. Save first checks those.
 * If a field is empty or no gender is picked it posts message 0; otherwise submitAddress sends the
 * request. When handleSubmitResult
 * sees an OK status, it broadcasts an EmptyHolder through EventBus and posts message 1, which
 * shows a toast and closes the screen.
 */
package com.misalin.lingyizhiguan.activity.nearbystore;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.activity.BaseActivity;
import com.misalin.lingyizhiguan.config.ApiRequest;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.util.JsonUtils;
import com.misalin.lingyizhiguan.util.LogUtils;
import com.misalin.lingyizhiguan.wrapper.EmptyHolder;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

public class NearbyStoreAddAddressActivity extends BaseActivity {

    @BindView(R.id.back_relativelayout)
    RelativeLayout backRelativelayout;
    @BindView(R.id.contact_edittext)
    EditText contactEdittext;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.phone_edittext)
    EditText phoneEdittext;
    @BindView(R.id.city_edittext)
    EditText cityEdittext;
    @BindView(R.id.address_edittext)
    EditText addressEdittext;
    @BindView(R.id.check_button)
    CheckBox checkButton;
    @BindView(R.id.save_button)
    AppCompatButton saveButton;

    /**
     * 联系人的性别，0为男，1为女
     */
    private int selectedGender = -1;
    /**
     * 地址类型，勾选为1，否则为0
     */
    private int addressType = -1;

    /**
     * Handles the two codes this class passes to handler.sendEmptyMessage. Code 0 warns that a
     * field is empty and leaves the form open for editing. Code 1 confirms the save and finishes
     * the activity.
     */
    @Override
    public void onMessage(Message msg) {
        super.onMessage(msg);
        switch (msg.what) {
            case 0:
                Toast.makeText(this, R.string.not_complete_information_hint, Toast.LENGTH_SHORT).show();
                break;
            case 1:
                Toast.makeText(this, R.string.save_success, Toast.LENGTH_SHORT).show();
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置状态栏颜色
        CommonUtils.setStatusBarColor(this, R.color.nearby_store);
        setContentView(R.layout.activity_nearby_store_add_address);
        // Binding must run after setContentView and before setupListeners, because the listeners
        // are attached to the bound radiogroup and checkButton fields.
        ButterKnife.bind(this);
        setupListeners();
    }

    private void setupListeners() {
        // Sets the type to 0 before any input, so an untouched check box sends type=0 rather than
        // the field's starting value of -1.
        addressType = 0;
        // rb1 maps to 0 and rb2 to 1. Until the user picks one, selectedGender stays -1, and the
        // save click refuses to submit while it is -1.
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.rb1:
                        selectedGender = 0;
                        break;
                    case R.id.rb2:
                        selectedGender = 1;
                        break;
                }
            }
        });
        checkButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    addressType = 1;
                } else {
                    addressType = 0;
                }
            }
        });
    }

    @OnClick({R.id.back_relativelayout, R.id.save_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_relativelayout:
                finish();
                break;
            case R.id.save_button:
                String contactName = contactEdittext.getText().toString().trim();
                String contactPhone = phoneEdittext.getText().toString().trim();
                String city = cityEdittext.getText().toString().trim();
                String address = addressEdittext.getText().toString().trim();
                // All four values must be non-empty after trimming, so a field holding only spaces
                // trims to an empty string and fails. A gender must also be picked; type is not checked here.
                if (!TextUtils.isEmpty(contactName) && !TextUtils.isEmpty(contactPhone) && !TextUtils.isEmpty(city) && !TextUtils.isEmpty(address) && selectedGender != -1) {
                    submitAddress(contactName, contactPhone, city, address);
                } else {
                    handler.sendEmptyMessage(0);
                }
                break;
            default:
                break;
        }
    }

    private void submitAddress(String contactName, String contactPhone, String city, String address) {
        Map<String, String> params = new HashMap<>();
        params.put("method", "add_address");
        params.put("uid", JsonUtils.buildCommonParams(this));
        params.put("phone", contactPhone);
        params.put("name", contactName);
        params.put("city", city);
        params.put("address", address);
        // Both ints are sent as decimal strings. For example, picking rb2 and ticking the check
        // box gives gender=1 and type=1.
        params.put("gender", String.valueOf(selectedGender));
        params.put("type", String.valueOf(addressType));
        ApiRequest.postSigned(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                LogUtils.logInfo("OkGo周边店铺添加地址页面提交返回数据:" + response.body());
                String jsonData = response.body();
                handleSubmitResult(jsonData);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LogUtils.logInfo("OkGo周边店铺添加地址页面提交返回错误数据:" + response.body() + ",错误代码:" + response.code());
            }
        });
    }

    private void handleSubmitResult(String jsonData) {
        // Any status that JsonUtils.isStatusOk rejects is dropped silently: no event, no toast,
        // and the screen stays open.
        if (JsonUtils.isStatusOk(jsonData)) {
            //通过EventBus发送事件
            EventBus.getDefault().post(new EmptyHolder());
            // Posted after the EventBus event, so subscribers are told of the new address before
            // message 1 closes this screen.
            handler.sendEmptyMessage(1);
        }
    }
}
