package com.misalin.lingyizhiguan.entity;

/**
 * Property fee bill (old list): year, creation time and the sum of four fees
 */
public class BillData
{
    private String id;

    // Year, e.g. “2018年”
    private String nianfen;

    // Bill creation time
    private String addtime;

    // Sum of property, water, electricity and gas fees
    private String totalfee;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getNianfen()
    {
        return nianfen;
    }

    public void setNianfen(String nianfen)
    {
        this.nianfen = nianfen;
    }

    public String getAddtime()
    {
        return addtime;
    }

    public void setAddtime(String addtime)
    {
        this.addtime = addtime;
    }

    public String getTotalfee()
    {
        return totalfee;
    }

    public void setTotalfee(String totalfee)
    {
        this.totalfee = totalfee;
    }
}
