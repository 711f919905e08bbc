/*
 * Stores one venue booking order as six strings with plain getters and setters. Nothing here
 * computes total_price from price and hour; the three are kept independently, so they agree only
 * if the source data does. Gson sets fields directly by reflection, so keys missing from the JSON
 * leave those fields null.
 */
package com.misalin.lingyizhiguan.entity;

/**
 * Venue booking order (Gson; field names are the JSON keys)
 */
public class SiteReservationOrderData
{
    private String id;
    private String title;
    private String hour;
    private String total_price;
    private String price;
    private String default_img;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getHour()
    {
        return hour;
    }

    public void setHour(String hour)
    {
        this.hour = hour;
    }

    public String getTotal_price()
    {
        return total_price;
    }

    public void setTotal_price(String total_price)
    {
        this.total_price = total_price;
    }

    public String getPrice()
    {
        return price;
    }

    public void setPrice(String price)
    {
        this.price = price;
    }

    public String getDefault_img()
    {
        return default_img;
    }

    public void setDefault_img(String default_img)
    {
        this.default_img = default_img;
    }
}
