/*
 * Shows the housekeeping service screen; after the base activity setup it only inflates its layout
 * and holds no other state or handling.
 */
package com.misalin.lingyizhiguan.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.misalin.lingyizhiguan.R;

public class HousekeepingServiceActivity extends BaseActivity {


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_housekeepingservice);
    }

}
