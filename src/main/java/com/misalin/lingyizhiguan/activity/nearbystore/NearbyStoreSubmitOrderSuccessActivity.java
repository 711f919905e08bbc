/*
 * Shown after an order is submitted: it reads the order id from the launching Intent and offers to
 * open that order's details or go back to NearbyStoreActivity. The back layout, the back-to-list
 * button and the system back key all start NearbyStoreActivity with the same flag. Leaving this
 * screen therefore never simply pops back to the previous one.
 */
package com.misalin.lingyizhiguan.activity.nearbystore;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.activity.BaseActivity;
import com.misalin.lingyizhiguan.util.CommonUtils;

public class NearbyStoreSubmitOrderSuccessActivity extends BaseActivity {
    @BindView(R.id.back_relativelayout)
    RelativeLayout backRelativelayout;
    @BindView(R.id.check_order_button)
    AppCompatButton checkOrderButton;
    @BindView(R.id.back_store_list_button)
    AppCompatButton backStoreListButton;

    /**
     * -1 when the Intent has no order_id extra, and that value is still passed on to the details
     * screen.
     */
    private int orderId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.setStatusBarColor(this, R.color.nearby_store);
        setContentView(R.layout.activity_nearby_store_submit_order_success);
        ButterKnife.bind(this);
        initOrderId();
    }

    private void initOrderId() {
        Intent intent = getIntent();
        orderId = intent.getIntExtra("order_id", -1);
    }

    @OnClick({R.id.back_relativelayout, R.id.check_order_button, R.id.back_store_list_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_relativelayout:
                Intent intent0 = new Intent(this, NearbyStoreActivity.class);
                // The same flag value is set on all three routes back to the store list.
                intent0.setFlags(67108864);
                startActivity(intent0);
                break;
            case R.id.check_order_button:
                Intent intent1 = new Intent(this, NearbyStoreOrderDetailActivity.class);
                // The id travels under the key id, not order_id as it arrived.
                intent1.putExtra("id", orderId);
                startActivity(intent1);
                break;
            case R.id.back_store_list_button:
                Intent intent2 = new Intent(this, NearbyStoreActivity.class);
                intent2.setFlags(67108864);
                startActivity(intent2);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, NearbyStoreActivity.class);
        intent.setFlags(67108864);
        startActivity(intent);
    }
}
