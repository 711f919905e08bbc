/*
 * Shows a record detail screen. It tints the status bar, inflates the layout, binds the views,
 * then sets the title text and title bar colour; the back button closes the activity. Binding must
 * follow setContentView because the bound ids come from that layout. initViews must follow binding
 * because it writes through the bound fields, which are null before that.
 */
package com.misalin.lingyizhiguan.activity.environmentalpublicwelfare;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.activity.BaseActivity;
import com.misalin.lingyizhiguan.util.CommonUtils;

public class WelfareRecordDetailActivity extends BaseActivity {

    @BindView(R.id.back_relativelayout)
    RelativeLayout backRelativelayout;
    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.layout_titlebar)
    RelativeLayout layoutTitlebar;
    @BindView(R.id.type_textview)
    TextView typeTextview;
    @BindView(R.id.time_textview)
    TextView timeTextview;
    @BindView(R.id.status_textview)
    TextView statusTextview;
    @BindView(R.id.content_textview)
    TextView contentTextview;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The same colour resource is applied to the title bar in initViews, so status bar and
        // title bar show one continuous colour.
        CommonUtils.setStatusBarColor(this, R.color.environmental_welfare2);
        setContentView(R.layout.activity_welfare_record_detail);
        ButterKnife.bind(this);
        initViews();
    }

    /**初始化视图*/
    private void initViews(){
        // The title is a fixed string here rather than a string resource, so it does not follow
        // the app's locale.
        titleTextview.setText("记录详情");

        //标题栏背景
        layoutTitlebar.setBackgroundColor(getResources().getColor(R.color.environmental_welfare2));

    }

    @OnClick(R.id.back_relativelayout)
    public void onViewClicked() {
        finish();
    }
}
