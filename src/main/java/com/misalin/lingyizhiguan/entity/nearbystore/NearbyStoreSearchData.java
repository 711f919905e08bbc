/*
 * Groups one NearbyStoreSearchShopData under shop with a list of NearbyStoreSearchProductData
 * under product; both references are stored and returned as given and start out null.
 */
package com.misalin.lingyizhiguan.entity.nearbystore;

import java.util.List;

public class NearbyStoreSearchData
{
    private NearbyStoreSearchShopData shop;
    private List<NearbyStoreSearchProductData> product;

    public NearbyStoreSearchShopData getShop()
    {
        return shop;
    }

    public void setShop(NearbyStoreSearchShopData shop)
    {
        this.shop = shop;
    }

    public List<NearbyStoreSearchProductData> getProduct()
    {
        return product;
    }

    public void setProduct(List<NearbyStoreSearchProductData> product)
    {
        this.product = product;
    }
}
