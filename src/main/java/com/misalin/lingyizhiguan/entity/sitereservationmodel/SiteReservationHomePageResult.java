package com.misalin.lingyizhiguan.entity.sitereservationmodel;

/**
 * 场地预约首页返回 {"data":{...}}（Gson）
 */
public class SiteReservationHomePageResult
{
    private SiteReservationHomePageData data;

    public SiteReservationHomePageData getData()
    {
        return data;
    }

    public void setData(SiteReservationHomePageData data)
    {
        this.data = data;
    }
}
