package com.misalin.lingyizhiguan.wrapper;

import android.os.Bundle;

/**
 * EventBus event: a goods item in the cart was checked/unchecked (id, product_checked, position)
 */
public class ProductCheckedBundleWrapper
{
    public Bundle bundle;

    public ProductCheckedBundleWrapper(Bundle bundle)
    {
        this.bundle = bundle;
    }
}
