/*
 * Holds one medical assistance record as eight strings and makes it Parcelable so it can travel in
 * an Intent or Bundle between screens. Setters and getters only store and return values.
 * writeToParcel flattens the fields, and the protected Parcel constructor, reached through
 * CREATOR, reads them back. Both must list id, s_name, zhiwei, kemu, s_tel, s_content, img,
 * s_content1 in one shared order, since a Parcel keeps no field names.
 */
package com.misalin.lingyizhiguan.entity.medicalassistancemodel;

import android.os.Parcel;
import android.os.Parcelable;

/** A medical assistance doctor: id, name, position, subject, phone, specialty, photo path, profile (field names are the API's JSON keys) */
public class MedicalAssistanceData implements Parcelable
{
    private String id;
    private String s_name;
    private String zhiwei;
    private String kemu;
    private String s_tel;
    private String s_content;
    private String img;
    private String s_content1;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getS_name()
    {
        return s_name;
    }

    public void setS_name(String s_name)
    {
        this.s_name = s_name;
    }

    public String getZhiwei()
    {
        return zhiwei;
    }

    public void setZhiwei(String zhiwei)
    {
        this.zhiwei = zhiwei;
    }

    public String getKemu()
    {
        return kemu;
    }

    public void setKemu(String kemu)
    {
        this.kemu = kemu;
    }

    public String getS_tel()
    {
        return s_tel;
    }

    public void setS_tel(String s_tel)
    {
        this.s_tel = s_tel;
    }

    public String getS_content()
    {
        return s_content;
    }

    public void setS_content(String s_content)
    {
        this.s_content = s_content;
    }

    public String getImg()
    {
        return img;
    }

    public void setImg(String img)
    {
        this.img = img;
    }

    public String getS_content1()
    {
        return s_content1;
    }

    public void setS_content1(String s_content1)
    {
        this.s_content1 = s_content1;
    }

    @Override
    public int describeContents()
    {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Null strings survive this step: Parcel.writeString records null and readString returns
        // it, so unset fields stay null after a round trip.
        dest.writeString(this.id);
        dest.writeString(this.s_name);
        dest.writeString(this.zhiwei);
        dest.writeString(this.kemu);
        dest.writeString(this.s_tel);
        dest.writeString(this.s_content);
        dest.writeString(this.img);
        dest.writeString(this.s_content1);
    }

    public MedicalAssistanceData()
    {
    }

    /**
     * Must mirror writeToParcel line for line; reading one extra or one fewer string would
     * misalign every field after it.
     */
    protected MedicalAssistanceData(Parcel in)
    {
        this.id = in.readString();
        this.s_name = in.readString();
        this.zhiwei = in.readString();
        this.kemu = in.readString();
        this.s_tel = in.readString();
        this.s_content = in.readString();
        this.img = in.readString();
        this.s_content1 = in.readString();
    }

    /**
     * Android looks up this exact public static final field by name to unparcel the class, so it
     * must not be renamed or made non-static.
     */
    public static final Parcelable.Creator<MedicalAssistanceData> CREATOR = new Parcelable.Creator<MedicalAssistanceData>()
    {
        @Override
        public MedicalAssistanceData createFromParcel(Parcel source)
        {
            return new MedicalAssistanceData(source);
        }

        @Override
        public MedicalAssistanceData[] newArray(int size)
        {
            return new MedicalAssistanceData[size];
        }
    };
}
