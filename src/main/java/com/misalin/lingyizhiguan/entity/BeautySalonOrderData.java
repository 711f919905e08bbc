/*
 * Mutable holder for one order made of five strings: order number, service time, service item,
 * item price and status. Every value, price and time included, is kept as text exactly as set, so
 * any parsing, number formatting or date handling is left to callers. No constructor sets
 * defaults, so each field reads as null until its setter runs.
 */
package com.misalin.lingyizhiguan.entity;

public class BeautySalonOrderData
{
    private String orderNumber;
    private String orderServiceTime;
    private String serviceItem;
    private String itemPrice;
    private String orderStatus;

    public String getOrderNumber()
    {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber)
    {
        this.orderNumber = orderNumber;
    }

    public String getOrderServiceTime()
    {
        return orderServiceTime;
    }

    public void setOrderServiceTime(String orderServiceTime)
    {
        this.orderServiceTime = orderServiceTime;
    }

    public String getServiceItem()
    {
        return serviceItem;
    }

    public void setServiceItem(String serviceItem)
    {
        this.serviceItem = serviceItem;
    }

    public String getItemPrice()
    {
        return itemPrice;
    }

    public void setItemPrice(String itemPrice)
    {
        this.itemPrice = itemPrice;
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
