package com.misalin.lingyizhiguan.entity.accountrecord;

/**
 * 账本的一个月份分组：月份标题和分组头的 id
 */
public class AccountRecordMonthData {
    private String month;
    private int headerId;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public int getHeaderId() {
        return headerId;
    }

    public void setHeaderId(int headerId) {
        this.headerId = headerId;
    }
}
