/*
 * Carries one kind of goods in an order as five strings and lets Android pass it between
 * components by flattening it into a Parcel. writeToParcel and the Parcel constructor must handle
 * the fields in one shared order (imgUrl, name, weight, quantity, price), because a Parcel holds
 * values only by position. CREATOR is what the framework calls to rebuild an instance or to
 * allocate an array of them.
 */
package com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One kind of goods in an order
 */
public class FreshSingleTypeGoodsOrderData implements Parcelable {
    private String imgUrl; //Picture URL
    private String name; //Name
    private String weight; //Size/weight
    private String quantity; //Quantity
    private String price; //Price

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public FreshSingleTypeGoodsOrderData() {
    }

    /**
     * Reads the fields back in the exact order writeToParcel wrote them. A new field must go at
     * the same position in both methods, or every later value shifts into the wrong field.
     */
    protected FreshSingleTypeGoodsOrderData(Parcel in) {
        imgUrl = in.readString();
        name = in.readString();
        weight = in.readString();
        quantity = in.readString();
        price = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imgUrl);
        dest.writeString(name);
        dest.writeString(weight);
        dest.writeString(quantity);
        dest.writeString(price);
    }

    @Override
    public int describeContents() {
        // Zero means the flattened form holds no file descriptors.
        return 0;
    }

    public static final Creator<FreshSingleTypeGoodsOrderData> CREATOR = new Creator<FreshSingleTypeGoodsOrderData>() {
        @Override
        public FreshSingleTypeGoodsOrderData createFromParcel(Parcel in) {
            return new FreshSingleTypeGoodsOrderData(in);
        }

        @Override
        public FreshSingleTypeGoodsOrderData[] newArray(int size) {
            return new FreshSingleTypeGoodsOrderData[size];
        }
    };
}
