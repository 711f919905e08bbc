package com.misalin.lingyizhiguan.entity;

// An event notice (huodong) on the home page
public class HuodongData {
    private String id;
    private String s_name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getS_name() {
        return s_name;
    }

    public void setS_name(String s_name) {
        this.s_name = s_name;
    }
}
