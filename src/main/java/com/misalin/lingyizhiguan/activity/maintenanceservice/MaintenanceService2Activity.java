/*
 * Collects a repair request and submits it to ApiUrls.repairAddUrl: one of fifteen service types
 * picked by radio button, a text description and one photo. Checking a button stores the matching
 * entries of two string arrays. The photo comes back through onActivityResult, from the album or
 * the camera, chosen in a popup whose clicks land in onClick. submitMaintenance checks the form,
 * shows a loading dialog and sends the request. The parsed status becomes a handler message, so
 * onMessage shows the toast and, on success, resets the form.
 */
package com.misalin.lingyizhiguan.activity.maintenanceservice;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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
import com.misalin.lingyizhiguan.activity.BaseActivity;
import com.misalin.lingyizhiguan.config.ApiUrls;
import com.misalin.lingyizhiguan.permission.Permissions;
import com.misalin.lingyizhiguan.util.BitmapUtil;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.util.DialogUtils;
import com.misalin.lingyizhiguan.util.LocaleUtils;
import com.misalin.lingyizhiguan.util.LogUtils;
import com.misalin.lingyizhiguan.util.StringUtil;
import com.misalin.lingyizhiguan.view.ImageSwitcherPopupWindow;
import com.misalin.lingyizhiguan.view.MyRadioGroup;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description:维修服务2号
 */

