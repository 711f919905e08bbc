/*
 * Holds one cart line for a store product (product_id, product_cat, product_number, product_title,
 * product_price) and makes it Parcelable. It is the element type of the cart lists in
 * NearbyStoreDetailData, NearbyStoreGoodsDetailCartData and
 * NearbyStoreDetailShoppingCartChangeObject. That last class parcels its list through this class's
 * CREATOR.
 */
package com.misalin.lingyizhiguan.entity.nearbystore;

import android.os.Parcel;
import android.os.Parcelable;

public class NearbyStoreDetailShoppingCartData implements Parcelable
{
    private int product_id;
    private int product_cat;
    private int product_number;
    private String product_title;
    private String product_price;

    public NearbyStoreDetailShoppingCartData()
    {
    }

    /**
     * Reads three ints and then two strings, the exact order writeToParcel uses; any reorder in
     * one method must be made in the other.
     */
    protected NearbyStoreDetailShoppingCartData(Parcel in)
    {
        product_id = in.readInt();
        product_cat = in.readInt();
        product_number = in.readInt();
        product_title = in.readString();
        product_price = in.readString();
    }

    /**
     * NearbyStoreDetailShoppingCartChangeObject passes this CREATOR to createTypedArrayList, so
     * renaming or removing it breaks that class as well as framework unparceling.
     */
    public static final Creator<NearbyStoreDetailShoppingCartData> CREATOR = new Creator<NearbyStoreDetailShoppingCartData>()
    {
        @Override
        public NearbyStoreDetailShoppingCartData createFromParcel(Parcel in)
        {
            return new NearbyStoreDetailShoppingCartData(in);
        }

        @Override
        public NearbyStoreDetailShoppingCartData[] newArray(int size)
        {
            return new NearbyStoreDetailShoppingCartData[size];
        }
    };

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // product_number is the int count, while product_price is a String, so no line cost is
        // computed here.
        dest.writeInt(product_id);
        dest.writeInt(product_cat);
        dest.writeInt(product_number);
        dest.writeString(product_title);
        dest.writeString(product_price);
    }

    public int getProduct_id()
    {
        return product_id;
    }

    public void setProduct_id(int product_id)
    {
        this.product_id = product_id;
    }

    public int getProduct_cat()
    {
        return product_cat;
    }

    public void setProduct_cat(int product_cat)
    {
        this.product_cat = product_cat;
    }

    public int getProduct_number()
    {
        return product_number;
    }

    public void setProduct_number(int product_number)
    {
        this.product_number = product_number;
    }

    public String getProduct_title()
    {
        return product_title;
    }

    public void setProduct_title(String product_title)
    {
        this.product_title = product_title;
    }

    public String getProduct_price()
    {
        return product_price;
    }

    public void setProduct_price(String product_price)
    {
        this.product_price = product_price;
    }
}
