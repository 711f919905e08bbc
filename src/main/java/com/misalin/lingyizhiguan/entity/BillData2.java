package com.misalin.lingyizhiguan.entity;

/**
 * 物业费账单列表的一行：type 为“1”是年份标题行，为“2”是某月的账单
 */
public class BillData2
{
    private String type;

    private String id;

    // 年份，如“2018年”
    private String nianfen;

    // 月份，如“3月”
    private String yuefen;

    // 账单生成时间
    private String addtime;

    // 物业费、水费、电费、燃气费之和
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
