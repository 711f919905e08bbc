/*
 * Shows the signed-in user's profile (name, address, points, avatar) taken from the membership
 * endpoint, offers tiles that open other screens, logs out, and lets the user replace the avatar
 * from the camera or the image picker. onCreate starts a request before any view exists;
 * parseUserInfo stores the reply in fields and posts message 0, and onMessage copies those fields
 * into widgets only while a view is present. onCreateView inflates the layout, finds the avatar
 * and builds the photo dialog, and only then binds the annotated fields, so view setup is deferred
 * through message 3. An avatar click opens the dialog; each button checks its runtime permission
 * (request code 2 for camera, 1 for storage), and the picked image returns through
 * onActivityResult with code 1 for the camera or 18 for the picker.
 */
package com.misalin.lingyizhiguan.fragment;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.activity.ChangePasswordActivity;
import com.misalin.lingyizhiguan.activity.ComplaintAdviceActivity;
import com.misalin.lingyizhiguan.activity.DecorateServiceActivity;
import com.misalin.lingyizhiguan.activity.EmergencyAlarmSystemActivity;
import com.misalin.lingyizhiguan.activity.IntegralRechargeActivity;
import com.misalin.lingyizhiguan.activity.LoginActivity;
import com.misalin.lingyizhiguan.activity.OperationalGuideActivity;
import com.misalin.lingyizhiguan.activity.PropertyManagementFee2Activity;
import com.misalin.lingyizhiguan.activity.UnlockServiceActivity;
import com.misalin.lingyizhiguan.activity.accountrecord.AccountRecordActivity;
import com.misalin.lingyizhiguan.activity.freshfruitsandvegetables.FreshFruitsAndVegetablesActivity;
import com.misalin.lingyizhiguan.activity.maintenanceservice.MaintenanceService2Activity;
import com.misalin.lingyizhiguan.activity.modifypersonaldata.ModifyPersonalDataActivity;
import com.misalin.lingyizhiguan.activity.opendoor.OpenDoor2Activity;
import com.misalin.lingyizhiguan.activity.relocateservice.RelocateServiceActivity;
import com.misalin.lingyizhiguan.application.MyApplication;
import com.misalin.lingyizhiguan.permission.Permissions;
import com.misalin.lingyizhiguan.config.ApiUrls;
import com.misalin.lingyizhiguan.util.BitmapUtil;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.util.ImageLoader2;
import com.misalin.lingyizhiguan.util.LogUtils;
import com.misalin.lingyizhiguan.util.PrefsUtils;
import com.misalin.lingyizhiguan.util.StringUtil;
import com.misalin.lingyizhiguan.view.CustomDialog;
import com.misalin.lingyizhiguan.view.MySwipeRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

import org.json.JSONException;
import org.json.JSONObject;

