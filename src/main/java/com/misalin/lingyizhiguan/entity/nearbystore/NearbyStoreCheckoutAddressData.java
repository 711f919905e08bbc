/*
 * Holds the address fields used at checkout: name, phone, city, address and an int gender. It has
 * no aid or uaid and no Parcelable support, and NearbyStoreCheckoutObject pairs it with the cart
 * data.
 */
package com.misalin.lingyizhiguan.entity.nearbystore;

public class NearbyStoreCheckoutAddressData
{
    private String name;
    private String phone;
    private String city;
    private String address;
    /**
     * gender defaults to 0 when never set, so 0 cannot be told apart from a missing value.
     */
    private int gender;

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getPhone()
    {
        return phone;
    }

    public void setPhone(String phone)
    {
        this.phone = phone;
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

    public int getGender()
    {
        return gender;
    }

    public void setGender(int gender)
    {
        this.gender = gender;
    }
}
