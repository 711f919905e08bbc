/*
 * Plain data holder for a beauty salon store: picture address, store name, head count, price,
 * street address and area. Every field is a String with no parsing or checks, so values such as
 * price and persons arrive and leave as text, and any conversion is left to the code that reads
 * them.
 */
package com.misalin.lingyizhiguan.entity;

public class BeautySalonStoreData
{
    /**
     * Picture location as text; nothing here checks that it is a well-formed address.
     */
    private String imageUrl;
    private String storeName;
    private String persons;
    private String price;
    private String address;
    private String area;

    public String getImageUrl()
    {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl)
    {
        this.imageUrl = imageUrl;
    }

    public String getStoreName()
    {
        return storeName;
    }

    public void setStoreName(String storeName)
    {
        this.storeName = storeName;
    }

    public String getPersons()
    {
        return persons;
    }

    public void setPersons(String persons)
    {
        this.persons = persons;
    }

    public String getPrice()
    {
        return price;
    }

    public void setPrice(String price)
    {
        this.price = price;
    }

    public String getAddress()
    {
        return address;
    }

    public void setAddress(String address)
    {
        this.address = address;
    }

    public String getArea()
    {
        return area;
    }

    public void setArea(String area)
    {
        this.area = area;
    }
}
