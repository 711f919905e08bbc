/*
 * Carries one ordered goods item waiting for review, and implements Parcelable so it can be passed
 * between Android components. writeToParcel writes the five strings and then the evaluated flag as
 * one byte; the Parcel constructor reads them back in the same order, and CREATOR lets the
 * platform rebuild single objects and arrays.
 */
package com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A goods item of an order awaiting review
 */
public class FreshEvaluateListData implements Parcelable {
    private String orderNumber; //Order number
    private String imgUrl; //Picture URL
    private String name; //Name
    private String price; //Price
    private String quantity; //Quantity
    private boolean evaluated; //Whether reviewed

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public boolean isEvaluated() {
        return evaluated;
    }

    public void setEvaluated(boolean evaluated) {
        this.evaluated = evaluated;
    }

    public FreshEvaluateListData() {
    }

    /**
     * Reads must follow writeToParcel's exact order; adding or moving a field in one method
     * without the other shifts every later value.
     */
    protected FreshEvaluateListData(Parcel in) {
        orderNumber = in.readString();
        imgUrl = in.readString();
        name = in.readString();
        price = in.readString();
        quantity = in.readString();
        // Decodes the byte written by writeToParcel: 1 gives true, 0 gives false.
        evaluated = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderNumber);
        dest.writeString(imgUrl);
        dest.writeString(name);
        dest.writeString(price);
        dest.writeString(quantity);
        dest.writeByte((byte) (evaluated ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * Android requires this public static CREATOR field to unmarshal the type; without it reading
     * the parcel fails at runtime.
     */
    public static final Creator<FreshEvaluateListData> CREATOR = new Creator<FreshEvaluateListData>() {
        @Override
        public FreshEvaluateListData createFromParcel(Parcel in) {
            return new FreshEvaluateListData(in);
        }

        @Override
        public FreshEvaluateListData[] newArray(int size) {
            return new FreshEvaluateListData[size];
        }
    };
}
