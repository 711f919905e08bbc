/*
 * Detail of one store goods item: title, price text, info text and a gallery of ThumbData images,
 * read and written only through getters and setters.
 */
package com.misalin.lingyizhiguan.entity.nearbystore;

import java.util.List;

public class NearbyStoreGoodsDetailData
{
    private String title;
    private String price;
    private String info;
    /**
     * gallery stays null, not empty, until setGallery runs, so callers that iterate it must check
     * first.
     */
    private List<ThumbData> gallery;

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getPrice()
    {
        return price;
    }

    public void setPrice(String price)
    {
        this.price = price;
    }

    public String getInfo()
    {
        return info;
    }

    public void setInfo(String info)
    {
        this.info = info;
    }

    public List<ThumbData> getGallery()
    {
        return gallery;
    }

    public void setGallery(List<ThumbData> gallery)
    {
        this.gallery = gallery;
    }
}
