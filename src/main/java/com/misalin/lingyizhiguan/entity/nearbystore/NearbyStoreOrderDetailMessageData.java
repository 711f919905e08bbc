/*
 * Header part of a store order detail: order_price, order_sn, add_time, city, address, phone,
 * _name and an int gender. The getters and setters only store and return values.
 */
package com.misalin.lingyizhiguan.entity.nearbystore;

public class NearbyStoreOrderDetailMessageData
{
    private String order_price;
    private String order_sn;
    private String add_time;
    private String city;
    private String address;
    private String phone;
    /**
     * The field and its accessors, get_name and set_name, use the underscore form _name, unlike
     * the plain name field in the address classes.
     */
    private String _name;
    /**
     * gender is an int code, 0 when never set, like the int gender in the address classes.
     */
    private int gender;

    public String getOrder_price()
    {
        return order_price;
    }

    public void setOrder_price(String order_price)
    {
        this.order_price = order_price;
    }

    public String getOrder_sn()
    {
        return order_sn;
    }

    public void setOrder_sn(String order_sn)
    {
        this.order_sn = order_sn;
    }

    public String getAdd_time()
    {
        return add_time;
    }

    public void setAdd_time(String add_time)
    {
        this.add_time = add_time;
    }

    public String getCity()
    {
        return city;
    }

    public void setCity(String city)
    {
        this.city = city;
    }

    public String getAddress()
    {
        return address;
    }

    public void setAddress(String address)
    {
        this.address = address;
    }

    public String getPhone()
    {
        return phone;
    }

    public void setPhone(String phone)
    {
        this.phone = phone;
    }

    public String get_name()
    {
        return _name;
    }

    public void set_name(String _name)
    {
        this._name = _name;
    }

    public int getGender()
    {
        return gender;
    }

    public void setGender(int gender)
    {
        this.gender = gender;
    }
}
