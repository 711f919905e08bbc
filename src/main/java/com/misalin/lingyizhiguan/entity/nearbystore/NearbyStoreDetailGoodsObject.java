/*
 * Wraps a list of store goods entries. The element type NearbyStoreDetailGoodsData is imported
 * from the modifypersonaldata package, and goods stays null until set.
 */
package com.misalin.lingyizhiguan.entity.nearbystore;

import com.misalin.lingyizhiguan.entity.modifypersonaldata.NearbyStoreDetailGoodsData;

import java.util.List;

public class NearbyStoreDetailGoodsObject
{
    private List<NearbyStoreDetailGoodsData> goods;

    public List<NearbyStoreDetailGoodsData> getGoods()
    {
        return goods;
    }

    public void setGoods(List<NearbyStoreDetailGoodsData> goods)
    {
        this.goods = goods;
    }
}
