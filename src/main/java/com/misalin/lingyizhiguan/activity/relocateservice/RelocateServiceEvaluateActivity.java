/*
 * A feedback form for a relocation order: a text box, a radio group choosing the evaluation type,
 * a horizontal row of photos and a submit button. Tapping the adapter's add slot opens an
 * ImageSwitcherPopupWindow with this activity as its click listener. The popup's album and camera
 * buttons go through the BaseActivity permission helpers, and the chosen image comes back in
 * onActivityResult, where it becomes a Bitmap appended to photoAdapter. Submit checks only that
 * the text is non-empty before it opens RelocateEvaluateSubmitSuccessActivity.
 */
package com.misalin.lingyizhiguan.activity.relocateservice;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.adapter.EvaluatePhotoAdapter;
import com.misalin.lingyizhiguan.activity.BaseActivity;
import com.misalin.lingyizhiguan.permission.Permissions;
import com.misalin.lingyizhiguan.util.BitmapUtil;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.util.LogUtils;
import com.misalin.lingyizhiguan.util.StringUtil;
import com.misalin.lingyizhiguan.view.ImageSwitcherPopupWindow;

import java.util.ArrayList;

/**
 * Takes two listener roles: onClick receives the popup's album and camera buttons, and itemAdd
 * receives the adapter's add-photo tap.
 */
public class RelocateServiceEvaluateActivity extends BaseActivity implements View.OnClickListener,EvaluatePhotoAdapter.OnPhotoAddListener {
    /**
     *backRelativelayout，后退
     */
    @BindView(R.id.back_relativelayout)
    RelativeLayout backRelativelayout;
    /**
     *evaluateContentEdittext，评价内容
     */
    @BindView(R.id.evaluate_content_edittext)
    EditText evaluateContentEdittext;
    /**
     *evaluatePhotosRecycleview，评价照片
     */
    @BindView(R.id.evaluate_photos_recycleview)
    RecyclerView evaluatePhotosRecycleview;
    /**
     *evaluateTypeRadiogroup，评价类型
     */
    @BindView(R.id.evaluate_type_radiogroup)
    RadioGroup evaluateTypeRadiogroup;
    /**
     *submitButton，提交
     */
    @BindView(R.id.submit_button)
    Button submitButton;
    /**
     *titleTextview，标题
     */
    @BindView(R.id.title_textview)
    TextView titleTextview;

    /**
     * layoutTitlebar，TitleBar布局
     */
    @BindView(R.id.layout_titlebar)
    RelativeLayout layoutTitlebar;

