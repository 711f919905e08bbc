/*
 * Wrapper with one UserData field; getUser returns null until something sets it.
 */
package com.misalin.lingyizhiguan.entity.modifypersonaldata;

/**
 * Personal data API response: {"user":{...}}
 */
public class ModifyPersonalData {
    private UserData user;

    public UserData getUser() {
        return user;
    }

    public void setUser(UserData user) {
        this.user = user;
    }
}
