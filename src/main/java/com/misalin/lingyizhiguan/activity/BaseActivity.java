/*
 * Base for the app's screens. It fixes portrait orientation, records the short class name, and
 * offers helpers for runtime permissions, the camera and a single-image picker. Permission request
 * code 1 opens the image picker once granted, and code 2 opens the camera. A denial shows a dialog
 * that can open this app's page in system settings. BaseHandler forwards messages to onMessage,
 * which subclasses override, and onDestroy removes pending messages from handler. Camera results
 * come back with request code 1 and picker results with code 2.
 */
package com.misalin.lingyizhiguan.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.google.gson.Gson;
import com.misalin.lingyizhiguan.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

public class BaseActivity extends Activity {
    //当前Activity名称
    public String className;
    /**
     * Shared instance, so subclasses can parse JSON without creating their own Gson.
     */
    public Gson gson=new Gson();
    /**
     * Passed to the image picker as the preselected list. The cast there holds only while this
     * field is still an ArrayList.
     */
    public List<String> selectedImages = new ArrayList<>();
    /**
     * Delivers its messages to onMessage on the thread that created the activity.
     */
    public BaseHandler handler = new BaseHandler(this);
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 限制手机竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // getShortClassName drops the package prefix when the class lives under the app's package
        // and keeps a leading dot. It is set after super.onCreate, so subclasses can read it once
        // their own super.onCreate returns.
        className = getComponentName().getShortClassName();

    }



    /**
     * 处理handler信息
     *
     * @param message 返回值信息
     */
    public void onMessage(Message message) {
    }

    /**
     * 动态获取权限调用此方法
     *
     * @param requestCode 应用自定义请求权限代码，是一个int常量
     * @param permission  需要请求的权限
     */
    public void requestPermissions(int requestCode, String... permission) {
        // The answer arrives in onRequestPermissionsResult. Only codes 1 and 2 are handled there,
        // so any other code needs an override.
        ActivityCompat.requestPermissions(this, permission, requestCode);
    }

    /**
     * 是否有权限
     *
     * @param permissions 权限
     * @return 返回true有权限；返回false 没有权限
     */
    public boolean hasPermissions(String... permissions) {
        // Stops at the first permission not granted. An empty argument list returns true, because
        // the loop never runs.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 权限请求返回
     *
     * @param requestCode  请求权限代码，用于判断是哪一个权限请求
     * @param permissions  权限
     * @param grantResults 权限请求返回值
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only grantResults[0] is checked, so when several permissions share one request code, the
        // first one decides.
        switch (requestCode) {
            case 1:
                //相册读取
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The picker opens right after the grant, so the caller does not need to start
                    // it again.
                    openImageSelector();
                } else {
                    // An empty grantResults, which Android delivers when the request is
                    // interrupted, also takes this denial path.
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage(getString(R.string.authority_hint_1));
                    // 权限设置界面
                    builder.setPositiveButton(getString(R.string.authority_hint_2),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent i = new Intent();
                                    i.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    i.addCategory(Intent.CATEGORY_DEFAULT);
                                    // A package: URI with this app's package name makes the
                                    // settings action open this app's own details page.
                                    i.setData(Uri.parse("package" + ":"
                                            + getPackageName()));
                                    // These flags start the settings page in its own task, keep it
                                    // out of history and out of recents, so leaving it returns the
                                    // user here.
                                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                    i.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                    startActivity(i);
                                }
                            });
                    // Cancel only closes the dialog and leaves the permission denied.
                    builder.setNegativeButton(getString(R.string.cancel), null);
                    builder.show();
                }
                break;
            case 2:
                // 相机申请
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Code 2 starts the camera after a grant. The denial branch below matches code
                    // 1 except for its camera-specific message.
                    openCamera();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage(getString(R.string.authority_hint_3));
                    // 权限设置界面
                    builder.setPositiveButton(getString(R.string.authority_hint_2),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent i = new Intent();
                                    i.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    i.addCategory(Intent.CATEGORY_DEFAULT);
                                    i.setData(Uri.parse("package" + ":"
                                            + getPackageName()));
                                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                    i.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                    startActivity(i);
                                }
                            });
                    builder.setNegativeButton(getString(R.string.cancel), null);
                    builder.show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 调用相机
     */
    public void openCamera(){
        // No output file is given, so the camera app returns only a small bitmap in the result
        // data, under request code 1.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent,1);
    }

    /**
     * 打开多图选择器
     */
    public void openImageSelector(){
        // Set up for one image, with no camera tile, preselecting selectedImages. The choice comes
        // back in onActivityResult with request code 2.
        MultiImageSelector selector = MultiImageSelector.create();
        selector.showCamera(false);
        selector.single();
        selector.origin((ArrayList<String>)selectedImages);
        selector.start(BaseActivity.this, 2);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Passing null removes every pending message and callback, so nothing reaches onMessage
        // after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Public and static so subclasses can reuse it. The weak reference lets a destroyed activity
     * be collected, and any message arriving after that is dropped.
     */
    public static class BaseHandler extends Handler {
        WeakReference<BaseActivity> activityRef;

        public BaseHandler(BaseActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            BaseActivity activity = activityRef.get();
            if (activity != null) {
                activity.onMessage(msg);
            }
        }
    }
}
