/*
 * One entry of a venue category list: an image URL, sort and content strings, and two int counts.
 */
package com.misalin.lingyizhiguan.entity.sitereservationmodel;

/**
 * An item of the venue category list
 */
public class SiteReservationSortData
{
    private String imageUrl;
    private String sort;
    private String content;
    /**
     * A primitive int, so it reads 0 when never set rather than null.
     */
    private int quantity;
    /**
     * A second count kept apart from quantity; it also defaults to 0.
     */
    private int siteReservationQuantity;

    public String getImageUrl()
    {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl)
    {
        this.imageUrl = imageUrl;
    }

    public String getSort()
    {
        return sort;
    }

    public void setSort(String sort)
    {
        this.sort = sort;
    }

    public String getContent()
    {
        return content;
    }

    public void setContent(String content)
    {
        this.content = content;
    }

    public int getQuantity()
    {
        return quantity;
    }

    public void setQuantity(int quantity)
    {
        this.quantity = quantity;
    }

    public int getSiteReservationQuantity()
    {
        return siteReservationQuantity;
    }

    public void setSiteReservationQuantity(int siteReservationQuantity)
    {
        this.siteReservationQuantity = siteReservationQuantity;
    }
}
