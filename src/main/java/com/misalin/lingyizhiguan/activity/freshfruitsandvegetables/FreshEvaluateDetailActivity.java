/*
 * Lets the user rate and review one purchased item. It reads a parcelable record from the
 * launching intent under "goods_data" and shows its order number, image, name, split price and
 * quantity, then records the star score the user picks. The activity acts as its own listener for
 * star changes, for the photo list's add cell, and for clicks inside the camera/album popup.
 * Choosing a source checks permissions and then either opens that source or requests them.
 * onActivityResult turns the captured photo, or the first picked file, into a Bitmap and appends
 * it to the photo adapter, trimming the adapter's list when its count reaches four.
 */
package com.misalin.lingyizhiguan.activity.freshfruitsandvegetables;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.activity.BaseActivity;
import com.misalin.lingyizhiguan.adapter.EvaluatePhotoAdapter;
import com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel.FreshEvaluateListData;
import com.misalin.lingyizhiguan.permission.Permissions;
import com.misalin.lingyizhiguan.util.BitmapUtil;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.util.ImageLoader2;
import com.misalin.lingyizhiguan.util.LogUtils;
import com.misalin.lingyizhiguan.util.StringUtil;
import com.misalin.lingyizhiguan.view.ImageSwitcherPopupWindow;
import com.misalin.lingyizhiguan.view.StarBar;

import java.util.ArrayList;

/**
 * 生鲜蔬果订单评价详情
 */
public class FreshEvaluateDetailActivity extends BaseActivity implements View.OnClickListener, EvaluatePhotoAdapter.OnPhotoAddListener, StarBar.OnStarChangeListener {

    @BindView(R.id.fresh_back_linearlayout)
    LinearLayout freshBackLinearlayout;
    @BindView(R.id.title_name_textview)
    TextView titleNameTextview;
    @BindView(R.id.order_number_textview)
    TextView orderNumberTextview;
    @BindView(R.id.imageview)
    ImageView imageview;
    @BindView(R.id.name_textview)
    TextView nameTextview;
    @BindView(R.id.price_integer_textview)
    TextView priceIntegerTextview;
    @BindView(R.id.price_decimal_textview)
    TextView priceDecimalTextview;
    @BindView(R.id.quantity_textview)
    TextView quantityTextview;
    @BindView(R.id.starBar)
    StarBar starBar;
    @BindView(R.id.content_edittext)
    EditText contentEdittext;
    @BindView(R.id.evaluate_photos_recycleview)
    RecyclerView evaluatePhotosRecycleview;
    @BindView(R.id.submit_evaluate_button)
    Button submitEvaluateButton;

    /**
     * Null until loadIntentData runs, and initViews reads it without a check, so the launching
     * intent must carry "goods_data".
     */
    private FreshEvaluateListData evaluateData; //从上个页面传递过来的生鲜蔬果评价数据

