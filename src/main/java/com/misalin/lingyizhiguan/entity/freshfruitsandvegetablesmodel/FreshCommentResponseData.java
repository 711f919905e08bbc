/*
 * Holds one reply under a goods review: a type string, the reply text, its time and any attached
 * pictures. It reuses FreshCommentImageData, so replies and reviews share one picture shape; the
 * list getter returns the stored list, null if unset.
 */
package com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel;

import java.util.List;

/**
 * A reply to a goods review
 */
public class FreshCommentResponseData {
    private String type; //Reply type: 1 seller, 2 buyer
    private String content; //Reply text
    private String time; //Reply time
    private List<FreshCommentImageData> imageDataList; //Reply pictures

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<FreshCommentImageData> getImageDataList() {
        return imageDataList;
    }

    public void setImageDataList(List<FreshCommentImageData> imageDataList) {
        this.imageDataList = imageDataList;
    }
}
