package com.misalin.lingyizhiguan.wrapper;

import android.os.Bundle;

/**
 * EventBus 事件：我的收藏里取消收藏一个店铺（shop_id, position）
 */
public class BundleWrapperB
{
    public Bundle bundle;

    public BundleWrapperB(Bundle bundle)
    {
        this.bundle = bundle;
    }
}
