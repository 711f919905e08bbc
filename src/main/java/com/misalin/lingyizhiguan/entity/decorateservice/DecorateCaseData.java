/*
 * Mutable record for one decoration case: the case's image and name, its style, three counters,
 * and the company's image and name. Every field, the counters included, is a String, so a count
 * arrives and leaves as text and must be parsed before comparing or summing. Only the default
 * constructor exists, so an instance is filled through setters, and any field not set reads as
 * null.
 */
package com.misalin.lingyizhiguan.entity.decorateservice;

/**
 * 装修案例
 */
public class DecorateCaseData
{
    // 案例图片地址
    private String caseImageUrl;
    
    // 案例名称
    private String caseName;
    
    // 风格
    private String standard;
    
    // 点击数量
    private String clicksQuantity;
    
    // 点赞数量
    private String likesQuantity;
    
    // 收藏数量
    private String collectionQuantity;
    
    // 公司图片
    private String companyImageUrl;
    
    // 公司名称
    private String companyName;

    public String getCaseImageUrl()
    {
        return caseImageUrl;
    }

    public void setCaseImageUrl(String caseImageUrl)
    {
        this.caseImageUrl = caseImageUrl;
    }

    public String getCaseName()
    {
        return caseName;
    }

    public void setCaseName(String caseName)
    {
        this.caseName = caseName;
    }

    public String getStandard()
    {
        return standard;
    }

    public void setStandard(String standard)
    {
        this.standard = standard;
    }

    /**
     * Returns the click count exactly as stored, as text; when it was never set the result is
     * null, not "0".
     */
    public String getClicksQuantity()
    {
        return clicksQuantity;
    }

    public void setClicksQuantity(String clicksQuantity)
    {
        this.clicksQuantity = clicksQuantity;
    }

    public String getLikesQuantity()
    {
        return likesQuantity;
    }

    public void setLikesQuantity(String likesQuantity)
    {
        this.likesQuantity = likesQuantity;
    }

    public String getCollectionQuantity()
    {
        return collectionQuantity;
    }

    public void setCollectionQuantity(String collectionQuantity)
    {
        this.collectionQuantity = collectionQuantity;
    }

    public String getCompanyImageUrl()
    {
        return companyImageUrl;
    }

    public void setCompanyImageUrl(String companyImageUrl)
    {
        this.companyImageUrl = companyImageUrl;
    }

    public String getCompanyName()
    {
        return companyName;
    }

    public void setCompanyName(String companyName)
    {
        this.companyName = companyName;
    }

}
