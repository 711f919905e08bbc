/*
 * Shows a repair-service screen where the user attaches one picture and a written note, submits
 * them, and browses pending and processed records in two tabs. loadServiceData fetches the records
 * with the session token, parseServiceData fills unprocessedList and processedList, and the
 * callback then posts message 0 so MaintenanceHandler builds the adapters and reveals the scroll
 * view. The picture comes either from the camera (request 1) or from the single-image picker
 * (request 18); both arrive in onActivityResult, which sets photoFile. Submitting is refused until
 * photoFile and the note are both present. An accepted upload posts message 1, which resets the
 * form and reloads both lists, while a failure with no connectivity posts message 2.
 */
package com.misalin.lingyizhiguan.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.adapter.MaintenanceServiceAdapter;
import com.misalin.lingyizhiguan.config.ApiUrls;
import com.misalin.lingyizhiguan.entity.MaintenanceServiceData;
import com.misalin.lingyizhiguan.permission.Permissions;
import com.misalin.lingyizhiguan.util.BitmapUtil;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.util.DialogUtils;
import com.misalin.lingyizhiguan.util.LogUtils;
import com.misalin.lingyizhiguan.util.StringUtil;
import com.misalin.lingyizhiguan.view.CustomDialog;
import com.misalin.lingyizhiguan.view.WrapperListView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 维修服务
 */

