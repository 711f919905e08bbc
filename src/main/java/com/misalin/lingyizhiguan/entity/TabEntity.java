package com.misalin.lingyizhiguan.entity;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * 底部标签栏(CommonTabLayout)的一个标签：标题与选中、未选中时的图标
 */
public class TabEntity implements CustomTabEntity
{
    private String title;
    private int selectedIcon;
    private int unselectedIcon;

    public TabEntity(String title, int selectedIcon, int unselectedIcon)
    {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
    }

    @Override
    public String getTabTitle()
    {
        return title;
    }

    @Override
    public int getTabSelectedIcon()
    {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon()
    {
        return unselectedIcon;
    }
}
