/*
 * Lets the user pick a door from a drop-down of locally built entries and type a reason while a
 * live character count updates. Submitting opens a result dialog that closes itself after a short
 * countdown. onCreate fills siteDataList before initViews hands it to the spinner adapter, so the
 * order of those two calls matters. Clicks on the bound views go through onViewClicked. Submitting
 * calls showResult, which arms countdownRunnable on the inherited handler; the runnable, the
 * countdown field and the dialog views are shared state between them.
 */
package com.misalin.lingyizhiguan.activity.opendoor;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.fresco.helper.Phoenix;
import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.adapter.CouponSpinnerAdapter;
import com.misalin.lingyizhiguan.activity.BaseActivity;
import com.misalin.lingyizhiguan.entity.SiteReservationSpinnerPopWindowData;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.view.CustomDialog;
import com.misalin.lingyizhiguan.view.spinnerpopwindow.AbstractSpinnerAdapter;
import com.misalin.lingyizhiguan.view.spinnerpopwindow.SpinnerPopWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 新增门禁
 */
public class AddNewDoorActivity extends BaseActivity implements AbstractSpinnerAdapter.IOnItemSelectListener {
    @BindView(R.id.back_relativelayout)
    RelativeLayout backRelativelayout;//退出
    @BindView(R.id.title_textview)
    TextView titleTextview;//标题
    @BindView(R.id.layout_titlebar)
    RelativeLayout layoutTitlebar;//title bar
    @BindView(R.id.door_name_textview)
    AppCompatTextView doorNameTextview;//门禁名称
    @BindView(R.id.select_door_relativelayout)
    RelativeLayout selectDoorRelativelayout;//选择门禁
    @BindView(R.id.edittext)
    EditText edittext;//原因输入框
    @BindView(R.id.input_quantity_textview)
    AppCompatTextView inputQuantityTextview;//已输入多少个字
    @BindView(R.id.confirm_submit_button)
    AppCompatButton confirmSubmitButton;//确认提交

    /**
     * Filled by initSiteData and read by the spinner adapter and by onItemClick, which indexes it
     * with the position the pop-up reports.
     */
    private List<SiteReservationSpinnerPopWindowData> siteDataList = new ArrayList<>();//数据源
    private AbstractSpinnerAdapter spinnerAdapter;
    private SpinnerPopWindow spinnerPopWindow;

    /**
     * The dialog and its child views are created once in initViews and reused by every showResult
     * call, so their text and image are overwritten rather than rebuilt.
     */
    private CustomDialog dialog;
    private SimpleDraweeView dialogImage;
    private AppCompatTextView hintTextview;
    private AppCompatTextView lastSecondsTextview;
    private AppCompatTextView deleteTextview;


    /**
     * Stays -1 until the first submit; showResult sets it to 3, and countdownRunnable counts it
     * down and dismisses the dialog once the value leaves the range 1..3.
     */
    private int countdown = -1;//倒计时

    @Override
    public void onMessage(Message msg) {
        super.onMessage(msg);
        // Every message code is accepted and ignored here, so the empty message 0 sent from
        // onCreate starts no work in this class.
        switch (msg.what) {
            case 0:
                break;

            case 1:
                break;

            case 2:
                break;

            case 3:
                break;

        }
    }

