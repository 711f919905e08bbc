/*
 * Holds one address entry (aid, a uaid flag, name, an int gender, phone, city, address) and makes
 * it Parcelable so it can be passed between Android components. writeToParcel flattens the fields
 * in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that
 * same order. The getters and setters only store and return values.
 */
package com.misalin.lingyizhiguan.entity.nearbystore;

import android.os.Parcel;
import android.os.Parcelable;

public class NearbyStoreAddressData implements Parcelable
{
    private int aid;
    private boolean uaid;
    private String name;
    private int gender;
    private String phone;
    private String city;
    private String address;

    public NearbyStoreAddressData()
    {
    }

    /**
     * The order here must match writeToParcel exactly: int, byte, string, int, then three strings.
     * A mismatch shifts every later read.
     */
    protected NearbyStoreAddressData(Parcel in)
    {
        aid = in.readInt();
        // Any nonzero byte reads as true, mirroring the 1 or 0 written for uaid.
        uaid = in.readByte() != 0;
        name = in.readString();
        gender = in.readInt();
        phone = in.readString();
        city = in.readString();
        address = in.readString();
    }

    public static final Creator<NearbyStoreAddressData> CREATOR = new Creator<NearbyStoreAddressData>()
    {
        @Override
        public NearbyStoreAddressData createFromParcel(Parcel in)
        {
            return new NearbyStoreAddressData(in);
        }

        @Override
        public NearbyStoreAddressData[] newArray(int size)
        {
            return new NearbyStoreAddressData[size];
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
        dest.writeInt(aid);
        // uaid is written as one byte, 1 for true and 0 for false, which the constructor turns
        // back into a boolean.
        dest.writeByte((byte) (uaid ? 1 : 0));
        dest.writeString(name);
        dest.writeInt(gender);
        dest.writeString(phone);
        dest.writeString(city);
        dest.writeString(address);
    }

    public int getAid()
    {
        return aid;
    }

    public void setAid(int aid)
    {
        this.aid = aid;
    }

    public boolean isUaid()
    {
        return uaid;
    }

    public void setUaid(boolean uaid)
    {
        this.uaid = uaid;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public int getGender()
    {
        return gender;
    }

    public void setGender(int gender)
    {
        this.gender = gender;
    }

    public String getPhone()
    {
        return phone;
    }

    public void setPhone(String phone)
    {
        this.phone = phone;
    }

    public String getCity()
    {
        return city;
    }

    public void setCity(String city)
    {
        this.city = city;
    }

    public String getAddress()
    {
        return address;
    }

    public void setAddress(String address)
    {
        this.address = address;
    }
}
