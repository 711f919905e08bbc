// Stand-in for the CommonTabLayout tab data interface of FlycoTabLayout (com.flyco.tablayout).
package com.flyco.tablayout.listener;

public interface CustomTabEntity {

    String getTabTitle();

    /** Icon resource id when selected */
    int getTabSelectedIcon();

    /** Icon resource id when unselected */
    int getTabUnselectedIcon();
}
