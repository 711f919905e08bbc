/*
 * Holds one courier entry as six strings: id, img, s_name, s_address, wuyeid and s_tel, each with
 * a plain getter and setter. img is stored exactly as given, and nothing here prefixes it with a
 * host or checks it. s_tel is likewise kept as raw text without any format check.
 */
package com.misalin.lingyizhiguan.entity.expresslogisticsmodel;

/** A courier near the community: id, logo path, name, address, property id, phone */
public class ExpressLogisticsData
{
    private String id;
    private String img;
    private String s_name;
    private String s_address;
    private String wuyeid;
    private String s_tel;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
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

    public String getS_name()
    {
        return s_name;
    }

    public void setS_name(String s_name)
    {
        this.s_name = s_name;
    }

    public String getS_address()
    {
        return s_address;
    }

    public void setS_address(String s_address)
    {
        this.s_address = s_address;
    }

    public String getWuyeid()
    {
        return wuyeid;
    }

    public void setWuyeid(String wuyeid)
    {
        this.wuyeid = wuyeid;
    }

    public String getS_tel()
    {
        return s_tel;
    }

    public void setS_tel(String s_tel)
    {
        this.s_tel = s_tel;
    }
}
