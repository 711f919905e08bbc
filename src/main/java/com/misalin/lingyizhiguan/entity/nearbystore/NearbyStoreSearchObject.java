/*
 * Holds two keyword lists side by side, hot and history, that are set and read separately. Either
 * one may be null while the other is filled, so a reader checks each on its own.
 */
package com.misalin.lingyizhiguan.entity.nearbystore;

import java.util.List;

public class NearbyStoreSearchObject
{
    private List<NearbyStoreKeywordData> hot;
    private List<NearbyStoreKeywordData> history;

    public List<NearbyStoreKeywordData> getHot()
    {
        return hot;
    }

    public void setHot(List<NearbyStoreKeywordData> hot)
    {
        this.hot = hot;
    }

    public List<NearbyStoreKeywordData> getHistory()
    {
        return history;
    }

    public void setHistory(List<NearbyStoreKeywordData> history)
    {
        this.history = history;
    }
}
