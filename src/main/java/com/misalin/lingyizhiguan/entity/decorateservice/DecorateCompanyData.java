package com.misalin.lingyizhiguan.entity.decorateservice;

/**
 * 装修公司
 */
public class DecorateCompanyData
{
    // 公司图片地址
    private String imageUrl;

    // 公司名称
    private String name;

    // 案例数量
    private String caseQuantity;

    // 成员数量
    private String memberQuantity;

    // 公司地址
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
