/*
 * Shows a child-care announcement screen with a themed title bar and a complaint section that each
 * tap of the complaint button opens or closes. onCreate colors the status bar, inflates the layout
 * and binds the views, then runs initViews, which needs the bound fields to be set. All four
 * clickable views lead into onViewClicked, which tells them apart by view id. Only the back and
 * complaint buttons act; the finish and submit buttons are wired but do nothing. The
 * complaintShown flag remembers whether the complaint section is visible, so each tap flips it.
 */
package com.misalin.lingyizhiguan.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.util.CommonUtils;

public class MyChildCareAnnounceActivity extends BaseActivity {
    @BindView(R.id.back_relativelayout)
    RelativeLayout backRelativelayout;
    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.content_textview)
    TextView contentTextview;
    @BindView(R.id.age_textview)
    TextView ageTextview;
    @BindView(R.id.sex_textview)
    TextView sexTextview;
    @BindView(R.id.period_textview)
    TextView periodTextview;
    @BindView(R.id.reward_textview)
    TextView rewardTextview;
    @BindView(R.id.requirement_textview)
    TextView requirementTextview;
    @BindView(R.id.status_textview)
    TextView statusTextview;
    @BindView(R.id.name_textview)
    TextView nameTextview;
    @BindView(R.id.phone_textview)
    TextView phoneTextview;
    @BindView(R.id.finish_button)
    Button finishButton;
    @BindView(R.id.complaint_button)
    Button complaintButton;
    @BindView(R.id.content_edittext)
    EditText contentEdittext;
    @BindView(R.id.confirm_submit_button)
    Button confirmSubmitButton;
    @BindView(R.id.complaint_linearlayout)
    LinearLayout complaintLinearlayout;
    @BindView(R.id.layout_titlebar)
    RelativeLayout layoutTitlebar;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    /**
     * Mirrors the complaint section's visibility. It starts false, so the first tap on the
     * complaint button shows the section.
     */
    private boolean complaintShown;
    /**
     * Created on the main thread, so runnables posted to it run there after the work already
     * queued, including the pending layout pass.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.setStatusBarColor(this,R.color.child_care_manager);
        setContentView(R.layout.activity_mychildcareannounce);
        // Must follow setContentView and precede initViews, because the bound fields stay null
        // until the layout exists and is bound.
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        titleTextview.setText(getString(R.string.my_child_care_announce));
        layoutTitlebar.setBackgroundColor(getResources().getColor(R.color.child_care_manager));
    }

    @OnClick({R.id.back_relativelayout, R.id.complaint_button, R.id.finish_button, R.id.confirm_submit_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_relativelayout://返回
                finish();
                break;
            case R.id.finish_button://完成
                break;
            case R.id.complaint_button://申诉
                if (!complaintShown) {//申诉内容未显示
                    complaintLinearlayout.setVisibility(View.VISIBLE);//显示申诉内容
                    // The scroll is posted rather than called directly so that it runs after the
                    // newly visible section has been laid out. Scrolling at once would use the old
                    // content height and stop short of the section.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            scrollview.fullScroll(ScrollView.FOCUS_DOWN);
                        }
                    });
                    complaintShown = true;
                } else {//申诉内容已显示
                    // GONE rather than INVISIBLE, so the hidden section takes no space and the
                    // scroll content shrinks back.
                    complaintLinearlayout.setVisibility(View.GONE);//隐藏申诉内容
                    complaintShown = false;
                }
                break;
            case R.id.confirm_submit_button://确定提交
                break;
        }
    }
}
