/*
 * Holds one shop's group inside a cart: an int id, an int shop_checked, a title, a total price as
 * text and a list of NearbyStoreShoppingCartChildData entries. total_price is only stored, never
 * recomputed from the products here, so code that changes the list must also set it. shop_checked
 * is an int, so it defaults to 0.
 */
package com.misalin.lingyizhiguan.entity.nearbystore;

import java.util.List;

public class NearbyStoreShoppingCartData
{
    private int shop_id;
    private int shop_checked;
    private String shop_title;
    private String total_price;
    private List<NearbyStoreShoppingCartChildData> products;

    public int getShop_id()
    {
        return shop_id;
    }

    public void setShop_id(int shop_id)
    {
        this.shop_id = shop_id;
    }

    public int getShop_checked()
    {
        return shop_checked;
    }

    public void setShop_checked(int shop_checked)
    {
        this.shop_checked = shop_checked;
    }

    public String getShop_title()
    {
        return shop_title;
    }

    public void setShop_title(String shop_title)
    {
        this.shop_title = shop_title;
    }

    public String getTotal_price()
    {
        return total_price;
    }

    public void setTotal_price(String total_price)
    {
        this.total_price = total_price;
    }

    public List<NearbyStoreShoppingCartChildData> getProducts()
    {
        return products;
    }

    public void setProducts(List<NearbyStoreShoppingCartChildData> products)
    {
        this.products = products;
    }
}
