/*
 * Hosts the main screen, where a bottom bar of four tabs swaps home, message and personal-center
 * fragments inside one container. The service tab instead opens a call / add-contact dialog. At
 * creation it shows the home fragment, resumes push if it was stopped, and posts handler code 3,
 * which onHandlerMessage maps to fetchRegistrationId. The push registration ID, from that fetch or
 * from a sticky EventBus event, is uploaded whenever it differs from the ID saved under
 * "shebeiid". That key is written only after the server answers status 1. A button asks the server
 * to open a door and reports the outcome through handler codes 0–2, and notification taps arrive
 * in onNewIntent, which picks a tab by the "id" extra.
 */
package com.misalin.lingyizhiguan.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.config.ApiUrls;
import com.misalin.lingyizhiguan.wrapper.BundleWrapperH;
import com.misalin.lingyizhiguan.fragment.HomeFragment;
import com.misalin.lingyizhiguan.fragment.MessageFragment;
import com.misalin.lingyizhiguan.fragment.MineFragment2;
import com.misalin.lingyizhiguan.fragment.ServiceFragment;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.util.LogUtils;
import com.misalin.lingyizhiguan.util.PrefsUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

//主界面
public class MainActivity extends CheckPermissionsActivity implements View.OnClickListener {

    private RelativeLayout messageLayout;
    private RelativeLayout serviceLayout;
    private RelativeLayout homeLayout;
    private RelativeLayout mineLayout;
    /**
     * Despite the names, the four tab icons are TextViews whose background resource is swapped
     * between selected and unselected images.
     */
    private TextView messageImageView;
    private TextView serviceImageView;
    private TextView homeImageView;
    private TextView mineImageView;
    private TextView messageTextView;
    private TextView serviceTextView;
    private TextView homeTextView;
    private TextView mineTextView;
    private Button actionButton;

    /**
     * Each fragment is created on first display, then hidden and shown rather than replaced, so it
     * keeps its state. Until then the field is null and is still passed to
     * CommonUtils.hideFragment. homeFragment is set in onCreate.
     */
    private HomeFragment homeFragment;
    private ServiceFragment serviceFragment;
    private MessageFragment messageFragment;
    private MineFragment2 mineFragment;

    private FragmentManager fragmentManager;//管理类

    /**
     * Rebuilt on each showContactDialog call; its order fixes which dialog index means which
     * action.
     */
    List<String> contactItems;

    /**
     * Last ID read or received. handleUploadResponse saves this field, not the uploaded argument,
     * as "shebeiid".
     */
    private String registrationId;