public class MaintenanceServiceActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.title_textview)      //标题
            TextView titleTextview;
    @BindView(R.id.back_relativelayout) //返回
            RelativeLayout backRelativelayout;
    @BindView(R.id.layout_titlebar)     //标题栏
            RelativeLayout layoutTitlebar;
    @BindView(R.id.imageview)       //上传图片
            ImageView imageview;
    @BindView(R.id.maintenance_notes)   //维修说明
            EditText maintenanceNotes;
    @BindView(R.id.immediate_repair_button)
    Button immediateRepairButton;
    @BindView(R.id.unprocessed_textview)    //待处理
            TextView unprocessedTextview;
    @BindView(R.id.indicator1)              //指示器1
            View indicator1;
    @BindView(R.id.processed_textview)      //已处理
            TextView processedTextview;
    @BindView(R.id.indicator2)              //指示器2
            View indicator2;
    @BindView(R.id.unprocessed_wrapperlistview) //待处理数据
            WrapperListView unprocessedWrapperlistview;
    @BindView(R.id.processed_wrapperlistview)   //已处理数据
            WrapperListView processedWrapperlistview;
    @BindView(R.id.tab1)        //选项卡
            LinearLayout tab1;
    @BindView(R.id.tab2)        //选项卡
            LinearLayout tab2;
    @BindView(R.id.without_record_textview1)    //暂时没有记录
            TextView withoutRecordTextview1;
    @BindView(R.id.unprocessed_framelayout) //待处理Framelayout
            FrameLayout unprocessedFramelayout;
    @BindView(R.id.without_record_textview2)    //暂时没有记录
            TextView withoutRecordTextview2;
    @BindView(R.id.processed_framelayout)   //已处理Framelayout
            FrameLayout processedFramelayout;
    @BindView(R.id.scrollview)
    ScrollView scrollview;

    /**
     * These three buttons belong to photoDialog's own layout rather than the activity's, so
     * initViews finds them through the dialog and their clicks go to onClick, not onViewClicked.
     */
    private Button photographButton;                        //拍照
    private Button photoAlbumButton;                        //从相册选择
    private Button cancelButton;                            //取消
    private CustomDialog photoDialog;                       //自定义的dialog
    //待处理数据
    private List<MaintenanceServiceData> unprocessedList = new ArrayList<>();
    //已处理数据
    private List<MaintenanceServiceData> processedList = new ArrayList<>();
    private MaintenanceServiceAdapter unprocessedAdapter;   //待处理适配器
    private MaintenanceServiceAdapter processedAdapter;     //已处理适配器
    private Dialog loadingDialog;                           //数据加载
    /**
     * Callbacks post plain codes here (0 data loaded, 1 upload accepted, 2 no network) so the view
     * updates happen in handleMessage; the handler holds the activity only weakly.
     */
    private MaintenanceHandler handler = new MaintenanceHandler(this);
    /**
     * Passed to the picker as its preselection and replaced wholesale by the picker's result; the
     * camera branch appends the saved file path instead.
     */
    private List<String> selectedImagePaths = new ArrayList<>();
    /**
     * A non-null value means a picture is attached, which the submit check requires; message 1
     * sets it back to null after an accepted upload.
     */
    private File photoFile = null;                          //用于上传的照片
    private File cameraFile = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.setStatusBarColor(this, R.color.decorate_service);
        setContentView(R.layout.activity_maintenance_service);
        ButterKnife.bind(this);
        // The request is asynchronous, so initViews still runs first and hides the scroll view; it
        // becomes visible again only once one of the callbacks below runs.
        loadServiceData();
        initViews();
    }
    //加载维修服务数据
    private void loadServiceData() {
        OkGo.<String>post(ApiUrls.repairServiceUrl)
                .params(CommonUtils.getToken(this), new boolean[0])
                .execute(new StringCallback() {
                    // This override logs and parses the body, then posts 0; parsing must finish
                    // before the post so the handler builds adapters over filled lists.
                    @Override
                    public void onSuccess(Response<String> response) {
                        DialogUtils.dismissDialog(loadingDialog);
                        String result = response.body();
                        LogUtils.logInfo("维修服务返回数据" + result);
                        parseServiceData(result);
                        handler.sendEmptyMessage(0);
                    }

                    // This override still shows the content, so the form stays usable with empty
                    // lists; a toast is posted only when the device reports no network.
                    @Override
                    public void onError(Response<String> response) {
                        DialogUtils.dismissDialog(loadingDialog);
                        super.onError(response);
                        if (!CommonUtils.isNetworkAvailable(MaintenanceServiceActivity.this)) {
                            handler.sendEmptyMessage(2);
                        }
                        scrollview.setVisibility(View.VISIBLE);
                    }
                });
    }
    /*
     * 解析维修服务数据，结果数据：
     *  {
     *      "shujuwei": [
     *                      {
     *                         "daifuwu": 待处理数据
     *                       },
     *                       {
     *                         "yifuwu": 已处理数据
     *                      }
     *                     ]
     *  }
     *
     *  */
    private void parseServiceData(String result) {
        // Entries are appended, never replaced, so callers must clear both lists before a reload,
        // as message 1 does. Pending records come from array index 0 under daifuwu and processed
        // ones from index 1 under yifuwu. A missing key or wrong type throws JSONException, which
        // is only printed and keeps whatever was already added: e.g. three pending entries
        // followed by an index 1 without yifuwu leaves 3 pending and 0 processed.
        try {
            JSONObject jsonObject = new JSONObject(result);
            JSONArray jsonArray = jsonObject.getJSONArray("shujuwei");
            JSONObject dataObject = (JSONObject) jsonArray.get(0);
            JSONArray unprocessedArray = dataObject.getJSONArray("daifuwu");
            for (int i = 0; i < unprocessedArray.length(); i++) {
                JSONObject object = (JSONObject) unprocessedArray.get(i);
                MaintenanceServiceData msd = new MaintenanceServiceData();
                // Every entry must carry the four keys id, orderid, addtime and zt, or the whole
                // remaining parse stops here.
                msd.setId(object.getString("id"));
                msd.setOrderid(object.getString("orderid"));
                msd.setAddtime(object.getString("addtime"));
                msd.setZt(object.getString("zt"));
                unprocessedList.add(msd);
            }
            dataObject = (JSONObject) jsonArray.get(1);
            JSONArray processedArray = dataObject.getJSONArray("yifuwu");
            for (int i = 0; i < processedArray.length(); i++) {
                JSONObject object = (JSONObject) processedArray.get(i);
                MaintenanceServiceData msd = new MaintenanceServiceData();
                msd.setId(object.getString("id"));
                msd.setOrderid(object.getString("orderid"));
                msd.setAddtime(object.getString("addtime"));
                msd.setZt(object.getString("zt"));
                processedList.add(msd);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the loading dialog, applies the service color to the title bar, hides the scroll
     * view until data arrives, and builds the bottom-sheet photo dialog from the full screen width
     * and height.
     */
    private void initViews() {
        loadingDialog = DialogUtils.createLoadingDialog(this, getString(R.string.loading));
        titleTextview.setText(getString(R.string.repair_service));
        layoutTitlebar.setBackgroundColor(getResources().getColor(R.color.decorate_service));
        scrollview.setVisibility(View.GONE);
        // 底部弹出拍照 相册
        WindowManager wm = getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();//获取屏幕的宽度
        int height = wm.getDefaultDisplay().getHeight();
        photoDialog = new CustomDialog(this, width, height, R.layout.weight_photo_switcher, R.style.Theme_dialog, Gravity.BOTTOM, R.style.pop_anim_style);
        // The back key cannot close the sheet, so the user has to pick a source or press the
        // cancel button.
        photoDialog.setCancelable(false);
        photographButton = (Button) photoDialog.findViewById(R.id.photograph);
        photographButton.setOnClickListener(this);
        photoAlbumButton = (Button) photoDialog.findViewById(R.id.photo_album);
        photoAlbumButton.setOnClickListener(this);
        cancelButton = (Button) photoDialog.findViewById(R.id.cancel);
        cancelButton.setOnClickListener(this);
    }

    /**
     * Receives the clicks routed by the generated binding for the back bar, the picture, the
     * submit button and the two tabs.
     */
    @OnClick({R.id.back_relativelayout, R.id.imageview, R.id.immediate_repair_button,
            R.id.tab1, R.id.tab2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_relativelayout:
                finish();
                break;
            case R.id.imageview:
                photoDialog.show();
                break;
            case R.id.immediate_repair_button:
                // TextUtils.isEmpty only checks for null or zero length, so a note made of spaces
                // passes this check.
                if (photoFile == null || TextUtils.isEmpty(maintenanceNotes.getText().toString())) {//照片与描述不能为空
                    Toast.makeText(this, "照片与描述不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                uploadRepairRequest();
                break;
            // Switching tabs only changes visibility and colors; no data is reloaded. The
            // empty-record hint is shown when that list has no items, and nothing in this switch
            // hides it again.
            case R.id.tab1: //待处理
                unprocessedFramelayout.setVisibility(View.VISIBLE);
                processedFramelayout.setVisibility(View.GONE);
                unprocessedWrapperlistview.setVisibility(View.VISIBLE);
                if (unprocessedList.size() == 0) {
                    withoutRecordTextview1.setVisibility(View.VISIBLE);
                }
                unprocessedTextview.setTextColor(getResources().getColor(R.color.decorate_service));
                processedTextview.setTextColor(getResources().getColor(R.color.color_333333));
                indicator1.setBackgroundColor(getResources().getColor(R.color.decorate_service));
                indicator2.setBackgroundColor(getResources().getColor(R.color.indicator2));
                break;
            case R.id.tab2: //已处理
                unprocessedFramelayout.setVisibility(View.GONE);
                processedFramelayout.setVisibility(View.VISIBLE);
                processedWrapperlistview.setVisibility(View.VISIBLE);
                if (processedList.size() == 0) {
                    withoutRecordTextview2.setVisibility(View.VISIBLE);
                }
                unprocessedTextview.setTextColor(getResources().getColor(R.color.color_333333));
                processedTextview.setTextColor(getResources().getColor(R.color.decorate_service));
                indicator1.setBackgroundColor(getResources().getColor(R.color.indicator2));
                indicator2.setBackgroundColor(getResources().getColor(R.color.decorate_service));
                break;
        }
    }
    //上传维修请求信息
    private void uploadRepairRequest() {
        OkGo.<String>post(ApiUrls.repairAddUrl)
                .isMultipart(true)
                .params(CommonUtils.getToken(this), new boolean[0])
                .params("s_content", maintenanceNotes.getText().toString(), new boolean[0])
                .params("imgs", photoFile)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtils.logInfo("OkGo维修服务上传返回数据：" + response.body());
                        String result = response.body();
                        handleUploadResult(result);
                    }

                    // A failed upload shows the connect_network_fail toast; the photo and note
                    // stay in the form.
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        handler.sendEmptyMessage(2);
                    }
                });
    }
    //处理上传结果数据
    private void handleUploadResult(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            JSONObject jsonObject1 = jsonObject.getJSONObject("jieguo");
            int status = jsonObject1.getInt("status");
            if (status == 1) {
                handler.sendEmptyMessage(1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.photograph://拍照

                photoDialog.dismiss();
                if (hasPermissions(Permissions.CAMERA_PERMISSIONS)) {
                    openCamera();
                } else {
                    requestPermissions(2, Permissions.CAMERA_PERMISSIONS);
                }

                break;
            case R.id.photo_album:  //从相册选择
                photoDialog.dismiss();
                if (hasPermissions(Permissions.STORAGE_PERMISSIONS)) {
                    openImageSelector();
                } else {
                    requestPermissions(1, Permissions.STORAGE_PERMISSIONS);
                }
                break;
            case R.id.cancel:
                photoDialog.dismiss();
                break;
        }
    }
    //打开相机
    @Override
    public void openCamera() {
        // With no output URI supplied, the camera app returns only a small thumbnail Bitmap in the
        // "data" extra, which the request 1 branch of onActivityResult saves to a file.
        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE); //调用系统相机
        startActivityForResult(takePhotoIntent, 1);//用户点击了从相机获取
    }

    @Override
    public void openImageSelector() {
        // Single-select mode without the picker's own camera tile; the result returns with request
        // code 18. The cast holds because selectedImagePaths is always an ArrayList: both its
        // initializer and getStringArrayListExtra produce one.
        MultiImageSelector selector = MultiImageSelector.create();
        selector.showCamera(false);
        selector.single();
        selector.origin((ArrayList<String>) selectedImagePaths);
        selector.start(this, 18);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results skip both branches, so photoFile and the preview keep their
        // previous values.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 18://选择照片返回
                    // The picker's result replaces the list; in single mode only index 0 is used
                    // for the preview and for photoFile.
                    selectedImagePaths = data
                            .getStringArrayListExtra("select_result");
                    if (selectedImagePaths.get(0) != null) {
                        //根据地址加载图片并显示
                        Bitmap batMap = BitmapFactory.decodeFile(selectedImagePaths.get(0));
                        photoFile = new File(selectedImagePaths.get(0));
                        imageview.setImageBitmap(batMap);
                    }
                    break;
                case 1: //拍照返回
                    // The current time in milliseconds is handed to saveBitmap with the thumbnail,
                    // and the path it returns becomes photoFile (none when the save failed).
                    Long tsLong = System.currentTimeMillis();
                    String timeStamp = tsLong.toString();
                    Bundle bundle = data.getExtras();
                    Bitmap bitmap = (Bitmap) bundle.get("data");
                    //保存到本地
                    String head = BitmapUtil.saveBitmap(bitmap, timeStamp);
                    if (!StringUtil.isEmpty(head)) {
                        // The path is appended only when saveBitmap returned a non-empty path.
                        selectedImagePaths.add(head);
                    }
                    //显示拍摄的图片
                    photoFile = StringUtil.isEmpty(head) ? null : new File(head);
                    imageview.setImageBitmap(bitmap);
                    Log.i("AuthorityCompat:1", "selectImages.size() = " + selectedImagePaths.size() + "");
                    break;
            }
        }
        // Called for every result, including those handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Being static and holding only a weak reference, the handler does not keep a closed activity
     * alive; a message that arrives after the activity is gone is dropped at the null check.
     */
    private static class MaintenanceHandler extends Handler {
        WeakReference<MaintenanceServiceActivity> activityRef;

        public MaintenanceHandler(MaintenanceServiceActivity activity) {
            activityRef = new WeakReference(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            MaintenanceServiceActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 0://数据加载完成
                    // Fresh adapters are created on every load, replacing the old ones; after a
                    // submit, message 1 clears the lists and the reload ends here again with new
                    // adapters over the refilled lists.
                    activity.unprocessedAdapter = new MaintenanceServiceAdapter(activity,
                            activity.unprocessedList);
                    activity.unprocessedWrapperlistview.setAdapter(activity.unprocessedAdapter);
                    // On load, only the pending list gets its empty hint, since that tab is the
                    // one shown first.
                    if (activity.unprocessedList.size() == 0) {
                        activity.withoutRecordTextview1.setVisibility(View.VISIBLE);
                    } else {
                        activity.withoutRecordTextview1.setVisibility(View.GONE);
                    }
                    activity.processedAdapter = new MaintenanceServiceAdapter(activity,
                            activity.processedList);
                    activity.processedWrapperlistview.setAdapter(activity.processedAdapter);

                    activity.scrollview.setVisibility(View.VISIBLE);
                    break;
                case 1: //上传成功
                    Toast.makeText(activity, "提交成功", Toast.LENGTH_SHORT).show();
                    // Clearing both lists before loadServiceData matters because parseServiceData
                    // appends; without it every submit would show each record twice.
                    activity.photoFile = null;
                    activity.unprocessedList.clear();
                    activity.processedList.clear();
                    activity.loadServiceData();
                    if (activity.unprocessedAdapter != null) {
                        activity.unprocessedAdapter.notifyDataSetChanged();
                    }
                    if (activity.processedAdapter != null) {
                        activity.processedAdapter.notifyDataSetChanged();
                    }
                    activity.maintenanceNotes.setText("");
                    activity.imageview.setImageResource(R.mipmap.maintenance_placeholder);
                    break;
                case 2:
                    Toast.makeText(activity,
                                    R.string.connect_network_fail, Toast.LENGTH_SHORT)
                            .show();
                    break;
            }
        }
    }
}
