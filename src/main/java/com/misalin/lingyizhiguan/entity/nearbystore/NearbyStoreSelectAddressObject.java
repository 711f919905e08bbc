/*
 * Wraps a list of address entries in one field, which stays null until set rather than empty.
 */
package com.misalin.lingyizhiguan.entity.nearbystore;

import java.util.List;

public class NearbyStoreSelectAddressObject
{
    private List<NearbyStoreAddressData> address;

    public List<NearbyStoreAddressData> getAddress()
    {
        return address;
    }

    public void setAddress(List<NearbyStoreAddressData> address)
    {
        this.address = address;
    }
}
