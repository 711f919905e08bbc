/*
 * Holds one store's detail page: title, image, sales count, whether it is collected, its goods
 * categories, info text, a product count, a price and the current cart lines.
 * NearbyStoreDetailObject wraps it as data. cartList reuses the Parcelable
 * NearbyStoreDetailShoppingCartData, so its lines can be passed on between components.
 */
package com.misalin.lingyizhiguan.entity.nearbystore;

import java.util.ArrayList;
import java.util.List;

public class NearbyStoreDetailData
{
    private String title;
    private String img;
    /**
     * sale_number is an int here, unlike the String in NearbyStoreData, so values cannot be copied
     * between the two without conversion.
     */
    private int sale_number;
    private boolean collect;
    /**
     * catList is declared as a List while cartList is an ArrayList, so setCartList needs an
     * ArrayList; both stay null until set.
     */
    private List<NearbyStoreGoodsCategoryData> catList;
    private String info;
    private int countProduct;
    private String price;
    private ArrayList<NearbyStoreDetailShoppingCartData> cartList;

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getImg()
    {
        return img;
    }

    public void setImg(String img)
    {
        this.img = img;
    }

    public int getSale_number()
    {
        return sale_number;
    }

    public void setSale_number(int sale_number)
    {
        this.sale_number = sale_number;
    }

    public boolean isCollect()
    {
        return collect;
    }

    public void setCollect(boolean collect)
    {
        this.collect = collect;
    }

    public List<NearbyStoreGoodsCategoryData> getCatList()
    {
        return catList;
    }

    public void setCatList(List<NearbyStoreGoodsCategoryData> catList)
    {
        this.catList = catList;
    }

    public String getInfo()
    {
        return info;
    }

    public void setInfo(String info)
    {
        this.info = info;
    }

    public int getCountProduct()
    {
        return countProduct;
    }

    public void setCountProduct(int countProduct)
    {
        this.countProduct = countProduct;
    }

    public String getPrice()
    {
        return price;
    }

    public void setPrice(String price)
    {
        this.price = price;
    }

    public ArrayList<NearbyStoreDetailShoppingCartData> getCartList()
    {
        return cartList;
    }

    public void setCartList(ArrayList<NearbyStoreDetailShoppingCartData> cartList)
    {
        this.cartList = cartList;
    }
}
