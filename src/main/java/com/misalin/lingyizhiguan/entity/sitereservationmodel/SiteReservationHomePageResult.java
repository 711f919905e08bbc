/*
 * A single-field wrapper whose getter returns null when the payload was absent or never set.
 */
package com.misalin.lingyizhiguan.entity.sitereservationmodel;

/**
 * Venue booking home page response {"data":{...}} (Gson)
 */
public class SiteReservationHomePageResult
{
    /**
     * Callers check this for null before reading the page data.
     */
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