    // 星星评价分数
    private float starScore = 0f;
    private EvaluatePhotoAdapter photoAdapter; //上传商品评价图片的适配器
    /**
     * A new popup is created on each add-cell tap; onClick dismisses it, so it assumes itemAdd has
     * run first.
     */
    private ImageSwitcherPopupWindow imageSwitcherPopup; //拍照或相册弹框


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.setStatusBarColor(this, R.color.fresh_selected);
        setContentView(R.layout.activity_fresh_evaluate_detail);
        ButterKnife.bind(this);
        // loadIntentData must run before initViews, which dereferences evaluateData.
        loadIntentData();
        initViews();
    }

    private void loadIntentData() {
        evaluateData = getIntent().getParcelableExtra("goods_data");
    }

    private void initViews() {
        titleNameTextview.setText("评价");
        orderNumberTextview.setText(evaluateData.getOrderNumber());
        // TextUtils.isEmpty is true for both null and "", so an item without an image URL skips
        // the load and keeps the layout's default image.
        if (!TextUtils.isEmpty(evaluateData.getImgUrl())) {
            ImageLoader2.getInstance(this).displayImage(imageview, evaluateData.getImgUrl());
        }

        nameTextview.setText(evaluateData.getName());
        String price = evaluateData.getPrice();
        // The price is split at its first '.', so "20.00" shows "20" and ".00"; a price with no
        // dot goes whole into the integer part.
        int dotIndex = price.indexOf(".");
        String preIndex = dotIndex < 0 ? price : price.substring(0, dotIndex);
        String decimalIndex = dotIndex < 0 ? "" : price.substring(dotIndex); //小数部分(含小数点)
        priceIntegerTextview.setText(preIndex);
        priceDecimalTextview.setText(decimalIndex);
        quantityTextview.setText(evaluateData.getQuantity());
        starBar.setIsAllowChange(true); //允许产品星级改变
        starBar.setOnStarChangeListener(this);


        //------------初始化商品评论相关----------
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,
                false);
        // A horizontal, non-reversed layout keeps the photos in a single left-to-right row.
        evaluatePhotosRecycleview.setLayoutManager(layoutManager);
        // The adapter starts empty; photos are added only from onActivityResult.
        photoAdapter = new EvaluatePhotoAdapter(new ArrayList<>(), this);
        photoAdapter.setOnPhotoAddListener(this);
        evaluatePhotosRecycleview.setAdapter(photoAdapter);
    }


    @OnClick({R.id.fresh_back_linearlayout, R.id.submit_evaluate_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fresh_back_linearlayout:
                finish();
                break;
            case R.id.submit_evaluate_button:
                break;
        }
    }

    @Override
    public void onStarChange(float starCount) {
        // 获取星星评价商品时的分数
        starScore = starCount;
    }

    @Override
    public void itemAdd(View view) {
        // 弹出拍照或相册选择框
        imageSwitcherPopup = new ImageSwitcherPopupWindow(this, this, getClass().getName());
        // The activity is passed to the popup twice, and its onClick handles the popup's album and
        // photograph IDs.
        imageSwitcherPopup.show(view);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.photo_album:
                // 打开相册
                imageSwitcherPopup.dismiss();
                // Request codes 1 and 2 tell the storage and camera permission requests apart.
                if (hasPermissions(Permissions.STORAGE_PERMISSIONS)) {
                    openImageSelector();
                } else {
                    requestPermissions(1, Permissions.STORAGE_PERMISSIONS);
                }
                break;
            case R.id.photograph:
                imageSwitcherPopup.dismiss();
                // 打开照相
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
        // A resultCode of 0 is RESULT_CANCELED, so a cancelled shot or pick is ignored and data,
        // which may then be null, is never read.
        if (resultCode != 0) {
            switch (requestCode) {
                case 1:
                    // 拍照返回
                    Bitmap photo = null;
                    // A millisecond timestamp serves as the base name. saveBitmap's return value
                    // replaces it, and an empty result means no path is recorded.
                    String pathImage = String.valueOf(System.currentTimeMillis());
                    Bundle extras = data.getExtras();
                    // The captured Bitmap is read from the result extras under the key "data".
                    photo = (Bitmap) extras.get("data");
                    pathImage = BitmapUtil.saveBitmap(photo, pathImage);

                    if (!StringUtil.isEmpty(pathImage)) {
                        selectedImages.add(pathImage);
                    }

                    if (photo != null) {
                        photoAdapter.addPhoto(photo);
                        // When the adapter reports four photos, the last element of its list is
                        // removed.
                        if (photoAdapter.getPhotoCount() == 4) {
                            photoAdapter.getPhotoList().remove(photoAdapter.getPhotoList().size() - 1);
                        }
                    }
                    break;
                case 2:
                    // 相册返回
                    selectedImages = data.getStringArrayListExtra("select_result");
                    // BitmapFactory.decodeFile returns null for a missing or undecodable file, and
                    // in that case nothing is added.
                    Bitmap bitmap = BitmapFactory.decodeFile(selectedImages.get(0));
                    if (bitmap != null) {
                        LogUtils.logInfo("bitmap不为空");
                        photoAdapter.addPhoto(bitmap);
                        if (photoAdapter.getPhotoCount() == 4) {
                            photoAdapter.getPhotoList().remove(photoAdapter.getPhotoList().size() - 1);
                        }
                    }
                    break;
            }
        }
        // super runs after the local handling for every result, including cancelled ones.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
