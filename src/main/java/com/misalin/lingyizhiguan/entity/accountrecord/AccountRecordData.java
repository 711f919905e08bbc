/*
 * Holds one account book entry as six strings (id, type, price, title, month, date) and an int
 * headId, each reached through a getter and setter. No checks or conversions happen, so price
 * stays text and type may hold any string.
 */
package com.misalin.lingyizhiguan.entity.accountrecord;

/**
 * A record in the account book; type "1" is an expense, "2" income
 */
public class AccountRecordData {
    private String id;
    private String type;
    private String price;
    private String title;
    private String month;
    private String date;
    private int headId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Returns 0 when setHeadId was never called, since an int field cannot be null like the string
     * fields.
     */
    public int getHeadId() {
        return headId;
    }

    public void setHeadId(int headId) {
        this.headId = headId;
    }
}
