/*
 * Holds one entry of a list as eight string fields: id, yezhuname, tel, sex, title, s_content,
 * s_leixing and addtime, each with a getter and setter. Every getter returns exactly what was
 * stored and no value is parsed or validated, so any numeric or date meaning of id, tel or addtime
 * is not enforced here.
 */
package com.misalin.lingyizhiguan.entity;

/**
 * An item of the tutoring list (an item of the server's shuju[])
 */
public class RemediationInformationData
{
    private String id;
    private String yezhuname;
    private String tel;
    private String sex;
    private String title;
    private String s_content;
    private String s_leixing;
    private String addtime;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getYezhuname()
    {
        return yezhuname;
    }

    public void setYezhuname(String yezhuname)
    {
        this.yezhuname = yezhuname;
    }

    public String getTel()
    {
        return tel;
    }

    public void setTel(String tel)
    {
        this.tel = tel;
    }

    public String getSex()
    {
        return sex;
    }

    public void setSex(String sex)
    {
        this.sex = sex;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getS_content()
    {
        return s_content;
    }

    public void setS_content(String s_content)
    {
        this.s_content = s_content;
    }

    public String getS_leixing()
    {
        return s_leixing;
    }

    public void setS_leixing(String s_leixing)
    {
        this.s_leixing = s_leixing;
    }

    /**
     * addtime is kept as an unparsed string, so its format is whatever was stored, and ordering
     * entries by time needs parsing it first.
     */
    public String getAddtime()
    {
        return addtime;
    }

    public void setAddtime(String addtime)
    {
        this.addtime = addtime;
    }
}
