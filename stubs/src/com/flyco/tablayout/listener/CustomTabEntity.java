// 替身：代替 FlycoTabLayout（com.flyco.tablayout）的 CommonTabLayout 标签数据接口。
package com.flyco.tablayout.listener;

public interface CustomTabEntity {

    String getTabTitle();

    /** 选中时的图标资源 id */
    int getTabSelectedIcon();

    /** 未选中时的图标资源 id */
    int getTabUnselectedIcon();
}
