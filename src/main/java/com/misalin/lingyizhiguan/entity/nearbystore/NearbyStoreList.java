/*
 * Wraps an ArrayList of NearbyStoreData stores; getList returns null until setList runs.
 */
package com.misalin.lingyizhiguan.entity.nearbystore;

import java.util.ArrayList;

public class NearbyStoreList
{
    private ArrayList<NearbyStoreData> list;

    public ArrayList<NearbyStoreData> getList()
    {
        return list;
    }

    public void setList(ArrayList<NearbyStoreData> list)
    {
        this.list = list;
    }
}
