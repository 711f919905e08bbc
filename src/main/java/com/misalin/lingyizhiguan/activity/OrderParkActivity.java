/*
 * Shows the parking-reservation screen. The screen has a title bar, a row for choosing a
 * parking-card position, a reserve button and a park list that ParkListAdapter fills from
 * parkList. onCreate sets the status-bar colour and layout and binds the annotated views;
 * initViews then wires the swipe-refresh layout and the adapter, and shows an empty-state layout
 * in place of the list when parkList has no entries. Tapping the position row opens a
 * single-choice dialog over carPositions and keeps the picked index in selectedCarPosition. A
 * pull-to-refresh only queues a delayed message, and RefreshHandler uses it to stop the spinner on
 * the main thread.
 */
package com.misalin.lingyizhiguan.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.adapter.ParkListAdapter;
import com.misalin.lingyizhiguan.entity.OrderParkData;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.view.MySwipeRefreshLayout;
import com.misalin.lingyizhiguan.view.WrapperListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 预约停车页面
 */

public class OrderParkActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.back_relativelayout)
    RelativeLayout backRelativelayout;
    @BindView(R.id.layout_titlebar)
    RelativeLayout layoutTitlebar;
    @BindView(R.id.car_position_textview)
    TextView carPositionTextview;
    @BindView(R.id.select_car_position_linearlayout)
    LinearLayout selectCarPositionLinearlayout;
    @BindView(R.id.immediately_order_button)
    Button immediatelyOrderButton;
    @BindView(R.id.park_listview)
    WrapperListView parkListview;
    /**
     * This view is looked up with findViewById in initViews instead of being bound, so it stays
     * null until initViews runs after setContentView.
     */
    private MySwipeRefreshLayout swipeRefreshLayout;

    private ParkListAdapter parkAdapter;
    /**
     * The same list instance is handed to ParkListAdapter and checked by initViews, so it has to
     * be changed in place; replacing it would leave the adapter reading the old list.
     */
    private List<OrderParkData> parkList = new ArrayList<>();
    private LinearLayout noneLinearlayout;
    private AlertDialog.Builder dialogBuilder;
    /**
     * Holds the entries of the position dialog; selectedCarPosition is an index into this array.
     */
    String[] carPositions = new String[]{};//车位卡位置
    private RefreshHandler handler = new RefreshHandler(this);
    /**
     * Holds the activity only through a WeakReference, so a pending delayed message does not keep
     * a finished activity reachable; once the activity has been collected, messages are ignored.
     */
    private static class RefreshHandler extends Handler {
        WeakReference<OrderParkActivity> activityRef;


        public RefreshHandler(OrderParkActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            OrderParkActivity activity = activityRef.get();
            if (activity != null) {
                switch (msg.what) {
                    // Posted by onRefresh with a 2000 ms delay, so each pull shows the spinner for
                    // about two seconds.
                    case 0://下拉刷新结束
                        activity.swipeRefreshLayout.setRefreshing(false);
                        break;



                    default:
                        break;
                }
            }
        }


    }

    /**
     * Index of the checked dialog entry. It starts at 0 and is updated on each pick, so reopening
     * the dialog pre-checks the last choice.
     */
    private int selectedCarPosition = 0;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.setStatusBarColor(this, R.color.order_park);
        setContentView(R.layout.activity_orderpark);
        initData();
        // Binding has to follow setContentView because it searches the inflated layout, and
        // initViews relies on the bound fields.
        ButterKnife.bind(this);
        initViews();

    }

    private void initData() {


    }

    private void initViews() {
        titleTextview.setText(getString(R.string.reserve_park));
        layoutTitlebar.setBackgroundColor(getResources().getColor(R.color.order_park));
        swipeRefreshLayout = (MySwipeRefreshLayout) findViewById(R.id.swiperefreshlayout);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.theme);//设置刷新图标的颜色变化
        parkAdapter = new ParkListAdapter(this, parkList);
        parkListview.setAdapter(parkAdapter);

        noneLinearlayout= (LinearLayout) findViewById(R.id.none_linearlayout);

        if(parkList.size()==0){
            parkListview.setVisibility(View.GONE);
            noneLinearlayout.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.back_relativelayout, R.id.select_car_position_linearlayout,R.id.immediately_order_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_relativelayout://点击退出
                Intent intent = new Intent(this, MainActivity.class);
                // Goes back by starting MainActivity with extra "id" set to 0, not by calling
                // finish().
                intent.putExtra("id", 0);
                startActivity(intent);
                break;
            case R.id.select_car_position_linearlayout://选择车位卡位置
                showCarPositionDialog();
                break;
            case R.id.immediately_order_button://立即预约
                break;

        }
    }

    private void showCarPositionDialog() {
        // A new builder is made on every call, so the dialog always reflects the current
        // carPositions and selectedCarPosition.
        dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle(getString(R.string.choice_parking_space_position));
        dialogBuilder.setSingleChoiceItems(carPositions, selectedCarPosition, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the index of the tapped row; it is written to both the label and
                // selectedCarPosition before the dialog closes.
                carPositionTextview.setText(carPositions[which]);
                selectedCarPosition = which;
                dialog.dismiss();
            }
        });
        AlertDialog dialog = dialogBuilder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();

        //控制dialog显示的高度
        if(carPositions.length>5) {
            // Caps the dialog at half the display height: a display 1920 px tall gives lp.height
            // 960. With five or fewer entries the dialog keeps its natural height.
            Display display = this.getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.height = (int) (display.getHeight() * 0.5);
            dialog.getWindow().setAttributes(lp);
        }
    }

    @Override
    public void onRefresh() {
        // Each pull queues one message, so several quick pulls queue several, and each of them
        // only sets refreshing to false.
        handler.sendEmptyMessageDelayed(0,2000);
    }

}