public class MineFragment2 extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    @BindView(R.id.view)
    View view;
    @BindView(R.id.setting_textview)
    TextView settingTextview;
    Unbinder unbinder;
    @BindView(R.id.swiperefreshlayout)
    MySwipeRefreshLayout swiperefreshlayout;
    @BindView(R.id.name_textview)
    TextView nameTextview;
    @BindView(R.id.identification_textview)
    TextView identificationTextview;
    @BindView(R.id.address_textview)
    TextView addressTextview;
    @BindView(R.id.integral_textview)
    TextView integralTextview;
    @BindView(R.id.integral_recharge_relativelayout)
    RelativeLayout integralRechargeRelativelayout;
    @BindView(R.id.property_management_fee_linearlayout)
    LinearLayout propertyManagementFeeLinearlayout;
    @BindView(R.id.maintenance_service_linearlayout)
    LinearLayout maintenanceServiceLinearlayout;
    @BindView(R.id.decorate_service_linearlayout)
    LinearLayout decorateServiceLinearlayout;
    @BindView(R.id.unlocking_service_linearlayout)
    LinearLayout unlockingServiceLinearlayout;
    @BindView(R.id.emergency_alarm_system_linearlayout)
    LinearLayout emergencyAlarmSystemLinearlayout;
    @BindView(R.id.account_record_relativelayout)
    RelativeLayout accountRecordRelativelayout;
    @BindView(R.id.nearby_takeaway_linearlayout)
    LinearLayout nearbyTakeawayLinearlayout;
    @BindView(R.id.fresh_fruits_and_vegetables_linearlayout)
    LinearLayout freshFruitsAndVegetablesLinearlayout;
    @BindView(R.id.opendoor_linearlayout)
    LinearLayout opendoorLinearlayout;
    @BindView(R.id.relocate_service_linearlayout)
    LinearLayout relocateServiceLinearlayout;
    @BindView(R.id.modify_personal_data_relativelayout)
    RelativeLayout modifyPersonalDataRelativelayout;
    @BindView(R.id.modify_password_relativelayout)
    RelativeLayout modifyPasswordRelativelayout;
    @BindView(R.id.owner_certification_relativelayout)
    RelativeLayout ownerCertificationRelativelayout;
    @BindView(R.id.complaint_advice_relativelayout)
    RelativeLayout complaintAdviceRelativelayout;
    @BindView(R.id.operational_guide_relativelayout)
    RelativeLayout operationalGuideRelativelayout;
    @BindView(R.id.logout_relativelayout)
    RelativeLayout logoutRelativelayout;
    @BindView(R.id.park_linearlayout)
    LinearLayout parkLinearlayout;

    /**
     * Filled by parseUserInfo and read by onMessage case 0; the three string fields keep their
     * previous values when a later reply fails to parse.
     */
    private String userName;
    private String ownerAddress;
    private String points;
    private String photoFileName;
    /**
     * Full avatar address, built in parseUserInfo as ApiUrls.HOST followed directly by
     * photoFileName.
     */
    private String photoUrl;
    /**
     * Looked up by hand rather than bound, so it is not cleared by unbind and is released in
     * onDestroy instead.
     */
    private CircleImageView avatarView;
    /**
     * Built once per view in initPhotoDialog and dismissed in onDestroyView.
     */
    private CustomDialog photoDialog;
    private Button photographButton;
    private Button photoAlbumButton;
    private Button cancelButton;
    /**
     * Camera shots append their saved path, while a picker result replaces the whole list; the
     * list is passed back to the picker as its prior selection.
     */
    private List<String> selectedImages = new ArrayList<>();

    /**
     * Every view update arrives here as a message code, so network callbacks only post a number
     * and the widgets are touched from this handler. A reply that arrives after the view was
     * destroyed is dropped, since the bound widgets are then null.
     */
    @Override
    public void onMessage(Message msg) {
        super.onMessage(msg);
        if (getView() == null) {
            return;
        }
        switch (msg.what) {
            case 0://刷新界面
                // Empty values leave whatever text the widget already shows.
                if (!TextUtils.isEmpty(userName)) {
                    nameTextview.setText(userName);
                }
                // The verified badge is set on every case 0, whatever values were parsed.
                identificationTextview.setBackgroundResource(R.mipmap.personalcenter_verified);
                if (!TextUtils.isEmpty(ownerAddress)) {
                    addressTextview.setText(ownerAddress);
                }
                if (!TextUtils.isEmpty(points)) {
                    integralTextview.setText(points);
                }
                // The avatar is only loaded once a file name was parsed, because photoUrl is built
                // from it.
                if (!TextUtils.isEmpty(photoFileName)) {
                    ImageLoader2.getInstance(getActivity()).displayImage(avatarView, photoUrl);
                }
                break;
            case 1://网络连接失败
                Toast.makeText(getActivity(), R.string.connect_network_fail, Toast.LENGTH_SHORT).show();
                // On connection failure the display falls back to placeholders: empty name,
                // unrecognized badge and "0" points; the address is left as it was.
                nameTextview.setText("");
                identificationTextview.setBackgroundResource(R.mipmap.mine_unrecognize);
                integralTextview.setText("0");
                break;
            case 2:
                // Posted only by a failed pull-to-refresh; the data already shown is kept.
                Toast.makeText(getActivity(), R.string.mine_hint_1, Toast.LENGTH_SHORT).show();
                break;
            case 3:
                // Needs the bound fields, which are assigned only after initViews posts this
                // message, so it depends on the handler running it after onCreateView returns.
                applyStatusBarPadding();
                swiperefreshlayout.setColorSchemeResources(R.color.theme);
                swiperefreshlayout.setOnRefreshListener(this);
                break;
        }
    }

    //刷新用户信息
    private void refreshUserInfo() {
        // Same request as loadUserInfo, but it also stops the refresh spinner and reports any
        // failure.
        OkGo.<String>post(ApiUrls.myMembershipUrl).params(CommonUtils.getRequestParams(getActivity())).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Bound fields are null once the view is unbound, so a reply that arrives after
                // onDestroyView is ignored here.
                if (swiperefreshlayout == null) {
                    return;
                }
                String myMembershipData = response.body();
                LogUtils.logInfo("OkGo个人中心返回数据:" + myMembershipData);
                parseUserInfo(myMembershipData);
                // Posted even when parsing failed, in which case the last good values are drawn
                // again.
                handler.sendEmptyMessage(0);
                // The spinner is stopped on both the success and error paths, so a swipe never
                // leaves it running.
                swiperefreshlayout.setRefreshing(false);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (swiperefreshlayout == null) {
                    return;
                }
                String fault = response.body();
                LogUtils.logInfo("OkGo个人中心返回数据:" + fault);
                // Unlike loadUserInfo, a refresh error is reported whether or not the network is
                // up.
                handler.sendEmptyMessage(2);
                swiperefreshlayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void onRefresh() {
        // Invoked by the swipe gesture; the listener is registered in onMessage case 3.
        refreshUserInfo();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // photoDialog is built in initViews, so it exists whenever a view was created; dismissing
        // it first keeps it from outliving the window it was shown in.
        photoDialog.dismiss();
        unbinder.unbind();
    }

    /**
     * Ids listed here without a matching case below fall through the switch and do nothing when
     * clicked.
     */
    @OnClick({R.id.integral_recharge_relativelayout, R.id.property_management_fee_linearlayout, R.id.decorate_service_linearlayout,
            R.id.unlocking_service_linearlayout, R.id.operational_guide_relativelayout, R.id.complaint_advice_relativelayout,
            R.id.nearby_takeaway_linearlayout, R.id.opendoor_linearlayout, R.id.account_record_relativelayout,
            R.id.maintenance_service_linearlayout, R.id.relocate_service_linearlayout, R.id.emergency_alarm_system_linearlayout,
            R.id.fresh_fruits_and_vegetables_linearlayout, R.id.modify_password_relativelayout, R.id.owner_certification_relativelayout,
            R.id.modify_personal_data_relativelayout, R.id.logout_relativelayout, R.id.setting_textview, R.id.park_linearlayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.integral_recharge_relativelayout://跳转至积分充值界面
                startActivity(new Intent(getActivity(), IntegralRechargeActivity.class));
                break;

            case R.id.property_management_fee_linearlayout://跳转至物业费界面
                startActivity(new Intent(getActivity(), PropertyManagementFee2Activity.class));
                break;

            case R.id.maintenance_service_linearlayout://跳转至维护维修界面
                startActivity(new Intent(getActivity(), MaintenanceService2Activity.class));
                break;

            case R.id.decorate_service_linearlayout://跳转至装修服务界面
                // The only destination that is given an extra, the int "tag" set to 0.
                Intent intent = new Intent(getActivity(), DecorateServiceActivity.class);
                intent.putExtra("tag", 0);
                startActivity(intent);
                break;

            case R.id.unlocking_service_linearlayout://跳入至解锁服务界面
                startActivity(new Intent(getActivity(), UnlockServiceActivity.class));
                break;

            case R.id.emergency_alarm_system_linearlayout://跳转至紧急报警系统界面
                startActivity(new Intent(getActivity(), EmergencyAlarmSystemActivity.class));
                break;

            case R.id.fresh_fruits_and_vegetables_linearlayout://跳转至生鲜果蔬界面
                startActivity(new Intent(getActivity(), FreshFruitsAndVegetablesActivity.class));
                break;

            case R.id.opendoor_linearlayout://跳转至一键开门
                startActivity(new Intent(getActivity(), OpenDoor2Activity.class));
                break;

            case R.id.relocate_service_linearlayout://跳转至搬家服务
                startActivity(new Intent(getActivity(), RelocateServiceActivity.class));
                break;

            case R.id.account_record_relativelayout://跳转至账目记录界面
                startActivity(new Intent(getActivity(), AccountRecordActivity.class));
                break;

            case R.id.modify_personal_data_relativelayout://跳转至修改个人资料
                startActivity(new Intent(getActivity(), ModifyPersonalDataActivity.class));
                break;

            case R.id.modify_password_relativelayout://跳转至修改密码
                startActivity(new Intent(getActivity(), ChangePasswordActivity.class));
                break;

            case R.id.owner_certification_relativelayout://业主认证
                Toast.makeText(getActivity(), "暂未提供业主认证功能", Toast.LENGTH_SHORT).show();
                break;

            case R.id.complaint_advice_relativelayout://投诉建议
                startActivity(new Intent(getActivity(), ComplaintAdviceActivity.class));
                break;

            case R.id.operational_guide_relativelayout://操作指南
                startActivity(new Intent(getActivity(), OperationalGuideActivity.class));
                break;

            case R.id.logout_relativelayout://退出登录
                logout();
                break;
        }
    }

    /**
     * Removes five stored login keys, stops push delivery if it is still running, then swaps the
     * host activity for the login screen.
     */
    private void logout() {
        PrefsUtils.remove2(getActivity(), "shenfen");
        PrefsUtils.remove2(getActivity(), "dltoke");
        PrefsUtils.remove2(getActivity(), "yezhu");
        PrefsUtils.remove2(getActivity(), "userid");
        PrefsUtils.remove2(getActivity(), "count");
        if (!JPushInterface.isPushStopped(getActivity())) {
            JPushInterface.stopPush(getActivity());
        }
        // finish() only schedules the host's end, so getActivity() still returns it for the two
        // calls that follow.
        getActivity().finish();
        startActivity(new Intent(getActivity(), LoginActivity.class));
        Toast.makeText(getActivity(), R.string.logout_success, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetch starts before the view exists; if the reply lands before onCreateView, message 0
        // is dropped by onMessage, but the parsed values stay in the fields.
        loadUserInfo();
    }

    private void loadUserInfo() {
        OkGo.<String>post(ApiUrls.myMembershipUrl).params(CommonUtils.getRequestParams(getActivity())).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String myMembershipData = response.body();
                LogUtils.logInfo("个人中心返回数据" + myMembershipData);
                parseUserInfo(myMembershipData);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Only a lost network connection is reported; other errors on the first load are
                // silent.
                if (!CommonUtils.isNetworkConnected(getActivity())) {
                    handler.sendEmptyMessage(1);
                }
            }
        });
    }

    //解析用户信息
    private void parseUserInfo(String myMembershipData) {
        // Expects an object with a "jieguo" object holding string keys yzname, address, jifen and
        // zhaopian; getString throws on the first missing key, so fields assigned before it keep
        // the new values and the rest keep the old ones. For example, if "jifen" is absent,
        // userName and ownerAddress change, points and the photo stay, and no message 0 is posted.
        try {
            JSONObject jsonObject = new JSONObject(myMembershipData);
            JSONObject extras = jsonObject.getJSONObject("jieguo");
            userName = extras.getString("yzname");
            ownerAddress = extras.getString("address");
            points = extras.getString("jifen");
            photoFileName = extras.getString("zhaopian");
            LogUtils.logInfo("照片" + photoFileName);
            //获取用户头像图片地址
            photoUrl = ApiUrls.HOST + photoFileName;
            // Reached only when all four keys parsed.
            handler.sendEmptyMessage(0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // initViews runs on the raw inflated tree before binding, so it may not use any @BindView
        // field directly.
        View inflate = inflater.inflate(R.layout.fragment_mine_2, container, false);
        initViews(inflate);
        // From here on the annotated fields and the @OnClick handler are live.
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    private void initViews(View inflate) {
        // The avatar is found by hand and wired to this fragment's onClick, not to onViewClicked.
        avatarView = (CircleImageView) inflate.findViewById(R.id.head_picture_imageview);
        avatarView.setOnClickListener(this);
        handler.sendEmptyMessage(3);
        initPhotoDialog();
    }

    //初始化头像选择对话框
    @SuppressWarnings("deprecation")
    private void initPhotoDialog() {
        // 获取Window的WindowManager
        WindowManager windowManager = getActivity().getWindowManager();
        // 获取屏幕分辨率的宽高
        int screenWidth = windowManager.getDefaultDisplay().getWidth();
        // The deprecated getWidth/getHeight return the display size, which is handed to
        // CustomDialog together with the layout, theme, bottom gravity and animation style.
        int screenHeight = windowManager.getDefaultDisplay().getHeight();
        photoDialog = new CustomDialog(getActivity(), screenWidth, screenHeight, R.layout.weight_photo_switcher,
                R.style.Theme_dialog, Gravity.BOTTOM, R.style.pop_anim_style);
        // The back key will not close the dialog; only the cancel button or onDestroyView
        // dismisses it.
        photoDialog.setCancelable(false);
        photographButton = (Button) photoDialog.findViewById(R.id.photograph);
        photographButton.setOnClickListener(this);
        photoAlbumButton = (Button) photoDialog.findViewById(R.id.photo_album);
        photoAlbumButton.setOnClickListener(this);
        cancelButton = (Button) photoDialog.findViewById(R.id.cancel);
        cancelButton.setOnClickListener(this);
    }

    private void applyStatusBarPadding() {
        int mStatusBarHeight = CommonUtils.getStatusBarHeight(MyApplication.getInstance().getApplicationContext());
        LogUtils.logInfo("statusBarHeight = " + mStatusBarHeight);
        // -1 means no status bar height was found, in which case the spacer view keeps its layout
        // height.
        if (mStatusBarHeight != -1) {
            // The cast requires the spacer's parent to be a LinearLayout, otherwise it throws
            // ClassCastException.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            layoutParams.height = mStatusBarHeight;
            view.setLayoutParams(layoutParams);
        }
        if (CommonUtils.hasNavigationBar(getActivity(), getActivity().getWindowManager())) {
            // The spacer is hidden only on API 19 and 20, and only when a navigation bar is
            // present.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                //将状态栏隐藏
                view.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_picture_imageview://头像
                // Each of the three dialog buttons dismisses the dialog first, so it never stays
                // open behind a permission prompt or another activity.
                photoDialog.show();
                break;
            case R.id.cancel://取消拍照或者相册选择图片
                photoDialog.dismiss();
                break;
            case R.id.photograph://拍照
                photoDialog.dismiss();
                if (!hasPermissions(Permissions.CAMERA_PERMISSIONS)) {
                    // Request code 2 pairs with case 2 in onRequestPermissionsResult, which calls
                    // onPermission2Granted once access is given.
                    askPermissions(2, Permissions.CAMERA_PERMISSIONS);
                } else {
                    onPermission2Granted();
                }
                break;
            case R.id.photo_album:
                photoDialog.dismiss();
                if (!hasPermissions(Permissions.STORAGE_PERMISSIONS)) {
                    // Request code 1 pairs with case 1 in onRequestPermissionsResult.
                    askPermissions(1, Permissions.STORAGE_PERMISSIONS);
                } else {
                    onPermission1Granted();
                }
                break;
        }
    }

    @Override
    public void onPermission2Granted() {
        //跳转至相机
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Activity request code 1 is a separate channel from permission code 1; here it means the
        // camera in onActivityResult.
        startActivityForResult(openCameraIntent, 1);
    }

    @Override
    public void onPermission1Granted() {
        //打开多图选择界面
        MultiImageSelector selector = MultiImageSelector.create();
        selector.showCamera(false);
        // Single mode, so the result list holds one path, which onActivityResult reads at index 0.
        selector.single();
        selector.origin((ArrayList<String>) selectedImages);
        // Request code 18 marks the picker result in onActivityResult.
        selector.start(this, 18);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RESULT_CANCELED is 0, so any other result code, such as RESULT_OK (-1), is handled.
        if (resultCode != 0) {
            switch (requestCode) {
                case 1://拍照
                    //执行拍照逻辑
                    String fileName = String.valueOf(System.currentTimeMillis());
                    // With no output file supplied, the camera returns a small thumbnail Bitmap in
                    // the "data" extra.
                    Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                    //图片存储路径filePath
                    String filePath = BitmapUtil.saveBitmap(bitmap, fileName);
                    // The path is stored only when saving succeeded; the avatar is shown either
                    // way.
                    if (!StringUtil.isEmpty(filePath)) {
                        //存储图片路径
                        selectedImages.add(filePath);
                    }
                    //显示头像
                    avatarView.setImageBitmap(bitmap);
                    Log.i("AuthorityCompat:1", "selectImages.size() = " + selectedImages.size());
                    break;
                case 18:
                    //获取图片路径
                    selectedImages = data.getStringArrayListExtra("select_result");
                    //选择单张图片
                    Bitmap bitmap2 = BitmapFactory.decodeFile(selectedImages.get(0));
                    if (bitmap2 != null) {
                        Log.i("Bitmap:", "不为空");
                    }
                    avatarView.setImageBitmap(bitmap2);
                    break;
            }
        }
        // Runs for every result, including cancelled ones and unknown request codes.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void askPermissions(int permission_code, String... permissions) {
        // The answer arrives in onRequestPermissionsResult with this same code.
        requestPermissions(permissions, permission_code);
    }


    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public boolean hasPermissions(String... permissions) {
        // Returns false at the first permission not granted; an empty argument list yields true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(getActivity(), permission)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int permission_code, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // No super: BaseFragment also handles 1 and 2 and would open the camera or album twice
        switch (permission_code) {
            // requestCode即所传入的权限组
            case 1:
                // Only the first grant result decides, even if more permissions were requested in
                // the group.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {//判断是否取得权限
                    onPermission1Granted();
                } else {//未取得权限
                    // On denial the user is offered a jump to this app's system settings page or a
                    // plain cancel.
                    AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
                    dialog.setMessage(getString(R.string.authority_hint_1));
                    dialog.setPositiveButton(getString(R.string.authority_hint_2), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent();
                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            intent.addCategory("android.intent.category.DEFAULT");
                            // "package:" plus the package name selects this app's details page.
                            intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                            // These flags open settings in its own task and keep it out of the
                            // back stack and the recents list.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                            startActivity(intent);
                        }
                    });
                    dialog.setNegativeButton(getString(R.string.cancel), null);
                    dialog.show();
                }
                break;
            case 2:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    onPermission2Granted();
                } else {
                    // Same fallback as case 1, with the camera-specific message.
                    AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
                    dialog.setMessage(getString(R.string.authority_hint_3));
                    dialog.setPositiveButton(getString(R.string.authority_hint_2), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent();
                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            intent.addCategory("android.intent.category.DEFAULT");
                            intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                            startActivity(intent);
                        }
                    });
                    dialog.setNegativeButton(getString(R.string.cancel), null);
                    dialog.show();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // avatarView survives unbind, so its image is released here when the fragment itself is
        // destroyed.
        CommonUtils.releaseImageView(getActivity(), avatarView);
    }
}
