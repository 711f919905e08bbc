/*
 * Wrapper holding one NearbyStoreDetailData in its data field; getData returns null until set.
 */
package com.misalin.lingyizhiguan.entity.nearbystore;

public class NearbyStoreDetailObject
{
    private NearbyStoreDetailData data;

    public NearbyStoreDetailData getData()
    {
        return data;
    }

    public void setData(NearbyStoreDetailData data)
    {
        this.data = data;
    }
}
