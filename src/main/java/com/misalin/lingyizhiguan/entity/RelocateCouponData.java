/*
 * Plain data holder for a moving coupon with face value, terms, expiry and claim status. All
 * values are strings, so status has to be compared as text ("1" or "2"). Any other value,
 * including null, is stored as given.
 */
package com.misalin.lingyizhiguan.entity;

/**
 * Moving coupon
 */
public class RelocateCouponData {

    // Face value
    private String price;

    // Terms of use
    private String condition;

    // Expiry time
    private String time;

    // Status "1" claimable, "2" claimed
    private String status;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
