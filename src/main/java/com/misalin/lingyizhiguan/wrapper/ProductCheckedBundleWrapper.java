package com.misalin.lingyizhiguan.wrapper;

import android.os.Bundle;

/**
 * EventBus 事件：购物车里勾选/取消一个商品（id, product_checked, position）
 */
public class ProductCheckedBundleWrapper
{
    public Bundle bundle;

    public ProductCheckedBundleWrapper(Bundle bundle)
    {
        this.bundle = bundle;
    }
}
