package com.misalin.lingyizhiguan.wrapper;

import android.os.Bundle;

/**
 * EventBus event: a store was removed from My Favourites (shop_id, position)
 */
public class BundleWrapperB
{
    public Bundle bundle;

    public BundleWrapperB(Bundle bundle)
    {
        this.bundle = bundle;
    }
}
