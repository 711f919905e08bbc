/*
 * Wraps one NearbyStoreModifyAddressData in its address field; getAddress returns null until set.
 */
package com.misalin.lingyizhiguan.entity.nearbystore;

public class NearbyStoreModifyAddressObject
{
    private NearbyStoreModifyAddressData address;

    public NearbyStoreModifyAddressData getAddress()
    {
        return address;
    }

    public void setAddress(NearbyStoreModifyAddressData address)
    {
        this.address = address;
    }
}
