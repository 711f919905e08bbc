package com.misalin.lingyizhiguan.wrapper;

import android.os.Bundle;

/**
 * EventBus event: a delivery address was picked (data = NearbyStoreAddressData)
 */
public class BundleEvent
{
    public Bundle bundle;

    public BundleEvent(Bundle bundle)
    {
        this.bundle = bundle;
    }
}
