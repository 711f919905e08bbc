/*
 * One row of a store order list: a numeric order_id, shop image and title, add_time, product
 * title, product_number and famount, the last four kept as text.
 */
package com.misalin.lingyizhiguan.entity.nearbystore;

public class NearbyStoreOrderData
{
    /**
     * order_id is the only int field, so it reads 0 when unset while the others read null.
     */
    private int order_id;
    private String shop_img;
    private String shop_title;
    private String add_time;
    private String product_title;
    /**
     * product_number is a String here, unlike the int product_number in the cart classes, so
     * counts must be parsed before any arithmetic.
     */
    private String product_number;
    private String famount;

    public int getOrder_id()
    {
        return order_id;
    }

    public void setOrder_id(int order_id)
    {
        this.order_id = order_id;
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

    public String getAdd_time()
    {
        return add_time;
    }

    public void setAdd_time(String add_time)
    {
        this.add_time = add_time;
    }

    public String getProduct_title()
    {
        return product_title;
    }

    public void setProduct_title(String product_title)
    {
        this.product_title = product_title;
    }

    public String getProduct_number()
    {
        return product_number;
    }

    public void setProduct_number(String product_number)
    {
        this.product_number = product_number;
    }

    public String getFamount()
    {
        return famount;
    }

    public void setFamount(String famount)
    {
        this.famount = famount;
    }
}
