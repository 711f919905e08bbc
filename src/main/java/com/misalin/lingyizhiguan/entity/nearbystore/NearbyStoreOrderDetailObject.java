/*
 * Holds one order's details in three parts: the shop, the product lines and the order's own data.
 * Each part is set and read whole, with no checks, and stays null until its setter runs.
 */
package com.misalin.lingyizhiguan.entity.nearbystore;

import java.util.List;

public class NearbyStoreOrderDetailObject
{
    private NearbyStoreOrderDetailShopData shop_data;
    /**
     * The getter returns the same list object the setter stored, so changes made through either
     * reference are seen by both.
     */
    private List<NearbyStoreOrderDetailProductData> products;
    private NearbyStoreOrderDetailMessageData order_data;

    public NearbyStoreOrderDetailShopData getShop_data()
    {
        return shop_data;
    }

    public void setShop_data(NearbyStoreOrderDetailShopData shop_data)
    {
        this.shop_data = shop_data;
    }

    public List<NearbyStoreOrderDetailProductData> getProducts()
    {
        return products;
    }

    public void setProducts(List<NearbyStoreOrderDetailProductData> products)
    {
        this.products = products;
    }

    public NearbyStoreOrderDetailMessageData getOrder_data()
    {
        return order_data;
    }

    public void setOrder_data(NearbyStoreOrderDetailMessageData order_data)
    {
        this.order_data = order_data;
    }
}
