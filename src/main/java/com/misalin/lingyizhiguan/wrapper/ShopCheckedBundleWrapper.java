package com.misalin.lingyizhiguan.wrapper;

import android.os.Bundle;

/**
 * EventBus 事件：购物车里勾选/取消一个店铺（shop_id, shop_checked, position）
 */
public class ShopCheckedBundleWrapper
{
    public Bundle bundle;

    public ShopCheckedBundleWrapper(Bundle bundle)
    {
        this.bundle = bundle;
    }
}
