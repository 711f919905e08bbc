/*
 * Shows a venue-booking confirmation screen: loadData requests the venue info for the cat_id
 * extra, parseInfo fills spinnerDataList and the three counts, and PurchaseHandler then shows the
 * counts and builds the service drop-down on the main thread. The user picks a service
 * (onItemClick sets placeId), a start time through DateAndTimePickerDialog (positiveListener
 * formats it into orderTimeTextview) and an hour option from the radio group. The booking button
 * forwards these values to SiteReservationCheckoutCounterActivity only once both text fields are
 * filled. spinnerPopWindow and adapter stay null until message 0 has been handled.
 */
package com.misalin.lingyizhiguan.activity.sitereservation;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.misalin.lingyizhiguan.adapter.CouponSpinnerAdapter;
import com.misalin.lingyizhiguan.activity.BaseActivity;
import com.misalin.lingyizhiguan.config.ApiUrls;
import com.misalin.lingyizhiguan.entity.SiteReservationSpinnerPopWindowData;
import com.misalin.lingyizhiguan.util.LogUtils;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.view.DateAndTimePickerDialog;
import com.misalin.lingyizhiguan.view.RadioGroupEx;
import com.misalin.lingyizhiguan.view.spinnerpopwindow.AbstractSpinnerAdapter;
import com.misalin.lingyizhiguan.view.spinnerpopwindow.SpinnerPopWindow;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 场地预约确认页面
 */
