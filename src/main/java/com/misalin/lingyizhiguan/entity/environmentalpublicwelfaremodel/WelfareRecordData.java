/*
 * Stores one donation record in four string fields named s_leixing, addtime, zt and s_content,
 * with a getter and setter each. The code enforces none of the value sets for s_leixing or zt; any
 * string is accepted and returned unchanged, and unset fields are null.
 */
package com.misalin.lingyizhiguan.entity.environmentalpublicwelfaremodel;

/** An environmental welfare donation record: category "1".."4", time, status ("0" pending / "1" handled), content */
public class WelfareRecordData
{
    private String s_leixing;
    private String addtime;
    private String zt;
    private String s_content;

    public String getS_leixing()
    {
        return s_leixing;
    }

    public void setS_leixing(String s_leixing)
    {
        this.s_leixing = s_leixing;
    }

    public String getAddtime()
    {
        return addtime;
    }

    public void setAddtime(String addtime)
    {
        this.addtime = addtime;
    }

    public String getZt()
    {
        return zt;
    }

    public void setZt(String zt)
    {
        this.zt = zt;
    }

    public String getS_content()
    {
        return s_content;
    }

    public void setS_content(String s_content)
    {
        this.s_content = s_content;
    }
}
