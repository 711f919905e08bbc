package com.misalin.lingyizhiguan.entity.modifypersonaldata;

/**
 * 个人资料接口的返回：{"user":{...}}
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
