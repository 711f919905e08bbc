/*
 * Holds one cart data object in its list field; despite that name it is a single object, not a
 * collection.
 */
package com.misalin.lingyizhiguan.entity.nearbystore;

public class NearbyStoreShoppingCartChangeCheckObject
{
    private NearbyStoreShoppingCartData list;

    public NearbyStoreShoppingCartData getList()
    {
        return list;
    }

    public void setList(NearbyStoreShoppingCartData list)
    {
        this.list = list;
    }
}
