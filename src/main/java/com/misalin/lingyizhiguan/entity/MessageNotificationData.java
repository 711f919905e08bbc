/*
 * Plain data holder for a notice on the messages page: type, id, title, creation time and body,
 * all as strings. The accessors store and return values unchanged, so a null or unexpected type is
 * kept as given. Code that checks for "1" should compare in a way that tolerates null.
 */
package com.misalin.lingyizhiguan.entity;

// A notice (tongzhi) on the messages page; type "1" is a system message
public class MessageNotificationData {
    private String type;
    private String id;
    private String s_name;
    private String addtime;
    private String s_content;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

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

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getS_content() {
        return s_content;
    }

    public void setS_content(String s_content) {
        this.s_content = s_content;
    }
}
