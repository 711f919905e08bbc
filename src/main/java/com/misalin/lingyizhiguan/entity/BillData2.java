package com.misalin.lingyizhiguan.entity;

/**
 * A row of the property fee bill list: type “1” is a year header, “2” a month's bill
 */
public class BillData2
{
    private String type;

    private String id;

    // Year, e.g. “2018年”
    private String nianfen;

    // Month, e.g. “3月”
    private String yuefen;

    // Bill creation time
    private String addtime;

    // Sum of property, water, electricity and gas fees
    private String totalfee;

    public String getType()
    {
        return type;
    }

    public void setType(String type)
    {
        this.type = type;
    }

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

    public String getYuefen()
    {
        return yuefen;
    }

    public void setYuefen(String yuefen)
    {
        this.yuefen = yuefen;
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
