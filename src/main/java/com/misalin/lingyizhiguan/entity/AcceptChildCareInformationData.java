/*
 * Plain data holder for a child-care entry with name, age, sex and a free-text description, each
 * stored as an unchecked string that the getters and setters pass through unchanged.
 */
package com.misalin.lingyizhiguan.entity;

public class AcceptChildCareInformationData
{
    private String name;
    private String age;
    private String sex;
    private String describe;

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getAge()
    {
        return age;
    }

    public void setAge(String age)
    {
        this.age = age;
    }

    public String getSex()
    {
        return sex;
    }

    public void setSex(String sex)
    {
        this.sex = sex;
    }

    public String getDescribe()
    {
        return describe;
    }

    public void setDescribe(String describe)
    {
        this.describe = describe;
    }
}
