package com.misalin.lingyizhiguan.event;

import android.os.Bundle;

/**
 * EventBus event: the goods details page changed the cart (delete, product_cat, product_id, number, total_number, total_price, cartlist); the store details page refreshes
 */
public class NearbyStoreGoodsDetailEvent
{
    public Bundle bundle;

    public NearbyStoreGoodsDetailEvent(Bundle bundle)
    {
        this.bundle = bundle;
    }
}
