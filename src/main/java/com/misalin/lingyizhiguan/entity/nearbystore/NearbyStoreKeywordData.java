/*
 * Holds one keywords string, null until setKeywords is called.
 */
package com.misalin.lingyizhiguan.entity.nearbystore;

public class NearbyStoreKeywordData
{
    private String keywords;

    public String getKeywords()
    {
        return keywords;
    }

    public void setKeywords(String keywords)
    {
        this.keywords = keywords;
    }
}
