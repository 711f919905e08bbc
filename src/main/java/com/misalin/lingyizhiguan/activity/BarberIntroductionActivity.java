/*
 * Shows a barber's profile screen under a title bar coloured with cosmetology_hairdressing. Its
 * only behaviour is that tapping the back area finishes the activity. The head image, name,
 * position, skill and introduction views are bound, but nothing in this class writes to them, so
 * they show what the layout defines.
 */
package com.misalin.lingyizhiguan.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.util.CommonUtils;

public class BarberIntroductionActivity extends BaseActivity {

    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.back_relativelayout)
    RelativeLayout backRelativelayout;
    @BindView(R.id.layout_titlebar)
    RelativeLayout layoutTitlebar;
    @BindView(R.id.barber_head_imageview)
    ImageView barberHeadImageview;
    @BindView(R.id.barber_name_textview)
    TextView barberNameTextview;
    @BindView(R.id.barber_position_textview)
    TextView barberPositionTextview;
    @BindView(R.id.skill_textview)
    TextView skillTextview;
    @BindView(R.id.barber_introduction_textview)
    TextView barberIntroductionTextview;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar colour matches the title bar colour that initTitleBar sets.
        CommonUtils.setStatusBarColor(this, R.color.cosmetology_hairdressing);
        setContentView(R.layout.activity_barberintroduction);
        ButterKnife.bind(this);
        initTitleBar();
    }

    private void initTitleBar() {
        titleTextview.setText(getResources().getString(R.string.cosmetology_hairdressing));
        layoutTitlebar.setBackgroundColor(getResources().getColor(R.color.cosmetology_hairdressing));
    }

    /**
     * Takes no View argument because only one id is bound to it.
     */
    @OnClick(R.id.back_relativelayout)
    public void onViewClicked() {
        finish();
    }
}
