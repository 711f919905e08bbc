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
 * 推送广播：注册成功时把注册 ID 作为粘性事件交给首页上传；收到通知时未读数加一并显示在桌面角标上
 * （打开首页时清零）；点开通知时打开消息详情，通知的附加字段 {"id":..} 原样交给它。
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