    /**
     *photoAdapter，评价照片列表适配器
     */
    private EvaluatePhotoAdapter photoAdapter;
    /**
     *photoPopupWindow，选择相册或拍照的弹窗
     */
    private ImageSwitcherPopupWindow photoPopupWindow;
    /**
     * 上传的评价类型，默认是好评
     */
    private String evaluateType = "好评";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.setStatusBarColor(this,R.color.relocate);
        setContentView(R.layout.activity_relocate_service_evaluate);
        // bind must follow setContentView so the ids resolve. initViews uses the bound views, so
        // it comes after.
        ButterKnife.bind(this);
        initViews();
    }

    /**
     * 初始化View
     */
    private void initViews() {
        titleTextview.setText("评价");
        layoutTitlebar.setBackgroundColor(getResources().getColor(R.color.relocate));
        //添加照片列表
        LinearLayoutManager manager = new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false);
        // A horizontal, non-reversed manager lays the photos out in a single row.
        evaluatePhotosRecycleview.setLayoutManager(manager);
        // The adapter starts with an empty Bitmap list. Photos reach it only through addPhoto in
        // onActivityResult.
        photoAdapter = new EvaluatePhotoAdapter(new ArrayList<Bitmap>(),this);
        photoAdapter.setOnPhotoAddListener(this);
        evaluatePhotosRecycleview.setAdapter(photoAdapter);
        //获取评价类型
        evaluateTypeRadiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // checkedId is the id of the newly checked button. The type is taken from that
                // button's label text, so evaluateType always holds displayed text, starting from
                // the default 好评.
                RadioButton radioButton = (RadioButton) findViewById(checkedId);
                evaluateType = radioButton.getText().toString();
            }
        });
    }

    @OnClick({R.id.back_relativelayout, R.id.submit_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_relativelayout:
                finish();
                break;
            case R.id.submit_button:
                //进入评价提交成功界面
                if (!TextUtils.isEmpty(evaluateContentEdittext.getText().toString())){
                    Intent intent = new Intent(RelocateServiceEvaluateActivity.this,RelocateEvaluateSubmitSuccessActivity.class);
                    startActivity(intent);
                }else {
                    Toast.makeText(this, "评价内容不能为空", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void itemAdd(View view) {
        // A new popup is built on each tap of the add slot, with this activity as its click
        // listener. photoPopupWindow keeps the latest one so that onClick can dismiss it.
        photoPopupWindow = new ImageSwitcherPopupWindow(this,this,this.getClass().getName());
        photoPopupWindow.show(view);
    }

    @Override
    public void onClick(View v) {
        // The popup is dismissed before the permission check, so it is gone whether the picker
        // opens or a permission request appears.
        switch (v.getId()){
            case R.id.photo_album:
                photoPopupWindow.dismiss();
                if (hasPermissions(Permissions.STORAGE_PERMISSIONS)) {
                    openImageSelector();
                } else {
                    // do not have permissions, request them now
                    requestPermissions(1,Permissions.STORAGE_PERMISSIONS);
                }
                break;
            case R.id.photograph:
                photoPopupWindow.dismiss();
                if(hasPermissions(Permissions.CAMERA_PERMISSIONS)){
                    openCamera();
                }else {
                    requestPermissions(2,Permissions.CAMERA_PERMISSIONS);
                }
                break;
            default:
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //照相或相册处理后的返回值，未取消说明选择或拍照成功。
        if (resultCode != RESULT_CANCELED){
            // Every result other than RESULT_CANCELED is handled. Case 1 reads a Bitmap from the
            // "data" extra; case 2 reads a "select_result" list of file paths.
            switch (requestCode){
                case 1:
                    Bundle extras = data.getExtras();
                    // The current time in milliseconds is the key handed to BitmapUtil.saveBitmap
                    // for naming the saved photo.
                    String key = String.valueOf(System.currentTimeMillis());
                    Bitmap bitmap = (Bitmap) extras.get("data");
                    String photoUrl = BitmapUtil.saveBitmap(bitmap,key);
                    // Only a non-empty saved path is appended to selectedImages, which is
                    // inherited from BaseActivity.
                    if (!StringUtil.isEmpty(photoUrl)) {
                        selectedImages.add(photoUrl);
                    }
                    // The bitmap is added to the adapter even if saving produced no path.
                    if (bitmap != null) {
                        photoAdapter.addPhoto(bitmap);
                        //达到4张时移除列表中的最后一项
                        if (photoAdapter.getPhotoCount() == 4){
                            // This runs only when getPhotoCount is exactly 4, right after the add
                            // that reached that count. It then removes the last entry of the
                            // adapter's photo list.
                            photoAdapter.getPhotoList().remove(photoAdapter.getPhotoList().size() - 1);
                        }
                    }
                    break;
                case 2:
                    // Case 2 replaces selectedImages with the returned list instead of appending
                    // to it, and only its first path is decoded for the adapter.
                    selectedImages = data.getStringArrayListExtra("select_result");
                    Bitmap bitmap1 = BitmapFactory.decodeFile(selectedImages.get(0));
                    if (bitmap1 != null) {
                        LogUtils.logInfo("bitmap不为空");
                        photoAdapter.addPhoto(bitmap1);
                        //达到4张时移除列表中的最后一项
                        if (photoAdapter.getPhotoCount() == 4){
                            photoAdapter.getPhotoList().remove(photoAdapter.getPhotoList().size() - 1);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        // super runs after the local handling, so BaseActivity also receives every result,
        // cancelled ones included.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
