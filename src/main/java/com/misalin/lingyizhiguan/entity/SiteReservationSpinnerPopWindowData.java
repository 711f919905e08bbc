package com.misalin.lingyizhiguan.entity;

/**
 * An item of a dropdown picker: id and shown name (venue services, coupons, door access)
 */
public class SiteReservationSpinnerPopWindowData
{
    private String id;

    // Shown name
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
