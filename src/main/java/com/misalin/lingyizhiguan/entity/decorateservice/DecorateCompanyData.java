/*
 * Holds one decoration company for display: a picture URL, name, case count, member count and
 * address. The two counts are strings, so they can be shown directly but must be parsed before any
 * arithmetic or sorting, where a non-numeric value such as "12+" would fail Integer.parseInt with
 * NumberFormatException.
 */
package com.misalin.lingyizhiguan.entity.decorateservice;

/**
 * Decoration company
 */
public class DecorateCompanyData
{
    // Company picture URL
    private String imageUrl;

    // Company name
    private String name;

    // Number of cases
    private String caseQuantity;

    // Number of members
    private String memberQuantity;

    // Company address
    private String address;

    public String getImageUrl()
    {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl)
    {
        this.imageUrl = imageUrl;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getCaseQuantity()
    {
        return caseQuantity;
    }

    public void setCaseQuantity(String caseQuantity)
    {
        this.caseQuantity = caseQuantity;
    }

    /**
     * Like the other fields it is null until its setter runs, as no constructor fills it.
     */
    public String getMemberQuantity()
    {
        return memberQuantity;
    }

    public void setMemberQuantity(String memberQuantity)
    {
        this.memberQuantity = memberQuantity;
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
