/*
 * One entry of a venue list: image URL, name, address and price, all held as strings that are null
 * until set.
 */
package com.misalin.lingyizhiguan.entity.sitereservationmodel;

/**
 * An item of the venue list
 */
public class SiteReservationSiteListData
{
    private String imageUrl;
    private String name;
    private String address;
    /**
     * The price is text, so it is shown as given; sorting or summing needs parsing.
     */
    private String price;

    public String getImageUrl()
    {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl)
    {
        this.imageUrl = imageUrl;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getAddress()
    {
        return address;
    }

    public void setAddress(String address)
    {
        this.address = address;
    }

    public String getPrice()
    {
        return price;
    }

    public void setPrice(String price)
    {
        this.price = price;
    }
}
