/*
 * Wraps the list of search results in a single list field, which is null until set rather than
 * empty.
 */
package com.misalin.lingyizhiguan.entity.nearbystore;

import java.util.List;

public class NearbyStoreSearchListObject
{
    private List<NearbyStoreSearchData> list;

    public List<NearbyStoreSearchData> getList()
    {
        return list;
    }

    public void setList(List<NearbyStoreSearchData> list)
    {
        this.list = list;
    }
}
