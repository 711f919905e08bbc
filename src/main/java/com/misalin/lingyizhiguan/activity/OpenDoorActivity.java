/*
 * Loads the list of doors the user can open, shows each door as a swipeable page, and sends an
 * open request for the door on the current page. The OkGo callbacks don't touch views; they post
 * integer codes to DoorHandler, whose handleMessage does all the UI work. The load path is
 * loadDoorList, then parseDoorList, then message 0, which runs buildDoorViews and setupViewPager.
 * doors and the four view lists are filled at the same index, so page i and doors.get(i) describe
 * the same door.
 */
package com.misalin.lingyizhiguan.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.adapter.ViewPagerAdapter;
import com.misalin.lingyizhiguan.config.ApiUrls;
import com.misalin.lingyizhiguan.entity.OpenDoorData;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.util.LogUtils;
import com.weavey.loading.lib.LoadingLayout;
import com.zhy.magicviewpager.transformer.AlphaPageTransformer;
import com.zhy.magicviewpager.transformer.ScaleInTransformer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OpenDoorActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout contentLayout;
    private RelativeLayout backRelativelayout;
    private ImageView openDoorImageview;
    private ViewPager doorViewPager;
    private TextView doorStatusTextview;

    private LoadingLayout loadingLayout;

    /**
     * Door images cycle through these three by door index, and indicatorImageResIds cycles the
     * same way: door i uses entry i%3, so the fourth door (i = 3) reuses the first images.
     */
    int[] doorImageResIds = {
            R.mipmap.opendoor_1,
            R.mipmap.opendoor_2,
            R.mipmap.opendoor_3
    };
    int[] indicatorImageResIds = {
            R.mipmap.opendoor_1_1,
            R.mipmap.opendoor_2_1,
            R.mipmap.opendoor_3_1
    };
    List<View> pageViews = new ArrayList<>();
    List<ImageView> doorImageViews = new ArrayList<>();
    List<TextView> doorNameViews = new ArrayList<>();
    List<ImageView> indicatorViews = new ArrayList<>();
    /**
     * Filled only by parseDoorList, in page order. openDoor reads it at the pager's current item.
     */
    List<OpenDoorData> doors = new ArrayList<>();
    OpenDoorData openedDoor;

    /**
     * It is created along with the activity, so it posts to the looper of the thread that
     * constructs it, which for an activity is the main thread.
     */
    private DoorHandler handler = new DoorHandler(this);

    /**
     * Sends the common parameters plus the key_name of the door at the pager's current index. It
     * reads doorViewPager, so setupViewPager must have run first. A reply goes through
     * handleOpenResponse, which posts message 2 or 3.
     */
    private void openDoor(){
        if (doors.isEmpty()) {
            handler.sendEmptyMessage(3);
            return;
        }
        final OpenDoorData door = doors.get(doorViewPager.getCurrentItem());
        OkGo.<String>post(ApiUrls.doorOkUrl).params(CommonUtils.getCommonParams(this), new boolean[0])
                .params("key_name", door.getKey_name(), new boolean[0]).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                LogUtils.logInfo("OkGo开门返回数据:"+response.body());
                String doorOkResponse = response.body();
                openedDoor = door;
                handleOpenResponse(doorOkResponse);
            }

            @Override
            public void onError(Response<String> response) {
                // On failure, an offline device posts message 4. Any other failure posts
                // message 3.
                super.onError(response);
                if(!CommonUtils.isNetworkConnected(OpenDoorActivity.this)) {
                    handler.sendEmptyMessage(4);
                } else {
                    handler.sendEmptyMessage(3);
                }
            }
        });
    }

    /**
     * Reads jieguo.status from the reply: 1 posts message 2, and any other number, for example 0,
     * posts 3. If the JSON is malformed or lacks jieguo or status, the exception is printed
     * and message 3 is sent.
     */
    private void handleOpenResponse(String doorOkResponse){
        try {
            JSONObject jsonObject = new JSONObject(doorOkResponse);
            JSONObject jieguoObject = jsonObject.getJSONObject("jieguo");
            int status = Integer.parseInt(jieguoObject.getInt("status")+"");
            if(status == 1) {
                handler.sendEmptyMessage(2);
            } else{
                handler.sendEmptyMessage(3);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            handler.sendEmptyMessage(3);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.setStatusBarColor(this, R.color.open_door);
        setContentView(R.layout.activity_opendoor);

        loadingLayout = (LoadingLayout) findViewById(R.id.loading);
        // The reload listener runs loadDoorList again. The status is set to 4 before the first
        // request and is later replaced by 0 or 3 from the handler.
        loadingLayout.setLoadingPage(R.layout.dialog_loading).setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadDoorList();
            }
        });
        loadingLayout.setStatus(4);

        contentLayout = (LinearLayout) findViewById(R.id.content_linearlayout);
        // Hidden until setupViewPager shows it, so the door pages appear only after message 0 has
        // built them.
        contentLayout.setVisibility(View.GONE);
        loadDoorList();
    }

    /**
     * Inflates one page per parsed door and records its image, name and indicator views in
     * parallel lists at the same index. For example, with five doors, door 4 gets image and
     * indicator entry 4%3 = 1.
     */
    private void buildDoorViews(){
        //根据返回数据创建ViewPager的item布局
        pageViews.clear();
        doorNameViews.clear();
        doorImageViews.clear();
        indicatorViews.clear();
        for (int i = 0; i < doors.size(); i++) {
            View v = LayoutInflater.from(this).inflate(R.layout.item_opendoor, null);
            ImageView imageView = (ImageView) v.findViewById(R.id.door_imageview);
            imageView.setBackgroundResource(doorImageResIds[i%3]);
            TextView nameTv = (TextView) v.findViewById(R.id.door_name_textview);
            nameTv.setText(doors.get(i).getDoor_name());
            ImageView indicator = (ImageView) v.findViewById(R.id.door_indicator_imageview);
            indicator.setBackgroundResource(indicatorImageResIds[i%3]);
            pageViews.add(v);
            doorNameViews.add(nameTv);
            doorImageViews.add(imageView);
            indicatorViews.add(indicator);
        }
    }

    //开门列表
    private void loadDoorList(){
        OkGo.<String>post(ApiUrls.openDoorUrl).params(CommonUtils.getCommonParams(this), new boolean[0]).execute(new StringCallback() {
            // On success the body is parsed into doors before message 0 is posted, so
            // buildDoorViews sees the whole list. On failure message 4 is posted.
            @Override
            public void onSuccess(Response<String> response) {
                LogUtils.logInfo("OkGo返回开门数据:"+response.body());
                String doorListResponse = response.body();
                parseDoorList(doorListResponse);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                handler.sendEmptyMessage(4);
            }
        });
    }

    //解析获取到的开门列表数据
    private void parseDoorList(String response){
        // Clears doors, appends one OpenDoorData per element of the opendoor array and posts
        // message 0. A missing key_name, door_name or opendoor array throws, and message 4 is
        // posted instead.
        doors.clear();
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray openDoorArray = jsonObject.getJSONArray("opendoor");
            for (int i = 0; i < openDoorArray.length(); i++) {
                JSONObject doorObject = (JSONObject) openDoorArray.get(i);
                OpenDoorData data = new OpenDoorData();
                data.setKey_name(doorObject.getString("key_name"));
                LogUtils.logInfo(doorObject.getString("key_name"));
                data.setDoor_name(doorObject.getString("door_name"));
                LogUtils.logInfo(doorObject.getString("door_name"));
                doors.add(data);
            }
            handler.sendEmptyMessage(0);
        } catch (JSONException e) {
            e.printStackTrace();
            handler.sendEmptyMessage(4);
        }
    }

    /**
     * Runs only from message 0, after buildDoorViews, because the adapter receives pageViews and
     * the indicator loop indexes indicatorViews by door.
     */
    private void setupViewPager(){
        doorStatusTextview = (TextView) findViewById(R.id.door_status_textview);
        backRelativelayout = (RelativeLayout) findViewById(R.id.back_relativelayout);
        backRelativelayout.setOnClickListener(this);
        openDoorImageview = (ImageView) findViewById(R.id.open_door_imageview);
        openDoorImageview.setOnClickListener(this);
        doorViewPager = (ViewPager) findViewById(R.id.door_viewpager);
        doorViewPager.setPageMargin(20);
        // ViewPager keeps this many pages on each side of the current one, so with n doors every
        // page stays within the retained range.
        doorViewPager.setOffscreenPageLimit(doors.size());
        ViewPagerAdapter adapter = new ViewPagerAdapter(pageViews, getApplicationContext());
        doorViewPager.setAdapter(adapter);
        doorViewPager.setCurrentItem(0);
        for (int j = 0; j < doors.size(); j++) {
            if (j == 0) {
                indicatorViews.get(j).setVisibility(View.VISIBLE);
            } else {
                indicatorViews.get(j).setVisibility(View.GONE);
            }
        }

        doorViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each page carries its own indicator. Selecting position 2 of three hides
                // indicators 0 and 1 and shows indicator 2.
                for (int i = 0; i < doors.size(); i++) {
                    if (i == position) {
                        indicatorViews.get(i).setVisibility(View.VISIBLE);
                    } else {
                        indicatorViews.get(i).setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        //把此布局的触摸事件交给ViewPager，使其在整个区域内都能滑动
        contentLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return doorViewPager.dispatchTouchEvent(event);
            }
        });

        doorViewPager.setPageTransformer(true, new ScaleInTransformer(new AlphaPageTransformer()));
        contentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_relativelayout:
                finish();
                break;
            case R.id.open_door_imageview:
                // Sets the status text to the responding string before message 1 runs openDoor.
                // Message 2 or 3 puts the open_door string back.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        doorStatusTextview.setText(getString(R.string.responding));
                    }
                });
                handler.sendEmptyMessage(1);
                break;

            default:
                break;
        }
    }

    /**
     * Static, and holds the activity only through a WeakReference, so queued messages don't keep a
     * finished activity alive. Once the activity is collected, messages are dropped.
     */
    private static class DoorHandler extends Handler {

        WeakReference<OpenDoorActivity> activityRef;

        public DoorHandler(OpenDoorActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            OpenDoorActivity activity = activityRef.get();
            if(activity != null){
                switch (msg.what) {
                    case 0://开门列表获取成功
                        activity.buildDoorViews();
                        activity.setupViewPager();
                        activity.loadingLayout.setStatus(0);
                        break;
                    case 1://执行开门命令
                        activity.openDoor();
                        break;
                    case 2://开门成功
                        // Names the door the open request was sent for.
                        Toast.makeText(activity, activity.openedDoor.getDoor_name() + activity.getString(R.string.already_open), Toast.LENGTH_SHORT).show();
                        activity.doorStatusTextview.setText(activity.getString(R.string.open_door));
                        break;
                    case 3://开门失败
                        Toast.makeText(activity, "请求失败", Toast.LENGTH_SHORT).show();
                        activity.doorStatusTextview.setText(activity.getString(R.string.open_door));
                        break;
                    case 4:
                        // Posted when the device is offline, and when the door list fails to load.
                        // It changes only loadingLayout's status.
                        activity.loadingLayout.setStatus(3);
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
