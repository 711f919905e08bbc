/*
 * Plain data holder for one news item on the home page: id, picture, text and creation time, each
 * stored and returned as an unchecked string through its getters and setters.
 */
package com.misalin.lingyizhiguan.entity;

// A latest-news item (news) on the home page
public class NewsData {
    private String id;
    private String img;
    private String info;
    private String addtime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }
}
