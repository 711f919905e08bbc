/*
 * Wraps a list of cart data entries in one list field, which is null until set rather than empty.
 */
package com.misalin.lingyizhiguan.entity.nearbystore;

import java.util.List;

public class NearbyStoreShoppingCartList
{
    private List<NearbyStoreShoppingCartData> list;

    public List<NearbyStoreShoppingCartData> getList()
    {
        return list;
    }

    public void setList(List<NearbyStoreShoppingCartData> list)
    {
        this.list = list;
    }
}
