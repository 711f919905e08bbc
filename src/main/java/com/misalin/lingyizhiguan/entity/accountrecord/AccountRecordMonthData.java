package com.misalin.lingyizhiguan.entity.accountrecord;

/**
 * A month group of the account book: month title and header id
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