    @SuppressLint("ResourceType")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.setStatusBarColor(this, R.color.forget_password);
        setContentView(R.layout.activity_add_new_door);
        ButterKnife.bind(this);
        // Must run before initViews, because initViews passes siteDataList to the adapter and the
        // drop-down would otherwise have no entries.
        initSiteData();
        initViews();
        handler.sendEmptyMessage(0);

    }


    private void initSiteData() {
        // Builds three entries with ids "0", "1" and "2" that all share the same display name.
        for (int i = 0; i < 3; i++) {
            SiteReservationSpinnerPopWindowData data = new SiteReservationSpinnerPopWindowData();
            data.setId("" + i);
            data.serviceName = "荔山公园南大门";
            siteDataList.add(data);

        }
    }

    /**
     * 初始化界面
     */
    private void initViews() {
        titleTextview.setText("新增门禁");
        layoutTitlebar.setBackgroundColor(getResources().getColor(R.color.forget_password));
        //下拉数据
        spinnerAdapter = new CouponSpinnerAdapter(this);
        spinnerAdapter.refreshData(siteDataList, 0);
        spinnerPopWindow = new SpinnerPopWindow(this);
        spinnerPopWindow.setAdatper(spinnerAdapter);
        spinnerPopWindow.setItemListener(this);

        edittext.addTextChangedListener(new InputCountWatcher());

        dialog = new CustomDialog(this, R.layout.dialog_add_door, R.style.Theme_dialog, Gravity.CENTER);
        // Not cancelable, so the back key cannot close it; only the delete view's listener or the
        // countdown dismisses it.
        dialog.setCancelable(false);
        // Children are looked up in the dialog's own content, so these ids must exist in
        // dialog_add_door.
        dialogImage = dialog.findViewById(R.id.mSimpleDraweeView);
        hintTextview = dialog.findViewById(R.id.hint_textview);
        lastSecondsTextview = dialog.findViewById(R.id.last_seconds_textview);
        deleteTextview = dialog.findViewById(R.id.delete_textview);

    }

    @OnClick({R.id.back_relativelayout, R.id.select_door_relativelayout, R.id.confirm_submit_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_relativelayout://退出
                finish();
                break;

            case R.id.select_door_relativelayout://选择门禁
                showSpinner();
                break;

            case R.id.confirm_submit_button://确认提交
                // Submission always passes 1 here, so the failure branch of showResult is reached
                // only if it is called with another value.
                showResult(1);
                break;

            default:
                break;
        }
    }

    private void showResult(int result) {
        // Cancels any countdown chain still pending from an earlier submit, so only one runnable
        // ticks at a time.
        handler.removeCallbacks(countdownRunnable);
        if (result == 1){
            Phoenix.with(dialogImage).load(R.mipmap.add_door_finish);
            hintTextview.setText("提交成功！待审核中...");
        } else {
            Phoenix.with(dialogImage).load(R.mipmap.add_door_fail);
            hintTextview.setText("提交失败！请重新提交");
            hintTextview.setTextColor(Color.parseColor("#e82c2c"));
        }
        // Worked trace: countdown starts at 3 and shows "3". Each tick one second apart lowers it
        // to 2, then 1, then 0. The fourth tick sees 0 and dismisses, about four seconds after the
        // dialog is shown.
        countdown = 3;
        lastSecondsTextview.setText("3");
        // Replaced on each call; closing by tap does not remove countdownRunnable, which keeps
        // reposting itself.
        deleteTextview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        // The first tick runs one second after the dialog appears.
        handler.postDelayed(countdownRunnable,1000);
    }

    /**
     * 显示下拉列表
     */
    private void showSpinner() {
        // Matches the pop-up width to the row, so the list lines up under it.
        spinnerPopWindow.setWidth(selectDoorRelativelayout.getWidth());
        spinnerPopWindow.showAsDropDown(selectDoorRelativelayout);
    }

    /**
     * 选择门禁回调
     */
    @Override
    public void onItemClick(int position) {
        if (position >= 0 && position <= siteDataList.size()) {
            // Shows whatever the entry's toString returns, not its serviceName field directly.
            doorNameTextview.setText(siteDataList.get(position).toString());
        }
    }

    /**
     * 实时显示已输入文字
     */
    private class InputCountWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Reads the whole field rather than only the change, so pasting "abc" into "de" shows
            // 5.
            int inputCount = edittext.getText().length();
            inputQuantityTextview.setText(String.valueOf(inputCount));
        }
    }

    Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            // Any value outside 1..3 closes the dialog instead of being decremented, including the
            // initial -1 and the 0 reached at the end.
            if (countdown > 3 || countdown <= 0) {
                dialog.dismiss();
            } else {
                countdown--;
                lastSecondsTextview.setText("" + countdown);
            }
            // Reposts in both branches, so the chain keeps running every second until showResult
            // removes it.
            handler.postDelayed(this, 1000);
        }
    };

}
