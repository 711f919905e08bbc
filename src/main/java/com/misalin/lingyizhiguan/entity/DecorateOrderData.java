package com.misalin.lingyizhiguan.entity;

/**
 * 装修服务订单
 */
public class DecorateOrderData
{
    // 记录编号
    private String id;

    // 订单号
    private String orderid;

    // 提交时间
    private String addtime;

    // 状态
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
