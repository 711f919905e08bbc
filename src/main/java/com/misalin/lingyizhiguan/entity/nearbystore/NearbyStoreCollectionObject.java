/*
 * Wraps the list of NearbyStoreCollectionData entries; getList returns null, not an empty list,
 * until setList is called.
 */
package com.misalin.lingyizhiguan.entity.nearbystore;

import java.util.List;

public class NearbyStoreCollectionObject
{
    private List<NearbyStoreCollectionData> list;

    public List<NearbyStoreCollectionData> getList()
    {
        return list;
    }

    public void setList(List<NearbyStoreCollectionData> list)
    {
        this.list = list;
    }
}
