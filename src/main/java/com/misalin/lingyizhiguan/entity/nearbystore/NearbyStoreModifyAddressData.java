/*
 * Holds an address being edited: aid, gender, a uaid flag, phone, name, city and address. It
 * carries the same fields as NearbyStoreAddressData but is not Parcelable, so it cannot be put in
 * an Intent directly. NearbyStoreModifyAddressObject wraps one.
 */
package com.misalin.lingyizhiguan.entity.nearbystore;

public class NearbyStoreModifyAddressData
{
    /**
     * aid and gender are ints and uaid is a boolean, so unset values read as 0 and false rather
     * than null.
     */
    private int aid;
    private int gender;
    private boolean uaid;
    private String phone;
    private String name;
    private String city;
    private String address;

    public int getAid()
    {
        return aid;
    }

    public void setAid(int aid)
    {
        this.aid = aid;
    }

    public int getGender()
    {
        return gender;
    }

    public void setGender(int gender)
    {
        this.gender = gender;
    }

    public boolean isUaid()
    {
        return uaid;
    }

    public void setUaid(boolean uaid)
    {
        this.uaid = uaid;
    }

    public String getPhone()
    {
        return phone;
    }

    public void setPhone(String phone)
    {
        this.phone = phone;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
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
}
