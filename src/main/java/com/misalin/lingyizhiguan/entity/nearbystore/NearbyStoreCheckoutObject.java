/*
 * Pairs a store cart (data) with the address shown at checkout. Either may be null until set, so
 * callers that read both should check each one.
 */
package com.misalin.lingyizhiguan.entity.nearbystore;

public class NearbyStoreCheckoutObject
{
    private NearbyStoreShoppingCartData data;
    private NearbyStoreCheckoutAddressData address;

    public NearbyStoreShoppingCartData getData()
    {
        return data;
    }

    public void setData(NearbyStoreShoppingCartData data)
    {
        this.data = data;
    }

    public NearbyStoreCheckoutAddressData getAddress()
    {
        return address;
    }

    public void setAddress(NearbyStoreCheckoutAddressData address)
    {
        this.address = address;
    }
}
