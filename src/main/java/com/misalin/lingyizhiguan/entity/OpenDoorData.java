/*
 * Holds three strings for one door entry: key name, door name and quanxian. The getters and
 * setters keep the snake_case field names, and nothing is validated or converted, so unset fields
 * read as null.
 */
package com.misalin.lingyizhiguan.entity;

public class OpenDoorData
{
    // 钥匙名称
    private String key_name;
    
    // 门禁名称
    private String door_name;
    
    private String quanxian;

    public String getKey_name()
    {
        return key_name;
    }

    public void setKey_name(String key_name)
    {
        this.key_name = key_name;
    }

    public String getDoor_name()
    {
        return door_name;
    }

    public void setDoor_name(String door_name)
    {
        this.door_name = door_name;
    }
    
    public String getQuanxian()
    {
        return quanxian;
    }

    public void setQuanxian(String quanxian)
    {
        this.quanxian = quanxian;
    }
}