public class MaintenanceService2Activity extends BaseActivity implements View.OnClickListener, MyRadioGroup.OnCheckedChangeListener {
    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.back_relativelayout)
    RelativeLayout backRelativelayout;
    @BindView(R.id.layout_titlebar)
    RelativeLayout layoutTitlebar;
    @BindView(R.id.order_relativelayout)
    RelativeLayout orderRelativelayout;
    @BindView(R.id.rb_1)
    RadioButton rb1;
    @BindView(R.id.rb_2)
    RadioButton rb2;
    @BindView(R.id.rb_3)
    RadioButton rb3;
    @BindView(R.id.rb_4)
    RadioButton rb4;
    @BindView(R.id.rb_5)
    RadioButton rb5;
    @BindView(R.id.rb_6)
    RadioButton rb6;
    @BindView(R.id.rb_7)
    RadioButton rb7;
    @BindView(R.id.rb_8)
    RadioButton rb8;
    @BindView(R.id.rb_9)
    RadioButton rb9;
    @BindView(R.id.rb_10)
    RadioButton rb10;
    @BindView(R.id.rb_11)
    RadioButton rb11;
    @BindView(R.id.rb_12)
    RadioButton rb12;
    @BindView(R.id.rb_13)
    RadioButton rb13;
    @BindView(R.id.rb_14)
    RadioButton rb14;
    @BindView(R.id.rb_15)
    RadioButton rb15;
    @BindView(R.id.edittext)
    EditText edittext;
    @BindView(R.id.button)
    Button button;
    @BindView(R.id.radiogroup)
    MyRadioGroup radiogroup;
    @BindView(R.id.imageview)
    AppCompatImageView imageview;
    private ImageSwitcherPopupWindow imagePopup;
    private Dialog loadingDialog;
    /**
     * Entry of rb_names sent as s_leixing; null until a button is checked and set back to null
     * after a successful submission, which makes submitMaintenance refuse to send.
     */
    private String selectedType = null;  //选择的服务类型
    private int radioButtonSize;
    /**
     * Index i here, in rbs and in both name arrays must refer to the same button, because
     * onCheckedChanged turns a view id into names through that shared index.
     */
    private int[] radioButtonIds = {R.id.rb_1, R.id.rb_2, R.id.rb_3, R.id.rb_4, R.id.rb_5,
            R.id.rb_6, R.id.rb_7, R.id.rb_8, R.id.rb_9, R.id.rb_10, R.id.rb_11, R.id.rb_12,
            R.id.rb_13, R.id.rb_14, R.id.rb_15};

    private String[] rbNames = null;
    private String[] rbNamesEn = null;
    /**
     * Filled by initRadioButtons in the same order as radioButtonIds; onWindowFocusChanged walks
     * it by that index.
     */
    private RadioButton[] rbs = new RadioButton[15];
    /**
     * A field initializer, so it is read once when the activity object is created; a locale change
     * while this instance lives is not seen here.
     */
    private String language = LocaleUtils.getLocaleTag();
    /**
     * English label of the last choice, used only by message 3.
     */
    private String selectedName = "";
    /**
     * Photo uploaded as imgs; set only by onActivityResult and cleared after success, and it must
     * be non-null before submitMaintenance will send.
     */
    private File imageFile = null;

    /**
     * Codes 0 to 2 come from handleSubmitResponse: 0 for success, 1 for server status 3, 2 for any
     * other status. Code 3 comes from onCheckedChanged. Only codes 0 to 2 close the loading
     * dialog.
     */
    @Override
    public void onMessage(Message msg) {
        super.onMessage(msg);
        switch (msg.what) {
            case 0:
                DialogUtils.dismissDialog(loadingDialog);
                Toast.makeText(this, R.string.submit_success, Toast.LENGTH_SHORT).show();
                // Clearing the stored type and file, not just the views, forces both to be chosen
                // again before the next submission passes validation.
                selectedType = null;
                imageFile = null;

                radiogroup.clearCheck();
                edittext.setText("");
                // Puts the placeholder image back, so the form looks empty again.
                imageview.setImageResource(R.mipmap.add_evaluate_photos);
                break;
            case 1:
                DialogUtils.dismissDialog(loadingDialog);
                Toast.makeText(this, R.string.maintenance_hint, Toast.LENGTH_SHORT).show();
                break;
            case 2:
                DialogUtils.dismissDialog(loadingDialog);
                Toast.makeText(this, R.string.submit_fail, Toast.LENGTH_SHORT).show();
                break;
            case 3:
                // Literal English text, sent only when the locale tag is USen.
                Toast.makeText(this, "You have already chosen " + selectedName, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.setStatusBarColor(this, R.color.maintenance_service);
        setContentView(R.layout.activity_maintenance_service_2);
        ButterKnife.bind(this);
        // Must follow ButterKnife.bind, otherwise rbs would be filled with nulls. It also loads
        // the name arrays that onCheckedChanged indexes.
        initRadioButtons();
        initViews();

    }

    /**
     * 初始化RadioButton
     */
    private void initRadioButtons() {
        // Both arrays need at least fifteen entries, in the same order as the buttons. Otherwise
        // onCheckedChanged throws ArrayIndexOutOfBoundsException for the later buttons.
        rbNames = getResources().getStringArray(R.array.rb_names);
        rbNamesEn = getResources().getStringArray(R.array.rb_names_en);
        rbs[0] = rb1;
        rbs[1] = rb2;
        rbs[2] = rb3;
        rbs[3] = rb4;
        rbs[4] = rb5;
        rbs[5] = rb6;
        rbs[6] = rb7;
        rbs[7] = rb8;
        rbs[8] = rb9;
        rbs[9] = rb10;
        rbs[10] = rb11;
        rbs[11] = rb12;
        rbs[12] = rb13;
        rbs[13] = rb14;
        rbs[14] = rb15;
    }

    private void initViews() {
        titleTextview.setText(R.string.repair_service);
        layoutTitlebar.setBackgroundColor(getResources().getColor(R.color.maintenance_service));
        // Makes selections reach onCheckedChanged.
        radiogroup.setOnCheckedChangeListener(this);

    }

    /**
     * 所有RadioButton的高度设为第一个RadioButton的宽度
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        int length = radioButtonIds.length;
        // Runs on every focus gain and loss, after layout has measured rb1. If rb1 measures 120 px
        // wide, all fifteen buttons get a height of 120 px. The cast assumes each button's parent
        // is a LinearLayout.
        radioButtonSize = rb1.getMeasuredWidth();
        for (int index = 0; index < length; index++) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rbs[index].getLayoutParams();
            params.height = radioButtonSize;
            rbs[index].setLayoutParams(params);
        }
    }

    /**
     * Receives clicks on the four views wired up by the ViewBinding class.
     */
    @OnClick({R.id.back_relativelayout, R.id.order_relativelayout, R.id.button, R.id.imageview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_relativelayout:
                finish();
                break;
            case R.id.order_relativelayout: //我的报修
                startActivity(new Intent(this, MaintenanceServiceOrderListActivity.class));
                break;
            case R.id.button:
                submitMaintenance();
                break;
            case R.id.imageview:
                // A new popup is made on each tap, with this activity as its click listener, so
                // the album and camera choices arrive in onClick. imagePopup holds the latest
                // popup so onClick can dismiss it.
                imagePopup = new ImageSwitcherPopupWindow(this, this, getClass().getName());
                imagePopup.show(imageview);
                break;
        }
    }

    /**
     * 提交维修服务
     */
    private void submitMaintenance() {
        // A chosen type, non-empty text and a photo are all required; if any is missing, only a
        // hint is shown and nothing is sent.
        if (TextUtils.isEmpty(selectedType) || TextUtils.isEmpty(edittext.getText().toString()) ||
                imageFile == null) {
            Toast.makeText(this, R.string.maintenance_hint_2, Toast.LENGTH_SHORT).show();
        } else {
            // Kept in a field so onMessage or the callback's onError can close it.
            loadingDialog = DialogUtils.createLoadingDialog(this, getString(R.string.loading));
            // Sends the base parameters plus the text, type and photo. onSuccess
            // passes the body string to handleSubmitResponse; onError, after its superclass call, closes
            // the loading dialog.
            OkGo.<String>post(ApiUrls.repairAddUrl)
                    .params(CommonUtils.getBaseParams(this))
                    .params("s_content", edittext.getText().toString())
                    .params("s_leixing", selectedType)
                    .params("imgs", imageFile)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            LogUtils.logInfo("OkGo维修服务上传返回数据:" + response.body());
                            String data = response.body();
                            handleSubmitResponse(data);
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            DialogUtils.dismissDialog(loadingDialog);
                        }
                    });
        }
    }

    /**
     * //处理提交信息返回数据
     */
    private void handleSubmitResponse(String data) {
        // Reads jieguo.status from the body. A body whose jieguo status is 3 sends message 1 and
        // the maintenance hint toast; status 1 sends 0, and any other number sends 2.
        try {
            JSONObject result = new JSONObject(data);
            int status = result.getJSONObject("jieguo").getInt("status");
            if (status == 1) {
                handler.sendEmptyMessage(0); //提交信息成功
            } else if (status == 3) {
                handler.sendEmptyMessage(1);
            } else {
                handler.sendEmptyMessage(2); //提交信息失败
            }
        } catch (JSONException e) {
            // A body that is not JSON or lacks jieguo.status prints the stack trace and sends
            // message 2.
            e.printStackTrace();
            handler.sendEmptyMessage(2);
        }
    }


    @Override
    public void onCheckedChanged(MyRadioGroup group, int checkedId) {
        // A linear search maps the view id to its index. Checking rb_3 matches i = 2 and stores
        // rbNames[2] and rbNamesEn[2]. An id that matches no entry leaves both fields unchanged.
        int length = radioButtonIds.length;
        for (int i = 0; i < length; i++) {
            if (radioButtonIds[i] == checkedId) {
                selectedType = rbNames[i];
                selectedName = rbNamesEn[i];
            }
        }

        // Under the USen tag this posts on every change, even when no entry matched.
        if (language.equals("USen")) handler.sendEmptyMessage(3);
    }

    @Override
    public void onClick(View view) {
        // Handles the two choices inside the popup, closing it before any permission prompt.
        // Without the permissions, only requestPermissions runs, with code 1 for storage or 2 for
        // camera, and nothing opens yet.
        switch (view.getId()) {
            case R.id.photo_album:  //相册
                imagePopup.dismiss();
                if (hasPermissions(Permissions.STORAGE_PERMISSIONS)) {
                    openImageSelector();
                } else {
                    requestPermissions(1, Permissions.STORAGE_PERMISSIONS);
                }
                break;
            case R.id.photograph:   //拍照
                imagePopup.dismiss();
                if (hasPermissions(Permissions.CAMERA_PERMISSIONS)) {
                    openCamera();
                } else {
                    requestPermissions(2, Permissions.CAMERA_PERMISSIONS);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Bitmap bitmap = null;
        // resultCode 0 is Activity.RESULT_CANCELED, so every other result is handled.
        if (resultCode != 0) { //有结果返回
            switch (requestCode) {
                case 1:
                    // Code 1 expects a Bitmap under the data extra. It is saved under a name made
                    // from the current time in milliseconds, and the saved path becomes the upload
                    // file (none when the save failed).
                    String name = String.valueOf(System.currentTimeMillis());
                    bitmap = (Bitmap) data.getExtras().get("data");
                    String dataPath = BitmapUtil.saveBitmap(bitmap, name);
                    if (!StringUtil.isEmpty(dataPath)) {
                        selectedImages.add(dataPath);
                    }
                    imageFile = StringUtil.isEmpty(dataPath) ? null : new File(dataPath);
                    imageview.setImageBitmap(bitmap);
                    break;
                case 2:
                    // 选择了照片
                    selectedImages = data.getStringArrayListExtra("select_result");
                    if (selectedImages.get(0) != null) {
                        bitmap = BitmapFactory.decodeFile(selectedImages.get(0));
                        imageFile = new File(selectedImages.get(0));
                        imageview.setImageBitmap(bitmap);
                    }
                    break;
            }
        }
        // Called after the handling above, so the base class also sees every result.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
