package com.misalin.lingyizhiguan.entity.sitereservationmodel;

/**
 * A venue category or venue (Gson fields id, names, cat_img; the list page stores cat_id in sort)
 */
public class SiteReservationData
{
    private String id;
    private String sort;
    private String names;
    private String cat_img;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getSort()
    {
        return sort;
    }

    public void setSort(String sort)
    {
        this.sort = sort;
    }

    public String getNames()
    {
        return names;
    }

    public void setNames(String names)
    {
        this.names = names;
    }

    public String getCat_img()
    {
        return cat_img;
    }

    public void setCat_img(String cat_img)
    {
        this.cat_img = cat_img;
    }
}
