/*
 * Pairs a goods detail with the cart summary for the same screen. detail and cart are independent
 * fields, and either can be null until set.
 */
package com.misalin.lingyizhiguan.entity.nearbystore;

public class NearbyStoreGoodsDetailObject
{
    private NearbyStoreGoodsDetailData detail;
    private NearbyStoreGoodsDetailCartData cart;

    public NearbyStoreGoodsDetailData getDetail()
    {
        return detail;
    }

    public void setDetail(NearbyStoreGoodsDetailData detail)
    {
        this.detail = detail;
    }

    public NearbyStoreGoodsDetailCartData getCart()
    {
        return cart;
    }

    public void setCart(NearbyStoreGoodsDetailCartData cart)
    {
        this.cart = cart;
    }
}
