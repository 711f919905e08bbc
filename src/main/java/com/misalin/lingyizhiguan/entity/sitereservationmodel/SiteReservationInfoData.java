package com.misalin.lingyizhiguan.entity.sitereservationmodel;

/**
 * 场地预约首页公告与住户称呼（Gson）
 */
public class SiteReservationInfoData
{
    private String title;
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
