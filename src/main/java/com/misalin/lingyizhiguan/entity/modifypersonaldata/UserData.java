/*
 * Three strings, each null until set; ModifyPersonalData carries one instance in its user field,
 * and sex is stored as text rather than a code.
 */
package com.misalin.lingyizhiguan.entity.modifypersonaldata;

/**
 * Owner data: name, sex, email
 */
public class UserData {
    private String yezhuname;
    private String sex;
    private String mail;

    public String getYezhuname() {
        return yezhuname;
    }

    public void setYezhuname(String yezhuname) {
        this.yezhuname = yezhuname;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }
}
