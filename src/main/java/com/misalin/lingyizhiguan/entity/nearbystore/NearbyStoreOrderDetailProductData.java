/*
 * One product line in an order's details: image, title, count and price. All four are kept as
 * strings, so any arithmetic on the count or price needs parsing by the caller.
 */
package com.misalin.lingyizhiguan.entity.nearbystore;

public class NearbyStoreOrderDetailProductData
{
    private String product_img;
    private String product_title;
    /**
     * The count is text, not an int, and is null rather than 0 when never set.
     */
    private String product_number;
    private String product_price;

    public String getProduct_img()
    {
        return product_img;
    }

    public void setProduct_img(String product_img)
    {
        this.product_img = product_img;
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

    public String getProduct_price()
    {
        return product_price;
    }

    public void setProduct_price(String product_price)
    {
        this.product_price = product_price;
    }
}
