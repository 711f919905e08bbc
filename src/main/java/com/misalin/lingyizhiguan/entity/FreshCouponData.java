package com.misalin.lingyizhiguan.entity;

/**
 * 生鲜礼券
 */
public class FreshCouponData {
    private String couponPrice; //礼券金额
    private String fullPrice; //满多少可用
    private String endTime; //截止时间
    private String tag; //0 礼券领取列表，1 我的礼券
    private String status; //0 未领取，1 已领取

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
