/*
 * Holds one moving service order as plain text fields: its number, status, the chosen package and
 * its price, the packing and unpacking charge, the coupon amount and the total, each with a getter
 * and setter. Nothing is computed or checked here, so the total is whatever string a caller sets
 * and is never derived from the other prices.
 */
package com.misalin.lingyizhiguan.entity;

/**
 * Moving service order
 */
public class RelocateServiceOrderData {

    // Order number
    private String orderNumber;

    // Order status
    private String status;

    // Package name
    private String relocateSetName;

    // Package price
    private String relocateSetPrice;

    // Packing and unpacking service price
    private String packRestoreServicePrice;

    // Coupon amount
    private String couponPrice;

    // Total
    private String totalPrice;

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

    public String getRelocateSetName() {
        return relocateSetName;
    }

    public void setRelocateSetName(String relocateSetName) {
        this.relocateSetName = relocateSetName;
    }

    public String getRelocateSetPrice() {
        return relocateSetPrice;
    }

    public void setRelocateSetPrice(String relocateSetPrice) {
        this.relocateSetPrice = relocateSetPrice;
    }

    public String getPackRestoreServicePrice() {
        return packRestoreServicePrice;
    }

    public void setPackRestoreServicePrice(String packRestoreServicePrice) {
        this.packRestoreServicePrice = packRestoreServicePrice;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    /**
     * Returns the stored total unchanged; it stays null until setTotalPrice is called, and no sum
     * of the package, packing and coupon amounts ever replaces it.
     */
    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }
}
