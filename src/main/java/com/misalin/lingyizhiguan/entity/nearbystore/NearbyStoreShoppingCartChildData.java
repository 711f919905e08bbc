/*
 * One product in the shopping cart: an int id, an int checked value, and image, title, count and
 * price as strings.
 */
package com.misalin.lingyizhiguan.entity.nearbystore;

public class NearbyStoreShoppingCartChildData
{
    /**
     * A primitive int, so it reads 0 when never set.
     */
    private int product_id;
    /**
     * An int rather than a boolean; this type gives its values no meaning, and it reads 0 until
     * set.
     */
    private int product_checked;
    private String product_img;
    private String product_title;
    /**
     * The count is text, so incrementing or totalling it requires parsing first.
     */
    private String product_number;
    /**
     * The price is text, so a cart total must convert each price before adding.
     */
    private String product_price;

    public int getProduct_id()
    {
        return product_id;
    }

    public void setProduct_id(int product_id)
    {
        this.product_id = product_id;
    }

    public int getProduct_checked()
    {
        return product_checked;
    }

    public void setProduct_checked(int product_checked)
    {
        this.product_checked = product_checked;
    }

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
