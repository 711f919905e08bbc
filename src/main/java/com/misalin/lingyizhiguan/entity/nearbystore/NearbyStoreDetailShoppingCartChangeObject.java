/*
 * Carries a cart update for a store: total_count, price text, count and the resulting cart lines,
 * and makes it Parcelable so it can be sent between components. writeToParcel writes the three
 * scalar fields and then the list. The Parcel constructor reads them in that order and rebuilds
 * the list through NearbyStoreDetailShoppingCartData.CREATOR, so the line type must stay
 * Parcelable with a matching CREATOR.
 */
package com.misalin.lingyizhiguan.entity.nearbystore;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

public class NearbyStoreDetailShoppingCartChangeObject implements Parcelable
{
    private int total_count;
    private String price;
    private int count;
    private ArrayList<NearbyStoreDetailShoppingCartData> list;

    public NearbyStoreDetailShoppingCartChangeObject()
    {
    }

    protected NearbyStoreDetailShoppingCartChangeObject(Parcel in)
    {
        total_count = in.readInt();
        price = in.readString();
        count = in.readInt();
        // createTypedArrayList reads what writeTypedList wrote: a length, then each element. It
        // returns null when a null list was written, so list can come back null.
        list = in.createTypedArrayList(NearbyStoreDetailShoppingCartData.CREATOR);
    }

    public static final Creator<NearbyStoreDetailShoppingCartChangeObject> CREATOR = new Creator<NearbyStoreDetailShoppingCartChangeObject>()
    {
        @Override
        public NearbyStoreDetailShoppingCartChangeObject createFromParcel(Parcel in)
        {
            return new NearbyStoreDetailShoppingCartChangeObject(in);
        }

        @Override
        public NearbyStoreDetailShoppingCartChangeObject[] newArray(int size)
        {
            return new NearbyStoreDetailShoppingCartChangeObject[size];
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
        dest.writeInt(total_count);
        dest.writeString(price);
        dest.writeInt(count);
        // This must remain the last write, matching its position in the Parcel constructor.
        dest.writeTypedList(list);
    }

    public int getTotal_count()
    {
        return total_count;
    }

    public void setTotal_count(int total_count)
    {
        this.total_count = total_count;
    }

    public String getPrice()
    {
        return price;
    }

    public void setPrice(String price)
    {
        this.price = price;
    }

    public int getCount()
    {
        return count;
    }

    public void setCount(int count)
    {
        this.count = count;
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
