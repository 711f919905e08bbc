/*
 * The name and phone of the shop shown in an order's details, both strings that stay null until
 * set.
 */
package com.misalin.lingyizhiguan.entity.nearbystore;

public class NearbyStoreOrderDetailShopData
{
    private String title;
    private String phone;

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getPhone()
    {
        return phone;
    }

    public void setPhone(String phone)
    {
        this.phone = phone;
    }
}
