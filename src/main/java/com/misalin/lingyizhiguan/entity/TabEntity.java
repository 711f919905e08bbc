/*
 * Supplies one tab's title and two icon values to the tab layout through CustomTabEntity's
 * getters. The constructor is the only place they are set, so a tab's look is fixed once built;
 * changing it needs a new TabEntity.
 */
package com.misalin.lingyizhiguan.entity;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * A tab of the bottom tab bar (CommonTabLayout): title and selected and unselected icons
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
