package com.misalin.lingyizhiguan.entity;

/**
 * 搬家服务订单
 */
public class RelocateServiceOrderData {

    // 订单号
    private String orderNumber;

    // 订单状态
    private String status;

    // 套餐名称
    private String relocateSetName;

    // 套餐价格
    private String relocateSetPrice;

    // 打包还原服务价格
    private String packRestoreServicePrice;

    // 优惠券金额
    private String couponPrice;

    // 合计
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

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }
}
