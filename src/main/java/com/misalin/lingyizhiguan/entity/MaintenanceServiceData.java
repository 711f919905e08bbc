/*
 * Plain data holder for one repair service order, carrying the record id, order number, submission
 * time and status as raw strings. It has the same four fields and accessors as DecorateOrderData,
 * so code that handles one can follow the other.
 */
package com.misalin.lingyizhiguan.entity;

/**
 * Repair service order
 */
public class MaintenanceServiceData
{
    // Record id
    private String id;

    // Order number
    private String orderid;

    // Submission time
    private String addtime;

    // Status
    private String zt;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getOrderid()
    {
        return orderid;
    }

    public void setOrderid(String orderid)
    {
        this.orderid = orderid;
    }

    public String getAddtime()
    {
        return addtime;
    }

    public void setAddtime(String addtime)
    {
        this.addtime = addtime;
    }

    public String getZt()
    {
        return zt;
    }

    public void setZt(String zt)
    {
        this.zt = zt;
    }
}
