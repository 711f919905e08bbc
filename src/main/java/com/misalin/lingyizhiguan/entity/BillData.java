package com.misalin.lingyizhiguan.entity;

/**
 * 物业费账单（旧版列表用）：年份、生成时间和四项费用之和
 */
public class BillData
{
    private String id;

    // 年份，如“2018年”
    private String nianfen;

    // 账单生成时间
    private String addtime;

    // 物业费、水费、电费、燃气费之和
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
