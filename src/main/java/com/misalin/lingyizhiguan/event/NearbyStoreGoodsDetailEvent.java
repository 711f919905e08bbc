package com.misalin.lingyizhiguan.event;

import android.os.Bundle;

/**
 * EventBus 事件：商品详情页改了购物车（delete, product_cat, product_id, number, total_number, total_price, cartlist），商家详情页跟着刷新
 */
public class NearbyStoreGoodsDetailEvent
{
    public Bundle bundle;

    public NearbyStoreGoodsDetailEvent(Bundle bundle)
    {
        this.bundle = bundle;
    }
}
