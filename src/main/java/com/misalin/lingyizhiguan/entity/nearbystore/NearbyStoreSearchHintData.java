/*
 * One search suggestion: a shop id, the shop's title and a number kept as a string.
 */
package com.misalin.lingyizhiguan.entity.nearbystore;

public class NearbyStoreSearchHintData
{
    /**
     * A primitive int, so it reads 0 when never set, while the two string fields read null.
     */
    private int shop_id;
    private String shop_title;
    private String number;

    public int getShop_id()
    {
        return shop_id;
    }

    public void setShop_id(int shop_id)
    {
        this.shop_id = shop_id;
    }

    public String getShop_title()
    {
        return shop_title;
    }

    public void setShop_title(String shop_title)
    {
        this.shop_title = shop_title;
    }

    public String getNumber()
    {
        return number;
    }

    public void setNumber(String number)
    {
        this.number = number;
    }
}
