package com.misalin.lingyizhiguan.wrapper;

import android.os.Bundle;

/**
 * EventBus event: a store in the cart was checked/unchecked (shop_id, shop_checked, position)
 */
public class ShopCheckedBundleWrapper
{
    public Bundle bundle;

    public ShopCheckedBundleWrapper(Bundle bundle)
    {
        this.bundle = bundle;
    }
}
