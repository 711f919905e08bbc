/*
 * Base class for fragments that adds runtime-permission helpers and a hook for handler messages.
 * Subclasses call askPermissions with request code 1 or 2 and override onPermission1Granted or
 * onPermission2Granted. onRequestPermissionsResult calls the matching hook when the permission is
 * granted; when it is denied, it shows a dialog that offers the app's system settings page.
 * Messages sent to the shared handler reach onMessage only while the fragment can still be reached
 * through a weak reference, and onDestroy drops any messages still queued.
 */
package com.misalin.lingyizhiguan.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.misalin.lingyizhiguan.R;

import java.lang.ref.WeakReference;

public class BaseFragment extends Fragment {
    protected Activity activity;
    /**
     * The handler is built together with the fragment, so it uses the Looper of the thread that
     * constructs the fragment. It is public so subclasses and other code can post to it.
     */
    public BaseFragmentHandler handler = new BaseFragmentHandler(this);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The request goes through the host activity, so the system delivers the result to that
     * activity's onRequestPermissionsResult. The switch below reacts only to request codes 1 and
     * 2.
     */
    public void askPermissions(int requestCode, String... permissions) {
        ActivityCompat.requestPermissions(getActivity(), permissions, requestCode);
    }

    /**
     * Returns true only if every listed permission is granted, and stops at the first one that is
     * not. Called with no arguments, it returns true.
     */
    public boolean hasPermissions(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED)
                return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only grantResults[0] is checked, so when one request asks for several permissions, the
        // later results do not decide the branch. An empty result array counts as a denial.
        // Request codes other than 1 and 2 are ignored.
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    onPermission1Granted();
                } else {
                    // On denial, a dialog explains the need for the permission; its cancel button
                    // only closes the dialog.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage(getString(R.string.authority_hint_1));
                    builder.setPositiveButton(getString(R.string.authority_hint_2), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent();
                            // Opens the system details page for this app's own package so the user
                            // can grant the permission there. The page starts in a new task and is
                            // kept out of history and the recent-apps list.
                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            intent.addCategory("android.intent.category.DEFAULT");
                            intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                            startActivity(intent);
                        }
                    });
                    builder.setNegativeButton(getString(R.string.cancel), null);
                    builder.show();
                }
                break;
            case 2:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    onPermission2Granted();
                } else {
                    // Same denial flow as for request code 1; only the message text differs.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage(getString(R.string.authority_hint_3));
                    builder.setPositiveButton(getString(R.string.authority_hint_2), new DialogInterface.OnClickListener() {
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
                    builder.setNegativeButton(getString(R.string.cancel), null);
                    builder.show();
                }
                break;
        }
    }

    /**
     * Does nothing by default; subclasses override it to continue once the permission for request
     * code 1 is granted.
     */
    public void onPermission1Granted() {

    }

    /**
     * Does nothing by default; subclasses override it to continue once the permission for request
     * code 2 is granted.
     */
    public void onPermission2Granted() {

    }


    /**
     * Called by the handler for each message whose fragment is still reachable. The base does
     * nothing, so subclasses switch on msg.what.
     */
    public void onMessage(Message msg) {}

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message, so nothing queued reaches
        // onMessage after destruction.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Static and holding only a weak reference, so queued messages do not keep a destroyed
     * fragment in memory. If the fragment has been collected, the message is dropped.
     */
    public static class BaseFragmentHandler extends Handler {
        WeakReference<BaseFragment> fragment;

        public BaseFragmentHandler(BaseFragment fragment) {
            this.fragment = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            BaseFragment innerFragment = fragment.get();
            if (innerFragment != null) {
                innerFragment.onMessage(msg);
            }
        }
    }
}
