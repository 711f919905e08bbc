/*
 * Shows the details of one tutoring notice passed in through the starting Intent's extras.
 * readIntent copies the extras into fields and queues handler message 0. The handler then writes
 * those fields into the bound text views, including a label picked from the notice type. Because
 * the fill is queued, it runs after onCreate has finished and initView has set the title bar.
 */
package com.misalin.lingyizhiguan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.util.CommonUtils;

import java.lang.ref.WeakReference;

public class RemediationDetailActivity extends BaseActivity {

  @BindView(R.id.title_textview)
  TextView titleTextview;
  @BindView(R.id.back_relativelayout)
  RelativeLayout backRelativelayout;
  @BindView(R.id.layout_titlebar)
  RelativeLayout layoutTitlebar;
  @BindView(R.id.remediation_title_textview)
  TextView remediationTitleTextview;
  @BindView(R.id.content_textview)
  TextView contentTextview;
  @BindView(R.id.phone_textview)
  TextView phoneTextview;
  @BindView(R.id.name_textview)
  TextView nameTextview;
  @BindView(R.id.remediation_type_textview)
  TextView remediationTypeTextview;
  @BindView(R.id.time_textview)
  TextView timeTextview;

  private String title;//补习班标题
  private String content;//补习班内容
  private String phone;//补习班发布者电话
  private String ownerName;//补习班发布者姓名
  private String type;//通告类型,1为家长发布，其他为大学生发布
  private String time;//发布时间
  private RemediationDetailHandler handler = new RemediationDetailHandler(this);

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    CommonUtils.setStatusBarColor(this, R.color.educational_training);
    setContentView(R.layout.activity_remediationdetail);
    ButterKnife.bind(this);
    // readIntent must come after ButterKnife.bind, because the message it queues writes into the
    // bound views.
    readIntent();
    initView();
  }

  private void readIntent() {
    Intent intent = getIntent();
    // The Intent extra keys must match the keys used by whichever screen starts this activity. A
    // missing extra leaves its field null.
    title = intent.getStringExtra("title");
    content = intent.getStringExtra("s_content");
    phone = intent.getStringExtra("tel");
    ownerName = intent.getStringExtra("yezhuname");
    type = intent.getStringExtra("s_leixing");
    time = intent.getStringExtra("addtime");
    // Filling the views is queued rather than done directly, so it runs on the handler's looper
    // after the current onCreate returns.
    handler.sendEmptyMessage(0);
  }

  private void initView() {
    titleTextview.setText("补习班");
    layoutTitlebar.setBackgroundColor(getResources().getColor(R.color.educational_training));
  }

  @OnClick(R.id.back_relativelayout)
  public void onViewClicked() {
    finish();
  }

  private static class RemediationDetailHandler extends Handler {
    WeakReference<RemediationDetailActivity> activityRef;

    public RemediationDetailHandler(RemediationDetailActivity activity) {
      activityRef = new WeakReference<RemediationDetailActivity>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      RemediationDetailActivity activity = activityRef.get();
      // A collected activity drops the message, so nothing touches views that no longer exist.
      if (activity == null) return;
      switch (msg.what) {
        case 0:
          activity.remediationTitleTextview.setText(activity.title);
          activity.contentTextview.setText(activity.content);
          activity.phoneTextview.setText(activity.phone);
          activity.nameTextview.setText(activity.ownerName);
          // Only the exact string "1" selects the parent notice label. Any other value, such as
          // "2", selects the college student notice label.
          if (activity.type.equals("1")) {//1为家长公告,其他为大学生公告
            activity.remediationTypeTextview.setText(activity.getString(R.string.parent_announce));
          } else {
            activity.remediationTypeTextview.setText(activity.getString(R.string.college_student_announce));
          }
          activity.timeTextview.setText(activity.time);
          break;
      }
    }
  }
}
