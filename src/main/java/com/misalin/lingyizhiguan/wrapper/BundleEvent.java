package com.misalin.lingyizhiguan.wrapper;

import android.os.Bundle;

/**
 * EventBus 事件：选好了收货地址（data = NearbyStoreAddressData）
 */
public class BundleEvent
{
    public Bundle bundle;

    public BundleEvent(Bundle bundle)
    {
        this.bundle = bundle;
    }
}
