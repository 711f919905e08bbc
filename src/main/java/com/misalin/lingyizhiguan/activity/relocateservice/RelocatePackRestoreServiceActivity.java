/*
 * Shows the pack-and-restore service screen under a title bar in the relocation colour. The back
 * area simply finishes it, returning to whichever screen started it, such as the booking
 * confirmation.
 */
package com.misalin.lingyizhiguan.activity.relocateservice;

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

public class RelocatePackRestoreServiceActivity extends BaseActivity {

    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.back_relativelayout)
    RelativeLayout backRelativelayout;
    @BindView(R.id.layout_titlebar)
    RelativeLayout layoutTitlebar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.setStatusBarColor(this, R.color.relocate);
        setContentView(R.layout.activity_relocate_pack_restore_service);
        // Must run before initViews, which uses the bound fields.
        ButterKnife.bind(this);

        initViews();
    }

    private void initViews() {
        titleTextview.setText("打包还原服务");
        layoutTitlebar.setBackgroundColor(getResources().getColor(R.color.relocate));
    }

    @OnClick(R.id.back_relativelayout)
    public void onViewClicked() {
        // Finishing pops this screen so the screen beneath it, which is not restarted, shows again
        // with its entered values.
        finish();
    }
}
