package com.misalin.lingyizhiguan.wrapper;

import android.os.Bundle;

/**
 * EventBus event: a nearby store cart count changed (product_cat, product_id, number, refresh); the store details page sends it to the category pages
 */
public class BundleWrapper
{
    public Bundle bundle;

    public BundleWrapper(Bundle bundle)
    {
        this.bundle = bundle;
    }
}
