/*
 * Shows one saved delivery address for editing, lets the user save changes or delete it, and
 * closes the page after either succeeds. onCreate binds the views, then loadAddress reads the
 * address id from the intent and requests the record, and initListeners shows a loading dialog and
 * hides the form while it waits. A successful load copies the record into fields and posts message
 * 0, which onMessage turns into filled inputs and a visible form. Gender and default-address state
 * sit in fields updated both by the loaded record and by the radio group and checkbox listeners,
 * and saveAddress sends them. Saves and deletes announce the change with an EmptyHolder event
 * before finishing.
 */
package com.misalin.lingyizhiguan.activity.nearbystore;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.LinearLayoutCompat;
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
import com.misalin.lingyizhiguan.wrapper.EmptyHolder;
import com.misalin.lingyizhiguan.entity.nearbystore.NearbyStoreModifyAddressData;
import com.misalin.lingyizhiguan.entity.nearbystore.NearbyStoreModifyAddressObject;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.util.DialogUtils;
import com.misalin.lingyizhiguan.util.JsonUtils;
import com.misalin.lingyizhiguan.util.LogUtils;
import com.misalin.lingyizhiguan.util.PrefsUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述:周边店铺修改地址页面
 */
public class NearbyStoreModifyAddressActivity extends BaseActivity {

  /**
   * Created in initListeners and dismissed when the load request finishes, on success or error;
   * save and delete show no dialog.
   */
  private Dialog loadingDialog;
  private int addressCount;//当前用户的地址数量，用于决定是否显示删除按钮：如果为1，就不显示删除按钮，不允许删除
  private int addressId;//要修改的地址的id
  private int addressAid;//地址的aid
  private int gender;//性别：0对应rb1，1对应rb2
  private boolean isDefault;//是否是默认地址
  private String name;//联系人姓名
  private String phone;//手机
  private String city;//城市
  private String address;//详细地址

  /**
   * Stays -1 until the address is filled in or the checkbox changes; it is sent as the type
   * parameter on save.
   */
  private int addressType = -1;//地址类型：0普通地址、1默认地址

  @BindView(R.id.back_relativelayout)
  RelativeLayout backRelativelayout;
  @BindView(R.id.delete_relativelayout)
  RelativeLayout deleteRelativelayout;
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
  @BindView(R.id.checkbox)
  CheckBox checkbox;
  @BindView(R.id.save_button)
  AppCompatButton saveButton;
  @BindView(R.id.type_linearlayout)
  LinearLayoutCompat typeLinearlayout;
  @BindView(R.id.root_linearlayout)
  LinearLayoutCompat rootLinearlayout;

  /**
   * Messages posted through handler arrive here: 0 fills the form, 1 warns about empty inputs, 2
   * and 3 confirm save or delete and close the page; other values are ignored.
   */
  @Override
  public void onMessage(Message msg) {
    super.onMessage(msg);
    switch (msg.what) {
      case 0:
        //填充收货地址信息
        if (addressCount == 1) {//不允许删除
          deleteRelativelayout.setVisibility(View.INVISIBLE);
          //只有一个地址时，不显示选择地址类型
          typeLinearlayout.setVisibility(View.GONE);
        }
        contactEdittext.setText(name);
        // Any gender other than 0 selects rb2; checking the button also fires the radio group
        // listener, which writes the same code back to gender.
        if (gender == 0) radiogroup.check(R.id.rb1);
        else radiogroup.check(R.id.rb2);
        phoneEdittext.setText(phone);
        cityEdittext.setText(city);
        addressEdittext.setText(address);
        // Setting the checkbox also fires its listener, which assigns addressType the same value,
        // so both paths agree.
        if (isDefault) {
          addressType = 1;
          checkbox.setChecked(true);
        } else {
          addressType = 0;
          checkbox.setChecked(false);
        }
        //显示根布局
        rootLinearlayout.setVisibility(View.VISIBLE);
        break;
      case 1:
        Toast.makeText(this, R.string.not_complete_information_hint, Toast.LENGTH_SHORT).show();
        break;
      case 2:
        Toast.makeText(this, R.string.save_success, Toast.LENGTH_SHORT).show();
        finish();
        break;
      case 3:
        Toast.makeText(this, R.string.delete_success, Toast.LENGTH_SHORT).show();
        finish();
        break;
      default:
        break;
    }
  }

