/*
 * Holds one child care request as five strings: content, time, price, requirement and status, each
 * with a getter and setter. No constructor sets them, so all start null, and price and time stay
 * text that nothing here parses or checks.
 */
package com.misalin.lingyizhiguan.entity;

public class RequireChildCareData
{
    private String content;
    private String time;
    private String price;
    private String requirement;
    private String status;

    public String getContent()
    {
        return content;
    }

    public void setContent(String content)
    {
        this.content = content;
    }

    public String getTime()
    {
        return time;
    }

    public void setTime(String time)
    {
        this.time = time;
    }

    public String getPrice()
    {
        return price;
    }

    public void setPrice(String price)
    {
        this.price = price;
    }

    public String getRequirement()
    {
        return requirement;
    }

    public void setRequirement(String requirement)
    {
        this.requirement = requirement;
    }

    public String getStatus()
    {
        return status;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }
}
