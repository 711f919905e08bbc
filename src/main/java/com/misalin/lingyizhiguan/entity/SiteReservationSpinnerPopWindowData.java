package com.misalin.lingyizhiguan.entity;

/**
 * 下拉选择框的一项：编号和显示的名称（场地服务、优惠券、门禁）
 */
public class SiteReservationSpinnerPopWindowData
{
    private String id;

    // 显示的名称
    public String serviceName;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    @Override
    public String toString()
    {
        return serviceName;
    }
}
