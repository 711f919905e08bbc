/*
 * Wraps the list of search suggestions in a single list field, which is null until set rather than
 * empty.
 */
package com.misalin.lingyizhiguan.entity.nearbystore;

import java.util.List;

public class NearbyStoreSearchHintObject
{
    private List<NearbyStoreSearchHintData> list;

    public List<NearbyStoreSearchHintData> getList()
    {
        return list;
    }

    public void setList(List<NearbyStoreSearchHintData> list)
    {
        this.list = list;
    }
}
