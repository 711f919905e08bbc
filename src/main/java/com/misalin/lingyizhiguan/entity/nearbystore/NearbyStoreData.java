/*
 * One store in a store list, with a numeric id, image, title and sales count text; NearbyStoreList
 * holds an ArrayList of these.
 */
package com.misalin.lingyizhiguan.entity.nearbystore;

public class NearbyStoreData
{
    /**
     * An int id reads as 0 when never set, and sale_number below is a String here.
     */
    private int id;
    private String img;
    private String shop_title;
    private String sale_number;

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public String getImg()
    {
        return img;
    }

    public void setImg(String img)
    {
        this.img = img;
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