  /**
   * loadAddress runs before initListeners, so the request is already sent when the loading dialog
   * appears and the form is hidden.
   */
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    CommonUtils.setStatusBarColor(this, R.color.nearby_store);
    setContentView(R.layout.activity_nearby_store_modify_address);
    ButterKnife.bind(this);
    loadAddress();
    initListeners();
  }

  /**
   * 初始化监听
   */
  private void initListeners() {
    // The form stays hidden until message 0 makes it visible, so after a failed load the dialog
    // closes onto an empty page.
    loadingDialog = DialogUtils.showLoading(this, getString(R.string.loading));
    rootLinearlayout.setVisibility(View.GONE);
    //性别
    radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Maps the checked button id to the 0/1 gender code sent on save; any other id leaves
        // gender unchanged.
        switch (i) {
          case R.id.rb1:
            gender = 0;
            break;
          case R.id.rb2:
            gender = 1;
            break;
          default:
            break;
        }
      }
    });
    //是否是默认地址
    checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) addressType = 1;
        else addressType = 0;
      }
    });
  }

  /**
   * 加载地址数据
   */
  private void loadAddress() {
    Intent intent = getIntent();
    // -1 marks a missing id; then no request is made, and the dialog and hidden form remain as
    // initListeners leaves them.
    addressId = intent.getIntExtra("id", -1);
    // The stored address count is read here and checked in onMessage to decide whether deletion is
    // offered.
    addressCount = PrefsUtils.getInt2(this, "addresscount", -1);
    if (addressId != -1) {
      Map<String, String> params = new HashMap<>();
      params.put("method", "edit_address");
      params.put("uid", JsonUtils.buildCommonParams(this));
      params.put("aid", String.valueOf(addressId));
      // view 0 asks edit_address for the current record; saveAddress uses the same method with
      // view 1 to submit changes.
      params.put("view", String.valueOf(0));
      ApiRequest.postSigned(params).execute(new StringCallback() {
        @Override
        public void onSuccess(Response<String> response) {
          DialogUtils.dismiss(loadingDialog);
          LogUtils.logInfo("OkGo周边店铺修改地址页面返回数据:" + response.body());
          String result = response.body();
          // fillAddress ignores a response whose status is not OK or that carries no address, so
          // in those cases the form stays hidden.
          fillAddress(result);
        }

        @Override
        public void onError(Response<String> response) {
          super.onError(response);
          DialogUtils.dismiss(loadingDialog);
          LogUtils.logInfo("OkGo周边店铺修改地址页面返回错误数据:" + response.body() + ",错误代码:" + response.code());
        }
      });
    }
  }

  /**
   * 填充收货地址信息
   *
   * @param result 请求结果
   */
  private void fillAddress(String result) {
    if (JsonUtils.isStatusOk(result)) {
      // gson comes from the base class; the address part of the parsed object supplies every value
      // the form and the save request need.
      NearbyStoreModifyAddressObject object = gson.fromJson(result, NearbyStoreModifyAddressObject.class);
      NearbyStoreModifyAddressData addressData = object.getAddress();
      if (addressData != null) {
        // The aid returned by the server, not the intent id, is what saveAddress later sends as
        // aid.
        addressAid = addressData.getAid();
        gender = addressData.getGender();
        isDefault = addressData.isUaid();
        phone = addressData.getPhone();
        name = addressData.getName();
        city = addressData.getCity();
        address = addressData.getAddress();
        //填充收货地址信息
        handler.sendEmptyMessage(0);
      }
    }
  }

  /**
   * All three clicks come through this one handler and are told apart by view id.
   */
  @OnClick({R.id.back_relativelayout, R.id.delete_relativelayout, R.id.save_button})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.back_relativelayout:
        finish();
        break;
      case R.id.delete_relativelayout:
        //删除地址
        showDeleteDialog();
        break;
      case R.id.save_button:
        // Inputs are trimmed, so a field of only spaces counts as empty; all four must be
        // non-empty to save, e.g. a blank city gives message 1 and no request.
        String nameStr = contactEdittext.getText().toString().trim();
        String phoneStr = phoneEdittext.getText().toString().trim();
        String cityStr = cityEdittext.getText().toString().trim();
        String addressStr = addressEdittext.getText().toString().trim();
        if (!TextUtils.isEmpty(nameStr) && !TextUtils.isEmpty(phoneStr) && !TextUtils.isEmpty(cityStr) && !TextUtils.isEmpty(addressStr)) {
          //保存
          saveAddress(nameStr, phoneStr, cityStr, addressStr);
        } else {
          //信息填写不完整
          handler.sendEmptyMessage(1);
        }
        break;
      default:
        break;
    }
  }

  /**
   * 显示删除确认对话框
   */
  private void showDeleteDialog() {
    // Only the positive button deletes; the negative one does nothing beyond the dialog closing.
    new AlertDialog.Builder(this)
        .setMessage(R.string.confirm_delete)
        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
          }
        })
        .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            deleteAddress();
          }
        }).show();
  }

  /**
   * 删除当前收货地址
   */
  private void deleteAddress() {
    Map<String, String> params = new HashMap<>();
    params.put("method", "delete_address");
    params.put("uid", JsonUtils.buildCommonParams(this));
    // Delete identifies the record by the intent id under the key id, while save sends the loaded
    // aid under aid.
    params.put("id", String.valueOf(addressId));
    ApiRequest.postSigned(params).execute(new StringCallback() {

      @Override
      public void onSuccess(Response<String> response) {
        LogUtils.logInfo("OkGo周边店铺修改地址页面删除返回数据:" + response.body());
        String result = response.body();
        onDeleteResult(result);
      }

      @Override
      public void onError(Response<String> response) {
        // Network failures are only logged, so the page stays open with no message to the user.
        super.onError(response);
        LogUtils.logInfo("OkGo周边店铺修改地址页面删除返回错误数据:" + response.body() + ",错误代码:" + response.code());
      }
    });
  }

  /**
   * 删除当前收货地址回调
   *
   * @param result 请求结果
   */
  private void onDeleteResult(String result) {
    // A non-OK status leaves the page open with no feedback.
    if (JsonUtils.isStatusOk(result)) {
      //通过EventBus发送地址变更事件
      EventBus.getDefault().post(new EmptyHolder());
      //提示删除成功并关闭页面
      handler.sendEmptyMessage(3);
    }
  }

  /**
   * 保存当前收货地址
   *
   * @param name    联系人姓名
   * @param phone   收货人手机
   * @param city    城市
   * @param address 详细地址
   */
  private void saveAddress(String name, String phone, String city, String address) {
    Map<String, String> params = new HashMap<>();
    params.put("method", "edit_address");
    params.put("uid", JsonUtils.buildCommonParams(this));
    params.put("aid", String.valueOf(addressAid));
    params.put("view", String.valueOf(1));
    params.put("name", name);
    params.put("phone", phone);
    params.put("city", city);
    params.put("address", address);
    params.put("gender", String.valueOf(gender));
    // gender and addressType come from fields kept by the listeners or the loaded record, not from
    // the inputs passed in as parameters.
    params.put("type", String.valueOf(addressType));
    ApiRequest.postSigned(params).execute(new StringCallback() {
      @Override
      public void onSuccess(Response<String> response) {
        LogUtils.logInfo("OkGo周边店铺修改地址页面提交返回数据:" + response.body());
        String result = response.body();
        onSaveResult(result);
      }

      @Override
      public void onError(Response<String> response) {
        // As with delete, a failed save is only logged and the page stays open.
        super.onError(response);
        LogUtils.logInfo("OkGo周边店铺修改地址页面提交返回错误数据:" + response.body() + ",错误代码:" + response.code());
      }
    });
  }

  /**
   * 保存当前收货地址回调
   *
   * @param result 请求结果
   */
  private void onSaveResult(String result) {
    // Only an OK status posts the change event and closes the page; otherwise nothing happens.
    if (JsonUtils.isStatusOk(result)) {
      //通过EventBus发送地址变更事件
      EventBus.getDefault().post(new EmptyHolder());
      //提示保存成功并关闭页面
      handler.sendEmptyMessage(2);
    }
  }

}
