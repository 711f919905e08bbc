/*
 * Holds one decoration guide article: picture URL, title, body content and date, all as strings
 * with getters and setters. The date is not parsed, so it can only be shown or compared as text,
 * and every field is null until set.
 */
package com.misalin.lingyizhiguan.entity.decorateservice;

/**
 * Decoration guide
 */
public class DecorateStrategyData
{
    // Picture URL
    private String imageUrl;

    // Title
    private String title;

    // Content
    private String content;

    // Date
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
