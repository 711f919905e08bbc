// 替身：代替 FlycoTabLayout（com.flyco.tablayout）的标签点击回调。
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {

    /** 点击了另一个标签 */
    void onTabSelect(int position);

    /** 点击了当前已选中的标签 */
    void onTabReselect(int position);
}
