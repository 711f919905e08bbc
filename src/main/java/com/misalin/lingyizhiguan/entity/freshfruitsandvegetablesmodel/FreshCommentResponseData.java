package com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel;

import java.util.List;

/**
 * 对商品评价的一条回复
 */
public class FreshCommentResponseData {
    private String type; //回复类型：1 商家回复，2 买家回复
    private String content; //回复内容
    private String time; //回复时间
    private List<FreshCommentImageData> imageDataList; //回复的图片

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
