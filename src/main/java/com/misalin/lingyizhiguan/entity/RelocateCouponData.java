package com.misalin.lingyizhiguan.entity;

/**
 * 搬家礼券
 */
public class RelocateCouponData {

    // 面额
    private String price;

    // 使用条件
    private String condition;

    // 截止时间
    private String time;

    // 状态 "1" 可领取, "2" 已领取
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
