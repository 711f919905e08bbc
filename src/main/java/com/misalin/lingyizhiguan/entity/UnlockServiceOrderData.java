/*
 * Holds one unlock service order as five strings: time, lock type, service type, phone and order
 * status, each with a getter and setter. Nothing is validated: the phone number is not checked for
 * format and the status is free text, so it carries no fixed set of values here.
 */
package com.misalin.lingyizhiguan.entity;

/**
 * Unlock service order
 */
public class UnlockServiceOrderData
{
    // Order time
    private String time;
    // Lock type
    private String lockType;
    // Service type
    private String serviceType;
    // Phone number
    private String phone;
    // Order status
    private String orderStatus;

    public String getTime()
    {
        return time;
    }

    public void setTime(String time)
    {
        this.time = time;
    }

    public String getLockType()
    {
        return lockType;
    }

    public void setLockType(String lockType)
    {
        this.lockType = lockType;
    }

    public String getServiceType()
    {
        return serviceType;
    }

    public void setServiceType(String serviceType)
    {
        this.serviceType = serviceType;
    }

    public String getPhone()
    {
        return phone;
    }

    public void setPhone(String phone)
    {
        this.phone = phone;
    }

    public String getOrderStatus()
    {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus)
    {
        this.orderStatus = orderStatus;
    }
}
