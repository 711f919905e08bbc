package com.misalin.lingyizhiguan.wrapper;

import android.os.Bundle;

/**
 * EventBus 事件：周边店铺购物车数量变化（product_cat, product_id, number, refresh），由商家详情页发给各分类页
 */
public class BundleWrapper
{
    public Bundle bundle;

    public BundleWrapper(Bundle bundle)
    {
        this.bundle = bundle;
    }
}
