// Stand-in for the tab tap callback of FlycoTabLayout (com.flyco.tablayout).
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {

    /** Another tab was tapped */
    void onTabSelect(int position);

    /** The selected tab was tapped again */
    void onTabReselect(int position);
}
