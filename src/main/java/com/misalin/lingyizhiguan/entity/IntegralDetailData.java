/*
 * Plain data holder for one line of the points history: change type, points, time and payment
 * method. Points is kept as text, so any sign it carries comes straight from the source, and
 * arithmetic on it needs parsing by the caller.
 */
package com.misalin.lingyizhiguan.entity;

/**
 * A row of points details: type, points change, time, payment method
 */
public class IntegralDetailData {
    private String rechargeType;
    private String points;
    private String time;
    private String payType;

    public String getRechargeType() {
        return rechargeType;
    }

    public void setRechargeType(String rechargeType) {
        this.rechargeType = rechargeType;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
