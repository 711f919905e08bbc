package com.misalin.lingyizhiguan.entity;

/**
 * 开锁服务订单
 */
public class UnlockServiceOrderData
{
    // 下单时间
    private String time;
    // 锁的类型
    private String lockType;
    // 服务类型
    private String serviceType;
    // 联系电话
    private String phone;
    // 订单状态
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
