/*
 * Plain data holder for a fresh food coupon, with all five values kept as strings. tag decides
 * which list a coupon belongs to, and status decides whether it has been claimed. For example, tag
 * "1" with status "1" is one of the user's own, claimed coupons. Comparing the amount against the
 * minimum spend needs parsing by the reader.
 */
package com.misalin.lingyizhiguan.entity;

/**
 * Fresh food coupon
 */
public class FreshCouponData {
    private String couponPrice; //Coupon amount
    private String fullPrice; //Minimum spend
    private String endTime; //Expiry time
    private String tag; //0 coupons to claim, 1 my coupons
    private String status; //0 unclaimed, 1 claimed

    public String getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public String getFullPrice() {
        return fullPrice;
    }

    public void setFullPrice(String fullPrice) {
        this.fullPrice = fullPrice;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
