package com.misalin.lingyizhiguan.entity;

import java.util.List;

/**
 * 场地预约订单列表 {"data":[...]}（Gson）
 */
public class SiteReservationOrderListData
{
    private List<SiteReservationOrderData> data;

    public List<SiteReservationOrderData> getData()
    {
        return data;
    }

    public void setData(List<SiteReservationOrderData> data)
    {
        this.data = data;
    }
}
