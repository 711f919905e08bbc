/*
 * Four independent strings: a title, a message title, message content and zhuhuxiansheng. Each is
 * read and written on its own and is null until set.
 */
package com.misalin.lingyizhiguan.entity.sitereservationmodel;

/**
 * Venue booking home page notice and how the resident is addressed (Gson)
 */
public class SiteReservationInfoData
{
    private String title;
    /**
     * The message title and content have separate setters, so one can be present while the other
     * is still null.
     */
    private String msgTitle;
    private String msgContent;
    private String zhuhuxiansheng;

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getMsgTitle()
    {
        return msgTitle;
    }

    public void setMsgTitle(String msgTitle)
    {
        this.msgTitle = msgTitle;
    }

    public String getMsgContent()
    {
        return msgContent;
    }

    public void setMsgContent(String msgContent)
    {
        this.msgContent = msgContent;
    }

    public String getZhuhuxiansheng()
    {
        return zhuhuxiansheng;
    }

    public void setZhuhuxiansheng(String zhuhuxiansheng)
    {
        this.zhuhuxiansheng = zhuhuxiansheng;
    }
}
