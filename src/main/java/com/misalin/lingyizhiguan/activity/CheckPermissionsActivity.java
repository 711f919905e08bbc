/*
 * Asks for coarse and fine location when the activity is created, but only when both the device
 * and the app's target SDK are at API 23 or higher. It collects the permissions that still need a
 * request and requests them through reflective calls with request code 0. If the result contains
 * any denial and the platform says a rationale should be shown, it opens a dialog that leads to
 * the app's system settings. It also owns a weakly referencing handler that passes every message
 * to onHandlerMessage, an empty hook that subclasses can override.
 */
package com.misalin.lingyizhiguan.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.FragmentActivity;

import com.misalin.lingyizhiguan.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class CheckPermissionsActivity extends FragmentActivity {

    /**
     * Protected and non-final, so a subclass can change which permissions onCreate requests.
     */
    protected String[] needPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    /**
     * 判断是否需要检测，防止不停的弹框
     */
    private boolean isNeedCheck = true;
    /**
     * Public so that subclasses and other code can post to it; it binds to the looper of the
     * thread that constructs the activity.
     */
    public PermissionHandler messageHandler = new PermissionHandler(CheckPermissionsActivity.this);

    /**
     * Empty here; the handler calls it for every message as long as the activity is still
     * reachable.
     */
    public void onHandlerMessage(Message msg){
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Below API 23, or when the app targets below it, permissions are granted at install time,
        // so nothing is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
            if (isNeedCheck) {
                requestMissingPermissions(needPermissions);
            }
        }

    }

    /**
     * 申请尚未授予的权限，结果在onRequestPermissionsResult()中返回
     *
     * @param permissions 权限列表
     */
    private void requestMissingPermissions(String... permissions) {
        // Copies the list into an array and calls requestPermissions by reflection with request
        // code 0, the code that onRequestPermissionsResult checks. Any exception, including a
        // missing method, is swallowed, so the request is then skipped without notice. An empty
        // list makes no request at all.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
                List<String> missingPermissions = findDeniedPermissions(permissions);
                if (missingPermissions != null && missingPermissions.size() > 0) {
                    String[] newPermissions = new String[missingPermissions.size()];
                    for (int i = 0; i < missingPermissions.size(); i++) {
                        newPermissions[i] = missingPermissions.get(i);
                    }
                    Method requestPermissions = getClass().getMethod("requestPermissions", new Class[]{String[].class, int.class});
                    requestPermissions.invoke(this, newPermissions, 0);
                }
            }
        } catch (Throwable e) {
            // ignore
        }
    }

    /**
     * @param permissions 权限列表
     * @return 需要授权的权限列表
     */
    private List<String> findDeniedPermissions(String[] permissions) {
        // A permission goes on the list when it is not granted or when its rationale flag is true;
        // for example, coarse granted and fine denied yields only fine. An exception partway
        // through returns whatever was collected so far, and an older platform yields an empty
        // list.
        List<String> needRequestPermissionList = new ArrayList<>();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
                for (String perm : permissions) {
                    Method checkSelfMethod = getClass().getMethod("checkSelfPermission", String.class);
                    Method shouldShowRequestPermissionRationaleMethod = getClass().getMethod("shouldShowRequestPermissionRationale", String.class);
                    if (((Integer) checkSelfMethod.invoke(this, perm)) != PackageManager.PERMISSION_GRANTED
                            || ((Boolean) shouldShowRequestPermissionRationaleMethod.invoke(this, perm))) {
                        needRequestPermissionList.add(perm);
                    }
                }
            }
        } catch (Throwable e) {

        }
        return needRequestPermissionList;
    }

    /**
     * 检测是否所有的权限都已经授权
     *
     * @param grantResults 权限的授权结果
     * @return 全部已授权时返回true
     */
    private boolean verifyPermissions(int[] grantResults) {
        // An empty array returns true, so a result with no entries counts as fully granted.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 0 is handled. The rationale check looks at coarse location alone,
        // whichever permission was denied. isNeedCheck is cleared on any denial, whether or not
        // the dialog appears.
        if (requestCode == 0 && !verifyPermissions(grantResults)) {
            boolean shouldShowPermissionRaction = shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION);
            if (shouldShowPermissionRaction) {
                showPermissionRationale();
            }
            isNeedCheck = false;
        }
    }

    /**
     * The dialog cannot be cancelled, so it closes only through its buttons. The negative button
     * just dismisses it; the positive button opens this app's details page in the system settings.
     */
    public void showPermissionRationale() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.notifyTitle);
        builder.setMessage(R.string.notifyMsg);
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.setPositiveButton(R.string.setting, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                openAppSettings();
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    public void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package:" scheme followed by the package name selects this app's own settings
        // entry.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }
    /**
     * Static with a weak reference, so a queued message neither keeps the activity alive nor
     * reaches it after it has been collected.
     */
    public static class PermissionHandler extends Handler{
        WeakReference<CheckPermissionsActivity> activityRef;

        public PermissionHandler(CheckPermissionsActivity activity) {
            this.activityRef = new WeakReference<CheckPermissionsActivity>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            CheckPermissionsActivity activity = activityRef.get();
            if (activity != null) {
                activity.onHandlerMessage(msg);
            }
        }
    }
}
