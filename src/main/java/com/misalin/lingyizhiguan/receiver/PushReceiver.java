package com.misalin.lingyizhiguan.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.misalin.lingyizhiguan.activity.MessageWebViewActivity;
import com.misalin.lingyizhiguan.util.PrefsUtils;
import com.misalin.lingyizhiguan.wrapper.BundleWrapperH;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;

/**
 * Push receiver: on registration, posts the registration ID as a sticky event for the home page to upload; a notification adds one to the unread count on the launcher badge
 * (cleared when the home page opens); tapping a notification opens the message details with its extras {"id":..} as they are.
 */
public class PushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
        switch (String.valueOf(intent.getAction())) {
            case "cn.jpush.android.intent.REGISTRATION":
                Bundle ids = new Bundle();
                ids.putString("registrationId", bundle.getString("cn.jpush.android.REGISTRATION_ID"));
                EventBus.getDefault().postSticky(new BundleWrapperH(ids));
                break;
            case "cn.jpush.android.intent.NOTIFICATION_RECEIVED":
                int count = PrefsUtils.getInt2(context, "count", 0) + 1;
                PrefsUtils.putInt2(context, "count", count);
                ShortcutBadger.applyCount(context, count);
                break;
            case "cn.jpush.android.intent.NOTIFICATION_OPENED":
                Intent open = new Intent(context, MessageWebViewActivity.class);
                open.putExtras(bundle);
                open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(open);
                break;
        }
    }
}
