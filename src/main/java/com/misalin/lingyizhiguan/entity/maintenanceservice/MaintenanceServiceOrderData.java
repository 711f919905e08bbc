/*
 * Carries six string fields of a maintenance order and implements Parcelable so an instance can be
 * written to and rebuilt from a Parcel, for example inside an Intent or Bundle. writeToParcel
 * writes the fields in a fixed order, the Parcel constructor reads them back in that same order,
 * and CREATOR is how the framework reaches that constructor.
 */
package com.misalin.lingyizhiguan.entity.maintenanceservice;

import android.os.Parcel;
import android.os.Parcelable;

public class MaintenanceServiceOrderData implements Parcelable
{
    private String id;
    private String orderid;
    private String s_leixing;
    private String zt;
    private String s_content;
    private String baochou;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getOrderid()
    {
        return orderid;
    }

    public void setOrderid(String orderid)
    {
        this.orderid = orderid;
    }

    public String getS_leixing()
    {
        return s_leixing;
    }

    public void setS_leixing(String s_leixing)
    {
        this.s_leixing = s_leixing;
    }

    public String getZt()
    {
        return zt;
    }

    public void setZt(String zt)
    {
        this.zt = zt;
    }

    public String getS_content()
    {
        return s_content;
    }

    public void setS_content(String s_content)
    {
        this.s_content = s_content;
    }

    public String getBaochou()
    {
        return baochou;
    }

    public void setBaochou(String baochou)
    {
        this.baochou = baochou;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * The write order id, orderid, s_leixing, zt, s_content, baochou must match the read order in
     * the Parcel constructor exactly; changing one side only shifts every later value into the
     * wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.id);
        dest.writeString(this.orderid);
        dest.writeString(this.s_leixing);
        dest.writeString(this.zt);
        dest.writeString(this.s_content);
        dest.writeString(this.baochou);
    }

    /**
     * Leaves every field null; it has to be declared because adding the Parcel constructor removes
     * the implicit default one.
     */
    public MaintenanceServiceOrderData()
    {
    }

    protected MaintenanceServiceOrderData(Parcel in)
    {
        this.id = in.readString();
        this.orderid = in.readString();
        this.s_leixing = in.readString();
        this.zt = in.readString();
        this.s_content = in.readString();
        this.baochou = in.readString();
    }

    /**
     * The framework finds this public static field by the name CREATOR when unparceling; newArray
     * only allocates an array of nulls of the given size.
     */
    public static final Parcelable.Creator<MaintenanceServiceOrderData> CREATOR = new Parcelable.Creator<MaintenanceServiceOrderData>()
    {
        @Override
        public MaintenanceServiceOrderData createFromParcel(Parcel source)
        {
            return new MaintenanceServiceOrderData(source);
        }

        @Override
        public MaintenanceServiceOrderData[] newArray(int size)
        {
            return new MaintenanceServiceOrderData[size];
        }
    };
}
