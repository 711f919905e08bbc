package com.misalin.lingyizhiguan.entity.decorateservice;

/**
 * 装修攻略
 */
public class DecorateStrategyData
{
    // 图片地址
    private String imageUrl;

    // 标题
    private String title;

    // 内容
    private String content;

    // 日期
    private String date;

    public String getImageUrl()
    {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl)
    {
        this.imageUrl = imageUrl;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getContent()
    {
        return content;
    }

    public void setContent(String content)
    {
        this.content = content;
    }

    public String getDate()
    {
        return date;
    }

    public void setDate(String date)
    {
        this.date = date;
    }
}
