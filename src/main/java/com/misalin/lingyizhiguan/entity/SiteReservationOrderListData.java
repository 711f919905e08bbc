/*
 * Wraps the booking order list; getData returns the stored list itself, or null if it was never
 * set or absent from the input.
 */
package com.misalin.lingyizhiguan.entity;

import java.util.List;

/**
 * Venue booking order list {"data":[...]} (Gson)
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
