/*
 * Plain data holder for one of the user's tutoring posts, with id, title, poster type, content and
 * creation time as strings. Besides the title, s_leixing and addtime also found on tutoring list
 * rows, it carries id and s_content. The accessors pass every value through unchanged.
 */
package com.misalin.lingyizhiguan.entity;

/**
 * One of my tutoring posts (an item of the server's shuju[])
 */
public class MyRemediationInformationData
{
    private String id;
    private String title;
    private String s_leixing;
    private String s_content;
    private String addtime;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getS_leixing()
    {
        return s_leixing;
    }

    public void setS_leixing(String s_leixing)
    {
        this.s_leixing = s_leixing;
    }

    public String getS_content()
    {
        return s_content;
    }

    public void setS_content(String s_content)
    {
        this.s_content = s_content;
    }

    public String getAddtime()
    {
        return addtime;
    }

    public void setAddtime(String addtime)
    {
        this.addtime = addtime;
    }
}
