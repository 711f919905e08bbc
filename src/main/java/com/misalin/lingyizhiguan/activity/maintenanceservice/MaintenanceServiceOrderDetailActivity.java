/*
 * Shows one maintenance-service order. onCreate binds the views, sends a request for the order
 * named by the "id" intent extra, shows a loading dialog and hides the content area. The success
 * callback parses the JSON reply into the string fields and sends empty message 0 through handler.
 * onMessage's case 0 then fills the text views, builds the photo grid, and colours the progress
 * steps and buttons by the status code. A bottom pay dialog is built up front and is opened only
 * from the multi-function button when the status is "1".
 */
package com.misalin.lingyizhiguan.activity.maintenanceservice;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.facebook.fresco.helper.photoview.PictureBrowse;
import com.facebook.fresco.helper.photoview.entity.PhotoInfo;
import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.activity.BaseActivity;
import com.misalin.lingyizhiguan.activity.PhotoBrowseActivity;
import com.misalin.lingyizhiguan.maintenanceservice.MaintenanceServiceImageAdapter;
import com.misalin.lingyizhiguan.maintenanceservice.OnItemClickListener;
import com.misalin.lingyizhiguan.config.ApiUrls;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.util.DialogUtils;
import com.misalin.lingyizhiguan.util.LogUtils;
import com.misalin.lingyizhiguan.view.CustomDialog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener so that views inside the pay dialog can report clicks to
 * onClick. Views in the main layout are wired by the ButterKnife binding instead.
 */
public class MaintenanceServiceOrderDetailActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.back_relativelayout)
    RelativeLayout backRelativelayout;
    @BindView(R.id.layout_titlebar)
    RelativeLayout layoutTitlebar;
    @BindView(R.id.quoted_view)
    View quotedView;
    @BindView(R.id.quoted_status_textview)
    TextView quotedStatusTextview;
    @BindView(R.id.quoted_textview)
    TextView quotedTextview;
    @BindView(R.id.during_service_view)
    View duringServiceView;
    @BindView(R.id.during_service_status_textview)
    TextView duringServiceStatusTextview;
    @BindView(R.id.during_service_textview)
    TextView duringServiceTextview;
    @BindView(R.id.finished_view)
    View finishedView;
    @BindView(R.id.finished_status_textview)
    TextView finishedStatusTextview;
    @BindView(R.id.finished_textview)
    TextView finishedTextview;
    @BindView(R.id.type_textview)
    TextView typeTextview;
    @BindView(R.id.contacts_textview)
    TextView contactsTextview;
    @BindView(R.id.phone_textview)
    TextView phoneTextview;
    @BindView(R.id.content_textview)
    TextView contentTextview;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.status_textview)
    TextView statusTextview;
    @BindView(R.id.price_textview)
    TextView priceTextview;
    @BindView(R.id.order_number_textview)
    TextView orderNumberTextview;
    @BindView(R.id.delete_button)
    Button deleteButton;
    @BindView(R.id.multiple_function_button)
    Button multipleFunctionButton;
    @BindView(R.id.linearlayout)
    LinearLayoutCompat linearlayout;
    @BindView(R.id.order_time_textview)
    TextView orderTimeTextview;
    @BindView(R.id.relativelayout)
    RelativeLayout relativelayout;

    private LinearLayoutCompat deleteLinearLayout;
    private AppCompatTextView priceIntegerTextview;
    private AppCompatTextView priceDecimalTextview;
    private AppCompatButton payButton;

    private CustomDialog payDialog;
    private GridLayoutManager gridLayoutManager;
    private MaintenanceServiceImageAdapter photoAdapter;
    //定义所有图片路径
    private String[] photoUrls = new String[1];
    //保存图片信息列表
    private ArrayList<PhotoInfo> photoInfos = new ArrayList<>();

    /**
     * orderId comes from the intent. The other strings stay null until parseOrderDetail reads them
     * from the reply. onMessage reads them only after message 0 arrives.
     */
    private String orderId;
    private String status;
    private String orderNumber;
    private String addTime;
    private String phone;
    private String type;
    private String price;
    private String contactName;
    private String content;
    private String imageUrl;
    /**
     * Created in initView and dismissed in both the success and failure callbacks of the detail
     * request.
     */
    private Dialog loadingDialog;

    /**
     * Only what == 0 is handled. parseOrderDetail sends it once the fields are set, so every view
     * update below runs after parsing.
     */
    @Override
    public void onMessage(Message msg) {
        super.onMessage(msg);

        switch (msg.what) {

            case 0:

                // Runs before the null check below, so photoInfos always gets one entry, even when
                // its URL is null.
                buildPhotoList();
                typeTextview.setText(type);
                contactsTextview.setText(contactName);
                phoneTextview.setText(phone);
                contentTextview.setText(content);

                // Slot 0 stays null when the reply has no second "shujuwei" element or its
                // "quanbu" array is empty. The grid then keeps no layout manager or adapter and
                // shows nothing.
                if (photoUrls[0] != null) {
                    // Four images per row.
                    gridLayoutManager = new GridLayoutManager(MaintenanceServiceOrderDetailActivity.this, 4);
                    recyclerView.setLayoutManager(gridLayoutManager);
                    photoAdapter = new MaintenanceServiceImageAdapter(photoInfos, new OnItemClickListener<PhotoInfo>() {
                        @Override
                        public void onItemClick(View view, ArrayList<PhotoInfo> photoInfos, int position) {
                            // Opens the browser on the tapped image. It passes the adapter's list,
                            // the tapped position and this grid's layout manager, with the open
                            // animation enabled and long-press handling turned off.
                            PictureBrowse.newBuilder(MaintenanceServiceOrderDetailActivity.this, PhotoBrowseActivity.class)
                                    .setLayoutManager(gridLayoutManager)
                                    .setPhotoList(photoInfos)
                                    .setCurrentPosition(position)
                                    .enabledAnimation(true)
                                    .toggleLongClick(false)
                                    .start();
                        }
                    });
                    recyclerView.setAdapter(photoAdapter);
                }

                priceTextview.setText(price);
                initPayDialog();
                orderNumberTextview.setText(orderNumber);

                orderTimeTextview.setText(addTime);

                //根据订单状态更新进度和按钮
                switch (status != null ? status : "") {
                    case "0":
                        quotedView.setBackgroundColor(getResources().getColor(R.color.indicator2));
                        quotedStatusTextview.setBackgroundResource(R.mipmap.order_detail_to_be_paid_unselected);
                        quotedTextview.setTextColor(getResources().getColor(R.color.tab_color_unsel));

                        statusTextview.setText(R.string.order_status_1);
                        statusTextview.setTextColor(Color.parseColor("#e82c2c"));
                        multipleFunctionButton.setVisibility(View.GONE);
                        break;
                    // Setting a listener here replaces the debouncing listener the binding
                    // installed. From then on, taps open payDialog and no longer reach
                    // onViewClicked.
                    case "1":
                        statusTextview.setText(R.string.order_status_2);
                        statusTextview.setTextColor(Color.parseColor("#ff6600"));
                        multipleFunctionButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                payDialog.show();
                            }
                        });

                        break;
                    // During service the delete button is hidden. The multi-function button is
                    // relabelled and recoloured as the finish-service action.
                    case "2":
                        duringServiceView.setBackgroundColor(getResources().getColor(R.color.maintenance_service));
                        duringServiceStatusTextview.setBackgroundResource(R.mipmap.order_detail_in_service_selected);
                        duringServiceTextview.setTextColor(getResources().getColor(R.color.maintenance_service));

                        statusTextview.setText(R.string.order_status_3);
                        statusTextview.setTextColor(Color.parseColor("#1bc81f"));
                        deleteButton.setVisibility(View.GONE);
                        multipleFunctionButton.setText(R.string.finish_service);
                        multipleFunctionButton.setTextColor(Color.parseColor("#1bc81f"));
                        multipleFunctionButton.setBackgroundResource(R.drawable.button_bg34);

                        break;
                    // Both later steps are highlighted and the multi-function button is hidden.
                    // The delete button stays visible.
                    case "3":
                        duringServiceView.setBackgroundColor(getResources().getColor(R.color.maintenance_service));
                        duringServiceStatusTextview.setBackgroundResource(R.mipmap.order_detail_in_service_selected);
                        duringServiceTextview.setTextColor(getResources().getColor(R.color.maintenance_service));

                        finishedView.setBackgroundColor(getResources().getColor(R.color.maintenance_service));
                        finishedStatusTextview.setBackgroundResource(R.mipmap.order_detail_finished_selected);
                        finishedTextview.setTextColor(getResources().getColor(R.color.maintenance_service));

                        statusTextview.setText(R.string.order_status_4);
                        statusTextview.setTextColor(Color.parseColor("#999999"));
                        multipleFunctionButton.setVisibility(View.GONE);
                        break;
                    // An unrecognised code leaves the progress views and buttons as inflated, but
                    // the content below is still revealed.
                    default:
                        break;
                }

                // initView hid this container. Revealing it only here keeps half-filled views off
                // screen while the request is pending.
                relativelayout.setVisibility(View.VISIBLE);

                break;
            default:
                break;

        }
    }

    /**
     * ButterKnife.bind must run before loadOrderDetail and initView, because initView and the
     * later callbacks touch the bound fields.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.setStatusBarColor(this, R.color.maintenance_service);
        setContentView(R.layout.activity_maintenance_service_order_detail);
        ButterKnife.bind(this);
        loadOrderDetail();
        initView();
    }


    //请求维修服务订单详情
    private void loadOrderDetail() {

        // With a missing or empty id no request is sent. The loading dialog is then never
        // dismissed and the content stays hidden.
        orderId = getIntent().getStringExtra("id");

        if (!TextUtils.isEmpty(orderId)) {
            // Posts the shared common parameters plus "out_trade_no" set to the order id to the
            // repair detail URL. The anonymous callback receives the outcome.
            OkGo.<String>post(ApiUrls.repairDetailUrl)
                    .params(CommonUtils.getCommonParams(this))
                    .params("out_trade_no", orderId)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            DialogUtils.dismissDialog(loadingDialog);
                            LogUtils.logInfo("OkGo维修服务订单详情返回数据:"+response.body());
                            String orderDetail = response.body();
                            //解析数据
                            parseOrderDetail(orderDetail);
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            DialogUtils.dismissDialog(loadingDialog);
                        }
                    });
        }
    }


    //解析数据
    private void parseOrderDetail(String orderDetail) {

        try {
            JSONObject jsonObject = new JSONObject(orderDetail);
            JSONArray jsonArray = jsonObject.getJSONArray("shujuwei");
            LogUtils.logInfo(String.valueOf(jsonArray.length()));
            // The loop only picks out indices 0 and 1. An array of length 1 sets the contact
            // fields but leaves the order fields null.
            for (int i = 0; i < jsonArray.length(); i++) {
                if (i == 0) {
                    JSONObject json0 = (JSONObject) jsonArray.get(i);
                    JSONObject json00 = json0.getJSONObject("dianhua");

                    phone = json00.getString("tel");
                    LogUtils.logInfo("tel" + phone);
                    contactName = json00.getString("yezhuname");
                    LogUtils.logInfo("yezhuname" + contactName);
                }
                if (i == 1) {
                    JSONObject json1 = (JSONObject) jsonArray.get(i);
                    JSONArray json11 = json1.getJSONArray("quanbu");

                    for (int j = 0; j < json11.length(); j++) {
                        if (j == 0) {
                            JSONObject json00 = (JSONObject) json11.get(j);
                            orderNumber = json00.getString("orderid");

                            LogUtils.logInfo("orderid" + orderNumber);
                            addTime = json00.getString("addtime");
                            status = json00.getString("zt");
                            type = json00.getString("s_leixing");
                            price = json00.getString("baochou");
                            content = json00.getString("s_content");
                            // The "img" value is treated as a path relative to a fixed host
                            // prefix. Slot 0 of photoUrls gets the full URL.
                            imageUrl = ApiUrls.HOST + json00.getString("img");
                            photoUrls[0] = imageUrl;
                        }
                    }
                }
            }

            //给handler发送数据给视图更新
            handler.sendEmptyMessage(0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    //创建图片列表
    private void buildPhotoList() {
        for (int index = 0; index < photoUrls.length; index++) {
            PhotoInfo photoInfo = new PhotoInfo();
            photoInfo.originalUrl = photoUrls[index];
            photoInfo.thumbnailUrl = photoUrls[index];
            photoInfos.add(photoInfo);
        }
    }

    /**
     * Must follow ButterKnife.bind, because it uses bound views. The content area is hidden here
     * and revealed by onMessage.
     */
    private void initView() {
        loadingDialog = DialogUtils.showLoadingDialog(this, getString(R.string.loading));
        relativelayout.setVisibility(View.GONE);
        titleTextview.setText(R.string.order_detail);
        layoutTitlebar.setBackgroundColor(getResources().getColor(R.color.maintenance_service));

    }

    /**
     * The dialog spans the full display width, wraps its height and sits at the bottom with the
     * pop animation style.
     */
    private void initPayDialog() {
        payDialog = new CustomDialog(
                MaintenanceServiceOrderDetailActivity.this,
                getWindowManager().getDefaultDisplay().getWidth(),
                WindowManager.LayoutParams.WRAP_CONTENT,
                R.layout.dialog_maintenance_service_pay,
                R.style.Theme_dialog,
                Gravity.BOTTOM,
                R.style.pop_anim_style
        );
        // Not cancelable, so back presses and outside taps do not close it. Only
        // delete_linearlayout, handled in onClick, dismisses it.
        payDialog.setCancelable(false);
        deleteLinearLayout = (LinearLayoutCompat) payDialog.findViewById(R.id.delete_linearlayout);
        deleteLinearLayout.setOnClickListener(this);

        priceIntegerTextview = (AppCompatTextView) payDialog.findViewById(R.id.price_integer_textview);
        priceDecimalTextview = (AppCompatTextView) payDialog.findViewById(R.id.price_decimal_textview);

        // Splits the price text at the first dot, keeping the dot with the decimal part. For
        // example, "128.50" becomes "128" and ".50". Text without a dot, such as "80", shows as
        // "80" and ".00".
        if (priceTextview.getText().toString().contains(".")) {
            String priceString = priceTextview.getText().toString();
            String priceIntegerString = priceString.substring(0, priceString.indexOf("."));
            String priceDecimalString = priceString.substring(priceString.indexOf("."));
            priceIntegerTextview.setText(priceIntegerString);
            priceDecimalTextview.setText(priceDecimalString);
        } else {
            priceIntegerTextview.setText(priceTextview.getText().toString());
            priceDecimalTextview.setText(".00");
        }

        payButton = (AppCompatButton) payDialog.findViewById(R.id.pay_button);
        payButton.setOnClickListener(this);

    }

    /**
     * Clicks from the three bound views arrive here through the binding's debouncing listeners.
     * Only the back area is acted on: it finishes the activity.
     */
    @OnClick({R.id.back_relativelayout, R.id.delete_button, R.id.multiple_function_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_relativelayout:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Receives clicks from views inside the pay dialog. delete_linearlayout closes the dialog, and
     * this is the only way it closes, because the dialog is not cancelable.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.delete_linearlayout:
                payDialog.dismiss();
                break;
            default:
                break;
        }
    }
}