public class SiteReservationPurchasePageActivity extends BaseActivity implements DateAndTimePickerDialog.TimePickerDialogInterface, AbstractSpinnerAdapter.IOnItemSelectListener {

    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.back_relativelayout)
    RelativeLayout backRelativelayout;
    @BindView(R.id.layout_titlebar)
    RelativeLayout layoutTitlebar;
    @BindView(R.id.total_position_textview)
    TextView totalPositionTextview;
    @BindView(R.id.free_position_textview)
    TextView freePositionTextview;
    @BindView(R.id.used_position_textview)
    TextView usedPositionTextview;
    @BindView(R.id.select_service_textview)
    TextView selectServiceTextview;
    @BindView(R.id.select_service_linearlayout)
    LinearLayout selectServiceLinearlayout;
    @BindView(R.id.order_time_textview)
    TextView orderTimeTextview;
    @BindView(R.id.instant_booking_button)
    Button instantBookingButton;
    @BindView(R.id.radioGroup)
    RadioGroupEx radioGroup;
    /**
     * Duration label sent as the hour extra; initViews seeds it from R.string.hour_2 and the radio
     * group listener replaces it with the checked button's text.
     */
    private String hour;

    /**
     * Selectable services, appended by parseInfo in response order; positions here match adapter
     * positions because the adapter is filled from this same list.
     */
    private List<SiteReservationSpinnerPopWindowData> spinnerDataList = new ArrayList<>();
    /**
     * Id of the chosen service, set only by onItemClick; it stays null until an item is picked.
     */
    private String placeId;
    private DateAndTimePickerDialog datePickerDialog;//选择日期， 时间的dialog
    /**
     * Created together with the activity, so its messages are handled on the main thread; it holds
     * the activity only weakly.
     */
    private PurchaseHandler handler = new PurchaseHandler(this);
    /**
     * Counts from the response; they keep their initial 0 if parsing stops before they are read.
     */
    private int totalNum;
    private int usedNum;
    private int lastNum;
    private SpinnerPopWindow spinnerPopWindow;
    private AbstractSpinnerAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.setStatusBarColor(this, R.color.site_reservation_titlebar_bg);
        setContentView(R.layout.activity_sitereservationpurchasepage);
        ButterKnife.bind(this);
        // loadData only starts the request and the result arrives later through the callback, so
        // initViews runs first and the views filled by the handler stay empty until then.
        loadData();
        initViews();
    }

    private void loadData() {
        Intent intent = getIntent();
        String cat_id = intent.getStringExtra("cat_id");
        // Builds a request to venueReserveUrl with the common parameters plus cat_id; on success
        // the body string is parsed and message 0 is posted so PurchaseHandler updates the views.
        OkGo
                .<String>post(ApiUrls.venueReserveUrl)
                .params(CommonUtils.getCommonParams(this))
                .params("cat_id", cat_id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtils.logInfo("OkGo预约确认页面返回数据" + response.body());
                        String json = response.body();
                        parseInfo(json);
                        // Posted after parseInfo returns, so the handler reads a fully built list
                        // and counts.
                        handler.sendEmptyMessage(0);
                    }

                    // The failure path only defers to the superclass, so the counts stay 0 and no
                    // pop-up is built on this screen.
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * Expects an object whose data holds infoLists (objects with id and title) and integer
     * totalNum, usedNum and lastNum. A JSONException stops parsing at that point: items already
     * added stay in spinnerDataList and fields not yet read keep their old values.
     */
    private void parseInfo(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONObject data = jsonObject.getJSONObject("data");
            JSONArray infoLists = data.getJSONArray("infoLists");
            for (int i = 0; i < infoLists.length(); i++) {
                JSONObject jsonObject1 = (JSONObject) infoLists.get(i);
                SiteReservationSpinnerPopWindowData siteReservationSpinnerPopWindowData = new SiteReservationSpinnerPopWindowData();
                siteReservationSpinnerPopWindowData.setId(jsonObject1.getString("id"));
                siteReservationSpinnerPopWindowData.serviceName = jsonObject1.getString("title");
                spinnerDataList.add(siteReservationSpinnerPopWindowData);
            }
            // Read after the loop, so a bad list entry also leaves all three counts unset.
            totalNum = data.getInt("totalNum");
            usedNum = data.getInt("usedNum");
            lastNum = data.getInt("lastNum");
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void initViews() {
        titleTextview.setText(getString(R.string.club_house_booking));
        layoutTitlebar.setBackgroundColor(getResources().getColor(R.color.site_reservation_titlebar_bg));
        datePickerDialog = new DateAndTimePickerDialog(this);
        hour = getString(R.string.hour_2);
        // Updates hour whenever the checked button changes, taking the visible button text as the
        // value.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int i) {
                RadioButton rb = (RadioButton) findViewById(radioGroup.getCheckedRadioButtonId());
                hour = rb.getText().toString();
            }

        });
    }


    /**
     * Single click entry for four views, wired through the ButterKnife binding.
     */
    @OnClick({R.id.back_relativelayout, R.id.instant_booking_button, R.id.order_time_textview, R.id.select_service_linearlayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_relativelayout:
                finish();
                break;
            case R.id.select_service_linearlayout:
                showSpinnerPopWindow();
                break;
            case R.id.order_time_textview:
                datePickerDialog.showDateAndTimePickerDialog();
                break;
            case R.id.instant_booking_button:
                // Both a service and a start time must be chosen; these text views stay empty
                // until onItemClick and positiveListener fill them.
                if (TextUtils.isEmpty(selectServiceTextview.getText()) || TextUtils.isEmpty(orderTimeTextview.getText())) {
                    Toast.makeText(this, R.string.site_reservation_hint_4, Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(this, SiteReservationCheckoutCounterActivity.class);
                    intent.putExtra("place_id", placeId);
                    // Sent as a String from the text view, in the yyyy-MM-dd HH:mm form
                    // built by positiveListener.
                    intent.putExtra("start_time", orderTimeTextview.getText().toString());
                    intent.putExtra("hour", hour);
                    startActivity(intent);
                }
                break;
        }
    }

    //点击选择服务Spinner时出框的View
    private void showSpinnerPopWindow() {
        // Matches the pop-up width to the row before showing it below that row; this needs
        // spinnerPopWindow to have been built by PurchaseHandler.
        spinnerPopWindow.setWidth(selectServiceLinearlayout.getWidth());
        spinnerPopWindow.showAsDropDown(selectServiceLinearlayout);
    }


    @Override
    public void onItemClick(int pos) {
        // Takes the item at pos: its toString() becomes the shown text and its id becomes placeId.
        if (pos >= 0 && pos < spinnerDataList.size()) {
            selectServiceTextview.setText(spinnerDataList.get(pos).toString());
            placeId = spinnerDataList.get(pos).getId();
        }
    }

    /**
     * Called when the date-time dialog is confirmed; month, day and hour are zero-padded to two
     * digits and the minute value is an index of 5-minute steps. For example month 3, day 7, hour
     * 9 and index 1 give Y-03-07 09:05, while index 6 gives :30.
     */
    @Override
    public void positiveListener() {
        int year = datePickerDialog.getYear();
        int month = datePickerDialog.getMonth();
        int day = datePickerDialog.getDay();
        int hour = datePickerDialog.getHour();
        int minuite = datePickerDialog.getMinute();
        String monthStr;
        String dayStr;
        String hourStr;
        if (month < 10) {
            monthStr = "0" + month;
        } else {
            monthStr = month + "";
        }
        if (day < 10) {
            dayStr = "0" + day;
        } else {
            dayStr = day + "";
        }
        if (hour < 10) {
            hourStr = "0" + hour;
        } else {
            hourStr = hour + "";
        }
        // Only indexes 0 and 1 give single-digit minutes (0 and 5), so only they need the leading
        // zero.
        if (minuite < 2) { //分钟为5分钟步长的序号，个位数补0
            orderTimeTextview.setText(year + "-" + monthStr + "-" + dayStr + " " + hourStr + ":" + "0" + minuite * 5);
        } else {
            orderTimeTextview.setText(year + "-" + monthStr + "-" + dayStr + " " + hourStr + ":" + minuite * 5);
        }
    }

    @Override
    public void negativeListener() {

    }

    /**
     * Static with a weak reference so a pending message does not keep a finished activity alive; a
     * cleared reference turns the message into a no-op.
     */
    private static class PurchaseHandler extends Handler {
        WeakReference<SiteReservationPurchasePageActivity> activityRef;

        public PurchaseHandler(SiteReservationPurchasePageActivity activity) {
            activityRef = new WeakReference<SiteReservationPurchasePageActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            SiteReservationPurchasePageActivity activity = activityRef.get();
            if (activity != null) {
                switch (msg.what) {
                    case 0:
                        activity.totalPositionTextview.setText(String.valueOf(activity.totalNum));
                        activity.freePositionTextview.setText(String.valueOf(activity.lastNum));
                        activity.usedPositionTextview.setText(String.valueOf(activity.usedNum));
                        // Built here, after the data arrived, with selection position 0; the
                        // pop-up sends item clicks back to the activity's onItemClick.
                        activity.adapter = new CouponSpinnerAdapter(activity);
                        activity.adapter.refreshData(activity.spinnerDataList, 0);
                        activity.spinnerPopWindow = new SpinnerPopWindow(activity);
                        activity.spinnerPopWindow.setAdatper(activity.adapter);
                        activity.spinnerPopWindow.setItemListener(activity);
                        break;
                }
            }
        }
    }

}
