/*
 * Launch screen that shows a background image chosen by locale, waits two seconds, and then opens
 * either the login screen or the main screen before finishing itself. A delayed handler message
 * drives the switch. The choice depends on a first-launch flag and three stored strings read
 * through PrefsUtils. The back button is disabled, so the wait cannot be skipped.
 */
package com.misalin.lingyizhiguan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.util.LocaleUtils;
import com.misalin.lingyizhiguan.util.PrefsUtils;

import java.lang.ref.WeakReference;

public class SplashActivity extends AppCompatActivity {

  @BindView(R.id.linearlayout)
  LinearLayout linearlayout;

  private SplashHandler handler = new SplashHandler(this);

  /**
   * This check also writes: the first call stores false and returns true, and every later call
   * returns false. Calling it more than once per launch would change the outcome.
   */
  private boolean isFirstLaunch() {
    boolean isFirst = PrefsUtils.getBoolean2(this, "isFirst", true);
    if (isFirst) {
      PrefsUtils.putBoolean2(this, "isFirst", false);
      return true;
    }
    return false;
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_splash);
    ButterKnife.bind(this);
    setBackground();
    // What=1 with a 2000 ms delay is the only message the handler acts on.
    handler.sendEmptyMessageDelayed(1, 2000);
  }

  /**
   * 适配启动图
   */
  private void setBackground() {
    // The locale tags "HKzh" and "USen" both use the start_up_complex_font image. All other tags
    // use start_up.
    if (LocaleUtils.getLocaleTag().equals("HKzh") || LocaleUtils.getLocaleTag().equals("USen")) {
      linearlayout.setBackgroundResource(R.mipmap.start_up_complex_font);
    } else {
      linearlayout.setBackgroundResource(R.mipmap.start_up);
    }
  }

  /**
   * Left empty so the back key does nothing while the splash is showing.
   */
  @Override
  public void onBackPressed() {
    //禁用返回键
  }

  private static class SplashHandler extends Handler {

    WeakReference<SplashActivity> activityRef;

    public SplashHandler(SplashActivity activity) {
      activityRef = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      // Holding the activity weakly means a finished or collected splash simply drops the delayed
      // message.
      SplashActivity activity = activityRef.get();
      if (activity == null) {
        return;
      }
      switch (msg.what) {
        case 1:
          // A first launch always goes to login, without looking at the stored credentials.
          if (activity.isFirstLaunch()) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
          } else {
            // The main screen opens only when all three of "shenfen", "dltoke" and "yezhu" are
            // non-empty. If any one is empty or missing, login opens instead.
            if (!TextUtils.isEmpty(PrefsUtils.getString2(activity, "shenfen", ""))
                && !TextUtils.isEmpty(PrefsUtils.getString2(activity, "dltoke", ""))
                && !TextUtils.isEmpty(PrefsUtils.getString2(activity, "yezhu", ""))) {
              activity.startActivity(new Intent(activity, MainActivity.class));
            } else {
              activity.startActivity(new Intent(activity, LoginActivity.class));
            }
          }
          // The splash finishes after starting the next screen, so it is not left in the back
          // stack.
          activity.finish();
          break;
      }
    }
  }
}
