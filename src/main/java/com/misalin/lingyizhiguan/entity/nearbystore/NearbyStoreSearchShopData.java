/*
 * A shop found by a search: an int id plus image, title and a sales number kept as a string.
 */
package com.misalin.lingyizhiguan.entity.nearbystore;

public class NearbyStoreSearchShopData
{
    /**
     * A primitive int, so it reads 0 until set and cannot be null.
     */
    private int shop_id;
    private String shop_img;
    private String shop_title;
    /**
     * Text rather than a number, so it shows as given and needs parsing before any comparison.
     */
    private String sale_number;

    public int getShop_id()
    {
        return shop_id;
    }

    public void setShop_id(int shop_id)
    {
        this.shop_id = shop_id;
    }

    public String getShop_img()
    {
        return shop_img;
    }

    public void setShop_img(String shop_img)
    {
        this.shop_img = shop_img;
    }

    public String getShop_title()
    {
        return shop_title;
    }

    public void setShop_title(String shop_title)
    {
        this.shop_title = shop_title;
    }

    public String getSale_number()
    {
        return sale_number;
    }

    public void setSale_number(String sale_number)
    {
        this.sale_number = sale_number;
    }
}
