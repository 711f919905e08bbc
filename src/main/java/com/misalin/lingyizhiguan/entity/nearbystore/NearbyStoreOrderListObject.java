/*
 * Wraps a list of order entries in one field named list, which is null until set, not empty.
 */
package com.misalin.lingyizhiguan.entity.nearbystore;

import java.util.List;

public class NearbyStoreOrderListObject
{
    private List<NearbyStoreOrderData> list;

    public List<NearbyStoreOrderData> getList()
    {
        return list;
    }

    public void setList(List<NearbyStoreOrderData> list)
    {
        this.list = list;
    }
}
