/*
 * Cart summary attached to a goods detail: total_price text, product_number, total_number and the
 * cart lines. NearbyStoreGoodsDetailObject carries it as cart alongside the goods detail.
 */
package com.misalin.lingyizhiguan.entity.nearbystore;

import java.util.ArrayList;

public class NearbyStoreGoodsDetailCartData
{
    /**
     * This class never sums list, so total_price and total_number agree with the lines only if
     * whoever sets them keeps them in step.
     */
    private String total_price;
    private int product_number;
    private int total_number;
    private ArrayList<NearbyStoreDetailShoppingCartData> list;

    public String getTotal_price()
    {
        return total_price;
    }

    public void setTotal_price(String total_price)
    {
        this.total_price = total_price;
    }

    public int getProduct_number()
    {
        return product_number;
    }

    public void setProduct_number(int product_number)
    {
        this.product_number = product_number;
    }

    public int getTotal_number()
    {
        return total_number;
    }

    public void setTotal_number(int total_number)
    {
        this.total_number = total_number;
    }

    public ArrayList<NearbyStoreDetailShoppingCartData> getList()
    {
        return list;
    }

    public void setList(ArrayList<NearbyStoreDetailShoppingCartData> list)
    {
        this.list = list;
    }
}
