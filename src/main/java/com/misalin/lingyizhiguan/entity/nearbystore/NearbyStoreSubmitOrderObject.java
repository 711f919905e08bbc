/*
 * Carries an order id as an int, which reads 0 if it was never set.
 */
package com.misalin.lingyizhiguan.entity.nearbystore;

public class NearbyStoreSubmitOrderObject
{
    private int order_id;

    public int getOrder_id()
    {
        return order_id;
    }

    public void setOrder_id(int order_id)
    {
        this.order_id = order_id;
    }
}
