/*
 * Holds one fresh food order with its number, status, totals and the goods it contains, and
 * implements Parcelable so a whole order, nested goods included, can move between Android
 * components. writeToParcel writes the four strings then the goods list, and the Parcel
 * constructor reads them in that order, using FreshSingleTypeGoodsOrderData.CREATOR to rebuild
 * each list item.
 */
package com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * A fresh food order
 */
public class FreshOrderData implements Parcelable {
    private String orderNumber; //Order number
    private String status; //Order status: "待付款"/"待发货"/"待收货"/"待评价"/"退款中"
    private String totalQuantity; //Total quantity
    private String totalPrice; //Total price
    private List<FreshSingleTypeGoodsOrderData> dataList; //Goods in the order

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTotalQuantity() {
        return totalQuantity;
    }

    public void setTotalQuantity(String totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public List<FreshSingleTypeGoodsOrderData> getDataList() {
        return dataList;
    }

    public void setDataList(List<FreshSingleTypeGoodsOrderData> dataList) {
        this.dataList = dataList;
    }

    public FreshOrderData() {
    }

    /**
     * Reads here must match writeToParcel's order; the list comes last, so inserting a field
     * before it in only one method breaks decoding of the list.
     */
    protected FreshOrderData(Parcel in) {
        orderNumber = in.readString();
        status = in.readString();
        totalQuantity = in.readString();
        totalPrice = in.readString();
        // Parcel stores a null list as length -1 and createTypedArrayList turns that back into
        // null, so an order without goods round-trips as null rather than an empty list.
        dataList = in.createTypedArrayList(FreshSingleTypeGoodsOrderData.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderNumber);
        dest.writeString(status);
        dest.writeString(totalQuantity);
        dest.writeString(totalPrice);
        dest.writeTypedList(dataList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FreshOrderData> CREATOR = new Creator<FreshOrderData>() {
        @Override
        public FreshOrderData createFromParcel(Parcel in) {
            return new FreshOrderData(in);
        }

        @Override
        public FreshOrderData[] newArray(int size) {
            return new FreshOrderData[size];
        }
    };
}
