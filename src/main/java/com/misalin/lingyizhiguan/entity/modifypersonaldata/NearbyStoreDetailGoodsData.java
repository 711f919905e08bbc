/*
 * Holds one goods entry shown on a store's detail page: a numeric id, image, title, sales count,
 * price and how many are in the cart, each read and written only through its getter and setter.
 */
package com.misalin.lingyizhiguan.entity.modifypersonaldata;

public class NearbyStoreDetailGoodsData
{
    private int id;
    private String img;
    private String title;
    /**
     * Sales count and price are text, while cart_number is an int that defaults to 0 when never
     * set.
     */
    private String sale_number;
    private String price;
    private int cart_number;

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

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getSale_number()
    {
        return sale_number;
    }

    public void setSale_number(String sale_number)
    {
        this.sale_number = sale_number;
    }

    public String getPrice()
    {
        return price;
    }

    public void setPrice(String price)
    {
        this.price = price;
    }

    public int getCart_number()
    {
        return cart_number;
    }

    public void setCart_number(int cart_number)
    {
        this.cart_number = cart_number;
    }
}
