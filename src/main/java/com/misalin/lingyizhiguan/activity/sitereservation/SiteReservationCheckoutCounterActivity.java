/*
 * Shows a checkout screen for a venue booking and submits the order. onCreate binds the views and
 * posts the place id, hour and start time from the launching intent to the order-detail endpoint.
 * The response is parsed into fields plus a completion flag, and message 0 on a weakly referenced
 * Handler fills the views. The booking button sends the parsed id, hour and start time with the
 * stored user id to the submit endpoint. The Handler then shows a success toast and opens
 * SiteReservationActivity on status 1, or shows a failure toast in every other case.
 */
package com.misalin.lingyizhiguan.activity.sitereservation;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.util.LogUtils;
import com.misalin.lingyizhiguan.util.PrefsUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class SiteReservationCheckoutCounterActivity extends BaseActivity {

  /**
   * Filled by ButterKnife.bind in onCreate; null before that call.
   */
  @BindView(R.id.title_textview)
  TextView titleTextview;
  @BindView(R.id.back_relativelayout)
  RelativeLayout backRelativelayout;
  @BindView(R.id.layout_titlebar)
  RelativeLayout layoutTitlebar;
  @BindView(R.id.imageview)
  ImageView imageview;
  @BindView(R.id.service_title_textview)
  TextView serviceTitleTextview;
  @BindView(R.id.hour_textview)
  TextView hourTextview;
  @BindView(R.id.goods_price_textview)
  TextView goodsPriceTextview;
  @BindView(R.id.start_time_textview)
  TextView startTimeTextview;
  @BindView(R.id.end_time_textview)
  TextView endTimeTextview;
  @BindView(R.id.total_price_textview)
  TextView totalPriceTextview;
  @BindView(R.id.edittext)
  EditText edittext;
  @BindView(R.id.total_pay_textview)
  TextView totalPayTextview;
  @BindView(R.id.booking_button)
  Button bookingButton;

  /**
   * Network callbacks post UI work through this Handler; it holds the activity only weakly, so a
   * message handled after the activity is collected does nothing.
   */
  private SiteReservationCheckoutCounterActivity.WeakHandler handler = new SiteReservationCheckoutCounterActivity.WeakHandler(this);

  private DisplayImageOptions imageOptions;

  /**
   * Set by parseCheckout from the detail response's data object and read by message 0 and by
   * submitOrder; they stay null, and totalPrice 0, until a response parses.
   */
  private String serviceId;
  private String defaultImg;
  private String title;
  private String price;
  private String startTime;
  private String hour;
  private String endTime;
  private int totalPrice;
  /**
   * True only after all eight keys of the detail response parsed; submitOrder refuses to post
   * while it is false.
   */
  private boolean checkoutLoaded;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    CommonUtils.initSystemBarTint(this, R.color.site_reservation_titlebar_bg);
    setContentView(R.layout.activity_site_reservation_checkout_counter);
    ButterKnife.bind(this);

    // The detail request is asynchronous and reaches the views only through message 0, which reads
    // imageOptions, so initViews must still run here in onCreate.
    requestCheckout();
    initViews();

  }

  private void requestCheckout() {

    String id = getIntent().getStringExtra("place_id");
    // These locals shadow the fields of the same name; the fields are set only from the response.
    // getStringExtra gives null for an extra the intent lacks.
    String hour = getIntent().getStringExtra("hour");
    String startTime = getIntent().getStringExtra("start_time");

    OkGo.<String>post(ApiUrls.venueOrderDetailUrl)
        .params(CommonUtils.getBaseParams(this))
        .params("place_id", id)
        .params("hour", hour)
        .params("start_time", startTime)
        .execute(new StringCallback() {
          @Override
          public void onSuccess(Response<String> response) {

            LogUtils.logInfo("OkGo收银台页面返回数据：" + response.body());
            String data = response.body();
            // If parsing fails part way, the fields set before the failing key keep their values
            // and the rest stay null or 0. Message 0 is sent only after a complete parse.
            parseCheckout(data);
            //这里用handler来更新界面，handler发消息给主线程执行UI操作
            if (checkoutLoaded) {
              handler.sendEmptyMessage(0);
            }

          }

          // A failed detail request leaves checkoutLoaded false, so the views stay empty and a
          // booking tap shows the failure hint.
          @Override
          public void onError(Response<String> response) {
            super.onError(response);

          }
        });
  }

  /**
   * Expects a body whose data object holds id, default_img, title, price, start_time, hour,
   * end_time and total_price. A missing key throws JSONException, which is only printed. getInt
   * turns a numeric string such as "120" into 120, but a value like "abc" throws.
   */
  private void parseCheckout(String data) {

    try {
      JSONObject jsonObject = new JSONObject(data);
      JSONObject data1 = jsonObject.getJSONObject("data");

      serviceId = data1.getString("id");
      defaultImg = data1.getString("default_img");
      title = data1.getString("title");
      price = data1.getString("price");
      startTime = data1.getString("start_time");
      hour = data1.getString("hour");
      endTime = data1.getString("end_time");
      totalPrice = data1.getInt("total_price");
      // Reached only when every read above succeeded.
      checkoutLoaded = true;

    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  private void initViews() {

    titleTextview.setText(getString(R.string.checkout_counter));
    layoutTitlebar.setBackgroundColor(getResources().getColor(R.color.site_reservation_titlebar_bg));


    // Images fall back to a placeholder on an empty URI or a failed load, are cached in memory and
    // on disk, and are drawn with corners rounded by 10 pixels.
    imageOptions = new DisplayImageOptions.Builder()
        .showImageForEmptyUri(R.mipmap.camera_placeholder)
        .showImageOnFail(R.mipmap.camera_placeholder)
        .cacheInMemory(true)
        .cacheOnDisc(true)
        .bitmapConfig(Bitmap.Config.ARGB_8888)
        .displayer(new RoundedBitmapDisplayer(10))
        .build();

  }

  /**
   * Both clicks arrive through the binding's debouncing listeners, and the view id picks the
   * branch.
   */
  @OnClick({R.id.back_relativelayout, R.id.booking_button})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.back_relativelayout:
        finish();
        break;
      case R.id.booking_button:
        submitOrder();
        break;
    }
  }

  private void submitOrder() {

    // The values come from the checkout response (serviceId, hour, startTime), not from the
    // intent. Until that response has been parsed in full, booking shows the failure hint.
    if (!checkoutLoaded) {
      handler.sendEmptyMessage(2);
      return;
    }
    // uid is read from preferences under the key "yezhu", with an empty string when it is absent.
    OkGo.<String>post(ApiUrls.venueOrderSubmitUrl)
        .params(CommonUtils.getBaseParams(this))
        .params("uid", PrefsUtils.getString2(this, "yezhu", ""))
        .params("i_id", serviceId)
        .params("hour", hour)
        .params("start_time", startTime)
        .execute(new StringCallback() {
          @Override
          public void onSuccess(Response<String> response) {

            LogUtils.logInfo("OkGo订单提交返回数据：" + response.body());
            String data = response.body();
            handleSubmitResult(data);

          }

          // A transport or HTTP failure shows the same failure hint as an order the server
          // rejects.
          @Override
          public void onError(Response<String> response) {
            super.onError(response);
            LogUtils.logInfo("OkGo订单提交返回错误代码：" + response.code());
            handler.sendEmptyMessage(2);

          }
        });
  }

  /**
   * Only status 1 counts as success. Any other status, or unparseable JSON, shows the failure
   * hint.
   */
  private void handleSubmitResult(String data) {

    try {
      JSONObject jsonObject = new JSONObject(data);
      int status = jsonObject.getInt("status");
      if (status == 1) {//下完订单
        handler.sendEmptyMessage(1);
      } else {
        handler.sendEmptyMessage(2);
      }

    } catch (JSONException e) {
      e.printStackTrace();
      handler.sendEmptyMessage(2);
    }
  }

  /**
   * Static with a weak reference, so queued messages do not keep a finished activity alive.
   * Message 0 fills the views, 1 reports success and 2 reports failure.
   */
  private static class WeakHandler extends Handler {
    WeakReference<SiteReservationCheckoutCounterActivity> activityRef;

    public WeakHandler(SiteReservationCheckoutCounterActivity activity) {
      activityRef = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);

      // Null once the activity has been collected, in which case the message is dropped.
      SiteReservationCheckoutCounterActivity activity = activityRef.get();
      if (activity != null) {
        switch (msg.what) {
          case 0:

            //图片处理
            String defaultImageUrl = ApiUrls.HOST.substring(0, ApiUrls.HOST.length() - 1) + activity.defaultImg;
            ImageLoader.getInstance().displayImage(defaultImageUrl, activity.imageview, activity.imageOptions);
            activity.serviceTitleTextview.setText(activity.title);
            activity.hourTextview.setText(activity.hour);
            activity.goodsPriceTextview.setText(activity.price);
            activity.startTimeTextview.setText(activity.startTime);
            activity.endTimeTextview.setText(activity.endTime);
            // The integer total fills both the total and the amount to pay; for example, 120 shows
            // "120" in each.
            activity.totalPriceTextview.setText(String.valueOf(activity.totalPrice));
            activity.totalPayTextview.setText(String.valueOf(activity.totalPrice));

            break;
          case 1:
            Toast.makeText(activity, R.string.site_reservation_hint_2, Toast.LENGTH_SHORT).show();
            // tag 1 is passed to SiteReservationActivity. This activity is not finished here.
            Intent intent = new Intent(activity, SiteReservationActivity.class);
            intent.putExtra("tag", 1);
            activity.startActivity(intent);
            break;
          case 2:
            Toast.makeText(activity, R.string.site_reservation_hint_3, Toast.LENGTH_SHORT).show();
            break;
        }
      }
    }
  }

}
