/*
 * Lets the user publish an emergency notice with one picture and a text description. Tapping the
 * image area opens a dialog aligned to the bottom, whose buttons pick camera or album after the
 * matching permission check. onActivityResult then shows the chosen picture as the image area's
 * background and records it in imageFile. The publish button sends the description and imageFile
 * only when both are present, and ReleaseHandler turns the reply's jieguo.status, or an offline
 * network, into a toast. initViews must run in onCreate before any click, since the dialog and its
 * button listeners are created there.
 */
package com.misalin.lingyizhiguan.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.misalin.lingyizhiguan.permission.Permissions;
import com.misalin.lingyizhiguan.util.BitmapUtil;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.util.LogUtils;
import com.misalin.lingyizhiguan.util.StringUtil;
import com.misalin.lingyizhiguan.view.CustomDialog;

import java.io.File;
import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class EmergencyReleaseActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.layout_titlebar)
    RelativeLayout layoutTitlebar;
    @BindView(R.id.back_relativelayout)
    RelativeLayout backRelativelayout;
    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.image_linearlayout)
    LinearLayout imageLinearlayout;
    @BindView(R.id.camera_placeholder_imageview)
    ImageView cameraPlaceholderImageview;
    @BindView(R.id.upload_picture_textview)
    TextView uploadPictureTextview;
    @BindView(R.id.detail_describe_edittext)
    EditText detailDescribeEdittext;
    @BindView(R.id.publish_immediately_button)
    Button publishImmediatelyButton;
    /**
     * Created once in initViews and shown again on every tap of the image area.
     */
    private CustomDialog dialog;
    private Button photographButton;
    private Button photoAlbumButton;
    private Button cancelButton;
    /**
     * Message codes 0, 1 and 2 show the publish outcome toast for the matching status, and 3 shows
     * the network failure toast.
     */
    private ReleaseHandler releaseHandler = new ReleaseHandler(this);
    /**
     * Stays null until a picture is picked or taken, and publishing is refused while it is null.
     */
    private File imageFile = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //设置statusBar颜色
        CommonUtils.setStatusBarColor(this, R.color.emergency_release);

        setContentView(R.layout.activity_emergencyrelease);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        titleTextview.setText(getResources().getString(R.string.urgent_release));
        layoutTitlebar.setBackgroundResource(R.color.emergency_release);

        // The full display width and height are handed to CustomDialog together with bottom
        // gravity and the animation style.
        WindowManager wm = this.getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();// 屏幕宽度
        int height = wm.getDefaultDisplay().getHeight();// 屏幕高度

        dialog = new CustomDialog(this, width, height, R.layout.weight_photo_switcher, R.style.Theme_dialog, Gravity.BOTTOM, R.style.pop_anim_style);
        dialog.setCancelable(false);// 不能用“返回键”取消

        // These buttons are in the dialog's layout, not the activity's, so they are looked up on
        // the dialog and report to this activity's onClick.
        photographButton=(Button)dialog.findViewById(R.id.photograph);
        photographButton.setOnClickListener(this);

        photoAlbumButton=(Button)dialog.findViewById(R.id.photo_album);
        photoAlbumButton.setOnClickListener(this);

        cancelButton=(Button)dialog.findViewById(R.id.cancel);
        cancelButton.setOnClickListener(this);

    }

    @OnClick({R.id.back_relativelayout, R.id.image_linearlayout, R.id.publish_immediately_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_relativelayout:
                finish();
                break;
            case R.id.image_linearlayout:
                dialog.show();
                break;
            case R.id.publish_immediately_button:
                // Both checks must pass; a blank description or a missing picture shows the same
                // hint toast instead of sending anything.
                if(imageFile != null &&!TextUtils.isEmpty(detailDescribeEdittext.getText().toString())){
                    publishRelease();
                }else{
                    Toast.makeText(this,R.string.emergency_release_hint_4,Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 发布数据，并获取返回信息
     */
    private void publishRelease() {
        // Sends the description as s_content and the picture file as imgs; the reply is parsed in
        // onSuccess, and onError produces the network toast when the device is offline and the
        // failure toast otherwise.
        OkGo.<String>post(ApiUrls.emergencyPublishUrl)
                .isMultipart(true)
                .params(CommonUtils.getToken(this))
                .params("s_content",detailDescribeEdittext.getText().toString())
                .params("imgs",imageFile)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtils.logInfo("OkGo紧急发布上传返回数据："+response.body());
                        String data = response.body();
                        handlePublishResponse(data);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if(!CommonUtils.isNetworkConnected(EmergencyReleaseActivity.this)){
                            releaseHandler.sendEmptyMessage(3);
                        }else{
                            releaseHandler.sendEmptyMessage(0);
                        }
                    }
                });
    }


    private void handlePublishResponse(String data) {
        int status;
        try {
            JSONObject jsonObject = new JSONObject(data);
            JSONObject jieguo = jsonObject.getJSONObject("jieguo");
            status = jieguo.getInt("status");
            // Only statuses 0, 1 and 2 map to messages: status 2 posts message 2 and its hint
            // toast, any other value shows nothing, and malformed JSON posts the failure message 0.
            switch (status) {
                case 0:
                    releaseHandler.sendEmptyMessage(0);
                    break;
                case 1:
                    releaseHandler.sendEmptyMessage(1);
                    break;
                case 2:
                    releaseHandler.sendEmptyMessage(2);
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            releaseHandler.sendEmptyMessage(0);
        }
    }

    @Override
    public void onClick(View view) {
        // Every choice closes the dialog first; when permission is missing, it is requested with
        // code 2 for the camera and 1 for storage, and the camera or selector is not opened from
        // here.
        switch (view.getId()){
            case R.id.photograph: //拍照按钮
                dialog.dismiss();
                if (hasPermissions(Permissions.CAMERA_PERMISSIONS)) {
                    openCamera();
                } else {
                    requestPermissions(2, Permissions.CAMERA_PERMISSIONS);
                }
                break;
            case R.id.photo_album: //获取相册
                dialog.dismiss();
                if (hasPermissions(Permissions.STORAGE_PERMISSIONS)) {
                    openImageSelector();
                } else {
                    requestPermissions(1, Permissions.STORAGE_PERMISSIONS);
                }
                break;
            case R.id.cancel: //点击取消按钮
                dialog.dismiss();
                break;
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Bitmap bitmap;
        // Cancelled or failed results skip both branches but still reach the super call at the
        // end.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 2: //相册选择结果
                    selectedImages=data.getStringArrayListExtra("select_result");
                    // Only the first selected path is used, and it becomes both the background
                    // image and imageFile.
                    if(selectedImages.get(0)!=null){
                        bitmap= BitmapFactory.decodeFile(selectedImages.get(0));
                        BitmapDrawable drawable=new BitmapDrawable(bitmap);
                        imageFile=new File(selectedImages.get(0));
                        cameraPlaceholderImageview.setVisibility(View.INVISIBLE);
                        uploadPictureTextview.setVisibility(View.INVISIBLE);
                        imageLinearlayout.setBackground(drawable);
                    }
                    Log.i("AuthorityCompat:"+2,"Environment.getExternalStorageDirectory() = "+Environment.getExternalStorageDirectory());
                    Log.i("AuthorityCompat:"+2,"selectImages.size() = "+selectedImages.size());
                    Log.i("AuthorityCompat:"+2,"selectImages.get(0) = "+selectedImages.get(0));
                    break;
                case 1: //拍照结果
                    // The current time in milliseconds, as text, is the name passed to saveBitmap.
                    String path = String.valueOf(System.currentTimeMillis());
                    // The picture arrives as a Bitmap in the "data" extra and is saved to a file
                    // so it can be uploaded as imgs.
                    bitmap = (Bitmap) data.getExtras().get("data");
                    BitmapDrawable drawable=new BitmapDrawable(bitmap);
                    String imgPath=BitmapUtil.saveBitmap(bitmap,path);
                    // The saved path is recorded in selectedImages only when saveBitmap returned a
                    // non-empty one.
                    if(!StringUtil.isEmpty(imgPath)) {
                        selectedImages.add(imgPath);
                    }
                    cameraPlaceholderImageview.setVisibility(View.INVISIBLE);
                    uploadPictureTextview.setVisibility(View.INVISIBLE);
                    imageLinearlayout.setBackground(drawable);
                    imageFile=StringUtil.isEmpty(imgPath) ? null : new File(imgPath);
                    Log.i("AuthorityCompat:"+1,"selectImages.size() = "+selectedImages.size());
                    break;
            }
        }
        // Called after handling, for every request and result code, so the base activity still
        // sees every result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private static class ReleaseHandler extends Handler {
        /**
         * Weak so a pending toast message does not hold a closed activity in memory; messages that
         * arrive after it is collected are ignored.
         */
        WeakReference<EmergencyReleaseActivity> activityRef;

        public ReleaseHandler(EmergencyReleaseActivity activity) {
            activityRef=new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            EmergencyReleaseActivity activity=activityRef.get();
            if(activity!=null){
                switch (msg.what) {
                    case 0:
                        Toast.makeText(activity, R.string.emergency_release_hint_1, Toast.LENGTH_SHORT).show();
                        break;
                    case 1:
                        Toast.makeText(activity, R.string.emergency_release_hint_2, Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        Toast.makeText(activity, R.string.emergency_release_hint_3, Toast.LENGTH_SHORT).show();
                        break;
                    case 3:
                        Toast.makeText(activity,R.string.connect_network_fail,Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
