/*
 * Mutable holder for four strings: order number, park time, park quantity and operation. The
 * quantity is kept as text rather than a number, so callers must parse it before any arithmetic.
 * Nothing is validated, and a value never set reads as null.
 */
package com.misalin.lingyizhiguan.entity;

public class OrderParkData
{
    private String orderNumber;
    private String parkTime;
    private String parkQuantity;
    private String operation;

    public String getOrderNumber()
    {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber)
    {
        this.orderNumber = orderNumber;
    }

    public String getParkTime()
    {
        return parkTime;
    }

    public void setParkTime(String parkTime)
    {
        this.parkTime = parkTime;
    }

    public String getParkQuantity()
    {
        return parkQuantity;
    }

    public void setParkQuantity(String parkQuantity)
    {
        this.parkQuantity = parkQuantity;
    }

    public String getOperation()
    {
        return operation;
    }

    public void setOperation(String operation)
    {
        this.operation = operation;
    }
}