    /**
     * Codes come from this class's sendEmptyMessage calls: 0 and 1 are door-open results, 2 is an
     * open-door failure with no network, and 3 starts the ID fetch.
     */
    @Override
    public void onHandlerMessage(Message msg) {
        super.onHandlerMessage(msg);
        switch (msg.what) {
            case 0:
                Toast.makeText(this, R.string.open_door_hint_2, Toast.LENGTH_SHORT).show();
                break;
            case 1:
                Toast.makeText(this, R.string.open_door_hint_3, Toast.LENGTH_SHORT).show();
                break;
            case 2:
                Toast.makeText(this, R.string.connect_network_fail, Toast.LENGTH_SHORT).show();
                break;
            case 3:
                fetchRegistrationId();
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, but unregistering happens only in
        // onDestroy. Without this check a second register call would make EventBus throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
        CommonUtils.initActivity(this);
         setContentView(R.layout.activity_main);
         bindViews();
         // The field is set here so showHomeTab later takes its show branch instead of adding a
         // second home fragment.
         homeFragment = new HomeFragment();
         fragmentManager = getSupportFragmentManager();
         FragmentTransaction transaction = fragmentManager.beginTransaction();
         transaction.replace(R.id.content_layout, homeFragment, "home");
         transaction.commit();

        if(JPushInterface.isPushStopped(this)){
            JPushInterface.resumePush(this);
        }

        // Defers the ID fetch to onHandlerMessage instead of calling it inline.
        messageHandler.sendEmptyMessage(3);

     }

    /**
     * 首页通知，获取设备ID
     *
     * @param bundleWrapperH
     */
    //[JPush/推送]成功获取设备ID时的提醒
    @Subscribe(sticky = true)
    public void onRegistrationIdEvent(BundleWrapperH bundleWrapperH) {
        // Sticky subscription, so the last posted BundleWrapperH is delivered even if it was
        // posted before register in onStart. An upload happens only for a non-empty ID that
        // differs from the saved one. For example, saved "" and received "abc" uploads, while
        // saved "abc" and received "abc" does nothing.
        Bundle bundle = bundleWrapperH.bundle;

        String regisID = bundle.getString("registrationId");
        LogUtils.logInfo("------registerId:" + regisID);

        String shebeiID = PrefsUtils.getString2(this, "shebeiid", "");
        LogUtils.logInfo("首页RegistrationID:" + regisID);
        if (!TextUtils.isEmpty(regisID) && !shebeiID.equals(regisID)) {
            registrationId = regisID;   // The ID saved once the upload succeeds
            uploadDeviceId(regisID);
        }
    }

    /**
     * 首页获取RegistrationId
     */
    private void fetchRegistrationId(){
        // The ID is written to prefs and read back, so the field ends up holding the stored value.
        // An empty ID (push not yet registered) skips the upload.
        registrationId = JPushInterface.getRegistrationID(this);
        LogUtils.logInfo("首页获取registrationId:"+registrationId);
        PrefsUtils.putString2(this,"registrationId",registrationId);
        String shebeiID = PrefsUtils.getString2(this, "shebeiid", "");
        registrationId = PrefsUtils.getString2(this, "registrationId", "");
        LogUtils.logInfo("首页RegistrationID:" + registrationId);
        if (!TextUtils.isEmpty(registrationId) && !shebeiID.equals(registrationId)) {
            uploadDeviceId(registrationId);
        }
    }

    /**
     * OkGo上传设备ID
     *
     * @param regisID
     */
    private void uploadDeviceId(String regisID) {
        // GET with the token parameters plus action=update, jiqiid set to the ID, and a fixed
        // shebeiid of "1". Errors are only logged, so "shebeiid" stays unchanged and the ID still
        // differs on the next fetch, which retries the upload.
        OkGo.<String>get(ApiUrls.sbiUpdateUrl)
                .params(CommonUtils.getToken(this))
                .params("action", "update")
                .params("jiqiid", regisID)
                .params("shebeiid", "1")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtils.logInfo("OkGo上传设备ID返回数据:" + response.body());
                        String result = response.body();
                        handleUploadResponse(result);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtils.logInfo("OkGo上传设备ID返回错误数据:" + response.body());
                    }
                });
    }

    /**
     * Expects a body like {"jieguo":{"status":n}}. Only status 1 saves the ID. A non-JSON body or
     * a missing key throws JSONException, which is caught, so nothing is saved.
     */
    private void handleUploadResponse(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            JSONObject jsonObject1 = jsonObject.getJSONObject("jieguo");
            int status = jsonObject1.getInt("status");
            if (status == 1) {
                LogUtils.logInfo("传递成功");
                PrefsUtils.putString2(this, "shebeiid", registrationId);//设备ID上传成功后，保存他。设备ID=registrationId
            }else{
                LogUtils.logInfo("传递失败");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run after setContentView. The four tab layouts and the door button all route to this
     * activity's onClick.
     */
    private void bindViews() {
        homeTextView = (TextView) findViewById(R.id.homepage_textview);
        serviceTextView = (TextView) findViewById(R.id.service_textview);
        messageTextView = (TextView) findViewById(R.id.message_textview);
        mineTextView = (TextView) findViewById(R.id.mine_textview);

        homeLayout = (RelativeLayout) findViewById(R.id.home_layout_view);
        homeLayout.setOnClickListener(this);

        serviceLayout = (RelativeLayout) findViewById(R.id.service_layout_view);
        serviceLayout.setOnClickListener(this);

        messageLayout = (RelativeLayout) findViewById(R.id.message_layout_view);
        messageLayout.setOnClickListener(this);

        mineLayout = (RelativeLayout) findViewById(R.id.mine_layout_view);
        mineLayout.setOnClickListener(this);

        homeImageView = (TextView) findViewById(R.id.home_image_view);
        serviceImageView = (TextView) findViewById(R.id.service_image_view);
        messageImageView = (TextView) findViewById(R.id.message_image_view);
        mineImageView = (TextView) findViewById(R.id.mine_image_view);

        actionButton = (Button) findViewById(R.id.btn);
        actionButton.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the screen returns to the foreground, the launcher badge is cleared and the
        // stored "count" reset to 0.
        ShortcutBadger.removeCount(this);
        PrefsUtils.putInt2(this, "count", 0);
    }

    /**
     * 是点击消息通知跳到不同界面的关键
     *
     * @param intent intent
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //设置新的intent
        setIntent(intent);
        //获取关键值
        int id = getIntent().getIntExtra("id", 0);
        // setIntent above makes getIntent return this new intent rather than the launch one. A
        // missing "id" defaults to 0 (home), and values outside 0–3 leave the current tab
        // unchanged.
        switch (id) {
            case 0:
                showHomeTab();
                break;
            case 1:
                showServiceTab();
                break;
            case 2:
                showMessageTab();
                break;
            case 3:
                showMineTab();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The service layout opens the contact dialog, not the service tab. The service fragment
        // is reached only through onNewIntent with id 1.
        switch (v.getId()) {
            case R.id.btn:
                requestOpenDoor();
                break;
            case R.id.home_layout_view:
                showHomeTab();
                break;
            case R.id.service_layout_view:
                showContactDialog();
                break;
            case R.id.message_layout_view:
                showMessageTab();
                break;
            case R.id.mine_layout_view:
                showMineTab();
                break;
        }
    }

    private void requestOpenDoor() {
        // Sends only the token parameters. A successful HTTP response is interpreted by
        // handleOpenDoorResponse.
        OkGo.<String>get(ApiUrls.houseOpenDoorUrl)
                .params(CommonUtils.getToken(this))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        LogUtils.logInfo("立即开门返回数据" + result);

                        handleOpenDoorResponse(result);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The toast appears only when the device reports no network; other request
                        // errors give no feedback.
                        boolean isNetworkAvailable = CommonUtils.isNetworkAvailable(MainActivity.this);
                        if (!isNetworkAvailable) { //若网络不可用，调用handler
                            messageHandler.sendEmptyMessage(2);
                        }
                    }
                });
    }

    /**
     * Status 1 posts code 0, and any other status posts code 1. A malformed body throws
     * JSONException, which is caught, so no toast is shown.
     */
    private void handleOpenDoorResponse(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            JSONObject jsonObject1 = jsonObject.getJSONObject("jieguo");
            int status = jsonObject1.getInt("status");
            if (status == 1) {
                messageHandler.sendEmptyMessage(0);
            } else {
                messageHandler.sendEmptyMessage(1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void showContactDialog() {
        // Index 0 dials and index 1 adds to contacts, matching the switch in the listener below.
        contactItems = new ArrayList<>();
        contactItems.add(getString(R.string.call));
        contactItems.add(getString(R.string.add_to_contacts_list));
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(contactItems.toArray(new String[contactItems.size()]), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        // Both actions use the same fixed number string.
                        CommonUtils.dialPhone(MainActivity.this, "13000000000");
                        break;
                    case 1:
                        CommonUtils.addToContacts(MainActivity.this, "13000000000");
                        break;
                }
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        // The dialog can be dismissed by touching outside it or pressing back, without choosing an
        // item.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

    //个人中心(我的页面)
    private void showMineTab() {
        // All four tab methods follow one pattern. In a single transaction they set every icon and
        // label colour, hide the other three fragments, then add the chosen fragment on its first
        // visit or show it later. Committing once switches the content in one step. Adding or
        // changing a tab means updating all four methods.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        homeImageView.setBackgroundResource(R.mipmap.homepage_tab_home_unselected);
        serviceImageView.setBackgroundResource(R.mipmap.homepage_tab_customerservice_unselected);
        messageImageView.setBackgroundResource(R.mipmap.homepage_tab_message_unselected);
        mineImageView.setBackgroundResource(R.mipmap.homepage_tab_personalcenter_selected);

        homeTextView.setTextColor(getResources().getColor(R.color.main_unselected));
        serviceTextView.setTextColor(getResources().getColor(R.color.main_unselected));
        messageTextView.setTextColor(getResources().getColor(R.color.main_unselected));
        mineTextView.setTextColor(getResources().getColor(R.color.forget_password));
        CommonUtils.hideFragment(homeFragment, transaction);
        CommonUtils.hideFragment(serviceFragment, transaction);
        CommonUtils.hideFragment(messageFragment, transaction);

        // First visit adds the fragment with a tag; later visits only show it, so it keeps its
        // state.
        if (mineFragment == null) {
            mineFragment = new MineFragment2();
            transaction.add(R.id.content_layout, mineFragment, "mine");
        } else {
            transaction.show(mineFragment);
        }
        transaction.commit();
    }

    /**
     * Same pattern as showMineTab, with the service tab selected.
     */
    private void showServiceTab() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        homeImageView.setBackgroundResource(R.mipmap.homepage_tab_home_unselected);
        serviceImageView.setBackgroundResource(R.mipmap.homepage_tab_customerservice_selected);
        messageImageView.setBackgroundResource(R.mipmap.homepage_tab_message_unselected);
        mineImageView.setBackgroundResource(R.mipmap.homepage_tab_personalcenter_unselected);

        homeTextView.setTextColor(getResources().getColor(R.color.main_unselected));
        serviceTextView.setTextColor(getResources().getColor(R.color.forget_password));
        messageTextView.setTextColor(getResources().getColor(R.color.main_unselected));
        mineTextView.setTextColor(getResources().getColor(R.color.main_unselected));
        CommonUtils.hideFragment(homeFragment, transaction);
        CommonUtils.hideFragment(messageFragment, transaction);
        CommonUtils.hideFragment(mineFragment, transaction);

        if (serviceFragment == null) {
            serviceFragment = new ServiceFragment();
            transaction.add(R.id.content_layout, serviceFragment, "service");
        } else {
            transaction.show(serviceFragment);
        }

        transaction.commit();
    }

    /**
     * homeFragment is set in onCreate, so the show branch is the usual one; the add branch runs
     * only if the field is null.
     */
    private void showHomeTab() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        homeImageView.setBackgroundResource(R.mipmap.homepage_tab_home_selected);
        serviceImageView.setBackgroundResource(R.mipmap.homepage_tab_customerservice_unselected);
        messageImageView.setBackgroundResource(R.mipmap.homepage_tab_message_unselected);
        mineImageView.setBackgroundResource(R.mipmap.homepage_tab_personalcenter_unselected);

        homeTextView.setTextColor(getResources().getColor(R.color.forget_password));
        serviceTextView.setTextColor(getResources().getColor(R.color.main_unselected));
        messageTextView.setTextColor(getResources().getColor(R.color.main_unselected));
        mineTextView.setTextColor(getResources().getColor(R.color.main_unselected));

        CommonUtils.hideFragment(serviceFragment, transaction);
        CommonUtils.hideFragment(messageFragment, transaction);
        CommonUtils.hideFragment(mineFragment,transaction);

        if (homeFragment == null) {
            homeFragment = new HomeFragment();
            transaction.add(R.id.content_layout, homeFragment, "home");
        } else {
            transaction.show(homeFragment);
        }

        transaction.commit();
    }

    /**
     * Same pattern as showMineTab, with the message tab selected. Unlike the other three tab
     * methods it is public.
     */
    public void showMessageTab() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        homeImageView.setBackgroundResource(R.mipmap.homepage_tab_home_unselected);
        serviceImageView.setBackgroundResource(R.mipmap.homepage_tab_customerservice_unselected);
        messageImageView.setBackgroundResource(R.mipmap.homepage_tab_message_selected);
        mineImageView.setBackgroundResource(R.mipmap.homepage_tab_personalcenter_unselected);

        homeTextView.setTextColor(getResources().getColor(R.color.main_unselected));
        serviceTextView.setTextColor(getResources().getColor(R.color.main_unselected));
        messageTextView.setTextColor(getResources().getColor(R.color.forget_password));
        mineTextView.setTextColor(getResources().getColor(R.color.main_unselected));

        CommonUtils.hideFragment(homeFragment, transaction);
        CommonUtils.hideFragment(serviceFragment, transaction);
        CommonUtils.hideFragment(mineFragment, transaction);

        if (messageFragment == null) {
            messageFragment = new MessageFragment();
            transaction.add(R.id.content_layout, messageFragment, "message");
        } else {
            transaction.show(messageFragment);
        }
        transaction.commit();
    }

    //按返回键时回到桌面，不关闭应用
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens the launcher's home screen instead of finishing, so this activity and its
        // fragments stay alive. Every other key keeps default handling.
        boolean flag = false;
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            home.addCategory(Intent.CATEGORY_HOME);
            startActivity(home);
            flag = true;
        } else {
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending handler messages so no toast or ID fetch runs after destruction.
        messageHandler.removeCallbacksAndMessages(null);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    //把权限请求结果转给我的页面
    @SuppressLint("NewApi")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results go on to the personal-center fragment only if it has been created; otherwise
        // only the superclass sees them.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (mineFragment != null) {
            mineFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

}
